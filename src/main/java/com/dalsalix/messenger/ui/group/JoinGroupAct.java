/*
 * Shows a group invitation and lets the user join or open the group. parseIntent takes the group
 * jid from extras when fromNative is set, or else from a join link's query parameter. For a
 * logged-in user with a jid, it then shows a loading dialog and requests the group list on the
 * thread pool. The group list event sets isMember from the cached groups and asks for this group's
 * info. The matching info event closes the dialog, enables the button and fills in the name,
 * avatar and button label, after which JoinGroup either opens the conversation or sends a join
 * application.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.messenger.utils.EscapeUnescape;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.CircleImageView;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.LoadingDialogHelper;
import unnamed.GroupEvents;
import unnamed.SendPacketCallback;
import com.squareup.otto.Subscribe;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;

/**
 * 加入群组
 *
 */
public class JoinGroupAct extends BaseAct {
    String groupJid;
    String groupName;
    String groupImg;
    String groupDescription="";
    TextView groupDescView;
    TextView groupNameView;
    CircleImageView groupIconView;
    Button joinButton;

    LeftBackRightImageTitleBar titleBar;
    private Dialog loadingDialog;

    /**
     * Main-thread handler driving the loading dialog. Message 0 shows it and schedules message 1
     * as a 5-second timeout. Messages 1 and 2 both cancel any pending timeout and dismiss the
     * dialog; 2 is sent when the group info arrives.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    if (null==loadingDialog){
                        // Created on first use and reused for later shows.
                        loadingDialog = LoadingDialogHelper.createLoadingDialog(JoinGroupAct.this, "正在加载中...");
                    }
                    loadingDialog.show();
                    //5秒后超时，执行1关闭加载框
                    JoinGroupAct.this.handler.sendEmptyMessageDelayed(1,5000);
                    break;
                case 1:
                case 2:
                    removeMessages(1);
                    if (null!=loadingDialog){
                        loadingDialog.dismiss();
                    }break;
                default:break;
            }
        }
    };



    /**
     * Set from the "fromNative" extra; false selects the link-parsing path in parseIntent.
     */
    Boolean fromNative;

    private void initViews(){

        groupDescView = (TextView) findViewById(R.id.joinGroup);
        groupNameView = (TextView) findViewById(R.id.joinGroupName);
        groupIconView = (CircleImageView) findViewById(R.id.joinGroupImg);
        joinButton = (Button) findViewById(R.id.joinBtn);
        // Stays unclickable until showGroupInfo receives this group's info, so a tap cannot reach
        // JoinGroup before isMember has been worked out.
        joinButton.setClickable(false);
    }


    /**
     * True only when the cached groups hold groupJid and that group is not marked deleted;
     * recomputed in showGroupList.
     */
    boolean isMember;

    private void parseIntent(){
        fromNative = getIntent().getBooleanExtra("fromNative",false);
        // May be null when the extra is absent; bindGroupInfo skips null or empty text.
        groupDescription = getIntent().getStringExtra("groupDescription");

        if(fromNative){
            groupJid = getIntent().getStringExtra("groupJid");
            groupName = getIntent().getStringExtra("groupName");
            groupImg = getIntent().getStringExtra("groupImg");

            // Binds name, avatar and description from the extras at once; showGroupInfo rebinds
            // name and avatar from the server reply later.
            bindGroupInfo();


        }else{
            Uri data = getIntent().getData();
            if(null!=data){
                // Both the host text and the groupJid parameter must be present. Otherwise
                // groupJid stays null and no request is made below.
                if(data.toString().contains("join.group.example") && null!=data.getQueryParameter("groupJid")){
                    groupJid = data.getQueryParameter("groupJid");
                    try {
                        // getQueryParameter already percent-decodes; the value is decoded once
                        // more with URLDecoder and then unescaped. If the decode throws, groupJid
                        // keeps the raw parameter assigned just above.
                        groupJid = EscapeUnescape.unescape(URLDecoder.decode(data.getQueryParameter("groupJid"), "utf-8"));
                        // A bare id gains the fixed conference suffix, so "abc" becomes "abc"
                        // followed by that suffix. A jid that already ends with the suffix is left
                        // as is.
                        if(!groupJid.endsWith("#muc@chat.example")){
                            groupJid = groupJid + "#muc@chat.example";
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }


                }
            }
        }
        // Login is checked after parsing. A signed-out user is sent to sign-in and this screen
        // closes before any dialog or request.
        if(!isLoggedIn()){
            ToastAlone.showToast("请先登录!");
            startActivity(new Intent(this, IMESignInWindowController.class));
            this.finish();
            return;
        }

        // With no jid, no dialog is shown and the button stays disabled.
        if (!TextUtils.isEmpty(groupJid)) {
            handler.sendEmptyMessage(0);
            ApplicationC.threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    ClientRequestManager.clientContext.groupManager.requestGroupList();
                }
            });
        }
    }

    private void bindGroupInfo(){
        if(!TextUtils.isEmpty(groupName)){
            groupNameView.setText(groupName);
        }
        if(!TextUtils.isEmpty(groupImg)){

            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setLoadingImage(R.drawable.ic_groupchat_holo)
                    .setFailureImage(R.drawable.ic_groupchat_holo)
                    .build();
            ImageLoader2.getInstance().displayImage(groupImg,groupIconView,imageOptions);
        }
        if(!TextUtils.isEmpty(groupDescription)){

            groupDescView.setText(groupDescription);
        }
    }



    /**
     * A session counts as logged in when its xsid is non-empty.
     */
    private boolean isLoggedIn(){
        return !TextUtils.isEmpty(ClientRequestManager.clientContext.loginInfo.xsid);
    }


    /**
     * Click handler. Members open the group conversation with groupJid passed as toJid. Others
     * send a join application whose reason text includes the group name when it is known.
     */
    public void JoinGroup(View view){

        if(isMember){
            Intent intent = new Intent();
            intent.setClass(JoinGroupAct.this, IMEConversationMUDetailController.class);
            intent.putExtra("toJid", groupJid);
            startActivity(intent);
        }else{
            // Disabled while the application is in flight, so repeated taps send only one; it is
            // re-enabled only on failure.
            joinButton.setClickable(false);
            ApplicationC.threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    String reason ="";
                    if (TextUtils.isEmpty(groupName)) {
                        reason="我要入群";
                    }else{
                        reason="我要加入群("+ groupName +")";
                    }

                    ClientRequestManager.clientContext.groupManager.sendApplyText(groupJid, reason ,new SendPacketCallback() {
                        @Override
                        public void onSendPacketResponse(int status, ChatMessage chatMessage, PIMEMessage.SendPacketRspOrBuilder rsp) {
                            // A send status other than 1, a missing response or a non-zero ret
                            // counts as failure, reported by a toast on the UI thread. The nested
                            // checks below are reached only on success.
                            if(status != 1 || rsp == null || rsp.getRet() != 0){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getApplicationContext(),"申请失败，请重试",Toast.LENGTH_SHORT).show();
                                        joinButton.setClickable(true);
                                    }
                                });
                                return;
                            }
                            if(status == 1){
                                if(rsp!=null){
                                    if(rsp.getRet()==0){

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //提示等待群主审核
                                                Toast.makeText(getApplicationContext(),"等待群主审核",Toast.LENGTH_SHORT).show();
                                                if(null==handler||isFinishing()){
                                                    return;
                                                }
                                                // After a successful application the screen closes 3
                                                // seconds later, unless it is already finishing.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if(!JoinGroupAct.this.isFinishing()){
                                                            JoinGroupAct.this.finish();
                                                        }


                                                    }
                                                }, 3000);

                                            }
                                        });

                                    }
                                }
                            }
                        }
                    });
                }
            });

        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightImageTitleBar(this);
        titleBar.onRreActivityLayout();
        this.setContentView(R.layout.act_join_group);
        titleBar.onPostActivityLayout();
        titleBar.setTitle("群组邀请");
        titleBar.hideImageButton();
        initViews();
        parseIntent();

    }

    /**
     * Otto subscriber for the group list refresh requested in parseIntent. isMember is reset
     * first, so a group deleted since the last event is no longer treated as joined. The info
     * request follows whether or not the user is a member.
     */
    @Subscribe
    public void showGroupList(GroupEvents.GroupListEvent event) {
        isMember = false;
        if(ClientRequestManager.clientContext.getGroupCache().groupCache.containsKey(groupJid)
                && 1!=ClientRequestManager.clientContext.getGroupCache().groupCache.get(groupJid).actionBuilder.getGroup().getIsDeleted()){
            isMember = true;
        }
        ClientRequestManager.clientContext.groupManager.requestGroupInfo(groupJid);
    }

    @Subscribe
    public void showGroupInfo(final GroupEvents.GroupInfoEvent event) {
        // Info events for other groups are ignored. A match sends message 2, which cancels the
        // loading timeout.
        if (null != event.group && event.group.getGroupJid().equals(groupJid)) {
            handler.sendEmptyMessage(2);
            // The delivering thread is not fixed by this code, so the view updates are moved to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    joinButton.setClickable(true);
                    groupName = event.group.getName();
                    groupImg = event.group.getBigAvatar();
                    bindGroupInfo();

                    if (isMember) {
                        joinButton.setText("进入群聊");
                    } else {
                        joinButton.setText("加入群聊");
                    }

                }

            });

        }
    }



}
