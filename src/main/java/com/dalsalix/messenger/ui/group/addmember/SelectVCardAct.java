/*
 * Lets the user pick one contact and returns it with RESULT_OK as a KeyValue of jid and display
 * name under personal_card_info. onCreate hides the selection bar and, on a fresh start, adds a
 * SelectRosterFragment with isRosterEditMode false. onText receives the picked jid, resolves a
 * name and finishes.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsalix.messenger.message.KeyValue;
import com.dalsalix.xmpp.R;

import unnamed.ChatCache;
import unnamed.ClientRequestManager;
import unnamed.UserInfo;

public class SelectVCardAct extends GroupSelectWithBottomBarAct {

    @Override
    public void onText(final String jid) {
        super.onText(jid);
        final KeyValue entity = new KeyValue();
        entity.setLabel(jid);
        // ChatCache is asked first. If it has no name, the contact manager's list is scanned for
        // the same jid and its username is used. If neither has one, the ChatCache result is kept
        // as the value.
        String name = ChatCache.getInstance().getNameByJid(jid);
        if (TextUtils.isEmpty(name)) {
            for (UserInfo sortableContact : ClientRequestManager.clientContext.getContactManager().contacts) {
                if (sortableContact.contact.getJid().equals(jid)) {
                    name = sortableContact.contact.getUsername();
                    break;
                }
            }
        }

        entity.setValue(name);
        Intent intent = new Intent();
        intent.putExtra("personal_card_info", entity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSelectedBar();
        // After a restore the saved roster fragment is kept.
        if (savedInstanceState != null) {
            return;
        }
        SelectRosterFragment fragment = new SelectRosterFragment();
        Bundle bundle = new Bundle();
        // The roster opens without check boxes, since a single pick ends the activity.
        bundle.putBoolean("isRosterEditMode", false);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
    }
}
