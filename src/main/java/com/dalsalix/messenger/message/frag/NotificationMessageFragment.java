/*
 * Renders notice messages as a single text bubble and, when the bubble is tapped, opens the
 * notice's URL in WebViewActivity. bindView stores the message on the text view under R.id.packet
 * and registers this fragment as its click listener. onClick reads the message back from that tag,
 * so bindView must run on a view before it can be clicked. When the URL is an own-host
 * receiveNotify entry, the login session and device details are appended as extra query parameters
 * before the page opens.
 */
package com.dalsalix.messenger.message.frag;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.DevUtilC;
import com.dalsalix.xmpp.R;

import unnamed.ClientRequestManager;
import unnamed.ChatMessage;
import unnamed.EnvironmentSelector;

public class NotificationMessageFragment extends MessageFragment implements MessageRenderer {

	@Override
	public View createView(ChatMessage message, int direction) {
		// Direction is ignored, so both sides share one layout.
		return LayoutInflater.from(this.getActivity()).inflate(R.layout.chat_message_notification, null);
	}
	
	@Override
	public String getType() {
		return "text/notice";
	}

	@Override
    public void bindView(View view, ChatMessage message, int direction) {
		super.bindPeerView(view, message, direction);
        TextView tv = (TextView)view.findViewById(R.id.content);
        tv.setText(message.getNoticeBody().getResponseMessage());
	    tv.setTag(R.id.packet, message);
        tv.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.content) {
			FragmentManager fm = getFragmentManager();
			Fragment listfrag = fm.findFragmentById(R.id.list);
			// Clicks only go ahead while the fragment in R.id.list is a MessageListFragment;
			// otherwise nothing opens.
			if (listfrag instanceof MessageListFragment) {
				ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
				String url = message.getNoticeBody().getUrl();
				
				Intent intent = new Intent(getActivity(), WebViewActivity.class);
				Uri uri = Uri.parse(url);
				String query = uri.getQueryParameter("imeEntry");
				// the session goes only to the app's own web pages (the host of the environment's base URL)
				String ownHost = Uri.parse(EnvironmentSelector.getCurrent().getBaseUrl()).getHost();
				// Because imeEntry was found in the query, the URL already has a '?', so each
				// extra parameter starts with '&'. Any other URL opens unchanged.
				if ("receiveNotify".equals(query) && ownHost.equals(uri.getHost())) {
					
					StringBuffer sb = new StringBuffer();
					sb.append("&imeXsid=" + ClientRequestManager.clientContext.loginInfo.xsid);
					sb.append("&imeJid=" + ClientRequestManager.clientContext.loginInfo.account.getJid());
					sb.append("&imeRole=" + ApplicationC.channel);
					try {
						// A failure here only drops the version parameter; the parameters after it
						// are still appended.
						sb.append("&imeClientVersion=" + DevUtilC.getVersionName(getActivity()));
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Spaces are stripped from the model name, e.g. "A B 1" becomes "AB1".
					String device = android.os.Build.MODEL.replace(" ", "");
					sb.append("&imeDevice=" + device);
					sb.append("&imeDeviceOs=Android");
					sb.append("&imeDeviceId=" + DevUtilC.getPhoneDeviceID(getActivity()));				
					url = url + sb.toString();
				}
				intent.putExtra("link_url", url);
				startActivity(intent);
			}
		}
	}
}
