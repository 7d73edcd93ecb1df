/*
 * Uses PeerInfoLayout's drawing and VCardUpdateEvent handling for a personal card, finding its
 * avatar and name under personal-card view ids instead of the parent's, and registering on UiBus
 * while attached to a window.
 */
package com.dalsalix.xmpp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.UiBus;

import com.google.inject.Inject;
import com.squareup.otto.Subscribe;
import unnamed.VCardUpdateEvent;

public class PersonalCardInfoLayout extends PeerInfoLayout {

    public PersonalCardInfoLayout(Context context) {
        super(context);
    }

    public PersonalCardInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalCardInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Set by the RoboGuice.injectMembers call in the parent constructors, which fills the fields
     * of both classes on this object; with no initializer here it keeps that value.
     */
    @Inject
    private UiBus uiBus;

    @Override
    public ImageView getAvatar() {
        if (avatarView == null) {
            // Fills the parent's cached avatarView, so refreshView and vCardUpdated in the parent
            // draw into this view.
            avatarView = (ImageView) findViewById(R.id.personal_card_message_avatar);
        }
        if (avatarView == null) {
            throw new IllegalStateException("Must have an ImageView with id avatar");
        }
        return avatarView;
    }

    @Override
    public TextView getName() {
        if (nameView == null) {
            nameView = (TextView) findViewById(R.id.personal_card_message_name);
        }
        return nameView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        uiBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {

            uiBus.unregister(this);

        } catch (Exception e) {
            //是否注册过时的对应解注册exception,暂时忽略
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void vCardUpdated(VCardUpdateEvent event) {
        // Declared again with @Subscribe so this class carries its own annotated handler for Otto;
        // the work is the parent's.
        super.vCardUpdated(event);
    }
}
