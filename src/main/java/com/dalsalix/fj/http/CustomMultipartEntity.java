/*
 * A multipart request body that wraps the destination in a CountingOutputStream on each write, so
 * its progress listener sees the bytes as they go out.
 */
package com.dalsalix.fj.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

import com.dalsalix.fj.http.CountingOutputStream.OnProgressListener;

public class CustomMultipartEntity extends MultipartEntity {
	private OnProgressListener opl = null;
	public CustomMultipartEntity(final HttpMultipartMode mode,final OnProgressListener opl) {
		// A null boundary lets MultipartEntity generate one, and part headers use UTF-8.
		super(mode, null, Charset.forName("UTF-8"));
		this.opl = opl;
	}

	public void setOpl(OnProgressListener opl) {
		this.opl = opl;
	}

	@Override
	public void writeTo(final OutputStream outstream) throws IOException {
		// The listener is read here, at write time, so setOpl only needs to be called before the
		// request is sent.
		super.writeTo(new CountingOutputStream(outstream,opl));
	}

}
