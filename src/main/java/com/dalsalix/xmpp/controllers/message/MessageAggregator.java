package com.dalsalix.xmpp.controllers.message;

import com.dalsalix.messenger.utils.MsgContentUtil;

/**
 * The older screens' name for what shows a chat's last message in a list: MsgContentUtil.
 */
public class MessageAggregator extends MsgContentUtil {
}
