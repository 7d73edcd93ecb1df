/*
 * Lists message search results in a ListView. setResults keeps the found messages whose chat jid
 * is not in the except set, then refreshes the list. getView fills one row per result with the
 * sender's name, the text and the time. highlight is a static helper that builds the marked text.
 */
package com.dalsalix.xmpp.search;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import unnamed.BareJid;
import unnamed.PeerInfoCenter;
import unnamed.XmppJid;

/**
 * The messages a search of a chat found (view type 4; the other types are the contacts, groups and
 * members a search of everything lists): who sent each, its text with the words found marked,
 * when. Messages of the jids to leave out are not shown.
 */
class SearchResultAdapter extends BaseAdapter {
    /**
     * Used both as the only view type and, plus one, as the type count, because type ids must stay
     * below getViewTypeCount.
     */
    static final int MESSAGE = 4;
    private final PeerInfoCenter peerInfoCenter;
    /**
     * Chat jids, as strings, whose messages are dropped. null drops none.
     */
    private final HashSet<String> except;
    private final List<SearchResult> messages = new ArrayList<SearchResult>();

    SearchResultAdapter(PeerInfoCenter peerInfoCenter, HashSet<String> except) {
        this.peerInfoCenter = peerInfoCenter;
        this.except = except;
    }

    /** The text with each place the keyword stands (in any case) marked. */
    static CharSequence highlight(String text, String keyword) {
        // A null text yields an empty spannable instead of throwing.
        SpannableString marked = new SpannableString(text == null ? "" : text);
        // An empty keyword is skipped. indexOf would match it at the same place each time, so the
        // loop would never advance.
        if (text != null && keyword != null && keyword.length() > 0) {
            // Both strings are lower-cased with the default locale, so matching ignores case.
            String lower = text.toLowerCase(Locale.getDefault());
            String key = keyword.toLowerCase(Locale.getDefault());
            // The search resumes after each match, so matches don't overlap. For example, "aa" in
            // "aaaa" marks 0–2 and then 2–4.
            for (int at = lower.indexOf(key); at >= 0; at = lower.indexOf(key, at + key.length())) {
                marked.setSpan(new ForegroundColorSpan(Color.rgb(0x1e, 0x88, 0xe5)), at, at + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return marked;
    }

    void setResults(List<?> contacts, List<?> rooms, List<?> members, List<SearchResult> found) {
        messages.clear();
        if (found != null) {
            for (SearchResult result : found) {
                // The check uses the chat jid's toString form, so except must hold jids in that
                // same form.
                if (except == null || !except.contains(result.getSessionJid().toString())) {
                    messages.add(result);
                }
            }
        }
        // The list rebinds even when the filtered list came out empty.
        notifyDataSetChanged();
    }

    void setMessageResults(List<?> contacts, List<?> rooms, List<?> members, List<SearchResult> found) {
        setResults(contacts, rooms, members, found);
    }

    void clearResults() {
        // A null found list leaves the adapter empty and still notifies.
        setResults(null, null, null, null);
    }

    XmppJid getJidAt(int position) {
        // An out-of-range position gives null instead of throwing.
        return position >= 0 && position < messages.size() ? messages.get(position).getSessionJid() : null;
    }

    @Override
    public int getViewTypeCount() {
        // Five types, 0 to 4, so that MESSAGE is a valid type id.
        return MESSAGE + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return MESSAGE;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public SearchResult getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and every field below is set again, so nothing from its
        // earlier result shows.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.search_message_item, parent, false);
        SearchResult result = getItem(position);
        // Direction 1 shows the current user. Otherwise a group result shows its sender and a
        // one-to-one result shows the chat's peer, and a null jid leaves the name blank.
        BareJid sender = result.getDirection() == 1 ? peerInfoCenter.getCurrentJid()
                : result.isGroupChat() ? result.getSenderJid() : result.getSessionJid();
        ((TextView) view.findViewById(R.id.name)).setText(sender == null ? "" : peerInfoCenter.getDisplayName(sender, false));
        ((TextView) view.findViewById(R.id.text)).setText(result.getText());
        ((TextView) view.findViewById(R.id.time)).setText(DateUtils.formatDateTime(parent.getContext(), result.getTimestamp(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // The tag carries the result, so a click handler can read it back from the row.
        view.setTag(result);
        return view;
    }
}
