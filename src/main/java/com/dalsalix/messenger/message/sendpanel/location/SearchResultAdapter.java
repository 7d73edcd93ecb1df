package com.dalsalix.messenger.message.sendpanel.location;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Rows of the place search: PoiAdapter's rows (name and address of each place found), none of them
 * checked.
 */
public class SearchResultAdapter extends PoiAdapter {

    @SuppressWarnings("unchecked")
    public SearchResultAdapter(Context context, List<? extends PoiInfo> results) {
        super(context, (List<PoiInfo>) results);
        setSelectedIndex(-1);
    }
}
