package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dj;

final class PIMEMessage$EFollowType$1 implements dj.b<PIMEMessage.EFollowType> {
  /**
   * Resolves a wire number through EFollowType.valueOf(int), and unlisted numbers get whatever
   * that returns.
   */
  public PIMEMessage.EFollowType findValueByNumber(int number) {
    return PIMEMessage.EFollowType.valueOf(number);
  }
}
