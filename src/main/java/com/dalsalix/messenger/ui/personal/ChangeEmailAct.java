/*
 * Edits the logged-in user's email address. A counter below the field shows how many of the 30
 * allowed characters remain, and MaxLengthFilter caps the input at that length. The save button
 * hands saveRunnable to ApplicationC.executor, which keeps the work off the main thread. saveEmail
 * reads the current user's cached contact, sets its email and stores the profile. The current
 * address, passed in the "email" extra, appears only as the field's hint.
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
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.ChatCache;
import unnamed.ContactInfo;
import unnamed.ClientRequestManager;

public class ChangeEmailAct extends BaseAct implements TextWatcher,
		View.OnClickListener {
	EditText emailEdit;
	LeftBackRightTextTitleBar titleBar;
	private Button saveButton;

	/**
	 * Shared by the input filter in onCreate and the counter in afterTextChanged.
	 */
	private final int maxLength = 30;
	private final int stateOne = 1;
	private final int stateTwo = 2;
	private final int stateThree = 3;

	Handler handler = new ChangeEmailHandler(this);

	Runnable saveRunnable = new SaveEmailRunnable(this);

	/**
	 * Looks up the user's ContactInfo by jid in ChatCache. Only when one is cached does it set the
	 * email and save the profile through profileStore; a null contact saves nothing.
	 */
	final void saveEmail(String email) {
		ContactInfo contact = ChatCache.getInstance()
				.getChat(ClientRequestManager.clientContext.loginInfo.user
						.getJid());
		// Called with the same jid whether or not a contact was found above.
		ChatCache.getInstance()
				.fetchChat(ClientRequestManager.clientContext.loginInfo.user
						.getJid());
		if (contact != null) {
			contact.email = email;
			ClientRequestManager.clientContext.profileStore
					.saveProfile(contact);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		TextView wordsLengthText = (TextView) findViewById(R.id.tv_mailLength);
		String text = emailEdit.getText().toString();
		try {
			// For example, 25 characters leave 5. The filter keeps the length at 30 or less, and
			// any negative value would show as 0.
			int remaining = maxLength - text.length();
			wordsLengthText.setText("" + (remaining < 0 ? 0 : remaining));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The counter turns red once the limit is reached; the check compares the text just
		// displayed.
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
		case R.id.btn_save_email:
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
		setContentView(R.layout.act_change_email);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("邮箱");
		emailEdit = (EditText) findViewById(R.id.et_mail);
		saveButton = (Button) findViewById(R.id.btn_save_email);
		saveButton.setOnClickListener(this);
		emailEdit.addTextChangedListener(this);

		// Set as a hint, so the field starts empty. The counter shows the layout's text until the
		// first edit.
		String mail = getIntent().getStringExtra("email");
		if (!TextUtils.isEmpty(mail))
			emailEdit.setHint(mail);

		emailEdit
				.setFilters(
						new InputFilter[] { new MaxLengthFilter(maxLength) });
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
