/*
 * A single shared entry point for image loading that forwards each displayImage call unchanged to
 * the ImageLoadInterface last passed to setImageLoadInterface. Until one is set, or after null is
 * set, every display call throws NullPointerException instead of loading.
 */
package com.dalsalix.messenger.utils.ImageLoader;

import android.widget.ImageView;

public class ImageLoader {

	private ImageLoadInterface imageLoadInterface;

	protected ImageLoader() {
	}

	/**
	 * Volatile, so a thread that skips the lock still sees a fully constructed instance.
	 */
	public volatile static ImageLoader instance;

	/**
	 * 单例模式，双重锁机制
	 * @return
	 */
	public static ImageLoader getInstance() {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				// Checked again under the lock, so two threads racing past the first test create
				// only one instance.
				if (instance == null) {
					instance = new ImageLoader();
				}
			}
		}
		return instance;
	}

	public void displayImage(String url, ImageView imageView) {
		if (imageLoadInterface != null) {
			imageLoadInterface.displayImage(url, imageView);
		} else {
			throw new NullPointerException("ImageLoadInterface Imp Null");
		}
	}

	public void displayImage(String url, ImageView imageView, IMEPicOptions options) {
		if (imageLoadInterface != null) {
			imageLoadInterface.displayImage(url, imageView, options);
		} else {
			throw new NullPointerException("ImageLoadInterface Imp Null");
		}
	}

	public void displayImage(String url, IMEPicOptions options, final ImageLoadingListener loadingListener) {
		if (imageLoadInterface != null) {
			imageLoadInterface.displayImage(url, options, loadingListener);
		} else {
			throw new NullPointerException("ImageLoadInterface Imp Null");
		}
	}

	public void displayImage(String url, ImageLoadingListener loadingListener) {
		if (imageLoadInterface != null) {
			imageLoadInterface.displayImage(url, loadingListener);
		} else {
			throw new NullPointerException("ImageLoadInterface Imp Null");
		}
	}

	public void setImageLoadInterface(ImageLoadInterface imageLoadInterface) {
		this.imageLoadInterface = imageLoadInterface;
	}
}
