/*
 * Hosts the group list: reads the "group_type" extra (0 when absent), sets up the title bar with
 * image and back buttons hidden, and places a RoomListFrag for that type in the content frame.
 */
package com.dalsalix.messenger.ui.group;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

/**
 * 群管理--群列表
 */
public class RoomListAct extends BaseFragmentAct {
    public LeftBackRightImageTitleBar titleBar;
    public int groupType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupType = getIntent().getIntExtra("group_type", 0);
        titleBar = new LeftBackRightImageTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_fragment_frame);
        titleBar.onPostActivityLayout();
        titleBar.hideImageButton();
        titleBar.hideBackButton();
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it would build a fresh one.
        if(null==savedInstanceState){

            Fragment first = RoomListFrag.newInstance(groupType);
            FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            transaction.replace(R.id.content, first);
            transaction.commit();
        }
    }
}
