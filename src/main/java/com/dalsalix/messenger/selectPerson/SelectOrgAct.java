/*
 * Hosts an OrgFragment in R.id.frameContainer for browsing the organization tree. Top-level
 * entries are read with queryOrgs("-1"); when there is exactly one, the fragment opens at its
 * childId and its name becomes orgTitle. Back presses from the system or the title bar are passed
 * to the fragment's goBack instead of closing the activity here.
 */
package com.dalsalix.messenger.selectPerson;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.ui.group.addmember.OrgFragment;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.HashMap;
import java.util.List;

import unnamed.DatabaseManager;
import unnamed.OrgEntry;

/**
 * 选择组织
 */
public class SelectOrgAct extends BaseFragmentAct {
	FragmentTransaction transaction;
	private LeftBackRightTextTitleBar titleBar;
	private String orgTitle = "组织机构";
	public boolean showBreadCrumb = false;
	/**
	 * Maps a title to its fragment; this class only stores the initial fragment, under orgTitle.
	 */
	public HashMap<String, OrgFragment> fragmentsByTitle = new HashMap<String, OrgFragment>();
	Boolean editMode = false;

	public void showTitle(String title) {
		titleBar.setTitle(title);
	}

	public boolean hasCustomTitle() {
		return true;
	}

	@Override
	public void onBackPressed() {
		// If the fragment in the container is missing or not an OrgFragment, a back press does
		// nothing.
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
		if (fragment != null) {
			if (fragment instanceof OrgFragment) {
				((OrgFragment) fragment).goBack();
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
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
				onBackPressed();
			}
		});
		List<OrgEntry> oeList;
		oeList = DatabaseManager.orgDao.queryOrgs("-1");
		// With one entry named A and childId X, the title becomes A; with zero or several entries
		// the default title stays.
		if (oeList != null && oeList.size() == 1) {
			orgTitle = oeList.get(0).name;
		}
		showBreadCrumb = getIntent().getBooleanExtra("is_show_bread_crumb", false);
		if (showBreadCrumb) {

		}
		// Runs only on a fresh start; after recreation the fragment manager restores the fragment,
		// and fragmentsByTitle stays empty.
		if (savedInstanceState == null) {
			OrgFragment fragment = new OrgFragment();
			Bundle bundle = new Bundle();
			bundle.putBoolean("edit_mode", editMode);
			// With a single top entry the fragment gets orgId, title, from 2 and edit_mode false;
			// otherwise it gets only edit_mode from editMode, which is false.
			if (oeList != null && oeList.size() == 1) {
				bundle.putString("orgId", oeList.get(0).childId);
				bundle.putString("title", oeList.get(0).name);
				bundle.putInt("from", 2);
				bundle.putBoolean("edit_mode", false); // 编辑模式
				orgTitle = oeList.get(0).name;
			}
			fragment.setArguments(bundle);
			transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.frameContainer, fragment, "orgnazition");
			// With bread crumbs enabled, the initial fragment goes on the back stack under
			// orgTitle.
			if (showBreadCrumb) {
				transaction.setBreadCrumbTitle(orgTitle);
				transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				transaction.addToBackStack(null);
			}
			fragmentsByTitle.put(orgTitle, fragment);
			// Allows committing even after state was saved, at the cost of losing this transaction
			// if the activity is restored.
			transaction.commitAllowingStateLoss();
		}
	}

}
