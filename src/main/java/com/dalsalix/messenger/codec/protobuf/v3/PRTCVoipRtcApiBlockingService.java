/*
 * Adapts a synchronous RTCApi implementation to protobuf's generic BlockingService, so a generic
 * RPC layer can call it by method descriptor. Each entry point first checks that the descriptor
 * belongs to the RTCApi service, then switches on the method's index: 0 is getRTCChatRoom, 1
 * dialCall, 2 voipHealthCheck, 3 getVoipCall. The same index selects the request prototype a
 * caller parses bytes into, the handler that consumes that request, and the response prototype, so
 * the three switches must keep the same order.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import com.google.protobuf.BlockingService;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RpcController;
import com.google.protobuf.ServiceException;

final class PRTCVoipRtcApiBlockingService implements BlockingService {
    /**
     * Handler that receives every dispatched call; it is set once in the constructor and never
     * replaced.
     */
    final PRTCVoip.RTCApi.BlockingInterface impl;
    
    PRTCVoipRtcApiBlockingService(PRTCVoip.RTCApi.BlockingInterface impl) {
      this.impl = impl;
    }
    
    public final Descriptors.ServiceDescriptor getDescriptorForType() {
      return PRTCVoip.RTCApi.getDescriptor();
    }

    public final Message callBlockingMethod(
         Descriptors.MethodDescriptor method,
         RpcController controller,
         Message request)
        throws ServiceException {
      // Descriptors are compared by identity, so a descriptor from any other service, even one
      // with matching method names, is rejected before its index is trusted.
      if (method.getService() != PRTCVoip.RTCApi.getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.callBlockingMethod() given method descriptor for " +
          "wrong service type.");
      }
      GeneratedMessage result;
      // The request is cast without a check, so passing a DialCallRequest with index 0, for
      // example, fails with a ClassCastException.
      switch(method.getIndex()) {
        case 0:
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
      // Any index above 3 lands here and raises an AssertionError instead of returning null.
      default:
          throw new java.lang.AssertionError("Can't get here.");
      }
      return result;
    }

    public final Message
        getRequestPrototype(
        Descriptors.MethodDescriptor method) {
      if (method.getService() != PRTCVoip.RTCApi.getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      GeneratedMessage result;
      switch(method.getIndex()) {
        case 0:
          // Default instances act as immutable prototypes from which callers build or parse the
          // request for this method.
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

    public final Message
        getResponsePrototype(
        Descriptors.MethodDescriptor method) {
      if (method.getService() != PRTCVoip.RTCApi.getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      GeneratedMessage result;
      // Mirrors the request switch index for index, giving the response type each handler returns.
      switch(method.getIndex()) {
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
