/*
 * Shows friend requests and group invitations as a list and sends taps on a row to the matching
 * detail screen. onCreate builds the title bar and list, then creates a MessageListPresenter with
 * this activity and loads messages of the type passed in the "more_invites" extra. showInvites and
 * setAllInvites are the view callbacks this class implements: shownInvites mirrors the rows on
 * screen, while allInvites holds the full set used to group repeated requests. The @Subscribe
 * handlers either reload through the presenter or change status on rows in shownInvites and redraw
 * them. allInvites is locked on because a pool task reads it while setAllInvites may replace its
 * contents.
 */
package com.dalsalix.messenger.ui.invites;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.AuthMsgClearedEvent;
import unnamed.AuthMsgDeletedEvent;
import unnamed.ClearAuthMsgDialog;
import unnamed.ContactSync;
import unnamed.GroupEvents;
import unnamed.GroupItem;
import unnamed.GroupMembersTask;
import unnamed.InviteLoader;
import unnamed.JidHolder;
import unnamed.ListDialog;
import unnamed.MessageListPresenter;
import unnamed.ProfileManager;
import unnamed.TokenHolder;
import unnamed.UserSyncer;
import unnamed.ContactInfo;
import com.squareup.otto.Subscribe;

/**
 * 邀请查看列表
 */
public class InvitesAct extends BaseAct implements InviteLoader.ContactView{

    LeftBackRightImageTitleBar titleBar = null;


    private MessageListPresenter presenter;
    private ListView listView;
    InvitesAdapter adapter;
    /**
     * Rows currently in the adapter; showInvites refills it from the adapter after every redraw.
     */
    private ArrayList<GroupItem> shownInvites = new ArrayList<GroupItem>();//展示的
    /**
     * Every message handed to setAllInvites; used to find other requests with the same sender and
     * receiver.
     */
    private ArrayList<GroupItem> allInvites = new ArrayList<GroupItem>(); //所有的验证消息
    /**
     * Overwritten in onCreate from the "more_invites" extra, which defaults to 0 there; a value
     * other than TYPE_ALL marks a nested "more" screen.
     */
    private int inviteType = MessageListPresenter.TYPE_ALL;

    /**
     * Shows a success toast for what == 0 and a failure toast for what == 1; other codes are
     * ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastAlone.showToast(InvitesAct.this.getApplicationContext(), "发送成功");
                    break;
                case 1:
                    ToastAlone.showToast(InvitesAct.this.getApplicationContext(), "发送失败");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar = new LeftBackRightImageTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_invites);
        titleBar.onPostActivityLayout();
        titleBar.hideImageButton();
        titleBar.setTitle(getString(R.string.title_invites));
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // 清空验证消息
        titleBar.setRightImage(R.drawable.personal_more_operataion);
        titleBar.showImageButton();
        titleBar.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user confirms in the clear dialog, the presenter's startGroupSync runs;
                // the rows here are only emptied later, in clearAuthMsgSuccessEvent.
                ClearAuthMsgDialog dialog = new ClearAuthMsgDialog(InvitesAct.this, R.style.DownToUpSlideDialog);
                dialog.setListener(new ClearAuthMsgDialog.OnClearListener() {
                    @Override
                    public void onClear() {
                        if(presenter != null) {
                            presenter.startGroupSync();
                        }
                    }
                });
                dialog.show();
            }
        });

        inviteType = getIntent().getIntExtra("more_invites", 0);
        // Nested screens opened from a "more" row cannot clear messages, so the menu button is
        // hidden again.
        if(inviteType != MessageListPresenter.TYPE_ALL) {
            titleBar.hideImageButton();
        }

        initViews();
        // The presenter is created after initViews, so the adapter already exists when results
        // come back; showInvites still checks for a null adapter.
        presenter = new MessageListPresenter(this);

        presenter.loadMessages(inviteType);
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.listview_invites);
        adapter = new InvitesAdapter(getApplicationContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's getItem returns the GroupItem at that position.
                GroupItem invite = (GroupItem) parent.getItemAtPosition(position);

                if (invite.kind == 1) {//好友验证

                    // A "more_user" row is a placeholder, not a real request: it opens another
                    // InvitesAct limited to TYPE_USER, and request code 2009 makes
                    // onActivityResult reload this list on return.
                    if (!TextUtils.isEmpty(invite.senderJid) && invite.senderJid.equals("more_user")) {
                        Intent intent = new Intent(InvitesAct.this, InvitesAct.class);
                        intent.putExtra("more_invites", MessageListPresenter.TYPE_USER);
                        startActivityForResult(intent, 2009);
                    } else {
                        ArrayList<GroupItem> msgList = new ArrayList<GroupItem>();

                        Intent intent = new Intent(InvitesAct.this, InviterPersonInfoAct.class);
                        intent.putExtra("operateStatus", invite.status);//状态
                        intent.putExtra("id", invite.requestId);// (操作)消息id
                        ContactInfo contact;
                        // If the logged-in user sent the request, the detail screen shows the
                        // receiver; isSenderMyself tells that screen which side the user is on.
                        if (ClientRequestManager.clientContext.loginInfo.account.getJid().equals(invite.senderJid)) {
                            contact = ProfileManager.getInstance().getChat(invite.receiverJid);
                            intent.putExtra("name", invite.receiverName).putExtra("sender_msg", invite.receiverMessage).putExtra("jid", invite.receiverJid).putExtra("isSenderMyself", true);
                        } else {
                            contact = ProfileManager.getInstance().getChat(invite.senderJid);
                            intent.putExtra("name", invite.senderName).putExtra("sender_msg", invite.senderMessage).putExtra("jid", invite.senderJid).putExtra("isSenderMyself", false);
                        }

                        // For a pending ("0") request, every message in allInvites with the same
                        // sender and receiver is passed on. For example, three requests from A to
                        // B open as one screen with three messages. Any other status passes only
                        // the tapped row.
                        if (invite.status.equals("0")) {
                            for (GroupItem item : allInvites) {
                                if (item.senderJid.equals(invite.senderJid) && item.receiverJid.equals(invite.receiverJid) && invite.status.equals("0")) {
                                    msgList.add(item);
                                }
                            }
                        } else {
                            msgList.add(invite);
                        }
                        intent.putExtra("msgData", msgList);
                        // "noImg" is sent when no contact is cached or its URL is empty.
                        intent.putExtra("thumbUrl", contact == null || contact.thumbUrl.equals("") ? "noImg" : contact.thumbUrl);
                        intent.putExtra("photoUrl", contact == null || contact.photoUrl.equals("") ? "noImg" : contact.photoUrl);
                        startActivity(intent);
                    }
                } else {//群邀请

                    if(!TextUtils.isEmpty(invite.senderJid) && invite.senderJid.equals("more_group")) {
                        Intent intent = new Intent(InvitesAct.this, InvitesAct.class);
                        intent.putExtra("more_invites", MessageListPresenter.TYPE_GROUP);
                        startActivityForResult(intent, 2009);
                    } else {//正常显示群添加邀请
                        int type = invite.type;
                        // Only group rows of type 406 or 400 open InviterInfoAct; tapping other
                        // group rows does nothing.
                        if (type == 406 || type == 400) {

                            PIMEMessage.BodyGROUPAction lastAction = invite.lastAction;

                            Intent intent = new Intent(InvitesAct.this, InviterInfoAct.class);
                            intent.putExtra("jid", lastAction.getJid());
                            intent.putExtra("bodytype", type);
                            intent.putExtra("requestid", lastAction.getRequestId());
                            intent.putExtra("groupJID", lastAction.getGroup().getGroupJid());
                            intent.putExtra("message", lastAction.getApplyTxt());
                            intent.putExtra("time", invite.time);
                            intent.putExtra("operateStatus", invite.status);//状态
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final GroupItem item = (GroupItem) parent.getItemAtPosition(position);
                // The dialog has a single entry, so index 0 is the only case handled.
                final String[] items = new String[]{"删除验证消息"};
                ListDialog dialog = new ListDialog(InvitesAct.this, R.style.msgDialog);
                dialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case 0://删除验证消息
                                // Runs off the main thread. It collects the requestId of each
                                // message in allInvites that matches this row's sender, receiver
                                // and status, separated by commas. For example, ids 7 and 9 build
                                // "7,9,", and the trailing comma is cut to give "7,9".
                                ApplicationC.threadPool.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserSyncer friend=new UserSyncer();
                                        StringBuffer ids=new StringBuffer();
                                        synchronized (allInvites) {
                                        for (GroupItem other : allInvites) {
                                            if (other.senderJid.equals(item.senderJid)&& other.receiverJid.equals(item.receiverJid)&& other.status.equals(item.status)){
                                                ids.append(other.requestId+",");
                                            }
                                        }
                                        }
                                        // With no match, ids stays empty and no request is sent.
                                        if(ids.toString().endsWith(",")){
                                            friend.agreeAddFriend(item.senderJid,item.receiverJid,item.status,ids.toString().substring(0,ids.toString().length()-1));
                                        }
                                    }
                                });
                                break;
                        }
                    }
                });
                // The dialog is built for every row, but it only opens for real friend-request
                // rows, never for placeholder rows. The long press is consumed either way.
                if (shownInvites .get(position).kind == 1 && !TextUtils.isEmpty(shownInvites.get(position).senderJid) && !shownInvites .get(position).senderJid.equals("more_user") && !shownInvites.get(position).senderJid.equals("more_group")) {
                    dialog.show();
                }
                return true;
            }
        });
    }

    /**
     * When the screen was opened from a notification ("fromNotify"), the main window is started
     * before finishing, so the user lands back in the app.
     */
    private void goBack() {
        if (getIntent().getBooleanExtra("fromNotify", false)) {
            startActivity(new Intent(InvitesAct.this, IMEMainWindowController.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads after a nested "more" screen returns, whatever its result code, because items
        // may have changed there.
        if(requestCode == 2009) {
            if(presenter != null) {
                presenter.loadMessages(inviteType);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        if (presenter != null) {
            presenter.dispose();
        }
        super.onDestroy();
    }

    @Subscribe
    public void agreeAddFriendSuccess(JidHolder jidHolder) {
              ToastAlone.showToast(this, "已成功同意添加好友的请求");
                for (int i = 0; i < shownInvites.size(); i++) {
                    if (shownInvites.get(i).requestId != null && shownInvites.get(i).requestId.equals(jidHolder.jid)) {
                        shownInvites.get(i).status = "1";
                        break;
                    }
                }
                showInvites(shownInvites);
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                new ContactSync().fetchUserList();
            }
        });
    }
    @Override
    public void showInvites(List<GroupItem> invites) {
        if (adapter != null) {
            adapter.setItems(invites);
            adapter.notifyDataSetChanged();
            shownInvites.clear();
            shownInvites.addAll(adapter.getItems());
        }
    }

    @Override
    public void setAllInvites(List<GroupItem> invites) {
        synchronized (allInvites) {
        allInvites.clear();
        if (invites != null) {
            allInvites.addAll(invites);
        }
        }
    }

    @Subscribe
    public void showInvitesList(GroupEvents.PacketListEvent packetListEvent) {
        if(presenter != null) {
            presenter.loadMessages(inviteType);
        }
    }

    @Subscribe
    public void delInvite(final GroupEvents.ActionEvent actionEvent) {
        if (actionEvent.jid != null) {
            for (int i = 0; i < shownInvites.size(); i++) {
                if (shownInvites.get(i).kind == 2 && shownInvites.get(i).group != null && shownInvites.get(i).group.getGroupJid() != null && shownInvites.get(i).lastAction.getRequestId().contains(actionEvent.jid)) {

                    shownInvites.get(i).status = "1";
                }
            }

            showInvites(shownInvites);
            ApplicationC.threadPool.execute(new GroupMembersTask(actionEvent.jid));
        }
    }

    @Subscribe
    public  void  delAuthMsgSuccessEvent(AuthMsgDeletedEvent deletedEvent){
        ToastAlone.showToast(this, "已删除!");
        for (int i = 0; i <shownInvites.size(); i++) {
            if (!TextUtils.isEmpty(shownInvites.get(i).senderJid) && !TextUtils.isEmpty(shownInvites.get(i).receiverJid)&& !TextUtils.isEmpty(shownInvites.get(i).status)){
                if (shownInvites.get(i).senderJid.equals(deletedEvent.senderJid)&&shownInvites.get(i).receiverJid.equals(deletedEvent.receiverJid) && shownInvites.get(i).status.equals(deletedEvent.status)){
                    shownInvites.remove(i);
                    // After a removal the next row moves into index i, so i is stepped back. For
                    // example, with matches at 2 and 3, removing 2 shifts the old 3 into slot 2,
                    // and it is checked next.
                    i--;
                }
            }
        }
        showInvites(shownInvites);
    }
    @Subscribe
    public  void  clearAuthMsgSuccessEvent(AuthMsgClearedEvent event){
        ToastAlone.showToast(this, "验证消息已清除!");
        shownInvites.clear();
        showInvites(shownInvites);

    }
    /**
     * 拒绝验证
     */
    @Subscribe
    public void refuseAddFriendSuccess(TokenHolder tokenHolder) {
        // Every friend row whose requestId equals the event token is set to "2" (refused); group
        // rows are never changed here.
        if (shownInvites !=null){
            for (int i = 0; i < shownInvites.size(); i++) {
                if (shownInvites .get(i).kind == 1 && !TextUtils.isEmpty(shownInvites.get(i).requestId) && shownInvites.get(i).requestId.equals(tokenHolder.token)) {//好友申请
                    shownInvites.get(i).status = "2";
                }
            }
                showInvites(shownInvites);
        }
    }
}
