package com.dalsalix.foundation.notify;

import unnamed.ConfigManager2;
import unnamed.NotifyServiceBase;
import unnamed.RpcMethod;
import unnamed.Session;

/**
 * A notice the server sends this device alone, outside any conversation: its bytes are posted on
 * the bus as a DirectEvent.
 */
public class IMEDirectNotifyService extends NotifyServiceBase {

    public static class DirectEvent {
        public final byte[] data;

        public DirectEvent(byte[] data) {
            this.data = data;
        }
    }

    @RpcMethod(name = "notifyDirect")
    public void notifyDirect(byte[] data, Session session) {
        ConfigManager2.getProvider().post(new DirectEvent(data));
    }
}
