package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dj;

final class PIMEMessage$EFollowAction$1 implements dj.b<PIMEMessage.EFollowAction> {
  /**
   * Resolves a wire number through EFollowAction.valueOf(int), and unlisted numbers get whatever
   * that returns.
   */
  public PIMEMessage.EFollowAction findValueByNumber(int number) {
    return PIMEMessage.EFollowAction.valueOf(number);
  }
}
