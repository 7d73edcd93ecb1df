/*
 * Plays, records and sends AMR voice messages in the chat list. A tap goes from onClick to
 * playVoice, which toggles the MediaPlayer, loads the row from the message provider and hands it
 * to playFromCursor. resolveAudioPath either returns a local file or starts a background download
 * and returns null. onRecordTouch drives recording through the injected SounderMeter, with a 60
 * second auto-stop posted on handler2, and onRecordFinished posts the file as an ImageSendTask.
 * The proximity sensor switches output between speaker and earpiece during playback. onStart must
 * run before the audio and sensor calls, because it fetches those services.
 */
package com.dalsalix.xmpp.controllers.message.plugin.voice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.xmpp.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.UiBus;
import com.dalsalix.xmpp.controllers.message.MessageFragment;
import com.dalsalix.xmpp.controllers.message.ImageSendTask;
import com.dalsalix.xmpp.providers.MessageContract;
import com.dalsalix.xmpp.providers.ContentResolverWrapper;
import com.dalsalix.xmpp.utils.FileTextUtils;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.views.PullRefreshListView;
import com.dalsalix.xmpp.views.WakeLockHelper;

import java.io.IOException;
import java.util.HashMap;

import unnamed.MessageBubblePlugin;
import unnamed.RecordTouchHandler;
import unnamed.ToastUtils;
import com.google.inject.Inject;
import unnamed.BareJid;
import unnamed.MessageType;
import unnamed.Stats;
import unnamed.SounderMeter;
import unnamed.RecordResult;
import unnamed.SoundMeterListener;

public class VoiceMessageFragment extends MessageFragment implements
        RecordTouchHandler, SensorEventListener, MessageBubblePlugin, SoundMeterListener {
    @Inject
    private MediaPlayer mediaPlayer;
    @Inject
    private ContentResolverWrapper contentResolver;
    @Inject
    SounderMeter soundMeter;
    @Inject
    private UiBus uiBus;
    /**
     * Runs the recording auto-stop task and the one-second delayed warning runnables on the thread
     * that created the fragment.
     */
    private final Handler handler2 = new Handler();
    private Runnable autoStopTask;
    private ImageView volumeView;
    private AnimationDrawable volumeAnimation;
    /**
     * 1 means idle and 2 means a press has started recording; onRecordTouch only starts recording
     * from 1 and always returns to 1 on release.
     */
    int recordState = 1;
    boolean limitReached = false;
    /**
     * Row id of the message whose audio is playing, or -1 when nothing is playing; bindView
     * compares against it to restart the play animation on a rebound view.
     */
    long playingRowId = -1;
    /**
     * Music stream volume saved before switching to the earpiece, or -1 when none is saved;
     * setSpeakerphone(true) restores it only when it is not -1.
     */
    private int savedVolume = -1;
    AudioManager audioManager;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private BareJid currentTarget;
    private MessageType currentMessageType;

    AudioManager.OnAudioFocusChangeListener audioFocusListener;
    private WakeLockHelper wakeLockHelper;
    private boolean isRecording;

    /**
     * Both helpers get this fragment, so the record timeout and the audio focus callbacks act on
     * this instance's state.
     */
    public VoiceMessageFragment() {
        this.autoStopTask = new RecordTimeoutRunnable(this);
        this.audioFocusListener = new VoiceAudioFocusListener(this);
    }

    /**
     * clickedRowId is set on each tap; localPath and remoteUrl are filled by resolveAudioPath just
     * before downloadTask is started on a new thread.
     */
    Long clickedRowId;
    String remoteUrl;
    String localPath;

    Runnable downloadTask = new VoiceDownloadRunnable(this);

    final Handler uiHandler = new VoiceUiHandler(this);

    @Override
    public View newView(Cursor cursor, int position) {
        View v = null;
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // Position 0 selects the left voice layout and 1 the right one; any other value returns
        // null.
        if (position == 0) {
            v = mInflater.inflate(R.layout.chat_message_voice_left, null);
        } else if (position == 1) {
            v = mInflater.inflate(R.layout.chat_message_voice_right, null);
        }
        return v;
    }


    @Override
    public void onRecordPermissionDenied() {

        // The pending 60 second auto-stop is removed first, so it cannot fire after recording was
        // refused.
        handler2.removeCallbacks(autoStopTask);
        DialogUtils.showAlert(getActivity(), "权限提示",
                "麦克风没有声音，请在手机应用授权管理中打开示例应用的录音权限。");
        getActivity().findViewById(R.id.record_popup).setVisibility(View.GONE);
        isRecording = false;


    }

    @Override
    public void onVolumeLevel(int level) {
        // level comes from the sound meter and picks a frame of the volume image by its drawable
        // level.
        ImageView imageView = (ImageView) getActivity().findViewById(R.id.volume);
        imageView.setImageLevel(level);
    }

    @Override
    public void showMessageMenu(Cursor cursor, final BareJid peerJid, final int position) {
        if (cursor != null) {
            int direction = cursor.getInt(cursor
                    .getColumnIndex("direction"));
            // Rows with direction 0 get no menu at all; that is the same direction value
            // playNextUnread requires before it auto-plays a row.
            if (direction == 0) {
                return;
            }
            MessageType messageType = MessageType.valueOf(cursor
                    .getString(cursor.getColumnIndex("message_type")));
            boolean isGroupChat = MessageType.groupchat == messageType;
            String nickname = peerInfoCenter.getDisplayName(peerJid, isGroupChat);
            int state = cursor.getInt(cursor.getColumnIndex("state"));
            // States 4 and 6 switch to the item array that includes a resend entry; every other
            // state gets the plain voice menu.
            boolean isRetry = state == 4 || state == 6;
            int arrayResId = isRetry
                    ? R.array.message_voice_items_with_resend
                    : R.array.message_voice_items;
            String[] items = getActivity().getResources()
                    .getStringArray(arrayResId);

            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(nickname)
                    .setItems(items, new VoiceMenuClickListener(this, position, peerJid))
                    .create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }


    /**
     * Must be called before a recording is sent: sendVoiceMessage reads currentTarget and
     * currentMessageType, and currentTarget.toString() fails while it is still null.
     */
    public void setTarget(BareJid currentTarget, boolean isGroupChat) {
        this.currentTarget = currentTarget;
        this.currentMessageType = isGroupChat
                ? MessageType.groupchat
                : MessageType.chat;

    }

    private String resolveAudioPath(String voicePath, long timestamp,
                                    String userName, byte[] data, String extra, String fileUrl) throws IOException {

        if (TextUtils.isEmpty(voicePath)) {
            String fileoutName = timestamp + ".amr";
            String parentPath = getActivity().getApplicationContext()
                    .getExternalCacheDir() + "/voice/"
                    + userName + "/";
            voicePath = parentPath + fileoutName;
            if (!FileSizeUtils.exists(voicePath)) {

                localPath = voicePath;
                remoteUrl = fileUrl;
                // localPath and remoteUrl are assigned before the thread starts, so the task sees
                // the values for this row.
                new Thread(downloadTask).start();
                return null;
            }
        } else {
            if (FileSizeUtils.exists(voicePath)) {
                String fileOutName = FileTextUtils.readText(voicePath);

                localPath = voicePath;
                if (fileOutName.startsWith("http://")) {
                    remoteUrl = fileOutName;
                    new Thread(downloadTask).start();

                    return null;
                }
            } else {
                String fileOutName = timestamp + ".amr";
                String parentPath = getActivity().getApplicationContext()
                        .getExternalCacheDir() + "/voice/"
                        + userName + "/";
                String outputfile = parentPath + fileOutName;
                VoiceFileWriter.write(outputfile, data);
                fileOutName = FileTextUtils.readText(outputfile);

                localPath = outputfile;
                voicePath = outputfile;
                if (fileOutName.startsWith("http://")) {
                    remoteUrl = fileOutName;
                    new Thread(downloadTask).start();

                    return null;
                }
            }
        }
        return voicePath;
    }

    /**
     * pos is a message row id, and negative values are ignored. Tapping the row that is already
     * playing stops it and plays nothing more, so a second tap acts as a toggle. Tapping another
     * row stops the current one and resets its icon before the new row is loaded.
     */
    private void playVoice(long pos) {
        if (pos >= 0) {
            if (!FileSizeUtils.hasSdcard()) {
                ToastUtils.show(getActivity(), R.string.voice_no_sdcard, Toast.LENGTH_SHORT);
                return;
            }
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    // Any earpiece routing from the proximity sensor is undone before the next
                    // clip, and the saved volume is restored.
                    setSpeakerphone(true);
                    if (playingRowId == pos) {
                        resetPlayIcon(playingRowId);
                        playingRowId = -1;
                        abandonAudioFocus();
                        return;
                    } else {
                        resetPlayIcon(playingRowId);
                    }
                }
                // The row is read fresh from the provider by id, not from the list's cursor; the
                // cursor is closed in finally even when playback throws.
                Uri uri = ContentUris.withAppendedId(MessageContract.CONTENT_URI, pos);
                Cursor cursor = contentResolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        playFromCursor(cursor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void playFromCursor(Cursor cursor) throws IOException {
        if (cursor != null && cursor.moveToFirst()) {

            // Audio focus calls are only made on API level 8 and above, where AudioManager
            // provides them.
            if (Build.VERSION.SDK_INT > 7) {

                audioManager.requestAudioFocus(
                        audioFocusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            }

            long pos = cursor.getLong(cursor.getColumnIndex("_id"));
            MessageType messageType = MessageType.valueOf(
                    cursor.getString(cursor.getColumnIndex("message_type")));
            boolean isGroupChat = MessageType.groupchat == messageType;

            String userBareJid = cursor.getString(cursor
                    .getColumnIndex("from_bare_jid"));

            String resource = cursor.getString(cursor
                    .getColumnIndex("from_resource"));

            byte[] voiceData = cursor.getBlob(cursor
                    .getColumnIndex("data1"));

            long timeStamp = cursor.getLong(cursor
                    .getColumnIndex("timestamp"));

            String textUnread = cursor.getString(cursor
                    .getColumnIndex("text2"));

            String serverId = cursor.getString(cursor
                    .getColumnIndex("stanza_id"));

            int position = cursor.getPosition();
            // In a group chat the sender's resource names the cache folder when present; otherwise
            // the bare JID of the sender does.
            String user = isGroupChat && !TextUtils.isEmpty(resource)
                    ? resource : userBareJid;
            String voiceName = cursor.getString(cursor
                    .getColumnIndex("text3"));
            String extra = cursor.getString(cursor
                    .getColumnIndex("text4"));
            // The stanza_id value fills the extra parameter and text4 fills the URL parameter of
            // resolveAudioPath.
            String audioPath = resolveAudioPath(voiceName, timeStamp, user, voiceData,
                    serverId, extra);
            // A null or empty path means a download was started or nothing could be found, so the
            // focus taken above is given back and nothing plays.
            if (!TextUtils.isEmpty(audioPath)) {
                // reset() clears whatever source the shared player held before, because
                // setDataSource may only be called on a player in its idle state.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.prepare();
                mediaPlayer.start();
                final FragmentActivity activity = getActivity();
                final String pTextUnread = textUnread;
                final long pId = pos;
                final String pServerId = serverId;
                mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this, pTextUnread, activity,
                        pId, pServerId));

                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, pos, position));
            } else {
                abandonAudioFocus();
            }
        }
    }

    /**
     * The map must carry the duration and file_path entries that onRecordFinished puts in; the
     * task is sent with the audio/amr mime type to the current target.
     */
    private void sendVoiceMessage(HashMap<String, String> data) {
        ImageSendTask task = new ImageSendTask();
        task.mimeType = "audio/amr";
        task.params = data;
        task.to = currentTarget;
        task.chatType = currentMessageType;
        backgroundBus.post(task);
        // 统计:自己发送了一条消息
        Stats.onEvent("chat_to", currentTarget.toString());
    }

    /**
     * true restores any saved music volume, turns the speaker on, shows a toast if audio is
     * playing and releases the wake lock. false saves the current music volume, turns the speaker
     * off and switches to in-call mode through normal mode. It also rewinds playback to the start
     * and takes the wake lock; the wake lock helper is null-checked because onDetach clears it.
     */
    private void setSpeakerphone(boolean speaker) throws IOException {
        if (speaker) {
            if (savedVolume != -1) {
                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, savedVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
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
            if (wakeLockHelper != null)
                wakeLockHelper.release();

        } else {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);


            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            if (mediaPlayer.isPlaying()) {

                // Playback restarts from 0 when moved to the earpiece, so the part already heard
                // on the speaker is replayed.
                mediaPlayer.seekTo(0);
            }
            if (wakeLockHelper != null)
                wakeLockHelper.acquire();


        }


    }

    /**
     * log10(i + 1), so logScale(1) is about 0.301 and logScale(60) about 1.785.
     */
    private double logScale(int i) {
        return Math.log10(i + 1);
    }

    /**
     * Maps a duration in seconds logarithmically onto a width between the minimum dimension and
     * two thirds of the screen. With a 1080 px screen and a 120 px minimum, 1 second gives 120 px
     * and 60 seconds gives 720 px. Durations over 60 exceed two thirds of the screen, and 0 falls
     * below the minimum.
     */
    private double computeBubbleWidth(int duration) {
        int minWidth = getResources().getDimensionPixelSize(
                R.dimen.voice_message_min_width);
        return ((getResources().getDisplayMetrics().widthPixels * 2 / 3) - minWidth)
                / (logScale(60) - logScale(1)) * (logScale(duration) - logScale(1)) + minWidth;
    }

    private void resetPlayIcon(long pId) {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.list);
        if (fragment instanceof MessageListFragment) {
            PullRefreshListView listView = ((MessageListFragment) fragment).getListView();
            // Only attached children are scanned, from index 1 up to getChildCount() - 2; rows
            // scrolled out of view are handled again when bindView rebinds them.
            int childCount = listView.getChildCount() - 1;
            for (int i = 1; i < childCount; i++) {
                View view = listView.getChildAt(i);
                // Each scanned child must carry a Long under R.id.row_id, which bindView sets on
                // the content view.
                long rowId = ((Long) view.getTag(R.id.row_id)).longValue();
                if (pId == rowId) {
                    ImageView playView = (ImageView) view.findViewById(R.id.voice_play);
                    if (playView != null) {
                        Drawable d = playView.getDrawable().getCurrent();
                        if (d != null && d instanceof AnimationDrawable) {
                            AnimationDrawable animD = (AnimationDrawable) d;
                            animD.stop();
                            playView.setImageLevel(0);
                        }
                    }
                    break;
                }
            }
        }
    }


    final void abandonAudioFocus() {
        if (Build.VERSION.SDK_INT > 7) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    private void startPlayIcon(long pId) {
        // playingRowId is updated even when the row is not on screen, so bindView can start the
        // animation once the row is bound.
        playingRowId = pId;
        Fragment fragment = getFragmentManager().findFragmentById(R.id.list);
        if (fragment instanceof MessageListFragment) {
            PullRefreshListView listView = ((MessageListFragment) fragment).getListView();
            int childCount = listView.getChildCount() - 1;
            for (int i = 1; i < childCount; i++) {
                View view = listView.getChildAt(i);
                long rowId = ((Long) view.getTag(R.id.row_id)).longValue();
                if (pId == rowId) {
                    ImageView playView = (ImageView) view.findViewById(R.id.voice_play);
                    if (playView != null) {
                        playView.setImageLevel(1);
                        AnimationDrawable animD = (AnimationDrawable) playView.getDrawable()
                                .getCurrent();
                        animD.start();
                    }
                    break;
                }
            }
        }
    }

    /* package */final void playNextUnread(int nextIndex) {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.list);
        if (fragment instanceof MessageListFragment) {
            Cursor cursor = (Cursor) ((MessageListFragment) fragment).getAdapter().getItem(nextIndex);
            try {
                if (cursor != null && cursor.moveToNext()) {
                    String type = cursor.getString(cursor
                            .getColumnIndex("body_type"));
                    String unread = cursor.getString(cursor
                            .getColumnIndex("text2"));
                    int direction = cursor.getInt(cursor
                            .getColumnIndex("direction"));
                    if (getMessageType().equals(type) &&
                            direction == 0
                            && "unread".equals(unread)) {
                        playFromCursor(cursor);
                    } else {
                        // 开启扬声器.
                        setSpeakerphone(true);
                    }
                    // The shared adapter cursor is moved back so its position is what the adapter
                    // left; an exception thrown by playFromCursor skips this step.
                    cursor.moveToPrevious();
                } else {
                    // 开启扬声器.
                    setSpeakerphone(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wake lock helper lives from attach to detach and is used by setSpeakerphone.
        wakeLockHelper = new WakeLockHelper(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Only taps on a bubble's content view start playback, and only while the message list
        // fragment is in R.id.list; the row id comes from the tag bindView set.
        if (id == R.id.content
                && getFragmentManager().findFragmentById(R.id.list) instanceof MessageListFragment) {
            clickedRowId = (Long) v.getTag(R.id.row_id);
            playVoice(((Long) v.getTag(R.id.row_id)).longValue());
        }
    }

    @Override
    public void onDetach() {
        // The helper is set to null after it is destroyed, which is what the null checks in
        // setSpeakerphone rely on.
        wakeLockHelper.destroy();
        wakeLockHelper = null;
        super.onDetach();
    }

    @Override
    public void onPause() {

        // Playback is stopped when the fragment pauses, with the same cleanup as a toggle in
        // playVoice: speaker back on, icon reset, row cleared and focus released.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            try {

                setSpeakerphone(true);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            resetPlayIcon(playingRowId);
            playingRowId = -1;
            abandonAudioFocus();
        }
        // Any recording in progress is cancelled and the proximity listener removed, so neither
        // runs while the fragment is paused.
        soundMeter.cancel();
        this.sensorManager.unregisterListener(this, this.proximitySensor);
        // The record controls belong to the activity's layout; a missing view throws here and is
        // caught, so the rest of onPause still runs.
        try {
            View recordBtn = getActivity().findViewById(R.id.record_btn);
            TextView tips = (TextView) recordBtn.findViewById(R.id.tips);
            View recordPopup = getActivity().findViewById(R.id.record_popup);
            View recordWarn = getActivity().findViewById(R.id.record_warn);
            View view = getActivity().findViewById(R.id.record_volume);
            recordBtn.setBackgroundResource(R.drawable.btn_talk_pressed);
            recordPopup.setVisibility(View.GONE);
            tips.setText(R.string.voice_record_btn);
            recordWarn.setVisibility(View.GONE);
            view.setVisibility(View.INVISIBLE);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {

        // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL; proximitySensor was fetched in onStart,
        // which runs before onResume.
        this.sensorManager.registerListener(this, this.proximitySensor, 3);
        soundMeter.setListener(this);
        super.onResume();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Proximity is only acted on while audio plays; otherwise the event is ignored.
        if (!mediaPlayer.isPlaying() || event.sensor.getType() != Sensor.TYPE_PROXIMITY) {
            return;
        }
        try {

            float distance = event.values[0];
            // Near means a reading from 0 up to but not including 5 that is also below the
            // sensor's maximum range. With a maximum of 1, a reading of 0 counts as near and 1
            // counts as far.
            boolean isNear = distance >= 0.0 && distance < 5.0 && distance < this.proximitySensor.getMaximumRange();

            if (isNear) {

                this.setSpeakerphone(false);
            } else {

                this.setSpeakerphone(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        this.sensorManager = ((SensorManager) this.getActivity().getSystemService(Context.SENSOR_SERVICE));
        // Type 8 is Sensor.TYPE_PROXIMITY, the type onSensorChanged filters on.
        this.proximitySensor = this.sensorManager.getDefaultSensor(8);
        // Registered on start and unregistered on stop, so bus events reach the fragment only
        // while it is started.
        uiBus.register(this);
    }


    @Override
    public void onStop() {
        uiBus.unregister(this);
        super.onStop();
    }

    @Override
    public String getMessageType() {
        return "audio/amr";
    }

    @Override
    public void onRecordFinished(RecordResult file) {
        if (file != null) {

            // getDuration() is divided by 1000 with integer division, so 1999 ms counts as 1
            // second and anything under 1000 ms counts as 0. A zero result sends nothing from
            // here.
            int duration = (int) (soundMeter.getDuration() / 1000);
            if (duration >= 1) {
                View recordBtn = getActivity().findViewById(R.id.record_btn);
                View recordPopup = getActivity().findViewById(R.id.record_popup);
                View recordWarn = getActivity().findViewById(R.id.record_warn);
                TextView warnTips = (TextView) getActivity().findViewById(R.id.warn_tips);
                View recordVolume = getActivity().findViewById(R.id.record_volume);
                View recordCancel = getActivity().findViewById(R.id.record_cancel);

                // When limitReached is set, the too-long warning shows and the button is disabled.
                // The send happens one second later through RecordLimitSendRunnable, which
                // receives the file and duration.
                if (limitReached) {
                    recordVolume.setVisibility(View.GONE);
                    recordCancel.setVisibility(View.GONE);
                    recordWarn.setVisibility(View.VISIBLE);
                    warnTips.setText(R.string.voice_recording_too_long);
                    recordBtn.setEnabled(false);
                    final int pDuration = duration;
                    final RecordResult pFile = file;
                    handler2.postDelayed(new RecordLimitSendRunnable(this,
                            recordWarn, recordPopup, recordBtn, pFile, pDuration
                    ), 1000L);
                } else {
                    recordPopup.setVisibility(View.GONE);
                    String filePath = file.outputFile.getAbsolutePath();
                    final HashMap<String, String> data = new HashMap<>();
                    data.put("duration", String.valueOf(duration));
                    data.put("file_path", filePath);
                    sendVoiceMessage(data);
                }
            }
        } else {
            // A null result only hides the recording popup.
            getActivity().findViewById(R.id.record_popup).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onRecordTouch(MotionEvent event) {
        ColorDrawable black = new ColorDrawable(0xb0000000);
        View recordBtn = getActivity().findViewById(R.id.record_btn);
        TextView tips = (TextView) recordBtn.findViewById(R.id.tips);
        View recordPopup = getActivity().findViewById(R.id.record_popup);
        View recordWarn = getActivity().findViewById(R.id.record_warn);
        View recordVolume = getActivity().findViewById(R.id.record_volume);
        View recordCancel = getActivity().findViewById(R.id.record_cancel);
        recordVolume.setBackgroundDrawable(black);
        recordWarn.setBackgroundDrawable(black);
        recordCancel.setBackgroundDrawable(black);
        volumeView = (ImageView) getActivity().findViewById(R.id.volume);
        volumeView.setBackgroundResource(R.anim.record);
        volumeAnimation = (AnimationDrawable) volumeView
                .getBackground();
        // getLocationOnScreen fills x then y, so top holds the button's screen x and left holds
        // its screen y. The press test compares raw x with top and raw y with left.
        int[] location = new int[2];
        recordBtn.getLocationOnScreen(location);
        int top = location[0];
        int left = location[1];
        // A press starts recording only from state 1; a press in any other state, or outside the
        // button, falls through to the move handling below.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && recordState == 1) {
            if (event.getRawX() > top && event.getRawY() > left) {
                recordBtn.setBackgroundResource(R.drawable.btn_talk_normal);
                tips.setText(R.string.voice_record_btn_cancel);
                volumeAnimation.setOneShot(false);
                volumeAnimation.start();
                recordState = 2;
                // Without external storage the press is refused and the state goes back to 1;
                // returning false means the rest of this gesture is not consumed here.
                if (!FileSizeUtils.hasSdcard()) {
                    ToastUtils.show(getActivity(), R.string.voice_no_sdcard, Toast.LENGTH_SHORT);
                    recordState = 1;

                    return false;
                } else {
                    // Playback is stopped so the microphone and the player don't run at once.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        try {

                            setSpeakerphone(true);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resetPlayIcon(playingRowId);
                        playingRowId = -1;
                        abandonAudioFocus();
                    }
                    recordPopup.setVisibility(View.VISIBLE);
                    recordWarn.setVisibility(View.GONE);
                    recordCancel.setVisibility(View.INVISIBLE);
                    recordVolume.setVisibility(View.VISIBLE);
                    // The auto-stop fires after 60 seconds if no release has removed it first.
                    handler2.postDelayed(autoStopTask, 60000L);
                    // Recordings go to <external cache>/voice/<own JID>, next to the folders
                    // resolveAudioPath builds for each sender.
                    soundMeter.setOutputDir(getActivity().getApplicationContext()
                            .getExternalCacheDir().getAbsolutePath() + "/voice/"
                            + peerInfoCenter.getSelfJid().toString());
                    soundMeter.start();
                    soundMeter.setState(2);
                    isRecording = true;
                    MessageListFragment listFragment = (MessageListFragment) getFragmentManager()
                            .findFragmentById(R.id.list);
                    ListView listView = listFragment.getListView();
                    // Scrolls the list to its last item while recording.
                    listView.setSelection(listView.getCount());
                    return true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // 标准状态(通常用户抬起的时候).
            recordBtn.setBackgroundResource(R.drawable.btn_talk_pressed);
            tips.setText(R.string.voice_record_btn);
            if (volumeAnimation.isRunning()) {

                volumeAnimation.stop();
            }
            // Every release or cancel removes the pending auto-stop, whether the clip is kept or
            // not.
            handler2.removeCallbacks(autoStopTask);
            if (!FileSizeUtils.hasSdcard()) {

                recordState = 1;

                return false;
            } else {
                if (isRecording) {
                    // Releasing above the button's top edge discards the recording and only hides
                    // the popup.
                    if (event.getRawY() < left) {

                        recordPopup.setVisibility(View.GONE);
                        soundMeter.setState(1);
                        soundMeter.cancel();
                    } else {

                        long intervalTime = System.currentTimeMillis();

                        soundMeter.stop();
                        int duration = (int) (soundMeter.getDuration() / 1000);
                        // A clip under one second shows the too-short warning, and the button
                        // stays disabled until RecordWarnResetRunnable runs one second later.
                        if (duration < 1) {
                            recordVolume.setVisibility(View.GONE);
                            recordCancel.setVisibility(View.GONE);
                            recordWarn.setVisibility(View.VISIBLE);
                            TextView warnTips = (TextView) getActivity().findViewById(R.id.warn_tips);
                            warnTips.setText(R.string.voice_recording_too_short);
                            recordBtn.setEnabled(false);
                            handler2.postDelayed(new RecordWarnResetRunnable
                                    (this, recordWarn, recordPopup,
                                            recordBtn), 1000L);
                        }
                    }
                }
                // These resets run on every release with storage present, so the next press starts
                // again from state 1.
                isRecording = false;
                recordState = 1;
                soundMeter.setState(1);
                return true;
            }
        }
        // During a move while recording, the cancel hint shows above the button's top edge and the
        // volume meter below it.
        if (recordState == 2) {
            if (event.getRawY() < left) {
                recordWarn.setVisibility(View.GONE);
                recordVolume.setVisibility(View.INVISIBLE);
                recordCancel.setVisibility(View.VISIBLE);
            } else {
                recordWarn.setVisibility(View.GONE);
                recordCancel.setVisibility(View.INVISIBLE);
                recordVolume.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void bindView(View view, Cursor cursor, int position) {
        super.bindPeerInfo(view, cursor, position);

        long pId = cursor.getLong(cursor
                .getColumnIndex("_id"));
        // Rebinding the playing row restarts its animation. Any other row is reset both through
        // the list scan and directly on this view, since the view being bound may not be among the
        // attached children that resetPlayIcon visits.
        if (playingRowId == pId) {
            startPlayIcon(pId);
        } else {
            resetPlayIcon(pId);
            ImageView playView = (ImageView) view.findViewById(R.id.voice_play);
            if (playView != null) {
                Drawable d1 = playView.getDrawable().getCurrent();
                if (d1 != null && d1 instanceof AnimationDrawable) {
                    AnimationDrawable animD = (AnimationDrawable) d1;
                    animD.stop();
                    playView.setImageLevel(0);
                }
            }
        }


        String duration = cursor.getString(cursor.getColumnIndex("text1"));

        TextView extra = (TextView) view.findViewById(R.id.extra);
        ImageView imageUnread = (ImageView) view.findViewById(R.id.image_ic_unread);
        // text1 holds the duration in seconds, shown with a trailing double quote; a null column
        // shows as "null".
        extra.setText(duration + "\"");
        // Position 0 bubbles show the unread mark from text2. Other bubbles hide the duration
        // label for states 2, 5 and 7.
        if (position == 0) {
            String unread = cursor.getString(cursor.getColumnIndex("text2"));
            if (TextUtils.equals(unread, "unread")) {
                imageUnread.setVisibility(View.VISIBLE);
            } else {
                imageUnread.setVisibility(View.GONE);
            }
        } else {
            int state = cursor.getInt(cursor.getColumnIndex("state"));
            switch (state) {
                case 2:
                case 5:
                case 7:
                    extra.setVisibility(View.GONE);
                    break;
                default:
                    extra.setVisibility(View.VISIBLE);
                    break;
            }
        }
        View cntView = view.findViewById(R.id.content);
        // A missing or unparsable duration falls back to 1 second, which gives the minimum bubble
        // width.
        int duration1 = 1;
        if (!TextUtils.isEmpty(duration)) {
            try {
                duration1 = Integer.parseInt(duration);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        int width = (int) computeBubbleWidth(duration1);
        ViewGroup.LayoutParams lp = cntView.getLayoutParams();
        lp.width = width;

        // onClick and the long-click handler read these tags to find the row id and cursor
        // position of the tapped bubble.
        cntView.setTag(R.id.row_id, pId);
        cntView.setTag(R.id.position, cursor.getPosition());
        cntView.setOnClickListener(this);
        cntView.setOnLongClickListener(this);
    }
}
