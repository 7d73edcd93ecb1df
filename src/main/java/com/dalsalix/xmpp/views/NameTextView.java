/*
 * Displays the name of the contact or room identified by a bare JID. It resolves the name through
 * PeerInfoCenter, with a room-info query as a fallback for rooms. setBareJID stores the JID and
 * mode and refreshes right away. While attached to a window, the view listens for VCardUpdateEvent
 * and refreshes when the update concerns its own JID.
 */
package com.dalsalix.xmpp.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;


import java.util.HashMap;

import roboguice.RoboGuice;

import unnamed.BareJid;
import unnamed.MemberQuery;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.VCardUpdateEvent;
import com.squareup.otto.Subscribe;
import com.google.inject.Inject;
import unnamed.MainThreadDispatcher;
import unnamed.StringUtils;

public class NameTextView extends TextView {
    private BareJid bareJid;
    private boolean showRoomName;
    /**
     * Context passed to MemberQuery.getRoomInfo. Only the three-argument setBareJID sets it; the
     * two-argument overload keeps whatever was stored before.
     */
    private Context roomContext;

    @Inject
    private MainThreadDispatcher uiBus;
    @Inject
    private PeerInfoCenter peerInfoCenter;

    public NameTextView(Context context) {
        super(context);
        injectDependencies(context);
    }

    public NameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies(context);
    }

    public NameTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectDependencies(context);
    }

    private void injectDependencies(Context context) {
        RoboGuice.injectMembers(context, this);
    }

    /**
     * A null JID clears the text. In room mode, if neither PeerInfoCenter nor the room-info map
     * has a non-empty "roomname", the text is left unchanged.
     */
    private void refreshName() {
        if (bareJid != null) {
            if (showRoomName) {
                String roomName = peerInfoCenter.getRoomName(bareJid);
                if (!TextUtils.isEmpty(roomName)) {
                    setText(roomName);
                } else {
                    HashMap<String, String> roomInfo = MemberQuery.getRoomInfo(roomContext, bareJid.toString());

                    if (!StringUtils.isEmpty(roomInfo.get("roomname"))) {
                        setText(roomInfo.get("roomname"));
                    }
                }
            } else {
                setText(peerInfoCenter.getName(bareJid, false));
            }
        } else {
            setText("");
        }
    }

    /**
     * Only forgets the JID and leaves the displayed text as is; afterwards no VCardUpdateEvent
     * matches, so the text stops updating.
     */
    public void clear() {
        bareJid = null;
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
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    public void setBareJID(BareJid bareJID, boolean showRoomName) {
        this.bareJid = bareJID;
        this.showRoomName = showRoomName;
        refreshName();
    }

    public void setBareJID(BareJid bareJID, boolean showRoomName, Context nameContext) {
        this.bareJid = bareJID;
        this.showRoomName = showRoomName;
        this.roomContext = nameContext;
        refreshName();
    }

    @Subscribe
    public void vCardUpdated(VCardUpdateEvent event) {
        PeerInfo peerInfo = event.peerInfo;
        // Events without peer info, or for another JID, are ignored.
        if (peerInfo != null && peerInfo.bareJid.equals(bareJid)) {
            refreshName();
        }
    }
}
