/*
 * Shows a group room reached through a QR code and lets the user ask to join it. onCreate sets up
 * the action bar and button and reads the room JID and code id from intent extras. onStart shows
 * any cached PeerInfo for the room and asks peerInfoCenter for a fresh one, and onUpdateVCard
 * redraws when a VCardUpdateEvent for the same room arrives. The join button opens SendAddReqAct
 * with a prefilled greeting, the code id and the room JID.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.api.utils.picure.IMEPicOptions;
import com.dalsalix.api.utils.picure.ImageLoader;
import com.dalsalix.xmpp.contact.SendAddReqAct;

import roboguice.inject.InjectView;

import unnamed.PeerInfoCenter;
import unnamed.VCardUpdateEvent;
import unnamed.PeerInfo;
import unnamed.ActionBarHelper;
import com.squareup.otto.Subscribe;
import com.google.inject.Inject;
import unnamed.BareJid;

public class JoinGroupActivity
  extends BaseFragmentActivity
  implements View.OnClickListener
{
  private ActionBarHelper actionBarHelper;
  protected String codeId;
  @InjectView(R.id.group_iv_photo)
  ImageView groupPhoto;
  @InjectView(R.id.qrcode_group_name)
  TextView groupName;
  @InjectView(R.id.btn_join_group)
  Button joinButton;
  @Inject
  protected PeerInfoCenter peerInfoCenter;
  protected BareJid roomJid;
  final String tag = getClass().getSimpleName();
  
  private void readIntentExtras()
  {
    // roomJid and codeId come only from these extras; a missing room JID leaves onStart with
    // nothing to look up.
    this.roomJid = BareJid.from(getIntent().getStringExtra("qrcode_roomjid"));
    this.codeId = getIntent().getStringExtra("qrcode_codeid");
  }
  
  private void showRoomInfo(PeerInfo paramPeerInfo)
  {
    // Without info or without an avatar URL the default icon is shown, and the name is set only
    // when info exists.
    if ((paramPeerInfo == null) || (TextUtils.isEmpty(paramPeerInfo.avatarUrl)))
    {
      this.groupPhoto.setImageResource(R.drawable.ic_contact_used);
      if (paramPeerInfo != null) {
        this.groupName.setText(paramPeerInfo.name);
      }
      return;
    }
    // The avatar is requested at 120x120 with the default icon as placeholder and as error image.
    IMEPicOptions localIMEPicOptions = new IMEPicOptions.Builder().placeholder(R.drawable.ic_contact_used).error(R.drawable.ic_contact_used).resize(120, 120).build();
    ImageLoader.getInstance().displayImage(paramPeerInfo.avatarUrl, this.groupPhoto, localIMEPicOptions);
    this.groupName.setText(paramPeerInfo.name);
  }
  
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.btn_join_group:
    {
      Intent localIntent = new Intent(this, SendAddReqAct.class);
      // Builds the greeting around the user's own display name, so the own PeerInfo must be
      // available or this click fails.
      localIntent.putExtra("send_msg", "你好，我是" + this.peerInfoCenter.getPeerInfo(this.peerInfoCenter.getOwnJid()).name + "。让我加入你们的群会话吧。");
      localIntent.putExtra("search_type", 1);
      localIntent.putExtra("capture_room", true);
      localIntent.putExtra("code_id", this.codeId);
      // roomJid must be set here; onCreate does not check the extra before this button can be
      // pressed.
      localIntent.putExtra("jid", this.roomJid.toString());
      startActivity(localIntent);
      return;
    }
    default: 
      return;
    }
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.actionBarHelper = new ActionBarHelper(this);
    this.actionBarHelper.init();
    setContentView(R.layout.activity_capture_join_group);
    this.actionBarHelper.bind();
    this.actionBarHelper.setTitle(R.string.title_join_group);
    this.actionBarHelper.commit();
    this.joinButton.setOnClickListener(this);
    readIntentExtras();
  }
  
  protected void onStart()
  {
    super.onStart();
    if (this.roomJid != null)
    {
      PeerInfo localPeerInfo = this.peerInfoCenter.getPeerInfo(this.roomJid);
      // Cached info is shown at once and a refresh is requested; new data is expected through
      // onUpdateVCard.
      this.peerInfoCenter.fetchPeerInfo(this.roomJid, true);
      if (localPeerInfo != null) {
        showRoomInfo(localPeerInfo);
      }
    }
  }
  
  @Subscribe
  public void onUpdateVCard(VCardUpdateEvent paramVCardUpdateEvent)
  {
    // Events for other peers, or without info, are ignored.
    if ((paramVCardUpdateEvent.peerInfo != null) && (paramVCardUpdateEvent.peerInfo.jid.equals(this.roomJid))) {
      showRoomInfo(paramVCardUpdateEvent.peerInfo);
    }
  }
}
