/*
 * A video playback control bar that works either as a view placed in an XML layout or as a popup
 * window shown below an anchor view. It drives an IMediaController.MediaPlayerControl: the play
 * button and media keys toggle playback, the seek bar seeks, and vertical drags and volume keys
 * change the music stream volume. A Handler keeps the shared state in step: message 1 hides the
 * bar after a timeout, and message 2 refreshes progress and time text once per second while the
 * bar is showing. The share buttons pass a fixed integer code to an OnShareListener. In popup mode
 * setAnchorView must run before show, because that call inflates and binds the content.
 */
package homepage.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

import com.dalsalix.xmpp.R;

@SuppressWarnings("ALL")
public class MediaController extends FrameLayout implements IMediaController {

    /**
     * 分享按钮点击回调
     */
    private OnShareListener shareListener;
    /**
     * Static, so it is shared by every instance; setAnchorView(null) sets it to 0, and after that
     * show() with this value schedules no auto-hide anywhere.
     */
    private static int defaultTimeout = 3000;//3秒后隐藏控制条
    private SeekBar seekBar;
    private ProgressBar voiceProgressBar;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private LinearLayout titleBackLayout;
    private TextView titleView;
    /**
     * 播放按钮
     */
    private ImageButton playButton;
    /**
     * 分享至朋友圈
     */
    private ImageButton shareWxpButton;
    /**
     * 分享至微信好友
     */
    private ImageButton shareWxButton;
    /**
     * 分享至QQ好友
     */
    private ImageButton shareQqButton;
    /**
     * 分享至微博
     */
    private ImageButton shareWeiboButton;
    /**
     * 分享至通讯录
     */
    private ImageButton shareContactButton;
    /**
     * Set through setMediaPlayer; the play, key and seek paths call it without a null check, so a
     * player must be attached before those run.
     */
    private IMediaController.MediaPlayerControl mediaPlayer;
    private AudioManager audioManager;
    private Context appContext;
    /**
     * When true, the music stream is muted while the user drags the seek bar.
     */
    private boolean instantSeeking = true;
    private boolean isShowing;
    /**
     * Picks how the bar appears and disappears: visibility changes on this view when true, or the
     * popup window when false.
     */
    private boolean isXmlLayout = false;
    /**
     * This view itself in XML mode; in popup mode, the view returned by inflateLayout, which
     * becomes the popup content.
     */
    private View rootView;
    private PopupWindow popupWindow;
    private View anchorView;
    private boolean isSeeking;
    /**
     * Duration cached by the last updateProgress call; the seek bar listener uses it to turn a
     * 0-1000 progress value into milliseconds.
     */
    private long duration;
    private boolean seekDisabled = false;
    private int animationStyle;
    private String title;
    private View.OnClickListener backClickListener;
    private boolean playState;
    /**
     * True when no volume gesture is in progress; onVolumeScroll clears it at the start of a
     * gesture and onGestureEnd sets it again.
     */
    private boolean isVolumeScrollable = true;
    private boolean isScrolling;
    private int maxVolume;
    //当前屏幕的宽和高
    private int screenWidth; 
    private int screenHeight;
    private GestureDetector gestureDetector;
  	//当前音量
    private float volumeLevel;
    //是否是调节音量
    private boolean isVolumeGesture;
    private OnShownListener shownListener;
    private OnHiddenListener hiddenListener;

    public MediaController(Context context) {
        // Delegates to the title constructor, so this form always builds the popup-window version.
        this(context, "");
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In XML mode the controls are children of this view, so onFinishInflate binds them from
        // here.
        rootView = this;
        isXmlLayout = true;
        initialize(context);
        gestureDetector = new GestureDetector(appContext, new GestureListener());
    }

    public MediaController(Context context, String title) {
        super(context);

        this.title = title;

        // isXmlLayout still holds its field default of false here, so the popup window is always
        // created on this path.
        if (!isXmlLayout) {
            if (initialize(context)) initPopupWindow();
        }
    }

    /**
     * Looks up each control by id and wires it; every control is optional, so a layout can leave
     * any of them out. It reads audioManager and maxVolume, so initialize must have run first.
     */
    private void bindViews(View v) {
        titleBackLayout = (LinearLayout) v.findViewById(R.id.layout_title_controller_back);
        if (titleBackLayout != null) {
            titleBackLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backClickListener != null) backClickListener.onClick(v);
                }
            });
        }

        titleView = (TextView) v.findViewById(R.id.video_title);
        if (titleView != null) titleView.setText(title);

        playButton = (ImageButton) v.findViewById(R.id.iv_video_play);
        if (playButton != null) playButton.setOnClickListener(playClickListener);
        
     // 朋友圈
        shareWxpButton = (ImageButton) v.findViewById(R.id.btn_share_wxp);
        if (shareWxpButton != null) {
        	shareWxpButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each share button sends its own code: 1 here, 0 for the WeChat friend
					// button, 2 for QQ, 3 for Weibo and 4 for contacts.
					if (shareListener != null) shareListener.onShare(1);
				}
			});
        }
        // 微信好友
        shareWxButton = (ImageButton) v.findViewById(R.id.btn_share_wx);
        if (shareWxButton != null) {
        	shareWxButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (shareListener != null) shareListener.onShare(0);
				}
			});
        }
        // QQ好友
        shareQqButton = (ImageButton) v.findViewById(R.id.btn_share_qq);
        if (shareQqButton != null) {
        	shareQqButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (shareListener != null) shareListener.onShare(2);
				}
			});
        }
        // 微博
        shareWeiboButton = (ImageButton) v.findViewById(R.id.btn_share_weibo);
        if (shareWeiboButton != null) {
        	shareWeiboButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (shareListener != null) shareListener.onShare(3);
				}
			});
        }
        // 通讯录
        shareContactButton = (ImageButton) v.findViewById(R.id.btn_share_contact);
        if (shareContactButton != null) {
        	shareContactButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (shareListener != null) shareListener.onShare(4);
				}
			});
        }

        seekBar = (SeekBar) v.findViewById(R.id.seek_controller_play_progress);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(seekBarListener);
        }

        voiceProgressBar = (ProgressBar) v.findViewById(R.id.voice_controller_progress);
        if (voiceProgressBar != null) {
            // The bar uses the stream's own range, so its progress can be set directly from stream
            // volume steps.
            voiceProgressBar.setMax(maxVolume);
            voiceProgressBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }

        totalTimeView = (TextView) v.findViewById(R.id.tv_controller_total);
        currentTimeView = (TextView) v.findViewById(R.id.tv_controller_progress);
    }

    /**
     * The context must be an Activity, because the screen size is read through its window manager;
     * any other Context fails the cast. The screen height sizes the volume drag, and maxVolume
     * caps volume changes.
     */
    private boolean initialize(Context context) {
        appContext = context.getApplicationContext();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight  = dm.heightPixels;
        
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        
        return true;
    }

    /**
     * 用此类控制控制条分享按钮点击事件
     *
     */
    public interface OnShareListener {
        void onShare(int platfrom);
    }

    /**
     * Sets the listener that receives share button clicks.
     *
     * @param listener listener to notify
     */
    public void setOnShareThirdPartListener(OnShareListener listener) {
        shareListener = listener;
    }

    public interface OnShownListener {
        void onShown();
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backClickListener = listener;
    }

    private void initPopupWindow() {
        // Not focusable but touchable outside, so it does not take focus from the window under it.
        popupWindow = new PopupWindow(appContext);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        animationStyle = android.R.style.Animation;
        // In XML mode the gesture detector is built in the XML constructor instead; onTouchEvent
        // needs one of the two.
        gestureDetector = new 
        		GestureDetector(appContext, new GestureListener());
    }

    private void updateState() {
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            long pos;
            switch (msg.what) {
                // Posted with a delay by show and onGestureEnd to hide the bar automatically.
                case 1://隐藏视频控制条
                    hide();
                    break;
                case 2://更新进度条 
                    pos = updateProgress();
                    if (!isSeeking && isShowing) {
                        msg = obtainMessage(2);
                        // Aligns the next refresh to the next whole second of playback: at
                        // position 12345 ms the delay is 1000 - 345 = 655 ms, so it fires near
                        // 13000 ms. The loop stops once the bar hides or a drag starts.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                        updatePlayButton();
                    }
                    break;
            }
        }
    };

    /**
     * Returns the playback position in milliseconds, or 0 when there is no player or the user is
     * dragging, so a drag is not overwritten.
     */
    private long updateProgress() {
        if (mediaPlayer == null || isSeeking) {
            return 0;
        }
        long position = mediaPlayer.getCurrentPosition();
        long duration = mediaPlayer.getDuration();
        if (seekBar != null) {
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                seekBar.setProgress((int) pos);
            }
            int percent = mediaPlayer.getBufferPercentage();
            // Buffer percentage times 10 puts it on the same 0-1000 scale as the main progress.
            seekBar.setSecondaryProgress(percent * 10);
        }

        this.duration = duration;

        if (totalTimeView != null)
            totalTimeView.setText(formatTime(this.duration));
        if (currentTimeView != null)
            currentTimeView.setText(formatTime(position));

        return position;
    }



    private void updatePlayButton() {
        if (rootView == null || playButton == null) return;

        if (mediaPlayer.isPlaying()) {
            playButton.setBackgroundResource(R.drawable.icon_video_pause);
        } else {
            playButton.setBackgroundResource(R.drawable.icon_video_play);
        }
    }

    /**
     * Drops milliseconds and adds hours only when needed: 3725000 ms gives 3725 s, shown as
     * 01:02:05, while 65000 ms gives 01:05.
     */
    private static String formatTime(long timeMs) {
        int sec = (int) (timeMs / 1000);
        int sec_whole = sec % 60;
        int min_whole = (sec / 60) % 60;
        int hour_whole = sec / 3600;

        return (hour_whole > 0) ? String.format(Locale.US, "%02d:%02d:%02d", hour_whole, min_whole, sec_whole).toString() :
                String.format(Locale.US, "%02d:%02d", min_whole, sec_whole).toString();
    }

    private void togglePlayPause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
        updatePlayButton();
    }

    private void setVoiceProgress(int volume) {
        if (voiceProgressBar != null) voiceProgressBar.setProgress(volume);
    }

    protected View inflateLayout() {
        LayoutInflater inflate = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root adds the layout as this view's child and returns
        // this view.
        return inflate.inflate(R.layout.controller_layout, this);
    }

    private OnClickListener playClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            togglePlayPause();
            // Restarts the auto-hide timeout so the bar stays visible after the click.
            show(defaultTimeout);
        }
    };
    
	class GestureListener extends GestureDetector.SimpleOnGestureListener {
		
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
		// A confirmed single tap, which is not part of a double tap, toggles the bar.
		if (isShowing()) {
			hide();
		} else {
			show();
		}
		return super.onSingleTapConfirmed(e);
	}
		
	/**
	* 竖向滑动时调节音量
	*
	*/
	@Override
	public boolean onScroll(MotionEvent e1, 
			MotionEvent e2, float distanceX,float distanceY) {
		boolean value = false;
		//判断是否允许控制音量
		if (isVolumeScrollable) {
			//不是在滑动中
			isScrolling = false;
			// Android gives the scroll distance as previous minus current point, so a positive
			// distanceY means the finger moved up.
			float absX = Math.abs(distanceX);
			float absY = Math.abs(distanceY);
			// Movements under 3 px on both axes are ignored. A step counts as vertical only when
			// its vertical distance is more than twice its horizontal distance.
			if (absX < 3 && absY < 3) {
				return  value;
			}
			// For example, distanceX 2 and distanceY 10 gives 4 < 10 and counts as vertical;
			// distanceX 5 and distanceY 8 gives 10 < 8, which is false, so the step goes to the
			// default handling.
			if (absX *2 < absY) {
				//竖向滑动
				isScrolling = true;
				onVolumeScroll(distanceY);
				return value;
			}
			
		} else if (isScrolling) {
			//仍在竖向滑动中，继续调节音量
			onVolumeScroll(distanceY);
		}
		value =super.onScroll(e1, e2, distanceX, distanceY);
		return value;
		}
	}
	
	/**
	 * 竖向滑动实现
	 * @param distanceY
	 */
	public void onVolumeScroll(float distanceY) {
		isVolumeGesture = true;
		//删除隐藏和更新进度的消息，防止停留
		handler.removeMessages(2);
		handler.removeMessages(1);
		//手势开始时记录当前音量
		if (isVolumeScrollable) {
			isVolumeScrollable = false;
			volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		}
		//计算要改变的音量大小
		float v = (Math.abs(distanceY) * maxVolume) / (1.0f * (screenHeight - 20));
		//改变音量: 向上滑动
		if (distanceY > 0) {
			volumeLevel = volumeLevel + v;
			if (volumeLevel > maxVolume) {
				volumeLevel = maxVolume;
			}
		} else {
			//向下滑动
			volumeLevel = volumeLevel - v;
			if (volumeLevel < 0) {
				volumeLevel = 0;
			}
		}
		//显示提示改变的音量
		updateVoiceProgress((int)volumeLevel);
		//实际修改音量大小
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)volumeLevel,0);
		// Unmuted after setting the level, in case a seek drag left the stream muted.
		audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
	}
	/**
	 * 显示音量改变提示
	 * @param volume
	 */
	public void updateVoiceProgress(int volume) {
		if (voiceProgressBar != null) voiceProgressBar.setProgress(volume);
	}
	/**
	 * 是否可以开始新的音量手势
	 * @return
	 */
	public boolean isVolumeScrollable() {
		return isVolumeScrollable;
	}
	/**
	 * 手势处理结束
	 */
	public void onGestureEnd() {
		if (isVolumeGesture) {
			isVolumeScrollable = true;
			isVolumeGesture = false;
		}
		handler.sendMessageDelayed(handler.obtainMessage(1), defaultTimeout);
	}
  
    /**
	 * 增大音量
	 */
	public void volumeUp() {
		// Raises the stream by one step and stops at maxVolume; the bar shows the new value.
		int max = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (max < maxVolume) {
			max++;
		}
		setVoiceProgress(max);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,max, 0);
	}
	
    @Override
	public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Play/pause toggles only on a key down with repeat count 0, so holding the key does not
        // flip it repeatedly.
        boolean uniqueDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        // Stays true for the volume keys, so this view consumes them on both down and up events.
        boolean handled = true;
        if (uniqueDown && (keyCode == KeyEvent.KEYCODE_HEADSETHOOK ||
                keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                keyCode == KeyEvent.KEYCODE_SPACE)) {
            togglePlayPause();
            show(defaultTimeout);
            if (playButton != null) playButton.requestFocus();
            return handled;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            // Stop only pauses, and only when the player is playing; the event is consumed either
            // way.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                updatePlayButton();
            }
            return handled;
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            hide();
            return handled;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            show(defaultTimeout);
            // The volume changes only on key down, so one press changes it once even though the up
            // event is also consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) volumeUp();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            show(defaultTimeout);
            if (event.getAction() == KeyEvent.ACTION_DOWN) volumeDown();
        } else {
            show(defaultTimeout);
            // Any other key still shows the bar before normal dispatch decides whether the key is
            // handled.
            handled = super.dispatchKeyEvent(event);
        }

        return handled;
    }

	/**
	 * 减小音量
	 */
	public void volumeDown() {
		// Lowers the stream by one step and stops at 0.
		int min = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (min > 0) {
			min--;
		}
		setVoiceProgress(min);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, min, 0);
	}

    @Override
    public void hide() {
        if (isShowing) {
            if (anchorView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            }
            try {
                // Both messages are removed first so a pending refresh or hide does not act on a
                // bar that is already hidden.
                handler.removeMessages(1);
                handler.removeMessages(2);
                if (isXmlLayout) {
                	this.setVisibility(GONE);
                }
                else popupWindow.dismiss();
            } catch (IllegalArgumentException ex) {
                // A popup whose window is already gone raises IllegalArgumentException on dismiss;
                // it is logged, and the state is still marked hidden below.
                Log.d("PLMediaController", "MediaController already removed");
            }
            isShowing = false;
            if(hiddenListener != null) {
            	hiddenListener.onHidden();
            }
        }
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void onFinishInflate() {
        // Only the XML constructor sets rootView before inflation ends, so only XML-mode controls
        // are bound here.
        if (rootView != null) bindViews(rootView);
        super.onFinishInflate();
    }

    @Override
	public boolean onTouchEvent(MotionEvent event) {
		
		switch(event.getAction()) {
		case MotionEvent.ACTION_UP:
			// Handled before passing the event to the detector, so the end-of-gesture reset runs
			// on every finger lift.
			onGestureEnd();
			break;
		}
		
		gestureDetector.onTouchEvent(event);
		// Always true, so this view keeps getting the rest of each touch sequence.
		return true;
	}

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(defaultTimeout);
        return false;
    }

    @Override
    public void setAnchorView(View view) {
        anchorView = view;
        if (anchorView == null) defaultTimeout = 0;

        if (!isXmlLayout) {
            // Popup mode: clears earlier children, inflates fresh controls and sets them as popup
            // content the width of the screen with wrap-content height.
            removeAllViews();
            rootView = inflateLayout();
            popupWindow.setContentView(rootView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        bindViews(rootView);
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (playButton != null) playButton.setEnabled(enabled);
        // When seekDisabled is set, the seek bar keeps its own enabled state.
        if (seekBar != null && !seekDisabled) seekBar.setEnabled(enabled);
        updateState();
        super.setEnabled(enabled);
    }

    public void setInstantSeeking(boolean seekWhenDragging) {
        instantSeeking = seekWhenDragging;
    }

    public void setOnHiddenListener(OnHiddenListener l) {
        hiddenListener = l;
    }


    @Override
    public void setMediaPlayer(IMediaController.MediaPlayerControl player) {
        mediaPlayer = player;
        updatePlayButton();
    }

    public void setOnShownListener(OnShownListener l) {
        shownListener = l;
    }

    public void setPlayState(boolean state) {
        playState = state;
    }

    @Override
    public void show() {
        show(defaultTimeout);
    }

    /**
     * The bar appears only when it is hidden and the anchor is attached to a window; otherwise it
     * just refreshes the button and progress. A timeout of 0 leaves it shown until something hides
     * it.
     */
    @Override
    public void show(int timeout) {
        if (!isShowing && anchorView != null && anchorView.getWindowToken() != null) {
            if (playButton != null) playButton.requestFocus();
            updateState();

            if (isXmlLayout) {
            	this.setVisibility(VISIBLE);
            } else {
                int[] location = new int[2];

                anchorView.getLocationOnScreen(location);
                Rect anchorRect =
                        new Rect(location[0], location[1],
                                location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight());

                popupWindow.setAnimationStyle(animationStyle);
                // Placed at the anchor's bottom-left screen corner, so the bar appears right under
                // the anchor.
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                        anchorRect.left, anchorRect.bottom);
            }
            isShowing = true;

            if(shownListener != null) {
            	shownListener.onShown();
            }
        }
        updatePlayButton();

        // Starts the once-per-second refresh loop that handleMessage keeps going.
        handler.sendEmptyMessage(2);

        if (timeout != 0) {
            handler.removeMessages(1);
            // Any pending hide is replaced, so each call restarts the countdown.
            handler.sendMessageDelayed(handler.obtainMessage(1), timeout);
        }
    }

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Only user drags update the preview; programmatic progress updates are ignored here.
            if (!fromUser) return;

            // use long to avoid overflow
            long newPosition = (duration * progress) / 1000;
            String time = formatTime(newPosition);
            if (currentTimeView != null)
                currentTimeView.setText(time);
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            isSeeking = true;
            // A one-hour timeout keeps the bar up for the whole drag, and removing message 2 stops
            // progress updates from moving the thumb.
            show(3600000);
            handler.removeMessages(2);
            if (instantSeeking)
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // For a 120000 ms video at progress 500 this seeks to 120000 * 500 / 1000 = 60000 ms.
            long newPosition = (duration * bar.getProgress()) / 1000;
            mediaPlayer.seekTo(newPosition);

            show(defaultTimeout);
            handler.removeMessages(2);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            isSeeking = false;
            // Progress updates resume one second later, giving the player time to finish the seek
            // first.
            handler.sendEmptyMessageDelayed(2, 1000);
        }
    };

    private View.OnClickListener rewindListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long pos = mediaPlayer.getCurrentPosition();
            // Seeks 5 seconds back from the current position, refreshes the progress display at
            // once and restarts the auto-hide timeout.
            pos -= 5000;
            mediaPlayer.seekTo(pos);
            updateProgress();

            show(defaultTimeout);
        }
    };

    private View.OnClickListener fastForwardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long pos = mediaPlayer.getCurrentPosition();
            // Seeks 15 seconds forward from the current position, refreshes the progress display
            // at once and restarts the auto-hide timeout.
            pos += 15000;
            mediaPlayer.seekTo(pos);
            updateProgress();

            show(defaultTimeout);
        }
    };

	
}
