/*
 * Composes a group notice with a title and a body and submits it through a background task. Each
 * field has a length cap: an edit that goes over the cap is rolled back to the text from before
 * that edit. The submit button is enabled while either field has text. On submit, the title and
 * body are checked for minimum lengths, then sent to CreateNoticeTask with this screen's handler.
 * The handler's reply either closes the screen with a broadcast or shows the failure.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.CreateNoticeTask;
import unnamed.DialogFactory;
import unnamed.Statistics;

public class CreateGroupNoticeAct extends  BaseAct implements View.OnClickListener{

	private LeftBackRightImageTitleBar titleBar;
	private EditText titleEdit;
	private EditText contentEdit;
	private Button createButton;
	private Dialog loadingDialog;
	private String groupJid;
	/** 最大输入长度 */
	private int maxTitleLength = 20;
	private int maxContentLength = 500;

	/**
	 * A reply with what 0 is treated as success and -1 as failure. Any other code only dismisses
	 * the dialog.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			switch (msg.what) {
			case 0:
				Statistics.trackEvent("群公告", "发布成功");
				ToastAlone.showToast(getApplicationContext(), "发布成功");
				// Carries the group JID so any receiver of this action can reload that group's
				// notice.
				Intent intent = new Intent("com.dalsalix.messenger.ui.conversation.IMEConversationMUDetailController.LOAD_NOTICE");
				intent.putExtra("groupJid", groupJid);
				sendBroadcast(intent);
				setResult(RESULT_OK);
				CreateGroupNoticeAct.this.finish();
				break;
			case -1 :
				String message = "发布失败";
				// Any text in msg.obj is appended after a colon to the failure toast.
				if(msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())){
					message+=":" + msg.obj.toString();
				}
				ToastAlone.showToast(getApplicationContext(), message);
				break;
			}
		}
	};
	
	private void initViews(){
		groupJid = getIntent().getStringExtra("groupJID");
		titleEdit = (EditText) findViewById(R.id.et_notice_title);
		contentEdit = (EditText) findViewById(R.id.et_notice_content);
		createButton = (Button) findViewById(R.id.btn_create_notice);
		createButton.setOnClickListener(this);
		createButton.setEnabled(false);
		
		titleEdit.addTextChangedListener(new TextWatcher() {
			// Holds the text from just before the current edit. afterTextChanged restores it when
			// the cap is exceeded.
			private String temp;
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				temp = s.toString();
			}

			public void afterTextChanged(Editable s) {
				if (!TextUtils.isEmpty(s)) {
					// For example, a 21st character typed into a full 20-character title restores
					// the previous 20 characters and puts the cursor at the end. A paste that goes
					// over the cap is dropped entirely.
					if (s.length() > maxTitleLength) {
						ToastAlone.showToast(
								getApplicationContext(),
								getString(R.string.personal_max_notice_input,
										maxTitleLength));
						titleEdit.setText(temp);
						titleEdit.setSelection(titleEdit.getText().length());
					}
				}
				// The button is off only when both fields are empty.
				if (TextUtils.isEmpty(s) && TextUtils.isEmpty(contentEdit.getText())) {
					createButton.setEnabled(false);
				} else {
					createButton.setEnabled(true);
				}
			}
		});

		contentEdit.addTextChangedListener(new TextWatcher() {
			private String temp;
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				temp = s.toString();
			}

			public void afterTextChanged(Editable s) {
				if (!TextUtils.isEmpty(s)) {
					if (s.length() > maxContentLength) {
						ToastAlone.showToast(
								getApplicationContext(),
								getString(R.string.personal_max_notice_input,
										maxContentLength));
						contentEdit.setText(temp);
						contentEdit.setSelection(contentEdit.getText().length());

					}
				}

				if (TextUtils.isEmpty(s) && TextUtils.isEmpty(titleEdit.getText())) {
					createButton.setEnabled(false);
				} else {
					createButton.setEnabled(true);
				}
			}
		});
	}
	
	private void submitNotice(){
		String title = titleEdit.getText().toString().trim();
		String content = contentEdit.getText().toString().trim();
		// Lengths are measured after trimming. A title of "Hi " counts as 2 and passes, while a
		// body of "abc" counts as 3 and is rejected.
		if(title.length() < 2 || content.length() < 4){
			ToastAlone.showToast(getApplicationContext(), "标题不少于2个字符，内容不少于4个字符!");
			return;
		}
		if (loadingDialog == null) {
			loadingDialog = DialogFactory.createLoadingDialog(this,getString(R.string.loading));
		}
		loadingDialog.show();
		// The task receives the handler and reports back through it.
		ApplicationC.threadPool.execute(new CreateNoticeTask(handler,groupJid,title,content));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);
		// These two title bar calls surround setContentView.
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_group_noticecreate);
		titleBar.onPostActivityLayout();
		titleBar.showBackButton();
		titleBar.hideImageButton();
		titleBar.setTitle(getString(R.string.title_create_notice));
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String title = titleEdit.getText().toString().trim();
				String content = contentEdit.getText().toString().trim();
				// If both trimmed fields are empty the screen closes at once. Otherwise a
				// confirmation dialog is shown, and closing happens only when it is accepted.
				if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
					finish();
				} else {
					DialogFactory.createSimpleDialog(CreateGroupNoticeAct.this, "确定要放弃编辑公告?", "",new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							CreateGroupNoticeAct.this.finish();
						}
					});
				}
			}
		});
		// Runs after setContentView so the views it looks up already exist.
		initViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_create_notice:
			submitNotice();
			break;
		default:
			break;
		}
		
	}
	
}
