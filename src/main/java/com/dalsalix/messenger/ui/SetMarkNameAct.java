/*
 * Edits a contact's remark name. The jid and current name arrive as Intent extras. Save posts a
 * SetRemarkNameEvent, which this screen's own subscriber hands to ApplicationC.executor as a
 * SaveRemarkNameTask, and a NamePair event closes the screen. The input is limited to 10
 * characters.
 */
package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import com.squareup.otto.Subscribe;

import unnamed.ConfigManager2;
import unnamed.NamePair;
import unnamed.SetRemarkNameEvent;
import unnamed.UserSyncer;

public class SetMarkNameAct extends BaseAct implements View.OnClickListener{
	private LeftBackRightTextTitleBar titleBar;
	private EditText markNameInput;
	private Button saveButton;
	private String markName = null;
	private String jid = null;
	private void initViews(){
		Intent intent = getIntent();
		markName = intent.getStringExtra("markName");
		jid = intent.getStringExtra("jid");
		markNameInput = (EditText) findViewById(R.id.et_inputMarkName);
		saveButton = (Button) findViewById(R.id.btn_save_markname);
		saveButton.setOnClickListener(this);
		// A given name is prefilled with the cursor after its last character; a null or empty
		// extra leaves the field blank. The length filter is set after this, so it limits later
		// edits and not the prefilled text.
		if(!TextUtils.isEmpty(markName)){
			markNameInput.setText(markName);
			markNameInput.setSelection(markName.length());
		}
		//限制长度
		markNameInput.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(10)});
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_save_markname:
			// The text is sent as typed, even when empty; the screen stays open until a NamePair
			// event arrives.
			String markNameStr = markNameInput.getText().toString();
			SetRemarkNameEvent markNameEvent = new SetRemarkNameEvent();
			markNameEvent.jid = jid;
			markNameEvent.markName = markNameStr;
			ConfigManager2.getProvider().post(markNameEvent);
			break;
		default:
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		this.setContentView(R.layout.act_set_markname);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("备注名称");
		titleBar.showBackButton();
		titleBar.hideImageButton();
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
		initViews();
	}

	@Subscribe
	public void setRemarkSuccess(NamePair event){
		// Any NamePair event closes the screen; its content is not checked against jid.
		finish();
	}

	@Subscribe
	public void setUserRemarkName(SetRemarkNameEvent event){
		// The save reaches the server through this bus round trip rather than directly from
		// onClick.
		ApplicationC.executor.execute(new SaveRemarkNameTask(this, event));

	}

	/** Saves the remark on the server (UserSyncer.setRemarkName), which posts a NamePair when it took it. */
	static class SaveRemarkNameTask implements Runnable {
		private final SetRemarkNameEvent event;

		SaveRemarkNameTask(SetMarkNameAct act, SetRemarkNameEvent event) {
			this.event = event;
		}

		@Override
		public void run() {
			new UserSyncer().setRemarkName(event.jid, event.markName);
		}
	}
}
