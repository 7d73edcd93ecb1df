package com.dalsalix.messenger.message.sendpanel.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import java.util.List;

/**
 * Rows of the place search: name and address of each place found.
 */
public class SearchResultAdapter extends BaseAdapter {
    private final Context context;
    private final List<AddressInfo> results;

    public SearchResultAdapter(Context context, List<AddressInfo> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.mapview_location_poi_lv_item, null);
            view.findViewById(R.id.ivMLISelected).setVisibility(View.GONE);
        }
        AddressInfo info = results.get(position);
        ((TextView) view.findViewById(R.id.tvMLIPoiName)).setText(info.getName());
        ((TextView) view.findViewById(R.id.tvMLIPoiAddress)).setText(info.getAddress());
        return view;
    }
}
