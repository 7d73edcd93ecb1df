/*
 * Lists the groups held in the client's shared group cache. ShowGroupListEvent runs on each group
 * list event and on every onResume, and rebuilds the list on the main thread. It skips deleted
 * groups, filters by the static groupType, sorts, then applies filterGroups with the host
 * activity's type before setting the adapter. Taps open the group conversation inside RoomListAct
 * or push a GroupMemberFragment inside AddGroupMemberAct. setUserVisibleHint sets the title from
 * RoomListAct's type.
 */
package com.dalsalix.messenger.ui.group;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController;
import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberAct;
import com.dalsalix.messenger.ui.group.addmember.BaseListFragment;
import com.dalsalix.messenger.ui.group.addmember.GroupMemberFragment;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ClientRequestManager;
import unnamed.GroupActionItem;
import unnamed.GroupEvents;
import unnamed.LetterIndexer;
import unnamed.PinyinHelper;
import com.squareup.otto.Subscribe;

/**
 * 群组列表
 *
 */
public class RoomListFrag extends BaseListFragment {

    private GroupListAdapter adapter;
    /**
     * Created on the main thread, so posting to it moves the list rebuild there from whichever
     * thread delivers the event.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Static, so the type from the most recent newInstance call is shared by every instance of
     * this fragment.
     */
    private static int groupType;
    public static RoomListFrag newInstance(int type) {
        groupType=type;
        return new RoomListFrag();
    }

    @Subscribe
    public void ShowGroupListEvent(GroupEvents.GroupListEvent event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null == ClientRequestManager.clientContext.getGroupCache().groupCache) {
                    RoomListFrag.this.setListShown(true);
                } else {
                    ArrayList<GroupActionItem> arrGroupList = new ArrayList<>();

                    Set<String> keys = ClientRequestManager.clientContext.getGroupCache().groupCache.keySet();
                    for (Iterator<String> it = keys.iterator(); it.hasNext(); ) {
                        String key = it.next();
                        GroupActionItem actionItem = ClientRequestManager.clientContext.getGroupCache().groupCache.get(key);
                        // The sort key is derived once from the jid's first letter and stored on
                        // the cached item, so later rebuilds reuse it.
                        if (TextUtils.isEmpty(actionItem.sortKey)) {
                            actionItem.sortKey = LetterIndexer.toLetterIndex(PinyinHelper.getInstance(), actionItem.jid, null, null).get(LetterIndexer.FIRST_LETTER_KEY);
                        }

                        PIMEGroup.Group groupItem = actionItem.actionBuilder.getGroup();
                        // Groups flagged deleted (isDeleted 1) are skipped, whatever the type.
                        if (groupItem.hasIsDeleted() && groupItem.getIsDeleted()==1) {
                            continue;
                        }

                        // First filter stage, by category: 11 and any other type keep every group,
                        // 12 drops category 2, and 13 keeps only category 2.
                        switch (groupType) {
                            case 11:
                                //不过滤
                                arrGroupList.add(actionItem);
                                break;
                            case 12:
                                if (groupItem.getCategory() != 2) {
                                    arrGroupList.add(actionItem);
                                }
                                break;
                            case 13:
                                if (groupItem.getCategory() == 2) {
                                    arrGroupList.add(actionItem);
                                }
                                break;
                            default:
                                arrGroupList.add(actionItem);
                                break;
                        }
                    }
                    // Order comes from GroupActionItem's natural ordering.
                    Collections.sort(arrGroupList);

                    ArrayList<PIMEGroup.Group> groups = new ArrayList<>();

                    for (GroupActionItem groupActionItem : arrGroupList) {
                        groups.add(groupActionItem.actionBuilder.getGroup());
                    }

                    adapter = new GroupListAdapter(RoomListFrag.this.getActivity());
                    ArrayList<PIMEGroup.Group> newGroups = new ArrayList<>();
                    // Type for the second stage: RoomListAct's groupType, 12 inside
                    // AddGroupMemberAct, and 0 for any other host.
                    int groupsType = 0;
                    if(getActivity() instanceof RoomListAct){
                        groupsType =((RoomListAct)getActivity()).groupType;
                    }else if (getActivity() instanceof AddGroupMemberAct){
                        //添加群成员过滤所有的群
                        groupsType = 12;
                    }
                    // Combined with the first stage, type 11 ends with the groups whose name ends
                    // in 家长群, 12 with groups outside category 2, and 13 with category 2 groups.
                    // Type 0 gives an empty list.
                    List<PIMEGroup.Group> finalGroups=filterGroups(groups,groupsType);
                    // With nothing to show, the adapter is cleared and the list area is displayed.
                    if (null== finalGroups ||finalGroups.size()==0){
                        RoomListFrag.this.setListAdapter(null);
                        RoomListFrag.this.setListShown(true);
                    }else{
                        adapter.setGroups(finalGroups);
                        RoomListFrag.this.setListAdapter(adapter);
                    }
                }

            }
        });
    }

    /**
     * Second filter stage: type 11 keeps groups whose name ends with 家长群, 12 and 13 keep every
     * group, and any other type returns an empty list. The input list is not modified.
     */
    List<PIMEGroup.Group> filterGroups(List<PIMEGroup.Group> newgroups,int groupType){
        List<PIMEGroup.Group> finalGroups = new ArrayList<>();
        Iterator<PIMEGroup.Group> it = newgroups.iterator();
        switch (groupType){
            case 11:
                while (it.hasNext()){
                    PIMEGroup.Group group = it.next();
                    if(group.getName().endsWith("家长群")){
                        finalGroups.add(group);
                    }
                }
                break;
            case 12:
            case 13:
                while (it.hasNext()){
                    PIMEGroup.Group group = it.next();
                    finalGroups.add(group);
                }
                break;
            default:
                break;
        }

        return finalGroups;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calling it here sets the title and back button as soon as the list is created, not only
        // when visibility is reported later.
        setUserVisibleHint(true);
        getListView().setDivider(new ColorDrawable(getResources().getColor(R.color.color_D0D0D8)));
        // A zero height hides the divider, so the colour set above does not show.
        getListView().setDividerHeight(0);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PIMEGroup.Group group = (PIMEGroup.Group)(parent.getItemAtPosition(position));
                // Items with no groupJid are ignored.
                if(null!=group && !TextUtils.isEmpty(group.getGroupJid())){
                    if(RoomListFrag.this.getActivity() instanceof RoomListAct){
                        // Inside RoomListAct a tap opens the conversation and closes the list.
                        RoomListFrag.this.getActivity().startActivity(new Intent(RoomListFrag.this.getActivity(),IMEConversationMUDetailController.class).putExtra("toJid",group.getGroupJid()));
                        RoomListFrag.this.getActivity().finish();
                    }else if(RoomListFrag.this.getActivity() instanceof AddGroupMemberAct){
                        //打开添加群成员界面
                        GroupMemberFragment fragment = new GroupMemberFragment();
                        fragment.setSelectedJids(getSelectedJids());
                        fragment.setDisabledJids(getDisabledJids());

                        Bundle args = new Bundle();
                        args.putString("groupJID", group.getGroupJid());
                        fragment.setArguments(args);

                        // Replace whatever is in the fragment_container view with this fragment,
                        // and add the transaction to the back stack
                        getFragmentManager().beginTransaction()
                                .replace(R.id.content, fragment)
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .addToBackStack(null)
                                .commit();
                    }


                }

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list on every resume from whatever the cache holds, without waiting for a
        // fresh event.
        ShowGroupListEvent(new GroupEvents.GroupListEvent());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only RoomListAct's title bar is changed; types other than 11, 12 and 13 keep the current
        // title.
        if(isVisibleToUser && getActivity() instanceof RoomListAct) {
            LeftBackRightImageTitleBar titleBar = ((RoomListAct)getActivity()).titleBar;

            switch (((RoomListAct) getActivity()).groupType){
                case 11:
                    titleBar.setTitle("学习圈");
                    break;
                case 12:
                    titleBar.setTitle("群组");
                    break;
                case 13:
                    titleBar.setTitle("班级群");
                    break;
                default:
                    break;
            }

            titleBar.setBackImage(R.drawable.ic_title_back);
            // The back button hidden in RoomListAct.onCreate is shown here and set to close the
            // activity.
            titleBar.showBackButton();
            if(getActivity() instanceof RoomListAct){
                titleBar.setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RoomListFrag.this.getActivity().finish();
                    }
                });
            }
        }
    }

}
