/*
 * Sets up the EmojiFragment base to use the EmojiSmileyParser instance for the activity, with 8
 * emoji per page in 4 columns and no delete button.
 */
package com.dalsalix.messenger.message.sendpanel;

import com.dalsalix.messenger.utils.emoji.EmojiSmileyParser;
import com.dalsalix.messenger.utils.emoji.SmileyParser;

public class XiaoAiEmojiFragment extends EmojiFragment {

	@Override
	SmileyParser getSmileyParser() {
		return EmojiSmileyParser.getInstance(getActivity());
	}

	@Override
	int getPageSize() {
		return 8;
	}

	@Override
	int getColumnCount() {
		return 4;
	}
	
	@Override
	boolean hasDeleteButton() {
		return false;
	}

}
