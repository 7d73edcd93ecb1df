package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dt;
import unnamed.dv;

/**
 * Turns a MessageApi.Interface into a MessageApi by passing each call on to it unchanged.
 */
final class PIMEMessage$MessageApi$1 extends PIMEMessage.MessageApi {
  /**
   * The argument is not checked here. A null only fails on the first forwarded call, with a
   * NullPointerException.
   */
  PIMEMessage$MessageApi$1(PIMEMessage.MessageApi.Interface i) {
    super();
    impl = i;
  }

  final PIMEMessage.MessageApi.Interface impl;

  @Override
  public void get(
      dv controller,
      PIMEMessage.GetPacketReq request,
      dt<PIMEMessage.GetPacketRsp> done) {
    // The controller and callback pass straight through, so done is reached only when impl invokes
    // it.
    impl.get(controller, request, done);
  }

  @Override
  public void send(
      dv controller,
      PIMEMessage.SendPacketReq request,
      dt<PIMEMessage.SendPacketRsp> done) {
    impl.send(controller, request, done);
  }

  @Override
  public void sync(
      dv controller,
      PIMEMessage.SynPacketReq request,
      dt<PIMEMessage.GetPacketRsp> done) {
    // Sync answers with GetPacketRsp, the same response type as get.
    impl.sync(controller, request, done);
  }
}
