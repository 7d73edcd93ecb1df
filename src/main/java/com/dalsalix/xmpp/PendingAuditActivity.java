package com.dalsalix.xmpp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import unnamed.ActionBarHelper;
import unnamed.ClientRequestManager;

/**
 * The audits: a tab of those waiting for the user (PendingAuditFragment) and a tab of those done
 * (PendingYAuditFragment), each the school's web page for the user's session. While an audit's own
 * page is open (auditPending) the tabs are hidden and Back steps back to the list.
 */
public class PendingAuditActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {
    /** The session and the user the pages are asked for. */
    public static String xsid, jid;
    public static boolean auditPending;
    private static PendingAuditActivity current;

    ActionBarHelper titleBar;
    private Fragment pending, done;

    /** Shows the tabs again (the list is back). */
    public static void showAuditLayout() {
        if (current != null) {
            current.findViewById(R.id.audit_tabs).setVisibility(View.VISIBLE);
        }
    }

    /** Hides the tabs while an audit's own page is open. */
    static void hideAuditLayout() {
        auditPending = true;
        if (current != null) {
            current.findViewById(R.id.audit_tabs).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        xsid = ClientRequestManager.clientContext.loginInfo.xsid;
        jid = ClientRequestManager.clientContext.loginInfo.account.getJid();
        auditPending = false;
        current = this;
        super.onCreate(savedInstanceState);
        titleBar = new ActionBarHelper(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.activity_pending_audit);
        titleBar.onPostActivityLayout();
        titleBar.setTitle(R.string.audit_title);
        if (savedInstanceState != null) {
            pending = getSupportFragmentManager().findFragmentById(R.id.audit_pending_content);
            done = getSupportFragmentManager().findFragmentById(R.id.audit_done_content);
        }
        if (pending == null || done == null) {
            pending = new PendingAuditFragment();
            done = new PendingYAuditFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.audit_pending_content, pending)
                    .add(R.id.audit_done_content, done).hide(done).commit();
        }
        ((RadioGroup) findViewById(R.id.audit_tabs)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean showDone = checkedId == R.id.audit_tab_done;
        getSupportFragmentManager().beginTransaction().show(showDone ? done : pending).hide(showDone ? pending : done).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && auditPending) {
            if (done.isVisible()) {
                return PendingYAuditFragment.handleBackKey(keyCode, event);
            }
            if (PendingAuditFragment.webView.canGoBack()) {
                PendingAuditFragment.webView.goBack();
                showAuditLayout();
                auditPending = false;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
