/*
 * Fills a contact's or group chat's name, group-chat name, organisation, description and avatar
 * into child views found by id, using PeerInfoCenter data for the JID given to setBareJID.
 * refreshView draws everything at once, and vCardUpdated redraws when a VCardUpdateEvent for the
 * same JID arrives on UiBus, which this view listens to only between window attach and detach.
 * Child views are looked up lazily and cached, and all but the avatar may be absent from the
 * layout. When no PeerInfo is cached yet, refreshView asks PeerInfoCenter for it and shows a
 * default icon meanwhile.
 */
package com.dalsalix.xmpp.views;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.api.utils.picure.IMEPicOptions;
import com.dalsalix.api.utils.picure.ImageLoader;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.UiBus;
import com.squareup.picasso.Picasso;

import roboguice.RoboGuice;

import unnamed.BareJid;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import com.squareup.otto.Subscribe;
import unnamed.VCardUpdateEvent;

public class PeerInfoLayout extends RelativeLayout {
    /**
     * Set, with uiBus, by the RoboGuice.injectMembers call each constructor makes.
     */
    @Inject
    private PeerInfoCenter peerInfoCenter;
    /**
     * Package-private, like avatarView, so PersonalCardInfoLayout's getters can fill the same
     * caches under their own view ids.
     */
    TextView nameView;
    TextView nameInGroupChatView;
    private TextView orgView;
    private TextView descriptionView;
    ImageView avatarView;
    private BareJid bareJid;
    private boolean groupChat;
    private boolean showSuffix;
    /**
     * When non-empty it replaces whatever name refreshView or vCardUpdated built, suffix included.
     */
    public String customName = "";
    public boolean showDescription = true;

    @Inject
    private UiBus uiBus;

    /**
     * Lets detach unregister only after an attach registered this view.
     */
    private boolean attached;

    public PeerInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectMembers(context);
    }

    public PeerInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectMembers(context);
    }

    public PeerInfoLayout(Context context) {
        super(context);

        injectMembers(context);
    }

    private void refreshView() {
        // Cancels any Picasso request still bound to the avatar view before a new image is set;
        // getAvatar throws if the layout has no avatar view, so refreshView needs one.
        Picasso picasso = RoboGuice.getInjector(getContext()).getInstance(Picasso.class);
        picasso.cancelRequest(getAvatar());
        // A null JID blanks the name and avatar and leaves the other views as they are.
        if (bareJid == null) {
            getAvatar().setImageDrawable(null);
            if (getName() != null) {
                getName().setText("");
            }
        } else {
            // Null when PeerInfoCenter has nothing cached for this JID; each view below has its
            // own fallback for that case.
            PeerInfo peerInfo = peerInfoCenter.getPeerInfo(bareJid);
            if (getName() != null) {
                // Group chats and unknown peers take PeerInfoCenter's display name; a known
                // contact shows its nickname, or its JID's display string when the nickname is
                // empty.
                if (peerInfo == null || groupChat) {
                    getName().setText(peerInfoCenter.getDisplayName(bareJid, groupChat));

                } else {
                    if (!TextUtils.isEmpty(peerInfo.nickname)) {
                        getName().setText(peerInfo.nickname);

                    } else {
                        getName().setText(peerInfo.bareJid.toDisplayString());

                    }
                    // With showSuffix the suffix name is added in brackets, e.g. nickname "Ann"
                    // and suffix "Sales" give "Ann(Sales)"; an empty suffix adds nothing.
                    if (showSuffix) {
                        String departmentName = peerInfoCenter.getSuffixName(bareJid);
                        getName().append(TextUtils.isEmpty(departmentName) ? "" : "(" + departmentName + ")");
                    }
                }
                if (!TextUtils.isEmpty(customName)) {
                    getName().setText(customName);
                }
            }
            // The group-chat name starts as the display name and is replaced by the suffix name
            // whenever that is non-empty.
            if (getNameInGroupChat() != null) {
                getNameInGroupChat().setText(peerInfoCenter.getDisplayName(bareJid, groupChat));
                String userName = peerInfoCenter.getSuffixName(bareJid);
                if (!TextUtils.isEmpty(userName)) {
                    getNameInGroupChat().setText(userName);
                }
            }
            if (getDescription() != null) {
                // Without PeerInfo the description is hidden; otherwise it shows on one line and
                // showDescription picks its visibility.
                if (peerInfo == null) {
                    getDescription().setVisibility(GONE);
                } else {
                    getDescription().setTransformationMethod(SingleLineTransformationMethod.getInstance());
                    getDescription().setText(peerInfo.description);
                    if (!showDescription) {
                        getDescription().setVisibility(GONE);
                    } else {
                        getDescription().setVisibility(VISIBLE);
                    }
                }
            }
            if (getAvatar() != null) {
                if (peerInfo == null) {
                    // Unknown peer: info is requested and a default icon (group or contact) is
                    // shown until vCardUpdated redraws.
                    peerInfoCenter.requestPeerInfo(bareJid);
                    getAvatar().setImageResource(groupChat ?
                            R.drawable.ic_groupchat_holo :
                            R.drawable.ic_contact_used);
                } else {
                    //avatar 为空,使用默认的图标
                    if (TextUtils.isEmpty(peerInfo.avatarUrl)) {
                        if (groupChat) {
                            getAvatar().setImageResource(R.drawable.ic_groupchat_holo);
                        } else {
                            // Without an avatar URL, a contact whose type is "user" with status 0
                            // gets the unused-contact icon; any other contact gets the
                            // used-contact icon.
                            if ("user".equals(peerInfo.type) && peerInfo.status == 0) {
                                getAvatar().setImageResource(R.drawable.ic_contact_unused);
                            } else {
                                getAvatar().setImageResource(R.drawable.ic_contact_used);
                            }
                        }
                        //avatar 不为空,展示Avatar
                    } else if (peerInfo != null && !TextUtils.isEmpty(peerInfo.avatarUrl)) {
                        // With a URL the picture is loaded at 120x120 through ImageLoader, showing
                        // the default icon while loading and on error.
                        IMEPicOptions options = new IMEPicOptions.Builder()
                                .placeholder(groupChat ? R.drawable.ic_groupchat_holo : R.drawable.ic_contact_used)
                                .error(groupChat ? R.drawable.ic_groupchat_holo : R.drawable.ic_contact_used)
                                .resize(120, 120)
                                .build();
                        ImageLoader.getInstance().displayImage(peerInfo.avatarUrl, getAvatar(), options);

                    } else {
                        getAvatar().setImageResource(groupChat ? R.drawable.ic_groupchat_holo : R.drawable.ic_contact_used);
                    }
                }
            }
        }
    }

    private void injectMembers(Context ctx) {
        RoboGuice.injectMembers(ctx, this);
    }

    /**
     * Returns null, and caches nothing, when the layout has no view with this id; callers check
     * for null.
     */
    private TextView getDescription() {
        if (descriptionView == null) {
            descriptionView = (TextView) findViewById(R.id.personal_description);
        }
        return descriptionView;
    }

    private TextView getOrg() {
        if (orgView == null) {
            orgView = (TextView) findViewById(R.id.orgname);
        }
        return orgView;
    }

    /**
     * Unlike the other getters, a missing avatar view is an error here rather than a null.
     */
    public ImageView getAvatar() {
        if (avatarView == null) {
            avatarView = (ImageView) findViewById(R.id.avatar);
        }
        if (avatarView == null) {
            throw new IllegalStateException("Must have an ImageView with id avatar");
        }
        return avatarView;
    }

    public BareJid getBareJID() {
        return bareJid;
    }

    public TextView getName() {
        if (nameView == null) {
            nameView = (TextView) findViewById(R.id.name);
        }
        return nameView;
    }

    /**
     * Any exception from the lookup is swallowed, so this returns null or the view cached earlier.
     */
    TextView getNameInGroupChat() {
        try {
            if (nameInGroupChatView == null) {
                nameInGroupChatView = (TextView) findViewById(R.id.name_in_groupchat);
            }
        } catch (Exception e) {

        }
        return nameInGroupChatView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        uiBus.register(this);
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregister errors are printed and ignored so the super call below always runs.
        try {
            if (attached) {
                uiBus.unregister(this);
                attached = false;
            }
        } catch (Exception e) {
            //是否注册过时的对应解注册exception,暂时忽略
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Keeps the showSuffix value from an earlier call (false at first) and redraws.
     */
    public void setBareJID(BareJid bareJID, boolean isGroup) {
        this.bareJid = bareJID;
        this.groupChat = isGroup;
        refreshView();
    }

    public void setBareJID(BareJid bareJID, boolean isGroup, boolean isShowSuffix) {
        this.bareJid = bareJID;
        this.groupChat = isGroup;
        this.showSuffix = isShowSuffix;
        refreshView();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void vCardUpdated(VCardUpdateEvent event) {
        PeerInfo p = event.peerInfo;
        // Only events for the JID shown here count; with no JID set the comparison is false and
        // the event is ignored.
        if (p != null && p.bareJid.equals(bareJid)) {
            if (getName() != null) {
                // Unlike refreshView, the name here is always the display name, with the bracketed
                // suffix added only outside group chats.
                getName().setText(peerInfoCenter.getDisplayName(bareJid, groupChat));
                if (showSuffix && !groupChat) {
                    String userName = peerInfoCenter.getSuffixName(bareJid);
                    getName().append(TextUtils.isEmpty(userName) ? "" : "(" + userName + ")");
                }

                if (!TextUtils.isEmpty(customName)) {
                    getName().setText(customName);
                }
            }
            // The organisation view is filled only here, never by refreshView.
            if (getOrg() != null) {
                getOrg().setText(p.orgName);
            }
            if (getDescription() != null) {
                getDescription().setTransformationMethod(SingleLineTransformationMethod.getInstance());
                getDescription().setText(p.description);
                if (!showDescription) {
                    getDescription().setVisibility(GONE);
                } else {
                    getDescription().setVisibility(VISIBLE);
                }
            }
            PeerInfo peerInfo = peerInfoCenter.getPeerInfo(bareJid);
            // The branch is picked from the cached PeerInfo's avatarUrl being null or not, while
            // the icon type and the URL loaded come from the event's PeerInfo.
            if (peerInfo == null || peerInfo.avatarUrl == null) {
                if (groupChat) {
                    getAvatar().setImageResource(R.drawable.ic_groupchat_holo);
                } else {
                    if ("user".equals(p.type) && p.status == 0) {
                        getAvatar().setImageResource(R.drawable.ic_contact_unused);
                    } else {
                        getAvatar().setImageResource(R.drawable.ic_contact_used);
                    }
                }
            } else {
                if (p != null && !TextUtils.isEmpty(p.avatarUrl)) {
                    IMEPicOptions options = new IMEPicOptions.Builder()
                            .placeholder(groupChat ? R.drawable.ic_groupchat_holo : R.drawable.ic_contact_used)
                            .error(groupChat ? R.drawable.ic_groupchat_holo : R.drawable.ic_contact_used)
                            .resize(120, 120)
                            .build();
                    ImageLoader.getInstance().displayImage(p.avatarUrl, getAvatar(), options);
                } else {
                    getAvatar().setImageResource(groupChat ? R.drawable.ic_groupchat_holo : R.drawable.ic_contact_used);
                }
            }
        }
    }
}
