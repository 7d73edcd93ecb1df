package com.dalsalix.xmpp.imagepicker;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Pictures one to a page as zoomable views (the pickers' and the e-archive's viewers): show puts
 * a page's picture in its view; a tap on a picture goes to the listener.
 */
public abstract class PhotoPagerAdapter extends PagerAdapter {
    protected final ArrayList<Uri> uris;
    private final PhotoViewAttacher.OnPhotoTapListener listener;

    protected PhotoPagerAdapter(ArrayList<Uri> uris, PhotoViewAttacher.OnPhotoTapListener listener) {
        this.uris = uris;
        this.listener = listener;
    }

    protected abstract void show(PhotoView page, int position);

    @Override
    public int getCount() {
        return uris.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView page = new PhotoView(container.getContext());
        page.setOnPhotoTapListener(listener);
        container.addView(page);
        show(page, position);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
