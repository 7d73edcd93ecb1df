package com.dalsalix.xmpp.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.DialogUtils;

import roboguice.inject.InjectView;

import unnamed.AccountManager;
import unnamed.ActionBarHelper;

/** 拒绝添加理由输入界面 */
public class ContactRefuse extends BaseFragmentActivity implements OnClickListener {
	private ActionBarHelper titleBar;
	@InjectView(R.id.refuse_description)
	EditText descriptionInput;
	@InjectView(R.id.description_length)
	TextView descriptionLength;
	String receiverJid;
	/**
	 * Upper limit, in characters, on the refusal reason.
	 */
	int maxLength = 50;
	String name;
	String reqId;
	String accountId;
	String reason;

	int status;

	Dialog loadingDialog;
	TextView loadingText;

	final String className = getClass().getSimpleName();

	private TextWatcher textWatcher = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void afterTextChanged(Editable s) {
			int length = maxLength - descriptionInput.length();
			// The counter shows how many characters have been typed, e.g. "12".
			descriptionLength.setText("" + descriptionInput.length());
			if (length < 0) {
				descriptionInput.setText(descriptionInput.getText()
						.subSequence(0, maxLength));
			}
		}
	};

	/** 提交拒绝请求 */
	Runnable refuseTask = new Runnable() {
		public void run() {
		}
	};

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
		}
	};

	final void submitRefusal() {
		loadingText.setText("正在处理...");
		loadingDialog.show();
		accountId = AccountManager.getInstance().getUserId();
		status = 2; // 拒绝添加
		reason = descriptionInput.getText().toString();
		// accountId, status and reason are assigned before execute, so refuseTask sees them.
		XmppApplication.executor.execute(refuseTask);
		loadingDialog.dismiss();
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActionBarHelper(this);
		titleBar.requestCustomTitle();
		setContentView(R.layout.act_reject_refuse);
		titleBar.applyCustomTitle();
		titleBar.setTitle("请输入拒绝理由");
		titleBar.setRightText("发送");
		titleBar.showRightButton();
		titleBar.setOnRightClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked again at send time; above maxLength a toast is shown and nothing is
				// submitted.
				if (descriptionInput.length() <= maxLength) {
					submitRefusal();
				} else {
					Toast.makeText(ContactRefuse.this, "字数已超！", Toast.LENGTH_SHORT).show();
				}
			}
		});
		titleBar.setOnLeftClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactRefuse.this.finish();
			}
		});
		loadingDialog = DialogUtils
				.createLoadingDialog(this, "");
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingText = (TextView) loadingDialog.findViewById(R.id.tv_loading);

		// getStringExtra returns null for any extra the caller omits, so these three may be null.
		receiverJid = getIntent().getStringExtra("receiver_jid");
		name = getIntent().getStringExtra("nameV");
		reqId = getIntent().getStringExtra("reqId");

		// descriptionInput comes from @InjectView and is only usable after setContentView, so the
		// watcher is attached here.
		descriptionInput.addTextChangedListener(textWatcher);
	}
}
