package com.dalsalix.foundation.notify;

import unnamed.BoolFlag;
import unnamed.ConfigManager2;
import unnamed.NotifyServiceBase;
import unnamed.RpcMethod;
import unnamed.Session;

/**
 * A notice the server sends this user alone, outside any conversation (a
 * PNotification.DirectNotification): a new friend request, which the contacts tab marks on its
 * "new friends" row (BoolFlag true; reading the requests clears it).
 */
public class IMEDirectNotifyService extends NotifyServiceBase {

    @RpcMethod(name = "notifyDirect")
    public void notifyDirect(byte[] data, Session session) {
        ConfigManager2.getProvider().post(new BoolFlag(true));
    }
}
