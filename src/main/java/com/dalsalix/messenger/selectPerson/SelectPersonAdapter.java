/*
 * Lists contact items for a picker and, when a row is tapped, acts on that contact according to
 * mode: 1 opens a SendUrlDialog with the link title from SelectPersonAct, 2 queues a
 * ShareToGroupTask on ApplicationC.threadPool, and 3 hands the jid to TransferMessageUtil. The
 * constructor registers the adapter on the ConfigManager2 event bus so that transferMessageSuccess
 * receives ContentHolder events. The tapped contact's jid is kept in pendingJid, and a later event
 * whose text equals it shows a toast and sends message 3323 to the caller's handler.
 */
package com.dalsalix.messenger.selectPerson;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.group.PeerItemHolder;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.utils.TransferMessageUtil;
import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.ConfigManager2;
import unnamed.MessageModels;
import unnamed.ShareToGroupTask;
import com.squareup.otto.Subscribe;

public class SelectPersonAdapter extends BaseAdapter {
    Context context;
    /**
     * setPeers replaces this reference, and nothing here calls notifyDataSetChanged, so callers
     * must do that after changing the list.
     */
    ArrayList<ContactItem> peers = new ArrayList<ContactItem>();
    private final LayoutInflater inflater;
    ShareCallback callback;
    /**
     * Any other value makes a row tap do nothing beyond recording pendingJid.
     */
    private int mode;//1:发送链接   2：分享到群   3:转发消息
    private Handler handler;
    /**
     * Starts empty and is set to null after a matching event, so a repeated event for the same jid
     * is ignored until another row is tapped.
     */
    private String pendingJid = "";

    public SelectPersonAdapter(ArrayList<ContactItem> list, Context context, ShareCallback shareCallback, int mode, Handler handler) {
        this.peers = list;
        this.context = context;
        this.callback = shareCallback;
        this.mode = mode;
        this.handler = handler;
        // Without this registration transferMessageSuccess is never called.
        ConfigManager2.getProvider().register(this);
        inflater = LayoutInflater.from(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPeers(ArrayList<ContactItem> peers) {
        this.peers = peers;
    }


    @Override
    public int getCount() {
        return peers.size();
    }

    @Override
    public Object getItem(int position) {
        return peers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        final PeerItemHolder holder;

        // A row is inflated only when no view is being reused, and the holder kept in the tag
        // saves a findViewById on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_simple_peerinfo, null);

            holder = new PeerItemHolder();

            holder.peerInfoLayout = (PeerInfoLayout) convertView.findViewById(R.id.peerinfolayout);
            convertView.setTag(holder);
        } else {
            holder = (PeerItemHolder) convertView.getTag();
        }

        final ContactItem item = peers.get(position);

        // With an empty jid, setJid is skipped, so a reused row keeps the contact it showed
        // before.
        if (!TextUtils.isEmpty(item.jid)) {
            holder.peerInfoLayout.setJid(item.jid, item.isGroup);
        }
        // The listener is set again on every bind so that it captures the item for this position,
        // not one from a recycled row.
        holder.peerInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the switch so that a success event from any mode can be matched
                // to this contact.
                pendingJid = item.jid;
                switch (mode) {
                    case 1:
                        new SendUrlDialog(context, R.style.loadingDialog, item.isGroup, item.jid, "[链接]" + SelectPersonAct.sendTitle, callback).show();
                        break;
                    case 2:
                        ApplicationC.threadPool.execute(new ShareToGroupTask(item.jid, SelectPersonAct.shareGroupJid, SelectPersonAct.shareGroupName,
                                SelectPersonAct.shareGroupImg, "text", handler));
                        break;
                    case 3:
                        TransferMessageUtil.getInstance().trasnfer(item.jid, context);
                        break;
                }
            }
        });

        return convertView;
    }

    @Subscribe
    public void transferMessageSuccess(MessageModels.ContentHolder contentHolder) {
        // SendUrlDialog fills text with the message's destination id, so only an event for the
        // last tapped contact reacts here.
        if (!TextUtils.isEmpty(pendingJid) && contentHolder.text.equals(pendingJid)) {
            pendingJid = null;
            ToastAlone.showToast("转发成功!");
            // 通知转发成功
            handler.obtainMessage(3323).sendToTarget();
        }
    }
}
