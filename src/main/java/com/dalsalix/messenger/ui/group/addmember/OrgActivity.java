/*
 * Hosts the organization browser: a single OrgFragment in frameContainer, opened at the root
 * organization. Root entries are queried with parent id "-1". When there is exactly one, its name
 * becomes the title and its childId is the fragment's starting "orgId". Both the hardware back key
 * and the title-bar back button go to the current OrgFragment's goBack. With the
 * "is_show_bread_crumb" extra, the first transaction is added to the back stack under a breadcrumb
 * title.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.HashMap;
import java.util.List;

import unnamed.DatabaseManager;
import unnamed.OrgEntry;

/**
 * 组织机构
 */
public class OrgActivity extends BaseFragmentAct {
    private LeftBackRightTextTitleBar titleBar;

    public void showTitle(String title) {
        titleBar.setTitle(title);
    }

    public boolean useCustomTitleBar() {
        return true;
    }

    /**
     * Default title, replaced by the root organization's name when there is exactly one root.
     */
    private String currentTitle = "组织机构";
    public boolean showBreadCrumb = false;
    FragmentTransaction transaction;
    /**
     * Fragments are keyed by title; putting a title that is already there replaces the earlier
     * fragment.
     */
    public HashMap<String, OrgFragment> fragmentsByTitle = new HashMap<String, OrgFragment>();

    /**
     * super is not called, so back never finishes the activity here; it does nothing when the
     * container holds no OrgFragment.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        if (fragment != null && fragment instanceof OrgFragment) {
            ((OrgFragment) fragment).goBack();
        }
    }

    @Override
    @TargetApi(11)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightTextTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_orgnazition);
        titleBar.onPostActivityLayout();

        titleBar.hideRightButton();
        titleBar.setOnBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OrgActivity.this.onBackPressed();

            }
        });

        // With zero or several roots, the default title is kept and no "orgId" is passed.
        List<OrgEntry> list = DatabaseManager.orgDao.queryOrgs("-1");
        if (list != null && list.size() == 1) {
            currentTitle = list.get(0).name;
        }

        showBreadCrumb = getIntent().getBooleanExtra("is_show_bread_crumb", false);

        if (showBreadCrumb) {
        }

        // On recreation the FragmentManager restores the existing fragment, so a new one is only
        // added on first creation.
        if (savedInstanceState == null) {
            OrgFragment fragment = new OrgFragment();
            Bundle bundle = new Bundle();
            // The tree opens read-only, with edit_mode false.
            bundle.putBoolean("edit_mode", false);
            if (list != null && list.size() == 1) {
                bundle.putString("orgId", list.get(0).childId);
                bundle.putString("title", list.get(0).name);
                currentTitle = list.get(0).name;
            }

            fragment.setArguments(bundle);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frameContainer, fragment, "orgnazition");

            // The breadcrumb title and the back-stack entry are added only when the extra asked
            // for them.
            if (showBreadCrumb) {
                transaction.setBreadCrumbTitle(currentTitle);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
            }

            fragmentsByTitle.put(currentTitle, fragment);
            // commitAllowingStateLoss lets the commit go through even if state has already been
            // saved.
            transaction.commitAllowingStateLoss();

        }
    }
}
