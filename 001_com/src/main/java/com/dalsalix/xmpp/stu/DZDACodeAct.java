package com.dalsalix.xmpp.stu;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;

import unnamed.ActionBarHelper;
import unnamed.ActivityRegistry;
import com.dalsalix.messenger.ApplicationC;
import unnamed.DialogFactory;

/**
 * 电子档案识别码界面
 */
public class DZDACodeAct extends BaseActivity {
	private ActionBarHelper titleBar;
	EditText firstInput;
	EditText secondInput;
	TextView infoText;
	ImageView firstClear;
	ImageView secondClear;
	private XmppApplication app;

	String firstValue;

	final String tag = getClass().getSimpleName();

	private void initData() {

	}

	View.OnFocusChangeListener firstFocusListener = new DZDAFirstFocusListener(this);
	View.OnFocusChangeListener secondFocusListener = new DZDASecondFocusListener(this);

	private TextWatcher firstWatcher = new DZDAFirstWatcher(this);
	private TextWatcher secondWatcher = new DZDASecondWatcher(this);

	/**
	 * Both fields must be non-empty and match exactly (no trimming) before verification starts.
	 */
	final void submit() {
		// Kept in a field, unlike secondValue, so it outlives this call.
		firstValue = firstInput.getText().toString();
		String secondValue = secondInput.getText().toString();
		if (TextUtils.isEmpty(firstValue) || TextUtils.isEmpty(secondValue)) {
			DialogFactory.showMessageDialog(this, "", "请输入基础信息表拍照上传号");
			return;
		}

		if (!firstValue.equals(secondValue)) {
			DialogFactory.showMessageDialog(this, "", "两次输入不一致，请重新输入");
			return;
		}

		// Progress text is shown before the verification is queued, and onResume hides it again.
		infoText.setText("验证中...");
		infoText.setVisibility(View.VISIBLE);
		// Verification runs on the shared application executor, not the UI thread.
		ApplicationC.executor.execute(verifyRunnable);
		
	}

	Runnable verifyRunnable = new DZDAVerifyRunnable(this);



	Handler handler = new DZDAHandler(this);
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_dzda_code);
		titleBar.onPostActivityLayout();
		titleBar.setRightText("下一步");
		titleBar.setOnRightClickListener(new DZDASubmitListener(this));
		titleBar.setTitle("学生信息");
		titleBar.showBackButton();
		app = (XmppApplication) getApplication();

		firstClear = (ImageView) findViewById(R.id.input_1_clear);
		firstClear.setVisibility(View.INVISIBLE);
		firstClear.setOnClickListener(new DZDAFirstClearListener(this));
		firstInput = (EditText) findViewById(R.id.input_1_et);
		firstInput.addTextChangedListener(firstWatcher);
		firstInput.setOnFocusChangeListener(firstFocusListener);
		secondClear = (ImageView) findViewById(R.id.input_2_clear);
		secondClear.setOnClickListener(new DZDASecondClearListener(this));
		secondClear.setVisibility(View.INVISIBLE);
		secondInput = (EditText) findViewById(R.id.input_2_et);
		secondInput.addTextChangedListener(secondWatcher);
		secondInput.setOnFocusChangeListener(secondFocusListener);

		infoText = (TextView) findViewById(R.id.info_tv);

		initData();
		// Registered only after all views are bound.
		ActivityRegistry.register(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hidden on every resume, so a leftover "验证中..." does not stay on screen.
		infoText.setVisibility(View.GONE);
		// The shared flag is reset before finishing, so it closes this screen only once.
		if (app.store.dzdaCodeDone) {
			app.store.dzdaCodeDone = false;
			finish();
		}
	}


}
