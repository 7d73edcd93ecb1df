/*
 * Passes every write straight to the wrapped stream and then tells an optional listener the total
 * number of bytes written since construction.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProgressOutputStream extends FilterOutputStream {

    private long bytesWritten;
    private ByteCountListener listener;

    public ProgressOutputStream(OutputStream out, ByteCountListener listener) {
        super(out);
        this.listener = listener;
    }

    @Override
    public void write(int oneByte) throws IOException {
        out.write(oneByte);
        bytesWritten++;
        if (listener != null) {
            listener.onBytesWritten(bytesWritten);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
        bytesWritten += length;
        if (listener != null) {
            listener.onBytesWritten(bytesWritten);
        }
    }

    public interface ByteCountListener {
        void onBytesWritten(long total);
    }
}
