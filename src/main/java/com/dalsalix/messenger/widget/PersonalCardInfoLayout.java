package com.dalsalix.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import unnamed.ContactEvents;
import unnamed.ContactInfo;
import com.squareup.otto.Subscribe;

/**
 * Behaves like PeerInfoLayout but binds to the personal_card_message_* view ids.
 */
public class PersonalCardInfoLayout extends PeerInfoLayout {

    public PersonalCardInfoLayout(Context context) {
        super(context);
    }

    public PersonalCardInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalCardInfoLayout(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ImageView getAvatar() {
        if (avatar == null) {
            // Uses the personal card avatar id. A layout without it throws.
            avatar = (ImageView) findViewById(R.id.personal_card_message_avatar);
        }
        if (avatar == null) {
            throw new IllegalStateException("Must have an ImageView with id avatar");
        }
        return avatar;
    }

    @Override
    public TextView getName() {
        if (name == null) {
            name = (TextView) findViewById(R.id.personal_card_message_name);
        }
        return name;
    }

    @Subscribe
    @Override
    public void vCardUpdated(ContactEvents.ContactEvent contactEvent) {
        // Same rule as the base class: only a contact whose jid equals this view's jid triggers a
        // refresh.
        ContactInfo contactInfo = contactEvent.contact;
        if (contactInfo != null && jid != null && jid.equals(contactInfo.jid)) {
            doRefreshVCard(contactInfo);
        }

    }

}
