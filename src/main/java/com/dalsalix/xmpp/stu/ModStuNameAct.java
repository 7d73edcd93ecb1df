/*
 * Edits a student's name. onCreate fills the field from the stuName extra and also keeps the stuId
 * and stuRole extras. Saving from the title bar cleans and validates the text, then runs
 * SaveNameTask on the shared executor. The clear button's visibility follows whether the trimmed
 * text is empty.
 */
package com.dalsalix.xmpp.stu;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.utils.StringUtils2;

import unnamed.ActionBarHelper;

public class ModStuNameAct extends BaseActivity {
	final String tag = getClass().getSimpleName(); 
	String stuRole = "";
	String stuId="";
	String stuName="";
	EditText nameEdit;
	ImageView clearButton;
	private TextWatcher nameWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			// The text is trimmed first, so whitespace alone hides the clear button.
			String name = s.toString().trim();
			boolean show = !TextUtils.isEmpty(name);
			clearButton.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	};
	View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// When focus leaves the field, its text is replaced by the trimmed, StringUtils2.clean
			// form.
			if (!hasFocus) {
				String s = nameEdit.getText().toString().trim();
				s = StringUtils2.clean(s);
				nameEdit.setText(s);
			}
		}
	};
	final void saveName() {
		// The stuName field is overwritten before validation, so even a rejected value replaces
		// the one from the intent.
		stuName = nameEdit.getText().toString().trim();
		stuName = StringUtils2.clean(stuName);
		if (TextUtils.isEmpty(stuName)) {
			DialogUtils.showAlert(this, "","请输入姓名!");
			return;
		}
		// Counts UTF-16 chars after cleaning: 20 characters pass and 21 are rejected.
		if (stuName.length() > 20) {
			DialogUtils.showAlert(this, "","姓名不得超过20个字");
			return;
		}
		XmppApplication.executor.execute(saveRunnable);
	}
	Runnable saveRunnable = new SaveNameTask(this);
	Handler uiHandler = new ModStuNameHandler(this);
	private ActionBarHelper titleBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.requestTitle();
		setContentView(R.layout.act_mod_stu_name);
		titleBar.setupTitle();
		titleBar.setRightText("保存");
		titleBar.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveName();
			}
		});
		titleBar.setTitle("孩子姓名");
		titleBar.apply();
		stuId = getIntent().getStringExtra("stuId");
		stuName = getIntent().getStringExtra("stuName");
		stuRole=getIntent().getStringExtra("stuRole");
		nameEdit = (EditText) findViewById(R.id.parent_reg_stu_name_et);
		nameEdit.setText(stuName);
		// Places the cursor at the end of the prefilled name.
		nameEdit.setSelection(nameEdit.getText().toString().length());
		nameEdit.addTextChangedListener(nameWatcher);
		nameEdit.setOnFocusChangeListener(focusListener);
		clearButton = (ImageView) findViewById(R.id.parent_reg_username_clear);
		// The button is shown at start whatever the text, because the watcher is attached after
		// setText and only reacts to later edits.
		clearButton.setVisibility(View.VISIBLE);
		clearButton.setOnClickListener(new View.OnClickListener() {
			 
			@Override
			public void onClick(View v) {
				nameEdit.getText().clear();
				clearButton.setVisibility(View.GONE);
			}
		});
	}
}
