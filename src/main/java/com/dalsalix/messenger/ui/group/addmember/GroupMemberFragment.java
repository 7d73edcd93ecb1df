/*
 * Shows the members of one group, named by the "groupJID" argument, as a multi-select list that
 * shares its selection sets with the host. On activity creation it builds the adapter, shows a
 * loading dialog and runs GroupMembersTask on the thread pool. The member list comes back as a
 * GroupMembersEvent to showGroupMembers, which fills the adapter and posts refreshWhat to the
 * handler to close the dialog. Tapping a row toggles that member in selectedJids and reports the
 * JID to the host through the listener.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.blueware.agent.android.BlueWare;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.group.MemberSelectAdapter;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import unnamed.ClientRequestManager;
import unnamed.LoadingDialogHelper;
import unnamed.GroupEvents;
import unnamed.GroupMembersTask;
import unnamed.OrgListView;
import com.squareup.otto.Subscribe;
import unnamed.GroupMember;

/**
 * 群成员 界面
 */
public class GroupMemberFragment extends BaseListFragment implements OrgListView {
    private MemberSelectAdapter adapter;
    private Dialog loadingDialog;
    protected String groupJid;
    /**
     * The value 1000 is a compile-time constant, which is why it can be used as a case label
     * below.
     */
    private final int refreshWhat = 1000;
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Runs after showGroupMembers has set the members, so getCount reflects the loaded
                // list; a count of 0 gives the "no members" toast.
                case refreshWhat:
                    handler.removeMessages(30000);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    if (adapter.getCount() == 0) {
                        ToastAlone.showToast(BlueWare.getApplicationContext(), "暂无成员");
                    }
                    break;
                // Only closes the dialog, without any toast.
                case 30000:
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * 选中或取消群成员
     * @param jid 选中或取消的群成员
     */
    private void toggleMember(String jid) {
        // Flips membership in the shared set, then tells the host, whose onText adds or removes
        // the matching avatar in the bottom bar.
        if (selectedJids.contains(jid)) {
            selectedJids.remove(jid);

        } else {
            selectedJids.add(jid);
        }
        adapter.notifyDataSetChanged();
        if (this.listener != null) {
            listener.onText(jid);
        }
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter receives the fragment's current sets, which by now are the ones the host
        // passed in.
        adapter = new MemberSelectAdapter(getActivity(), true);
        setListAdapter(adapter);
        adapter.setDisabledJids(getDisabledJids());
        adapter.setSelectedJids(getSelectedJids());

        // Arguments must be set with "groupJID"; if no arguments bundle was set, getArguments
        // returns null and this throws.
        groupJid = getArguments().getString("groupJID");

        // The dialog is shown only the first time; the handler's refreshWhat case closes it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper.createLoadingDialog(getActivity(), getResources().getString(
                    R.string.loading));
            loadingDialog.show();
        }

        ApplicationC.threadPool.execute(new GroupMembersTask(groupJid));
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //GroupMember群成员
                GroupMember member = (GroupMember) parent.getItemAtPosition(position);
                toggleMember(member.jid);
            }
        });
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Multiple choice lets several rows be checked at once, matching the shared selection set.
        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        getListView().setBackgroundResource(R.color.color_ContentBackground);
        getListView().setDividerHeight(0);

    }

    @Subscribe
    //更新群成员列表中成员显示
    public void showGroupMembers(GroupEvents.GroupMembersEvent event) {
        // Events for other groups are ignored, so several of these fragments can coexist.
        if (event != null && event.groupJid.equals(groupJid)) {
            //获得成员列表信息
            if (adapter.isCheckable()) {
                //获取自己账号，并移除成员列表中自己的账号
                String jid = ClientRequestManager.clientContext.loginInfo.account.getJid();
                // Removes only the first entry matching the logged-in JID, and does so in the
                // event's own list, before that list is handed to the adapter.
                for (int i = 0; i < event.members.size(); i++) {
                    if (event.members.get(i).jid.equals(jid)) {
                        event.members.remove(i);
                        break;
                    }
                }
            }
            //为MemberSelectAdapter设置成员名单
            adapter.setMembers(event.members);
            // The dialog and the empty check are left to the handler instead of being done in this
            // method.
            handler.sendEmptyMessage(refreshWhat);
        }
    }
}
