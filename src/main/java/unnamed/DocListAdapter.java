package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the live room's document tab (RtDownloadFileFrag): one name a row. Nothing hands it
 * documents yet, so the tab shows its empty prompt.
 */
public class DocListAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> names = new ArrayList<String>();

    public DocListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(names.get(position));
        return view;
    }
}
