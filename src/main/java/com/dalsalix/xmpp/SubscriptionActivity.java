/*
 * Hosts the subscription list fragment under a title bar whose back button finishes the activity;
 * the fragment is added only on first creation, so a recreated activity keeps the restored one.
 */
package com.dalsalix.xmpp;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import unnamed.ActionBarHelper;

public class SubscriptionActivity extends BaseFragmentActivity {
    private ActionBarHelper titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.titleBar = new ActionBarHelper(this);
        // The title bar's pre- and post-layout calls must bracket setContentView in this order.
        this.titleBar.onRreActivityLayout();
        setContentView(R.layout.activity_orgnazition);
        this.titleBar.onPostActivityLayout();
        this.titleBar.showBackButton();
        this.titleBar.setOnBackClickListener(new SubscriptionBackListener(this));
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would duplicate it.
        if (savedInstanceState == null) {
            SubscriptionListFragment subscriptionListFragment = new SubscriptionListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment is placed in the window's content root under the tag "subscription".
            transaction.add(android.R.id.content, subscriptionListFragment, "subscription");
            transaction.commitAllowingStateLoss();
        }
        this.titleBar.setTitle(R.string.subscription);
    }

    /** The title bar's back: closes the list. */
    static class SubscriptionBackListener implements View.OnClickListener {
        private final SubscriptionActivity act;

        SubscriptionBackListener(SubscriptionActivity act) {
            this.act = act;
        }

        @Override
        public void onClick(View v) {
            act.finish();
        }
    }
}
