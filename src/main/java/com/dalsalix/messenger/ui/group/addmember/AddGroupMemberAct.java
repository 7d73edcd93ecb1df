/*
 * Lets the user pick contacts, either to create a new group (mode 4) or to add people to an
 * existing group (mode 2, where current members are shown but cannot be picked). The selected and
 * disabled sets come from the base activity and are handed by reference to a SelectRosterFragment,
 * so ticks made in the list are what onConfirmSelection later reads. In mode 4, confirming shows a
 * loading dialog, arms a 30-second timeout message and runs CreateGroupTask on the thread pool.
 * createGroupHandler then reacts to success, failure, timeout and a 419 message that opens the new
 * group's conversation. Any other mode hands the selection back to the caller with setResult.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ListAdapter;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.ClientRequestManager;
import unnamed.ChatCache;
import unnamed.CreateGroupTask;
import unnamed.DatabaseManager;
import unnamed.LoadingDialogHelper;
import unnamed.GroupAvatarTask;
import unnamed.GroupEvents;
import unnamed.GroupMember;
import unnamed.ResultCode;
import com.squareup.otto.Subscribe;

/**
 * 添加群成员界面，发起多人聊天界面
*/
public class AddGroupMemberAct extends GroupSelectWithBottomBarAct {
    /**
     * Created lazily on the first mode-4 confirm and reused after that; showResult dismisses it.
     */
    private Dialog waitDialog;
    /**
     * Read from the "from" extra, defaulting to 1. The value 4 creates a group, and any other
     * value returns the selection; it is also used as the result code in setResult.
     */
    private int fromMode;

    /**
     * Opens in group-creation mode with request code 4. The cast means context must be an
     * Activity, or a ClassCastException is thrown.
     */
    public static void startForResult(Context context) {
        Intent intent = new Intent(context, AddGroupMemberAct.class);
        intent.putExtra("from", 4);
        ((Activity) context).startActivityForResult(intent, 4);
    }

    /**
     * Opens in add-to-group mode with request code 2; the members of groupJid are loaded in
     * onCreate and greyed out.
     */
    public static void startForGroupResult(Context context, String groupJid) {
        Intent intent = new Intent(context, AddGroupMemberAct.class);
        intent.putExtra("from", 2);
        intent.putExtra("groupJID", groupJid);
        ((Activity) context).startActivityForResult(intent, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sets are emptied rather than replaced so that the instances passed to the fragment
        // below stay the same objects the base class uses.
        if (!selectedJids.isEmpty()) {
            selectedJids.clear();
        }
        if (!disabledJids.isEmpty()) {
            disabledJids.clear();
        }
        // Without the extra the mode is 1, which neither creates a group nor loads disabled
        // members.
        fromMode = getIntent().getIntExtra("from", 1);

        // ACTION_FROM_GROUP is 2, the value startForGroupResult puts in the intent.
        if (fromMode == ACTION_FROM_GROUP) {
            String groupJid = this.getIntent().getStringExtra("groupJID");
            if (!TextUtils.isEmpty(groupJid)) {
                //获得群成员列表
                ArrayList<GroupMember> list = DatabaseManager.groupDao.getMembers(groupJid);
                //把成员账号遍历加入disabledJids集合
                if (list != null) {
                    // Existing members go into the disabled set, so the list shows them as
                    // unselectable.
                    for (GroupMember groupMember : list) {
                        disabledJids.add(groupMember.jid);
                    }
                }
            }
        }
        //首次创建时添加SelectRosterFragment，恢复状态时为已有片段重新设置选择集合
        if (savedInstanceState == null) {
            // The fragment gets the activity's own set instances, so its toggles change
            // selectedJids directly.
            SelectRosterFragment fragment = new SelectRosterFragment();
            fragment.setSelectedJids(selectedJids);
            fragment.setDisabledJids(disabledJids);
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        } else {
            //Activity已经被系统杀死，需要重新建新Activity时进入此条件
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            // After the process is recreated, the FragmentManager restores the fragment, but this
            // new activity instance has new sets, so they are attached again.
            if (fragment != null && fragment instanceof SelectRosterFragment) {
                ((SelectRosterFragment) fragment).setSelectedJids(selectedJids);
                ((SelectRosterFragment) fragment).setDisabledJids(disabledJids);
            }

        }
    }


    /**
     * Request code 0 comes back from a contact picked elsewhere. super has already toggled
     * selectedJids, so this only redraws the check marks in the roster list.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            if (fragment != null && fragment instanceof SelectRosterFragment) {
                //刷新联系人列表的勾选显示
                ListAdapter adapter = ((SelectRosterFragment) fragment).getListView().getAdapter();
                if (adapter != null && adapter instanceof RosterAdapter) {
                    ((RosterAdapter) adapter).notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * When an OrgFragment is on screen, back walks up its tree via goBack; otherwise it pops a
     * fragment, or finishes with a slide-up exit when the back stack is empty.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment != null && fragment instanceof OrgFragment) {
            ((OrgFragment) fragment).goBack();
        } else {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                this.finish();
                this.overridePendingTransition(0, R.anim.push_up_out);
            }
        }
    }

    //点击确定按钮时调用
    @Override
    protected void onConfirmSelection(HashSet<String> selectedJids) {
        // The base implementation is empty; the base onClick has already disabled the confirm
        // button before this runs.
        super.onConfirmSelection(selectedJids);
        //选中人数可以为1，不影响发起多人聊天
        if (selectedJids != null && selectedJids.size() > 0 && !isFinishing()) {
            if (fromMode == 4) {
                if (waitDialog == null) {
                    waitDialog = LoadingDialogHelper.createLoadingDialog(this, "创建群组中....");
                }
                waitDialog.show();
                // The message code and the delay are both 30000 (30 s); showResult removes it when
                // any result arrives first.
                createGroupHandler.sendEmptyMessageDelayed(30000, 30000);
                // 添加群成员
                ArrayList<String> selectList = new ArrayList<String>();
                // Builds the group name: the logged-in user's cached name, then each selected
                // contact with a non-empty cached name. For example, own name "A", selected names
                // "B" and "" gives "A,B". The order follows HashSet iteration, so it is not fixed.
                StringBuffer sb = new StringBuffer();
                //添加当前登录用户昵称
                sb.append(ChatCache.getInstance().getChat(ClientRequestManager.clientContext.loginInfo.account.getJid()).name);
                for (String jid : selectedJids) {
                    //当前选择的用户jid，准备接收邀请
                    selectList.add(jid);

                    //名称显示管理
                    String name = ChatCache.getInstance().getNameByJid(jid);
                    if (!TextUtils.isEmpty(name)) {
                        sb.append(",");
                        sb.append(name);
                    }
                }
                // CreateGroupTask reports through createGroupHandler with what 0 on success or 1 on failure.
                ApplicationC.threadPool.execute(new CreateGroupTask(createGroupHandler, sb.toString(), selectList));
            } else {
                // Returns the HashSet as a Serializable "inviteList" extra, with result code
                // fromMode (for example 2) rather than RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("inviteList", selectedJids);
                setResult(fromMode, intent);
                finish();
            }
        } else {
            // Shown when nothing is selected or the activity is finishing.
            ToastAlone.showToast(getApplicationContext(), "请选择参与人");
        }
    }


    /**
     * A failed session result opens the base progress dialog with the failure text, and that
     * dialog stays until dismissed.
     */
    @Subscribe
    public void onCreateRoomResult(GroupEvents.SessionEvent event) {
        if (event.session == ResultCode.SUCCESS) {
            ToastAlone.showToast(getApplicationContext(), "创建群成功");
        } else {
            showFailure();
        }
    }
    //创建群组并邀请群成员成功获得群jid，进入群组活动
    Handler createGroupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data;
            String groupJid;
            switch (msg.what) {
                case 0:
                    // showResult cancels the timeout and closes the wait dialog before the avatar
                    // task starts.
                    showResult("创建群成功");

                    // A success message carries a Bundle in obj with the new "groupJID" and the
                    // "pic" JID list, which are passed on to GroupAvatarTask along with this same
                    // handler.
                    Bundle created = (Bundle) msg.obj;
                    final String createdJid = created.getString("groupJID");
                    ArrayList<String> selectList = created.getStringArrayList("pic");
                    ApplicationC.threadPool.execute(new GroupAvatarTask(createGroupHandler, createdJid, selectList));
                    break;
                case 1:
                    showResult("创群组失败");
                    // The confirm button is enabled again so the user can retry after a failure or
                    // timeout.
                    setConfirmEnabled(true);
                    break;
                case 30000:
                    showResult("创建群组超时");
                    setConfirmEnabled(true);
                    break;
                case 419:
                    // The 419 message carries its values in getData(), unlike case 0, which uses
                    // obj.
                    data = msg.getData();
                    groupJid = data.getString("groupJID");
                    boolean result = data.getBoolean("result");
                    // With a JID and a true result, the new group's conversation is opened and
                    // this screen closes; otherwise the caller gets fromMode with no data.
                    if (!TextUtils.isEmpty(groupJid) && (result == true)) {
                        Intent intent = new Intent();
                        intent.putExtra("groupJid", groupJid);

                        Intent chatIntent = new Intent(AddGroupMemberAct.this, IMEConversationMUDetailController.class);
                        chatIntent.putExtra("toJid", groupJid);
                        startActivity(chatIntent);
                    } else {
                        setResult(fromMode, null);
                    }
                    finish();
                    break;
            }
        }
    };

    /**
     * Removing the 30000 message stops a late timeout from toasting after a real result. An empty
     * text skips the toast but still closes the dialog.
     */
    private void showResult(String result) {
        createGroupHandler.removeMessages(30000);
        if (!TextUtils.isEmpty(result)) {
            ToastAlone.showToast(getApplicationContext(), result);
        }
        if (waitDialog != null) {
            waitDialog.dismiss();
        }

    }
}
