package unnamed;

/**
 * Records a voice message to a file (VoiceMessageFragment's hold-to-talk).
 */
public interface VoiceRecorder {
    /** Chooses the file under dir that the next recording goes to. */
    void startRecording(String dir);

    /** Starts recording into the chosen file. */
    void prepare();

    /** 2 while the button is held, 1 otherwise. */
    void setRecordState(int state);

    /** Stops and reports the file to the callback. */
    void stopAndSave();

    /** Stops and throws the recording away; the callback hears null. */
    void cancelRecording();

    /** Deletes the last saved recording's file. */
    void discardRecording();

    long getElapsedMillis();

    void setCallback(VoiceRecorderImpl.RecordCallback callback);
}
