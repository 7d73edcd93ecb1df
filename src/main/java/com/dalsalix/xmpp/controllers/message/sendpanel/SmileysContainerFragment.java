/*
 * Hosts the smiley picker's tab strip and swaps the panel below it between one emoji page and any
 * number of big-smiley sets. The chat target and group flag come in through the arguments bundle,
 * are read in onCreate and are passed to every big-smiley fragment it builds. Each radio selection
 * goes to onCheckedChanged, which finds or creates that tab's fragment and hands it to showTab.
 * onViewCreated then selects the emoji tab so that its panel appears first.
 */
package com.dalsalix.xmpp.controllers.message.sendpanel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.inject.Inject;
import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;

import java.util.List;

public class SmileysContainerFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    private String bareJid;
    private boolean isGroup;
    /**
     * Gives the emoji tab's id and maps every other checked tab id to the name of its set.
     */
    @Inject
    private BigSmileysCenter bigSmileysCenter;

    /**
     * The keys written here, "barejid" and "isGroup", have to match the ones onCreate reads back.
     */
    public static SmileysContainerFragment newInstance(String bareJid, boolean isGroup) {
        Bundle args = new Bundle();
        args.putString("barejid", bareJid);
        args.putBoolean("isGroup", isGroup);
        SmileysContainerFragment fragment = new SmileysContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        // Any checked id other than the emoji tab's is treated as a big-smiley set. Its name is
        // both the fragment tag and the set passed to newInstance, so each set's fragment is built
        // once and then found again by tag.
        if (checkedId == bigSmileysCenter.getEmojiTabId()) {
            SmileysFragment smileysFragment = (SmileysFragment) fragmentManager.findFragmentByTag("emoji_smileys");
            if (smileysFragment == null) {
                smileysFragment = new SmileysFragment();
            }

            showTab(fragmentManager, smileysFragment, "emoji_smileys");
        } else {
            String name = bigSmileysCenter.getName(checkedId);

            BigSmileysFragment bigSmileysFragment = (BigSmileysFragment) fragmentManager.findFragmentByTag(name);
            if (bigSmileysFragment == null) {
                bigSmileysFragment = BigSmileysFragment.newInstance(name, bareJid, isGroup);
            }

            showTab(fragmentManager, bigSmileysFragment, name);
        }
    }

    /**
     * Keeps one tab visible in smileys_layout. The fragment shown there is detached, which keeps
     * its instance for reuse, unless it is already the target. The target is then re-attached if
     * it was detached, or added with its tag on first use. Example: going from emoji to set "a"
     * detaches the emoji fragment and adds a new one tagged "a"; going back finds "emoji_smileys"
     * by tag and attaches it.
     */
    private void showTab(FragmentManager fragmentManager, Fragment fragment, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment current = fragmentManager.findFragmentById(R.id.smileys_layout);
        if (current != null && current != fragment) {
            ft.detach(current);
        }
        if (fragment.isDetached()) {
            ft.attach(fragment);
        } else if (!fragment.isAdded()) {
            ft.add(R.id.smileys_layout, fragment, tag);
        }
        ft.commit();
        // Runs the transaction at once, so the next switch sees the new state through
        // findFragmentById and findFragmentByTag.
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            bareJid = getArguments().getString("barejid");
            isGroup = getArguments().getBoolean("isGroup", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smileys_container, null);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.tab);

        List<String> names = bigSmileysCenter.getNames();
        // the emoji tab's id is the number of big smiley sets
        view.findViewById(R.id.emoji_smileys).setId(names.size());

        // Registered before onViewCreated selects the emoji tab, so a selection change made there
        // reaches onCheckedChanged and shows the first panel.
        radioGroup.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((RadioGroup) view.findViewById(R.id.tab)).check(bigSmileysCenter.getEmojiTabId());
    }
}
