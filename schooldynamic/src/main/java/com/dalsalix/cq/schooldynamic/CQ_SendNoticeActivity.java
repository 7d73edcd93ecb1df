/*
 * Composes and publishes a school notice made of text, picked images, an optional voice recording,
 * target classes or grades, start and end times and a sign-in flag. The title bar's right button
 * calls save(), which validates the draft and starts a worker thread. That thread fills `maps`
 * with text, compressed images and audio; audio is uploaded first when images are present.
 * setData() then builds a stored row and a send map and posts message 1, so `handler` shows a
 * progress dialog and starts BackSendUtil, and the outcome returns as MSG_SEND_SUC or
 * MSG_SEND_FAIL. Recording and playback run on a popup driven by the `audioType` state and
 * one-second Timer ticks. Image paths live in the static CqUtil.saveImgs and CqUtil.selectImgs
 * strings, which are cleared on create and on finish.
 */
package com.dalsalix.cq.schooldynamic;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.messenger.utils.serverLoader.UploadProgressListener;
import com.dalsalix.api.platform.IMEPlatformManager;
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
import com.ryg.dynamicload.DLBasePluginActivity;
import com.ryg.dynamicload.internal.DLIntent;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "NewApi", "ResourceAsColor" })
public class CQ_SendNoticeActivity extends DLBasePluginActivity{

	private CQ_SendNoticeActivity me = this;
	
	// Status line of the recording popup, showing the timer, the remaining-time warning or
	// prompts; it is bound in openAudioBack, so it is null until the popup first opens.
	private TextView txtView;
	
	private LeftBackRightTextTitleBar titleBar;
	
	private LinearLayout imageBack;
	
	private EditText content;
	
	private TextView startTime;
	
	private TextView endTime;
	
	private RelativeLayout playAudio;
	
	private ImageView playAudioImage;
	
	private TextView playAudioText;
	
	private TextView openAudio;

	// Non-null only while a recording is running; every stop path calls stopRecording and nulls
	// it.
	private MediaRecorder mRecorder = null;
	
	// Player for the preview inside the recording popup (audioType 3 and 4), released in its
	// completion listener or by the remove, save and back handlers.
	private MediaPlayer mPlayer = null;
	// Player behind the form's play button for a saved recording; playType is 1 while it exists.
	private MediaPlayer mPlayers = null;
	
	// A cancelled Timer cannot be rescheduled, so every caller creates a new Timer before
	// initTimeTask and cancels it when that phase ends.
	Timer timer = null;
	// Absolute path of the current recording; the empty string means there is none, which
	// changeSendButton, the back handlers and setImgData all test.
	private String audioTempFile ="";
	
	private PopupWindow sfPopWindow;
	
	private Dialog confirmDialog;
	
	// Recording popup state: 0 idle, 1 recording, 2 recorded and stopped, 3 previewing, 4 preview
	// paused; the audio button's click handler moves between them.
	private int audioType = 0;
	
	// Holds the start timestamp while recording; stopAudio replaces it with the elapsed
	// milliseconds.
	private long audioTime= 0;
	
	// Recorded length in seconds within the current minute, advanced once per recording tick and
	// rolled into audioMin at 60.
	private int audioSen= 0;
	
	private int audioMin= 0;
	
	// Seconds counter read by updateProgress; the preview completion listener resets it to 1.
	private float audioPlayTime= 1;
	
	// 1 asks recipients to sign in, 0 does not; the is_sign row toggles it and setData sends it as
	// hissignin.
	private int isSign = 1;
	
	private ImageView signImg;
	
	// Playback position counters: they count up during popup preview (tick type 2) and down from
	// the recorded length during form playback (tick type 3).
	private int audioSens= 0;
	
	private int audioMins= 0;
	
	// These are audio files handed to upload. All but the draft's current recording are deleted
	// when a send fails.
	private List<String> filist = new ArrayList<String>();
	
	// Raw "names;ids" string from the class or grade picker, passed back to the picker so it can
	// preselect.
	private String selClass="";
	
	// Blocks a second send while one is in progress; it is cleared on failure, on progress-dialog
	// cancel and on success.
	private boolean isSending = false;
	
	// Local row that sendSucFinish stores through DataManager; setData clears and refills it.
	ArrayList<HashMap<String, String>> objs = new ArrayList<HashMap<String,String>>();
	
	// Payload list for BackSendUtil; setData leaves one map in it and handler case 1 hands index 0
	// over.
	ArrayList<HashMap<String, String>> sendObjs = new ArrayList<HashMap<String,String>>();
	
	private String selectClassId="";  //选中班级id
	private String selectClassName="";  //选中班级名称
	private String selectSubjectId="";  //选中科目id
	private String selectSubjectName="";  //选中科目名称
	
	// Worker thread started by save() to assemble the payload; it is interrupted on cancel and on
	// success.
	private Thread backSend;
	// Notice body serialized into hcontent; keys are "text", "image" (list of image maps) and
	// "audio" (one map). save() clears it before each send.
	HashMap<String, Object> maps = new HashMap<String, Object>();
	
	private TextView audio;
	
	private ImageView audioLeft;
	
	private ImageView audioRight;
	
	private TextView removeAudio;
	
	private TextView saveAudio;
	
	// Recording popup layout, inflated once and reused on later openings.
	private View Wview= null;
	
	// Window manager passed to the time wheel when a start or end time is picked.
	private WindowManager OPwindow = null;
	
	// "year,month,day" strings; the time wheel reports them through handler case 5 and their year
	// is prefixed to the start and end texts, which carry no year.
	private String beginTi;
	private String endTi;

	//录音环形进度条
	private CircleProgressBar mBar;
	
	private ImageView circlePointImg;
	
	// Set just before the watcher rewrites the text, so the re-entrant onTextChanged skips one
	// check and clears it.
	private boolean resetText;
	
	// Offset where the pending edit starts, captured in beforeTextChanged.
	private int cursorPos;
	
	// Snapshot of the text before the pending edit, restored when an emoji is detected.
	private String inputAfterText;
	
	// Cycles 0, 1, 2 to animate the play icon, one frame per playback tick.
	private int imgType= 0;
	private int playType = 0;
	
	UploadProgressListener uploadListener = null;
	
	private int sendType= 0;
	
	// 1 while a time wheel is open, so a second tap on either time row opens nothing; handler case
	// 5 and onRestart reset it.
	private int selTimeType = 0;
	
	// Platform user type; 4 switches the form to grades, the grade picker, htype 3 and the grade
	// keys of the send map.
	private int userType= -2;
	
	private ProgressDialog mProcessDlg;
	// Message codes for handler; 1 is the BackSendUtil success code and 2 the failure code used by
	// the upload listener.
	public static final int MSG_SEND_SUC=1000;
	public static final int MSG_SEND_FAIL=2;
    
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		initView();
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		that.setContentView(R.layout.cq_send_notice);
		// Static image lists are cleared before init, because init calls showImage, which reads
		// CqUtil.saveImgs.
		CqUtil.selectImgs = "";
		CqUtil.saveImgs = "";
		init();
	}
	// Leaving the screen stops form playback and restores its full-length label, ends an active
	// recording, and pauses a popup preview into state 4 so the next tap resumes it.
	public void onPause(){
		super.onPause();
		if(playType== 1){
			AudioUtil.getInstance().stopPlayer(mPlayers);
			timer.cancel();
			audioSens= audioSen;
			audioMins= audioMin;
			if(audioMin == 0)
			{
				playAudioText.setText(audioSen + "''");
			}
			else{
				playAudioText.setText(audioMin + "'" +audioSen + "''");
			}
			playAudioImage.setImageResource(R.drawable.ic_bg_audio_3);	
			mPlayers= null;
			playType= 0;
		}
		if(audioType == 1){
			audioLeft.setVisibility(View.GONE);
			audioRight.setVisibility(View.GONE);
			stopAudio();
		}
		if(audioType == 3){
			audio.setBackgroundResource(R.drawable.play_audio);
			AudioUtil.getInstance().pausePlayer(mPlayer);
			mHandler.removeCallbacks(mUpdateMicStatusTimer);
			audioType= 4;
			timer.cancel();
		}
		ImeLogUtilC.i("111", "onPause");
	}
	public void onStop(){
		super.onStop();
		ImeLogUtilC.i("111", "onStop");
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	public void onRestart(){
		super.onRestart();
		// Coming back from another screen releases the time-wheel lock in case the wheel was
		// closed without reporting through handler case 5.
		selTimeType= 0;
	}
	/**
	 * 初始化界面
	 */
	public void initView(){
        titleBar = new LeftBackRightTextTitleBar(that);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("发通知");
		titleBar.setOnBackClickListener(new OnClickListener(){
		@Override
		public void onClick(View arg0) {
			// Counts the empty parts of the draft (text, images, recording); only when all three
			// are empty does back leave at once, otherwise the discard dialog (type 1) asks first.
			int isNull=0;
			if(content.getText().toString().equals("")){
				isNull++;
			}
			if(CqUtil.saveImgs.length()== 0)
			{
				isNull++;
			}
			if(audioTempFile.equals(""))
			{
				isNull++;
			}
			if(isNull== 3)
			{
				// Static image lists are cleared so the next opening of this screen starts without
				// these images.
				CqUtil.selectImgs= "";
				CqUtil.saveImgs= "";
				that.finish();
			}
			else{
				showDialogs(1);
			}
		}
		});
		titleBar.setRightText("发布");
		titleBar.setOnRightClickListener(new OnClickListener(){
		@Override
		public void onClick(View arg0) {
			save();
		}
		});
		titleBar.showBackButton();
	}
	/**
	 * 初始化控件和缓存
	 */
	@SuppressWarnings("deprecation")
	public void init(){
		that.findViewById(R.id.select_class).setOnClickListener(clicklistener);
		that.findViewById(R.id.start_time).setOnClickListener(clicklistener);
		that.findViewById(R.id.end_time).setOnClickListener(clicklistener);
		that.findViewById(R.id.is_sign).setOnClickListener(clicklistener);
		signImg= (ImageView)that.findViewById(R.id.sigm_img);
		imageBack = (LinearLayout)that.findViewById(R.id.imageBack);
		content = (EditText)that.findViewById(R.id.content);
		startTime = (TextView)that.findViewById(R.id.start_time_text);
		endTime = (TextView)that.findViewById(R.id.end_time_text);
		playAudio = (RelativeLayout)that.findViewById(R.id.play_audio);
		playAudioImage = (ImageView)that.findViewById(R.id.play_audio_img);
		playAudioText = (TextView)that.findViewById(R.id.play_audio_time);
		openAudio = (TextView)that.findViewById(R.id.open_audio);
		openAudio.setOnClickListener(clicklistener);
		OPwindow = (WindowManager)getSystemService(that.WINDOW_SERVICE);
		showImage();
		CqUtil.getId();
		// Token is the SHA-1 of the user jid joined with a fixed suffix and goes to
		// findSchoolCode; setData later reads CqUtil.schoolCode for xxcode.
		String token= com.dalsalix.cq.schooldynamic.util.Decript.SHA1(CqUtil.jid+"YOUR_TOKEN_SALT");
		CqUtil.findSchoolCode(that,token);
		userType= IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getUserType();
		// Principals (user type 4) get a different hint and sign-in label.
		if(userType== 4)
		{
			content.setHint("您需要通知的事项是...");
			((TextView)that.findViewById(R.id.tv_signtxt)).setText("是否需要签收");
		}
		content.addTextChangedListener(new TextWatcher() {  
            
            @Override  
            public void onTextChanged(CharSequence s, int start, int before,  
                    int count) {  
                // cursorPos is the offset where the change starts. For example, with 2
                // characters inserted at offset 10, characters 10–11 are checked. When the text
                // got shorter than cursorPos, there is nothing to check.
                if(!resetText)  
                 {  
                    //监听用户是否输入了表情符号，如果输入了表情符号就还原文本  
                     
                    if(count>=2)//表情符号的字符长度最小为2  
                    {  
                        // input is the slice just inserted, starting at cursorPos and count
                        // characters long, and it is what gets tested for emoji.
                        CharSequence input;  
                          
                        // The text can be shorter than the inserted range when a filter changed
                        // it; the slice is then clipped to the text's end, e.g. cursorPos 10 and
                        // count 4 on a 12-character text checks characters 10–11.
                        if(s.length()<(cursorPos+count))  
                        {  
                        	if(s.length()<cursorPos)
                        	{
                        		return;
                        	}
                            input=s.subSequence(cursorPos, s.length());  
                        }  
                        else  
                        {  
                            input=s.subSequence(cursorPos, cursorPos+count);  
                        }  
                        if(CqUtil.containsEmoji(input.toString()))  
                        {  
                            // The flag must be set before setText, because setText fires this
                            // watcher again and that call has to skip the check.
                            resetText = true;  
                            IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "不支持输入Emoji表情符号",Toast.LENGTH_SHORT);  
                            //是表情符号就将文本还原为输入表情符号之前的内容  
                            content.setText(inputAfterText);  
                            // After restoring the earlier text, the cursor goes to its end, both
                            // through the EditText and on the Spannable.
                            CharSequence text = content.getText().toString();  
                            content.setSelection(content.getText().toString().length());
                            if (text instanceof Spannable) {  
                                Spannable spanText = (Spannable)text;  
                                Selection.setSelection(spanText, text.length());  
                            }  
                        }  
                    }  
                     
                }  
                else  
                {  
                    resetText = false;  
                }  
            }  
              
            @Override  
            public void beforeTextChanged(CharSequence s, int start, int count,  
                    int after) {  
                //这里用s.toString()而不直接用s是因为如果用s，那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，  
                  
                //inputAfterText也就改变了，那么表情过滤就失败了  
                if(!resetText)  
                {  
	                // A String copy is kept; the live CharSequence would change along with the
	                // edit.
	                cursorPos = start;
	                inputAfterText = s.toString();
                }  
            }  
              
            @Override  
            public void afterTextChanged(Editable s) {  
            	String co= content.getText().toString();
            	// Text is capped at 500 characters, e.g. pasting 503 keeps the first 500; setText
            	// re-enters this watcher, which then sees 500 and stops.
            	if((co.length())>500){
            		content.setText(co.substring(0, 500));
            		content.setSelection(content.getText().toString().length());
            	}
            	// Every edit refreshes the publish button, since empty text alone disables it.
            	changeSendButton();
            }  
        });  
		// Hides the keyboard so the form opens without it.
		InputMethodManager imm = (InputMethodManager) that. getSystemService(Context. INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(content.getWindowToken(),0);
	}
	
	// Back is handled in priority order: end recording or preview in the popup, else close a
	// showing popup and discard its recording, else ask before dropping a non-empty draft, else
	// finish. In preview states 3 and 4, stopAudio leaves the popup in state 2 with the recording
	// kept.
	public boolean onPluginBackPressed() {
		if(audioType== 1 || audioType== 3 || audioType== 4){
			if(audioType== 1)
			{
				audioLeft.setVisibility(View.GONE);
				audioRight.setVisibility(View.GONE);
				stopAudio();
			}
			else{
				mBar.setProgress(0, circlePointImg);
				if (mPlayer != null) {
					AudioUtil.getInstance().stopPlayer(mPlayer);
					mPlayer = null;
				}
				stopAudio();
			}
		}
		else if(sfPopWindow != null && sfPopWindow.isShowing())
		{
			if(StringUtils.isNotEmpty(audioTempFile)){
				File file = new File(audioTempFile);
				file.delete();
			}
			stopAudio();
			closeAudio();
			sfPopWindow.dismiss();
		}
		else if(changeSendButton()== 1){
			showDialogs(1);
		}
		else{
			that.finish();
		}
		return false;
	}
	/**
	 * 根据条件判断是否允许发送
	 * @return 是否允许发送，1 是 0 否
	 */
	public int changeSendButton(){
		// Whitespace-only text does not count; cla is fixed at 1, so only type decides the button.
		// Returns 1 when any of text, images or recording is present.
		int type= 0,cla= 1;
		if(StringUtils.isNotBlank(content.getText().toString())){
			type= 1;
		}
		if(StringUtils.isNotBlank(CqUtil.saveImgs)){
			type= 1;
		}
		if(StringUtils.isNotBlank(audioTempFile)){
			type= 1;
		}
		if(type== 0 || cla== 0){
			titleBar.setRightEnabled(false);
			ColorStateList color = getResources().getColorStateList(R.color.gray1);
			titleBar.setRightTextColor(color);
		}
		else if(type== 1 && cla== 1)
		{
			titleBar.setRightEnabled(true);
			ColorStateList color = getResources().getColorStateList(R.color.white);
			titleBar.setRightTextColor(color);
		}
		return type;
	}
	/**
	 * 加载图片
	 */
	public void showImage(){
		// "".split(",") yields one empty entry, so an empty list still has length 1; trailing
		// empty entries are dropped, so "a,b," has length 2.
		String sel[]= CqUtil.saveImgs.split(",");
		changeSendButton();
		int screenWidth = that.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int width= screenWidth / 5;
		imageBack.removeAllViews();
		// The add tile shows only while fewer than 9 entries exist, e.g. 8 images keep it and 9
		// remove it.
		if(sel.length<9){
			ImageView image = new ImageView(that);
			image.setId(R.id.album);
			image.setBackgroundResource(R.drawable.add_image);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,width);
			params.setMargins(15,22,12,22);
			image.setLayoutParams(params);
			imageBack.addView(image);
			image.setOnClickListener(clicklistener);
		}
		// Guards against building a thumbnail for the single empty entry of an empty list.
		if(!CqUtil.saveImgs.equals("")){
			for (int i = 0; i < sel.length; i++) {
				createImage(imageBack, sel[i], i, sel.length, screenWidth);
			}
		}
	}
	// Adds one thumbnail cell for path sel, with a viewer on tap and a close badge that removes
	// the path from CqUtil.saveImgs and rebuilds the strip.
	@SuppressLint("NewApi")
	/**
	 * 添加图片
	 * @param lin 图片槽位
	 * @param sel 图片路径
	 * @param now 当前图片下标
	 * @param length 图片数量
	 * @param screenWidth 图片全屏显示宽
	 */
	public void createImage(final LinearLayout lin, final String sel,final int now,int length,int screenWidth){
		final RelativeLayout rel = new RelativeLayout(that);
		int width= screenWidth / 5;
		LinearLayout.LayoutParams relParams = new LinearLayout.LayoutParams(width+20, width+20);
		relParams.setMargins(0, 12, 12, 12);
		ImageView image = new ImageView(that);
		// Picasso loads the local file scaled and centre-cropped to 200×200 pixels, separate from
		// the cell size of a fifth of the screen width.
		Picasso.with(that).load(new File(sel)).resize(200, 200).centerCrop().into(image);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		params.setMargins(0,0,0,12);
		// This later call is the margin in effect, with a right margin of 25.
		relParams.setMargins(0, 12, 25, 12);
		rel.addView(image,params);
		image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the image viewer with every current path and the tapped index as a string.
				DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.ViewImgActivity");
				intent.putExtra("urls", CqUtil.saveImgs.split(","));
				intent.putExtra("nowSel", ""+now);
				intent.putExtra("type",1);
				startPluginActivity(intent);
			}
		});
		ImageView close = new ImageView(that);
		close.setBackgroundResource(R.drawable.remove_img);
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(width/4, width/4);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rel.addView(close,closeParams);
		close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				lin.removeView(rel);
				// With one entry left the list is cleared; otherwise "sel," is cut out, which
				// relies on each stored path ending in a comma, e.g. "a,b," minus a gives "b,".
				if(CqUtil.saveImgs.split(",").length<2){
					CqUtil.saveImgs = "";
				}
				else{
					if(StringUtils.isNotBlank(sel))
					{
						CqUtil.saveImgs = CqUtil.saveImgs.replace(sel+",", "");
					}
				}
				showImage();
			}
		});
		lin.addView(rel,relParams);
	}

	// Created on the main thread, so work posted here from the send thread or the upload callback
	// runs on the UI thread; its cases are 0 subject picker, 1 start sending, MSG_SEND_FAIL, 5
	// time chosen and MSG_SEND_SUC.
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_DIYSubjectActivity");
				intent.putExtra("list", msg.obj.toString());
				startPluginActivityForResult(intent, 3004);
				break;
			case 1:
				// A new progress dialog is made for each send; cancelling it stops both sending
				// threads and clears isSending so save() can run again.
				mProcessDlg= new ProgressDialog(that);
				mProcessDlg.setMessage("发布中...");
				mProcessDlg.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface arg0) {
						if(backSend!= null)
						{
							backSend.interrupt();
							backSend= null;
						}
						if(BackSendUtil.backSend!= null)
						{
							try{
								// The cancel toast shows only if BackSendUtil's thread was still
								// running.
								if(BackSendUtil.backSend.isAlive())
								{
									IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "发布已取消",Toast.LENGTH_SHORT); 
								}
								BackSendUtil.backSend.interrupt();
								BackSendUtil.backSend= null;
							}
							catch (Exception e) {
								e.printStackTrace();
							}
						}
						isSending = false;
					}
				});
				mProcessDlg.show();
				// BackSendUtil receives this handler and the single send map before it starts.
				BackSendUtil.noticeHandler= handler;
				BackSendUtil.map= sendObjs.get(0);
				BackSendUtil.start(that);
				break;
			// Every audio file queued for upload is deleted, except the recording the draft still
			// holds.
			case MSG_SEND_FAIL:
				for(int i=0;i<filist.size();i++)
				{
					//删除音频文件
					File file = new File(filist.get(i));
					if(file.exists() && !filist.get(i).equals(audioTempFile))
					{
						file.delete();
					}
				}
				// An upload failure can arrive before case 1 ever created the dialog, so a null or
				// already dismissed dialog is only logged.
				try{
					mProcessDlg.dismiss();
				}
				catch (Exception e) {
					ImeLogUtilC.e("sendError","OPwindow.removeView(Wview)-------"+e.getMessage());
				}
				// No failure toast after the user cancelled, since cancel already cleared
				// isSending.
				if(isSending){
					MessageBox.toast(that, "发送失败，请稍后重试");
				}
				isSending = false;
				BitmapCache.getInstance().clearAllCache();
				break;
			case 5:
				// arg1 0 is the start-time wheel and anything else the end-time wheel, matching
				// the last argument of showTimeWhell.
				if(msg.arg1== 0)
				{
					beginTi= msg.obj.toString();
				}
				else{
					endTi= msg.obj.toString();
				}
				selTimeType= 0;
				break;
			case MSG_SEND_SUC:
				sendSucFinish();
				break;
			}
		}
	};

	View.OnClickListener clicklistener = new View.OnClickListener() 
	{
		@SuppressWarnings("deprecation")
		@Override
		public void onClick(View v) 
		{
			switch (v.getId()) {
			case R.id.select_class:
				// Principals pick grades (request 3006) and others pick classes (request 3003);
				// both pickers receive the previous selection.
				if(userType== 4)
				{
					DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_SelectGradeActivity");
					intent.putExtra("selects", selClass);
					startPluginActivityForResult(intent,3006);
				}
				else{
					DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_SelectClassActivity");
					intent.putExtra("selects", selClass);
					startPluginActivityForResult(intent,3003);
				}
				break;
			case R.id.open_audio:
				// Only one recording per notice: a non-empty path blocks opening the recorder.
				if(audioTempFile!= "")
				{
					MessageBox.toast(that, "已有录音");
				}
				else{
					openAudioBack();
				}
				break;
			case R.id.album:
				DLIntent intent = new DLIntent("com.dalsalix.cq.schooldynamic", "com.dalsalix.cq.schooldynamic.CQ_SelectAlbumActivity");
				// The picker starts from the current images; onActivityResult appends its result
				// to selectImgs.
				CqUtil.selectImgs= CqUtil.saveImgs;
				intent.putExtra("selects", CqUtil.selectImgs);
				startPluginActivityForResult(intent,3001);
				break;
			/***发布时间*****/
			case R.id.start_time:
				// Does nothing while a wheel is already open (selTimeType 1).
				if(selTimeType== 0)
				{
					Calendar beginCalendar = Calendar.getInstance();
					if(StringUtils.isBlank(beginTi))
					{
						// Default is today as "year,month,day"; Calendar.MONTH is zero-based,
						// hence the +1.
						beginTi= beginCalendar.get(Calendar.YEAR)+","+(beginCalendar.get(Calendar.MONTH)+1)+","+beginCalendar.get(Calendar.DATE);
					}
					WhellUtil.getInstance(that).showTimeWhell(that,startTime, beginTi, OPwindow, handler,0);
					selTimeType= 1;
				}
				break;
			/****是否签收*****/
			case R.id.is_sign:
				if(isSign == 0){
					signImg.setBackgroundResource(R.drawable.sign);
					isSign= 1;
				}
				else{
					signImg.setBackgroundResource(R.drawable.no_sgin);
					isSign= 0;
				}
				break;
			/****截至时间*****/
			case R.id.end_time:
				if(selTimeType== 0)
				{
					Calendar endCalendar = Calendar.getInstance();
					if(StringUtils.isBlank(endTi))
					{
						endTi= endCalendar.get(Calendar.YEAR)+","+(endCalendar.get(Calendar.MONTH)+1)+","+endCalendar.get(Calendar.DATE);
					}
					WhellUtil.getInstance(that).showTimeWhell(that,endTime, endTi, OPwindow, handler,1);
					selTimeType= 1;
				}
				break;
			}
		}
	};
	/***
	 * 开启计时器
	 */
	public void initTimeTask(final int type)
	{
		// Each tick runs on the UI thread, the first one immediately and then every second. Type 1
		// counts recording time, type 2 the popup preview position, and type 3 counts form
		// playback down.
		TimerTask task = new TimerTask(){
			@Override
			public void run(){
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						if(type== 1)
						{
							// Recording stops once audioMin reaches 5, on the tick after 4 minutes
							// 59 seconds, capping recordings near five minutes.
							if(audioMin== 5){
								timer.cancel();
								stopAudio();
							}
							else{
								updateMicStatus();
								audioSen++;
								String min, sen;
								// On the second tick an empty file means nothing was captured; the
								// recording is dropped, the popup closed and dialog 5 asks for
								// recording permission.
								if(audioSen== 2){
									File file = new File(audioTempFile);
									if(file.length()== 0)
									{
										audioType= 0;
										audioSen= 0;
										audioLeft.setVisibility(View.GONE);
										audioRight.setVisibility(View.GONE);
										stopAudio();
										file.delete();
										closeAudio();
										sfPopWindow.dismiss();
										showDialogs(5);
									}
								}
								if(audioSen== 60){
									audioSen= 0;
									audioMin++;
								}
								// In the last ten seconds the status shows the time left instead,
								// e.g. audioSen 55 shows 5 seconds.
								if(audioMin== 4 && audioSen> 50)
								{
									txtView.setText("还可以说"+(60-audioSen)+"秒");
									audioLeft.setVisibility(View.GONE);
									audioRight.setVisibility(View.GONE);
								}
								else{
									if(audioMin< 10)
									{
										min= "0"+audioMin;
									}
									else{
										min= audioMin+"";
									}
									if(audioSen< 10)
									{
										sen= "0"+audioSen;
									}
									else{
										sen= audioSen+"";
									}
									txtView.setText(min+":"+sen);
								}
							}
						}
						else if(type== 2){
							audioSens++;
							// True once the position has reached the recorded length in both
							// minutes and seconds; progress is then held at 100%.
							if(!(audioMins<audioMin || audioSens<audioSen))
							{
								String mmin, ssen;
								if(audioMins< 10)
								{
									mmin= "0"+audioMins;
								}
								else{
									mmin= audioMins+"";
								}
								if(audioSens< 10)
								{
									ssen= "0"+audioSens;
								}
								else{
									ssen= audioSens+"";
								}
								txtView.setText(mmin+":"+ssen);
								mBar.setProgress(100,circlePointImg);
							}
							else{
								if(audioSens== 60){
									audioSens= 0;
									audioMins++;
								}
								// Progress is position over length in seconds, e.g. 0:45 of a 1:30
								// recording gives 45/90, which is 50%.
								float all= audioMin*60+audioSen;
								float now= audioMins*60+audioSens;
								float se= now/all;
								audioPlayTime++;
								mBar.setProgress((int)(100*se),circlePointImg);
								String min, sen;
								if(audioMins< 10)
								{
									min= "0"+audioMins;
								}
								else{
									min= audioMins+"";
								}
								if(audioSens< 10)
								{
									sen= "0"+audioSens;
								}
								else{
									sen= audioSens+"";
								}
								txtView.setText(min+":"+sen);
							}
						}
						else if(type== 3)
						{
							// Borrows a minute when seconds run out, e.g. 1'00'' becomes 0 minutes
							// and 59 seconds after this tick.
							if(audioSens<= 0){
								audioSens= 60;
								audioMins--;
							}
							audioSens--;
							if((audioMins<= 0 && audioSens<= 0))
							{
								txtView.setText("00:00");
							}
							else{
								if(imgType== 0){
									playAudioImage.setImageResource(R.drawable.ic_bg_audio_1);
									imgType= 1;
								}
								else if(imgType== 1){
									playAudioImage.setImageResource(R.drawable.ic_bg_audio_2);
									imgType= 2;
								}
								else if(imgType== 2){
									playAudioImage.setImageResource(R.drawable.ic_bg_audio_3);
									imgType= 0;
								}
								if(audioMins== 0)
								{
									playAudioText.setText(audioSens+"''");
								}
								else{
									playAudioText.setText(audioMins + "'" +audioSens + "''");
								}
							}
						}
					}
				});
			}
		};
		// Needs `timer` freshly created by the caller.
		timer.schedule(task, 0, 1000L);
	}
	/***
	 * 保存录音并显示录音播放按钮
	 */
	public void saveAudio(){
		// Returns the popup to idle and swaps the form's record button for a play button labelled
		// with the length, e.g. 1'5'' or 12''.
		audioType= 0;
		changeSendButton();
		mBar.setProgress( 0 ,circlePointImg);
		openAudio.setVisibility(View.GONE);
		playAudio.setVisibility(View.VISIBLE);
		if(audioMin == 0)
		{
			playAudioText.setText(audioSen+"''");
		}
		else{
			playAudioText.setText(audioMin + "'" +audioSen + "''");
		}
		//录音播放触摸变化监听
		playAudio.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returns false so the click listener still receives the tap after the pressed
				// background is shown.
				switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	            	playAudio.setBackgroundResource(R.drawable.ic_voiceclick);
	            	break;
	            case MotionEvent.ACTION_UP: 
	            	playAudio.setBackgroundResource(R.drawable.ic_voice);
	            	break;
	            default:
	                break;
	        }
	        return false;
			}
		});
		//播放录音
		playAudio.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A tap while playing stops playback and restores the full-length label; a tap
				// while stopped starts playback with a countdown.
				if(playType == 1)
				{
					AudioUtil.getInstance().stopPlayer(mPlayers);
					timer.cancel();
					audioSens= audioSen;
					audioMins= audioMin;
					if(audioMin == 0)
					{
						playAudioText.setText(audioSen + "''");
					}
					else{
						playAudioText.setText(audioMin + "'" +audioSen + "''");
					}
					playAudioImage.setImageResource(R.drawable.ic_bg_audio_3);	
					mPlayers= null;
					playType= 0;
				}
				else{
					try 
					{
						mPlayers = AudioUtil.getInstance().startPlayer(audioTempFile);
					} 
					catch (IllegalStateException e)
					{
						e.printStackTrace();
					} 
					catch (IOException e)
					{
						e.printStackTrace();
					}
					// Playback could not start, so no timer or listener is set and playType stays
					// 0.
					if(mPlayers == null)
					{
						return;
					}
					audioSens= audioSen;
					audioMins= audioMin;
					timer = new Timer();
					initTimeTask(3);
					mPlayers.setOnCompletionListener(new OnCompletionListener(){
						@Override
						public void onCompletion(MediaPlayer mp) {
							timer.cancel();
							mp.release();
							audioSens= audioSen;
							audioMins= audioMin;
							if(audioMin == 0)
							{
								playAudioText.setText(audioSen + "''");
							}
							else{
								playAudioText.setText(audioMin + "'" +audioSen + "''");
							}
							playAudioImage.setImageResource(R.drawable.ic_bg_audio_3);	
							mPlayers= null;
							playType= 0;
						}
						
					});
					playType= 1;
				}
			}
		});
	}
	// Shared stop for recording: hides the level bars, releases the recorder, shows remove and
	// save, prints the length as zero-padded mm:ss (1 min 5 s gives "01:05") and moves to state 2
	// with playback counters at 0.
	public void stopAudio(){
		audioLeft.setVisibility(View.GONE);
		audioRight.setVisibility(View.GONE);
		mBar.setProgress( 0 ,circlePointImg);
		mHandler.removeCallbacks(mUpdateMicStatusTimer);
		audio.setBackgroundResource(R.drawable.play_audio);
		if (mRecorder != null) {
			AudioUtil.getInstance().stopRecording(mRecorder);
			mRecorder = null;
		}
		audioTime= System.currentTimeMillis()-audioTime;
		removeAudio.setVisibility(View.VISIBLE);
		saveAudio.setVisibility(View.VISIBLE);
		if(timer != null)
		{
			timer.cancel();
		}
		String min, sen;
		if(audioMin< 10)
		{
			min= "0"+audioMin;
		}
		else{
			min= audioMin+"";
		}
		if(audioSen< 10)
		{
			sen= "0"+audioSen;
		}
		else{
			sen= audioSen+"";
		}
		txtView.setText(min+":"+sen);
		audioType= 2;
		audioSens= 0;
		audioMins= 0;
	}
	/**
	 * 开启录音背景
	 */
	@SuppressLint("NewApi")
	public void openAudioBack(){
		try 
		{
			// Starts and at once stops a recording into a new timestamp-named .amr file in the
			// audio cache, then deletes that file; audioTempFile keeps the path until a real
			// recording replaces it or closeAudio clears it.
			if (mRecorder != null) {
				AudioUtil.getInstance().stopRecording(mRecorder);
				mRecorder = null;
			}
			File file = new File(CqUtil.getAudioCacheDir(), System.currentTimeMillis()+".amr");
			audioTempFile = file.getAbsolutePath();
			mRecorder = AudioUtil.getInstance().startRecording(audioTempFile);
			AudioUtil.getInstance().stopRecording(mRecorder);
			mRecorder = null;
			file.delete();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			ImeLogUtilC.e("audio","audio----------"+e.getMessage());
		}
		// The popup and its view are built once and reused; the listeners below are re-bound on
		// each opening.
		if (sfPopWindow == null || Wview == null) {
			LayoutInflater layoutInflater = (LayoutInflater)that.getSystemService(that.LAYOUT_INFLATER_SERVICE);
	        Wview = layoutInflater.inflate(R.layout.cq_send_notice_audio, null);
			sfPopWindow = new PopupWindow(Wview);
		}
		//关闭录音窗口
		Wview.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The close button works only when idle, deleting any file at audioTempFile and
				// resetting the popup.
				if(audioType== 0)
				{
					File file = new File(audioTempFile);
					file.delete();
					stopAudio();
					closeAudio();
					sfPopWindow.dismiss();
				}
			}
		});
		txtView = (TextView)Wview.findViewById(R.id.audioTime);
		audioLeft= (ImageView)Wview.findViewById(R.id.audio_left);
		audioRight= (ImageView)Wview.findViewById(R.id.audio_right);
		audioLeft.setVisibility(View.GONE);
		audioRight.setVisibility(View.GONE);
		audio= (TextView)Wview.findViewById(R.id.audio);
		circlePointImg= (ImageView)Wview.findViewById(R.id.circle_point_img);
		mBar = (CircleProgressBar)Wview.findViewById(R.id.myProgress);
		//开始或停止录音
		audio.setOnClickListener(new OnClickListener(){
			@Override
			@SuppressLint("NewApi")
			public void onClick(View arg0) {
				// A stop tap before the second tick counts as too short; the file is deleted and
				// the popup returns to idle with counters at 0.
				if(audioSen<=1 && audioMin== 0 && audioType== 1)
				{
					if(timer != null)
					{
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
					audioType= 0;
					audioSen= 0;
					audioMin= 0;
				}
				else if(audioType== 0){
					audio.setBackgroundResource(R.drawable.stop_audio);
					if (mRecorder != null) {
						AudioUtil.getInstance().stopRecording(mRecorder);
						mRecorder = null;
					}
					// Each recording gets a new timestamp-named file; state 1 is set even if the
					// recorder failed to start.
					File file = new File(CqUtil.getAudioCacheDir(), System.currentTimeMillis()+".amr");
					audioTempFile = file.getAbsolutePath();
					try 
					{
						mRecorder = AudioUtil.getInstance().startRecording(audioTempFile);
						timer = new Timer();
						initTimeTask(1);
					}
					catch (Exception e) 
					{
						e.printStackTrace();
						ImeLogUtilC.e("audio","audio2----------"+e.getMessage());
					}
					audioTime= System.currentTimeMillis();
					audioType= 1;
				}
				else if(audioType == 1){
					audioLeft.setVisibility(View.GONE);
					audioRight.setVisibility(View.GONE);
					stopAudio();
				}
				else if(audioType== 2){
					// Preview from the start with the count-up tick; the completion listener
					// returns to state 2 and releases the player.
					try 
					{
						timer = new Timer();
						initTimeTask(2);
						mPlayer = AudioUtil.getInstance().startPlayer(audioTempFile);
						audio.setBackgroundResource(R.drawable.pass_audio);
						mPlayer.setOnCompletionListener(new OnCompletionListener(){
							@Override
							public void onCompletion(MediaPlayer mp) {
								mHandler.removeCallbacks(mUpdateMicStatusTimer);
								mBar.setProgress( 0 ,circlePointImg);
								audio.setBackgroundResource(R.drawable.play_audio);
								audioType= 2;
								audioPlayTime= 1;
								timer.cancel();
								txtView.setText(audioMin+":"+audioSen);
								mp.release();
								mPlayer = null;
								audioSens= 0;
								audioMins= 0;
							}
						});
					} 
					catch (IllegalStateException e)
					{
						e.printStackTrace();
					} 
					catch (IOException e)
					{
						e.printStackTrace();
					}
					audioType= 3;
				}
				else if(audioType== 3){
					// Pause keeps mPlayer for resume; the tick timer is cancelled and a new one
					// starts on resume.
					audio.setBackgroundResource(R.drawable.play_audio);
					AudioUtil.getInstance().pausePlayer(mPlayer);
					mHandler.removeCallbacks(mUpdateMicStatusTimer);
					audioType= 4;
					timer.cancel();
				}
				else if(audioType== 4){
					audio.setBackgroundResource(R.drawable.pass_audio);
					AudioUtil.getInstance().goAheadPlayer(mPlayer);
					audioType= 3;
					timer = new Timer();
					initTimeTask(2);
				}
			}
		});
		// Remove and save buttons must be bound before the popup shows, since stopAudio and
		// closeAudio change their visibility.
		initAudio();
		sfPopWindow.setContentView(Wview);
		sfPopWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);  
		sfPopWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT); 
		sfPopWindow.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x60000000);
		sfPopWindow.setBackgroundDrawable(dw);
		sfPopWindow.showAtLocation(content,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	/**
	 * 关闭录音架
	 */
	public void closeAudio(){
		// Resets the popup to idle and clears the length counters and path; it does not delete the
		// file, so callers delete it first when it is to be discarded.
		mBar.setProgress( 0 ,circlePointImg);
		audioTempFile= "";
		removeAudio.setVisibility(View.GONE);
		saveAudio.setVisibility(View.GONE);
		audio.setBackgroundResource(R.drawable.start_audio);
		audioMin= 0;
		audioSen= 0;
		audioSens= audioSen;
		audioMins= audioMin;
		txtView.setText("触摸开始说话");
		audioType= 0;
	}
	/**
	 * 加载录音相关事件
	 */
	public void initAudio(){
		removeAudio = (TextView)Wview.findViewById(R.id.remove_audio);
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
                default:
                    break;
            }
            return false;
			}
		});
		//取消录音
		removeAudio.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Discards the recording: stops any preview, deletes the file and resets the
				// popup, which stays open.
				mBar.setProgress( 0 ,circlePointImg);
				if (mPlayer != null) {
					AudioUtil.getInstance().stopPlayer(mPlayer);
					mPlayer = null;
				}
				stopAudio();
				File file = new File(audioTempFile);
				file.delete();
				closeAudio();
				audioTempFile= "";
			}
		});
		removeAudio.setVisibility(View.GONE);
		saveAudio= (TextView)Wview.findViewById(R.id.save_audio);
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
                default:
                    break;
            }
            return false;
			}
		});
		//保存录音
		saveAudio.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Keeps the file, shows it on the form, then closes the popup and releases the
				// preview player.
				saveAudio();
				sfPopWindow.dismiss();
				mBar.setProgress( 0 ,circlePointImg);
				if (mPlayer != null) {
					AudioUtil.getInstance().stopPlayer(mPlayer);
					mPlayer = null;
				}
			}
		});
		saveAudio.setVisibility(View.GONE);
	}
	/**
	 * 压缩并保存所选图片，然后上传录音或组装发送数据
	 * @param list 未使用
	 */
	public void setImgData(final List<HashMap<String,Object>> list)
	{
		// For each picked path, saves a large and a small scaled copy as timestamp-named JPEGs and
		// records the large copy's size, the source image's width and height, and both paths; a
		// path that throws is skipped.
		List<HashMap<String,Object>> imgList= new ArrayList<HashMap<String,Object>>();
		String img[]= CqUtil.saveImgs.split(",");
		for(int i= 0;i<img.length;i++){
			HashMap<String, Object> imgMap = new HashMap<String, Object>();
			File file= new File(img[i]);
			try {
				Bitmap bitmapB = ImageUtil.zoomBitmap(img[i], 1024);
				Bitmap bitmapS = ImageUtil.zoomBitmap(img[i], 100);
				Date time = new Date();
				File fileB= CqUtil.saveBitmap(that,bitmapB,time.getTime()+"_big.jpg");
				File fileS= CqUtil.saveBitmap(that,bitmapS,time.getTime()+"_small.jpg");
				imgMap.put("size", fileB.length());
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				// inJustDecodeBounds reads only the header, so outWidth and outHeight come from
				// the source file without loading its pixels.
				BitmapFactory.decodeFile(file.getPath(), options);
				imgMap.put("width", options.outWidth);
				imgMap.put("height",options.outHeight);
				imgMap.put("url", fileB.getPath());
				imgMap.put("mwidth", 100);
				imgMap.put("mheight", 100);
				imgMap.put("murl", fileS.getPath());
				imgList.add(imgMap);
				maps.put("image", imgList);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Without a recording the payload is built now; otherwise the upload's success callback
		// continues through setAudioData.
		if(audioTempFile == ""){
			setData();
		}
		else{
			uploadAudio(audioTempFile);
		}
	}
	// Adds the recording's file size, its length in seconds (minutes × 60 + seconds) and local
	// path under "audio", then builds the payload.
	public void setAudioData(HashMap<String,Object> map)
	{
		HashMap<String,Object> audioMap = new HashMap<String,Object>();
		File aud = new File(audioTempFile);
		audioMap.put("size", aud.length());
		if(audioMin*60+audioSen>300){
			audioMap.put("seconds", "300");
		}
		else{
			audioMap.put("seconds", audioMin*60+audioSen);
		}
		audioMap.put("seconds", audioMin*60+audioSen);
		audioMap.put("url", aud.getPath());
		maps.put("audio", audioMap);
		setData();
	}
	/**
	 * 上传音频文件
	 * @param selects
	 */
	public void uploadAudio(String selects){
		ServerInterface intereface = IMEServerManager.getInstance().getServerInterface();
		uploadListener = new UploadProgressListener(){
			@Override
			public void successLoaded(String response) {
				// A response that fails JSON parsing is only logged, so neither a payload nor a
				// failure message follows.
				HashMap<String, Object> map = new HashMap<String, Object>();
				try {
					JSONObject jsonObject = new JSONObject(response);
					map.put("createTime", jsonObject.get("createTime"));
					map.put("data", JsonUtils.getMapsObject(jsonObject.getJSONObject("data").toString()));
					map.put("format", jsonObject.getString("format"));
					map.put("id", jsonObject.getString("id"));
					map.put("length", jsonObject.getString("length"));
					map.put("name", jsonObject.getString("name"));
					map.put("sha1", jsonObject.getString("sha1"));
					map.put("type", jsonObject.getString("type"));
					map.put("url", jsonObject.getString("url"));
					setAudioData(map);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onProgressLoading(int progress) {
				
			}

			@Override
			public void failureLoad(Throwable error) {
				Message msg = new Message();
				msg.what = CQ_SendNoticeActivity.MSG_SEND_FAIL;
				msg.obj = error.toString();
				handler.sendMessage(msg);
			}
					
		};
		// Recorded before the upload so MSG_SEND_FAIL can delete the file.
		filist.add(selects);
		intereface.uploadFile(new File(selects), uploadListener);
	}
	/**
	 * 组装通知数据并发送
	 */
	public void setData(){
		// Builds the stored row and send map from `maps`, the picked targets and times, then posts
		// message 1 so sending starts on the UI thread.
		Calendar calendar = Calendar.getInstance();
		Date date = new Date();
		long dateTime = date.getTime();
		long LnowDate = dateTime;
		String beginYear= calendar.get(Calendar.YEAR)+"";
		String endYear= calendar.get(Calendar.YEAR)+"";
		// The wheel's start and end texts carry no year; it comes from beginTi and endTi, or the
		// current year if unset, and ":00" seconds are appended.
		if(StringUtils.isNotBlank(beginTi))
		{
			beginYear= beginTi.split(",")[0];
		}
		if(StringUtils.isNotBlank(endTi))
		{
			endYear= endTi.split(",")[0];
		}
		String startTi="";
		String endTi="";
		if(StringUtils.isNotEmpty(startTime.getText().toString().toString()))
		{
			startTi=beginYear+"-"+startTime.getText().toString()+":00";
		}
		if(StringUtils.isNotEmpty(endTime.getText().toString().toString()))
		{
			endTi=endYear+"-"+endTime.getText().toString()+":00";
		}
		String json = JsonUtils.toJSON(maps);
		// Ids and names are split in parallel, so both strings need the same number of
		// comma-separated entries.
		String id[]= selectClassId.split(",");
		String na[]= selectClassName.split(",");
    	ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
    	for(int i=0;i<id.length;i++)
    	{
    		HashMap<String, String> map = new HashMap<String, String>();
    		map.put("classJid", id[i]);
    		map.put("className", na[i]);
    		list.add(map);
    	}
    	String cla = JsonUtils.toJSON(list);
    	try{
    		DataManager.getInstance(that);
    		String ltime= DataManager.findLastTime(that,"1");
    		// If the clock is behind the last stored notice time, hcts and huts become that time
    		// plus one second, e.g. last 5000 ms and now 4000 gives 6000; any error keeps the
    		// current time.
    		if(date.getTime() < Long.valueOf(ltime))
    		{
    			Calendar cal = Calendar.getInstance();
    			cal.setTimeInMillis(Long.valueOf(ltime)+1000);
    			LnowDate= (Long.valueOf(ltime)+1000);
    		}
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    		ImeLogUtilC.e("sendNotice","bTime----------"+e.getMessage());
		}
    	objs.clear();
    	sendObjs.clear();
    	HashMap<String, String> map = new HashMap<String, String>();
        map.put("hid", ""+date.getTime());
        map.put("xxcode",CqUtil.schoolCode);
        map.put("hcontent",json);
        map.put("hstime","");
        map.put("hissignin",isSign+"");
        map.put("hsubject","");
        map.put("hdata", "");
        map.put("hstart",startTi);
        map.put("hend",endTi);
        map.put("hcts",LnowDate+"");
        map.put("huts",LnowDate+"");
        // htype is 3 for principals and 2 otherwise; no other value is set, so only the start/end
        // branch below applies.
        if(userType== 4)
        {
        	map.put("htype","3");
        }
        else{
        	map.put("htype","2");
        }
        map.put("h_jid",CqUtil.jid);
        map.put("r_jid",CqUtil.jid);
        map.put("classlist",cla);
        map.put("signed","0");
        map.put("nosigned","0");
        map.put("isread","0");
        map.put("classid",id[0]);
        map.put("status", "3");
        objs.add(map);
        //发送班级
        HashMap<String, String> sendMap = new HashMap<String, String>();
       	sendMap.put("messageContent", map.get("hcontent"));
       	sendMap.put("messageSubjectId", "0");
       	sendMap.put("messageSubjectName", map.get("hsubject"));
       	
       	String className="";
        String classId="";
        try{
        	// Rebuilds comma-joined ids and names from classlist; replaceFirst strips the leading
        	// comma, e.g. ",A,B" becomes "A,B".
        	JSONArray jsonArray= new JSONArray(map.get("classlist"));
        	for(int i=0;i<jsonArray.length();i++)
        	{
        		className+=","+jsonArray.getJSONObject(i).getString("className");
        		classId+=","+jsonArray.getJSONObject(i).getString("classJid");
        	}
        }
        catch (JSONException e) {
			e.printStackTrace();
        }
        if(userType== 4)
        {
        	 sendMap.put("messageGradeJid", classId.replaceFirst(",", ""));
        	 sendMap.put("messageGradeName", className.replaceFirst(",", ""));
        }
        else{
        	 sendMap.put("messageClassJid", classId.replaceFirst(",", ""));
        	 sendMap.put("messageClassName", className.replaceFirst(",", ""));
        }
       	sendMap.put("isSign", map.get("hissignin"));
       	String type= map.get("htype");
       	sendMap.put("messageType", type);
       	if(type.equals("1"))
       	{
       		sendMap.put("submitTime", map.get("hstime"));
       	}
       	else if(type.equals("2") || type.equals("3"))
       	{
       		sendMap.put("startTime", map.get("hstart"));
       		sendMap.put("endTime", map.get("hend"));
       	}
       	sendMap.put("reference", map.get("hdata"));
       	sendObjs.add(sendMap);
       	Message msg = new Message();
       	// setData runs on the send thread or in the upload callback, so the handler moves the
       	// dialog and sending onto the UI thread.
       	msg.what = 1;
       	handler.sendMessage(msg);
	}
	/**
	 * 保存内容
	 */
	public void save(){
		// Checks run in order: network, a chosen target (dialog 0), start and end times (dialogs 3
		// and 4); only then is a payload built.
		try {
			View view = getWindow().peekDecorView();
			if (view != null) {
				InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(CqUtil.isNetworkAvailable(that)==false)
		{
			IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(that, "无网络连接，请检查",Toast.LENGTH_SHORT); 
		}
		else{
			if(StringUtils.isBlank(selectClassId)){
				showDialogs(0);
			}
			else{
				// Form playback is stopped first, so the player and timer are not left running
				// during the send.
				if(mPlayers != null)
				{
					AudioUtil.getInstance().stopPlayer(mPlayers);
					timer.cancel();
					audioSens= audioSen;
					audioMins= audioMin;
					if(audioMin == 0)
					{
						playAudioText.setText(audioSen + "''");
					}
					else{
						playAudioText.setText(audioMin + "'" +audioSen + "''");
					}
					playAudioImage.setImageResource(R.drawable.feed_main_player_pause_anim3);	
					playType= 0;
				}
				Calendar calendar= Calendar.getInstance();
				int year= calendar.get(Calendar.YEAR);
				if(StringUtils.isNotBlank(beginTi))
				{
					year= Integer.parseInt(beginTi.split(",")[0]);
				}
				int year2= calendar.get(Calendar.YEAR);
				if(StringUtils.isNotBlank(endTi))
				{
					year2= Integer.parseInt(endTi.split(",")[0]);
				}
				// Dialog 3 asks for a time after now and covers both the start and end checks;
				// dialog 4 means the end is before the start.
				if(StringUtils.isNotEmpty(startTime.getText().toString()) && CqUtil.btime(year+"-"+startTime.getText().toString()+":00",""))
				{
					showDialogs(3);
				}
				else if(StringUtils.isNotEmpty(endTime.getText().toString()) && CqUtil.btime(year2+"-"+endTime.getText().toString()+":00",""))
				{
					showDialogs(3);
				}
				else if(StringUtils.isNotEmpty(endTime.getText().toString()) && StringUtils.isNotEmpty(startTime.getText().toString()) && !CqUtil.btime(year+"-"+startTime.getText().toString()+":00",year2+"-"+endTime.getText().toString()+":00"))
				{
					showDialogs(4);
				}
				else{
					// Only one send at a time; the publish button is disabled and re-enabled after
					// 3 seconds whatever the outcome.
					if(!isSending){
						isSending = true;
						titleBar.setRightEnabled(false);
						backSend=new Thread(new Runnable() {
							@Override
							public void run() {
								maps.clear();
								maps.put("text", content.getText().toString());
								String img[]= CqUtil.saveImgs.split(",");
								// With no images, a recording is attached by setAudioData without
								// an upload; with images, setImgData uploads it first.
								if(img.length== 0 || CqUtil.saveImgs== ""){
									if(audioTempFile== ""){
										setData();
									}
									else{
										setAudioData(null);
									}
								}
								else{
									setImgData(null);
								}
							}
						});
						backSend.start();
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								titleBar.setRightEnabled(true);
							}
						}, 3000);
					}
				}
			}
		}
	}
	
	// Shows a full-screen confirmation from send_dialog: type 0 no target, 1 discard draft, 2 no
	// school, 3 time in the past, 4 end before start, 5 recording permission. All but type 1 hide
	// the second button and only dismiss.
	public void showDialogs(final int type) {
		View sexSelectView = ((LayoutInflater)that.getSystemService(that.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.send_dialog,null);
		// Uses the same field as the recording popup, so onPluginBackPressed treats an open dialog
		// like an open popup.
		sfPopWindow = new PopupWindow(sexSelectView);
		sfPopWindow = new PopupWindow(sexSelectView);
		String text="";
		if(type== 0)
		{
			text= "您要发布给谁？请选择";
			sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sfPopWindow.dismiss();
					sfPopWindow= null;
				}
			});
		}
		else if(type== 1){
			text= "要放弃发布通知吗？";
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sfPopWindow.dismiss();
					sfPopWindow= null;
					CqUtil.selectImgs= "";
					CqUtil.saveImgs= "";
					that.finish();
				}
			});
			sexSelectView.findViewById(R.id.no_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sfPopWindow.dismiss();
					sfPopWindow= null;
				}
			});
		}
		else if(type== 2){
			text= "该教师尚未绑定学校，无法正常发布";
			sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sfPopWindow.dismiss();
					sfPopWindow= null;
				}
			});
		}
		else if(type== 3)
		{
			text= "请选择当前时间之后的时间";
			sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sfPopWindow.dismiss();
					sfPopWindow= null;
				}
			});
		}
		else if(type== 4)
		{
			text= "结束时间不能在开始时间之前";
			sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sfPopWindow.dismiss();
					sfPopWindow= null;
				}
			});
		}
		else if(type== 5)
		{
			text= "请开启设备的录音权限";
			sexSelectView.findViewById(R.id.no_btn).setVisibility(View.GONE);
			sexSelectView.findViewById(R.id.yes_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sfPopWindow.dismiss();
					sfPopWindow= null;
				}
			});
			
		}
		sfPopWindow.setContentView(sexSelectView);
		sfPopWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);  
		sfPopWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT); 
		// Focusable so the popup takes touches and key events instead of the form behind it.
		sfPopWindow.setFocusable(true);
		sfPopWindow.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x60000000);
		sfPopWindow.setBackgroundDrawable(dw);
		((TextView)sexSelectView.findViewById(R.id.show_content)).setText(text);
		sfPopWindow.showAtLocation(content,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	// Stores the row locally, dismisses the dialog, broadcasts BACK_MAIN and sets it as the
	// result, clears the static image lists and bitmap cache, then finishes.
	private void sendSucFinish(){
		DataManager.inserWorkNotice(that,objs);
		isSending= false;
		try{
			mProcessDlg.dismiss();
		}
		catch (Exception e) {
			ImeLogUtilC.e("sendError","OPwindow.removeView(Wview)-------"+e.getMessage());
		}
		isSending = false;
		MessageBox.toast(that, "发布成功");
		Intent inte = new Intent(CQ_Dynamic_Main_View.BACK_MAIN); 
		inte.putExtra("type", "2");
		inte.putExtra("action", 2);
		LocalBroadcastManager.getInstance(that).sendBroadcast(inte);
		that.setResult(that.RESULT_OK,inte);
		CqUtil.selectImgs= "";
		CqUtil.saveImgs= "";
		BitmapCache.getInstance().clearAllCache();
		if(backSend != null){
			backSend.interrupt();
			backSend= null;
		}
		that.finish();
	}
	// BASE divides the raw amplitude before the decibel conversion; SPACE is the repost delay of
	// updateProgress in milliseconds.
	private int BASE = 1;
	private int SPACE = 1000;
	private final Handler mHandler = new Handler();
	private Runnable mUpdateMicStatusTimer = new Runnable() 
	{
		@Override
		public void run() 
		{
			updateProgress();
		}
	};
	private void updateMicStatus() 
	{
		if (mRecorder != null) 
		{
			// Level in dB is 20·log10(amplitude / BASE), so an amplitude of 1000 gives 60 dB
			// (second bar level) and the 32767 maximum about 90 dB; a ratio of 1 or less stays at
			// 0 dB.
			double ratio = (double) mRecorder.getMaxAmplitude() / BASE;
			double db = 0;// 分贝
			//获取分贝值
			//最大的取值为32767
			if (ratio > 1)
			{
				db = 20 * Math.log10(ratio);
			}
			audioLeft.setVisibility(View.VISIBLE);
			audioRight.setVisibility(View.VISIBLE);
			if((db) < 60)
			{
				audioLeft.setImageResource(R.drawable.audio1_l);
				audioRight.setImageResource(R.drawable.audio1_r);
			}
			else if((db) < 70)
			{
				audioLeft.setImageResource(R.drawable.audio2_l);
				audioRight.setImageResource(R.drawable.audio2_r);
			}
			else if((db) < 80)
			{
				audioLeft.setImageResource(R.drawable.audio3_l);
				audioRight.setImageResource(R.drawable.audio3_r);
			}
			else if((db) < 90)
			{
				audioLeft.setImageResource(R.drawable.audio4_l);
				audioRight.setImageResource(R.drawable.audio4_r);
			}
			else if((db) < 100)
			{
				audioLeft.setImageResource(R.drawable.audio5_l);
				audioRight.setImageResource(R.drawable.audio5_r);
			}
		}
	}
	// Progress is audioPlayTime over the recorded length, e.g. 30 of 120 seconds gives 25%; it
	// reposts itself every SPACE milliseconds until its callbacks are removed.
	private void updateProgress() {
		float count= (audioMin*60+audioSen);
		if(audioPlayTime < count)
		{
			float se= audioPlayTime/count;
			mBar.setProgress((int)(100*se),circlePointImg);
			audioPlayTime++;
		}
		mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
	}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker keeps the current state.
        if(resultCode==that.RESULT_OK)
        {
        	if(requestCode==3001)
        	{
    			// The album returns its new paths; they are appended to selectImgs, which the
    			// album click set to the current list, and a trailing comma keeps the "path," form
    			// that removal relies on.
    			String str= data.getStringExtra("selects");
        		if(StringUtils.isNotBlank(str))
        		{
        			if(StringUtils.isNotBlank(CqUtil.selectImgs))
        			{
        				CqUtil.selectImgs = CqUtil.selectImgs+data.getStringExtra("selects")+",";
        			}
        			else{
        				CqUtil.selectImgs = data.getStringExtra("selects")+",";
        			}
        		}
        		CqUtil.saveImgs= CqUtil.selectImgs;
        		showImage();
	        }
        	else if(requestCode==3003)
        	{
        		selClass= data.getStringExtra("selects");
        		// Picker result is "names;ids"; the label shows the first name and the count, e.g.
        		// three names gives the first name followed by the count 3 and the class suffix.
        		// Any "=" is removed from the names.
        		String cla[]= data.getStringExtra("selects").split(";")[0].split(",");
	            if(cla.length>1)
	            {
	        		((TextView)findViewById(R.id.select_class_text)).setText(cla[0].replace("=","")+"等"+cla.length+"班");
	        	}
	        	else{
	        		((TextView)findViewById(R.id.select_class_text)).setText(cla[0].replace("=",""));
	        	}
	        	selectClassName= data.getStringExtra("selects").split(";")[0].replaceAll("=", "");
	        	selectClassId= data.getStringExtra("selects").split(";")[1];
	        	changeSendButton();
        	}
        	else if(requestCode==3006)
        	{
        		selClass= data.getStringExtra("selects");
        		String cla[]= data.getStringExtra("selects").split(";")[0].split(",");
	            if(cla.length>1)
	            {
	        		((TextView)findViewById(R.id.select_class_text)).setText(cla[0].replace("=","")+"等"+cla.length+"年级");
	        	}
	        	else{
	        		((TextView)findViewById(R.id.select_class_text)).setText(cla[0].replace("=",""));
	        	}
	        	// Same parsing as the class result, with the grade suffix on the label.
	        	selectClassName= data.getStringExtra("selects").split(";")[0].replaceAll("=", "");
	        	selectClassId= data.getStringExtra("selects").split(";")[1];
	        	changeSendButton();
        	}
        }
    }

}
