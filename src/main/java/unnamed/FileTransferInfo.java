package unnamed;

import java.io.Serializable;

/**
 * A file of a chat message on its way to the device: where it is on the server, its name and type,
 * and where it is (or goes) on the device. Handed to FileAct under EXTRA_FILE_INFO.
 */
public class FileTransferInfo implements Serializable {
    public static final String EXTRA_FILE_INFO = "file_info";
    /** Text files are shown in the app's own viewer. */
    public static final String MIME_TYPE_TEXT = "text/plain";

    public String url;
    public String fileName;
    public String mimeType;
    public String localPath;
}
