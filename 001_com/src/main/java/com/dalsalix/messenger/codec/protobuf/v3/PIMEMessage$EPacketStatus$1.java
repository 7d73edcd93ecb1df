package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dj;

final class PIMEMessage$EPacketStatus$1 implements dj.b<PIMEMessage.EPacketStatus> {
  /**
   * Resolves a wire number through EPacketStatus.valueOf(int), and unlisted numbers get whatever
   * that returns.
   */
  public PIMEMessage.EPacketStatus findValueByNumber(int number) {
    return PIMEMessage.EPacketStatus.valueOf(number);
  }
}
