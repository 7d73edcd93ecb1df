/*
 * Screen for composing and publishing a homework notice: the teacher types text (emoji rejected,
 * capped at 500 characters), attaches pictures, records one voice clip in a popup, and picks
 * classes, subject, reference material, due time and a sign-in switch. Picture paths live in the
 * static CqUtil.saveImgs string and the clip path in audioTempFile, and changeSendButton enables
 * the publish action once either of them or the text holds content. save checks network, class,
 * jid and due time, shows a loading view, then on a worker thread runs setImgData, setAudioData
 * and setData in that order before BackSendUtil sends the payload. The outcome comes back through
 * handler, which either stores the record locally and finishes or deletes the temporary images and
 * reports failure.
 */
package com.dalsalix.cq.schooldynamic;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.cq.schooldynamic.http.JsonUtils;
import unnamed.StringUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.AudioUtil;
import com.dalsalix.cq.schooldynamic.util.BackSendUtil;
import com.dalsalix.cq.schooldynamic.util.BitmapCache;
import com.dalsalix.cq.schooldynamic.util.CircleProgressBar;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.Decript;
import unnamed.ImageUtil;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
import com.dalsalix.cq.schooldynamic.util.WhellUtil;
import com.dalsalix.cq.schooldynamic.view.SelfScrollView;
import com.ryg.dynamicload.DLBasePluginActivity;
import com.ryg.dynamicload.internal.DLIntent;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;

public class CQ_SendHomeWorkActivity extends DLBasePluginActivity {
	private SelfScrollView scroll;
	private CQ_SendHomeWorkActivity me = this;
	/**
	 * Set while the watcher restores the pre-emoji text, so that the onTextChanged caused by the
	 * restore is skipped once and clears the flag again.
	 */
	private boolean resetText;
	private LeftBackRightTextTitleBar titleBar;
	private ImageView audioLeft, audioRight, signImg, circlePointImg, playAudioImage;
	private TextView removeAudio, saveAudio, txtView, bookText, playAudioText, audio, openAudio, time, subjectText;
	private EditText content;
	/**
	 * Due date as year, month and day joined by commas; only the first element, the year, is read
	 * back by save and setData. The time picker click fills it with today when blank, and handler
	 * case 5 replaces it.
	 */
	private String ti;
	/**
	 * Full reference text returned by CQ_DIYDataActivity; sent as hdata and reference, while
	 * bookText shows at most ten characters of it.
	 */
	private String book;
	LinearLayout imageBack;
	private Dialog confirmDialog;
	/**
	 * Shared by the recorder popup and every dialog from showDialogs; showDialogs replaces it, so
	 * it holds whichever popup was opened last.
	 */
	private PopupWindow sfPopWindow;
	private RelativeLayout playAudio;
	private CircleProgressBar mBar;
	private MediaRecorder mRecorder = null;
	/**
	 * mPlayer plays the clip inside the recorder popup, mPlayers plays the saved clip from the
	 * chip on the form.
	 */
	private MediaPlayer mPlayer = null, mPlayers = null;
	/**
	 * Replaced by a new Timer before every initTimeTask call, because a cancelled java.util.Timer
	 * cannot schedule again.
	 */
	Timer timer = null;
	/**
	 * Empty means no clip is attached; closeAudio resets it after callers delete the file.
	 */
	private String audioTempFile = "";
	/**
	 * Recorder state: 0 idle, 1 recording, 2 recorded and stopped, 3 playing in the popup, 4
	 * paused. Taps on the audio button move 0→1→2→3⇄4; closeAudio and saveAudio return it to 0.
	 */
	private int audioType = 0;
	/**
	 * Holds the start time in ms while recording; stopAudio turns it into the elapsed ms.
	 */
	private long audioTime = 0L;
	/**
	 * Length of the recorded clip, counted by the type 1 timer tick with seconds rolling into
	 * minutes at 60.
	 */
	private int audioSen = 0, audioMin = 0;
	/**
	 * Progress counter read by updateProgress; reset to 1 when popup playback completes.
	 */
	private float audioPlayTime = 1;
	/**
	 * isSign starts at 1 (sign-in required) and is toggled by the is_sign row. audioSens and
	 * audioMins are the playback position, copied from the recorded length before form playback
	 * and zeroed by stopAudio.
	 */
	private int isSign = 1, audioSens = 0, audioMins = 0;
	/**
	 * Comma-separated class ids and names from CQ_SelectClassActivity; setData pairs them by
	 * index, so both must hold the same count.
	 */
	private String selectClassId = "", selectClassName = "", selectSubjectId = "", selectSubjectName = "";
	private int cursorPos;
	private String inputAfterText;
	/**
	 * Content object serialised to JSON as hcontent: "text", and optionally "image" and "audio",
	 * filled by the send chain.
	 */
	HashMap<String, Object> maps = new HashMap<String, Object>();
	/**
	 * Paths of the scaled copies written by setImgData, deleted by handler case 2 when sending
	 * fails.
	 */
	private List<String> filist = new ArrayList<String>();
	/**
	 * Raw selection string from the class picker, passed back to it so the previous choice is
	 * preselected.
	 */
	private String selClass = "";
	/**
	 * Shared by the recorder popup view and the loading overlay from save; after a send,
	 * openAudioBack sees the popup no longer holds Wview and inflates a fresh view.
	 */
	private View Wview = null;
	private WindowManager OPwindow = null;
	/**
	 * selSubjectType, selTimeType and clickBook are guards set to 1 while their picker is open so
	 * a second tap does nothing; handler cases 4 and 5, request 3004 and onRestart clear them.
	 */
	private int imgType = 0, playType = 0, sendType = 0, selSubjectType = 0, selTimeType = 0, clickBook=0;
	/**
	 * objs holds the local record inserted on success; sendObjs holds the payload handed to
	 * BackSendUtil.
	 */
	ArrayList<HashMap<String, String>> objs = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> sendObjs = new ArrayList<HashMap<String, String>>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar is set up around cq_dynamic_main before the form layout is set below.
		initView();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		that.setContentView(R.layout.cq_send_homework);
		// CqUtil's image selections are static, so they are cleared here to start each form with
		// no pictures.
		CqUtil.selectImgs = "";
		CqUtil.saveImgs = "";
		init();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops form-chip playback, then stops an active recording (state 1) or pauses popup
		// playback (state 3 becomes 4), so nothing keeps running in the background.
		stopPlay();
		if (audioType == 1) {
			audioLeft.setVisibility(View.GONE);
			audioRight.setVisibility(View.GONE);
			stopAudio();
		}
		if (audioType == 3) {
			audio.setBackgroundResource(R.drawable.play_audio);
			AudioUtil.getInstance().pausePlayer(mPlayer);
			mHandler.removeCallbacks(mUpdateMicStatusTimer);
			audioType = 4;
			timer.cancel();
		}
		ImeLogUtilC.i("111", "onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		ImeLogUtilC.i("111", "onStop");
	}

	// 页面销毁时调用
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Returning from another activity reopens all picker guards, since a picker left without
		// reporting back would otherwise stay locked.
		selSubjectType = 0;
		selTimeType = 0;
		clickBook = 0;
	}

	// 初始化title
	public void initView() {
		titleBar = new LeftBackRightTextTitleBar(that);
		titleBar.onRreActivityLayout();
		that.setContentView(R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("作业提醒");
		titleBar.setOnBackClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// changeSendButton returning 0 means nothing was entered, so the form closes at
				// once; otherwise the discard confirmation (type 1) is shown.
				if (changeSendButton() == 0) {
					CqUtil.saveImgs = "";
					CqUtil.selectImgs = "";
					that.finish();
				} else {
					showDialogs(1);
				}
			}
		});
		titleBar.setRightText("发布");
		// Publish starts gray; changeSendButton recolours and enables it once there is content.
		ColorStateList color = getResources().getColorStateList(R.color.gray1);
		titleBar.setRightTextColor(color);
		titleBar.setOnRightClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		titleBar.showBackButton();
	}

	// 停止语音播放
	public void stopPlay() {
		// Only acts while the form chip is playing; it restores the chip label to the full clip
		// length, e.g. 75 seconds shows as 1'15''.
		if (mPlayers != null) {
			AudioUtil.getInstance().stopPlayer(mPlayers);
			timer.cancel();
			audioSens = audioSen;
			audioMins = audioMin;
			if (audioMin == 0) {
				playAudioText.setText(audioSen + "\'\'");
			} else {
				playAudioText.setText(audioMin + "\'" + audioSen + "\'\'");
			}
			playAudioImage.setImageResource(R.drawable.feed_main_player_pause_anim3);
			playType = 0;
		}
	}

	public void init() {
		// Each row shares clicklistener, which dispatches on the view id.
		that.findViewById(R.id.select_class).setOnClickListener(clicklistener);
		that.findViewById(R.id.start_time).setOnClickListener(clicklistener);
		that.findViewById(R.id.is_sign).setOnClickListener(clicklistener);
		that.findViewById(R.id.select_subject).setOnClickListener(clicklistener);
		that.findViewById(R.id.select_book).setOnClickListener(clicklistener);
		scroll = (SelfScrollView) that.findViewById(R.id.scroll);
		signImg = (ImageView) that.findViewById(R.id.sigm_img);
		imageBack = (LinearLayout) that.findViewById(R.id.imageBack);
		subjectText = (TextView) that.findViewById(R.id.select_subject_text);
		bookText = (TextView) that.findViewById(R.id.select_book_text);
		content = (EditText) that.findViewById(R.id.content);
		time = (TextView) that.findViewById(R.id.start_time_text);
		playAudio = (RelativeLayout) that.findViewById(R.id.play_audio);
		playAudioImage = (ImageView) that.findViewById(R.id.play_audio_img);
		playAudioText = (TextView) that.findViewById(R.id.play_audio_time);
		openAudio = (TextView) that.findViewById(R.id.open_audio);
		openAudio.setOnClickListener(clicklistener);
		OPwindow = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		content.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Emoji take at least two chars, so single-char inserts are never checked.
				if (!resetText) {
					if (count >= 2) {// 表情符号的字符长度最小为2
						CharSequence input = null;
						// cursorPos is the start of the edit, so the inserted run is
						// read from there. If the text shrank below that point, there is nothing
						// to check.
						if (s.length() < cursorPos + count) {
							if (s.length() < cursorPos) {
								return;
							}
							input = s.subSequence(cursorPos, s.length());
						} else {
							input = s.subSequence(cursorPos, cursorPos + count);
						}
						if (CqUtil.containsEmoji(input.toString())) {
							// Raised before setText so the callback caused by restoring
							// inputAfterText takes the else branch below and is ignored once.
							resetText = true;
							// 是表情符号就将文本还原为输入表情符号之前的内容
							IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT);
							content.setText(inputAfterText);
							CharSequence text = content.getText().toString();
							content.setSelection(content.getText().toString().length());
							if (text instanceof Spannable) {
								Spannable spanText = (Spannable) text;
								Selection.setSelection(spanText, text.length());
							}
						}
					}
				} else {
					resetText = false;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if (!resetText) {
					// Snapshot of the text before this edit, used to undo an emoji insert; skipped
					// during a restore so the snapshot is not overwritten.
					cursorPos = start;
					// 这里用s.toString()而不直接用s是因为如果用s，
					// 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
					// inputAfterText也就改变了，那么表情过滤就失败了
					inputAfterText = s.toString();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				String co = content.getText().toString();
				// Caps the body at 500 characters; the setText re-enters this watcher, but the
				// second pass sees at most 500 and stops.
				if(co.length()>500){
					content.setText(co.substring(0, 500));
					content.setSelection(content.getText().toString().length());  
				}
				// Re-evaluated on every edit so publish is enabled as soon as text appears.
				changeSendButton();
			}
		});
		// Keeps the soft keyboard closed when the form first opens.
		InputMethodManager imm = (InputMethodManager) that.getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
		// Default due time is tomorrow at 08:00, shown as "MM-dd HH:mm". The year is added back in
		// setData and save from ti or the year of tomorrow.
		Date date = new Date();
		SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
		String nowDate = sf.format(date);
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(sf.parse(nowDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		cal.add(Calendar.DAY_OF_YEAR, 1);
		String nextDate_1 = sf.format(cal.getTime());
		time.setText(nextDate_1 + " 08:00");
		// Builds the picture strip and the add tile from CqUtil.saveImgs, which onCreate has just
		// emptied.
		showImage();
		// 获取本老师jid
		CqUtil.getId();
		// CqUtil.getId runs first so jid is set before being hashed with SHA-1 into the token for
		// the school-code lookup.
		String token = Decript.SHA1(CqUtil.jid + "YOUR_TOKEN_SALT");
		CqUtil.findSchoolCode(that, token);
	}

	/**
	 * Back first stops any recording or playback, then closes the recorder popup (deleting its
	 * file), and only then asks before discarding unsent content. Returns false in every branch.
	 */
	public boolean onPluginBackPressed() {
		if (audioType == 1 || audioType == 3 || audioType == 4) {
			if (audioType == 1) {
				audioLeft.setVisibility(View.GONE);
				audioRight.setVisibility(View.GONE);
				stopAudio();
			} else {
				// Playing or paused in the popup: progress is reset and the player released before
				// stopAudio.
				mBar.setProgress(0, circlePointImg);
				if (mPlayer != null) {
					AudioUtil.getInstance().stopPlayer(mPlayer);
					mPlayer = null;
				}
				stopAudio();
			}
		} else {

			// Whatever sfPopWindow holds is closed here, along with deleting the current clip file
			// and resetting the recorder.
			if (sfPopWindow != null && sfPopWindow.isShowing()) {
				new File(audioTempFile).delete();
				stopAudio();
				closeAudio();
				sfPopWindow.dismiss();
			} else {
				// Asks before discarding when anything was entered; otherwise finishes directly.
				if (changeSendButton() == 1) {
					showDialogs(1);
				} else {
					that.finish();
				}
			}
		}
		// Returns false in every branch.
		return false;
	}

	// 控制发布按钮状态
	public int changeSendButton() {
		// cla is fixed at 1, so only type decides: 1 when text, pictures or a clip exist, which
		// enables publish and turns it white, 0 otherwise.
		int type = 0, cla = 1;
		if (StringUtils.isNotBlank(content.getText().toString())) {
			type = 1;
		}
		if (StringUtils.isNotBlank(CqUtil.saveImgs)) {
			type = 1;
		}
		if (StringUtils.isNotBlank(audioTempFile)) {
			type = 1;
		}
		if (type == 0 || cla == 0) {
			titleBar.setRightEnabled(false);
			ColorStateList color = getResources().getColorStateList(R.color.gray1);
			titleBar.setRightTextColor(color);
		} else if (type == 1 && cla == 1) {
			titleBar.setRightEnabled(true);
			ColorStateList color = getResources().getColorStateList(R.color.white);
			titleBar.setRightTextColor(color);
		}
		return type;
	}

	public void showImage() {
		// saveImgs is a comma-terminated list such as "a,b,", which split turns into two paths
		// since trailing empty strings are dropped; an empty string gives one empty element.
		String[] sel = CqUtil.saveImgs.split(",");// 获取当前选中的图片的路径并生成图片
		changeSendButton();
		WindowManager wm = that.getWindow().getWindowManager();
		int screenWidth = wm.getDefaultDisplay().getWidth();
		int width = screenWidth / 5;// 计算图片大小
		int height = width;
		imageBack.removeAllViews();
		// The add tile stays until nine paths are held; with none held, sel has length 1 so the
		// tile shows and the loop below is skipped.
		if (sel.length < 9) {
			ImageView image = new ImageView(that);
			image.setId(R.id.album);
			image.setBackgroundResource(R.drawable.add_image);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
			params.setMargins(15, 22, 12, 22);
			image.setLayoutParams(params);
			imageBack.addView(image);
			image.setOnClickListener(clicklistener);
		}
		if (!CqUtil.saveImgs.equals("")) {// 有选中图片时逐张生成显示内容
			for (int i = 0; i < sel.length; i++) {
				createImage(imageBack, sel[i], i, sel.length, screenWidth);
			}
		}
	}

	@SuppressLint("NewApi")
	public void createImage(LinearLayout lin, final String sel, final int now, int length, int screenWidth) {
		// 创建图片
		final RelativeLayout rel = new RelativeLayout(that);
		// Each thumbnail is a fifth of the screen width, and its frame is 20 px larger to fit the
		// remove badge.
		int width = screenWidth / 5;// 计算图片大小
		int height = width;
		LinearLayout.LayoutParams relParams = new LinearLayout.LayoutParams(width + 20, height + 20);
		relParams.setMargins(0, 12, 12, 12);
		final ImageView image = new ImageView(that);
		// Picasso decodes off the UI thread and crops to 200x200, so full-size photos are never
		// loaded for thumbnails.
		Picasso.with(that).load(new File(sel)).resize(200, 200).centerCrop().into(image);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		params.setMargins(0, 0, 0, 12);
		// The margin set above is replaced here: the last picture gets 50 px on the right, the
		// others 25.
		if (now + 1 == length) {// 判断当前是否为最后一张，并显示ui
			relParams.setMargins(0, 12, 50, 12);
		} else {
			relParams.setMargins(0, 12, 25, 12);
		}
		rel.addView(image, params);
		image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the viewer with every current path and this picture's index as a string.
				DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.ViewImgActivity");
				intent.putExtra("urls", CqUtil.saveImgs.split(","));
				intent.putExtra("nowSel", now + "");
				intent.putExtra("type", 1);
				startPluginActivity(intent);
			}
		});
		ImageView close = new ImageView(that);
		close.setBackgroundResource(R.drawable.remove_img);
		// Remove badge is a quarter of the thumbnail size, pinned to the frame's top-right corner.
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(width / 4, width / 4);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rel.addView(close, closeParams);
		// 设置移除按钮
		close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				lin.removeView(rel);
				// With one picture left the whole list is cleared; otherwise this path and its
				// trailing comma are cut out, e.g. "a,b," minus b gives "a,".
				if (CqUtil.saveImgs.split(",").length < 2) {
					CqUtil.saveImgs = "";
				} else if (StringUtils.isNotBlank(sel)) {
					CqUtil.saveImgs = CqUtil.saveImgs.replace(sel + ",", "");
				}
				// Rebuilding keeps the indexes in the click handlers and the add tile in step with
				// saveImgs.
				showImage();
			}
		});
		lin.addView(rel, relParams);// 将布局加入父布局
	}

	public void initTimeTask(final int type) {
		// type 1 counts recording time, type 2 drives the popup playback ring, type 3 counts down
		// the form chip during playback.
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// TimerTask runs on the Timer's own thread, so all view updates are posted to the
				// UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (type == 1) {
							// Recording is capped at five minutes: the tick that sees audioMin
							// reach 5 stops it.
							if (audioMin == 5) {
								timer.cancel();
								stopAudio();
							} else {
								updateMicStatus();
								audioSen++;
								// After two seconds an empty file means the recorder produced
								// nothing, so recording is discarded and the type 4 dialog about
								// audio permission is shown.
								if (audioSen == 2) {
									File file = new File(audioTempFile);
									if (file.length() == 0) {
										audioType = 0;
										audioSen = 0;
										audioLeft.setVisibility(View.GONE);
										audioRight.setVisibility(View.GONE);
										stopAudio();
										file.delete();
										closeAudio();
										sfPopWindow.dismiss();
										showDialogs(4);
									}
								}
								// Seconds roll into minutes, e.g. 0:59 plus one tick becomes 1:00.
								if (audioSen == 60) {
									audioSen = 0;
									audioMin++;
								}
								// In the last ten seconds the label shows time left instead, e.g.
								// 4:55 shows 5 seconds remaining.
								if (audioMin == 4 && audioSen > 50) {
									txtView.setText("还可以说" + (60 - audioSen) + "秒");
									audioLeft.setVisibility(View.GONE);
									audioRight.setVisibility(View.GONE);
								} else {
									String min = "";
									if (audioMin < 10) {
										min = "0" + audioMin;
									} else {
										min = audioMin + "";
									}
									String sen = "";
									if (audioSen < 10) {
										sen = "0" + audioSen;
									} else {
										sen = audioSen + "";
									}
									txtView.setText(min + ":" + sen);
								}
							}
						} else if (type == 2) {
							// Advances the playback position one second per tick.
							audioSens++;
							// Minutes and seconds are compared separately: for a 1:10 clip, 1:05
							// still takes the else branch and only 1:10 shows full.
							if (audioMins >= audioMin && audioSens >= audioSen) {
								String mmin = "";
								if (audioMins < 10) {
									mmin = "0" + audioMins;
								} else {
									mmin = audioMins + "";
								}
								String ssen = "";
								if (audioSens < 10) {
									ssen = "0" + audioSens;
								} else {
									ssen = audioSens + "";
								}
								txtView.setText(mmin + ":" + ssen);
								mBar.setProgress(100, circlePointImg);
							} else {
								if (audioSens == 60) {
									audioSens = 0;
									audioMins++;
								}
								// Progress is the played share of the clip, e.g. 5 of 20 seconds
								// gives 25.
								float all = (float) (audioMin * 60 + audioSen);
								float now = (float) (audioMins * 60 + audioSens);
								float se = now / all;
								audioPlayTime++;
								mBar.setProgress((int) (se * 100), circlePointImg);
								String min = "";
								if (audioMins < 10) {
									min = "0" + audioMins;
								} else {
									min = audioMins + "";
								}
								String sen = "";
								if (audioSens < 10) {
									sen = "0" + audioSens;
								} else {
									sen = audioSens + "";
								}
								txtView.setText(min + ":" + sen);
							}
						} else if (type == 3) {
							// Countdown borrows a minute when seconds hit zero, e.g. 1'00''
							// becomes 0'59''.
							if (audioSens <= 0) {
								audioSens = 60;
								audioMins--;
							}
							audioSens--;
							if (audioMins <= 0 && audioSens <= 0) {
								txtView.setText("00:00");
							} else {
								// Cycles three speaker frames, one per second, to show that the
								// clip is playing.
								if (imgType == 0) {
									playAudioImage.setImageResource(R.drawable.ic_bg_audio_1);
									imgType = 1;
								} else if (imgType == 1) {
									playAudioImage.setImageResource(R.drawable.ic_bg_audio_2);
									imgType = 2;
								} else if (imgType == 2) {
									playAudioImage.setImageResource(R.drawable.ic_bg_audio_3);
									imgType = 0;
								}
								if (audioMins == 0) {
									playAudioText.setText(audioSens + "\'\'");
								} else {
									playAudioText.setText(audioMins + "\'" + audioSens + "\'\'");
								}
							}
						}
					}
				});
			}
		};
		// The first tick runs at once, then one per second until the Timer is cancelled.
		timer.schedule(task, 0, 1000); // 立即开始，每1秒(1000毫秒)执行一次
	}

	// 保存录音
	public void saveAudio() {
		// Back to state 0 so the popup starts fresh next time; the clip file and its length stay
		// as the attachment.
		audioType = 0;
		changeSendButton();
		mBar.setProgress(0, circlePointImg);
		openAudio.setVisibility(View.GONE);
		playAudio.setVisibility(View.VISIBLE);
		// Chip label uses minute and second marks, e.g. audioMin 1 and audioSen 15 show 1'15''.
		if (audioMin == 0) {
			playAudioText.setText(audioSen + "\'\'");
		} else {
			playAudioText.setText(audioMin + "\'" + audioSen + "\'\'");
		}
		playAudio.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					playAudio.setBackgroundResource(R.drawable.ic_voiceclick);
					break;
				case MotionEvent.ACTION_UP:
					playAudio.setBackgroundResource(R.drawable.ic_voice);
					break;

				}
				return false;
			}
		});
		// playType 1 means the chip is playing: a tap stops it and restores the label, otherwise
		// playback starts with a countdown.
		playAudio.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (playType == 1) {
					AudioUtil.getInstance().stopPlayer(mPlayers);
					timer.cancel();
					audioSens = audioSen;
					audioMins = audioMin;
					if (audioMin == 0) {
						playAudioText.setText(audioSen + "\'\'");
					} else {
						playAudioText.setText(audioMin + "\'" + audioSen + "\'\'");
					}
					playAudioImage.setImageResource(R.drawable.ic_bg_audio_3);
					mPlayers = null;
					playType = 0;
				} else {
					try {
						// If the player cannot start, the tap does nothing and playType stays 0.
						mPlayers = AudioUtil.getInstance().startPlayer(audioTempFile);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						return;
					} catch (IOException e) {
						e.printStackTrace();
						ImeLogUtilC.e("111", e.getMessage());
						return;
					}
					audioSens = audioSen;
					audioMins = audioMin;
					// The countdown starts from the full clip length copied just above.
					timer = new Timer();
					initTimeTask(3);
					// On natural end the timer stops, the label resets and the player is released
					// so the next tap creates a new one.
					mPlayers.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							timer.cancel();
							audioSens = audioSen;
							audioMins = audioMin;
							if (audioMin == 0) {
								playAudioText.setText(audioSen + "\'\'");
							} else {
								playAudioText.setText(audioMin + "\'" + audioSen + "\'\'");
							}
							playAudioImage.setImageResource(R.drawable.ic_bg_audio_3);
							mp.release();
							mPlayers = null;
							playType = 0;
						}
					});
					playType = 1;
				}
			}
		});
	}

	// 关闭录音
	public void stopAudio() {
		// Ends recording or playback in the popup and moves to state 2, showing the clip length
		// and the delete and save buttons.
		audioLeft.setVisibility(View.GONE);
		audioRight.setVisibility(View.GONE);
		mBar.setProgress(0, circlePointImg);
		mHandler.removeCallbacks(mUpdateMicStatusTimer);
		audio.setBackgroundResource(R.drawable.play_audio);
		if (mRecorder != null) {
			AudioUtil.getInstance().stopRecording(mRecorder);
			mRecorder = null;
		}
		// Turns the start timestamp from openAudioBack's record tap into the elapsed milliseconds.
		audioTime = System.currentTimeMillis() - audioTime;
		removeAudio.setVisibility(View.VISIBLE);
		saveAudio.setVisibility(View.VISIBLE);
		if (timer != null) {
			timer.cancel();
		}
		String min = "";
		if (audioMin < 10) {
			min = "0" + audioMin;
		} else {
			min = audioMin + "";
		}
		String sen = "";
		if (audioSen < 10) {
			sen = "0" + audioSen;
		} else {
			sen = audioSen + "";
		}
		txtView.setText(min + ":" + sen);
		// Playback counters are zeroed so a later play starts from the beginning.
		audioType = 2;
		audioSens = 0;
		audioMins = 0;
	}

	/** 开始录音并显示录音界面 **/
	public void openAudioBack() {
		try {
			// Starts and at once stops a recording into a throwaway file, then deletes it; any
			// failure is only logged and the popup still opens.
			if (mRecorder != null) {
				AudioUtil.getInstance().stopRecording(mRecorder);
				mRecorder = null;
			}
			final File file = new File(CqUtil.getAudioCacheDir(), String.valueOf(System.currentTimeMillis()) + ".amr");
			audioTempFile = file.getAbsolutePath();
			mRecorder = AudioUtil.getInstance().startRecording(audioTempFile);
			AudioUtil.getInstance().stopRecording(mRecorder);
			mRecorder = null;
			file.delete();
		} catch (Exception e) {
			e.printStackTrace();
			ImeLogUtilC.e("audio", "audio----------" + e.getMessage());
		}

		// The popup view is inflated when the popup does not already hold it, but the child views
		// and listeners are looked up and rebound on every open.
		if (sfPopWindow == null || sfPopWindow.getContentView() != Wview) {
			LayoutInflater inflater = (LayoutInflater) that.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			Wview = inflater.inflate(R.layout.cq_send_homework_audio, null);
			sfPopWindow = new PopupWindow(Wview);
		}
		// Closing the popup only works in state 0; while recording or reviewing a clip the user
		// must delete or save it first.
		Wview.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (audioType == 0) {
					File file = new File(audioTempFile);
					file.delete();
					stopAudio();
					closeAudio();
					sfPopWindow.dismiss();
				}
			}
		});
		txtView = (TextView) Wview.findViewById(R.id.audioTime);
		audioLeft = (ImageView) Wview.findViewById(R.id.audio_left);
		audioRight = (ImageView) Wview.findViewById(R.id.audio_right);
		audioLeft.setVisibility(View.GONE);
		audioRight.setVisibility(View.GONE);
		audio = (TextView) Wview.findViewById(R.id.audio);
		circlePointImg = (ImageView) Wview.findViewById(R.id.circle_point_img);
		mBar = (CircleProgressBar) Wview.findViewById(R.id.myProgress);
		audio.setOnClickListener(new OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// A stop tap within the first second of recording counts as too short: the file is
				// deleted and all counters return to 0.
				if (audioSen <= 1 && audioMin == 0 && audioType == 1) {
					if (timer != null) {
						timer.cancel();
					}
					txtView.setText("录音过短");
					audioLeft.setVisibility(View.GONE);
					audioRight.setVisibility(View.GONE);
					audio.setBackgroundResource(R.drawable.start_audio);
					if (mRecorder != null) {
						AudioUtil.getInstance().stopRecording(mRecorder);
						mRecorder = null;
					}
					File file = new File(audioTempFile);
					file.delete();
					audioType = 0;
					audioSen = 0;
					audioMin = 0;
				} else if (audioType == 0) {// 点击开始录音
					audio.setBackgroundResource(R.drawable.stop_audio);
					if (mRecorder != null) {
						AudioUtil.getInstance().stopRecording(mRecorder);
						mRecorder = null;
					}
					File file = new File(CqUtil.getAudioCacheDir(), String.valueOf(System.currentTimeMillis()) + ".amr");
					audioTempFile = file.getAbsolutePath();
					try {
						mRecorder = AudioUtil.getInstance().startRecording(audioTempFile);
						timer = new Timer();
						initTimeTask(1);
					} catch (Exception e) {
						e.printStackTrace();
						ImeLogUtilC.e("audio", "audio2----------" + e.getMessage());
					}
					// Start time for the elapsed duration stopAudio computes.
					audioTime = System.currentTimeMillis();
					audioType = 1;
				} else if (audioType == 1) {
					// 点击停止录音
					audioLeft.setVisibility(View.GONE);
					audioRight.setVisibility(View.GONE);
					stopAudio();
				} else if (audioType == 2) {
					// 点击播放
					try {
						timer = new Timer();
						initTimeTask(2);
						mPlayer = AudioUtil.getInstance().startPlayer(audioTempFile);
						audio.setBackgroundResource(R.drawable.pass_audio);
						mPlayer.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								mHandler.removeCallbacks(mUpdateMicStatusTimer);
								mBar.setProgress(0, circlePointImg);
								audio.setBackgroundResource(R.drawable.play_audio);
								audioType = 2;
								audioPlayTime = 1;
								timer.cancel();
								mp.release();
								mPlayer = null;
								String min = "";
								if (audioMin < 10) {
									min = "0" + audioMin;
								} else {
									min = audioMin + "";
								}
								String sen = "";
								if (audioSen < 10) {
									sen = "0" + audioSen;
								} else {
									sen = audioSen + "";
								}
								txtView.setText(min + ":" + sen);
								audioSens = 0;
								audioMins = 0;
							}
						});
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					audioType = 3;
				} else if (audioType == 3) {
					// 点击播放暂停
					audio.setBackgroundResource(R.drawable.play_audio);
					AudioUtil.getInstance().pausePlayer(mPlayer);
					mHandler.removeCallbacks(mUpdateMicStatusTimer);
					audioType = 4;
					timer.cancel();
				} else if (audioType == 4) {
					// 点击播放继续
					audio.setBackgroundResource(R.drawable.pass_audio);
					AudioUtil.getInstance().goAheadPlayer(mPlayer);
					audioType = 3;
					timer = new Timer();
					initTimeTask(2);
				}
			}
		});
		// Binds the delete and save buttons, both hidden until stopAudio shows them.
		initAudio();
		sfPopWindow.setContentView(Wview);
		sfPopWindow.setWidth(LayoutParams.MATCH_PARENT);
		sfPopWindow.setHeight(LayoutParams.MATCH_PARENT);
		sfPopWindow.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(1610612736);
		sfPopWindow.setBackgroundDrawable(dw);
		// Full-screen popup anchored at the bottom of the form.
		sfPopWindow.showAtLocation(content, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * Resets the popup to its initial state and forgets the clip path; callers delete the file
	 * first when it should be discarded.
	 */
	public void closeAudio() {
		mBar.setProgress(0, circlePointImg);
		audioTempFile = "";
		removeAudio.setVisibility(View.GONE);
		saveAudio.setVisibility(View.GONE);
		audio.setBackgroundResource(R.drawable.start_audio);
		audioMin = 0;
		audioSen = 0;
		audioSens = audioSen;
		audioMins = audioMin;
		txtView.setText("点击开始说话");
		audioType = 0;
	}

	// 初始化开始录音界面
	public void initAudio() {
		removeAudio = (TextView) Wview.findViewById(R.id.remove_audio);
		// This listener is replaced by the one set below, which is the one that runs.
		removeAudio.setOnClickListener(clicklistener);
		removeAudio.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					removeAudio.setBackgroundResource(R.drawable.remove_audio_down);
					break;
				case MotionEvent.ACTION_UP:
					removeAudio.setBackgroundResource(R.drawable.remove_audio);
					break;
				}
				return false;
			}
		});
		removeAudio.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mBar.setProgress(0, circlePointImg);
				if (mPlayer != null) {
					AudioUtil.getInstance().stopPlayer(mPlayer);
					mPlayer = null;
				}
				stopAudio();
				// Discards the clip: the file is deleted and the popup returns to state 0, but
				// stays open.
				File file = new File(audioTempFile);
				file.delete();
				closeAudio();
				audioTempFile = "";
			}
		});
		removeAudio.setVisibility(View.GONE);
		saveAudio = (TextView) Wview.findViewById(R.id.save_audio);
		saveAudio.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					saveAudio.setBackgroundResource(R.drawable.save_audio_down);
					break;
				case MotionEvent.ACTION_UP:
					saveAudio.setBackgroundResource(R.drawable.save_audio);
					break;
				}
				return false;
			}
		});
		saveAudio.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Attaches the clip to the form, then closes the popup and releases any popup
				// player.
				saveAudio();
				sfPopWindow.dismiss();
				mBar.setProgress(0, circlePointImg);
				if (mPlayer != null) {
					AudioUtil.getInstance().stopPlayer(mPlayer);
					mPlayer = null;
				}
			}
		});
		saveAudio.setVisibility(View.GONE);
	}

	/**
	 * Runs on the send thread. For each picture it writes a large and a small scaled copy, then
	 * records their paths, the large file's size and the original's pixel size.
	 */
	public void setImgData(List<HashMap<String, Object>> list) {
		List<HashMap<String, Object>> imgList = new ArrayList<HashMap<String, Object>>();
		String[] img = CqUtil.saveImgs.split(",");
		for (int i = 0; i < img.length; i++) {
			HashMap<String, Object> imgMap = new HashMap<String, Object>();
			File file = new File(img[i]);
			File fileB = null;
			File fileS = null;
			try {
				// 1024 and 100 are passed to ImageUtil.zoomBitmap for the full and thumbnail
				// copies.
				Bitmap bitmapB = ImageUtil.zoomBitmap(img[i], 1024);
				Bitmap bitmapS = ImageUtil.zoomBitmap(img[i], 100);
				Date time = new Date();
				// Both copies share one timestamp and differ by the _big or _small suffix.
				fileB = CqUtil.saveBitmap(that, bitmapB, time.getTime() + "_big.jpg");
				filist.add(fileB.getPath());
				fileS = CqUtil.saveBitmap(that, bitmapS, time.getTime() + "_small.jpg");
				filist.add(fileS.getPath());
				// Size is the scaled file's length in bytes, since that file is what gets
				// uploaded.
				imgMap.put("size", fileB.length());
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// Any write failure aborts the whole send; case 2 of handler deletes the copies
				// already made and reports failure.
				handler.sendEmptyMessage(2);
				return;
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(2);
				return;
			}
			// inJustDecodeBounds reads only the dimensions of the original without allocating its
			// pixels.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file.getPath(), options);
			imgMap.put("width", options.outWidth);
			imgMap.put("height", options.outHeight);
			imgMap.put("url", fileB.getPath());
			imgMap.put("mwidth", 100);
			imgMap.put("mheight", 100);
			imgMap.put("murl", fileS.getPath());
			imgList.add(imgMap);
		}
		maps.put("image", imgList);
		// Next step of the chain: straight to setData when no clip is held, otherwise through
		// setAudioData.
		if (audioTempFile == "") {
			setData();
		} else {
			setAudioData(null);
		}
	}

	/**
	 * Adds the clip's byte size, length in seconds and path under "audio", then continues to
	 * setData. The map argument is not read.
	 */
	public void setAudioData(HashMap<String, Object> map) {
		HashMap<String, Object> audioMap = new HashMap<String, Object>();
		File aud = new File(audioTempFile);
		audioMap.put("size", aud.length());
		// Length is audioMin * 60 + audioSen, e.g. 1:15 gives 75.
		if ((audioMin * 60 + audioSen) > 300) {
			audioMap.put("seconds", "300");
		} else {
			audioMap.put("seconds", audioMin * 60 + audioSen);
		}
		audioMap.put("seconds", audioMin * 60 + audioSen);
		audioMap.put("url", aud.getPath());
		maps.put("audio", audioMap);
		setData();
	}

	/**
	 * Builds the local record and the send payload from the form, then starts BackSendUtil; the
	 * result arrives in handler.
	 */
	public void setData() {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		String year = calendar.get(Calendar.YEAR) + "";
		Date date = new Date();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		String nowDate = sf.format(date);
		long LnowDate = date.getTime();
		// The year comes from ti when a date was picked, else from tomorrow.
		if (StringUtils.isNotBlank(ti)) {
			year = ti.split(",")[0];
		}
		String startTi = "";
		// The MM-dd HH:mm label gets the year prefixed and ":00" appended, giving yyyy-MM-dd
		// HH:mm:ss; an empty label falls back to tomorrow at 08:00:00.
		if (StringUtils.isNotBlank(time.getText().toString())) {
			startTi = year + "-" + time.getText().toString() + ":00";
		} else {
			Calendar cal = Calendar.getInstance();
			try {
				cal.setTime(sf.parse(nowDate));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			cal.add(Calendar.DAY_OF_YEAR, 1);
			String nextDate_1 = sf.format(cal.getTime());
			startTi = nextDate_1 + " " + "08:00:00";
		}
		// When no subject came from the picker, the label text is sent as the subject.
		if (StringUtils.isBlank(selectSubjectName)) {
			selectSubjectName = subjectText.getText().toString();
		}
		String json = JsonUtils.toJSON(maps);
		HashMap<String, String> map = new HashMap<String, String>();
		// Ids and names are paired by position; the first id also becomes classid below.
		String[] id = selectClassId.split(",");
		String[] na = selectClassName.split(",");
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < id.length; i++) {
			map = new HashMap<String, String>();
			map.put("classJid", id[i]);
			map.put("className", na[i]);
			list.add(map);
		}
		String cla = JsonUtils.toJSON(list);
		try {
			// When the device clock is behind the last stored notice, LnowDate is set one second
			// after it, e.g. stored 1000000 and now 999000 give 1001000; a lookup or parse failure
			// keeps the current time.
			DataManager.getInstance(that);
			String ltime = DataManager.findLastTime(that, "1");
			if (date.getTime() < Long.valueOf(ltime)) {
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(Long.valueOf(ltime) + 1000);
				LnowDate = Long.valueOf(ltime) + 1000;
			}
		} catch (Exception e) {
			e.printStackTrace();
			ImeLogUtilC.e("sendHomeWork", "bTime----------" + e.getMessage());
		}
		// Cleared so a retried send never carries records from an earlier attempt.
		objs.clear();
		sendObjs.clear();
		map = new HashMap<String, String>();
		// hid uses the unadjusted current time, while hcts and huts use LnowDate.
		map.put("hid", date.getTime() + "");
		map.put("xxcode", CqUtil.schoolCode);
		map.put("hcontent", json);
		map.put("hstime", startTi);
		map.put("hissignin", isSign + "");
		map.put("hsubject", selectSubjectName);
		map.put("hdata", book);
		map.put("hstart", "");
		map.put("hend", "");
		map.put("hcts", LnowDate + "");
		map.put("huts", LnowDate + "");
		map.put("htype", "1");
		map.put("h_jid", CqUtil.jid);
		map.put("r_jid", CqUtil.jid);
		map.put("classlist", cla);
		map.put("signed", "0");
		map.put("nosigned", "0");
		map.put("isread", "0");
		map.put("classid", id[0]);
		map.put("status", "3");
		objs.add(map);
		// 后台发布数据
		HashMap<String, String> sendMap = new HashMap<String, String>();
		// The payload repeats the record's fields under the send names; messageSubjectId is always
		// "0".
		sendMap.put("messageContent", map.get("hcontent"));
		sendMap.put("messageSubjectId", "0");
		sendMap.put("messageSubjectName", map.get("hsubject"));
		try {
			JSONArray jsonArray = new JSONArray(map.get("classlist").toString());
			String className = "";
			String classId = "";
			for (int i = 0; i < jsonArray.length(); i++) {
				className += "," + jsonArray.getJSONObject(i).getString("className");
				classId += "," + jsonArray.getJSONObject(i).getString("classJid");
			}
			// Joined with a leading comma, which replaceFirst strips, e.g. ",a,b" becomes "a,b".
			sendMap.put("messageClassJid", classId.replaceFirst(",", ""));
			sendMap.put("messageClassName", className.replaceFirst(",", ""));
			sendMap.put("isSign", map.get("hissignin"));
			String type = map.get("htype");
			sendMap.put("messageType", type);
			// htype is set to "1" above, so only submitTime is added.
			if (type.equals("1")) {
				sendMap.put("submitTime", map.get("hstime"));
			} else if (type.equals("2")) {
				sendMap.put("startTime", map.get("hstart"));
				sendMap.put("endTime", map.get("hend"));
			}
			sendMap.put("reference", map.get("hdata"));
			sendObjs.add(sendMap);
			if(backSend!=null){
				backSend.interrupt();
				backSend = null;
			}
			// BackSendUtil reports to this handler and sends the single payload in sendObjs.
			BackSendUtil.noticeHandler = handler;
			BackSendUtil.map = sendObjs.get(0);
			BackSendUtil.start(that);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void save() {
		// Checks run in order: network, at least one class (dialog 0), bound teacher jid (dialog
		// 2), then a due time in the future (dialog 3).
		if(!CqUtil.isNetworkAvailable(that)){
			IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "无网络连接，请检查", Toast.LENGTH_SHORT);
		}else if (StringUtils.isBlank(selectClassId)) {
			showDialogs(0);
		} else if (StringUtils.isBlank(CqUtil.jid)) {
			showDialogs(2);
		} else {
			stopPlay();
			Calendar next = Calendar.getInstance();
			next.add(Calendar.DAY_OF_YEAR, 1);
			int year = next.get(Calendar.YEAR);
			// Same year choice as setData, so the checked time matches the one sent.
			if (StringUtils.isNotBlank(ti)) {
				year = Integer.parseInt(ti.split(",")[0]);
			}
			String startTi = year + "-" + time.getText().toString() + ":00";
			// When CqUtil.btime returns true the due time is rejected with dialog 3 and nothing is
			// sent.
			if (CqUtil.btime(startTi, "")) {
				showDialogs(3);
			} else {
				// Loading overlay added straight to the window manager; handler removes it when
				// the send ends.
				Wview = CqUtil.load(that, OPwindow, "发布中...");
				backSend = new Thread(new Runnable() {
					@Override
					public void run() {
						// maps is rebuilt from scratch on each attempt, starting with the body
						// text.
						maps.clear();
						maps.put("text", content.getText().toString());
						String[] img = CqUtil.saveImgs.split(",");
						// Pictures go first when any path is held; otherwise the chain starts at
						// the clip or at setData.
						if (img.length == 0 || CqUtil.saveImgs == "") {
							if (audioTempFile == "") {
								setData();
							} else {
								setAudioData(null);
							}
						} else {
							setImgData(null);
						}
					}
				});
				backSend.start();
			}
		}
	}

	// 提示type=0:未选择发布对象 type=1:放弃发布确认 type=2:教师未绑定学校
	// type=3:时间早于当前时间 type=4:需要录音权限
	public void showDialogs(int type) {
		// Each call inflates a new dialog and replaces sfPopWindow, so an open recorder popup is
		// no longer referenced.
		LayoutInflater inflater = (LayoutInflater) that.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View sexSelectView = inflater.inflate(R.layout.send_dialog, null);
		sfPopWindow = new PopupWindow(sexSelectView);
		String text = "";
		if (type == 0) {
			text = "您要发布给谁？请选择";
			sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					sfPopWindow.dismiss();
					sfPopWindow = null;
				}
			});
		} else if (type == 1) {
			text = "要放弃发布作业提醒吗？";
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					sfPopWindow.dismiss();
					sfPopWindow = null;
					CqUtil.selectImgs = "";
					CqUtil.saveImgs = "";
					that.finish();
				}
			});
			sexSelectView.findViewById(R.id.no_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					sfPopWindow.dismiss();
					sfPopWindow = null;
				}
			});
		} else if (type == 2) {
			text = "该教师尚未绑定学校，无法正常发布";
			sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					sfPopWindow.dismiss();
					sfPopWindow = null;
				}
			});
		} else if (type == 3) {
			text = "请选择当前时间之后的时间";
			sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					sfPopWindow.dismiss();
					sfPopWindow = null;
				}
			});
		} else if (type == 4) {
			text = "请开启设备的录音权限";
			sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					sfPopWindow.dismiss();
					sfPopWindow = null;
				}
			});
		}
		sfPopWindow.setContentView(sexSelectView);
		sfPopWindow.setWidth(LayoutParams.MATCH_PARENT);
		sfPopWindow.setHeight(LayoutParams.MATCH_PARENT);
		// Focusable so the popup receives touches and the back key before the form does.
		sfPopWindow.setFocusable(true);
		sfPopWindow.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(1610612736);
		sfPopWindow.setBackgroundDrawable(dw);
		((TextView) sexSelectView.findViewById(R.id.show_content)).setText(text);
		sfPopWindow.showAtLocation(content, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	OnClickListener clicklistener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.select_class:// 选择班级
				// Request 3003 returns as "names;ids", parsed in onActivityResult.
				DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_SelectClassActivity");
				intent.putExtra("selects", selClass);
				startPluginActivityForResult(intent, 3003);
				break;
			case R.id.open_audio:// 打开录音
				openAudioBack();
				break;
			case R.id.album:// 打开相册
				DLIntent intent1 = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_SelectAlbumActivity");
				// The picker starts from the current list; request 3001 appends what it returns.
				CqUtil.selectImgs = CqUtil.saveImgs;
				intent1.putExtra("selects", CqUtil.selectImgs);
				startPluginActivityForResult(intent1, 3001);
				break;
			case R.id.start_time:// 选择时间
				// Blocks a second time wheel until handler case 5 reports this one closed.
				if (selTimeType == 0) {
					Calendar calendar = Calendar.getInstance();
					if (StringUtils.isBlank(ti)) {
						ti = calendar.get(Calendar.YEAR) + "," + (calendar.get(Calendar.MONTH) + 1) + "," + calendar.get(Calendar.DATE);
					}
					WhellUtil.getInstance(that).showTimeWhell(that, time, ti, OPwindow, handler, 0);
					selTimeType = 1;
				}
				break;
			case R.id.is_sign:
				// Toggles sign-in between 1 and 0 and swaps the icon to match.
				if (isSign == 0) {
					signImg.setBackgroundResource(R.drawable.sign);
					isSign = 1;
				} else {
					signImg.setBackgroundResource(R.drawable.no_sgin);
					isSign = 0;
				}
				break;
			case R.id.select_subject:// 选择科目
				try {
					// Any failure opening the subject picker is ignored, and the guard stays open.
					if (selSubjectType == 0) {
						WhellUtil.getInstance(that).findSubject(that, subjectText, handler, OPwindow);
						selSubjectType = 1;
					}
				} catch (Exception e) {

				}
				break;
			case R.id.select_book://选择目录
				// Blocks a second open until onRestart resets the guard.
				if(clickBook==0){
					clickBook = 1;
					DLIntent intent2 = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_DIYDataActivity");
					startPluginActivityForResult(intent2, 3005);
				}
				break;
			}
		}
	};

	//子线程传出数据
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Runs on the UI thread for the send thread, BackSendUtil and the picker helpers
			// handed this handler.
			switch (msg.what) {
			case 2:
				// Send failed: the scaled copies are deleted, the overlay removed, BackSendUtil
				// stopped and the bitmap cache cleared, while the form keeps its content for a
				// retry.
				for (int i = 0; i < filist.size(); i++) {
					File file = new File(filist.get(i));
					if (file.exists()) {
						file.delete();
					}
				}
				try {
					OPwindow.removeView(Wview);
				} catch (Exception e) {
					ImeLogUtilC.e("sendError", "OPwindow.removeView(Wview)-------" + e.getMessage());
				}
				MessageBox.toast(that, "发布失败，请稍后重试");
				BackSendUtil.stop();
				BitmapCache.getInstance().clearAllCache();
				break;
			// Removes the overlay and shows the same message as dialog type 2.
			case 3:
				OPwindow.removeView(Wview);
				MessageBox.toast(that, "该教师尚未绑定学校，无法正常发布");
				break;
			case 5:
				// Time wheel closed: the guard reopens and ti takes the chosen date from msg.obj.
				selTimeType = 0;
				ti = msg.obj.toString();
				break;
			case 4:
				// Subject wheel closed, so it may open again.
				selSubjectType = 0;
				break;
			case BackSendUtil.SENT:
				// Sent: the record is saved locally first, then the overlay is removed and a
				// broadcast sent before the static picture lists are cleared and the screen
				// finishes.
				DataManager.inserWorkNotice(that, objs);
				try {
					OPwindow.removeView(Wview);
				} catch (Exception e) {
					ImeLogUtilC.e("sendError", "OPwindow.removeView(Wview)-------" + e.getMessage());
				}
				MessageBox.toast(that, "发布成功");
				Intent inte = new Intent(CQ_Dynamic_Main_View.BACK_MAIN);
				inte.putExtra("type", "1");
				inte.putExtra("action", 2);
				LocalBroadcastManager.getInstance(that).sendBroadcast(inte);
				// The same intent is broadcast so the main list refreshes.
				that.setResult(RESULT_OK, inte);
				CqUtil.selectImgs = "";
				CqUtil.saveImgs = "";
				BitmapCache.getInstance().clearAllCache();
				try {
					if (backSend != null) {
						backSend.interrupt();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				backSend = null;
				that.finish();
				break;
			case 0:
				// Opens the custom subject screen with the list from msg.obj; its answer arrives
				// as request 3004.
				DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_DIYSubjectActivity");
				intent.putExtra("list", msg.obj.toString());
				startPluginActivityForResult(intent, 3004);
				break;
			}
		}
	};
	/**
	 * Reference amplitude for the decibel formula; with 1, the value is 20·log10 of the raw
	 * amplitude.
	 */
	private int BASE = 1;
	/**
	 * Delay in ms between updateProgress runs.
	 */
	private int SPACE = 500;// 间隔取样时间
	private final Handler mHandler = new Handler();
	/**
	 * Reposts itself through updateProgress until removeCallbacks is called.
	 */
	private Runnable mUpdateMicStatusTimer = new Runnable() {
		@Override
		public void run() {
			updateProgress();
		}
	};

	/** 用于显示正在录音的动画 **/
	private void updateMicStatus() {
		// Maps the loudest amplitude since the last call to five level images, e.g. 1000 gives
		// 20·log10(1000) = 60 dB, the second level; 1 or less counts as 0 dB, the lowest level.
		if (mRecorder != null) {
			double ratio = (double) mRecorder.getMaxAmplitude() / BASE;
			double db = 0;// 分贝
			if (ratio > 1) {
				db = 20 * Math.log10(ratio);
			}
			audioLeft.setVisibility(View.VISIBLE);
			audioRight.setVisibility(View.VISIBLE);
			if (db < 60) {
				audioLeft.setImageResource(R.drawable.audio1_l);
				audioRight.setImageResource(R.drawable.audio1_r);
			} else if (db < 70) {
				audioLeft.setImageResource(R.drawable.audio2_l);
				audioRight.setImageResource(R.drawable.audio2_r);
			} else if (db < 80) {
				audioLeft.setImageResource(R.drawable.audio3_l);
				audioRight.setImageResource(R.drawable.audio3_r);
			} else if (db < 90) {
				audioLeft.setImageResource(R.drawable.audio4_l);
				audioRight.setImageResource(R.drawable.audio4_r);
			} else if (db < 100) {
				audioLeft.setImageResource(R.drawable.audio5_l);
				audioRight.setImageResource(R.drawable.audio5_r);
			}
		}
	}

	/** 录音时的进度条 **/
	private void updateProgress() {
		// Each run adds one to audioPlayTime every 500 ms, and halving the share makes the ring
		// full after the clip's length in seconds, e.g. a 10 s clip shows 50 at audioPlayTime 10;
		// past that it keeps reposting without moving.
		float count = (float) audioMin * 60 + audioSen;
		if (audioPlayTime < 2 * count) {
			float se = audioPlayTime / count;
			mBar.setProgress((int) (se * 100) / 2, circlePointImg);
			audioPlayTime++;
		}
		mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
	}

	// 获取从其他页面回来的选中数据
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
            // Returned paths are appended to the current list with a trailing comma, e.g. "a,"
            // plus "b" gives "a,b,", and saveImgs mirrors the result.
            if (requestCode == 3001) {
                String selected = data.getStringExtra("selects");
                if (StringUtils.isNotBlank(selected)) {
                    if (StringUtils.isNotBlank(CqUtil.selectImgs)) {
                        CqUtil.selectImgs = CqUtil.selectImgs + data.getStringExtra("selects") + ",";
                    } else {
                        CqUtil.selectImgs = data.getStringExtra("selects") + ",";
                    }
                }
                CqUtil.saveImgs = CqUtil.selectImgs;
                showImage();
            } else if (requestCode == 3003) {
                // selects holds names, a semicolon, then ids, e.g. "A=,B=;1,2" shows "A等2班" and
                // stores names "A,B" and ids "1,2", with "=" removed from the names.
                selClass = data.getStringExtra("selects");
                String[] className = data.getStringExtra("selects").split(";")[0].split(",");
                if (className.length > 1) {
                    ((TextView) findViewById(R.id.select_class_text)).setText(className[0].replace("=", "") + "等" + className.length + "班");
                } else {
                    ((TextView) findViewById(R.id.select_class_text)).setText(className[0].replace("=", ""));
                }
                selectClassName = data.getStringExtra("selects").split(";")[0].replaceAll("=", "");
                selectClassId = data.getStringExtra("selects").split(";")[1];
                changeSendButton();
            } else if (requestCode == 3004) {
                selSubjectType = 0;
                String sub = data.getStringExtra("selects");
                // Only ten characters are shown; the full subject is kept and sent.
                if (sub.length() > 10) {
                    subjectText.setText(sub.subSequence(0, 10));
                } else {
                    subjectText.setText(sub);
                }
                selectSubjectName = sub;
            } else if (requestCode == 3005) {
            	// Same display cap as the subject; book keeps the full text for sending.
            	bookText.setText(data.getStringExtra("selects"));
            	String sub = data.getStringExtra("selects");
                if (sub.length() > 10) {
                	bookText.setText(sub.subSequence(0, 10));
                } else {
                	bookText.setText(sub);
                }
                book = sub;
            }
        }
	}
	
	/**
	 * Worker thread running the send chain from save; setData and handler interrupt it and set it
	 * to null.
	 */
	private Thread backSend;
	
}
