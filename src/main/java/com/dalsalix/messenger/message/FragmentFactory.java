/*
 * Declares one method that supplies a MessageFragment to callers.
 */
package com.dalsalix.messenger.message;

import com.dalsalix.messenger.message.frag.MessageFragment;

public interface FragmentFactory {
	public MessageFragment createFragment();
}
