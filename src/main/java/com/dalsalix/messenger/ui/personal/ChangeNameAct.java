/*
 * Edits the logged-in user's display name, allowing 2 to 10 characters. A watcher enables the save
 * button from 2 characters on and updates a counter of the characters left. A click checks the
 * trimmed name with StringUtilC.isValidString, then either shows a toast or hands saveRunnable to
 * ApplicationC.executor. saveName changes the cached contact's nickname, saves the profile and
 * puts the contact back into ChatCache's map.
 */
package com.dalsalix.messenger.ui.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.MaxLengthFilter;
import com.dalsalix.messenger.utils.StringUtilC;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.ChatCache;
import unnamed.ContactInfo;
import unnamed.ClientRequestManager;

public class ChangeNameAct extends BaseAct implements TextWatcher,
		View.OnClickListener {
	EditText nameEdit;
	private Button saveButton;

	/**
	 * Enforced by MaxLengthFilter; minLength only gates the save button.
	 */
	private final int maxLength = 10;
	private final int minLength = 2;
	private final int stateOne = 1;
	private final int stateTwo = 2;
	private final int stateThree = 3;

	private LeftBackRightTextTitleBar titleBar;

	Handler handler = new ChangeNameHandler(this);

	Runnable saveRunnable = new SaveNameRunnable(this);

	/**
	 * Works like ChangeEmailAct.saveEmail, but also stores the updated contact in ChatCache.cache
	 * under its jid. A null contact changes nothing.
	 */
	final void saveName(String name) {
		ContactInfo contact = ChatCache.getInstance()
				.getChat(ClientRequestManager.clientContext.loginInfo.user
						.getJid());
		ChatCache.getInstance()
				.fetchChat(ClientRequestManager.clientContext.loginInfo.user
						.getJid());
		if (contact != null) {
			contact.nickname = name;
			ClientRequestManager.clientContext.profileStore
					.saveProfile(contact);
			ChatCache.getInstance().cache.put(
					contact.jid, contact);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		TextView wordsLengthText = (TextView) findViewById(R.id.tv_nameLength);
		String text = nameEdit.getText().toString();
		// Uses the untrimmed length: "a" disables saving, while "ab", or two spaces, enables it.
		// onClick trims the text before its own check.
		if (text.length() >= minLength)
			saveButton.setEnabled(true);
		else
			saveButton.setEnabled(false);

		try {
			int remaining = maxLength - text.length();
			// For example, "abc" leaves 10 − 3 = 7. At the limit the counter reads 0 and turns red
			// below.
			wordsLengthText.setText("" + (remaining >= 0 ? remaining : 0));
		} catch (Exception e) {
		}
		if (wordsLengthText.getText().toString().equals("0"))
			wordsLengthText.setTextColor(Color.RED);
		else
			wordsLengthText.setTextColor(getResources().getColor(
					R.color.dark_gray));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.btn_save_name:
			// An invalid trimmed name only shows a toast; nothing is queued.
			if (!StringUtilC.isValidString(nameEdit.getText().toString()
					.trim()))
				ToastAlone
						.showToast(this, "名字输入有误");
			else
				ApplicationC.executor
						.execute(this.saveRunnable);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_change_name);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("名字");
		nameEdit = (EditText) findViewById(R.id.et_name);
		saveButton = (Button) findViewById(R.id.btn_save_name);
		saveButton.setOnClickListener(this);
		nameEdit.addTextChangedListener(this);

		// The current name, from the "username" extra, is shown as a hint, so the field starts
		// empty and the save button starts as the layout sets it.
		String username = getIntent().getStringExtra("username");
		if (!TextUtils.isEmpty(username))
			nameEdit.setHint(username);

		nameEdit
				.setFilters(
						new InputFilter[] { new MaxLengthFilter(maxLength) });
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
