/*
 * Callback that receives a send result: a result code, the sent ChatMessage and the server's
 * response.
 */
package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

public interface SendPacketCallback {
    public void onSendPacketResponse(int resultCode, ChatMessage msgPacket,
            PIMEMessage.SendPacketRspOrBuilder response);
}
