/*
 * Configures EmojiFragment for smileys: 20 per page in 7 columns, with a delete button, parsed by
 * the activity's SmileyParser.
 */
package com.dalsalix.messenger.message.sendpanel;

import com.dalsalix.messenger.utils.emoji.SmileyParser;

public class SmileysFragment extends EmojiFragment {

    @Override
    boolean hasDeleteButton() {
        return true;
    }

    @Override
    SmileyParser getSmileyParser() {
        return SmileyParser.getInstance(getActivity());
    }

    @Override
    int getPageSize() {
        return 20;
    }

    @Override
    int getColumnCount() {
        return 7;
    }
}
