/*
 * Shows one category of big smileys as a swipeable set of pages of up to eight entries each, with
 * a circle indicator under the pager. newInstance packs category, peer and group flag into the
 * arguments, and onCreate reads them back and loads the category's codes and ids from the injected
 * BigSmileysCenter. onViewCreated then cuts both lists into matching page slices and gives them to
 * a SmileyPagerAdapter together with this fragment.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.BareJid;

public class BigSmileysFragment extends BaseFragment {

    @Inject
    BigSmileysCenter bigSmileysCenter;

    String category = null;

    BareJid bareJid;

    boolean group;

    private List<Integer> smileyIds = new ArrayList<Integer>();

    private List<String> smileyCodes = new ArrayList<String>();

    public static BigSmileysFragment newInstance(String category, String bareJid, boolean group) {
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putString("barejid", bareJid);
        args.putBoolean("isGroup", group);
        BigSmileysFragment fragment = new BigSmileysFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the arguments or the category are missing, both lists stay empty, and onViewCreated
        // still builds a single empty page.
        if (null != getArguments()) {
            category = getArguments().getString("category");
            if (!TextUtils.isEmpty(category)) {
                bareJid = BareJid.parse(getArguments().getString("barejid"));
                group = getArguments().getBoolean("isGroup", false);
                // Codes and ids are read separately but are paged with the same bounds, so the
                // codes list must hold at least as many entries as the ids list.
                smileyCodes = bigSmileysCenter.getCodes(category);
                smileyIds = bigSmileysCenter.getIds(category);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smiley_fragment, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int from = 0;
        int totalCount = smileyIds.size();
        int total = 8; // sticker for each page
        int i = 0;

        final List<List<Integer>> pageIds = new ArrayList<List<Integer>>();
        final List<List<String>> pageCodes = new ArrayList<List<String>>();
        // A do-while runs at least once, so an empty category still yields one empty page. For 19
        // ids the slices are [0,8), [8,16) and [16,19), giving 3 pages. subList returns views of
        // the loaded lists, not copies.
        do {
            int to = Math.min(from + total, totalCount);
            pageIds.add(smileyIds.subList(from, to));
            pageCodes.add(smileyCodes.subList(from, to));
            i++;
            from = i * total;
        } while (from < totalCount);

        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        pager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.smileys_page_margin));
        pager.setAdapter(new SmileyPagerAdapter(this, pageIds, pageCodes));
        CirclePageIndicator pageIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        pageIndicator.setViewPager(pager);
    }
}
