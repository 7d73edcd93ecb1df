package com.dalsalix.messenger.message;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.message.frag.MessageFragmentRouter;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.ui.conversation.ConversationLoader;
import com.dalsalix.messenger.widget.PullRefreshListView;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageCursor;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ChatHistoryManager;
import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.MessageModels;

/**
 * One chat's messages, oldest at the top: the open conversation's history (loader.conversation,
 * which storage fills from the database and the server), each row drawn by the renderer of its
 * type (MessageFragmentRouter over the screen's message fragments). It shows again whenever the
 * history or a message's send state changes; pulling down at the top loads earlier messages. A
 * failed message's mark asks the screen (Listener) to send it again.
 */
public class MessageListFragment extends BaseFrag {

    /** The chat screen holding the list. */
    public interface Listener {
        /** packetId: the stored row of the failed message; jid: the message's type. */
        void showResendDialog(long packetId, String jid);
    }

    /** The open conversation; text is its jid (set by the screen). */
    public final ConversationLoader loader = new ConversationLoader();
    /** Group members whose names the event rows still wait for (EventGroupChatMessageFragment). */
    public Set<String> participantJids = new HashSet<String>();

    private PullRefreshListView messageListView;
    private MessageListAdapter adapter;
    private MessageFragmentRouter router;
    private Listener listener;
    /** The stored message to show once the history holds it (-1 none). */
    private long shownId = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    /** The rows read a chat's kind from each message, so isGroup changes nothing. */
    public static MessageListFragment newInstance(boolean isGroup) {
        return new MessageListFragment();
    }

    public PullRefreshListView getListView() {
        return messageListView;
    }

    /**
     * An older screen's chat (ShowSearchedMessageActivity): its jid, also given as the argument
     * "BareJID"; the argument "id" is the stored message to show.
     */
    public void setBareJid(String jid) {
        loader.jid = jid;
        loader.setConversation(ClientRequestManager.clientContext.getConversationManager().openConversation(jid, false));
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                loader.refresh();
            }
        });
    }

    /** The rows as the older bubbles read them again: a row's MessageCursor. */
    public MessageCursor.Rows getAdapter() {
        return new MessageCursor.Rows(adapter.messages);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof Listener) {
            listener = (Listener) activity;
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageListView = (PullRefreshListView) view.findViewById(R.id.message_listview);
        adapter = new MessageListAdapter();
        messageListView.setAdapter(adapter);
        messageListView.setPullRefreshListener(new PullRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEarlier();
            }
        });
        // The message to show is selected once the list is in its window (see refresh).
        messageListView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                refresh();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The screen has added its message fragments already: look them up by their tags.
        router = new MessageFragmentRouter(MessageRegistry.fragmentFactories, getFragmentManager());
        router.attachFragments(new Bundle());
        if (getArguments() != null && getArguments().containsKey("BareJID")) {
            shownId = getArguments().getLong("id", -1);
            setBareJid(getArguments().getString("BareJID"));
        }
        refresh();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(refreshTask);
        super.onDestroyView();
    }

    private void loadEarlier() {
        if (loader.conversation == null) {
            messageListView.onRefreshComplete();
            return;
        }
        final int before = adapter.getCount();
        loader.load(new ChatHistoryManager.LoadCallback() {
            @Override
            public void onResult(boolean success, List<ChatMessage> messages) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (messageListView == null) {
                            return;
                        }
                        refresh();
                        messageListView.onRefreshComplete();
                        messageListView.setSelection(Math.max(0, adapter.getCount() - before));
                    }
                });
            }
        });
    }

    /** Shows the conversation's history as it is now; new rows at the end scroll into view. */
    public void refresh() {
        if (messageListView == null || router == null) {
            return;
        }
        List<ChatMessage> rows = new ArrayList<ChatMessage>();
        if (loader.conversation != null && loader.conversation.getMessages() != null) {
            List<ChatMessage> newestFirst;
            try {
                // The history is changed by the app's worker threads: a copy, taken again later
                // when it was changing just then.
                newestFirst = new ArrayList<ChatMessage>(loader.conversation.getMessages());
            } catch (RuntimeException changing) {
                postRefresh();
                return;
            }
            for (int i = newestFirst.size() - 1; i >= 0; i--) {
                if (newestFirst.get(i) != null) {
                    rows.add(newestFirst.get(i));
                }
            }
        }
        ChatMessage lastBefore = adapter.getCount() == 0 ? null : adapter.getItem(adapter.getCount() - 1);
        adapter.messages = rows;
        adapter.notifyDataSetChanged();
        if (!rows.isEmpty() && rows.get(rows.size() - 1) != lastBefore) {
            messageListView.setSelection(rows.size() - 1);
        }
        // A selection made before the list is in its window is lost there when the window is not
        // in touch mode (the list took touch mode as on), and the list shows its top.
        for (int i = 0; shownId >= 0 && messageListView.getWindowToken() != null && i < rows.size(); i++) {
            if (rows.get(i).id == shownId) {
                messageListView.setSelection(i);
                shownId = -1;
            }
        }
    }

    private void postRefresh() {
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    /** The history of a conversation changed. */
    @Subscribe
    public void onHistoryChanged(MessageModels.HistoryChanged event) {
        postRefresh();
    }

    /** A message was stored and shown: sent from here, or pushed by the server. */
    @Subscribe
    public void onPacket(MessageModels.PacketRef event) {
        postRefresh();
    }

    /** A stored message is being sent again. */
    @Subscribe
    public void onPacketResent(MessageModels.PacketHolder event) {
        postRefresh();
    }

    /** A send state changed (text: the chat's jid). */
    @Subscribe
    public void onSendState(MessageModels.ContentHolder event) {
        postRefresh();
    }

    /** A group member's name came (the event rows name them). */
    @Subscribe
    public void onNamesChanged(MessageModels.MemberNamesArrived event) {
        postRefresh();
    }

    /** Unread counts changed: a message was stored. */
    @Subscribe
    public void onStored(MessageModels.TextHolder event) {
        postRefresh();
    }

    private class MessageListAdapter extends BaseAdapter implements View.OnClickListener {
        List<ChatMessage> messages = new ArrayList<ChatMessage>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public ChatMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatMessage message = getItem(position);
            String type = MessageRegistry.getMessageType(message);
            int direction = MessageRegistry.getDirection(message);
            message.groupJid = loader.jid;
            message.position = position;
            message.senderJid = message.packetBuilder.getSrcid();
            String kind = type + ":" + direction;
            View view = convertView;
            if (view == null || !kind.equals(view.getTag(R.id.message_type))) {
                view = router.bindItemView(type, message, direction);
                if (view == null) {
                    view = new View(parent.getContext());
                }
                view.setTag(R.id.message_type, kind);
            }
            view.setTag(R.id.row_id, Long.valueOf(message.id));
            router.bindItemView(type, view, message, direction);
            View sending = view.findViewById(R.id.sending_message_tips);
            View failed = view.findViewById(R.id.send_message_fail_tips);
            if (sending != null) {
                sending.setVisibility(message.sendStatus == ChatMessage.SendStatus.IMEMessagePacketSending ? View.VISIBLE : View.GONE);
            }
            if (failed != null) {
                failed.setVisibility(message.sendStatus == ChatMessage.SendStatus.IMEMessagePacketFailed ? View.VISIBLE : View.GONE);
                failed.setTag(R.id.packet, message);
                failed.setOnClickListener(this);
            }
            return view;
        }

        @Override
        public void onClick(View v) {
            ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
            if (message != null && listener != null) {
                listener.showResendDialog(message.id, MessageRegistry.getMessageType(message));
            }
        }
    }
}
