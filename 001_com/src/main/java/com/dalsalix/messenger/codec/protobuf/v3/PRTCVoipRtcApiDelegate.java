package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.kb;
import unnamed.kd;

/**
 * Adapts an RTCApi.Interface to RTCApi by forwarding each call with the same controller, request
 * and done. Nothing is completed here, so whether done runs depends entirely on impl.
 */
final class PRTCVoipRtcApiDelegate extends PRTCVoip.RTCApi {
    final PRTCVoip.RTCApi.Interface impl;
    
    PRTCVoipRtcApiDelegate(PRTCVoip.RTCApi.Interface impl) {
      this.impl = impl;
    }
    
    public void getRTCChatRoom(
         kd controller,
         PRTCVoip.GetRTCChatRoomRequest request,
         kb<PRTCVoip.GetRTCChatRoomResponse> done) {
      impl.getRTCChatRoom(controller, request, done);
    }

    public void dialCall(
         kd controller,
         PRTCVoip.DialCallRequest request,
         kb<PRTCVoip.DialCallResponse> done) {
      impl.dialCall(controller, request, done);
    }

    public void voipHealthCheck(
         kd controller,
         PRTCVoip.VoipHealthCheckRequest request,
         kb<PRTCVoip.VoipHealthCheckResponse> done) {
      impl.voipHealthCheck(controller, request, done);
    }

    public void getVoipCall(
         kd controller,
         PRTCVoip.GetVoipCallRequest request,
         kb<PRTCVoip.GetVoipCallResponse> done) {
      impl.getVoipCall(controller, request, done);
    }

  }
