/*
 * Lays out the emoji smileys as swipeable pages of 20, with a dot indicator under the pager.
 * onViewCreated cuts the ids and names from EmojiSmileysCenter into matching per-page slices and
 * gives them to SmileysPagerAdapter, one list pair per page.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.CollectionUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.EmojiSmileysCenter;

public class SmileysFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smiley_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final int smileys_page_size = 20;

        EmojiSmileysCenter avatarCenter = EmojiSmileysCenter.getInstance(getActivity());

        List<Integer> smileysId = CollectionUtils.toArrayList(avatarCenter.getIds());
        List<String> smileysName = Arrays.asList(avatarCenter.getNames());

        // Page k holds positions 20k up to, but not including, min(20k + 20, size). Both lists use
        // the same bounds, so each name stays lined up with its id by position.
        List<List<Integer>> allPageIds = new ArrayList<List<Integer>>();
        List<List<String>> allPageNames = new ArrayList<List<String>>();
        int size = smileysId.size();
        // at least one page is always added, even when there are no smileys
        int i = 0;
        do {
            // Example with 45 smileys: the slices [0,20), [20,40) and [40,45) make three pages,
            // and the last holds five. The slices are subList views over the lists built above,
            // not copies.
            allPageIds.add(smileysId.subList(i, Math.min(i + smileys_page_size, size)));
            allPageNames.add(smileysName.subList(i, Math.min(i + smileys_page_size, size)));
            i += smileys_page_size;
        } while (i < size);

        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        pager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.smileys_page_margin));
        pager.setAdapter(new SmileysPagerAdapter(allPageIds, allPageNames));

        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        // Binding the indicator after the adapter is set lets it draw one dot for each page the
        // pager reports.
        indicator.setViewPager(pager);
    }
}
