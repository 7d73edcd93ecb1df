package com.dalsalix.xmpp.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

/**
 * A small dialog that says one thing (its tv_message), shown over a list while it loads or to say
 * why it could not (ParentContactsListAct).
 */
public class TabDialog extends Dialog {
    public TabDialog(Context context, String message) {
        super(context, R.style.msgDialog);
        setContentView(R.layout.dialog_tab);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }
}
