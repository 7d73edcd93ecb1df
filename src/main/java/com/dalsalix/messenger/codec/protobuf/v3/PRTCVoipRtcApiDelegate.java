/*
 * Adapts a callback-style RTCApi.Interface into the abstract RTCApi service class by forwarding
 * each of the four RPC methods unchanged to the wrapped implementation.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;

final class PRTCVoipRtcApiDelegate extends PRTCVoip.RTCApi {
    /**
     * Target of every forwarded call; results reach the caller only when this implementation
     * invokes the done callback.
     */
    final PRTCVoip.RTCApi.Interface impl;
    
    PRTCVoipRtcApiDelegate(PRTCVoip.RTCApi.Interface impl) {
      this.impl = impl;
    }
    
    /**
     * No work happens here, so the controller, request and callback reach impl exactly as
     * received, including null values.
     */
    public void getRTCChatRoom(
         RpcController controller,
         PRTCVoip.GetRTCChatRoomRequest request,
         RpcCallback<PRTCVoip.GetRTCChatRoomResponse> done) {
      impl.getRTCChatRoom(controller, request, done);
    }

    public void dialCall(
         RpcController controller,
         PRTCVoip.DialCallRequest request,
         RpcCallback<PRTCVoip.DialCallResponse> done) {
      impl.dialCall(controller, request, done);
    }

    public void voipHealthCheck(
         RpcController controller,
         PRTCVoip.VoipHealthCheckRequest request,
         RpcCallback<PRTCVoip.VoipHealthCheckResponse> done) {
      impl.voipHealthCheck(controller, request, done);
    }

    public void getVoipCall(
         RpcController controller,
         PRTCVoip.GetVoipCallRequest request,
         RpcCallback<PRTCVoip.GetVoipCallResponse> done) {
      impl.getVoipCall(controller, request, done);
    }

  }
