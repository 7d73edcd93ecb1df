/*
 * Shows the current user's work card: name, department prefixed with the company name, and the
 * avatar. onStart draws cached PeerInfo for the current jid or asks peerInfoCenter to fetch it,
 * and onVCardUpdated draws the peer carried by a matching update event.
 */
package com.dalsalix.xmpp;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.utils.ImageLoader.IMEPicOptions;
import com.dalsalix.messenger.utils.ImageLoader.ImageLoader;

import unnamed.ActionBarHelper;
import unnamed.BareJid;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import com.squareup.otto.Subscribe;
import unnamed.VCardUpdateEvent;
import com.google.inject.Inject;

public class WorkCardActivity extends BaseFragmentActivity {
	private ActionBarHelper titleBar;
	/**
	 * Pixel size passed to the image loader's resize for the avatar.
	 */
	private final int cardWidth = 290;
	private final int cardHeight = 290;

	private BareJid peerId;

	@Inject
	protected PeerInfoCenter peerInfoCenter;

	/**
	 * The department is split on a literal backslash, and only the second segment is shown:
	 * "A\B\C" shows "B". Without a backslash the department view keeps its layout text, and the
	 * name view changes only when the name is non-null.
	 */
	private void showEmployeeInfo(final PeerInfo info) {
		String employee = info.name;
		String department = info.department;
		String parts[] = null;
		if (department != null) {
			parts = department.split("\\\\");
			if (parts != null && parts.length > 1) {
				department = department.split("\\\\")[1];
				TextView departmentView = (TextView) findViewById(R.id.employee_department);
				departmentView.setText(getString(R.string.company_name) + " "
						+ department);
			}
		}
		if (employee != null) {
			TextView nameView = (TextView) findViewById(R.id.employee_text);
			nameView.setText(employee);
		}
		
		ImageView avatar = (ImageView) findViewById(R.id.employee_photo);
		if (info != null && !TextUtils.isEmpty(info.avatarUrl)) {
			IMEPicOptions options = new IMEPicOptions.Builder()
					.placeholder(R.drawable.ic_contact_used)
					.error(R.drawable.ic_contact_used)
					.resize(cardWidth, cardHeight)
					.build();			

			ImageLoader.getInstance().displayImage(info.avatarUrl, avatar,
					options);
		} else {
			ImageView avatarImage = (ImageView) findViewById(R.id.employee_photo);
			avatarImage.setImageResource(R.drawable.ic_contact_used);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar = new ActionBarHelper(this);
		// onRreActivityLayout is called before setContentView and onPostActivityLayout after it,
		// matching the order the helper is used in here.
		titleBar.onRreActivityLayout();
		setContentView(R.layout.activity_work_card);

		titleBar.onPostActivityLayout();
		titleBar.setTitle(R.string.employee_word_card);


	}

	@Override
	protected void onStart() {
		super.onStart();
		peerId = peerInfoCenter.getCurrentJid();
		if (peerId != null) {
			PeerInfo info = peerInfoCenter.getPeerInfo(peerId);
			// With nothing cached, only a request is made, and the card stays blank until
			// showEmployeeInfo runs.
			if (info == null) {
				peerInfoCenter.requestPeerInfo(peerId);
			} else {
				showEmployeeInfo(info);
			}
		}

	}

	@Override
	protected void onStop() {
		
		super.onStop();
	}
	
	
	/**
	 * Draws event.peer directly rather than re-reading peerInfoCenter, and only when its jid
	 * equals the one chosen in onStart.
	 */
	@Subscribe
	public void onVCardUpdated(VCardUpdateEvent event) {
		if (event.peer != null && peerId != null
				&& peerId.equals(event.peer.jid)) {
			showEmployeeInfo(event.peer);
		}
	}

}
