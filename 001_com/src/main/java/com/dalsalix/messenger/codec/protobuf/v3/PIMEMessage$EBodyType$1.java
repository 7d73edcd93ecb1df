package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dj;

final class PIMEMessage$EBodyType$1 implements dj.b<PIMEMessage.EBodyType> {
  /**
   * Resolves a wire number through EBodyType.valueOf(int), and unlisted numbers get whatever that
   * returns.
   */
  public PIMEMessage.EBodyType findValueByNumber(int number) {
    return PIMEMessage.EBodyType.valueOf(number);
  }
}
