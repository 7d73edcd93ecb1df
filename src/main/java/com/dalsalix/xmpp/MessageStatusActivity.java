/*
 * Shows the delivery status of a sent message. start packs the message id, bare JID, group flag
 * and xmid into an intent, and onCreate builds a titled screen that hosts a
 * MessageStatusListFragment in listContainer. That fragment reads the same four keys to build its
 * status request.
 */
package com.dalsalix.xmpp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActionBarHelper;
import unnamed.PeerInfoCenter;
import com.google.inject.Inject;

/**
 * 群消息状态
 */
public class MessageStatusActivity extends BaseFragmentActivity {
    public static String TAG = "MessageStatusActivity";

    /**
     * These four keys are the names MessageStatusListFragment looks up in its arguments, so both
     * sides must use the same constants.
     */
    public static String EXTRA_MES_ID = "mesId";
    public static String EXTRA_BARE_JID = "bareJid";
    public static String EXTRA_IS_MUC = "isMuc";
    public static String EXTRA_XMID = "xmid";

    @Inject
    PeerInfoCenter peerInfoCenter;

    /**
     * The intent extras become the list fragment's arguments unchanged.
     */
    public static void start(Context context, String mesId, String bareJid, boolean isMuc,String xmid) {
        Intent intent = new Intent(context, MessageStatusActivity.class);
        intent.putExtra(EXTRA_MES_ID, mesId);
        intent.putExtra(EXTRA_BARE_JID, bareJid);
        intent.putExtra(EXTRA_IS_MUC, isMuc);
        intent.putExtra(EXTRA_XMID, xmid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper's two layout hooks bracket setContentView, and the title and back button are
        // set only after the second one runs.
        ActionBarHelper titleBar = new ActionBarHelper(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.message_status_layout);
        titleBar.onPostActivityLayout();
        titleBar.setTitle(R.string.send_message_status);
        titleBar.showBackButton();

        // After a configuration change, the fragment manager restores the fragment already in
        // listContainer. Adding one only when none is present avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.listContainer) == null) {
            MessageStatusListFragment list = new MessageStatusListFragment();
            list.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.listContainer, list).commit();
        }
    }

}
