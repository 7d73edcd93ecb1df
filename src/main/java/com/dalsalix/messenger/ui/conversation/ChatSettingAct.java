/*
 * Lets the user pin or mute the conversation with one contact and open that contact's profile.
 * onCreate first builds the title bar and binds the views. It then loads the stored conversation
 * row for the logged-in account and this contact, fills the name and avatar from the contact
 * cache, and sets the switches from that row. Only after that does it attach the listeners. Each
 * switch change goes through setTopConversation or setMuteConversation, and a ContactEvent from
 * the bus redraws the header from the cache.
 */
package com.dalsalix.messenger.ui.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.widget.CircleImageView;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.messenger.widget.SlideSwitchView;
import com.dalsalix.xmpp.R;

import unnamed.ChatCache;
import unnamed.ClientRequestManager;
import unnamed.ContactEvents;
import unnamed.ContactInfo;
import unnamed.ConfigManager2;
import unnamed.ConversationItem;
import unnamed.DatabaseManager;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.MessageModels;
import com.squareup.otto.Subscribe;

/**
 * Settings screen for one conversation, with the contact passed in the "toJid" extra. The pin and
 * mute switches each write to the session, the conversation table and the settings table, then
 * post ConversationListChanged so the conversation list reloads.
 */
public class ChatSettingAct extends BaseAct {
    /**
     * Contact JID taken from the intent. It stays empty until initData reads it, and the switch
     * and avatar listeners read this field when they fire.
     */
    String otherJid = "";
    /**
     * Stored row for this account and contact. When it is null, refreshSwitches leaves both
     * switches at their layout defaults.
     */
    ConversationItem conversation;

    private SlideSwitchView notifySwitch;
    private SlideSwitchView topSwitch;
    TextView nameView;
    CircleImageView avatarView;
    public LeftBackRightImageTitleBar titleBar;

    /**
     * A null contact changes nothing. An empty name shows a fixed placeholder. An empty photo URL
     * keeps whatever the avatar view already shows; otherwise the image is loaded at 120x120, with
     * the contact drawable shown while loading and for an empty URI.
     */
    private void showContactInfo(ContactInfo contact) {
        if (contact != null) {
            nameView.setText(TextUtils.isEmpty(contact.name) ? "暂无名称" : contact.name);
            if (!TextUtils.isEmpty(contact.photoUrl)) {
                ImageOptions options = new ImageOptions.ImageOptionsBuilder().showImageOnLoading(R.drawable.ic_contact_used).showImageForEmptyUri(R.drawable.ic_contact_used)
                        .showImageOnLoading(R.drawable.ic_contact_used).resize(120, 120).build();
                ImageLoader2.getInstance().displayImage(contact.photoUrl, avatarView, options);
            }
        }
    }

    private void initData() {
        // Runs after setContentView and pairs with onRreActivityLayout, which onCreate calls
        // before it.
        titleBar.onPostActivityLayout();
        titleBar.setTitle("会话信息");
        otherJid = getIntent().getStringExtra("toJid");
        conversation = DatabaseManager.conversationDao.getConversation(ClientRequestManager.clientContext.loginInfo.account.getJid(), otherJid);
        // Shows the cached contact now and asks the cache to fetch it again. ShowVCardEvent
        // re-reads the cache when a ContactEvent arrives, so a missing or stale entry can be
        // filled in later.
        ContactInfo contact = ChatCache.getInstance().getChat(otherJid);
        ChatCache.getInstance().fetchChat(otherJid);
        if (contact != null) {
            showContactInfo(contact);
        }
    }

    private void initViews() {
        this.notifySwitch = (SlideSwitchView) findViewById(R.id.message_notify_checkbox);
        this.topSwitch = (SlideSwitchView) findViewById(R.id.top_dialog_checkbox);
        avatarView = (CircleImageView) findViewById(R.id.other_avator);
        nameView = (TextView) findViewById(R.id.other_name);
    }

    private void bindListeners() {
        this.topSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ChatSettingAct.this.setTopConversation(ChatSettingAct.this.otherJid, isChecked);
            }
        });
        this.notifySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ChatSettingAct.this.setMuteConversation(ChatSettingAct.this.otherJid, isChecked);
            }
        });
        // Tapping the avatar opens the other contact's profile, passing its JID as self_jid with
        // canOperate set to true.
        avatarView.setEnabled(true);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatSettingAct.this, ProfileAct.class);
                intent.putExtra("self_jid", ChatSettingAct.this.otherJid);
                intent.putExtra("canOperate", true);
                ChatSettingAct.this.startActivity(intent);
            }
        });
    }

    @Subscribe
    public void ShowVCardEvent(ContactEvents.ContactEvent event) {
        // Ignores the event's content and re-reads the cache for this screen's contact, so an
        // event about any contact redraws this header.
        showContactInfo(ChatCache.getInstance().getChat(otherJid));
    }

    void refreshSwitches() {
        if (this.conversation != null) {
            // topSwitch is checked when fixedtop is 1. notifySwitch is checked when muted equals
            // -1, the same value setMuteConversation writes to the settings table for mute = true.
            this.topSwitch.setChecked(this.conversation.conversationBuilder.getFixedtop() == 1);
            this.notifySwitch.setChecked(this.conversation.conversationBuilder.getMuted() == -1);
        }
    }

    /**
     * Writes the pin state to three places in order: the in-memory session manager, the
     * conversation table row keyed by account and contact, and the per-contact settings table as 1
     * or 0. The posted ConversationListChanged lets the conversation list reload.
     */
    void setTopConversation(String otherJid, Boolean top) {
        ClientRequestManager.clientContext.getSessionState().conversationManager.setTop(otherJid, top);
        DatabaseManager.conversationDao.setTop(ClientRequestManager.clientContext.loginInfo.account.getJid(), otherJid, top);
        DatabaseManager.conversationSettingDao.setTop(otherJid, top.booleanValue() ? 1 : 0);
        ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
    }

    /**
     * Makes the same three writes as setTopConversation. The settings table stores -1 for muted
     * and 0 otherwise.
     */
    void setMuteConversation(String otherJid, Boolean mute) {
        ClientRequestManager.clientContext.getSessionState().conversationManager.setMuted(otherJid, mute);
        DatabaseManager.conversationDao.setNotDisturb(ClientRequestManager.clientContext.loginInfo.account.getJid(), otherJid, mute);
        DatabaseManager.conversationSettingDao.setNotDisturb(otherJid, mute.booleanValue() ? -1 : 0);
        ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is created and its pre-layout hook is run before setContentView; initData
        // later runs the post-layout hook.
        this.titleBar = new LeftBackRightImageTitleBar(this);
        this.titleBar.onRreActivityLayout();
        setContentView(R.layout.act_chat_setting);
        initViews();
        initData();
        // The switches are set before bindListeners attaches the listeners, so restoring the
        // stored state cannot trigger the writes and bus posts in setTopConversation and
        // setMuteConversation.
        refreshSwitches();
        bindListeners();
    }
}
