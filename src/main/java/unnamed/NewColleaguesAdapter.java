package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalsalix.messenger.widget.PeerInfoLayout;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

/** The new colleagues shown so far, a page appended at a time; each row a person's picture and name. */
public class NewColleaguesAdapter extends BaseAdapter {
    private final Context context;
    private final List<ColleagueItem> items = new ArrayList<ColleagueItem>();

    public NewColleaguesAdapter(Context context, List<ColleagueItem> items) {
        this.context = context;
        appendItems(items);
    }

    public void appendItems(List<ColleagueItem> more) {
        items.addAll(more);
        notifyDataSetChanged();
    }

    /** The colleague of this row; null for a row past them (the list's footer). */
    public ColleagueItem getColleague(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_peerinfo, parent, false);
        }
        ((PeerInfoLayout) convertView.findViewById(R.id.peerinfolayout)).setBareJID(items.get(position).jid, false);
        return convertView;
    }
}
