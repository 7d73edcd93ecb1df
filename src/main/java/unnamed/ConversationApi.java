/*
 * Sends conversation and message requests to the server as protobuf bytes through
 * ClientRequestManager.secondaryHandler.sendAsync, each with ClientRequestManager.timeoutMillis,
 * and reports the outcome through ResultCallback. The command string is a ClientRequestManager
 * flag plus a numeric suffix. Conversation calls use FLAG_ON, while packet calls pick FLAG_PENDING
 * for group or system-group peers and FLAG_OFF otherwise. Group requests and one-to-one sends
 * first ask TokenHelper to put a token into the request builder, and only then is the builder
 * built, so the token travels in the bytes. Every path tolerates a null callback.
 */
package unnamed;

import android.text.TextUtils;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEConversation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

public class ConversationApi {

    /**
     * isOk false always comes with null data and null extra; true passes on the response bytes and
     * the extra object from the RPC layer unchanged.
     */
    public interface  ResultCallback{

        /**
         * @param isOk 为false表明请求失败；为true时表明网络请求成功，但业务逻辑和结果还是需要检查. extra为附加参数
         */
        public void onResult(boolean isOk, byte[] data, Object extra);
    }

    public static void readConversation(final ResultCallback callback, PIMEConversation.ReadConReq readConReq){
        // FLAG_ON takes suffix .2 here, while syncConversation uses .1 and updateDisplay .3, so
        // each conversation operation has its own command.
        final String cmd = ClientRequestManager.FLAG_ON+".2";
        ClientRequestManager.secondaryHandler.sendAsync(cmd, readConReq.toByteArray(), ClientRequestManager.timeoutMillis, new RpcCallback() {
            @Override
            public void onError(RpcException e) {
                if (null != callback)
                    callback.onResult(false, null, null);
            }

            @Override
            public void onSuccess(byte[] bytesBody, Object obj) {
                if (null != callback)
                    callback.onResult(true, bytesBody, obj);
            }
        });
    }

    public static void syncConversation(final ResultCallback callback, PIMEConversation.SynConReq synConReq){
        final String cmd = ClientRequestManager.FLAG_ON+".1";
        ClientRequestManager.secondaryHandler.sendAsync(cmd, synConReq.toByteArray(), ClientRequestManager.timeoutMillis, new RpcCallback() {
            @Override
            public void onError(RpcException e) {
                if (null != callback)
                    callback.onResult(false, null, null);
            }

            @Override
            public void onSuccess(byte[] bytesBody, Object obj) {
                if (null != callback){
                    callback.onResult(true, bytesBody, obj);
                }
            }
        });
    }

    public static void updateDisplay(final ResultCallback callback, PIMEConversation.UpdateConReq updateConReq){
        Logger2.info("updateDisplay");
        final String cmd = ClientRequestManager.FLAG_ON+".3";
        // The request's own xsid guards the send: an empty or missing one is rejected locally and
        // nothing reaches the network.
        String xsid = updateConReq.getReqbase().getXsid();
        if(!TextUtils.isEmpty(xsid)) {
            ClientRequestManager.secondaryHandler.sendAsync(cmd, updateConReq.toByteArray(), ClientRequestManager.timeoutMillis, new RpcCallback() {
                @Override
                public void onError(RpcException e) {
                    if (null != callback) {
                        callback.onResult(false, null, null);
                        Logger2.info("updateDisplay callExceptioned");
                    }
                }

                @Override
                public void onSuccess(byte[] bytesBody, Object obj) {
                    if (null != callback) {
                        callback.onResult(true, bytesBody, obj);
                        Logger2.info("updateDisplay callFinished");
                    }
                }
            });
        }else{
            // This rejection reports failure synchronously, before updateDisplay returns, whereas
            // the network path reports from the RPC callback.
            if(null != callback){
                callback.onResult(false, null, null);
                Logger2.info("updateDisplay callExceptioned");
            }
            Logger2.error("设置display=====错误");
        }
    }

    public static void getPacket(final ResultCallback callback, PIMEMessage.GetPacketReq.Builder getPacketReq, ConversationItem ci){
        // bAssignedConn selects FLAG_PENDING for groups and for the system group jid, and FLAG_OFF
        // for other peers; both use the suffix .2.
        boolean bAssignedConn = false;
        String REQ_CMD = "";
        if(ci.isGroup() || getPacketReq.getOtherjid().equals("system.group@chatapp.example")){
            bAssignedConn = true;
            REQ_CMD = ClientRequestManager.FLAG_PENDING+".2";
        }else{
            bAssignedConn = false;
            REQ_CMD = ClientRequestManager.FLAG_OFF+".2";
        }

        if(bAssignedConn) {
            // Only a group needs the token, so the system group jid on a non-group item goes
            // through FLAG_PENDING without one. If TokenHelper cannot attach a token (it may fetch
            // one over the network first), failure is reported right away and no request is sent.
            if(ci.isGroup() && !TokenHelper.attachGetPacketToken(getPacketReq)){
                if (null != callback) {
                    callback.onResult(false, null, null);
                }
            }else{
                // build() runs after attachGetPacketToken, so the reqbase it set is inside the
                // serialized bytes.
                ClientRequestManager.secondaryHandler.sendAsync(REQ_CMD, getPacketReq.build().toByteArray(), ClientRequestManager.timeoutMillis, new RpcCallback() {
                    @Override
                    public void onError(RpcException e) {
                        if (null != callback) {
                            callback.onResult(false, null, null);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytesBody, Object obj) {
                        if (null != callback) {
                            callback.onResult(true, bytesBody, obj);
                        }
                    }
                });
            }
        }else {
            // One-to-one reads carry whatever reqbase the caller put on the builder; no token is
            // added here.
            ClientRequestManager.secondaryHandler.sendAsync(REQ_CMD, getPacketReq.build().toByteArray(), ClientRequestManager.timeoutMillis, new RpcCallback() {
                @Override
                public void onError(RpcException e) {
                    if (null != callback) {
                        callback.onResult(false, null, null);
                    }
                }

                @Override
                public void onSuccess(byte[] bytesBody, Object obj) {
                    if (null != callback) {
                        callback.onResult(true, bytesBody, obj);
                    }
                }
            });
        }
    }

    public static void sendPacket(final ResultCallback callback, PIMEMessage.SendPacketReq.Builder sendPacketReq){
        PIMEMessage.Packet packet = sendPacketReq.getPacket();
        String dstid = packet.getDstid();
        boolean bAssignedConn = false;
        String REQ_CMD = "";
        // The route here depends on the packet's destination id rather than a ConversationItem: a
        // MUC jid or the system group jid uses FLAG_PENDING with suffix .1.
        if(ConversationItem.isMucJid(dstid) || dstid.equals("system.group@chatapp.example")){
            bAssignedConn = true;
            REQ_CMD = ClientRequestManager.FLAG_PENDING+".1";
        }else{
            bAssignedConn = false;
            REQ_CMD  = ClientRequestManager.FLAG_OFF+".1";
        }

        if(bAssignedConn) {
            // attachDirectSendToken sets the packet type to 1 on the builder before fetching, so
            // even a failed attempt leaves that change behind.
            if(ConversationItem.isMucJid(dstid) && !TokenHelper.attachDirectSendToken(sendPacketReq)){
                if (null != callback) {
                    callback.onResult(false, null, null);
                }
            }else {
                ClientRequestManager.secondaryHandler.sendAsync(REQ_CMD, sendPacketReq.build().toByteArray(), ClientRequestManager.timeoutMillis, new RpcCallback() {
                    @Override
                    public void onError(RpcException e) {
                        if (null != callback) {
                            callback.onResult(false, null, null);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytesBody, Object obj) {
                        if (null != callback) {
                            callback.onResult(true, bytesBody, obj);
                        }
                    }
                });
            }
        }else {
            // For one-to-one sends the token step also rewrites dstid to its part before '@' plus
            // the fixed domain. An empty id or a failed token fetch ends here with a false result
            // and no request.
            if(!TokenHelper.attachSendPacketToken(sendPacketReq)){
                if (null != callback) {
                    callback.onResult(false, null, null);
                }
            }else {
                ClientRequestManager.secondaryHandler.sendAsync(REQ_CMD, sendPacketReq.build().toByteArray(), ClientRequestManager.timeoutMillis, new RpcCallback() {
                    @Override
                    public void onError(RpcException e) {
                        if (null != callback) {
                            callback.onResult(false, null, null);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytesBody, Object obj) {
                        if (null != callback) {
                            callback.onResult(true, bytesBody, obj);
                        }
                    }
                });
            }
        }
    }

    public static void syncPacket(final ResultCallback callback, PIMEMessage.SynPacketReq.Builder syncPacketReq, ConversationItem ci){
        boolean bAssignedConn = false;
        String REQ_CMD = "";
        // Only the group flag of ci decides the route; unlike getPacket, there is no system group
        // special case.
        if(ci.isGroup()){
            bAssignedConn = true;
            REQ_CMD = ClientRequestManager.FLAG_PENDING+".3";
        }else{
            bAssignedConn = false;
            REQ_CMD = ClientRequestManager.FLAG_OFF+".3";
        }

        if(bAssignedConn) {
            // Uses the same cached token as group getPacket calls for this peer, since both go
            // through buildTokenReqBase.
            if(!TokenHelper.attachSyncPacketToken(syncPacketReq)){
                if (null != callback) {
                    callback.onResult(false, null, null);
                }
            }else {
                ClientRequestManager.secondaryHandler.sendAsync(REQ_CMD, syncPacketReq.build().toByteArray(), ClientRequestManager.timeoutMillis, new RpcCallback() {
                    @Override
                    public void onError(RpcException e) {
                        if (null != callback) {
                            callback.onResult(false, null, null);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytesBody, Object obj) {
                        if (null != callback) {
                            callback.onResult(true, bytesBody, obj);
                        }
                    }
                });
            }
        }else {
            // Non-group syncs are sent without adding a token.
            ClientRequestManager.secondaryHandler.sendAsync(REQ_CMD, syncPacketReq.build().toByteArray(), ClientRequestManager.timeoutMillis, new RpcCallback() {
                @Override
                public void onError(RpcException e) {
                    if (null != callback) {
                        callback.onResult(false, null, null);
                    }
                }

                @Override
                public void onSuccess(byte[] bytesBody, Object obj) {
                    if (null != callback) {
                        callback.onResult(true, bytesBody, obj);
                    }
                }
            });
        }
    }
}
