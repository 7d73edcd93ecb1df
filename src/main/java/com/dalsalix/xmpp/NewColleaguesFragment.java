/*
 * Shows a paged list of new colleagues for the type given in the arguments. onViewCreated posts
 * the first ColleaguesRequest at offset 0, and each later page asks from an offset equal to the
 * items already shown. Results arrive as NewColleaguesEvent through Otto, and events for other
 * types are ignored. The first event creates the adapter and later ones append to it. Clicking a
 * row opens ProfileAct for that colleague's bare JID.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import unnamed.ColleagueItem;
import unnamed.ColleaguesLoadStatus;
import unnamed.ColleaguesRequest;
import unnamed.NewColleaguesAdapter;
import unnamed.NewColleaguesEvent;
import com.squareup.otto.Subscribe;
import com.dalsalix.messenger.ui.ProfileAct;

/**
 * 新同事的fragment [新同事&有头像的新同事]
 */
public class NewColleaguesFragment extends PageableListFragment implements AdapterView.OnItemClickListener {
    private NewColleaguesAdapter adapter;

    /**
     * Stays -1 until onCreate reads the arguments. Events are matched against it.
     */
    private int type = -1;

    /**
     * Indexed by type, so types 1 and 2 select their own empty-list message.
     */
    private int[] emptyTextIds = {0, R.string.new_colleagues_no_avatar, R.string.new_colleagues_no_users};

    public static NewColleaguesFragment newInstance(int type) {
        NewColleaguesFragment fragment = new NewColleaguesFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void loadNextPage() {
        ColleaguesRequest req = new ColleaguesRequest();
        req.type = this.type;
        req.offset = this.adapter.getCount();
        this.backgroundBus.post(req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            this.type = getArguments().getInt("type");
    }

    @Subscribe
    public void onGotNewCollegues(NewColleaguesEvent in) {
        if (in.type == this.type) {
            if (this.adapter == null) {
                this.adapter = new NewColleaguesAdapter(getActivity(), in.items);
                setListAdapter(this.adapter);
            } else {
                this.adapter.appendItems(in.items);
            }
            // More pages are offered only when the count is a multiple of 10, fewer than 5 full
            // pages are shown and the load succeeded. Examples: 30 items continue, 50 stop, and 27
            // stop.
            setHasMore((this.adapter.getCount() % 10 == 0) && (this.adapter.getCount() / 10 < 5) && (in.status == ColleaguesLoadStatus.SUCCESS));

            // For an empty list the text follows the status; other statuses leave the text as it
            // was.
            if (this.adapter.getCount() == 0) {
                setHasMore(false);
                switch (in.status) {
                    case SUCCESS:
                        setEmptyText(getString(emptyTextIds[this.type]));
                        break;
                    case TIMEOUT:
                    case ERROR:
                        setEmptyText(getString(R.string.new_colleagues_load_fail));
                        break;
                }
            }
            // Loading is cleared for every event of this type, whether it succeeded or failed.
            setLoading(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ColleagueItem colleague = this.adapter.getColleague(position);
        // Positions with no colleague, such as null results from getColleague, are ignored.
        if (colleague != null) {
            Intent intent = new Intent(getActivity(), ProfileAct.class);
            intent.putExtra("self_jid", colleague.getBareJid());
            startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setOnItemClickListener(this);
        setLoading(true);
        setHasMore(true);
        ColleaguesRequest req = new ColleaguesRequest();
        req.type = this.type;
        req.offset = 0;
        this.backgroundBus.post(req);
    }
}
