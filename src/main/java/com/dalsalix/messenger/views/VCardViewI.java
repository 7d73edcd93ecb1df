/*
 * Shows the avatar of a jid and, when a name view was attached with setTvUserName, its display
 * name. The name text comes from ChatCache. The picture is the photo URL of the cached contact
 * loaded by ImageLoader2, or a default drawable.
 */
package com.dalsalix.messenger.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.widget.PeerInfoLayout;

import unnamed.ChatCache;
import unnamed.ContactInfo;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;

/**
 * The avatar of one jid (a person or a group), and its name in the name view when one is set.
 * setJid(null) leaves the image to the caller.
 */
public class VCardViewI extends ImageView {
    private TextView tvUserName;

    public VCardViewI(Context context) {
        super(context);
    }

    public VCardViewI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTvUserName(TextView tvUserName) {
        this.tvUserName = tvUserName;
    }

    public void setJid(String jid) {
        if (TextUtils.isEmpty(jid)) {
            return;
        }
        // A jid counts as a group only when "#muc" appears after its first character; that picks
        // the group or the contact default drawable.
        boolean isGroup = jid.indexOf("#muc") > 0;
        int placeholder = isGroup ? PeerInfoLayout.GROUPCHAT_DRAWABLE : PeerInfoLayout.CONTACT_DRAWABLE_USED;
        if (tvUserName != null) {
            tvUserName.setText(ChatCache.getInstance().getDisplayName(jid, isGroup));
        }
        ContactInfo contact = ChatCache.getInstance().getChat(jid);
        // With no cached contact or no photo URL, the default is set at once. Otherwise it serves
        // as both the loading and the error image.
        if (contact == null || TextUtils.isEmpty(contact.photoUrl)) {
            setImageResource(placeholder);
        } else {
            ImageLoader2.getInstance().displayImage(contact.photoUrl, this,
                    new ImageOptions.Builder().placeholder(placeholder).errorImage(placeholder).build());
        }
    }
}
