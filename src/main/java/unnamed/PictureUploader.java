/*
 * Defines an upload started from an Activity that reports through PictureUploadCallback. The
 * second form adds an int type whose meaning is left to the implementation.
 */
package unnamed;

import android.app.Activity;

public interface PictureUploader {
    void uploadPicture(Activity act, PictureUploadCallback callback);

    void uploadPicture(Activity act, int type, PictureUploadCallback callback);
}
