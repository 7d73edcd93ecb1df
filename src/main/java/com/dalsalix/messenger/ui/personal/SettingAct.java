/*
 * Runs the settings screen: the notification switches, the version check and update download,
 * cache clearing and logout. onCreate builds the views and then creates a SettingsPresenter, which
 * loads version info, the saved notification choices and the cache size, and reports each result
 * back through this activity's FriendView methods. The master push switch and the two message
 * switches are kept in step through their listeners and updateNotifyState, and only the two
 * message switches are written back through the presenter in onDestroy. Logout clears session
 * state held in static fields, then opens the sign-in screen in a fresh task.
 */
package com.dalsalix.messenger.ui.personal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blueware.agent.android.tracing.Trace;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.notify.MessageNotifyer;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.account.IMESignInWindowController;
import com.dalsalix.messenger.utils.MsgContentUtil;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.messenger.widget.SlideSwitchView;
import com.dalsalix.xmpp.R;

import unnamed.ClientRequestManager;
import unnamed.AppVersionUtil;
import unnamed.ApkDownloader;
import unnamed.ConfigManager2;
import unnamed.DialogFactory;
import unnamed.FriendContract;
import unnamed.LoginOutEvent;
import unnamed.MessageDialog;
import unnamed.SessionCleaner;
import unnamed.SettingItem;
import unnamed.SettingsPresenter;
import unnamed.Statistics;

public class SettingAct extends BaseAct implements View.OnClickListener,FriendContract.FriendView{

	private LeftBackRightImageTitleBar titleBar;

	private SlideSwitchView pushNotifySwitch;  // 接收通知
	
	private SlideSwitchView messageNotifySwitch;   // 接收聊天消息通知
	
	private SlideSwitchView groupMessageNotifySwitch; // 接收群消息通知
	
	private TextView updateVersionText;  // 版本更新
	
	private TextView cacheSizeText;  // 缓存大小
	
	private SettingItem updateInfo;

	private SettingsPresenter presenter;
	
	private RelativeLayout updateVersionLayout;
	
	private LinearLayout messageNotifyLayout;
	
	/**
	 * The title bar setup brackets setContentView. initViews must run before checkUpdate because
	 * the presenter's callbacks write into the views that initViews looks up.
	 */
	@Override
	@Trace
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_setting);
		titleBar.onPostActivityLayout();
		
		titleBar.setTitle(R.string.settings_title);
		titleBar.hideImageButton();
		initViews();
		
		checkUpdate();
	}
	
	/**
	 * Derives the master switch from the two message switches. It is on, with the detail section
	 * shown, when either one is on, and off, with the section hidden, only when both are off.
	 * Example: message off and group on leaves the master on.
	 */
	private void updateNotifyState(boolean isRecvMsgChecked,boolean isRecvGroupChecked){
		if(isRecvMsgChecked||isRecvGroupChecked){
			pushNotifySwitch.setChecked(true);
			messageNotifyLayout.setVisibility(View.VISIBLE);
		}
		// This test is the exact complement of the one above, so exactly one of the two branches
		// runs on each call.
		if(!isRecvMsgChecked&&!isRecvGroupChecked){
			pushNotifySwitch.setChecked(false);
			messageNotifyLayout.setVisibility(View.GONE);
		}	
	}
	
	private void initViews(){
		TextView versionCode = (TextView) findViewById(R.id.tv_appVersion);
		versionCode.setText("V" + AppVersionUtil.getVersionName(getApplicationContext()));
		
		pushNotifySwitch = (SlideSwitchView) findViewById(R.id.checkbox_push_notify);
		messageNotifySwitch = (SlideSwitchView) findViewById(R.id.checkbox_notify_message);
		groupMessageNotifySwitch = (SlideSwitchView) findViewById(R.id.checkbox_notify_group_message);
		updateVersionText = (TextView) findViewById(R.id.tv_update_version);
		cacheSizeText = (TextView) findViewById(R.id.tv_cache_size);
		updateVersionLayout = (RelativeLayout) findViewById(R.id.rl_update_version);
		messageNotifyLayout = (LinearLayout)findViewById(R.id.ll_message_notify);
		
		findViewById(R.id.view_logout).setOnClickListener(this);
		findViewById(R.id.rl_update_version).setOnClickListener(this);
		findViewById(R.id.rl_clear_cache).setOnClickListener(this);
		// The master switch drives both children. Turning it off unchecks both and hides their
		// section, and turning it on checks both and shows it.
		pushNotifySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!isChecked) {
					messageNotifySwitch.setChecked(false);
					groupMessageNotifySwitch.setChecked(false);
					messageNotifyLayout.setVisibility(View.GONE);
				}else{
					messageNotifySwitch.setChecked(true);
					groupMessageNotifySwitch.setChecked(true);
					messageNotifyLayout.setVisibility(View.VISIBLE);
				}
			}
		});
		
		messageNotifySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Each child listener passes its own new state together with the other switch's
				// current state, so the master always reflects the pair.
				updateNotifyState(isChecked, groupMessageNotifySwitch.isChecked());
			}
		});
		
		groupMessageNotifySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				updateNotifyState(messageNotifySwitch.isChecked(), isChecked);
			}
		});
	}
	
	/**
	 * The current version name is passed so the presenter can compare it with the latest release.
	 * Results come back through showUpdateInfo, the two show...Notify methods and showCacheSize.
	 */
	private void checkUpdate(){
		presenter = new SettingsPresenter(this);
		presenter.loadItem(AppVersionUtil.getVersionName(this));
		presenter.loadSettings();
		presenter.loadCacheSize();
	}
	
	// 展示退出确认对话框
	private void showLogoutConfirm() {
		MessageDialog.Builder alertDialogBuilder = new MessageDialog.Builder(this);

		alertDialogBuilder.setMessage("确定要退出吗？");
		alertDialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		// Only this positive button leads to logout. The dialog is dismissed first because logout
		// finishes the activity.
		alertDialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				logout();
			}
		});
		

		alertDialogBuilder.create().show();
	}
	
	/**
	 * 退出功能
	 */
	private void logout() {
		// Local session data, the unread counter and account preferences are cleared before the
		// xsid is blanked in both the login info and the account object.
		SessionCleaner.clearAll();

		// 清除session
		ApplicationC.extraUnreadCount = 0;

		// 清楚个人配置文件
		com.dalsalix.messenger.ui.account.AccountPrefs.getInstance().clearInd();

		ClientRequestManager.clientContext.loginInfo.xsid = "";

		MsgContentUtil.requestVcardJidList.clear();

		ClientRequestManager.clientContext.loginInfo.account.clearXsid();

		// 清楚数据
		if (MessageNotifyer.instance != null) {
			MessageNotifyer.instance.cancelAll();
		}
		
		Statistics.trackEvent("app_quit", "succeed", true);
		
		// The quit is tracked and the LoginOutEvent is posted before navigation, while this
		// activity is still alive.
		ConfigManager2.getProvider().post(new LoginOutEvent());

		Intent intent = new Intent(this,IMESignInWindowController.class);
		// CLEAR_TASK combined with NEW_TASK makes the sign-in screen the root of a new task, so
		// Back cannot return to screens of the signed-out session.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		
		finish();
	}

	/**
	 * Only the two message switches are saved. The master switch is rebuilt from them through
	 * showMessageNotify and showGroupMessageNotify on the next load.
	 */
	@Override
	protected void onDestroy() {
		// 记录用户设置的通知状态。
		presenter.saveSettings(messageNotifySwitch.isChecked(), groupMessageNotifySwitch.isChecked());
		presenter.dispose();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_clear_cache:
			// The cache is cleared only after the user confirms. The presenter then reports
			// through onCacheCleared.
			DialogFactory.createConfirmDialog(this, "清除", "", "您要清除应用缓存吗?", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					presenter.clearCache();
					dialog.dismiss();
				}
			});
			break;
		case R.id.rl_update_version:
			// An update is offered only when the presenter has supplied an item with a non-empty
			// download URL. Before loadItem reports back, updateInfo is null and a tap shows the
			// up-to-date toast.
			if (updateInfo != null && !TextUtils.isEmpty(updateInfo.downloadUrl)) {
				showUpdateDialog(updateInfo.details, updateInfo.forceUpdate, updateInfo.downloadUrl);
			}else{
				ToastAlone.showToastCenter("您当前是最新版，谢谢使用！");
			}
			break;
		case R.id.view_logout:
			showLogoutConfirm();
			break;
		}
	}
	
	/**
	 * When isForce is true, the back key and outside taps cannot close the dialog, and only its
	 * two buttons close it. Otherwise both kinds of dismissal are allowed.
	 */
	public void showUpdateDialog(String details, final Boolean isForce, final String downloadUrl) {
		final Dialog dialog = new Dialog(this,R.style.loadingDialog);
		dialog.setContentView(R.layout.dialog_version);
		
		if (isForce) {
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}else{
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
		}
		
		final TextView cancelView = (TextView)dialog.findViewById(R.id.tvCancel);
		final TextView okView = (TextView)dialog.findViewById(R.id.tvOk);
		TextView detailView = (TextView)dialog.findViewById(R.id.tvDetail);
		TextView titleView = (TextView)dialog.findViewById(R.id.tvTitle);
		
		titleView.setText("更新提示");
		detailView.setText(details);
		cancelView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		okView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The force flag is passed on to ApkDownloader along with the URL, and the prompt
				// dialog closes once the downloader is shown.
				ApkDownloader downloader = new ApkDownloader(SettingAct.this, downloadUrl, isForce);
				downloader.show();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public void showUpdateInfo(SettingItem item) {
		// The item is stored for the update-row click handler. The row is enabled only when a new
		// version exists, and otherwise its label is hidden and its enabled state is left
		// unchanged.
		updateInfo = item;
		if (item.hasNewVersion) {
			updateVersionText.setVisibility(View.VISIBLE);
			updateVersionText.setText("新版本");
			updateVersionLayout.setEnabled(true);
		}else{
			updateVersionText.setVisibility(View.GONE);
		}
	}

	
	@Override
	public void onCacheCleared() {
		// After clearing, the size label is set to a fixed zero instead of being measured again.
		cacheSizeText.setText("0.0M");
		ToastAlone.showToast("清除成功");
	}
	
	@Override
	public void showCacheSize(String cacheInfo) {
		cacheSizeText.setText(cacheInfo);
	}
	
	@Override
	public void showMessageNotify(boolean check) {
		// The switch is set first so that updateNotifyState sees the loaded value next to the
		// group switch's current state.
		messageNotifySwitch.setChecked(check);
		updateNotifyState(check, groupMessageNotifySwitch.isChecked());
	}
	
	@Override
	public void showGroupMessageNotify(boolean check) {
		groupMessageNotifySwitch.setChecked(check);
		updateNotifyState(messageNotifySwitch.isChecked(), check);
	}
}
