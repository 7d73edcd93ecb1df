/*
 * Holds view references for one person row so an adapter can reach them without looking them up
 * again. It has no logic, and each field stays null until the adapter filling it assigns one.
 */
package com.dalsalix.messenger.ui.group;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.widget.PeerInfoLayout;

/**
 * The views of one person row (item_simple_peerinfo), kept as the row's tag.
 */
public class PeerItemHolder {
    public PeerInfoLayout peerInfo;
    public CheckBox checkBox;
    public TextView catalog;
    public View lineSub;
    public ImageView subIcon;
    public ImageView arrow;
    public PeerInfoLayout peerInfoLayout;
    public TextView catalogView;
    public View lineView;
    public TextView catalogText;
    public TextView catalogSub;
    public View lineSubMatch;
}
