package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dx;
import unnamed.dz;

/**
 * Adapter that forwards each call to the given Interface.
 */
final class PIMEChatroom$ChatroomInfoApi$1 extends PIMEChatroom.ChatroomInfoApi {
    final PIMEChatroom.ChatroomInfoApi.Interface val$impl;

    PIMEChatroom$ChatroomInfoApi$1(PIMEChatroom.ChatroomInfoApi.Interface interfaceR) {
        this.val$impl = interfaceR;
    }

    /**
     * The done callback is passed on unchanged; this wrapper never invokes it itself.
     */
    public void getChatroomInfo(dz controller, PIMEChatroom.ChatroomActionReq request, dx<PIMEChatroom.ChatroomActionRsp> done) {
        this.val$impl.getChatroomInfo(controller, request, done);
    }
}
