package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dj;

final class PIMEMessage$FriendApplyOp$1 implements dj.b<PIMEMessage.FriendApplyOp> {
  /**
   * Resolves a wire number through FriendApplyOp.valueOf(int), and unlisted numbers get whatever
   * that returns.
   */
  public PIMEMessage.FriendApplyOp findValueByNumber(int number) {
    return PIMEMessage.FriendApplyOp.valueOf(number);
  }
}
