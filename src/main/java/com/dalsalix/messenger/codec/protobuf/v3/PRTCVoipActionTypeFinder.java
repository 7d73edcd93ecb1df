/*
 * Resolves a wire enum number to its EVoipActionType constant by delegating to
 * EVoipActionType.valueOf(int).
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import com.google.protobuf.Internal;

final class PRTCVoipActionTypeFinder implements Internal.EnumLiteMap<PRTCVoip.EVoipActionType> {
      public PRTCVoip.EVoipActionType findValueByNumber(int number) {
        return PRTCVoip.EVoipActionType.valueOf(number);
      }
    
    }
