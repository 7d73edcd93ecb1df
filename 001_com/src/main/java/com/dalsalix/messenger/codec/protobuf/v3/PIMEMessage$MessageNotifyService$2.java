package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.cr;
import unnamed.db;
import unnamed.dn;
import unnamed.dv;
import unnamed.dz;

/**
 * Blocking adapter for MessageNotifyService, which has one method: only case 0 is handled, taking
 * a Packet and answering with a ClientRspBase.
 */
final class PIMEMessage$MessageNotifyService$2
  implements cr
{
  final PIMEMessage.MessageNotifyService.BlockingInterface impl;
  
  PIMEMessage$MessageNotifyService$2(PIMEMessage.MessageNotifyService.BlockingInterface blockingInterface)
  {
    this.impl = blockingInterface;
  }
  
  public final db.j getDescriptorForType()
  {
    return PIMEMessage.MessageNotifyService.getDescriptor();
  }
  
  public final dn callBlockingMethod(db.i method, dv controller, dn request)
    throws dz
  {
    // A method from another service throws IllegalArgumentException here instead of being
    // dispatched by its number.
    if (method.f() != PIMEMessage.MessageNotifyService.getDescriptor()) {
      throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
    }
    switch (method.a())
    {
    // A request that is not a Packet fails the cast with ClassCastException.
    case 0: 
      return this.impl.notifyMessage(controller, (PIMEMessage.Packet)request);
    }
    throw new AssertionError("Can't get here.");
  }
  
  public final dn getRequestPrototype(db.i method)
  {
    if (method.f() != PIMEMessage.MessageNotifyService.getDescriptor()) {
      throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
    }
    switch (method.a())
    {
    case 0: 
      return PIMEMessage.Packet.getDefaultInstance();
    }
    throw new AssertionError("Can't get here.");
  }
  
  public final dn getResponsePrototype(db.i method)
  {
    if (method.f() != PIMEMessage.MessageNotifyService.getDescriptor()) {
      throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
    }
    switch (method.a())
    {
    case 0: 
      return PIMEBasic.ClientRspBase.getDefaultInstance();
    }
    throw new AssertionError("Can't get here.");
  }
}
