/*
 * Reuses the group event rendering for chat events, reporting the type event/chat.
 */
package com.dalsalix.messenger.message.frag;

public class EventChatMessageFragment extends EventGroupChatMessageFragment {

	@Override
	public String getType() {
		return "event/chat";
	}
}
