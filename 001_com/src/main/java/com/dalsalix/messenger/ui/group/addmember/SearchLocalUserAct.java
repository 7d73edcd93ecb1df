package com.dalsalix.messenger.ui.group.addmember;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.LocalUser;

public class SearchLocalUserAct extends BaseAct implements View.OnClickListener {
	private final int defaultState = 0;
	private EditText searchEditText;
	private ImageView clearImage;
	private TextView tvCancel, emptyView;
	private ListView localListView;

	Handler handler = new SearchLocalHandler(this);

	private void initViews() {
		tvCancel = (TextView) findViewById(R.id.tv_cancel);
		searchEditText = (EditText) findViewById(R.id.et_search_text);
		clearImage = (ImageView) findViewById(R.id.iv_search_clear);
		localListView = (ListView) findViewById(R.id.listview_local);
		emptyView = (TextView) findViewById(R.id.tv_empty);
		tvCancel.setOnClickListener(this);
		clearImage.setOnClickListener(this);
		LocalUserAdapter adapter = new LocalUserAdapter(getApplicationContext());
		adapter.setSelectable(false);
		adapter.setShowCheckBox(false);
		localListView.setAdapter(adapter);
		localListView.setOnItemClickListener(new LocalUserItemClickListener(this));
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));
	}

	public void showMessage(String message) {
		localListView.setVisibility(View.GONE);
		emptyView.setText(message);
		emptyView.setVisibility(View.VISIBLE);
	}

	public void showResults(ArrayList<LocalUser> groupList,
			ArrayList<LocalUser> contactList) {
		if (groupList != null && groupList.size() > 0 || contactList != null
				&& contactList.size() > 0) {
			localListView.setVisibility(View.VISIBLE);
			((LocalUserAdapter) localListView
					.getAdapter()).setData(groupList, contactList);
			emptyView.setVisibility(View.GONE);
		} else {
			showMessage("无结果");
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_cancel:
			onBackPressed();
			break;
		case R.id.iv_search_clear:
			searchEditText.setText("");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_search_local);
		initViews();
	}
}
