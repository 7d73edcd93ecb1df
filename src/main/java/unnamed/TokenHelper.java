/*
 * Obtains and caches the short-lived tokens that ConversationApi places in a request's reqbase
 * xsid before sending. Three kinds are kept, each in its own fields of a TokenRecord for an owner
 * and peer key. Get-packet tokens, also used for syncs, are fetched with sendSync command '2.7'.
 * Direct-send tokens for group sends are fetched with '2.8'. Send tokens for one-to-one messages
 * come over HTTP from the environment's msgWriteTokenUrl. A cached token is reused while its
 * stored expiry, in epoch seconds, is still ahead of the clock; otherwise a new one is fetched on
 * the calling thread and the record is saved through TokenRecordStore.
 */
package unnamed;

import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEBasic;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.codec.protobuf.v3.PTokenResponse;

import org.json.JSONObject;

public class TokenHelper {

    // 为了使得token的有效时间不会接近临界而用，单位为秒，值说明token提前10分钟就过期不可用
    private static int tokenSkewSeconds = 10 * 60;

    /**
     * @param otherBareJid 用于拿聊天对方token
     */
    public static PIMEBasic.ClientReqBase.Builder buildTokenReqBase(String otherBareJid){
        // The request carries the account's xsid as user token. It is built before the cache check
        // but sent only on a miss.
        PTokenResponse.TokenRequest.Builder tokenReqBuilder = PTokenResponse.TokenRequest.newBuilder();
        tokenReqBuilder.setUserToken(ClientRequestManager.clientContext.loginInfo.account.getXsid());
        tokenReqBuilder.setOtherBareJid(otherBareJid);

        PIMEBasic.ClientReqBase.Builder reqbase = null;
        try {
            TokenRecord tokenRecord = TokenRecordStore.getInstance().findRecord(ClientRequestManager.clientContext.loginInfo.account.getJid(), otherBareJid);
            // Expiry is compared in seconds, and an empty or past value falls through to a fetch.
            // Callers pass the part of the jid before '@', so that is the cache key.
            if(null != tokenRecord && !TextUtils.isEmpty(tokenRecord.getPacketExpiry) && (Long.parseLong(tokenRecord.getPacketExpiry) > System.currentTimeMillis()/1000)){ // 如果没超时则使用上次的getPacketToken
                reqbase = PIMEBasic.ClientReqBase.newBuilder();
                reqbase.setXsid(tokenRecord.getPacketToken);
            }else {

                PTokenResponse.TokenResponse tkResponse = PTokenResponse.TokenResponse.parseFrom(RpcClient.getInstance().connectToDefault()
                        .sendSync("2.7", tokenReqBuilder.build().toByteArray(), ClientRequestManager.timeoutMillis).data);
                // A nonzero ret gives null, which callers treat as failure, and nothing is cached.
                if (tkResponse.getRet() != 0) return null;

                String getPacketToken = tkResponse.getTokenString();
                int expiresIn = tkResponse.getExpiresIn();
                // The stored expiry subtracts tokenSkewSeconds from the server lifetime. Example:
                // expiresIn 3600 fetched at second 1,000,000 is stored as 1,003,000, so the token
                // is reused until 50 minutes after the fetch.
                String getPacketExpiry = (System.currentTimeMillis()/1000 + expiresIn - tokenSkewSeconds) + "";

                // findRecord returns a fresh record on a miss, so tokenRecord is set here. An
                // expired record found in the cache is updated in place and appended again.
                tokenRecord.ownerJid = ClientRequestManager.clientContext.loginInfo.account.getJid();
                tokenRecord.getPacketToken  = getPacketToken;
                tokenRecord.getPacketExpiry = getPacketExpiry;
                tokenRecord.otherJid = otherBareJid;
                TokenRecordStore.getInstance().saveRecord(tokenRecord); //当前用户+聊天对象 的记录插入

                reqbase = PIMEBasic.ClientReqBase.newBuilder();
                reqbase.setXsid(getPacketToken);
            }
        }catch (Exception e){
            // Any failure in lookup, send or parse also yields null.
            e.printStackTrace();
            reqbase = null;
        }

        return reqbase;
    }

    public static boolean attachGetPacketToken(PIMEMessage.GetPacketReq.Builder builder){
        // Only the text before the first '@' is kept; an id without '@' is used whole.
        String otherJid = builder.getOtherjid().split("@")[0];
        PIMEBasic.ClientReqBase.Builder reqBase = buildTokenReqBase(otherJid);
        if(reqBase != null) {
            builder.setReqbase(reqBase);
            return true;
        }else
            return false;
    }

    public static boolean attachSendPacketToken(PIMEMessage.SendPacketReq.Builder builder){
        PIMEMessage.Packet packet = builder.getPacket();
        String dstid  = packet.getDstid();

        // Strips the domain only when '@' comes after the first character. Example: 'u1@host'
        // becomes 'u1' and is then rewritten to 'u1' plus the fixed domain.
        if(dstid.indexOf("@")>0) dstid = dstid.split("@")[0];
        if (StringUtils.isEmpty(dstid))
            return false;

        // 对dstid进行赋值
        PIMEMessage.Packet.Builder packetBuilder1 = builder.getPacket().toBuilder();
        packetBuilder1.setDstid(dstid + "@chatapp.example");
        builder.setPacket(packetBuilder1);

        // Send tokens are keyed by this full id, unlike get-packet and direct-send tokens, which
        // are keyed by the part before '@'.
        String otherBareJid = dstid + "@chatapp.example";

        // The system group gets its dstid rewritten but no token, and the method still returns
        // true.
        if(!"system.group@chatapp.example".equals(otherBareJid)) {
            // Built before the cache check; the query passes dstid as the other party and the
            // account jid as the token parameter.
            String msgWriteTokenUrl = EnvironmentSelector.getCurrent().msgWriteTokenUrl() + dstid + "&token=" + ClientRequestManager.clientContext.loginInfo.account.getJid(); // other == dstJid

            TokenRecord tokenRecord = TokenRecordStore.getInstance().findRecord(ClientRequestManager.clientContext.loginInfo.account.getJid(), otherBareJid);
            if (null != tokenRecord && !TextUtils.isEmpty(tokenRecord.sendExpiry) && (Long.parseLong(tokenRecord.sendExpiry) > System.currentTimeMillis() / 1000)) {
                String msgWriteToken = tokenRecord.sendToken;
                PIMEBasic.ClientReqBase.Builder reqbase = PIMEBasic.ClientReqBase.newBuilder();
                reqbase.setXsid(msgWriteToken);
                builder.setReqbase(reqbase);
            } else {

                String response = HttpClient2.get(msgWriteTokenUrl);
                JSONObject jobj;
                try {
                    jobj = JSONObjectInstrumentation.init(response);
                    // Success needs errorCode present and equal to 0. A missing data object makes
                    // the reads below throw, which the catch turns into false.
                    if (jobj.has("errorCode") && jobj.optInt("errorCode") == 0) {
                        String msgWriteToken = jobj.optJSONObject("data").optString("token");
                        long expiresIn = jobj.optJSONObject("data").optLong("expiresIn");

                        String sendExpiry = (System.currentTimeMillis() / 1000 + expiresIn - tokenSkewSeconds) + "";
                        tokenRecord.ownerJid = ClientRequestManager.clientContext.loginInfo.account.getJid();
                        tokenRecord.sendToken = msgWriteToken;
                        tokenRecord.sendExpiry = sendExpiry;
                        tokenRecord.otherJid = otherBareJid;
                        TokenRecordStore.getInstance().saveRecord(tokenRecord); // 当前用户+聊天对象 的记录插入

                        PIMEBasic.ClientReqBase.Builder reqbase = PIMEBasic.ClientReqBase.newBuilder();
                        reqbase.setXsid(msgWriteToken);
                        builder.setReqbase(reqbase);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Reached when errorCode is absent or nonzero.
                return false;
            }
        }

        return true;
    }

    public static boolean attachSyncPacketToken(PIMEMessage.SynPacketReq.Builder builder){
        String otherJid = builder.getOtherjid().split("@")[0];
        PIMEBasic.ClientReqBase.Builder reqbase = buildTokenReqBase(otherJid);
        if(reqbase != null) {
            builder.setReqbase(reqbase);
            return true;
        }else
            return false;
    }

    public static boolean attachDirectSendToken(PIMEMessage.SendPacketReq.Builder builder){
        PIMEMessage.Packet.Builder packetBuilder = builder.getPacket().toBuilder();
        // Set before any token work, so the builder keeps packet type 1 even when this method
        // returns false.
        packetBuilder.setPackettype(1);
        builder.setPacket(packetBuilder);

        String dstid  = packetBuilder.getDstid();
        dstid = dstid.split("@")[0];

        PTokenResponse.TokenRequest.Builder tokenReqBuilder = PTokenResponse.TokenRequest.newBuilder();
        tokenReqBuilder.setUserToken(ClientRequestManager.clientContext.loginInfo.account.getXsid());
        tokenReqBuilder.setOtherBareJid(dstid);
        try {
            // Keyed by the part of dstid before '@', the same key form buildTokenReqBase uses.
            TokenRecord tokenRecord = TokenRecordStore.getInstance().findRecord(ClientRequestManager.clientContext.loginInfo.account.getJid(), dstid);
            if(null != tokenRecord && !TextUtils.isEmpty(tokenRecord.directSendExpiry) && (Long.parseLong(tokenRecord.directSendExpiry) > System.currentTimeMillis()/1000)) { // 如果没超时则使用上次的directSendToken

                PIMEBasic.ClientReqBase.Builder reqbase = PIMEBasic.ClientReqBase.newBuilder();
                reqbase.setXsid(tokenRecord.directSendToken);
                builder.setReqbase(reqbase);
            }else{
                PTokenResponse.TokenResponse tkResponse = PTokenResponse.TokenResponse.parseFrom(RpcClient.getInstance().connectToDefault()
                        .sendSync("2.8", tokenReqBuilder.build().toByteArray(), ClientRequestManager.timeoutMillis).data);
                // A nonzero ret returns false with no reqbase set and nothing cached.
                if(tkResponse.getRet() != 0) return false;

                String directSendToken = tkResponse.getTokenString();
                int expiresIn = tkResponse.getExpiresIn();
                String directSendExpiry = (System.currentTimeMillis()/1000 + expiresIn - tokenSkewSeconds) + "";

                tokenRecord.ownerJid = ClientRequestManager.clientContext.loginInfo.account.getJid();
                tokenRecord.directSendToken  = directSendToken;
                tokenRecord.directSendExpiry = directSendExpiry;
                tokenRecord.otherJid = dstid;
                TokenRecordStore.getInstance().saveRecord(tokenRecord); // 当前用户+聊天对象 的记录插入

                PIMEBasic.ClientReqBase.Builder reqbase = PIMEBasic.ClientReqBase.newBuilder();
                reqbase.setXsid(directSendToken);
                builder.setReqbase(reqbase);
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
