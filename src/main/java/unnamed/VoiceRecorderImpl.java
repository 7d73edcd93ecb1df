/*
 * Records the microphone into an AMR narrow-band file through MediaRecorder. startRecording picks
 * a file under the given folder, named by the current millisecond, and prepare starts recording
 * into it. stopAndSave or cancelRecording then ends the recording. All of these share the
 * recorder, file and timing fields, so startRecording must come before prepare. Results and
 * failures go to the single callback set by setCallback, which may be null.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;

/**
 * VoiceRecorder on the platform's MediaRecorder, AMR narrow band (the "audio/amr" messages).
 */
public class VoiceRecorderImpl implements VoiceRecorder {

    public interface RecordCallback {
        /** result null: nothing was recorded (cancelled or failed). */
        void onRecordFinished(RecordResult result);

        /** The microphone's level while recording. */
        void onRecordVolume(int volume);

        /** The recording could not start (no microphone permission). */
        void onRecordPermissionDenied();
    }

    public static class RecordResult {
        public final File file;

        public RecordResult(File file) {
            this.file = file;
        }
    }

    private MediaRecorder mediaRecorder;
    private File file;
    private long startedAt;
    private long stoppedAt;
    private RecordCallback callback;

    @Override
    public void startRecording(String dir) {
        File folder = new File(dir);
        folder.mkdirs();
        file = new File(folder, System.currentTimeMillis() + ".amr");
    }

    @Override
    public void prepare() {
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here, not only a missing permission, releases the half-built recorder
            // and is reported as onRecordPermissionDenied. This includes a null file when
            // startRecording never ran.
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            if (callback != null) {
                callback.onRecordPermissionDenied();
            }
        }
        // The start time is set even after a failure, so getElapsedMillis still counts from here.
        startedAt = System.currentTimeMillis();
        stoppedAt = 0;
    }

    @Override
    public void setRecordState(int state) {
        // The fragment keeps whether a recording runs (1 idle, 2 recording); the recorder needs it not.
    }

    private boolean stop() {
        // stoppedAt is set before the null check, so the elapsed time freezes even when nothing
        // was recording.
        stoppedAt = System.currentTimeMillis();
        if (mediaRecorder == null) {
            return false;
        }
        boolean recorded = true;
        try {
            mediaRecorder.stop();
        } catch (Exception e) {
            // A failed stop still falls through to release below, so the recorder is never left
            // held.
            recorded = false;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        return recorded;
    }

    @Override
    public void stopAndSave() {
        boolean recorded = stop();
        if (callback != null) {
            // A result is given only when stop succeeded and the file exists. In every other case
            // the callback hears null.
            callback.onRecordFinished(recorded && file != null && file.exists() ? new RecordResult(file) : null);
        }
    }

    @Override
    public void cancelRecording() {
        stop();
        discardRecording();
        if (callback != null) {
            callback.onRecordFinished(null);
        }
    }

    @Override
    public void discardRecording() {
        if (file != null) {
            file.delete();
        }
    }

    @Override
    public long getElapsedMillis() {
        if (startedAt == 0) {
            return 0;
        }
        // Example: started at 1000 and stopped at 4500 gives 3500. While still recording, the
        // current time is used instead of stoppedAt.
        return (stoppedAt == 0 ? System.currentTimeMillis() : stoppedAt) - startedAt;
    }

    @Override
    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }
}
