package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dn;

final class PIMEChatroom$ChatroomOp$1 implements dn.b<PIMEChatroom.ChatroomOp> {
    PIMEChatroom$ChatroomOp$1() {
    }

    /**
     * The result of valueOf is returned as is, with no extra check.
     */
    public PIMEChatroom.ChatroomOp findValueByNumber(int number) {
        return PIMEChatroom.ChatroomOp.valueOf(number);
    }
}
