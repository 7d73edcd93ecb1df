/*
 * Renders AMR voice messages in the chat list, plays them on tap and records new ones through a
 * press-and-hold button. Playback runs onClick → playVoice → startPlayback. There,
 * resolveAudioPath maps a remote URL to a cache file and, if the file is missing, downloads it on
 * a worker thread; when the download succeeds, handler message 100 replays selectedMessage. While
 * a clip plays, proximity readings switch output between speaker and earpiece. Recording is driven
 * by dispatchTouch through recordState, a one-second timerTask and a 61-second recordTimeoutTask,
 * all on the shared handler, and onRecordFinished passes the saved file to sendVoiceMessage.
 * onCreate, onStart and onResume set up the player, recorder, audio and sensor services that later
 * calls depend on.
 */
package com.dalsalix.messenger.message.frag;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.views.PlaybackModeSwitcher;
import com.dalsalix.messenger.widget.PullRefreshListView;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import unnamed.CacheUtils;
import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.DatabaseManager;
import unnamed.DialogFactory;
import unnamed.HttpClient2;
import unnamed.MessageDatabase;
import unnamed.MessageModels;
import unnamed.TouchInterceptor;
import unnamed.VoiceRecorder;
import unnamed.VoiceRecorderImpl;

public class VoiceMessageFragment extends MessageFragment implements SensorEventListener, MessageRenderer,
        TouchInterceptor, VoiceRecorderImpl.RecordCallback {
    /**
     * Id of the row whose play animation is running, or -1 for none. bindView reads it to restart
     * the animation when a recycled row shows that message again.
     */
    private long playingRowId = -1;
    private String targetId;
    /**
     * True only between a successful record start in dispatchTouch and the matching release. A
     * release while false skips the save and cancel handling.
     */
    private boolean isRecording;
    /**
     * 1 means idle and 2 means the record button is held. ACTION_DOWN starts recording only from
     * state 1, and move events update the prompt only in state 2.
     */
    private int recordState = 1;
    private VoiceRecorder recorder;
    private MediaPlayer mediaPlayer;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private PlaybackModeSwitcher playbackSwitcher;
    private AudioManager audioManager;
    /**
     * Set by recordTimeoutTask so that onRecordFinished takes the over-length path. It is cleared
     * again after that path runs.
     */
    private boolean recordTimedOut = false;
    /**
     * Music-stream volume captured when output moves to the earpiece, and restored on the next
     * switch to the speaker. -1 means there is nothing to restore.
     */
    private int savedVolume = -1;
    /**
     * Last message tapped. Handler message 100 replays it once its download has been written to
     * the cache.
     */
    private ChatMessage selectedMessage;
    private TextView timerView;
    /**
     * Seconds recorded so far, advanced once per timerTask tick. Every stop, cancel, timeout and
     * pause resets it to 0.
     */
    private int recordSeconds;
    private final int timerMessage = 101;
    /**
     * For an http or https URL, returns the cache path, e.g. cts 1500 and owner "a" give <external
     * cache>/voice/a/1500.amr. Returns null while that file is still being downloaded. Any other
     * value is returned unchanged and used directly as the data source.
     */
    private String resolveAudioPath(String url, long cts, String ownerId) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            String name = cts + ".amr";
            String filePath = getActivity().getApplicationContext()
                    .getExternalCacheDir() + "/voice/" + ownerId + "/" + name;

            boolean exist = CacheUtils.fileExists(filePath);
            if (!exist) {
                // downloadTask reads these two fields when it runs; this download gets its own
                // copies so that a later tap cannot change them.
                localPath = filePath;
                downloadUrl = url;
                final String clipPath = filePath;
                final String clipUrl = url;
                // The download blocks on network and disk, so it runs off the calling thread. When
                // it succeeds, it posts message 100 to replay the tapped message.
                new Thread(new Runnable() {
                    public void run() {
                        downloadClip(clipUrl, clipPath);
                    }
                }).start();
                // A null path makes startPlayback skip playback and give back the audio focus it
                // just requested.
                return null;
            }

            return filePath;
        }

        return url;
    }

    /**
     * Only rows currently on screen are searched, and the first and last children are skipped. A
     * message whose row is off screen is left alone. Each child in the scanned range must carry a
     * Long under R.id.row_id for the unboxing to work.
     */
    private void stopVoiceAnimation(long packetId) {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.list);
        if (!(fragment instanceof MessageListFragment)) {
            return;
        }
        MessageListFragment listFragment = (MessageListFragment) fragment;
        PullRefreshListView listView = listFragment.getListView();
        int size = listView.getChildCount() - 1;
        for (int i = 1; i < size; i++) {
            View view = listView.getChildAt(i);
            long pktId = (Long) view.getTag(R.id.row_id);
            if (packetId == pktId) {
                // 播放图标
                ImageView voiceImageV = (ImageView) view.findViewById(R.id.voice_play);
                if (voiceImageV != null) {
                    // Resetting the level to 0 undoes the level 1 set by startVoiceAnimation. Both
                    // are applied only when the current drawable really is an AnimationDrawable.
                    Drawable drawable = voiceImageV.getDrawable().getCurrent();
                    if (drawable != null && drawable instanceof AnimationDrawable) {
                        AnimationDrawable animaDraw = (AnimationDrawable)drawable;
                        animaDraw.stop();
                        voiceImageV.setImageLevel(0);
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds the outgoing message from the current target and the recorder's "duration" and
     * "file_path" entries. Rendering runs on the shared pool so the calling UI thread is not
     * blocked.
     */
    private void sendVoiceMessage(final HashMap<String, String> data) {
        final MessageData messageData = new MessageData();
        messageData.text = targetId;
        messageData.mimeType = "audio/amr";
        messageData.payload = data;

        ApplicationC.threadPool.execute(new Runnable() {
            public void run() {
                MessageRegistry.render(messageData);
            }
        });
    }

    /**
     * Moving to the earpiece first saves the music volume so the next speaker switch can restore
     * it. Setting MODE_NORMAL and then MODE_IN_CALL routes playback to the earpiece, and seekTo(0)
     * restarts a playing clip so it is heard from the start at the ear. Moving to the speaker
     * restores the volume once and exits earpiece mode. The toast appears only while a clip is
     * actually playing.
     */
    private void switchAudioOutput(boolean to_speaker)
            throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        if (to_speaker) {
            if (savedVolume != -1) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 8);
                // Reset so that the volume is restored only once per earpiece session.
                savedVolume = -1;
            }
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);

            if (mediaPlayer.isPlaying()) {
                Toast toast = Toast.makeText(getActivity(),
                        R.string.voice_speakerphone_on, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.show();
            }

            if (playbackSwitcher != null) {
                playbackSwitcher.exitEarpieceMode();
            }
        } else {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.seekTo(0);
            }

            if (playbackSwitcher != null) {
                playbackSwitcher.enterEarpieceMode();
            }
        }
    }

    /**
     * Widths grow with the log of the duration, from the min-width dimen at 1 second to two thirds
     * of the screen at 60 seconds. With min 100 and a 1080-pixel screen, max is 720 and scaling is
     * 620 / (log10 61 − log10 2) ≈ 417.8. A 10-second clip is then 100 + 417.8 × (log10 11 − log10
     * 2) ≈ 409 pixels. Durations outside 1..60 follow the same curve.
     */
    private double bubbleWidthFor(int duration) {
        int minWidth = getResources().getDimensionPixelSize(R.dimen.voice_message_min_width);
        int maxWidth = getResources().getDisplayMetrics().widthPixels * 2 / 3;

        double scaling = (maxWidth - minWidth) / (logScale(60) - logScale(1));
        return minWidth + scaling * (logScale(duration) - logScale(1));
    }

    private double logScale(int value) {
        return Math.log10(value + 1);
    }

    /**
     * Shows the seconds left out of 60, zero-padded below 10, so recordSeconds 53 gives "07". The
     * enlarged 30-dip span covers that many characters ending one character before the end of the
     * formatted string. The format is therefore expected to have exactly one trailing character
     * after the number.
     */
    private void updateTimerText() {
        String voiceTimerTxt;
        if (60 - recordSeconds < 10) {
            voiceTimerTxt = "0"+(60 - recordSeconds);
        } else {
            voiceTimerTxt = ""+(60 - recordSeconds);
        }
        String tips = getString(R.string.voice_timer_limit, voiceTimerTxt);
        SpannableString spanTxt = new SpannableString(tips);
        int st = tips.length() - 1 - voiceTimerTxt.length();
        int ed = tips.length() - 1;
        spanTxt.setSpan(new AbsoluteSizeSpan(30, true), st, ed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timerView.setText(spanTxt);
    }

    /**
     * playingRowId is set before any lookup, so bindView can still start the animation later even
     * when the row is not on screen now. Unlike stopVoiceAnimation, the current drawable is cast
     * to AnimationDrawable without a type check.
     */
    private void startVoiceAnimation(long packetId) {
        playingRowId = packetId;
        Fragment fragment = getFragmentManager().findFragmentById(R.id.list);
        if (!(fragment instanceof MessageListFragment)) {
            return;
        }
        MessageListFragment listFragment = (MessageListFragment) fragment;
        PullRefreshListView listView = listFragment.getListView();
        int size = listView.getChildCount() - 1;
        for (int i = 1; i < size; i++) {
            View view = listView.getChildAt(i);
            long pktId = (Long) view.getTag(R.id.row_id);
            if (packetId == pktId) {
                // 播放图标
                ImageView voiceImageV = (ImageView) view.findViewById(R.id.voice_play);
                if (voiceImageV != null) {
                    voiceImageV.setImageLevel(1);
                    AnimationDrawable animaDraw = (AnimationDrawable) voiceImageV.getDrawable().getCurrent();
                    animaDraw.start();
                }
                break;
            }
        }
    }

    /**
     * Acts as a toggle. If a clip is playing, it is stopped, focus is released and output returns
     * to the speaker. Tapping the same row stops there; tapping another row stops the old
     * animation and then plays the new clip. Nothing plays when external storage is not mounted.
     */
    private void playVoice(ChatMessage message) {
        if (message == null) {
            return;
        }

        if (!CacheUtils.isSdCardMounted()) {
            ToastAlone.showToast(getActivity(), R.string.voice_no_sdcard, Toast.LENGTH_SHORT);
            return;
        }

        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                releaseAudioFocus();

                switchAudioOutput(true);

                if (playingRowId == message.id) {
                    stopVoiceAnimation(playingRowId);
                    playingRowId = -1;
                    return;
                }

                stopVoiceAnimation(playingRowId);
                playingRowId = -1;
            }

            startPlayback(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the thread that constructs the fragment. Message 100 comes from downloadClip on a
     * worker thread, so the replay runs here rather than on that worker. Message 101 comes from
     * each timerTask tick.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // The clip is now cached, so resolveAudioPath returns the file path and
                    // playback can start.
                    playVoice(selectedMessage);
                    break;
                case timerMessage:
                    updateTimerText();
                    break;
            }
        }

    };
    /**
     * Posted 61 seconds after recording starts, and removed on release, on a finished result or
     * when permission is denied. The getActivity() check covers a fragment that has detached in
     * the meantime.
     */
    private Runnable recordTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (getActivity() == null)
                return;

            View recordBtn = getActivity().findViewById(R.id.record_btn);
            if (recordBtn != null) {
                recordBtn.setBackgroundResource(R.drawable.btn_talk_normal);
                TextView tip = (TextView) recordBtn.findViewById(R.id.tips);
                tip.setText(R.string.voice_record_btn);
            }

            recordState = 1;
            isRecording = false;
            // Set before stopAndSave so that onRecordFinished, which reads it, treats the result
            // as over the limit.
            recordTimedOut = true;
            recorder.stopAndSave();

            recordSeconds = 0;
            handler.removeCallbacks(timerTask);
            if (timerView != null) {
                timerView.setText("");
            }
        }
    };

    /**
     * Ticks once a second by reposting itself until removed. Its first post is 1 s after recording
     * starts, so after N ticks recordSeconds is N.
     */
    Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            recordSeconds++;
            handler.sendEmptyMessage(timerMessage);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Requests transient music focus on versions above ECLAIR_MR1, then resolves the clip's path
     * from its URL, source timestamp and conversation id. Playback is prepared synchronously and
     * started. When the path is empty because a download is pending, only the focus is released.
     */
    private void startPlayback(ChatMessage message)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		/* 请求焦点 */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            audioManager.requestAudioFocus(focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }

        final ChatMessage finalMessage = message;
        String path = resolveAudioPath(message.getVoiceBody().getFileurl(),
                message.packetBuilder.getSrccts(),
                finalMessage.conversationId);
        if (!TextUtils.isEmpty(path)) {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Unread clips are marked read in the database on the pool. After the update,
                    // the message's status changes and a holder carrying the conversation id is
                    // posted so other views can refresh.
                    if (finalMessage.voiceStatus == ChatMessage.VoiceStatus.IMEMessageVoicePacketUnRead) {

                        ApplicationC.threadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                MessageDatabase.VoiceReadCallback callback = new MessageDatabase.VoiceReadCallback() {
                                    @Override
                                    public void onDone() {
                                        finalMessage.voiceStatus = ChatMessage.VoiceStatus.IMEMessageVoicePacketRead;
                                        MessageModels.ContentHolder dd = new MessageModels.ContentHolder();
                                        dd.text = finalMessage.conversationId;
                                        ConfigManager2.getProvider().post(dd);
                                    }
                                };
                                DatabaseManager.messageDao.markVoiceRead(finalMessage.id, callback);
                            }
                        });

                    }

                    startVoiceAnimation(finalMessage.id);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer ml) {
                    // On completion everything playVoice would undo is undone: the animation,
                    // playingRowId, focus and earpiece routing.
                    stopVoiceAnimation(finalMessage.id);
                    playingRowId = -1;
                    releaseAudioFocus();
                    try {
                        switchAudioOutput(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            releaseAudioFocus();
        }
    }

    private void releaseAudioFocus() {
		/* 释放焦点 */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    /**
     * Gives up focus only on a permanent loss. Transient losses are ignored, and playback itself
     * is not paused here.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    audioManager.abandonAudioFocus(focusListener);
                }
            }
        }
    };

    /**
     * Last cache path and URL set by resolveAudioPath for downloadTask to read.
     */
    private String localPath;
    private String downloadUrl;

    /**
     * Runs on a worker thread. Any earlier file at the path is removed first. Message 100 is sent
     * only when the write succeeded.
     */
    Runnable downloadTask = new Runnable() {
        public void run() {
            downloadClip(downloadUrl, localPath);
        }
    };

    /**
     * A null body from the download ends the method quietly without message 100, just like a
     * failed write, so the tapped clip simply does not play.
     */
    private void downloadClip(String url, String path) {
        byte[] contents = HttpClient2.downloadBytes(url);
        if (contents == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            CacheUtils.writeBytes(path, contents);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Message msg = new Message();
        msg.what = 100;
        handler.sendMessage(msg);
    }

    /**
     * 1 inflates the left-hand layout and 2 the right-hand one; any other value returns null. The
     * layout is inflated without a parent.
     */
    @Override
    public View createView(ChatMessage message, int sny) {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View bv = null;
        if (sny == 1) {
            bv = mInflater.inflate(R.layout.chat_message_voice_left, null);
        } else if (sny == 2) {
            bv = mInflater.inflate(R.layout.chat_message_voice_right, null);
        }
        return bv;
    }

    @Override
    public String getType() {
        return "audio/amr";
    }

    /**
     * Volume levels from the recorder are ignored.
     */
    @Override
    public void onRecordVolume(int volume) {

    }

    /**
     * Rows are recycled, so each bind either restarts the animation, after 300 ms on the handler,
     * for the message now playing, or stops it. The direct stop on this view also covers a view
     * that is not yet a child of the list, which stopVoiceAnimation cannot reach.
     */
    @Override
    public void bindView(View view, ChatMessage message, int sn) {
        super.bindPeerView(view, message, sn);

        final ChatMessage finalMessage = message;

        if (playingRowId == finalMessage.id) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startVoiceAnimation(finalMessage.id);
                }
            }, 300);
        } else {
            stopVoiceAnimation(finalMessage.id);
            // 播放图标
            ImageView voiceImageV = (ImageView) view.findViewById(R.id.voice_play);
            if (voiceImageV != null) {
                Drawable drawable = voiceImageV.getDrawable().getCurrent();
                if (drawable != null && drawable instanceof AnimationDrawable) {
                    AnimationDrawable animaDraw = (AnimationDrawable) drawable;
                    animaDraw.stop();
                    voiceImageV.setImageLevel(0);
                }
            }
        }

        TextView extra = (TextView) view.findViewById(R.id.extra);
        ImageView image_ic_unread = (ImageView) view.findViewById(R.id.image_ic_unread);
        // The stored duration in seconds is shown with a trailing quote mark, e.g. 12".
        String voiceLen = String.valueOf(message.getVoiceBody().getTimelength());
        extra.setText(voiceLen + "\"");

        // For side 1, only the unread dot is shown or hidden. For the other side, the sending and
        // failed indicators follow sendStatus, and any other status leaves them as they were.
        if (sn == 1) {
            if (message.voiceStatus == ChatMessage.VoiceStatus.IMEMessageVoicePacketUnRead) {
                image_ic_unread.setVisibility(View.VISIBLE);
            } else {
                image_ic_unread.setVisibility(View.GONE);
            }
        } else {
            if (message.sendStatus == ChatMessage.SendStatus.IMEMessagePacketNormal) {
                view.findViewById(R.id.sending_message_tips).setVisibility(View.GONE);
                view.findViewById(R.id.send_message_fail_tips).setVisibility(View.GONE);
            } else if (message.sendStatus == ChatMessage.SendStatus.IMEMessagePacketSending) {
                view.findViewById(R.id.sending_message_tips).setVisibility(View.VISIBLE);
                view.findViewById(R.id.send_message_fail_tips).setVisibility(View.GONE);
            } else if (message.sendStatus == ChatMessage.SendStatus.IMEMessagePacketFailed) {
                view.findViewById(R.id.sending_message_tips).setVisibility(View.GONE);
                view.findViewById(R.id.send_message_fail_tips).setVisibility(View.VISIBLE);
            }
        }

        // Falls back to 1 second when the text is empty or not a number, so the bubble gets the
        // minimum width. For example, "12" parses to 12 and sizes the bubble through
        // bubbleWidthFor.
        int len = 1;
        if (!TextUtils.isEmpty(voiceLen)) {
            try {
                len = Integer.parseInt(voiceLen);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        View content = view.findViewById(R.id.content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        double width = bubbleWidthFor(len);
        params.width = (int) width;
        // The tagged message is what onClick reads back to pick the clip to play.
        content.setTag(R.id.packet, message);
        content.setOnClickListener(this);
        content.setOnLongClickListener(this);
    }

    /**
     * Only the id is kept; isGroup is not used. The id becomes the text of each sent voice
     * message.
     */
    public void setTarget(String targetId, boolean isGroup) {
        this.targetId = targetId;
    }

    /**
     * Any pending timeout is cancelled first. A null result only hides the popup. Seconds come
     * from the recorder's elapsed time, e.g. 2500 ms gives 2, and anything under 1 sends nothing.
     * After a timeout, the too-long toast shows, the button is disabled, and 1 s later the popup
     * hides and the message is sent. Otherwise it is sent at once.
     */
    @Override
    public void onRecordFinished(final VoiceRecorderImpl.RecordResult result) {
        handler.removeCallbacks(recordTimeoutTask);

        if (result == null)
        {
            View popupView = getActivity().findViewById(R.id.record_popup);
            popupView.setVisibility(View.GONE);
            return;
        }

        final int seconds = (int) (recorder.getElapsedMillis() / 1000);

        if (seconds < 1) {
            return;
        }

        final View popupView = getActivity().findViewById(R.id.record_popup);
        final View recordBtn = getActivity().findViewById(R.id.record_btn);

        View volume = getActivity().findViewById(R.id.record_volume);
        if (recordTimedOut) {
            volume.setVisibility(View.GONE);
            ToastAlone.showToast(getActivity(), R.string.voice_recording_too_long, Toast.LENGTH_SHORT);
            recordBtn.setEnabled(false);

            handler.postDelayed(new Runnable() {
                public void run() {
                    popupView.setVisibility(View.GONE);
                    recordBtn.setEnabled(true);

                    String voicePath = result.file.getAbsolutePath();
                    HashMap<String, String> data = new HashMap<String, String>();
                    data.put("duration", String.valueOf(seconds));
                    data.put("file_path", voicePath);

                    sendVoiceMessage(data);
                }
            }, 1000);

            // Runs now, before the delayed send. recordTimedOut is then cleared so the next
            // recording takes the normal path.
            recorder.discardRecording();

            recordTimedOut = false;
        } else {
            popupView.setVisibility(View.GONE);

            String voicePath = result.file.getAbsolutePath();
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("duration", String.valueOf(seconds));
            data.put("file_path", voicePath);

            sendVoiceMessage(data);
        }
    }

    /**
     * The views are looked up again on each event, and timerView is kept for updateTimerText. A
     * press counts only when the raw point lies right of and below the button's top-left corner. A
     * release above the button's top edge cancels the recording; any other release saves it. Every
     * event is consumed except the two cases where external storage is not mounted.
     */
    @Override
    public boolean dispatchTouch(MotionEvent event) {
        View recordBtn = getActivity().findViewById(R.id.record_btn);
        TextView tip = (TextView) recordBtn.findViewById(R.id.tips);
        View popupView = getActivity().findViewById(R.id.record_popup);
        View volume = getActivity().findViewById(R.id.record_volume);
        TextView tipText = (TextView) getActivity().findViewById(R.id.prompt_tips);
        timerView = (TextView) getActivity().findViewById(R.id.tv_time_volume);

        int location[] = new int[2];
        recordBtn.getLocationOnScreen(location);
        int xy = location[0];
        int yy = location[1];

        if (event.getAction() == MotionEvent.ACTION_DOWN && recordState == 1) {
            float downX = event.getRawX();
            float downY = event.getRawY();

            if (downX > xy && downY > yy) {
                // start record
                recordBtn.setBackgroundResource(R.drawable.btn_talk_pressed);
                tip.setText(R.string.voice_record_btn_cancel);
                // The state becomes 2 before the storage check, so a later release still takes the
                // release branch and resets it.
                recordState = 2;

                if (!CacheUtils.isSdCardMounted()) {
                    ToastAlone.showToast(getActivity(), R.string.voice_no_sdcard, Toast.LENGTH_SHORT);
                    return false;
                }

                // Recording and playback do not overlap: a playing clip is stopped and every
                // playback change is undone first.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    releaseAudioFocus();
                    try {
                        switchAudioOutput(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    stopVoiceAnimation(playingRowId);
                    playingRowId = -1;
                }

                popupView.setVisibility(View.VISIBLE);
                volume.setVisibility(View.VISIBLE);
                // The timeout is armed before recording begins, and the first timer tick comes 1 s
                // after the start.
                handler.postDelayed(recordTimeoutTask, 61 * 1000);

                recorder.startRecording(getActivity().getApplicationContext()
                        .getExternalCacheDir().getAbsolutePath() + "/voice/" + ClientRequestManager.clientContext.loginInfo.account.getJid());
                recorder.prepare();
                recorder.setRecordState(2);
                handler.postDelayed(timerTask, 1000);

                isRecording = true;

                MessageListFragment listFragment = (MessageListFragment) getFragmentManager().findFragmentById(R.id.list);
                PullRefreshListView listView = listFragment.getListView();
                // Scrolls the list to its last item.
                listView.setSelection(listView.getCount());
                return true;
            } else {
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // stop record
            recordBtn.setBackgroundResource(R.drawable.btn_talk_normal);
            tip.setText(R.string.voice_record_btn);
            handler.removeCallbacks(recordTimeoutTask);

            if (!CacheUtils.isSdCardMounted()) {
                recordState = 1;
                return false;
            }

            if (isRecording) {
                float upY = event.getRawY();

                if (upY < yy) {
                    // CANCEL
                    popupView.setVisibility(View.GONE);
                    recorder.setRecordState(1);
                    recorder.cancelRecording();

                    recordSeconds = 0;
                    timerView.setText("");
                    handler.removeCallbacks(timerTask);
                } else {
                    // SAVE
                    recorder.stopAndSave();

                    recordSeconds = 0;
                    timerView.setText("");
                    handler.removeCallbacks(timerTask);

                    int elapsedSeconds = (int) (recorder.getElapsedMillis() / 1000);
                    if (elapsedSeconds < 1) {
                        volume.setVisibility(View.GONE);
                        // The too-short toast is skipped for ACTION_CANCEL. The button is still
                        // disabled for 1 s either way.
                        if (event.getAction() != MotionEvent.ACTION_CANCEL) {
                            ToastAlone.showToast(getActivity(), R.string.voice_recording_too_short, Toast.LENGTH_SHORT);
                        }

                        recordBtn.setEnabled(false);

                        handler.postDelayed(new Runnable() {
                            public void run() {
                                popupView.setVisibility(View.GONE);
                                recordBtn.setEnabled(true);
                            }
                        }, 1000);
                    }
                }
            }

            // These resets run on every release or cancel, whether or not anything was being
            // recorded.
            isRecording = false;
            recordState = 1;
            recorder.setRecordState(1);
            return true;
        }

        // Reached by move events, and by a press that arrives in state 2. While the button is
        // held, the prompt changes to the cancel hint when the finger is above the button's top
        // edge.
        if (recordState == 2) {
            float upY = event.getRawY();
            if (upY < yy) {
                tipText.setText(getString(R.string.voice_recording_cancel_tip));
                volume.setVisibility(View.VISIBLE);

            } else {
                tipText.setText(getString(R.string.voice_recording_tip));
                volume.setVisibility(View.VISIBLE);
            }

        }

        return true;
    }

    /**
     * Stops both timers, warns the user and hides the popup. isRecording is cleared so the next
     * release skips the save.
     */
    @Override
    public void onRecordPermissionDenied() {
        handler.removeCallbacks(recordTimeoutTask);
        handler.removeCallbacks(timerTask);
        recordSeconds = 0;
        DialogFactory.showMessageDialog(getActivity(), "权限提示", "麦克风没有声音，请在手机应用授权管理中打开教育技术平台的录音权限。");
        View popupView = getActivity().findViewById(R.id.record_popup);
        popupView.setVisibility(View.GONE);
        isRecording = false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Released and cleared in onDetach, which is why other callers check it for null.
        playbackSwitcher = new PlaybackModeSwitcher(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Clicks need the list fragment to be present. The message is saved first so a pending
        // download can replay it through handler message 100.
        if (v.getId() == R.id.content) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.list);
            if (!(fragment instanceof MessageListFragment)) {
                return;
            }
            selectedMessage = (ChatMessage) v.getTag(R.id.packet);
            playVoice((ChatMessage) v.getTag(R.id.packet));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recorder = new VoiceRecorderImpl();
        // Both objects live as long as the fragment; the player is released in onDestroy.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        playbackSwitcher.release();
        playbackSwitcher = null;

        super.onDetach();
    }

    /**
     * Undoes any playback, clears the timer, stops listening to the proximity sensor and resets
     * the record controls. The view resets sit in a catch-all because the activity may no longer
     * hold those views.
     */
    @Override
    public void onPause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            releaseAudioFocus();
            try {
                switchAudioOutput(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
            stopVoiceAnimation(playingRowId);
            playingRowId = -1;
        }

        recordSeconds = 0;
        if (timerView != null) {
            timerView.setText("");
        }
        handler.removeCallbacks(timerTask);

        sensorManager.unregisterListener(this, proximitySensor);

        try {
            View recordBtn = getActivity().findViewById(R.id.record_btn);
            TextView tip = (TextView) recordBtn.findViewById(R.id.tips);
            View popupView = getActivity().findViewById(R.id.record_popup);
            View volume = getActivity().findViewById(R.id.record_volume);

            recordBtn.setBackgroundResource(R.drawable.btn_talk_normal);
            popupView.setVisibility(View.GONE);
            tip.setText(R.string.voice_record_btn);
            volume.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Register ourselves as a sensor event listener.
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        // The recorder callback is set again on every resume.
        recorder.setCallback(this);
        super.onResume();

    }

    /**
     * Each proximity reading during playback applies the route again. A reading is near when it
     * lies in [0, 5) and below the sensor's maximum range, e.g. 0 goes to the earpiece and 5.0 to
     * the speaker. When nothing is playing, a proximity reading only exits earpiece mode.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        if (mediaPlayer.isPlaying() && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            try {
                float distance = event.values[0];
                // something is close to the sensor: play through the earpiece
                boolean nearFlag = (distance >= 0.0) && (distance < 5.0)
                        && (distance < proximitySensor.getMaximumRange());

                if (nearFlag) {
                    switchAudioOutput(false);
                } else {
                    switchAudioOutput(true);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                if (playbackSwitcher != null) {
                    playbackSwitcher.exitEarpieceMode();
                }
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Both services are fetched here, so onResume, which runs after onStart, can register for
        // proximity readings and playback can switch routes.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

}
