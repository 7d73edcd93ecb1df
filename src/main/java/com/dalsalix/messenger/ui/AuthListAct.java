/*
 * Shows the act_authlist layout and keeps its authList ListView in a field; nothing here attaches
 * an adapter or items.
 */
package com.dalsalix.messenger.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.dalsalix.xmpp.R;

public class AuthListAct extends BaseAct {
    ListView authListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_authlist);
        authListView = (ListView) findViewById(R.id.authList);
    }
}
