package com.dalsalix.foundation.notify;

import java.io.IOException;

import unnamed.ConfigManager2;
import unnamed.NotifyServiceBase;
import unnamed.RegisterProto;
import unnamed.RpcMethod;
import unnamed.Session;

/**
 * The server's notice that another device signed in with this account: the registration of that
 * device is posted on the bus as a KickoffEvent (BackendService signs out and opens the dialog).
 */
public class IMEKickoffNotifyService extends NotifyServiceBase {

    public static class KickoffEvent {
        public final RegisterProto.RegisterRequest devRegRsp;

        public KickoffEvent(RegisterProto.RegisterRequest devRegRsp) {
            this.devRegRsp = devRegRsp;
        }
    }

    @RpcMethod(name = "kickoff")
    public void kickoff(byte[] data, Session session) throws IOException {
        ConfigManager2.getProvider().post(new KickoffEvent(RegisterProto.RegisterRequest.parseFrom(data == null ? new byte[0] : data)));
    }

    /**
     * Names the device that took over, or null (the dialog then shows its own text) when the
     * registration names none.
     */
    public static String getKickoffMsg(RegisterProto.RegisterRequest devRegRsp) {
        if (devRegRsp == null || devRegRsp.getClientHost().isEmpty()) {
            return null;
        }
        return devRegRsp.getClientHost();
    }
}
