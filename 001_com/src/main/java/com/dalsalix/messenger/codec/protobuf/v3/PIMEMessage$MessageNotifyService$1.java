package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.dt;
import unnamed.dv;

/**
 * Forwards each notifyMessage call, with its controller and done callback, unchanged to the
 * wrapped implementation.
 */
final class PIMEMessage$MessageNotifyService$1
  extends PIMEMessage.MessageNotifyService
{
  final PIMEMessage.MessageNotifyService.Interface impl;
  
  PIMEMessage$MessageNotifyService$1(PIMEMessage.MessageNotifyService.Interface notifyInterface)
  {
    super();
    this.impl = notifyInterface;
  }
  
  public void notifyMessage(dv controller, PIMEMessage.Packet packet, dt<PIMEBasic.ClientRspBase> done)
  {
    this.impl.notifyMessage(controller, packet, done);
  }
}
