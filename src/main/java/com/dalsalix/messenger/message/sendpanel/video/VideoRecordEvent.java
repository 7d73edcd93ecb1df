package com.dalsalix.messenger.message.sendpanel.video;

/**
 * A short video was recorded (RecordVideoActivity): the chat's input panel sends it.
 */
public class VideoRecordEvent {
    public final String filePath;

    public VideoRecordEvent(String filePath) {
        this.filePath = filePath;
    }
}
