/*
 * Screen where the user picks between adding a group room or a person; setupViews wires both rows
 * to onClick, which opens AddContactAct either way and passes type "room" only for the group row.
 */
package com.dalsalix.xmpp.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseActivity;
import com.dalsalix.xmpp.R;

import unnamed.ActionBarHelper;

/**
 * 添加联系人选择类型
 *
 */
public class AddContactSelAct  extends BaseActivity implements OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBarHelper titleBar=new ActionBarHelper(this);
		// The custom title is requested before setContentView and applied after it, so the helper
		// works on the inflated layout.
		titleBar.requestCustomTitle();
		setContentView(R.layout.act_add_contact_sel);
		titleBar.applyCustomTitle();
		titleBar.setTitle("搜索添加");
		titleBar.showBackButton();
		
		setupViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	// 以下为页面逻辑处理
	private void setupViews() {
		findViewById(R.id.add_contact_group_l).setOnClickListener(this);
		findViewById(R.id.add_contact_person_l).setOnClickListener(this);
		TextView tv_add;
		tv_add = (TextView) findViewById(R.id.search_user_hint);
		tv_add.setText("您可以通过帐号进行查找");
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		// Clicks from any other view start nothing.
		switch (view.getId()) {
		case R.id.add_contact_group_l:
			intent = new Intent();
			intent.putExtra("type", "room");
			intent.setClass(this, AddContactAct.class);
			startActivity(intent);
			break;
		// No "type" extra is set here, so AddContactAct receives the person case as an absent
		// extra.
		case R.id.add_contact_person_l:
			intent = new Intent();
			intent.setClass(this, AddContactAct.class);
			startActivity(intent);
			break;
		}
	}
}
