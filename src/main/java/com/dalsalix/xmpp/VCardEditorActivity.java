/*
 * Shows the signed-in user's profile card and sends each tapped row to its own editor screen.
 * onStart takes the current jid from peerInfoCenter, registers the uiBus listener, draws any
 * cached PeerInfo through showPeerInfo and hides rows by user type; onStop unregisters the
 * listener. onResume posts a refresh PeerSelectEvent on backgroundBus, and a matching
 * VCardUpdateEvent on uiBus redraws the card. A gender pick goes to fetchInfo. handleUpdateResult
 * turns a JSON response into codes for messageHandler, which changes the gender label on success.
 * onClick does nothing useful until showPeerInfo has stored currentInfo.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.utils.picure.IMEPicOptions;
import com.dalsalix.api.utils.picure.ImageLoader;
import com.dalsalix.xmpp.stu.ManageStuAct;
import com.dalsalix.xmpp.utils.AppConfig;
import com.dalsalix.xmpp.utils.StringUtils;
import com.dalsalix.xmpp.views.OptionSheet;

import org.json.JSONArray;
import org.json.JSONObject;

import roboguice.inject.InjectView;

import unnamed.ActionBarHelper;
import unnamed.AppUtils;
import unnamed.BareJid;
import com.google.inject.Inject;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.PeerSelectEvent;
import com.squareup.otto.Subscribe;
import unnamed.ToastUtils;
import unnamed.VCardUpdateEvent;

public class VCardEditorActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	/**
	 * Arrow on the gender row; showPeerInfo hides it when the gender is blank.
	 */
	@InjectView(R.id.image_sax_back)
	private ImageView saxBackImage;
	
	@InjectView(R.id.tv_email)
	private TextView emailText;
	
	/**
	 * Arrow on the email row; showPeerInfo makes it visible only when an email is present and
	 * never hides it again.
	 */
	@InjectView(R.id.image_eamil_back)
	private ImageView emailBackImage;
	
	@InjectView(R.id.image_desc_back)
	private ImageView descBackImage;
	
	/**
	 * Label of the avatar row; onStart replaces its text for user type 2.
	 */
	@InjectView(R.id.user_Head_photo)
	private TextView userHeadPhoto;

	@InjectView(R.id.tv_Child_Info)
	private TextView childInfoText;
	/**
	 * Row that opens ManageStuAct; onStart hides it for user types 2, 4 and 8.
	 */
	@InjectView(R.id.re_chile_info)
	private RelativeLayout childInfoView;
	
	/**
	 * Shown or hidden once in onCreate from AppConfig.qrCodeEnabled.
	 */
	@InjectView(R.id.ll_qrcode)
	private LinearLayout qrCodeLayout;
	
	private ActionBarHelper titleBar;

	@InjectView(R.id.iv_photo)
	private ImageView avatarImage;

	@InjectView(R.id.view_avator)
	private LinearLayout avatarLayout;

	@InjectView(R.id.view_qr)
	private RelativeLayout qrView;

	@Inject
	protected PeerInfoCenter peerInfoCenter;

	@InjectView(R.id.view_name)
	private RelativeLayout nameLayout;

	@InjectView(R.id.view_chgPassword)
	private LinearLayout chgPasswordLayout;

	@InjectView(R.id.view_phone)
	private LinearLayout phoneLayout;

	@InjectView(R.id.view_nick)
	private LinearLayout nickLayout;

	@InjectView(R.id.view_gender)
	private LinearLayout genderLayout;

	@InjectView(R.id.view_desc)
	private LinearLayout descLayout;

	@InjectView(R.id.view_email)
	private LinearLayout emailLayout;

	@InjectView(R.id.tv_name)
	private TextView nameText;

	@InjectView(R.id.tv_gender)
	private TextView genderText;

	@InjectView(R.id.tv_desc)
	private TextView descText;

	/**
	 * Set in onStart from peerInfoCenter.getCurrentJid(); uiBusListener ignores update events for
	 * any other jid, and nothing is drawn while it is null.
	 */
	BareJid peerId;

	/**
	 * Stays null until showPeerInfo finishes; while null, every tap only shows the loading toast.
	 */
	private PeerInfo currentInfo;

	/**
	 * Codes that handleUpdateResult sends to messageHandler; only msgSuccess is acted on there, so
	 * the error and invalid-token codes fall through to the default branch.
	 */
	private final int msgSuccess = 3;
	private final int msgCode4 = 4;
	private final int msgCode7 = 7;
	private final int msgError = 6;
	private final int msgInvalidToken = 1;
	private final int msgCode2 = 2;
	private final int msgCode5 = 5;

	/**
	 * Maps the sheet position to a gender code: position 0 gives "1" and any other position gives
	 * "2". The sheet is dismissed before fetchInfo is called, and it is anchored on descText.
	 */
	private void showGenderPicker() {
		final OptionSheet picker = new OptionSheet(this, "");
		picker.setItems(new String[] { "男", "女" });
		picker.setOnOptionSelectedListener(new OptionSheet.OnOptionSelectedListener() {
			@Override
			public void onOptionSelected(int position, int id) {
				final String newGender;
				if (position == 0) {
					newGender = "1";
				} else {
					newGender = "2";
				}

				picker.dismiss();

				fetchInfo(newGender);
			}
		});
		picker.show(descText);
	}

	/**
	 * Runs its task on the shared XmppApplication.executor, off the UI thread; showGenderPicker
	 * passes the chosen gender code as the argument.
	 */
	private void fetchInfo(final String token) {

		Runnable fetchTask = new Runnable() {

			@Override
			public void run() {
			}
		};
		XmppApplication.executor.execute(fetchTask);
	}

	/**
	 * Every outcome is posted to messageHandler instead of touching views directly, so the UI work
	 * runs on the handler's thread. Example: {"error":"invalid token"} sends msgInvalidToken,
	 * {"error":"x"} or unparsable text sends msgError, and {} sends msgSuccess with newGender
	 * under "gender".
	 */
	final void handleUpdateResult(String resp, final String newGender) {
		try {
			JSONObject jsonObject = new JSONObject(resp);
			// isNull is true both for a missing key and for a JSON null, so "error":null is
			// treated as success.
			if (!jsonObject.isNull("error")) {
				String errorMessage = jsonObject.getString("error");
				if (errorMessage.equals("invalid token")) {
					Message msg = new Message();
					msg.what = msgInvalidToken; // 无效token
					messageHandler.sendMessage(msg);
					return;
				} else {
					Message msg = new Message();
					msg.what = msgError; // 操作失败
					messageHandler.sendMessage(msg);
					return;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			Message msg = new Message();
			msg.what = msgError; // 操作失败
			messageHandler.sendMessage(msg);
			return;
		}
		Message successMsg = new Message();
		successMsg.what = msgSuccess; // 操作成功
		Bundle data = new Bundle();
		data.putString("gender", newGender);
		successMsg.setData(data);
		messageHandler.sendMessage(successMsg);
	}

	/**
	 * 显示孩子列表
	 */
	private void showEmployeeInfo(JSONArray jsonArray) {
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			String alias = jsonObject.optString("alias");
			childInfoText.setText(alias);
		}
	}

	/**
	 * Fills every field of the card from info and stores it in currentInfo last, which is what
	 * enables the tap handlers.
	 */
	protected void showPeerInfo(PeerInfo info) {
		TextView imeNoView = (TextView) findViewById(R.id.tv_imeNo);
		TextView departmentView = (TextView) findViewById(R.id.department);
		TextView phoneView = (TextView) findViewById(R.id.phone);

		imeNoView.setText(info.jid.getNumber());

		// load icon
		if (info != null && !TextUtils.isEmpty(info.avatarUrl)) {
			IMEPicOptions options = new IMEPicOptions.Builder()
					.placeholder(R.drawable.ic_contact_used)
					.error(R.drawable.ic_contact_used).resize(120, 120)
					.build();

			ImageLoader.getInstance().displayImage(info.avatarUrl, avatarImage,
					options);
		} else {
			avatarImage.setImageResource(R.drawable.ic_contact_used);
		}

		nameText.setText(info.name);
		
		if (!TextUtils.isEmpty(info.email)) {
			emailBackImage.setVisibility(View.VISIBLE);
		}
		emailText.setText(info.email);

		// Accepts either a code or a label: "1" or 男 shows 男, "2" or 女 shows 女, and any other
		// non-blank value clears the label. A blank gender hides the row's arrow.
		if (!StringUtils.isBlank(info.gender)) {
			if (info.gender.equals("1") || info.gender.equals("男")) {
				genderText.setText("男");
			} else if (info.gender.equals("2") || info.gender.equals("女")) {
				genderText.setText("女");
			} else {
				genderText.setText("");
			}
		} else {
			saxBackImage.setVisibility(View.GONE);
		}

		departmentView.setText(info.department);

		if (!TextUtils.isEmpty(info.phone)) {
			// An 11-character number is split 3-4-4 for display, for example "12345678901" becomes
			// "123 4567 8901"; any other length is shown unchanged.
			if (info.phone.length() == 11) {
				phoneView.setText(info.phone.substring(0, 3) + " "
						+ info.phone.substring(3, 7) + " "
						+ info.phone.substring(7));
			} else {
				phoneView.setText(info.phone);
			}
		} else {
			// With no phone, the phone row's arrow is hidden.
			findViewById(R.id.image_phone_back).setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(info.description)) {
			descBackImage.setVisibility(View.VISIBLE);
		}
		descText.setText(info.description);
		currentInfo = info;
	}

	@Override
	public boolean shouldInterceptTouch() {
		return true;
	}

	@Override
	public void onClick(View v) {
		if (currentInfo == null) {
			ToastUtils.showToast(this, getString(R.string.toast_loadinfo),
					Toast.LENGTH_SHORT);
		} else {
			switch (v.getId()) {
			case R.id.view_gender:
				showGenderPicker();
				break;
			case R.id.view_desc:
				Intent descIntent = new Intent(this,
						PersonalDescriptionActivity.class);
				descIntent.putExtra("oldDesc", currentInfo.description);
				this.startActivity(descIntent);
				break;

			case R.id.view_email:
				Intent emailIntent = new Intent(this, ChgEmailActivity.class);
				emailIntent.putExtra("oldEmail", currentInfo.email);
				startActivity(emailIntent);
				break;

			case R.id.view_phone:
				Intent mobileIntent = new Intent(this, ChgMobileActivity.class);
				mobileIntent.putExtra("oldPhone", currentInfo.phone);
				startActivity(mobileIntent);
				break;

			case R.id.view_chgPassword:
				startActivity(new Intent(this, ChgPwdActivity.class));
				break;

			// AvatarEditorActivity receives currentInfo.pictureUrl under "picture_url", and the
			// extra is added only when avatarUrl is non-null.
			case R.id.view_avator:
				Intent intent = new Intent(this, AvatarEditorActivity.class);
				if (currentInfo != null && currentInfo.avatarUrl != null) {
					intent.putExtra("picture_url", currentInfo.pictureUrl);
				}
				startActivity(intent);
				break;

			case R.id.view_name:
				Intent nameIntent = new Intent(this, ChgNameActivity.class);
				nameIntent.putExtra("oldName", currentInfo.name);
				// The editor's title is the current text of the row label, so the two always read
				// the same.
				nameIntent.putExtra("title", ((TextView) findViewById(R.id.tv_lbl_nick)).getText());
				startActivity(nameIntent);
				break;
			case R.id.view_qr:

				startActivity(new Intent(this, MyQRcodeActivity.class));
				break;

			
			case R.id.re_chile_info:
				Intent stuIntent = new Intent(this, ManageStuAct.class);
				startActivity(stuIntent);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Order matters: initBar runs before setContentView, and bindBar, setTitle and applyBar run
	 * after the layout exists. The injected views are wired to this click handler only after
	 * setContentView.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		titleBar = new ActionBarHelper(this);
		titleBar.initBar();
		setContentView(R.layout.activity_vcard_editor);

		titleBar.bindBar();
		titleBar.setTitle(R.string.settings_item_set_vcard);
		titleBar.applyBar();

		avatarLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		chgPasswordLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		nickLayout.setOnClickListener(this);
		qrView.setOnClickListener(this);
		genderLayout.setOnClickListener(this);
		descLayout.setOnClickListener(this);
		emailLayout.setOnClickListener(this);
		childInfoView.setOnClickListener(this);
		

		String token = XmppApplication.account.getAccountToken();

		// Accounts whose token is "parent" or "unknown" lose the department row and its divider;
		// every other token shows both.
		if (token.equals("parent") || token.equals("unknown")) {
			findViewById(R.id.view_line_depatment).setVisibility(View.GONE);
			findViewById(R.id.view_department).setVisibility(View.GONE);
		} else {
			findViewById(R.id.view_line_depatment).setVisibility(View.VISIBLE);
			findViewById(R.id.view_department).setVisibility(View.VISIBLE);
		}

		if (AppConfig.qrCodeEnabled == true) {
			qrCodeLayout.setVisibility(View.VISIBLE);
		} else {
			qrCodeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Asks for fresh data on every resume: the event names the session user and sets refresh, and
	 * refreshTask starts on a new thread each time.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		PeerSelectEvent selectEvent = new PeerSelectEvent();
		selectEvent.refresh = true;
		selectEvent.jid = BareJid.fromString(XmppApplication.sessionKey);
		backgroundBus.post(selectEvent);
		new Thread(refreshTask).start();
	}

	Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
		}
	};

	/**
	 * Handles only msgSuccess: a "gender" of "1" shows 男, and any other value, null included,
	 * shows 女.
	 */
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case msgSuccess: // 操作成功
				String gender = msg.getData().getString("gender");
				genderText.setText("1".equals(gender) ? "男" : "女");
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Redraws from peerInfoCenter rather than from event.peer, and only when the event's jid
	 * equals peerId. It is registered in onStart and unregistered in onStop.
	 */
	private Object uiBusListener = new Object() {

		@Subscribe
		public void onPeerSelected(VCardUpdateEvent event) {
			if (event.peer != null && peerId != null
					&& peerId.equals(event.peer.jid)) {
				PeerInfo info = peerInfoCenter.getPeerInfo(peerId);
				if (info != null) {
					showPeerInfo(info);
				}
			}
		}

	};

	/**
	 * setPeerFocus(peerId, true) is called even when no cached info exists yet. Rows are then
	 * hidden by AppUtils.getUserType: type 2 hides four rows and renames the avatar label, types 8
	 * and 4 hide the child-info and description rows, and any other type keeps every row visible.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		peerId = peerInfoCenter.getCurrentJid();
		uiBus.register(uiBusListener);
		if (peerId != null) {
			PeerInfo info = peerInfoCenter.getPeerInfo(peerId);
			peerInfoCenter.setPeerFocus(peerId, true);
			if (info != null) {
				showPeerInfo(info);
			}
		}
		if (AppUtils.getUserType(XmppApplication.account.getAccountToken()) == 2) {
			findViewById(R.id.re_chile_info).setVisibility(View.GONE);
			findViewById(R.id.smail_view).setVisibility(View.GONE);
			findViewById(R.id.view_subject).setVisibility(View.GONE);
			findViewById(R.id.desc_view).setVisibility(View.GONE);
			userHeadPhoto.setText("头像");
			descLayout = (LinearLayout) findViewById(R.id.view_desc);
			
		} else if (AppUtils.getUserType(XmppApplication.account.getAccountToken()) == 8) {
			findViewById(R.id.re_chile_info).setVisibility(View.GONE);
			findViewById(R.id.desc_view).setVisibility(View.GONE);
		} else if (AppUtils.getUserType(XmppApplication.account.getAccountToken()) == 4) {
			findViewById(R.id.re_chile_info).setVisibility(View.GONE);
			findViewById(R.id.desc_view).setVisibility(View.GONE);
		} 
		

	}

	/**
	 * Unregisters before super.onStop so the listener is removed exactly once for each
	 * registration made in onStart.
	 */
	@Override
	protected void onStop() {
		uiBus.unregister(uiBusListener);
		super.onStop();
	}

}
