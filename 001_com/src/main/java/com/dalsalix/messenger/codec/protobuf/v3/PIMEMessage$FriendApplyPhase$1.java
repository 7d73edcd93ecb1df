package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dj;

final class PIMEMessage$FriendApplyPhase$1 implements dj.b<PIMEMessage.FriendApplyPhase> {
  /**
   * Resolves a wire number through FriendApplyPhase.valueOf(int), and unlisted numbers get
   * whatever that returns.
   */
  public PIMEMessage.FriendApplyPhase findValueByNumber(int number) {
    return PIMEMessage.FriendApplyPhase.valueOf(number);
  }
}
