/*
 * Shows per-recipient delivery status for one sent message. onActivityCreated builds a
 * MessageStatusRequest from the arguments and posts it on backgroundBus. The answer comes back as
 * a MessageStatusResult through the Otto @Subscribe method. That method sorts the items, counts
 * received and unreached ones, writes a summary into the list header and installs the adapter.
 */
package com.dalsalix.xmpp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.controllers.message.MessageStatusCode;
import com.dalsalix.xmpp.controllers.message.MessageStatusItem;
import com.dalsalix.xmpp.controllers.message.MessageStatusRequest;
import com.dalsalix.xmpp.controllers.message.MessageStatusResult;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.squareup.otto.Subscribe;

/**
 * 群消息状态返回
 */
public class MessageStatusListFragment extends BaseListFragment {

    /**
     * The ordering rule lives in MessageStatusComparator, which is given this fragment.
     */
    Comparator<MessageStatusItem> messageComparator = new MessageStatusComparator(this);
    List<MessageStatusItem> messages = null;
    private MessageStatusAdapter adapter;

    @Subscribe
    public void messageStatusResult(MessageStatusResult in) {
        // The tallies are added onto whatever counts the result object already carries. Example: 5
        // items with 3 received in a group chat gives "3人已收到，2人暂未连上" plus the app name.
        if (in.status == MessageStatusCode.SUCCESS) {
            this.messages = in.items;
            Collections.sort(messages, messageComparator);
            int num = messages.size();
            for (int i = 0; i < num; i++) {
                MessageStatusItem item = messages.get(i);
                if (item.received) {
                    in.receivedCount++;
                } else {
                    in.unreachedCount++;
                }
            }
            adapter = new MessageStatusAdapter(this, getActivity());

            String mess = null;
            // This compares against the item count, so an empty item list (0 == 0) counts as all
            // received.
            if (in.receivedCount == num) {//全部收到
                if (in.isMuc) {
                    mess = "全部已收到";
                } else {
                    mess = "对方已收到";
                }
            } else {
                if (in.isMuc) {
                    mess = in.receivedCount + "人已收到，" + in.unreachedCount + "人暂未连上" + getString(R.string.app_name);
                } else {
                    mess = "对方暂未连上" + getString(R.string.app_name);
                }
            }
            ((TextView) getView().findViewById(R.id.header_text)).setText(mess);
            setListAdapter(adapter);
        } else {
            // Clearing the adapter lets the failure text show as the empty view.
            setEmptyText("发送消息状态查询失败");
            setListAdapter(null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        MessageStatusRequest request = new MessageStatusRequest();
        request.bareJid = bundle.getString(MessageStatusActivity.EXTRA_BARE_JID);
        request.messageId = bundle.getString(MessageStatusActivity.EXTRA_MES_ID);
        request.isMuc = bundle.getBoolean(MessageStatusActivity.EXTRA_IS_MUC);
        request.xmid = bundle.getString(MessageStatusActivity.EXTRA_XMID);
        backgroundBus.post(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ListView lv = (ListView) v.findViewById(android.R.id.list);
        // The header is added here, before any adapter is set, because older ListView versions
        // reject addHeaderView after setAdapter.
        lv.addHeaderView(View.inflate(getActivity(), R.layout.simple_header_view, null));
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
