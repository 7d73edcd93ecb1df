/*
 * Drives the personal settings tab: it shows the user's vCard, app version and switches, and
 * routes every row click through one onClick switch to editors, a ringtone picker, web pages, a
 * support chat or logout. A privacy level is fetched from the server in onCreate and sent back
 * when the friend-approval box is confirmed. showAgree then syncs that box from the peer provider.
 * The notification sound lives in the "settings" preferences and is picked with request code 1.
 * Event-bus methods refresh the vCard and the privacy box, and becoming the visible tab resets the
 * shared tab action bar.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.bdwj.LocalFileActivity;
import com.dalsalix.fj.http.Form;
import com.dalsalix.xmpp.providers.PeerProvider;
import com.dalsalix.xmpp.stu.ManageStuAct;
import com.dalsalix.xmpp.utils.PreferencesUtils;
import com.dalsalix.xmpp.utils.StringUtils;
import com.dalsalix.xmpp.utils.UpdateManager;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;
import roboguice.inject.InjectView;

import unnamed.AccountController;
import unnamed.EnterpriseEdition;
import unnamed.EnvironmentConfig;
import unnamed.Edition;
import unnamed.EditionManager;
import unnamed.PeerInfoCenter;
import unnamed.VCardUpdateEvent;
import unnamed.VCard;
import unnamed.PollEnableEvent;
import unnamed.PollIntervalEvent;
import unnamed.azq;
import unnamed.UpdateChecker;
import unnamed.bau;
import unnamed.ayo;
import unnamed.Jid;
import unnamed.PrefsHelper;
import unnamed.TabActionBar;

/**
 * 个人设置
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	@bau
	AccountController accountController;
	ProgressDialog logoutProgress;
	XmppApplication app;

	@bau
	PeerInfoCenter peerInfoCenter;
	@bau
	UpdateChecker updateChecker;
	/**
	 * Check-update and new-badge clicks do nothing while this stays empty.
	 */
	String updateUrl = "";
	Runnable checkUpdateTask = new CheckUpdateRunnable(this);
	/**
	 * Also handed to UpdateManager. setUserVisibleHint sends it message 7 each time the tab
	 * becomes visible.
	 */
	Handler handler = new MessageHandler(this);
	/**
	 * Checked stands for privacy level 1 and unchecked for level 2, both when sending in
	 * setPrivacyLevel and when reading back in showAgree.
	 */
	@InjectView(R.id.cb_friend_agreed)
	CheckBox friendAgreedCheck;

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {

		case R.id.set_vcard_arrow:
		case R.id.view_description:
			intent = new Intent(getActivity(), VCardEditorActivity.class);
			startActivity(intent);
			break;
		// If no Ringtone resolves for the current URI, a toast is shown instead of the picker.
		// Request code 1 is matched again in onActivityResult.
		case R.id.notification_sound:
			if (RingtoneManager
					.getRingtone(getActivity(), getNotificationSoundUri()) == null) {
				Toast.makeText(getActivity(),
						R.string.settings_ringtone_not_supported,
						Toast.LENGTH_LONG).show();
			} else {
				startActivityForResult(buildRingtonePickerIntent(), 1);
			}

			break;

		case R.id.check_update:
		case R.id.tv_new:
			if (!StringUtils.isEmpty(updateUrl)) {
				UpdateManager update = new UpdateManager(
						getActivity(), updateUrl, handler);
				update.checkUpdate();
			}
			break;
		case R.id.about:
			intent = new Intent(getActivity(), IMEWebViewActivity.class);
			intent.putExtra("title", "");
			intent.putExtra("url", "http://sp.example/about/index.html");
			startActivity(intent);
			break;
		case R.id.feedback:
			intent = new Intent(getActivity(), ChatActivity.class);
			// Opens a chat with the "support" account on the current edition's domain, with the
			// chat menu hidden.
			intent.putExtra("bareJID", "support@" + edition.getDomain());
			intent.putExtra("default_show_menu", false);
			intent.putExtra("backUrl", "back");
			startActivity(intent);
			break;

		case R.id.to_show_stu:
			intent = new Intent();
			intent.setClass(getActivity(), ManageStuAct.class);
			startActivity(intent);
			break;
		case R.id.to_show_file:
			intent = new Intent(getActivity(), LocalFileActivity.class);
			startActivity(intent);
			break;
		// A CheckBox flips its own state before its click listener runs, so this dialog confirms a
		// change that is already shown. "取消" sits on the positive button and "确定" on the negative
		// one. Cancelling flips the box back; confirming sends level 1 if the box is now checked,
		// otherwise 2.
		case R.id.cb_friend_agreed:
			{
				AlertDialog.Builder ibuilder=new AlertDialog.Builder(getActivity());
				   ibuilder.setMessage("你确定要修改隐私设置？").setTitle("提示")
				   .setIcon(android.R.drawable.ic_dialog_info)
				   .setPositiveButton("取消",new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int arg1) {
							friendAgreedCheck.setChecked(!friendAgreedCheck.isChecked());
							dialog.dismiss();
						}
					});
				   ibuilder.setNegativeButton("确定",new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int arg1) {
							dialog.dismiss(); 
							if (friendAgreedCheck.isChecked())
							{
								setPrivacyLevel(1);
							}
							else
							{
								setPrivacyLevel(2);
							}
							
						}
					});
				   AlertDialog ialog = ibuilder.create();
				   ialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						
						@Override
						public void onCancel(DialogInterface dialog) {
							friendAgreedCheck.setChecked(!friendAgreedCheck.isChecked());
						}
					});
				   ialog.show();
			}
			break;
			
		case R.id.logout:
			confirmLogout();
			break;
		// Records that this entry has been opened, then loads the app list page. The title extra
		// is put as a resource id int, not a string.
		case R.id.my_application:
			PreferencesUtils
					.apply(PrefsHelper.get(getActivity()).edit()
							.putBoolean("settings_has_used_new_colleagues", true));
			Intent it = new Intent(getActivity(), IMEWebViewActivity.class);
			it.putExtra("title", R.string.settings_item_my_application);
			it.putExtra("link_url",
					"http://192.168.11.136:9800/app/list?toolbarVisible=0");
			startActivity(it);
			break;
		}
	}

	/**
	 * The user's own vCard. It is filled from PeerInfoCenter's cache in onStart or from a
	 * VCardUpdateEvent.
	 */
	private VCard vCard;

	@InjectView(R.id.cb_msg_notify)
	private CheckBox msgNotifyCheck;
	@InjectView(R.id.view_description)
	private RelativeLayout descriptionView;
	@InjectView(R.id.tv_account)
	private TextView accountText;
	@InjectView(R.id.tv_org)
	private TextView orgText;
	@InjectView(R.id.tv_desc)
	private TextView descText;
	@InjectView(R.id.tv_new)
	TextView newBadge;
	@InjectView(R.id.tv_versionInfo)
	TextView versionInfoText;
	@InjectView(R.id.tv_versionNo)
	private TextView versionNoText;
	/**
	 * Student entry and its divider; onCreateView hides both.
	 */
	View stuDivider;
	View stuEntry;
	
	/**
	 * Set in onCreate, before onCreateView and the feedback click read it.
	 */
	Edition edition;
	/**
	 * 设置隐私
	 */
	private void setPrivacyLevel(int level)
	{
		// The form is submitted to XmppApplication.executor, so this returns before the server
		// answers. Any exception while building the request is only logged.
		try
		{
			String actionUrl = "/api/ClientFriendRequest/setUserPrivacyConf";
			Form form = new SetPrivacyLevelForm(this, getActivity(),level);
			form.setUrl(EnvironmentConfig.at("https://" + EditionManager.getEdition().getHost()
					+ actionUrl));
			form.addParam("xsid", XmppApplication.sessionId);
			form.addParam("level", String.valueOf(level));
			XmppApplication.executor.submit(form);
		}
		catch (Exception e)
		{
			Log.e("SettingsFrament", "操作失败", e);
		}
	}
	
	final Uri getNotificationSoundUri() {
		String uri = getActivity().getSharedPreferences("settings",
				Context.MODE_PRIVATE).getString(
				"settings_notification_sound_uri", null);
		// With no saved choice, falls back to the system's default notification sound. Returns
		// null if that lookup throws.
		if (uri == null) {
			try {
				return RingtoneManager.getActualDefaultRingtoneUri(getActivity(),
						RingtoneManager.TYPE_NOTIFICATION);
			} catch (Exception e) {
				return null;
			}
		}

		return Uri.parse(uri);
	}

	private void applyRingtone(Uri uri) {
		// A null URI, or one with no matching Ringtone, leaves both the label and the saved
		// preference unchanged.
		if (uri != null) {
			Ringtone ringtone = RingtoneManager
					.getRingtone(getActivity(), uri);
			if (ringtone != null) {
				((TextView) getView().findViewById(
						R.id.notification_sound_name)).setText(ringtone
						.getTitle(getActivity()));
				PreferencesUtils.apply(getActivity()
						.getSharedPreferences("settings",
								Context.MODE_PRIVATE).edit()
						.putString("settings_notification_sound_uri",
								uri.buildUpon().toString()));
			}
		}
	}

	private Intent buildRingtonePickerIntent() {
		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
				RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,
				getString(R.string.settings_select_notification_sound));
		// Default and silent entries are hidden, so the list offers only actual sounds, and the
		// current choice is preselected.
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
				getNotificationSoundUri());

		// 优先使用系统自带的铃声选择器
		List<String> selectList = new ArrayList<String>();
		selectList.add("android");
		selectList.add("com.android.providers.media");
		List<ResolveInfo> resolveList = getActivity().getPackageManager()
				.queryIntentActivities(intent, 0);
		List<String> packageNames = new ArrayList<String>();
		int size = resolveList.size();
		// Keeps matches in the order PackageManager returns them. For example, results [a
		// third-party picker, com.android.providers.media] pin the intent to the media provider.
		// With no match the intent stays implicit.
		for (int i = 0; i < size; i++) {
			if (selectList.contains(resolveList.get(i).activityInfo.packageName))
				packageNames.add(resolveList.get(i).activityInfo.packageName);
		}

		if (packageNames.size() > 0) {
			intent.setPackage(packageNames.get(0));
		}

		return intent;
	}

	private void showVCard(VCard vCard) {
		
		ImageView photoView = (ImageView) getView().findViewById(
				R.id.photo);
		// Without a photo the default contact drawable is set. Otherwise the injected loader is
		// given the photo, that same drawable twice, a 120 by 120 size and the target view.
		if (vCard == null || TextUtils.isEmpty(vCard.photo)) {
			photoView.setImageResource(R.drawable.ic_contact_used);
		} else {
			RoboGuice.getInjector(getActivity())
					.getInstance(azq.class)
					.a(vCard.photo)
					.a(R.drawable.ic_contact_used)
					.b(R.drawable.ic_contact_used)
					.a(120, 120).a(photoView);
		}
		if (!TextUtils.isEmpty(vCard.desc)) {
			descText.setText(vCard.desc);
		} else {
			descText.setTextColor(getResources().getColor(R.color.gray1));
			descText.setText(R.string.set_desc_default);
		}
		descText.setVisibility(View.GONE);
		accountText.setText(vCard.account);
		// 显示公司名称
		orgText.setText(vCard.org);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed result with request code 1 is applied. A null picked URI is ignored by
		// applyRingtone.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				Uri uri = data
						.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
				applyRingtone(uri);
				break;
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the message-notification box reaches this listener; the friend box goes through
		// onClick.
		switch (buttonView.getId()) {
		case R.id.cb_msg_notify:
			updateNotifyPrefs();
			break;
		}
	}

	/**
	 * 显示验证提示
	 */
	final void showVerifyPhoneDialog()
	{
		// The cancel button leads on to the normal logout confirmation.
		new AlertDialog.Builder(getActivity()).setTitle(R.string.prompt)
				.setMessage("为确保您再次成功登录，退出前请进行手机验证").setPositiveButton("验证手机", new DialogInterface.OnClickListener()
			        {  
			            public void onClick(DialogInterface dialog, int whichButton)
			            {  
			            }  
			        })  
			        .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener()
			        {  
			            public void onClick(DialogInterface dialog, int whichButton)
			            {
			            	dialog.dismiss();
			            	showLogoutDialog();
			            }  
			        })
				.show();
	}
	
	/**
	 * 显示注销提示
	 */
	final void showLogoutDialog() {
		try
		{
			// Any exception while building or showing this dialog is printed and swallowed.
			new AlertDialog.Builder(getActivity()).setTitle(R.string.prompt)
					.setMessage(R.string.settings_logout_message).setPositiveButton(R.string.settings_item_logout, new DialogInterface.OnClickListener()
			        {  
			            public void onClick(DialogInterface dialog, int whichButton)
			            {  
			            	performLogout();
			            }  
			        })  
			        .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener()
			        {  
			            public void onClick(DialogInterface dialog, int whichButton)
			            {
			            	dialog.dismiss();
			            }  
			        })
					.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	final void performLogout() {
		// A false return refreshes the tabs here at once. On a true return, the rest is left to
		// LogoutCallback.
		if(!accountController.logout(new LogoutCallback(this)))
		{
			((MainActivity)getActivity()).refreshTabs();	
		}
	}

	void confirmLogout() {
		showLogoutDialog();
	}

	private void updateNotifyPrefs() {
		// Checked posts a PollEnableEvent on the background bus. Unchecked posts a
		// PollIntervalEvent with interval 1800 instead.
		if (msgNotifyCheck.isChecked()) {
			PollEnableEvent e = new PollEnableEvent();
			backgroundBus.a(e);
		} else {
			PollIntervalEvent e = new PollIntervalEvent();
			e.interval = 1800L;
			backgroundBus.a(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set here because onCreateView and the feedback click both read it.
		edition = EditionManager.getEdition();
		// Needs peerInfoCenter already injected at this point, since the request carries the
		// user's JID.
		loadPrivacyConf();
	}
	
	
	private void loadPrivacyConf()
	{
		try
		{
			String actionUrl = "/api/ClientFriendRequest/getUserPrivacyConf";
			Form form = new LoadPrivacyConfForm(this, getActivity());
			form.setUrl(EnvironmentConfig.at("https://" + EditionManager.getEdition().getHost()
					+ actionUrl));
			// Sends the session id and the user's JID. This only queues the request; exceptions
			// while building it are logged.
			form.addParam("xsid", XmppApplication.sessionId);
			form.addParam("jid", peerInfoCenter.getJid().toString());
			XmppApplication.executor.submit(form);
		}
		catch (Exception e)
		{
			Log.e("SettingsFrament", "操作失败", e);
		}
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_settings, container,
				false);
		// Enterprise editions hide feedback, its divider and my-application. Other editions show
		// feedback and its divider and leave my-application as the layout sets it.
		if(edition instanceof EnterpriseEdition){
			view.findViewById(R.id.feedback).setVisibility(View.GONE);
			view.findViewById(R.id.divider_above_feedback).setVisibility(View.GONE);
			view.findViewById(R.id.my_application).setVisibility(View.GONE);
		}else{
			view.findViewById(R.id.feedback).setVisibility(View.VISIBLE);
			view.findViewById(R.id.divider_above_feedback).setVisibility(View.VISIBLE);
		}
		
		//控制学生视图
		stuDivider=view.findViewById(R.id.to_show_stu_div);
		stuEntry=view.findViewById(R.id.to_show_stu);
		
		// The student entry and its divider are always hidden when the view is created.
		stuDivider.setVisibility(View.GONE);
		stuEntry.setVisibility(View.GONE);
		
		logoutProgress = new ProgressDialog(getActivity());
		logoutProgress.setMessage("正在退出登录，请稍候...");
		
		// Queued with view.post, so ViewInitRunnable runs on the UI thread after onCreateView has
		// returned the view.
		view.post(new ViewInitRunnable(this, view));
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Show vCard
		Jid baseJid = peerInfoCenter.getJid();
		if (baseJid != null) {
			StringBuffer sbJid = new StringBuffer(baseJid.toString());
			if (!baseJid.toString().endsWith("@im.example"))
				sbJid.append("@im.example");
			vCard = peerInfoCenter.getVCard(Jid.parse(sbJid.toString()));
			if (vCard == null) {
				// On a cache miss the card is requested for the unsuffixed JID, and the answer
				// arrives through onUpdateVCard.
				peerInfoCenter.requestVCard(baseJid);
			} else {
				showVCard(vCard);
			}
		}
	}

	@ayo
	public void onUpdateVCard(VCardUpdateEvent e) {
		// Only cards whose JID equals the user's own JID are shown; cards for other peers are
		// ignored.
		if (e.vCard != null && e.vCard.jid.equals(peerInfoCenter.getJid())) {
			vCard = e.vCard;
			showVCard(vCard);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.set_vcard_arrow).setOnClickListener(this);
		view.findViewById(R.id.about).setOnClickListener(this);
		view.findViewById(R.id.setting_sv).setVerticalScrollBarEnabled(false);

		boolean isPauseNotify = PrefsHelper.get(getActivity()).getBoolean(
				"pause_notify", false);
		// The box shows notifications as on unless "pause_notify" is set. The listener is attached
		// after setChecked, so this initial value does not post a poll event.
		msgNotifyCheck.setChecked(!isPauseNotify);
		msgNotifyCheck.setOnCheckedChangeListener(this);

		// A click listener, not a checked-change one, so only user taps open the privacy dialog.
		// The setChecked calls in the dialogs and in showAgree do not.
		friendAgreedCheck.setOnClickListener(this);

		view.findViewById(R.id.logout).setOnClickListener(this);
		view.findViewById(R.id.tv_new).setOnClickListener(this);
		view.findViewById(R.id.feedback).setOnClickListener(this);
		view.findViewById(R.id.my_application).setOnClickListener(this);
		view.findViewById(R.id.notification_sound).setOnClickListener(this);
		view.findViewById(R.id.to_show_stu).setOnClickListener(this);
		view.findViewById(R.id.to_show_file).setOnClickListener(this);

		descriptionView.setOnClickListener(this);

		// 加粗显示账号
		accountText.getPaint().setFakeBoldText(true);
		try {
			// If the version name cannot be read, the failure is logged and the text stays as the
			// layout sets it.
			versionNoText.setText(UpdateManager.getVersionName(getActivity()));
		} catch (Exception e) {
			Log.e("SettingsFrament", e.toString());
		}
	}

	@Override
	public void setUserVisibleHint(boolean isUserVisibleHint) {
		super.setUserVisibleHint(isUserVisibleHint);
		// Runs each time the tab becomes visible. It resets the shared tab bar so no left button,
		// right text or old left listener from another tab remains.
		if (isUserVisibleHint) {
			app=(XmppApplication) getActivity().getApplication();
			TabActionBar titleBar = ((MainActivity) getActivity())
					.getTabActionBar();
			titleBar.reset();
			titleBar.setTitleText(R.string.tab_settings);
			titleBar.hideLeftButton();
			titleBar.hideRightText();
			titleBar.setLeftClickListener((View.OnClickListener) null);
			Message msg=new Message();
			msg.what=7;
			handler.sendMessage(msg);
			// 家长角色
			if(((XmppApplication)getActivity().getApplication()).getRole().equals("parent"))
			{
				titleBar.setRightImage(getResources().getDrawable( R.drawable.more_to_stu));
				titleBar.showRightImage();
				titleBar.hideRightText();
				titleBar.setRightImageClickListener(new MoreMenuListener(SettingsFragment.this));
			}
			

		}
	}
	
	/**
	 * 显示反馈
	 */
	@ayo
	public void showAgree(AgreeEvent e)
	{
		// Status 1 shows a failure toast and status 2 a success dialog. In every case the box is
		// then read back from the peer provider.
		if (e.status==1)
		{
			Toast.makeText(getActivity(), "网络获取是否添允许加好友失败", Toast.LENGTH_SHORT).show();
		}
		else if (e.status==2)
		{
			AlertDialog.Builder ibuilder=new AlertDialog.Builder(getActivity());
			   ibuilder.setMessage("设置成功").setTitle("提示")
			   .setIcon(android.R.drawable.ic_dialog_info)
			   .setPositiveButton("知道了",new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int arg1) {
						dialog.dismiss();
					}
				});
			   AlertDialog ialog = ibuilder.create();
			   ialog.show();
		}
		
		Uri uri = Uri.withAppendedPath(PeerProvider.CONTENT_URI, peerInfoCenter.getJid().toString());
		Cursor c = null;
		try
		{
			c = getActivity().getContentResolver().query(uri, new String[] { "friend_agree" },
					null, null, null);
			if (c != null && c.moveToFirst())
			{
				int cindex=c.getColumnIndex("friend_agree");
				int rs=c.getInt(cindex);
				// A stored friend_agree of 2 unchecks the box; any other value, including 1,
				// checks it. This matches the levels sent by setPrivacyLevel.
				if (rs==2)
				{
					friendAgreedCheck.setChecked(false);
				}
				else
				{
					friendAgreedCheck.setChecked(true);
				}
			}
		}
		catch (Exception e1)
		{
			Log.e("SettingsFrament", "查询群介绍错误", e1);
		}
		finally
		{
			// Closed in finally so the cursor is released even after a query error.
			if (c != null)
				c.close();
		}
	}
	
}
