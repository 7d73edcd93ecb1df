package com.dalsalix.xmpp.stu;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.reg.RoleDialog;
import com.dalsalix.xmpp.utils.DialogUtils;

import unnamed.ActionBarHelper;

public class ModStuRoleAct extends BaseActivity {	
	final String tag = getClass().getSimpleName(); 
	RoleDialog roleDialog;
	TextView roleText;
	View otherRoleView;
	EditText otherRoleEdit;
	String stuRole="";
	String stuId="";
	String stuName="";
	private View roleView;
	Runnable saveRunnable = new SaveRoleTask(this);
	Handler uiHandler = new ModStuRoleHandler(this);
	/**
	 * Any role other than the two fixed ones is shown as "其他", with the raw value put into the
	 * free-text field and that field revealed.
	 */
	private void initRole() {
		stuRole=getIntent().getStringExtra("stuRole");
		if("爸爸".equals(stuRole)) {
			roleText.setText("爸爸");
		} else if ("妈妈".equals(stuRole)) {
			roleText.setText("妈妈");
		} else {
			roleText.setText("其他");
			otherRoleEdit.setText(stuRole);
			otherRoleEdit.setSelection(otherRoleEdit.getText().toString().length());
			otherRoleView.setVisibility(View.VISIBLE);
		}
	}
	final void saveRole() {
		stuRole = roleText.getText().toString().trim();
		// When "其他" is chosen, the typed text becomes the role. For example, picking "其他" and
		// typing "爷爷" saves "爷爷".
		if (stuRole.equals("其他")) {
			stuRole = otherRoleEdit.getText().toString().trim();
		}
		if (TextUtils.isEmpty(stuRole)) {
			DialogUtils.showAlert(ModStuRoleAct.this, "","请输入身份!");
			return;
		}
		// Roles longer than 10 chars are rejected, so 10 passes and 11 fails.
		if (stuRole.length() > 10) {
			DialogUtils.showAlert(ModStuRoleAct.this, "","身份过长!");
			return;
		}
		XmppApplication.executor.execute(saveRunnable);
	}
	private ActionBarHelper titleBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.requestTitle();
		setContentView(R.layout.act_mod_stu_role);
		titleBar.setupTitle();
		titleBar.setRightText("保存");
		titleBar.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveRole();
			}
		});
		titleBar.setTitle("家长身份");
		titleBar.apply();
		stuId = getIntent().getStringExtra("stuId");
		stuName = getIntent().getStringExtra("stuName");
		roleDialog = new RoleDialog(this, R.style.DownToUpSlideDialog, uiHandler);
		roleView = findViewById(R.id.reg_role_v);
		roleText = (TextView) findViewById(R.id.reg_parent_role_v);
		roleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				roleDialog.show();
			}
		});
		otherRoleView = findViewById(R.id.reg_role_oth_v);
		// Hidden by default; initRole reveals it for non-fixed roles, and it must run after these
		// views are looked up because it writes to them.
		otherRoleView.setVisibility(View.GONE);
		otherRoleEdit = (EditText) findViewById(R.id.reg_parent_role_oth_v);
		initRole();
	}
}
