package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.cv;
import unnamed.df;
import unnamed.dr;
import unnamed.dz;
import unnamed.ed;

/**
 * Blocking dispatcher that routes calls to the given BlockingInterface by method index.
 */
final class PIMEChatroom$ChatroomInfoApi$2 implements cv {
    final PIMEChatroom.ChatroomInfoApi.BlockingInterface val$impl;

    PIMEChatroom$ChatroomInfoApi$2(PIMEChatroom.ChatroomInfoApi.BlockingInterface blockingInterface) {
        this.val$impl = blockingInterface;
    }

    public final df.j getDescriptorForType() {
        return PIMEChatroom.ChatroomInfoApi.getDescriptor();
    }

    public final dr callBlockingMethod(df.i method, dz controller, dr request) throws ed {
        // Rejects a method from another service before its index is used, since index 0 could also
        // exist there.
        if (method.f() != PIMEChatroom.ChatroomInfoApi.getDescriptor()) {
            throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
        }
        // getChatroomInfo is the only method, at index 0; any other index throws AssertionError.
        switch (method.a()) {
            case 0:
                // A request that is not a ChatroomActionReq fails this cast with
                // ClassCastException.
                return this.val$impl.getChatroomInfo(controller, (PIMEChatroom.ChatroomActionReq) request);
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    public final dr getRequestPrototype(df.i method) {
        if (method.f() != PIMEChatroom.ChatroomInfoApi.getDescriptor()) {
            throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
        }
        switch (method.a()) {
            case 0:
                // Default instance of the request type that getChatroomInfo expects.
                return PIMEChatroom.ChatroomActionReq.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    public final dr getResponsePrototype(df.i method) {
        if (method.f() != PIMEChatroom.ChatroomInfoApi.getDescriptor()) {
            throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
        }
        switch (method.a()) {
            case 0:
                // Default instance of the response type that getChatroomInfo returns.
                return PIMEChatroom.ChatroomActionRsp.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }
}
