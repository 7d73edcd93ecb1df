package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.iz;
import unnamed.jj;
import unnamed.jo;
import unnamed.jv;
import unnamed.kd;
import unnamed.kh;

/**
 * Dispatches generic calls to RTCApi.BlockingInterface by method.a(). A given index must select
 * the same method in callBlockingMethod, getRequestPrototype and getResponsePrototype.
 */
final class PRTCVoipRtcApiBlockingService implements iz {
    final PRTCVoip.RTCApi.BlockingInterface impl;
    
    PRTCVoipRtcApiBlockingService(PRTCVoip.RTCApi.BlockingInterface impl) {
      this.impl = impl;
    }
    
    public final jj.j getDescriptorForType() {
      return PRTCVoip.RTCApi.getDescriptor();
    }

    public final jv callBlockingMethod(
         jj.i method,
         kd controller,
         jv request)
        throws kh {
      // The check compares by reference against the RTCApi descriptor. A method from any other
      // service is rejected here, before any cast.
      if (method.f() != PRTCVoip.RTCApi.getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.callBlockingMethod() given method descriptor for " +
          "wrong service type.");
      }
      jo result;
      // The mapping is 0 getRTCChatRoom, 1 dialCall, 2 voipHealthCheck and 3 getVoipCall. A
      // reordering here must be made in the other two switches as well.
      switch(method.a()) {
        case 0:
          // This cast is the only check on the request type. A request of the wrong message type
          // throws ClassCastException here instead of the IllegalArgumentException above.
          result = impl.getRTCChatRoom(controller, (PRTCVoip.GetRTCChatRoomRequest)request);
          break;
        case 1:
          result = impl.dialCall(controller, (PRTCVoip.DialCallRequest)request);
          break;
        case 2:
          result = impl.voipHealthCheck(controller, (PRTCVoip.VoipHealthCheckRequest)request);
          break;
        case 3:
          result = impl.getVoipCall(controller, (PRTCVoip.GetVoipCallRequest)request);
          break;
      default:
          // Any index outside 0 to 3 ends here. Adding a method needs a new case in all three
          // switches.
          throw new java.lang.AssertionError("Can't get here.");
      }
      return result;
    }

    public final jv
        getRequestPrototype(
        jj.i method) {
      if (method.f() != PRTCVoip.RTCApi.getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      jo result;
      switch(method.a()) {
        case 0:
          // Default instances are returned, and the request indices have to pair with the response
          // indices below.
          result = PRTCVoip.GetRTCChatRoomRequest.getDefaultInstance();
          break;
        case 1:
          result = PRTCVoip.DialCallRequest.getDefaultInstance();
          break;
        case 2:
          result = PRTCVoip.VoipHealthCheckRequest.getDefaultInstance();
          break;
        case 3:
          result = PRTCVoip.GetVoipCallRequest.getDefaultInstance();
          break;
      default:
          throw new java.lang.AssertionError("Can't get here.");
      }
      return result;
    }

    public final jv
        getResponsePrototype(
        jj.i method) {
      if (method.f() != PRTCVoip.RTCApi.getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      jo result;
      switch(method.a()) {
        case 0:
          result = PRTCVoip.GetRTCChatRoomResponse.getDefaultInstance();
          break;
        case 1:
          result = PRTCVoip.DialCallResponse.getDefaultInstance();
          break;
        case 2:
          result = PRTCVoip.VoipHealthCheckResponse.getDefaultInstance();
          break;
        case 3:
          result = PRTCVoip.GetVoipCallResponse.getDefaultInstance();
          break;
      default:
          throw new java.lang.AssertionError("Can't get here.");
      }
      return result;
    }

  }
