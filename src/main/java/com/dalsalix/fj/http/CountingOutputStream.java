/*
 * Forwards writes to a wrapped stream and reports each block write's byte count to an optional
 * listener, so an upload can show progress.
 */
package com.dalsalix.fj.http;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends FilterOutputStream {
	public interface OnProgressListener{
		void onProgressUpdate(long length);
	}
	private OnProgressListener onProgressListener;
	
	public CountingOutputStream(OutputStream out, OnProgressListener listener) {
		super(out);
		this.onProgressListener = listener;
	}
	
	public void setOnProgressListener(OnProgressListener listener) {
		this.onProgressListener = listener;
	}
 
	@Override
	public void write(byte[] buffer, int offset, int length) throws IOException {
		super.write(buffer, offset, length);
		if(onProgressListener != null){
			// The count is per call, not a running total: writes of 4096 and then 1024 bytes
			// report 4096 and 1024, so the listener has to add them up. Single-byte writes are
			// never reported.
			onProgressListener.onProgressUpdate(length);
		}
	}
}
