package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.cr;
import unnamed.db;
import unnamed.dn;
import unnamed.dv;
import unnamed.dz;

/**
 * Routes generic blocking calls for MessageApi to the wrapped implementation: case 0 to send, case
 * 1 to get, case 2 to sync.
 */
final class PIMEMessage$MessageApi$2
  implements cr
{
  final PIMEMessage.MessageApi.BlockingInterface impl;
  
  PIMEMessage$MessageApi$2(PIMEMessage.MessageApi.BlockingInterface blockingInterface)
  {
    this.impl = blockingInterface;
  }
  
  public final db.j getDescriptorForType()
  {
    return PIMEMessage.MessageApi.getDescriptor();
  }
  
  public final dn callBlockingMethod(db.i method, dv controller, dn request)
    throws dz
  {
    // Identity comparison: a method from any other service is rejected before its number is read.
    if (method.f() != PIMEMessage.MessageApi.getDescriptor()) {
      throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
    }
    // The cast throws ClassCastException if the request does not match the type for the chosen
    // case; any other case value ends in AssertionError.
    switch (method.a())
    {
    case 0: 
      return this.impl.send(controller, (PIMEMessage.SendPacketReq)request);
    case 1: 
      return this.impl.get(controller, (PIMEMessage.GetPacketReq)request);
    case 2: 
      return this.impl.sync(controller, (PIMEMessage.SynPacketReq)request);
    }
    throw new AssertionError("Can't get here.");
  }
  
  public final dn getRequestPrototype(db.i method)
  {
    if (method.f() != PIMEMessage.MessageApi.getDescriptor()) {
      throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
    }
    // These case numbers must stay aligned with callBlockingMethod.
    switch (method.a())
    {
    case 0: 
      return PIMEMessage.SendPacketReq.getDefaultInstance();
    case 1: 
      return PIMEMessage.GetPacketReq.getDefaultInstance();
    case 2: 
      return PIMEMessage.SynPacketReq.getDefaultInstance();
    }
    throw new AssertionError("Can't get here.");
  }
  
  public final dn getResponsePrototype(db.i method)
  {
    if (method.f() != PIMEMessage.MessageApi.getDescriptor()) {
      throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
    }
    switch (method.a())
    {
    case 0: 
      return PIMEMessage.SendPacketRsp.getDefaultInstance();
    case 1: 
      return PIMEMessage.GetPacketRsp.getDefaultInstance();
    case 2: 
      return PIMEMessage.GetPacketRsp.getDefaultInstance();
    }
    throw new AssertionError("Can't get here.");
  }
}
