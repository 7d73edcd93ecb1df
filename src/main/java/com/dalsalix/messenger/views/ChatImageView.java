/*
 * Sizes and fills the picture view of a chat message. The size setters write the width and height
 * into the view's layout parameters, and the three-argument variant also copies the width to a
 * caption view. The URL setters hand the address to ImageLoader2 with a fixed loading and failure
 * drawable. A position value can be stored alongside for the caller.
 */
package com.dalsalix.messenger.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsalix.xmpp.R;

import unnamed.ChatMessage;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;

/**
 * The picture of a picture, video or location message: sized to the picture's shape, loaded from
 * its address with the loading mark shown until then.
 */
public class ChatImageView extends ImageView {

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private int position;

    public ChatImageView(Context context) {
        super(context);
    }

    public ChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageSize(int width, int height) {
        setSize(this, width, height);
    }

    /** The caption below a map keeps the map's width. */
    public void setImageSize(View caption, int width, int height) {
        setImageSize(width, height);
        if (caption != null) {
            ViewGroup.LayoutParams params = caption.getLayoutParams();
            if (params != null) {
                params.width = width;
                caption.setLayoutParams(params);
            }
        }
    }

    /**
     * With no layout parameters yet, fresh ones are made. Otherwise the existing ones are changed
     * in place and set again so the view is laid out anew.
     */
    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setImageUrl(String url, ChatMessage message, View loading) {
        load(url, loading);
    }

    public void setVideoImageUrl(String url, ChatMessage message, View loading) {
        load(url, loading);
    }

    /**
     * Both URL setters end here and load the same way.
     */
    private void load(String url, View loading) {
        // The failure image is the same loading background, so a picture that fails to load looks
        // like one still loading.
        ImageOptions options = new ImageOptions.ImageOptionsBuilder()
                .setLoadingImage(R.drawable.bg_message_picture_loading)
                .setFailureImage(R.drawable.bg_message_picture_loading)
                .build();
        ImageLoader2.getInstance().displayImage(url, this, options);
        // A null loading view is allowed and skipped.
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }
}
