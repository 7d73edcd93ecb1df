package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dj;

final class PIMEMessage$EPacketType$1 implements dj.b<PIMEMessage.EPacketType> {
  /**
   * Resolves a wire number through EPacketType.valueOf(int), and unlisted numbers get whatever
   * that returns.
   */
  public PIMEMessage.EPacketType findValueByNumber(int number) {
    return PIMEMessage.EPacketType.valueOf(number);
  }
}
