/*
 * Full-screen editor for the signed-in user's own avatar. Each onStart takes the current JID from
 * peerInfoCenter and either requests that peer's info or passes the cached info to
 * onPeerInfoReady, which does nothing here. Picture loading and the crop and upload flow come from
 * the parent classes; this class adds a progress bar, a tap listener and a change-photo button.
 */
package com.dalsalix.xmpp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dalsalix.xmpp.utils.ImageUtils;

import unnamed.BareJid;
import unnamed.PeerInfo;

public class AvatarEditorActivity extends AvatarEditorForShowActivity {

    private BareJid currentPeer;
    
	/**
	 * Called by the parent's onCreate before photoView is looked up, so this layout must contain
	 * R.id.picture.
	 */
	@Override
	protected void setContentLayout() {
		setContentView(R.layout.activity_avatar_editor);
	}
	
	@Override
	protected void onPeerInfoReady(PeerInfo peerInfo) {
	}

	@Override
	protected void showProgress(String msg) {
		findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDownloadProgress(String msg, long current, long total) {
	}
	
	@Override
	protected BareJid getCurrentPeer() {
	    return currentPeer;
	}
	
	@Override
	protected void showPeerAvatar(PeerInfo peerInfo){
		// With no avatar bytes, the picture URL is loaded through the cache-or-download path
		// instead.
		if (peerInfo.avatar == null ||peerInfo.avatar.length <= 0){
			pictureUrl = peerInfo.pictureUrl;
			loadPicture();
		}
		else {
			// Stored avatar bytes are decoded directly, bounded to 640 by 10000 pixels.
			photoView.setImageBitmap(
					ImageUtils.decodeBytes(peerInfo.avatar, 640, 10000));
		}
	}

	@Override
	protected void hideProgress(String msg) {
		findViewById(R.id.progress_bar).setVisibility(View.GONE);
	}
	
	@Override
	public boolean shouldInterceptTouch() {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Must run before the content view is set, which happens inside super.onCreate through
	    // setContentLayout.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// photoView only exists after super.onCreate has run, so the listeners are attached here.
		photoView.setOnPhotoTapListener(new EditorPhotoTapListener(this));
		findViewById(R.id.change_photo).setOnClickListener(new ChangePhotoClickListener(this));
	}

	@Override
	protected void onStart(){
		super.onStart();

        // Refreshed on every start, so getCurrentPeer always returns the JID that was current at
        // the last onStart.
        currentPeer = peerInfoCenter.currentJid();
        PeerInfo peerInfo = peerInfoCenter.getPeerInfo(currentPeer);
        if (peerInfo == null) {
            peerInfoCenter.requestPeerInfo(currentPeer);
        } else {
            onPeerInfoReady(peerInfo);
        }
	}
}
