/*
 * Renders payment notices as a title, a time, a bottom caption and one row per entry of the JSON
 * payload's items array, and opens a detail page when the caption is tapped. bindView and onClick
 * each parse the same payload. An item whose title is "link" is kept out of the rows and instead
 * supplies the URL that onClick opens in WebViewActivity. The message travels from bindView to
 * onClick as the caption's R.id.packet tag.
 */
package com.dalsalix.messenger.message.frag;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ChatMessage;

public class PaymentNoticeFragment extends MessageFragment implements MessageRenderer {
	
	/**
	 * These are JSON keys read from the payload; linkKey is different, because it is compared with
	 * item title values rather than used as a key.
	 */
	private String itemsKey = "items";
	private String titleKey = "title";
	private String contentKey = "content";
	private String linkKey = "link";
	
	@Override
	public View createView(ChatMessage message, int direction) {
		View view = null;
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// Direction 1 or 2 picks the left or right layout; any other value returns null.
		if (direction == 1) {
			view = inflater.inflate(R.layout.chat_message_payment_left, null);
		} else if (direction == 2) {
			view = inflater.inflate(R.layout.chat_message_payment_right, null);
		}
		return view;
	}

	@Override
	public String getType() {
		return "text/payment";
	}

	@Override
	public void bindView(View view, ChatMessage message, int direction) {
		super.bindPeerView(view, message, direction);

		TextView tv_payment_title = (TextView) view.findViewById(R.id.tv_payment_title);
		TextView tv_notice_time = (TextView) view.findViewById(R.id.tv_notice_time);
		TextView tv_payment_detail = (TextView) view.findViewById(R.id.tv_payment_detail);
		LinearLayout linear_paycontent = (LinearLayout) view.findViewById(R.id.linear_paycontent);

		try {
			PIMEMessage.BodyPaymentNotice paymentNotice = message.getPaymentBody();
			String content = paymentNotice.getPayload();
			String title = paymentNotice.getTitle();
			String time = paymentNotice.getTime();
			tv_payment_title.setText(title);
			tv_notice_time.setText(time);
			tv_payment_detail.setText(paymentNotice.getBottomTitle());
			
			// Rows from an earlier bind of the same view are cleared before new ones are added.
			linear_paycontent.removeAllViews();

			JSONObject jsonCont = JSONObjectInstrumentation.init(content);
			JSONArray items = jsonCont.optJSONArray(itemsKey);
			// Without an items array the row container is hidden; an empty array leaves it visible
			// with no rows.
			if (items != null) {
				linear_paycontent.setVisibility(View.VISIBLE);
				for (int i = 0; i < items.length(); i++) {
					JSONObject item = items.optJSONObject(i);
					String item_title = item.optString(titleKey);
					String item_content = item.optString(contentKey);
					// Items with an empty title or the title "link" get no row. For example, items
					// [{title:"Amount",content:"10"},{title:"link",content:"pay/d"}] yield a
					// single row, Amount 10.
					if (!TextUtils.isEmpty(item_title) && !item_title.equals(linkKey)) {
						View child = LayoutInflater.from(getActivity()).inflate(R.layout.chat_item_payment, null, false);
						TextView tv_paymentProject = (TextView) child.findViewById(R.id.tv_paymentProject);
						TextView tv_paymentProject_Content = (TextView) child.findViewById(R.id.tv_paymentProject_Content);
						tv_paymentProject.setText(item_title);
						tv_paymentProject_Content.setText(item_content);

						linear_paycontent.addView(child);
					}
				}
			} else {
				linear_paycontent.setVisibility(View.GONE);
			}
		} catch (Exception e) {   
			e.printStackTrace();
		}

		tv_payment_detail.setTag(R.id.packet, message);
		tv_payment_detail.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.tv_payment_detail) {
			FragmentManager fm = getFragmentManager();
			Fragment listfrag = fm.findFragmentById(R.id.list);
			if (listfrag instanceof MessageListFragment) {
				ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
				try {
					String content = message.getPaymentBody().getPayload();
					JSONObject jsonCont = JSONObjectInstrumentation.init(content);
					JSONArray items = jsonCont.optJSONArray(itemsKey);
					String link_url = null;
					if (items != null) {
						// Scanning from the end means the last "link" item wins when there are
						// several.
						for (int i = items.length() - 1; i >= 0; i--) {
							JSONObject item = items.optJSONObject(i);
							String title = item.optString(titleKey);
							if (!TextUtils.isEmpty(title) && title.equals(linkKey)) {
								link_url = item.optString(contentKey);
								break;
							}
						}
					}
					// With no link item, or an empty link, the tap does nothing.
					if (!TextUtils.isEmpty(link_url)) {
						FragmentActivity activity = getActivity();
						Intent intent = new Intent(activity, WebViewActivity.class);
						StringBuffer sb = new StringBuffer();
						sb.append(link_url);
						// For example, "pay/d" becomes "pay/d?&titlebarVisible=1", while
						// "pay?id=3" becomes "pay?id=3&titlebarVisible=1".
						if(!link_url.contains("?")){
							sb.append("?");
						}
						sb.append("&titlebarVisible=1");
						intent.putExtra("link_url", sb.toString());
						startActivity(intent);
					}
				} catch (Exception e) {   
					e.printStackTrace();
				}

			}
		}
	}

}
