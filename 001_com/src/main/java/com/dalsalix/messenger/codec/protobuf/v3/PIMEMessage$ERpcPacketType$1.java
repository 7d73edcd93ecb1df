package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dj;

final class PIMEMessage$ERpcPacketType$1 implements dj.b<PIMEMessage.ERpcPacketType> {
  /**
   * Resolves a wire number through ERpcPacketType.valueOf(int), and unlisted numbers get whatever
   * that returns.
   */
  public PIMEMessage.ERpcPacketType findValueByNumber(int number) {
    return PIMEMessage.ERpcPacketType.valueOf(number);
  }
}
