package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.jr;

final class PRTCVoipActionTypeFinder implements jr.b<PRTCVoip.EVoipActionType> {
      /**
       * The result is exactly EVoipActionType.valueOf(number), including for numbers it does not
       * recognize.
       */
      public PRTCVoip.EVoipActionType findValueByNumber(int number) {
        return PRTCVoip.EVoipActionType.valueOf(number);
      }
    
      public jr.a findValueByNumber_2(int number) {
        return findValueByNumber(number);
      }
    }
