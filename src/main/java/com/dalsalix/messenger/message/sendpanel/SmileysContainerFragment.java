/*
 * Shows a tabbed smiley panel, one page at a time. A check on the RadioGroup reaches
 * onCheckedChanged, which finds the tab's page by tag or creates it, and showTab then puts it in
 * place. tabHelper, built in onCreate, must exist before onCreateView and before any check event.
 * onViewCreated checks the first tab, so the panel opens on a page.
 */
package com.dalsalix.messenger.message.sendpanel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

/**
 * Each tab swaps a child fragment into smileys_layout; the tabs are managed by this fragment's
 * child FragmentManager.
 */
public class SmileysContainerFragment extends BaseFrag implements
        RadioGroup.OnCheckedChangeListener {

    /**
     * Maps the ids of tabs other than the two fixed ones to fragment tags, which also serve as the
     * tags of their pages.
     */
    private EmojiCache tabHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabHelper = new EmojiCache(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_smileys_container, null);
        RadioGroup tab = (RadioGroup) v.findViewById(R.id.tab);
        tabHelper.getNames();
        tab.setOnCheckedChangeListener(this);
        return v;
    }

    public static SmileysContainerFragment newInstance() {
        Bundle args = new Bundle();
        SmileysContainerFragment fragment = new SmileysContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fm = getChildFragmentManager();
        int i = checkedId;
        switch (i) {
            case R.id.emoji_smileys:
                // Looks the page up by tag first, so a page added earlier and later detached is
                // reused rather than recreated.
                SmileysFragment smileys = (SmileysFragment) fm.findFragmentByTag("emoji_smileys");
                if (smileys == null) {
                    smileys = new SmileysFragment();
                }
                showTab(fm, smileys, "emoji_smileys");
                break;
            case R.id.emoji_a:
                XiaoAiEmojiFragment emoji = (XiaoAiEmojiFragment) fm
                        .findFragmentByTag("emoji_xiaoai");
                if (emoji == null) {
                    emoji = new XiaoAiEmojiFragment();
                }
                showTab(fm, emoji, "emoji_xiaoai");
                break;
            // Any tab other than the two fixed ones is mapped through tabHelper to a tag for a
            // BigSmileysFragment.
            default:
                String tag = tabHelper.getName(i);
                BigSmileysFragment f = (BigSmileysFragment) fm.findFragmentByTag(tag);
                if (f == null) {
                    f = BigSmileysFragment.newInstance();
                }
                showTab(fm, f, tag);
                break;
        }
    }

    /**
     * Detaches the current page instead of removing it, so the fragment stays registered under its
     * tag and can be attached again. For example, going from smileys to xiaoai detaches smileys
     * and adds xiaoai; going back detaches xiaoai and attaches smileys. Picking the page already
     * shown changes nothing.
     */
    private void showTab(FragmentManager fm, Fragment f, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        Fragment current = fm.findFragmentById(R.id.smileys_layout);
        if (current != null && current != f) {
            ft.detach(current);
        }
        if (f.isDetached()) {
            ft.attach(f);
        } else if (!f.isAdded()) {
            ft.add(R.id.smileys_layout, f, tag);
        }
        ft.commit();
        // Runs the commit at once so the next tab switch's findFragmentById sees this page as
        // current.
        fm.executePendingTransactions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup tab = (RadioGroup) view.findViewById(R.id.tab);
        // Checking the first tab fires onCheckedChanged, which was registered in onCreateView, so
        // the panel opens on the smileys page.
        tab.check(R.id.emoji_smileys);
    }

}
