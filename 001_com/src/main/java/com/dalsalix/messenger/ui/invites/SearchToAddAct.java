package com.dalsalix.messenger.ui.invites;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.DialogUtils;
import unnamed.SearchUserTask;

public class SearchToAddAct extends BaseAct implements View.OnClickListener {
	private EditText searchInput;
	TextView emptyText;
	ImageView clearButton;
	ListView resultList;

	Dialog loadingDialog;

	private void initViews() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "正在拼命加载中");
		((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(this);
		this.resultList = (ListView) findViewById(R.id.list_search_res);
		this.resultList.setAdapter(new SearchResultAdapter(
				getApplicationContext()));
		this.emptyText = ((TextView) findViewById(R.id.tv_empty));
		this.emptyText.setText("");
		this.searchInput = ((EditText) findViewById(R.id.et_search_text));
		this.clearButton = ((ImageView) findViewById(R.id.iv_search_clear));
		this.clearButton.setVisibility(View.INVISIBLE);
		this.clearButton.setOnClickListener(this);
		this.searchInput.setHint(getString(R.string.hint_search_user));
		this.searchInput.addTextChangedListener(this.textWatcher);
		this.searchInput
				.setOnEditorActionListener(new SearchEditorActionListener(this));
	}

	private TextWatcher textWatcher = new SearchInputWatcher(this);

	Handler handler = new SearchResultHandler(this);

	final void searchUser(String name) {
		if (!TextUtils.isEmpty(name.trim())) {
			loadingDialog.show();
			this.resultList.setVisibility(View.GONE);
			try {
				ApplicationC.executor.execute(new SearchUserTask(
						this.handler, name));
			} catch (Exception e) {
				e.printStackTrace();
				loadingDialog.dismiss();
				this.emptyText.setVisibility(View.VISIBLE);
				this.emptyText.setText("无结果");
			}
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			finish();
			break;
		case R.id.iv_search_clear:
			this.searchInput.setText(null);
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LeftBackRightImageTitleBar closeBar = new LeftBackRightImageTitleBar(
				this);
		closeBar.onRreActivityLayout();
		setContentView(R.layout.act_searchtoadd);
		closeBar.onPostActivityLayout();
		closeBar.hideImageButton();
		closeBar.setTitle("搜索添加");
		closeBar
				.setOnBackClickListener(new BackClickListener(this));
		initViews();
	}
}
