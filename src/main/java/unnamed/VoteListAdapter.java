package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.xmpp.R;
import com.gensee.room.RtSdk;
import com.gensee.vote.VoteGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the live room's questionnaire tab (RtQaFrag): each vote the teacher published, with its
 * state (open, closed at its deadline, submitted, result published); a tap on an open one hands it
 * in through the room's RtSdk. The list makes room at its
 * bottom while the keyboard is up.
 */
public class VoteListAdapter extends BaseAdapter {
    public interface OnVoteListener {
        void onVoteChanged(VoteGroup vote);
    }

    static final int OPEN = 0;
    static final int CLOSED = 1;
    static final int SUBMITTED = 2;
    static final int RESULT = 3;

    private final Context context;
    private final RtSdk sdk;
    private final OnVoteListener listener;
    private final List<VoteGroup> votes = new ArrayList<VoteGroup>();
    private final List<Integer> states = new ArrayList<Integer>();
    private int keyboardHeight;

    public VoteListAdapter(Context context, RtSdk sdk, OnVoteListener listener) {
        this.context = context;
        this.sdk = sdk;
        this.listener = listener;
    }

    private int indexOf(VoteGroup vote) {
        for (int i = 0; i < votes.size(); i++) {
            if (votes.get(i).getM_strId().equals(vote.getM_strId())) {
                return i;
            }
        }
        return -1;
    }

    private void setState(VoteGroup vote, int state) {
        int i = indexOf(vote);
        if (i < 0) {
            votes.add(vote);
            states.add(state);
        } else {
            votes.set(i, vote);
            states.set(i, state);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onVoteChanged(vote);
        }
    }

    public void publish(VoteGroup vote) {
        setState(vote, OPEN);
    }

    public void deadline(VoteGroup vote) {
        setState(vote, CLOSED);
    }

    public void submitted(VoteGroup vote) {
        setState(vote, SUBMITTED);
    }

    public void publishResult(VoteGroup vote) {
        setState(vote, RESULT);
    }

    /** Called on every layout pass of the tab: only a change of the room needed lays the list out again. */
    public void onKeyboardShow(int height) {
        if (keyboardHeight != height) {
            keyboardHeight = height;
            notifyDataSetChanged();
        }
    }

    public void onKeyboardHide() {
        onKeyboardShow(0);
    }

    @Override
    public int getCount() {
        return votes.size();
    }

    @Override
    public VoteGroup getItem(int position) {
        return votes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rt_vote_item, parent, false);
        }
        final VoteGroup vote = votes.get(position);
        ((TextView) convertView.findViewById(R.id.rt_vote_text)).setText(vote.getM_strText());
        int[] labels = {R.string.rt_vote_open, R.string.rt_vote_closed, R.string.rt_vote_submitted, R.string.rt_vote_result};
        ((TextView) convertView.findViewById(R.id.rt_vote_state)).setText(labels[states.get(position)]);
        convertView.setPadding(convertView.getPaddingLeft(), convertView.getPaddingTop(), convertView.getPaddingRight(),
                position == votes.size() - 1 ? keyboardHeight : 0);
        // an open vote is answered with a tap, through the room (onVoteSubmit then marks it handed in)
        convertView.setOnClickListener(states.get(position) != OPEN ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sdk.voteSubmit(vote, null);
            }
        });
        return convertView;
    }
}
