/*
 * Shows the signed-in user's own profile card and opens editors for the avatar, nickname, gender
 * and QR code. Data comes from ChatCache: onStart shows any cached card for the account's jid and
 * asks the cache to fetch it again, and updated cards arrive through the ShowVCardEvent
 * subscriber. The vCard field holds the last card shown, and the avatar and name editors open only
 * once it is set. Gender changes are posted to the server on ApplicationC.threadPool and reported
 * back to the UI thread through the Handler, which triggers another fetch after a successful save.
 */
package com.dalsalix.messenger.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.blueware.agent.android.tracing.Trace;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.ClientRequestManager;
import unnamed.ApiEndpoints;
import unnamed.ChatCache;
import unnamed.ContactEvents;
import unnamed.ContactInfo;
import unnamed.GenderDialog;
import unnamed.HexUtil;
import unnamed.HttpClient2;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import com.squareup.otto.Subscribe;

public class VCardEditorAct extends BaseAct implements View.OnClickListener {

	private LeftBackRightImageTitleBar titleBar;

	private ImageView avatarView;

	private TextView nameView;

	private TextView departmentView;

	private TextView genderView;

	private TextView imeNoView;

	private TextView registerTimeView;

	private ContactInfo vCard;

	@Override
	@Trace
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);

		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_vcard_editor);
		titleBar.onPostActivityLayout();

		titleBar.setTitle("个人信息");

		titleBar.hideImageButton();

		initViews();
	}

	@Override
	@Trace
	protected void onStart() {
		super.onStart();
		// show friend details first.
		ContactInfo vCard = ChatCache.getInstance().getChat(ClientRequestManager.clientContext.loginInfo.account.getJid());
		// The fetch runs even when the cache already has a card, so a shown card can be replaced
		// when a newer one arrives.
		ChatCache.getInstance().fetchChat(ClientRequestManager.clientContext.loginInfo.account.getJid());

		if (vCard != null) {
			showVCard(vCard);
		}
	}
	
	private void initViews() {
		avatarView = (ImageView) findViewById(R.id.iv_photo);

		nameView = (TextView) findViewById(R.id.tv_name);

		imeNoView = (TextView) findViewById(R.id.tv_imeNo);
		
		departmentView = (TextView) findViewById(R.id.department);

		genderView = (TextView) findViewById(R.id.tv_gender);

		registerTimeView = (TextView) findViewById(R.id.tv_registerTime);

		findViewById(R.id.view_name).setOnClickListener(this);
		findViewById(R.id.view_gender).setOnClickListener(this);
		findViewById(R.id.view_qr).setOnClickListener(this);
		findViewById(R.id.view_avator).setOnClickListener(this);

		// The department row is hidden for the "parent" and "unknown" channels and shown for every
		// other channel value.
		if("parent".equals(ApplicationC.channel) || "unknown".equals(ApplicationC.channel)){
			findViewById(R.id.view_department).setVisibility(View.GONE);
		} else {
			findViewById(R.id.view_department).setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.view_avator:
				// The avatar editor receives the full-size and thumbnail URLs of the last card
				// shown. Before any card arrives, the tap does nothing.
				if(vCard != null){
					Intent intent = new Intent(this, AvatarEditorAct.class);
					intent.putExtra("photo_url", vCard.photoUrl);
					intent.putExtra("thumbnail_url", vCard.thumbUrl);
					startActivity(intent);
				}
				break;
			case R.id.view_name:
				if (vCard != null) {
					EditTextContextAct.startEditUserName(VCardEditorAct.this, vCard.nickname, 10, 2);
				}
				break;
			case R.id.view_qr:// 跳转到个人说明二维码页面。
				startActivity(new Intent(this, PersonalQRcodeAct.class));
				break;
			case R.id.view_gender:
				GenderDialog dialog = new GenderDialog(this, R.style.DownToUpSlideDialog);
				dialog.setListener(new GenderDialog.GenderListener() {
					@Override
					public void onGenderSelected(String gender) {
						saveGender(gender);
					}
				});
				dialog.show();
				break;
		}
	}

	private final int MSG_SAVE_GENDER_OK = 1;
	private final int MSG_SAVE_GENDER_FAILED = 2;
	private final int MSG_SAVE_GENDER_ERROR = 3;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity, the
	 * main thread. So handleMessage may touch views, while the worker in saveGender only sends it
	 * codes.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			switch(msg.what) {
			case MSG_SAVE_GENDER_OK:
				ToastAlone.showToast(VCardEditorAct.this, "保存性别成功");
				reloadVCard();
				break;
			case MSG_SAVE_GENDER_FAILED:
			// Both failure codes show the same toast and trigger no reload.
			case MSG_SAVE_GENDER_ERROR:
				ToastAlone.showToast(VCardEditorAct.this, "保存性别失败");
				break;
			}
		};
	};
	
	/**
	 * Runs the request on ApplicationC.threadPool. An empty result, ERROR_RESPONSE or a parse exception
	 * all report FAILED.
	 */
	private void saveGender(final String gender) {
		// The request sends the current xsid, the field name "t-gender" and the chosen value as a
		// form map. A reply that parses with a non-null "error" member reports ERROR, and any
		// other parsed reply reports OK.
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				Map<String, String> map = new HashMap<>();
				map.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
				map.put("name", "t-gender");
				map.put("value", gender);
					
				String result = HttpClient2.post(ApiEndpoints.getInstance().setUserInfoUrl(), map);
				if(TextUtils.isEmpty(result) || HttpClient2.ERROR_RESPONSE.equals(result)) {
					handler.sendEmptyMessage(MSG_SAVE_GENDER_FAILED);
					return;
				}
				try {
					JSONObject json = JSONObjectInstrumentation.init(result);
					// isNull is true for a missing key and for a JSON null, so only an error
					// member with a real value counts as a failure.
					if(!json.isNull("error")) {
						handler.sendEmptyMessage(MSG_SAVE_GENDER_ERROR);
						return;
					}
					handler.sendEmptyMessage(MSG_SAVE_GENDER_OK);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(MSG_SAVE_GENDER_FAILED);
				}
			}
		});
	}

	/**
	 * 展现VCard数据。
	 * 
	 * @param currVCard
	 *            个人名片，如果为null，什么结果也不会展示。
	 */
	private void showVCard(ContactInfo currVCard) {
		// Gender maps "1" or "男" to 男 and "2" or "女" to 女, and any other non-empty value to 保密. An
		// empty gender leaves the label as it was. A missing thumbnail URL shows the default
		// contact image.
		if (currVCard != null) {
			imeNoView.setText(HexUtil.formatImeNo(currVCard.jid));
			nameView.setText(currVCard.nickname);
			departmentView.setText(currVCard.orgName);
			if (!TextUtils.isEmpty(currVCard.thumbUrl)) {
				  ImageOptions imageOptions = new ImageOptions.ImageOptionsBuilder()
				  .setLoadingImage(R.drawable.ic_contact_used)
				  .setFailureImage(R.drawable.ic_contact_used)
				  .setLoadingImage(R.drawable.ic_contact_used)
				  .setSize(120, 120)
				  .build();
				  
				  ImageLoader2.getInstance().displayImage(currVCard.thumbUrl, avatarView, imageOptions);
			} else {
                avatarView.setImageResource(R.drawable.ic_contact_used);
			}
			if (!TextUtils.isEmpty(currVCard.gender)) {
			    if (currVCard.gender.equals("1") || currVCard.gender.equals("男")) {
			    	genderView.setText("男");
			    } else if (currVCard.gender.equals("2") || currVCard.gender.equals("女")) {
			    	genderView.setText("女");	
			    } else {
			    	genderView.setText("保密");
			    }
			}
			registerTimeView.setText(currVCard.cts);

			// The field is set only after the views are filled, so clicks use exactly the card on
			// screen.
			vCard = currVCard;
		}
	}

	/**
	 * 重新获取VCard
	 */
	private void reloadVCard() {
		// The fetch refreshes the cached card after a gender save. The new card reaches the screen
		// through the event subscriber below.
		ChatCache.getInstance().fetchChat(ClientRequestManager.clientContext.loginInfo.account.getJid());
	}

	@Subscribe
	public void ShowVCardEvent(ContactEvents.ContactEvent event) {

		// Events for other contacts are ignored by comparing the card's jid with the signed-in
		// account's jid.
		if (event.contact != null && ClientRequestManager.clientContext.loginInfo.account.getJid().equals(event.contact.jid)) {
			showVCard(event.contact);
		}
	}
	
}
