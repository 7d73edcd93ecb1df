/*
 * Carries a picture URL and a privacy flag back to whoever called a PictureUploader.
 */
package unnamed;

public interface PictureUploadCallback{
    void callbackUploadPictureUrl(boolean isPrivacy, String pictureUrl);
}
