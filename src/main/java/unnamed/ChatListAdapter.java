/*
 * Shows the live room's chat messages in a list view. addMessage appends to the list the adapter
 * was built on and asks for a refresh, and getView fills one recycled row per message with the
 * sender's name and the message content.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.messenger.gensee.rt.chat.ChatMessage;
import com.dalsalix.messenger.gensee.rt.chat.ChatTextViewGifEx;
import com.dalsalix.xmpp.R;

import java.util.List;

/**
 * Rows of the live room's chat (RtChatFrag): sender, then the text with its emoticons.
 */
public class ChatListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept as given, not copied, so the caller and the adapter share one list; a change made to it
     * outside addMessage needs its own notifyDataSetChanged.
     */
    private final List<ChatMessage> messages;

    public ChatListAdapter(Context context, List<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void addMessage(ChatMessage message) {
        messages.add(message);
        notifyDataSetChanged();
    }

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
        // The position serves as the id, so a row's id moves if messages before it are ever
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is none to recycle; both views are overwritten below,
        // so a recycled row keeps nothing of its earlier message.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rt_chat_item, parent, false);
        }
        ChatMessage message = messages.get(position);
        ((TextView) convertView.findViewById(R.id.rt_chat_sender)).setText(message.getSenderName());
        ((ChatTextViewGifEx) convertView.findViewById(R.id.rt_chat_content)).setChatContent(message.getContent(), message.getRichText());
        return convertView;
    }
}
