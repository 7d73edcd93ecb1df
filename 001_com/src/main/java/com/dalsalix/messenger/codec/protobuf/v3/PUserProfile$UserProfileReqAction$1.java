package com.dalsalix.messenger.codec.protobuf.v3;

final class PUserProfile$UserProfileReqAction$1
        implements unnamed.jr.b<PUserProfile.UserProfileReqAction> {
    public PUserProfile.UserProfileReqAction findValueByNumber(int number) {
        return PUserProfile.UserProfileReqAction.valueOf(number);
    }
}
