/*
 * A contract for image-loading back ends: four displayImage overloads that load into an ImageView
 * or report to a listener, with or without options.
 */
package com.dalsalix.messenger.utils.ImageLoader;

import android.widget.ImageView;

/**
 *	图片加载实现接口 继承此接口实现 自己的图片加载类
 */
public interface ImageLoadInterface {
	void displayImage(String url, ImageView imageView);
	void displayImage(String url, ImageView imageView, IMEPicOptions options);
	void displayImage(String url, final ImageLoadingListener loadingListener);
	void displayImage(String url, IMEPicOptions options, final ImageLoadingListener loadingListener);
}
