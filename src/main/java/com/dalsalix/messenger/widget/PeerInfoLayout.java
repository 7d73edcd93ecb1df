/*
 * Shows a chat peer's avatar and title inside a RelativeLayout, for either a one-to-one contact or
 * a group. setJid or setBareJID stores the jid and the group flag, then calls attachPeerInfo,
 * which builds or looks up a ContactInfo and passes it to doRefreshVCard to fill the name views
 * and the avatar. Child views are found lazily by id and cached in fields. While attached to a
 * window, the layout is registered with the ConfigManager2 provider, so its @Subscribe methods get
 * contact and group events; each redraws only when the event's jid matches the stored jid.
 */
package com.dalsalix.messenger.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import unnamed.ChatCache;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ContactEvents;
import unnamed.ContactInfo;
import unnamed.GroupActionItem;
import unnamed.GroupEvents;
import unnamed.HexUtil;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import com.squareup.otto.Subscribe;
import unnamed.UserInfo;

public class PeerInfoLayout extends RelativeLayout {
    /**
     * The four drawable ids serve both as direct avatar images and as placeholder and error images
     * for remote loads; the choice depends on peerIsGroup, the group category and the jid.
     */
    public static final int CLASSGROUP_DRAWABLE = R.drawable.ic_groupchat_holo;
    public static final int CONTACT_DRAWABLE_USED = R.drawable.ic_contact_used;
    public static final int GROUPCHAT_DRAWABLE = R.drawable.ic_group;
    public static final int CONTACT_SYSTEM= R.drawable.icon_system;

    protected String jid;              //联系人的jid
    private boolean peerIsGroup;       //判断是否为群 false:单聊  true:群聊

    ImageView avatar;                  //头像
    TextView name;                     //标题
    TextView nameInGroupChat;          //群聊发言人的名片
    private String groupChatName;      //联系人的名称，《如果不在好友中》

    /**
     * Set to true in onAttachedToWindow and back to false after unregistering, so
     * onDetachedFromWindow only unregisters after a registration.
     */
    private boolean isRegisiter;
    private Context context;


    public PeerInfoLayout(Context context) {
        super(context);
        init(context);
    }

    public PeerInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PeerInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    /**
     * This refreshes only the name; vCardUpdated takes the same event type and also redraws the
     * avatar.
     */
    @Subscribe
    public void ShowVCardEvent(ContactEvents.ContactEvent contactEvent) {

        if (null != contactEvent.contact) {

            ContactInfo vCard = contactEvent.contact;

            if(null!=jid && jid.equals(vCard.jid)) {
                doSetVCardName(vCard);
            }
        }
    }

    public void attachPeerInfo() {
        // With no jid, the avatar is cleared and the title emptied; getAvatar throws if the layout
        // has no avatar view, even on this path.
        if (TextUtils.isEmpty(jid)) {
            getAvatar().setImageDrawable(null);
            if (null != getName()) {
                getName().setText("");
            }
            return;
        }

        ContactInfo contactInfo = null;
        // A jid containing "#muc" at any index above 0 counts as a group. A ContactInfo is built
        // from the cached group and put into ChatCache's contactMap under the jid. If the group is
        // not cached, contactInfo stays null and the fallback name and icon are used.
        if (jid.indexOf("#muc") > 0) {
            GroupActionItem groupAction = ClientRequestManager.clientContext.getGroupCache().findGroup(jid);
            if (groupAction != null) {
                contactInfo = new ContactInfo();
                contactInfo.jid = jid;
                contactInfo.category = groupAction.actionBuilder.getGroup().getCategory();
                contactInfo.name = groupAction.actionBuilder.getGroup().getName();
                contactInfo.displayName = groupAction.actionBuilder.getGroup().getName();
                contactInfo.photoUrl = groupAction.actionBuilder.getGroup().getBigAvatar();
                ChatCache.getInstance().contactMap.put(jid, contactInfo);
            }
        } else {
            contactInfo = ChatCache.getInstance().getChat(jid);
        }

        doRefreshVCard(contactInfo);
    }

    protected void doRefreshVCard(ContactInfo contactInfo) {
        // With no ContactInfo, the title comes from ChatCache's display name and the avatar falls
        // back to a local drawable; doSetAvatar accepts null.
        if (contactInfo == null) {
            if (null != getName()) {
                getName().setText(
                        ChatCache.getInstance().getDisplayName(jid, peerIsGroup));
            }
            doSetAvatar(contactInfo);
        } else {
            doSetVCardName(contactInfo);
            doSetNameInGroupChat(contactInfo);

            if (getAvatar() != null) {
                // An empty photoUrl gets a local drawable. Otherwise the image loads through
                // ImageLoader2 with that same drawable as placeholder and error image, so a failed
                // load looks like the no-photo case.
                if (TextUtils.isEmpty(contactInfo.photoUrl)) {
                    doSetAvatar(contactInfo);
                } else {
                    ImageOptions options = getImePicOptions(contactInfo);
                    ImageLoader2.getInstance().displayImage(
                            contactInfo.photoUrl, getAvatar(), options);
                }
            }
        }
    }

    @Subscribe
    public void vCardUpdated(ContactEvents.ContactEvent contactEvent) {
        ContactInfo contactInfo = contactEvent.contact;

        if (contactInfo != null && jid != null && jid.equals(contactInfo.jid)) {
            doRefreshVCard(contactInfo);
        }
    }

    private void doSetVCardName(ContactInfo contactInfo) {

        if (null != contactInfo && null != getName()) {

            // For groups the title is always ChatCache's display name. For contacts the order is:
            // contact-list nickname, then groupChatName, then the vCard name, then a name HexUtil
            // derives from the jid. For example, with no nickname and groupChatName "Li", the
            // title is "Li" even when the vCard has a name.
            if (peerIsGroup) {
                getName().setText(ChatCache.getInstance().getDisplayName(jid, peerIsGroup));

            } else {
                final String nickname=getNickname(jid);

                if (!TextUtils.isEmpty(nickname)) {
                    getName().setText(nickname);
                }else if(!TextUtils.isEmpty(groupChatName)){
                    getName().setText(groupChatName);
                }else if (!TextUtils.isEmpty(contactInfo.name)){
                    getName().setText(contactInfo.name);
                } else {
                    getName().setText(HexUtil.getNameFromJid(jid));
                }
            }
        }
    }

    //查询群聊中，成员的备注
    public String getNickname(String jid) {
        // Scans the contact list in order and returns the first matching contact's nickname, or ""
        // when nothing matches or the nickname is null, so callers can test it with
        // TextUtils.isEmpty.
        String nickname = "";
        for (UserInfo u : ClientRequestManager.clientContext.getContactManager().contacts) {

            if (u.user.getJid().equals(jid)) {

                nickname = (u.user.getNickname() == null) ? "" : u.user
                        .getNickname();
                break;
            }
        }

        return nickname;
    }

    private void doSetAvatar(ContactInfo contactInfo) {

        if (peerIsGroup) {
            // Category 2 picks the class-group icon; any other category, or a null ContactInfo,
            // gets the generic group icon.
            if (contactInfo != null
                    && contactInfo.category == 2) {

                getAvatar().setImageResource(CLASSGROUP_DRAWABLE);
            } else {

                getAvatar().setImageResource(GROUPCHAT_DRAWABLE);
            }

        } else {

            // Only this exact system notification jid gets the system icon; every other contact
            // gets the default contact icon.
            if(!TextUtils.isEmpty(jid) && jid.equals("system.notification@chat.example")){

                getAvatar().setImageResource(CONTACT_SYSTEM);
            }else{

                getAvatar().setImageResource(CONTACT_DRAWABLE_USED);
            }
        }
    }

    /**
     * Follows the same branches as doSetAvatar, so the placeholder and error image always match
     * the avatar shown when there is no photo.
     */
    private ImageOptions getImePicOptions(ContactInfo contactInfo) {

        ImageOptions.Builder imageOptionsBuilder = new ImageOptions.Builder();

        if (peerIsGroup) {

            if (contactInfo != null && contactInfo.category == 2) {

                imageOptionsBuilder.placeholder(CLASSGROUP_DRAWABLE);
                imageOptionsBuilder.errorImage(CLASSGROUP_DRAWABLE);

            } else {

                imageOptionsBuilder.placeholder(GROUPCHAT_DRAWABLE);
                imageOptionsBuilder.errorImage(GROUPCHAT_DRAWABLE);
            }

        } else {

            if(!TextUtils.isEmpty(jid) && jid.equals("system.notification@chat.example")){

                imageOptionsBuilder.placeholder(CONTACT_SYSTEM);
                imageOptionsBuilder.errorImage(CONTACT_SYSTEM);

            }else{

                imageOptionsBuilder.placeholder(CONTACT_DRAWABLE_USED);
                imageOptionsBuilder.errorImage(CONTACT_DRAWABLE_USED);
            }
        }

        return  imageOptionsBuilder.build();
    }

    private void doSetNameInGroupChat(ContactInfo contactInfo) {

        // Uses the same order as the contact branch of doSetVCardName, but whatever peerIsGroup
        // is, and only when the layout has a name_in_groupchat view.
        if (null != contactInfo && null != getNameInGroupChat()) {

            final String nickname = getNickname(jid);

            if (!TextUtils.isEmpty(nickname)) {
                getNameInGroupChat().setText(nickname);
            } else if (!TextUtils.isEmpty(groupChatName)) {
                getNameInGroupChat().setText(groupChatName);
            } else if (!TextUtils.isEmpty(contactInfo.name)) {
                getNameInGroupChat().setText(contactInfo.name);
            } else {
                getNameInGroupChat().setText(HexUtil.getNameFromJid(jid));
            }
        }
    }

    /**
     * Both fields are set before attachPeerInfo because it reads them; the refresh runs right away
     * on the calling thread.
     */
    public void setJid(String jid, boolean peerIsGroup) {
        this.jid = jid;
        this.peerIsGroup = peerIsGroup;
        attachPeerInfo();
    }

    public void setBareJID(String userName, boolean peerIsGroup) {
        this.jid = userName;
        this.peerIsGroup = peerIsGroup;
        attachPeerInfo();
    }

    /**
     * Does not redraw; the value is read at the next name update, so call this before setJid if
     * the first render should use it.
     */
    public void setGroupChatName(String name) {
        this.groupChatName = name;
    }

    /**
     * The avatar view is found once and cached; unlike the name views it is required, so a missing
     * view fails here.
     */
    public ImageView getAvatar() {
        if (avatar == null) {
            avatar = (ImageView) findViewById(R.id.avatar);
        }
        if (avatar == null) {
            throw new IllegalStateException("Must have an ImageView with id avatar");
        }
        return avatar;
    }

    /**
     * Returns null when the layout has no name view, which is why every caller checks it first.
     */
    public TextView getName() {
        if (name == null) {
            name = (TextView) findViewById(R.id.name);
        }
        return name;
    }

    TextView getNameInGroupChat() {

        // Once found, the view is cached; null is returned when the layout has no such view.
        try {
            if (nameInGroupChat == null) {
                nameInGroupChat = (TextView) findViewById(R.id.name_in_groupchat);
            }
        }catch(Exception e){

        }
        return nameInGroupChat;
    }

    /**
     * 通知群名称更新
     */
    @Subscribe
    public void onUpdateTitleGroupName(GroupEvents.GroupInfoEvent groupInfoEvent) {

        // A group info event updates only the title text, not the avatar.
        if (null != jid && jid.equals(groupInfoEvent.jid)) {

            if (null != getName()) {
                getName().setText(
                        ChatCache.getInstance().getDisplayName(jid, peerIsGroup));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Errors while unregistering are printed and not rethrown, so super.onDetachedFromWindow
        // still runs.
        try {
            if (isRegisiter) {
                ConfigManager2.getProvider().unregister(this);
                isRegisiter = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        // Registers on every attach and pairs with the unregister in onDetachedFromWindow, so the
        // layout listens for events only while attached.
        super.onAttachedToWindow();
        //注册ConfigManager
        ConfigManager2.getProvider().register(this);
        isRegisiter = true;

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
