package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dn;

final class PIMEChatroom$UserType$1 implements dn.b<PIMEChatroom.UserType> {
    PIMEChatroom$UserType$1() {
    }

    /**
     * The result of valueOf is returned as is, with no extra check.
     */
    public PIMEChatroom.UserType findValueByNumber(int number) {
        return PIMEChatroom.UserType.valueOf(number);
    }
}
