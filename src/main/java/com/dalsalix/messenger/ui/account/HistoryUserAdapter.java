/*
 * Backs a list of past accounts with the adapter's own list of AccountRecord references, showing
 * each row's username, avatar and a delete icon. An avatar comes from ImageLoader2 when a URL is
 * present, and the default contact icon is shown otherwise. Lifting a finger on the delete icon
 * removes the record from this list and from the persisted RpcHistoryStore. It then sends the
 * handler a message with what=3 and the record in obj, so the owning screen can react.
 */
package com.dalsalix.messenger.ui.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.widget.CircleImageView;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.AccountRecord;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;

public class HistoryUserAdapter extends BaseAdapter {
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;
    /**
     * This list is never null; setUsers copies entries into it rather than keeping the caller's
     * list.
     */
    private ArrayList<AccountRecord> users = new ArrayList<AccountRecord>();

    public HistoryUserAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * An index out of range throws IndexOutOfBoundsException.
     */
    public AccountRecord getUser(int index)
    {
        return users.get(index);
    }

    public void setUsers(ArrayList<AccountRecord> users) {
        this.users.clear();
        // A null or empty argument just leaves the list cleared.
        if (users != null && users.size() > 0)
            this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Matches on jid, so user.jid must be non-null. It removes only the first match and then
     * deletes that record from the store and saves it. The loop stops right after the removal. The
     * list is refreshed even when nothing matched.
     */
    public void removeUser(AccountRecord user) {
        if (user != null) {
            for (AccountRecord record : this.users) {
                if (!user.jid.equals(record.jid))
                    continue;
                this.users.remove(record);
                RpcHistoryStore.getInstance(this.context).removeUser(record, true);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_historyuser, null);
            viewHolder = new ViewHolder();
            viewHolder.bindViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row reuses the holder stored in its tag.
            viewHolder  = (ViewHolder) convertView.getTag();
        }

        AccountRecord user = users.get(position);
        viewHolder.accountView.setText(user.username);
        if (!TextUtils.isEmpty(user.avatarUrl)) {
            ImageOptions options = new ImageOptions.ImageOptionsBuilder()
                    .setLoadingImage(R.drawable.ic_contact_used)
                    .setErrorImage(R.drawable.ic_contact_used)
                    .build();
            ImageLoader2.getInstance().displayImage(user.avatarUrl, viewHolder.avatarView, options);
        } else {
            // Setting the icon here also clears any avatar left over from the row's earlier use.
            viewHolder.avatarView.setImageResource(R.drawable.ic_contact_used);
        }

        // The row's record is kept on the view's tag, so the listener reads the record currently
        // bound to the row. The listener itself is replaced on every bind.
        viewHolder.deleteView.setTag(user);
        viewHolder.deleteView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AccountRecord user = (AccountRecord) v.getTag();
                switch (event.getActionMasked()) {
                    // Only the finger-up event triggers deletion.
                    case MotionEvent.ACTION_UP:
                        removeUser(user);
                        if (handler != null) {
                            Message msg = handler.obtainMessage();
                            msg.what = 3;
                            msg.obj = user;
                            handler.sendMessage(msg);
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes ACTION_DOWN too, which is what lets the later ACTION_UP
                // reach this listener.
                return true;
            }
        });

        return convertView;
    }

    /**
     * Looks up the three child views once per inflated row.
     */
    private class ViewHolder {
        private CircleImageView avatarView;
        private TextView accountView;
        private ImageView deleteView;

        private void bindViews(View itemView) {
            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_avator);
            accountView = (TextView) itemView.findViewById(R.id.tv_account);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
