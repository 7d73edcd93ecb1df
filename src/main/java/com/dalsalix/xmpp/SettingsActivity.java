/*
 * Hosts the account settings screen: notification toggle, notification sound picker,
 * friend-request privacy switch, version label, password change, local files and logout. onCreate
 * lays out the toolbar and view, then initSettings binds saved state and listeners, while
 * FriendAgreementLoader and SyncTask run off the main thread. UI events from click, check and
 * activity-result callbacks turn into preference writes, bus events or other activities. Logout
 * goes from confirmLogout through the dialog listeners to logoutAccount, and showAgree refreshes
 * the privacy checkbox from the peer provider whenever an AgreeResultEvent arrives.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.bdwj.LocalFileActivity;
import com.dalsalix.xmpp.providers.PeerProviderContract;
import com.dalsalix.xmpp.utils.AppUpdater;
import com.dalsalix.xmpp.utils.LogUtils;
import com.dalsalix.xmpp.utils.PrefsCommitter;
import com.dalsalix.xmpp.utils.StringUtils2;
import com.dalsalix.xmpp.views.ConfirmDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

import unnamed.AccountController;
import unnamed.HeartbeatConfigEvent;
import com.google.inject.Inject;
import unnamed.NotifyEnabledEvent;
import unnamed.PeerInfoCenter;
import unnamed.PreferenceStore;
import com.squareup.otto.Subscribe;
import unnamed.ToastUtils;
import unnamed.ToolbarController;

public class SettingsActivity extends BaseFragmentActivity implements
		OnClickListener, OnCheckedChangeListener {

	/**
	 * Tags the ringtone picker launch so onActivityResult can tell its result apart.
	 */
	private static final int REQUEST_CODE_TICKTONE_SELECT = 1;
	@InjectView(R.id.cb_msg_notify)
	private CheckBox msgNotifyBox;
	@InjectView(R.id.tv_versionNo)
	private TextView versionNoView;
	@InjectView(R.id.cb_friend_agreed)
    CheckBox friendAgreedBox;
	int ringtoneState;
	ProgressDialog logoutDialog;
	XmppApplication app;
	
	@InjectView(R.id.tv_versionInfo)
	TextView versionInfoView;
	
	@InjectView(R.id.tv_new)
	TextView newView;
	
	@Inject
	PeerInfoCenter peerInfoCenter;
	View friendRow;
	 View dividerView;
	 @Inject AccountController accountController;
	private ToolbarController toolbarController;
	/**
	 * Stays empty unless assigned elsewhere, and the tv_new branch of onClick does nothing while
	 * it is empty.
	 */
	String peerJid = "";
	String logTag="Settings";
	Runnable syncTask = new SyncTask(this);
	/**
	 * The checkbox shows the inverse of the stored "pause_notify" flag: unset or false means
	 * notifications are on.
	 */
	private void initSettings() {
		// msg settings
		final boolean ng = PreferenceStore.get(this).getBoolean("pause_notify",
				false);
		msgNotifyBox.setChecked(!ng);
		// The listener is attached after setChecked, so restoring the saved state does not fire
		// updateNotifySetting.
		msgNotifyBox.setOnCheckedChangeListener(this);

		friendAgreedBox.setOnClickListener(this);
		findViewById(R.id.notification_sound).setOnClickListener(this);
		findViewById(R.id.to_show_file).setOnClickListener(this);
		findViewById(R.id.logout).setOnClickListener(this);
		findViewById(R.id.view_chgPassword).setOnClickListener(this);
		try {
		versionNoView.setText("版本号：" +  AppUpdater.getVersionName(this));
		} catch (Exception e) {
			LogUtils.e("SettingsActivity",e.toString());
		}
		
		// Shows the saved tone's title, or the system default notification tone's, and leaves the
		// label as laid out when neither resolves.
		Ringtone ticktone = RingtoneManager.getRingtone(this, getSavedRingtoneUri());
		if (ticktone != null) {
			final TextView nsView = (TextView) findViewById(R.id.notification_sound_name);
			nsView.setText(ticktone.getTitle(this));
		}
	}

	
	
	/**
	 * Stores the picked URI only when it resolves to a playable Ringtone, so getSavedRingtoneUri
	 * never sees an unresolvable choice from here.
	 */
	private void applyRingtone(Uri selectedUri) {

		if (null == selectedUri)
			return;

		Ringtone selectedRingtone = RingtoneManager.getRingtone(this,
				selectedUri);

		if (null != selectedRingtone) {
			final TextView nsView = (TextView) findViewById(R.id.notification_sound_name);
			nsView.setText(selectedRingtone.getTitle(this));
			SharedPreferences sp = getSharedPreferences("settings", MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putString("settings_notification_sound_uri", selectedUri
					.buildUpon().toString());
			PrefsCommitter.commit(editor);
		}
	}

	private void loadInBackground() {
		new Thread(new FriendAgreementLoader(this)).start();
	}

	final void confirmLogout() {
		try {
			final ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(this);
			dialog.setMessage(getString(R.string.settings_logout_message));
			dialog.setLeftButton("确定", new LogoutConfirmListener(this));

			dialog.setRightButton("取消", new LogoutCancelListener(this));
			dialog.create().show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	final void logoutAccount() {
		if (!accountController.logout(new AccountLogoutCallback(this))) {
			MainActivity.instance.redirectToLogin2();
			super.finish();
		}

	}

	/**
	 * The existing-URI extra preselects the current tone, and default and silent entries are
	 * hidden from the picker.
	 */
	private Intent buildRingtonePickerIntent() {
		final Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
				RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.settings_select_notification_sound));
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
				getSavedRingtoneUri());
		// Pins the picker to the first resolving activity from the platform or the media provider
		// package, taking them in the order queryIntentActivities returns; when neither matches
		// the intent stays implicit.
		List<String> packages = new ArrayList<String>();
		packages.add( "android");
		packages.add( "com.android.providers.media");
		List<ResolveInfo> acts = getPackageManager().queryIntentActivities(intent,0);
		List<String> list = new ArrayList<String>();
		int size = acts.size();
		for(int i = 0; i< size; i++){
			if(packages.contains(acts.get(i).activityInfo.packageName)){
				list.add(acts.get(i).activityInfo.packageName);
			}
		}
		if(list.size()>0){
			intent.setPackage(list.get(0));
		}
		return intent;
	}
	
	final void runLogoutTask() {
		XmppApplication.executor.execute(logoutTask);
	}
	
	Runnable logoutTask = new LogoutTask(this);
	
	/**
	 * Passed to AppUpdater in onClick, so update progress is posted back through this activity.
	 */
	Handler handler = new SettingsHandler(this);

	private void runSyncTask() {
		XmppApplication.executor.execute(syncTask);
	}

	/**
	 * Checked posts NotifyEnabledEvent on the background bus; unchecked posts a
	 * HeartbeatConfigEvent with interval 1800 instead.
	 */
	private void updateNotifySetting() {
		if (msgNotifyBox.isChecked()) {
			NotifyEnabledEvent event = new NotifyEnabledEvent();
			backgroundBus.post(event);
		} else {
			HeartbeatConfigEvent event = new HeartbeatConfigEvent();
			event.interval = 1800;
			backgroundBus.post(event);
		}
	}

	/**
	 * An explicit saved URI wins; without one it falls back to the system default notification
	 * tone, and returns null if that lookup throws.
	 */
	private Uri getSavedRingtoneUri() {
		Uri ticktone = null;
		SharedPreferences sp = getSharedPreferences("settings", MODE_PRIVATE);
		final String toneUriString = sp.getString(
				"settings_notification_sound_uri", null);
		if (null == toneUriString) {
			try {
				ticktone = RingtoneManager.getActualDefaultRingtoneUri(this,
						RingtoneManager.TYPE_NOTIFICATION);
			} catch (final Exception e) {
			}
		} else {
			ticktone = Uri.parse(toneUriString);
		}
		return ticktone;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_CODE_TICKTONE_SELECT:
			if (Activity.RESULT_OK == resultCode) {
				// The picked-URI extra can be null, and applyRingtone ignores null.
				Uri selectedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
				applyRingtone(selectedUri);
			}
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		final int id = buttonView.getId();
		switch (id) {
		case R.id.cb_msg_notify:
			updateNotifySetting();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		final int id = view.getId();
		switch (id) {
		case R.id.cb_friend_agreed:
			final ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(this);
			dialog.setMessage("你确定要修改隐私设置？");

			dialog.setLeftButton("取消", new PrivacyCancelListener(this));
			dialog.setRightButton("确定", new PrivacyConfirmListener(this));
			dialog.create().show();
			break;
		case R.id.notification_sound:
			// The picker opens only when the current tone resolves; otherwise a long toast
			// explains that ringtones are not supported.
			if (null == RingtoneManager.getRingtone(this,
					getSavedRingtoneUri())) {
				ToastUtils.show(this, R.string.settings_ringtone_not_supported, Toast.LENGTH_LONG);
			} else {
				final Intent intent = buildRingtonePickerIntent();
				startActivityForResult(intent, REQUEST_CODE_TICKTONE_SELECT);
			}
			break;
		case R.id.view_chgPassword:
			startActivity(new Intent(this, ChgPwdActivity.class));
			break;
		case R.id.to_show_file:
			startActivity(new Intent(this, LocalFileActivity.class));
			break;
		case R.id.tv_new:
				
			if(!StringUtils2.isEmpty(this.peerJid)){
				AppUpdater updater = new AppUpdater(this, this.peerJid, handler);
				updater.start();
			}
			
			break;
			
		case R.id.logout:
			confirmLogout();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prepare runs before setContentView and setup, title and apply after it, so the toolbar
		// is configured against the inflated layout.
		toolbarController = new ToolbarController(this);
		toolbarController.prepare();

		setContentView(R.layout.activity_settings);
		
		toolbarController.setup();
		toolbarController.setTitle(R.string.settings_new_item_set_vcard);
		toolbarController.apply();
		
		logoutDialog = new ProgressDialog(this);
		logoutDialog.setMessage("正在退出登录，请稍候...");
		initSettings();
		loadInBackground();
		runSyncTask();
	}
	
	@Subscribe
	public void showAgree(AgreeResultEvent e) {
		// Status 1 shows a failure toast, status 2 a success toast, and other values show nothing;
		// the checkbox is reread from the provider in every case.
		if(e.status==1) {
			ToastUtils.show(this, "网络获取是否添允许加好友失败",Toast.LENGTH_SHORT);
		}else if(e.status==2) {
			ToastUtils.show(this, "设置成功", Toast.LENGTH_SHORT);
		}
		Uri contentUri = Uri.withAppendedPath(PeerProviderContract.CONTENT_URI, peerInfoCenter.getMyJid().toString());
		Cursor c = null;
		try {
			c = this.getContentResolver().query(contentUri, new String[] {"friend_agree"},
					null, null, null);
			if(c!=null && c.moveToFirst()) {
				// A stored friend_agree of 2 unchecks the box, and any other value checks it.
				friendAgreedBox.setChecked(c.getInt(c.getColumnIndex("friend_agree"))==2?false:true);
			}
		} catch (Exception e2) {
			// a failed query leaves the checkbox unchanged
		}finally {
			if(c!=null) {
				c.close();
			}
		}
		
	}

}
