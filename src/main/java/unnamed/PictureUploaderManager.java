/*
 * Holds one PictureUploader for the whole process, so one part of the app can register an
 * implementation that another part looks up. getUploader returns null until setUploader has been
 * called. The manager itself is a lazily created singleton.
 */
package unnamed;

public class PictureUploaderManager {

    private static PictureUploaderManager instance = null;

    private PictureUploader uploader;

    public static PictureUploaderManager getInstance(){
        if(instance == null){
            // Locks only while the instance is missing, and checks again inside the lock so that
            // two threads racing the first call create just one instance.
            synchronized (PictureUploaderManager.class){
                if(instance == null){
                    instance = new PictureUploaderManager();
                }
            }
        }
        return instance;
    }

    public void setUploader(PictureUploader uploader) {
        // Replaces any earlier uploader; the last call wins.
        this.uploader = uploader;
    }

    public PictureUploader getUploader() {
        return uploader;
    }

}
