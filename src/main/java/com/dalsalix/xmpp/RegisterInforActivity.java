/*
 * Third signup step: collects a nickname and an optional gender and stores them in
 * RegisterActivity's static fields. It then opens RegisterPwdActivity and finishes itself.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import unnamed.ActionBarHelper;

public class RegisterInforActivity extends Activity {
	private ActionBarHelper titleBar;
	EditText nickEdit;
	private TextView maleLabel, femaleLabel, infoText;
	RadioButton maleRadio, femaleRadio;
	ImageView clearNickView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar = new ActionBarHelper(this);
		titleBar.requestCustomTitle();
		setContentView(R.layout.activity_register_infor);
		// On API levels above 9, permitAll lifts StrictMode's thread checks, so disk or network
		// access on the main thread is not flagged for this thread.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		titleBar.setCustomTitle();
		titleBar.setRightText(R.string.reg_next_step);
		titleBar.setRightClickListener(new InforTitleNextListener(this));
		titleBar.setTitleText(R.string.reg_infor_title);
		titleBar.showBackButton();

		nickEdit = (EditText) findViewById(R.id.reg_nick_text);
		nickEdit.addTextChangedListener(nickWatcher);
		nickEdit.setOnFocusChangeListener(nickFocusListener);

		maleLabel = (TextView) findViewById(R.id.reg_infor_male);
		maleRadio = (RadioButton) findViewById(R.id.reg_infor_male_rb);

		femaleLabel = (TextView) findViewById(R.id.reg_infor_female);
		femaleRadio = (RadioButton) findViewById(R.id.reg_infor_female_rb);

		maleRadio.setOnClickListener(new MaleClickListener(this));
		femaleRadio.setOnClickListener(new FemaleClickListener(this));

		infoText = (TextView) findViewById(R.id.reg_infor_info);
		clearNickView = (ImageView) findViewById(R.id.reg_nick_clear);
		clearNickView.setOnClickListener(new NickClearListener(this));
		clearNickView.setVisibility(View.INVISIBLE);
	}

	/**
	 * An empty nickname only shows a message. Gender is set only when a radio button is checked;
	 * with neither checked, the static keeps whatever value it already had.
	 */
	final void submitInfor() {
		RegisterActivity.nickname = nickEdit.getText().toString();
		if (RegisterActivity.nickname == null || RegisterActivity.nickname.length() == 0)
			infoText.setText(R.string.reg_infor_nick_null);
		else {
			if (maleRadio.isChecked())
				RegisterActivity.gender = RegisterActivity.GENDER_MALE;
			else if (femaleRadio.isChecked())
				RegisterActivity.gender = RegisterActivity.GENDER_FEMALE;

			startActivity(new Intent(this, RegisterPwdActivity.class));
			// Finishing removes this screen from the back stack, so Back from the password step
			// does not return here.
			finish();
		}
	}

	TextWatcher nickWatcher = new NickTextWatcher(this);
	View.OnFocusChangeListener nickFocusListener = new NickFocusListener(
			this);
}
