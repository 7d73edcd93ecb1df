/*
 * Renders multi-card messages whose text1 column holds XML with repeated item elements, each
 * parsed into a CardItem with title, image, content and link. bindView clears and rebuilds the
 * card container on every bind, using a head layout for the first card and an item layout for the
 * rest, and loads images with Picasso. Each card view carries its row position and CardItem as
 * tags. onClick uses them to open the card's link with the row's _id, and onLongClick uses them to
 * show the message menu for the row's session JID. The injected UI dispatcher holds this fragment
 * only between onStart and onStop.
 */
package com.dalsalix.xmpp.controllers.message.plugin.multicard;

import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.CardItem;
import com.dalsalix.xmpp.controllers.message.plugin.richcard.RichCardMessageFragment;
import com.dalsalix.xmpp.utils.XmlUtils;
import com.squareup.picasso.Picasso;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import unnamed.BareJid;
import unnamed.StringUtil;
import com.google.inject.Inject;
import unnamed.MainThreadDispatcher;

public class MultiCardMessageFragment extends RichCardMessageFragment {

    /**
     * Registered in onStart and unregistered in onStop, so registration lasts only while the
     * fragment is started.
     */
    @Inject
    MainThreadDispatcher uiBus;

    /**
     * A null node list gives an empty list; every item element yields one card, even one with no
     * recognized children, whose fields then stay unset.
     */
    private List<CardItem> parseCards(final NodeList nodes) {
        final List<CardItem> cards = new LinkedList<CardItem>();

        if (nodes == null) {
            return cards;
        }

        final int length = nodes.getLength();

        for (int i = 0; i < length; i++) {
            final Node item = nodes.item(i);
            final CardItem card = new CardItem();

            final NodeList childNodes = item.getChildNodes();
            final int childLength = childNodes.getLength();

            for (int j = 0; j < childLength; j++) {
                final Node node = childNodes.item(j);

                if (node == null) {
                    continue;
                }
                // Empty elements are skipped, leaving that field unset; for the others only the
                // first child node's value is read.
                if (node.getFirstChild() == null) {
                    continue;
                }

                if ("title".equals(node.getNodeName())) {
                    String title = StringUtil.normalize(node.getFirstChild().getNodeValue());
                    // A multi-line title keeps only two lines. A first line over 7 characters
                    // becomes its first 5, "..." and its last 7, so "ABCDEFGHIJKL" gives
                    // "ABCDE...FGHIJKL". A title whose only newline is at index 0 is left
                    // unchanged.
                    if (title.indexOf("\n") > 0) {
                        String[] strsTitle = title.split("\n");
                        String strTitleOne = "";

                        if (strsTitle[0].length() > 7) {
                            strTitleOne = strsTitle[0].substring(0, 5) + "...";
                            strTitleOne = strTitleOne + strsTitle[0].substring(strsTitle[0].length() - 7, strsTitle[0].length());
                            title = strTitleOne + "\n" + strsTitle[1];
                        } else {
                            title = strsTitle[0] + "\n" + strsTitle[1];
                        }
                    }

                    card.setTitle(title);

                    continue;
                }
                if ("image".equals(node.getNodeName())) {
                    card.setImage(StringUtil.normalize(node.getFirstChild().getNodeValue()));

                    continue;
                }
                if ("content".equals(node.getNodeName())) {
                    card.setContent(StringUtil.normalize(node.getFirstChild().getNodeValue()));

                    continue;
                }
                if ("link".equals(node.getNodeName())) {
                    card.setLink(StringUtil.normalize(node.getFirstChild().getNodeValue()));

                    continue;
                }
            }

            cards.add(card);
        }

        return cards;
    }

    @Override
    public View createView(final Cursor cursor, final int itemType) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        View convertView = null;

        // Item type 0 selects the left-side layout and item type 1 the right-side one.
        if (itemType == 0) {
            convertView = inflater.inflate(R.layout.chat_message_multicard_left,
                    null);
        } else if (itemType == 1) {
            convertView = inflater.inflate(
                    R.layout.chat_message_multicard_right, null);
        }

        return convertView;
    }

    @Override
    public void bindView(final View view, final Cursor cursor, final int itemType) {
        super.bindPeerInfo(view, cursor, itemType);

        final String data = cursor.getString(cursor
                .getColumnIndex("text1"));
        try {
            final ViewGroup cardContainer = (ViewGroup) view
                    .findViewById(R.id.multicard);
            // Recycled row views still hold the previous message's cards, and without clearing,
            // cards would pile up.
            cardContainer.removeAllViews();

            // Parse errors and missing views are caught below; the container was already emptied,
            // so the row then shows no cards.
            final Document document = XmlUtils.parse(data);
            final NodeList nodeList = document.getElementsByTagName("item");
            final List<CardItem> cards = parseCards(nodeList);

            final int len = cards.size();
            for (int i = 0; i < len; i++) {
                final View cardView;

                // Only the first card uses the head layout; a message with one item shows just a
                // head card.
                if (i == 0) {
                    cardView = View.inflate(getActivity(), R.layout.multi_richcard_head, null);
                } else {
                    cardView = View.inflate(getActivity(), R.layout.multi_richcard_item, null);
                }

                cardContainer.addView(cardView);

                final CardItem card = cards.get(i);

                final ImageView image = (ImageView) cardView
                        .findViewById(R.id.image);

                if (!TextUtils.isEmpty(card.getImage())) {
                    image.setVisibility(View.VISIBLE);
                    // Picasso loads the image in the background and sets it when ready; cards
                    // without an image hide the view.
                    Picasso.with(getActivity()).load(card.getImage()).into(image);
                } else {
                    image.setVisibility(View.GONE);
                }

                final TextView title = (TextView) cardView
                        .findViewById(R.id.title);

                title.setText(card.getTitle());

                // onClick and onLongClick react only to views with id R.id.carditem, so the card
                // layouts' root must carry that id for these tags to be used.
                cardView.setTag(R.id.position, cursor.getPosition());
                cardView.setTag(R.id.card_item, card);
                cardView.setOnClickListener(this);
                cardView.setOnLongClickListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getMessageType() {
        return "card/multi";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.carditem:
                final CardItem item = (CardItem) v
                        .getTag(R.id.card_item);

                final Fragment messageFragment = getFragmentManager()
                        .findFragmentById(R.id.list);
                Cursor cursor = null;
                if (messageFragment instanceof MessageListFragment) {
                    cursor = (Cursor) ((MessageListFragment) messageFragment)
                            .getAdapter().getItem(
                                    (Integer) v.getTag(R.id.position));
                }

                // Stays -1 when the list fragment or cursor row cannot be found, and openLink
                // still gets the card's title and link.
                long id = -1;

                if (cursor != null) {
                    id = cursor.getLong(cursor
                            .getColumnIndex("_id"));
                }

                // The row id lets the inherited openLink tie the opened link to this message.
                openLink(item.getTitle(), item.getLink(), id);

                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.carditem) {
            final Fragment messageFragment = getFragmentManager()
                    .findFragmentById(R.id.list);
            Cursor cursor = null;

            final Integer position = (Integer) v
                    .getTag(R.id.position);

            if (messageFragment instanceof MessageListFragment) {
                cursor = (Cursor) ((MessageListFragment) messageFragment)
                        .getAdapter().getItem(position);
            }
            if (cursor != null) {
                final String jid = cursor.getString(cursor
                        .getColumnIndex("session_bare_jid"));
                // The menu is shown for carditem views, and the inherited long-click handler still
                // runs afterwards and decides the return value.
                showMessageMenu(cursor, BareJid.parse(jid),
                        position);
            }
        }

        return super.onLongClick(v);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onStart()
     */
    @Override
    public void onStart() {
        super.onStart();
        this.uiBus.register(this);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onStop()
     */
    @Override
    public void onStop() {
        // Unregisters before the inherited onStop, the reverse of the order used in onStart.
        this.uiBus.unregister(this);
        super.onStop();
    }

}
