/*
 * Lets the user edit the title and content of a group notice passed in the intent extra "notice".
 * submit checks the trimmed fields and sends an edited copy through PostNoticeTask on the
 * application thread pool, guarded by a 30-second timeout. The handler then closes the loading
 * dialog and either finishes with the updated notice as the result on what 3 or shows an error on
 * what 4. Leaving with unsaved changes asks for confirmation first.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.DialogFactory;
import unnamed.GroupNotice;
import unnamed.PostNoticeTask;

public class UpdateGroupNoticeAct extends BaseAct implements View.OnClickListener {
	private LeftBackRightImageTitleBar titleBar;
	private EditText titleEdit;
	private EditText contentEdit;
	private Dialog loadingDialog;
	
	private GroupNotice notice;
	
	private void initViews(){
		titleEdit = (EditText) findViewById(R.id.et_notice_title);
		contentEdit = (EditText) findViewById(R.id.et_notice_content);
		
		// The layout's create button is reused and relabelled as the update action.
		Button updateBtn = (Button) findViewById(R.id.btn_create_notice);
		updateBtn.setEnabled(true);
		updateBtn.setText(getString(R.string.btn_groupnotice_update));
		updateBtn.setOnClickListener(this);
		
		notice = (GroupNotice) getIntent().getSerializableExtra("notice");
		if(notice != null){
			titleEdit.setText(notice.title);
			contentEdit.setText(notice.content);
		}
	}
	
	
	/**
	 * 提交数据
	 */
	private void submit(){
		String title = titleEdit.getText().toString().trim();
		if(TextUtils.isEmpty(title)){
			ToastAlone.showToast(getApplicationContext(), "请编辑公告标题");
			return;
		}
		
		String content = contentEdit.getText().toString().trim();
		if(TextUtils.isEmpty(content)){
			ToastAlone.showToast(getApplicationContext(), "请编辑公告正文");
			return;
		}
		
		// Without an incoming notice, nothing is sent even after the checks pass.
		if(notice != null){
			if(title.equals(notice.title) && content.equals(notice.content)){
				ToastAlone.showToast(getApplicationContext(), "请修改群公告");
			} else {
				if(loadingDialog == null){
					loadingDialog = DialogFactory.createLoadingDialog(this, getString(R.string.loading));
				}
				loadingDialog.show();
				// any message reaching the handler dismisses the loading dialog, so this acts as a timeout
				handler.removeMessages(30000);
				handler.sendEmptyMessageDelayed(30000, 30000L);
				
				// Edits a copy, leaving notice as the original that both the unchanged check and
				// the back button compare against.
				GroupNotice edited = notice.copy();
				edited.title = title;
				edited.content = content;
				ApplicationC.threadPool.execute(new PostNoticeTask(handler, edited));
			}
		}
		
	}
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_create_notice:
			submit();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		titleBar = new LeftBackRightImageTitleBar(this);
		// The title bar's two layout hooks bracket setContentView.
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_group_noticecreate);
		titleBar.onPostActivityLayout();
		
		titleBar.showBackButton();
		titleBar.hideImageButton();
		titleBar.setTitle(getString(R.string.title_create_notice));
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(notice != null){
					String title = titleEdit.getText().toString().trim();
					String content = contentEdit.getText().toString().trim();
					// Any difference from the original after trimming asks before discarding;
					// otherwise the screen closes directly.
					if(!notice.title.equals(title) || !notice.content.equals(content)){
						DialogFactory.createSimpleDialog(UpdateGroupNoticeAct.this, "确定要放弃修改公告?", "", new DialogInterface.OnClickListener(){
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								finish();
							}});
						return;
					}
				}
				
				finish();
			}
		});
		
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		// Drops a pending timeout so that it is not handled after the screen is destroyed.
		handler.removeMessages(30000);
		super.onDestroy();
	}
	
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
			
			// The timeout's what value of 30000 matches no case, so it only closes the dialog.
			switch (msg.what) {
			case 3:
				ToastAlone.showToast(getApplicationContext(), "修改成功");
				Intent retData = null;
				// With no notice in msg.obj, RESULT_OK is still set, but without a data intent.
				if(msg.obj != null){
					GroupNotice notice = (GroupNotice) msg.obj;
					
					retData = new Intent();
					retData.putExtra("notice", notice);
				}
				setResult(RESULT_OK, retData);
				finish();
				break;
				
			case 4:
				String errText = "修改失败";
				// Text from msg.obj is appended after a colon only when it is non-empty.
				if(msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())){
					errText += (":" + msg.obj.toString());
				}
				ToastAlone.showToast(getApplicationContext(), errText);
				break;
			}
		}
	};
}
