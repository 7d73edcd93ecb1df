/*
 * An HTTP file entity that reports upload progress as a percentage. writeTo wraps the output
 * stream in a ProgressOutputStream and divides that stream's running byte count by the content
 * length.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.FileEntity;

public class ProgressFileEntity extends FileEntity {

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        super.writeTo(new ProgressOutputStream(outputStream, new ProgressOutputStream.ByteCountListener() {
            @Override
            public void onBytesWritten(long total) {
                if (listener != null) {
                    // For example, 512 of 2048 bytes gives 512*100/2048 = 25. Multiplying in long
                    // before dividing avoids overflow and early truncation, and the integer
                    // division rounds down.
                    int percent = (int) ((total * 100) / getContentLength());
                    listener.onPercent(percent);
                }
            }
        }));
    }

    protected ProgressFileEntity() {
        super(null, (String) null);
    }

    public ProgressFileEntity(File file, String contentType) {
        super(file, contentType);
    }

    public void setProgressListener(PercentListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; when it is null, writeTo still wraps the stream but reports nothing.
     */
    private PercentListener listener;

    public interface PercentListener {
        void onPercent(int percent);
    }
}
