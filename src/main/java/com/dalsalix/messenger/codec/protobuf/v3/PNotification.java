package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

import org.lanvitor.common.mailer.MailHub;
import org.lanvitor.common.mailer.SimpleDeferred;

import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.BlockingService;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Internal;

/**
 * Holder for the file-level descriptor state and the nested types. The nested types read its
 * static fields, so under Java class initialization rules the first such read runs this class's
 * static initializer, which is what assigns those fields before they are used.
 */
public final class PNotification {
    

    /**
     * Read-only view shared by NotifyUpdateReq and its Builder, so code can inspect jid, update
     * and devuuid on either one. The get methods return the default value (an empty string or the
     * empty NotifyUpdate) when a field is absent, so only the has methods tell an unset field from
     * one set to its default.
     */
    public interface NotifyUpdateReqOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string devuuid = 3;</code>
         */
        boolean hasDevuuid();
        /**
         * <code>optional string devuuid = 3;</code>
         */
        String getDevuuid();

        /**
         * <code>required string jid = 1;</code>
         */
        boolean hasJid();
        /**
         * <code>required string jid = 1;</code>
         */
        String getJid();

        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
         */
        boolean hasUpdate();
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
         */
        NotifyUpdate getUpdate();
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
         */
        NotifyUpdateOrBuilder getUpdateOrBuilder();
    }
    /**
     * Returns the root assigned by the assigner callback in the static initializer; the service
     * and the enum find their own descriptors in it by position.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Written once, from the assigner callback, while the static initializer runs; code reached
     * during that initializer before the callback would see null here.
     */
    static Descriptors.FileDescriptor descriptor;

    static {
        // Callback that internalBuildGeneratedFileFrom invokes after the embedded bytes are parsed
        // and linked to the dependency descriptors. It publishes the root, then looks up each
        // message type by position, so every index passed to get must match that message's
        // position in the embedded descriptor, and the class pair given with it must be the one
        // whose fields the name array lists.
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Position 0 is paired with DirectPushReq, whose accessor table names Jids
                        // and Notification.
                        internal_static_com_dalsalix_messenger_codec_protobuf_DirectPushReq_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The i-th name pairs with the i-th field of the descriptor and is used to
                        // find accessors such as getJidsList, getJidsCount and hasNotification by
                        // reflection, so renaming an accessor without changing its entry here
                        // breaks reflective access through the field accessor table.
                        internal_static_com_dalsalix_messenger_codec_protobuf_DirectPushReq_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalsalix_messenger_codec_protobuf_DirectPushReq_descriptor,
                                new String[] { "Jids", "Notification", },
                                DirectPushReq.class,
                                DirectPushReq.Builder.class);
                        // Position 1 pairs with NotifyUpdateReq; its names Jid, Update and Devuuid
                        // follow the field order of the descriptor, which is why Devuuid comes
                        // last here even though the OrBuilder interface declares it first.
                        internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdateReq_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdateReq_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdateReq_descriptor,
                                new String[] { "Jid", "Update", "Devuuid", },
                                NotifyUpdateReq.class,
                                NotifyUpdateReq.Builder.class);
                        // Position 2 pairs with DirectNotification, with fields Action and
                        // Payload.
                        internal_static_com_dalsalix_messenger_codec_protobuf_DirectNotification_descriptor =
                                getDescriptor().getMessageTypes().get(2);
                        internal_static_com_dalsalix_messenger_codec_protobuf_DirectNotification_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalsalix_messenger_codec_protobuf_DirectNotification_descriptor,
                                new String[] { "Action", "Payload", },
                                DirectNotification.class,
                                DirectNotification.Builder.class);
                        // Position 3 pairs with NotifyUpdate; its six names must stay in step with
                        // the six fields cat, key, uts, ival, sval and bval.
                        internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdate_descriptor =
                                getDescriptor().getMessageTypes().get(3);
                        internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdate_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdate_descriptor,
                                new String[] { "Cat", "Key", "Uts", "Ival", "Sval", "Bval", },
                                NotifyUpdate.class,
                                NotifyUpdate.Builder.class);
                        // Returning null tells the descriptor builder that this file adds no
                        // extensions that need a registry.
                        return null;
                    }
                };
        // Parses the serialized descriptor, split across several string literals, resolves its
        // imports against the two descriptors listed below, and then calls the assigner. Calling
        // PIMEBasic.getDescriptor and PIMEConversation.getDescriptor here initializes those
        // classes first, so their descriptors exist before this file's descriptor is linked to
        // them.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[] {
            "\012\023PNotification.proto\022%com.dalsalix.mess" +
            "enger.codec.protobuf\032\017PIMEBasic.proto\032\026P" +
            "IMEConversation.proto\"n\012\015DirectPushReq\022\014" +
            "\012\004jids\030\001 \003(\011\022O\012\014notification\030\002 \002(\01329.com" +
            ".dalsalix.messenger.codec.protobuf.Direc" +
            "tNotification\"t\012\017NotifyUpdateReq\022\013\012\003jid\030" +
            "\001 \002(\011\022C\012\006update\030\002 \002(\01323.com.dalsalix.mes" +
            "senger.codec.protobuf.NotifyUpdate\022\017\012\007de" +
            "vuuid\030\003 \001(\011\"5\012\022DirectNotification\022\016\012\006act" +
            "ion\030\001 \002(\011\022\017\012\007payload\030\002 \001(\011\"\227\001\012\014NotifyUpd",
            "ate\022C\012\003cat\030\001 \002(\01626.com.dalsalix.messenge" +
            "r.codec.protobuf.EUpdateCategory\022\013\012\003key\030" +
            "\002 \001(\005\022\013\012\003uts\030\003 \001(\003\022\014\012\004ival\030\004 \001(\003\022\014\012\004sval" +
            "\030\005 \001(\011\022\014\012\004bval\030\006 \001(\010*2\012\017EUpdateCategory\022" +
            "\021\012\015EConversation\020\001\022\014\012\010EProfile\020\0022\230\002\012\027Dir" +
            "ectPushNotifyService\022\177\012\014directNotify\0229.c" +
            "om.dalsalix.messenger.codec.protobuf.Dir" +
            "ectNotification\0324.com.dalsalix.messenger" +
            ".codec.protobuf.ClientRspBase\022|\012\014notifyU" +
            "pdate\0226.com.dalsalix.messenger.codec.pro",
            "tobuf.NotifyUpdateReq\0324.com.dalsalix.mes" +
            "senger.codec.protobuf.ClientRspBaseB9\012(c" +
            "om.dalsalix.messenger.codec.protobuf.v3B" +
            "\015PNotification"
        },
                new Descriptors.FileDescriptor[] {
                        PIMEBasic.getDescriptor(),
                        PIMEConversation.getDescriptor(),
                },
                assigner);
    }

    /**
     * Private so the holder is never instantiated; all its members are static.
     */
    private PNotification() {}
    /**
     * Left empty because this file declares no extensions, so there is nothing to add to the
     * registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Descriptor and accessor table for DirectPushReq. Like the three pairs below, it is written
     * only by the assigner and read by the matching message's and builder's getDescriptor and
     * internalGetFieldAccessorTable.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_DirectPushReq_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_DirectPushReq_fieldAccessorTable;
    /**
     * Pair for NotifyUpdateReq, filled from message position 1.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdateReq_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdateReq_fieldAccessorTable;
    /**
     * Pair for DirectNotification, filled from message position 2.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_DirectNotification_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_DirectNotification_fieldAccessorTable;
    /**
     * Pair for NotifyUpdate, filled from message position 3.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdate_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdate_fieldAccessorTable;
    /**
     * Asynchronous service base. Subclasses implement directNotify and notifyUpdate, the inherited
     * callMethod routes generic invocations to them by method index, and the static factories
     * either adapt an Interface or BlockingInterface implementation into a service or wrap a
     * channel as a client stub.
     */
    public static abstract class DirectPushNotifyService
            implements Service {
        protected DirectPushNotifyService() {}

        /**
         * Callback-style contract with the same two methods as the service, for handlers that do
         * not extend the service class; newReflectiveService turns an implementation of it into a
         * full Service.
         */
        public interface Interface {
            void directNotify(
                    RpcController controller,
                    DirectNotification request,
                    RpcCallback<PIMEBasic.ClientRspBase> done);

            void notifyUpdate(
                    RpcController controller,
                    NotifyUpdateReq request,
                    RpcCallback<PIMEBasic.ClientRspBase> done);
        }

        /**
         * Wraps impl in an anonymous subclass whose two methods forward unchanged, so the
         * inherited callMethod, getRequestPrototype and getResponsePrototype can serve an
         * implementation that only implements Interface.
         */
        public static Service newReflectiveService(
                final Interface impl) {
            return new DirectPushNotifyService() {

                @Override
                public void directNotify(
                        RpcController controller,
                        DirectNotification request,
                        RpcCallback<PIMEBasic.ClientRspBase> done) {
                    // Passes controller and done through as given; impl is responsible for
                    // eventually invoking done.
                    impl.directNotify(controller, request, done);
                }

                @Override
                public void notifyUpdate(
                        RpcController controller,
                        NotifyUpdateReq request,
                        RpcCallback<PIMEBasic.ClientRspBase> done) {
                    impl.notifyUpdate(controller, request, done);
                }

            };
        }
        /**
         * Builds a synchronous BlockingService over impl: each call is checked against this
         * service's descriptor, dispatched by method index, and its response is returned directly
         * instead of through a callback.
         */
        public static BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
            return new BlockingService() {
                // Inside this anonymous class getDescriptor resolves to the enclosing service's
                // static descriptor, not to a message descriptor.
                public final Descriptors.ServiceDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public final Message callBlockingMethod(
                        Descriptors.MethodDescriptor method,
                        RpcController controller,
                        Message request) throws ServiceException {
                    // Descriptors are compared by identity, so a method descriptor from any other
                    // service, even one with the same method names, is rejected before dispatch.
                    if (method.getService() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "Service.callBlockingMethod() given method descriptor for " +
                                        "wrong service type.");
                    }
                    // Index 0 is directNotify and 1 is notifyUpdate; the cast throws
                    // ClassCastException if the request is not the message type that method
                    // expects.
                    switch (method.getIndex()) {
                        case 0:
                            return impl.directNotify(controller, (DirectNotification) request);
                        case 1:
                            return impl.notifyUpdate(controller, (NotifyUpdateReq) request);
                        default:
                            // Only an index past the two methods reaches this, which the identity
                            // check above rules out for descriptors of this service.
                            throw new AssertionError("Can't get here.");
                    }
                }

                // Returns the empty default instance that a transport can use to parse incoming
                // request bytes for the given method.
                public final Message
                getRequestPrototype(
                        Descriptors.MethodDescriptor method) {
                    if (method.getService() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "Service.getRequestPrototype() given method " +
                                        "descriptor for wrong service type.");
                    }
                    switch (method.getIndex()) {
                        case 0:
                            return PNotification.DirectNotification.getDefaultInstance();
                        case 1:
                            return PNotification.NotifyUpdateReq.getDefaultInstance();
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }

                // Both methods answer with PIMEBasic.ClientRspBase, so each index returns its
                // default instance.
                public final Message
                getResponsePrototype(
                        Descriptors.MethodDescriptor method) {
                    if (method.getService() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "Service.getResponsePrototype() given method " +
                                        "descriptor for wrong service type.");
                    }
                    switch (method.getIndex()) {
                        case 0:
                            return PIMEBasic.ClientRspBase.getDefaultInstance();
                        case 1:
                            return PIMEBasic.ClientRspBase.getDefaultInstance();
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }
            };
        }

        /**
         * Server-side handler for method index 0; an implementation reports its result by invoking
         * done with a ClientRspBase.
         */
        public abstract void directNotify(
                RpcController controller,
                DirectNotification request,
                RpcCallback<PIMEBasic.ClientRspBase> done);

        /**
         * Server-side handler for method index 1, reached from callMethod after the request is
         * cast to NotifyUpdateReq.
         */
        public abstract void notifyUpdate(
                RpcController controller,
                NotifyUpdateReq request,
                RpcCallback<PIMEBasic.ClientRspBase> done);

        /**
         * Handler contract that, unlike Interface, takes no RpcController or RpcCallback: each
         * method receives a MailHub, a SimpleDeferred for the ClientRspBase and the request, and
         * may throw any checked exception.
         */
        public interface RpcAsyncInterface {
            void directNotify(
                    final MailHub publisher,
                    final SimpleDeferred<PIMEBasic.ClientRspBase> deferred,
                    DirectNotification request) throws Exception;

            void notifyUpdate(
                    final MailHub publisher,
                    final SimpleDeferred<PIMEBasic.ClientRspBase> deferred,
                    NotifyUpdateReq request) throws Exception;
        }

        /**
         * Client side for synchronous calls: the returned stub sends each request through channel
         * and returns once the channel yields the response.
         */
        public static BlockingInterface newBlockingStub(
                final BlockingRpcChannel channel) {
            return new BlockingStub(channel);
        }

        /**
         * Synchronous form of the two methods, implemented by BlockingStub on the client and
         * consumed by newReflectiveBlockingService on the server; failures surface as
         * ServiceException.
         */
        public interface BlockingInterface {
            PIMEBasic.ClientRspBase directNotify(
                    RpcController controller,
                    DirectNotification request)
                    throws ServiceException;

            PIMEBasic.ClientRspBase notifyUpdate(
                    RpcController controller,
                    NotifyUpdateReq request)
                    throws ServiceException;
        }

        /**
         * Stateless apart from the channel, so one instance can be reused for many calls on that
         * channel.
         */
        private static final class BlockingStub implements BlockingInterface {
            private BlockingStub(BlockingRpcChannel channel) {
                this.channel = channel;
            }

            private final BlockingRpcChannel channel;

            @Override
            public PIMEBasic.ClientRspBase directNotify(
                    RpcController controller,
                    DirectNotification request)
                    throws ServiceException {
                // Looks up method 0 from the service descriptor and passes the ClientRspBase
                // default instance as the prototype the channel uses to build the response; the
                // cast holds as long as the channel returns a message of that prototype's type.
                return (PIMEBasic.ClientRspBase) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(0),
                        controller,
                        request,
                        PIMEBasic.ClientRspBase.getDefaultInstance());
            }


            @Override
            public PIMEBasic.ClientRspBase notifyUpdate(
                    RpcController controller,
                    NotifyUpdateReq req)
                    throws ServiceException {
                // Same pattern for method 1; the method descriptor, not the request type, tells
                // the channel which call is being made.
                return (PIMEBasic.ClientRspBase) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(1),
                        controller,
                        req,
                        PIMEBasic.ClientRspBase.getDefaultInstance());
            }

        }


        /**
         * Client side for asynchronous calls; the returned Stub forwards each request to channel
         * and delivers the response through the caller's callback.
         */
        public static Stub newStub(
                RpcChannel channel) {
            return new Stub(channel);
        }

        /**
         * Asynchronous client. It extends the service itself, so a generic callMethod on a Stub
         * lands in these overrides, which in turn forward to the channel.
         */
        public static final class Stub
                extends DirectPushNotifyService
                implements Interface {
            private Stub(RpcChannel channel) {
                this.channel = channel;
            }

            private final RpcChannel channel;

            /**
             * Exposes the channel the stub was built with, so callers can reuse it for other
             * stubs.
             */
            public RpcChannel getChannel() {
                return channel;
            }

            @Override
            public void directNotify(
                    RpcController controller,
                    DirectNotification request,
                    RpcCallback<PIMEBasic.ClientRspBase> done) {
                // generalizeCallback lets the typed done callback be passed where the channel
                // expects a callback of plain Message; the class and default instance let it
                // convert a response that arrives as another Message implementation into a
                // ClientRspBase.
                channel.callMethod(
                        getDescriptor().getMethods().get(0),
                        controller,
                        request,
                        PIMEBasic.ClientRspBase.getDefaultInstance(),
                        RpcUtil.generalizeCallback(
                                done,
                                PIMEBasic.ClientRspBase.class,
                                PIMEBasic.ClientRspBase.getDefaultInstance()));
            }

            @Override
            public void notifyUpdate(
                    RpcController controller,
                    NotifyUpdateReq req,
                    RpcCallback<PIMEBasic.ClientRspBase> done) {
                // Forwards method 1 in the same way; the channel decides when, and on which
                // thread, done is invoked.
                channel.callMethod(
                        getDescriptor().getMethods().get(1),
                        controller,
                        req,
                        PIMEBasic.ClientRspBase.getDefaultInstance(),
                        RpcUtil.generalizeCallback(
                                done,
                                PIMEBasic.ClientRspBase.class,
                                PIMEBasic.ClientRspBase.getDefaultInstance()));
            }

        }

        /**
         * The file declares a single service, taken from position 0 of the file descriptor's
         * service list; both stubs and callMethod rely on this.
         */
        public static final Descriptors.ServiceDescriptor getDescriptor() {
            return PNotification
                    .getDescriptor().getServices().get(0);
        }
        /**
         * Instance form of the static lookup, required by the Service interface.
         */
        public final Descriptors.ServiceDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        /**
         * Generic entry point. After the identity check, it casts the request, narrows done with
         * specializeCallback and calls the subclass handler, then returns at once; the response
         * reaches done whenever the handler invokes it.
         */
        public final void callMethod(
                Descriptors.MethodDescriptor method,
                RpcController controller,
                Message request,
                RpcCallback<
                        Message> done) {
            if (method.getService() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "Service.callMethod() given method descriptor for wrong " +
                                "service type.");
            }
            switch (method.getIndex()) {
                case 0:
                    this.directNotify(controller, (
                            PNotification.DirectNotification) request,
                            RpcUtil.<
                                    PIMEBasic.ClientRspBase>specializeCallback(
                                    done));
                    return;
                case 1:
                    this.notifyUpdate(controller, (
                                    PNotification.NotifyUpdateReq) request,
                            RpcUtil.<
                                    PIMEBasic.ClientRspBase>specializeCallback(
                                    done));
                    return;
                default:
                    throw new AssertionError("Can't get here.");
            }
        }

        /**
         * Gives the request default instance per method index, so a transport can parse raw bytes
         * before calling callMethod.
         */
        public final Message
        getRequestPrototype(
                Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "Service.getRequestPrototype() given method " +
                                "descriptor for wrong service type.");
            }
            switch (method.getIndex()) {
                case 0:
                    return PNotification.DirectNotification.getDefaultInstance();
                case 1:
                    return PNotification.NotifyUpdateReq.getDefaultInstance();
                default:
                    throw new AssertionError("Can't get here.");
            }
        }

        /**
         * Both indices share the same response type, so both return the ClientRspBase default
         * instance.
         */
        public final Message
        getResponsePrototype(
                Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "Service.getResponsePrototype() given method " +
                                "descriptor for wrong service type.");
            }
            switch (method.getIndex()) {
                case 0:
                    return PIMEBasic.ClientRspBase.getDefaultInstance();
                case 1:
                    return PIMEBasic.ClientRspBase.getDefaultInstance();
                default:
                    throw new AssertionError("Can't get here.");
            }
        }

    }

    /**
     * Immutable request carrying a repeated list of jids and a required DirectNotification. Only
     * notification has a presence bit (0x1 in bitField0_); the list needs none because an empty
     * list is written as nothing at all.
     */
    public static class DirectPushReq extends
            GeneratedMessage
            implements DirectPushReqOrBuilder {
        /**
         * Used by Builder.buildPartial, which assigns the fields directly after construction.
         */
        protected DirectPushReq(Builder builder) {
            super(builder);
        }
        /**
         * Leaves every field unset; the static block uses it, followed by initFields, to create
         * the default instance.
         */
        protected DirectPushReq(boolean noInit) {}

        /**
         * Shared empty message, also used by Builder.mergeFrom as an identity fast path that skips
         * merging altogether.
         */
        protected static DirectPushReq defaultInstance;
        public static DirectPushReq getDefaultInstance() {
            return defaultInstance;
        }

        public DirectPushReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_DirectPushReq_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_DirectPushReq_fieldAccessorTable;
        }

        /**
         * Bit 0x1 records that notification was present when the message was built or parsed.
         */
        private int bitField0_;
        public static final int JIDS_FIELD_NUMBER = 1;
        /**
         * Holds LazyStringArrayList.EMPTY, a list the builder wrapped in
         * UnmodifiableLazyStringList, or a list taken from another built message; getJidsList
         * returns it as is.
         */
        private LazyStringList jids_;
        /**
         * <code>repeated string jids = 1;</code>
         */
        public List<String>
        getJidsList() {
            return jids_;
        }
        /**
         * <code>repeated string jids = 1;</code>
         */
        public int getJidsCount() {
            return jids_.size();
        }
        /**
         * <code>repeated string jids = 1;</code>
         */
        public String getJids(int index) {
            return jids_.get(index);
        }

        public static final int NOTIFICATION_FIELD_NUMBER = 2;
        private PNotification.DirectNotification notification_;
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
         */
        public boolean hasNotification() {
            // Presence comes from the bit, not from comparing with the default, so an explicitly
            // set but empty notification still counts as present.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
         */
        public PNotification.DirectNotification getNotification() {
            return notification_;
        }
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
         */
        public PNotification.DirectNotificationOrBuilder getNotificationOrBuilder() {
            return notification_;
        }

        /**
         * Sets the values the default instance reports: an empty list and the empty
         * DirectNotification. The bits stay 0, so the default instance reports notification as
         * absent.
         */
        private void initFields() {
            jids_ = LazyStringArrayList.EMPTY;
            notification_ = PNotification.DirectNotification.getDefaultInstance();
        }
        /**
         * -1 means not yet computed, 0 means a required field is missing, 1 means complete;
         * caching is sound because a built message never changes.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // notification is required, and it must be complete in turn, which for
            // DirectNotification means its action is set.
            if (!hasNotification()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getNotification().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first also memoizes the nested notification's size, which
            // writeMessage needs for its length prefix.
            getSerializedSize();
            // Each jid is written as raw bytes under tag 10 (field 1, length-delimited), in list
            // order; an entry held as a String is encoded to UTF-8 by getByteString.
            for (int i = 0; i < jids_.size(); i++) {
                output.writeBytes(1, jids_.getByteString(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(2, notification_);
            }
            // Unknown fields kept from parsing are appended last, so fields this code does not
            // know survive a parse-and-write round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 until first computed; safe to cache for the same reason as memoizedIsInitialized.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                // Sums each jid's length prefix plus bytes, then adds one byte per entry for the
                // tag, since tag 10 fits in a single varint byte. For jids "ab" and "xyz" that is
                // (1+2)+(1+3)=7 data bytes plus 2 tag bytes, 9 in all.
                int dataSize = 0;
                for (int i = 0; i < jids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(jids_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getJidsList().size();
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize includes the tag, the length prefix and the nested message's
                // own size.
                size += CodedOutputStream
                        .computeMessageSize(2, notification_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Delegates to GeneratedMessage so Java serialization of this message goes through the
         * superclass's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom variant merges the input into a fresh builder and ends with buildParsed,
         * so input without any jids is accepted, but input lacking a complete notification throws
         * InvalidProtocolBufferException.
         */
        public static DirectPushReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static DirectPushReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extRegistry)).buildParsed();
        }
        public static DirectPushReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static DirectPushReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extRegistry)).buildParsed();
        }
        public static DirectPushReq parseFrom(InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static DirectPushReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extRegistry)).buildParsed();
        }
        public static DirectPushReq parseFrom(CodedInputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static DirectPushReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extRegistry))
                    .buildParsed();
        }
        /**
         * Reads a varint length prefix and then that many bytes. Returns null when the stream ends
         * before a prefix, so a caller can loop until null to read a sequence of messages from one
         * stream.
         */
        public static DirectPushReq parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DirectPushReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Each new builder starts from the same values as the default instance.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Starts a builder pre-filled from this message; later edits to the builder leave this
         * message unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(
                PNotification.DirectPushReq prototype) {
            // Merging from the prototype shares its read-only jids list until the builder's first
            // edit copies it.
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Used when this message is edited as a nested field of another builder; parent is told
         * about changes so it can drop its own cached state.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of DirectPushReq. Its bitField0_ uses 0x1 to mean the builder owns a
         * private mutable jids list and 0x2 for notification presence; buildPartial moves the
         * notification bit down to the message's 0x1.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements PNotification.DirectPushReqOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_DirectPushReq_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_DirectPushReq_fieldAccessorTable;
            }

            private Builder() {
                // Builders created through create start with jids as the shared empty list and
                // notification as the empty default.
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When GeneratedMessage.alwaysUseFieldBuilders is set, the nested field builder is
             * created up front, so the field-builder path is taken instead of the plain-field
             * path.
             */
            private void maybeForceBuilderInitialization() {
                if (PNotification.DirectPushReq
                        .alwaysUseFieldBuilders) {
                    getNotificationFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets jids to the shared empty list and drops the ownership bit, so the next add
             * copies into a new list instead of writing into EMPTY; notification returns to its
             * default through whichever storage is active.
             */
            public Builder clear() {
                super.clear();
                jids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (notificationBuilder_ == null) {
                    notification_ = PNotification.DirectNotification.getDefaultInstance();
                } else {
                    notificationBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Copies through buildPartial, so a builder still missing its notification can be
             * cloned without throwing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PNotification.DirectPushReq.getDescriptor();
            }

            public DirectPushReq getDefaultInstanceForType() {
                return PNotification.DirectPushReq.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when notification is missing or lacks its
             * action; buildPartial skips that check.
             */
            public DirectPushReq build() {
                DirectPushReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same check as build but rethrown as InvalidProtocolBufferException, so callers of
             * parseFrom only need to handle parse errors.
             */
            private DirectPushReq buildParsed()
                    throws InvalidProtocolBufferException {
                DirectPushReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }
            public DirectPushReq buildPartial() {
                DirectPushReq result = new DirectPushReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // If the builder owns a mutable list, that list is wrapped read-only and handed to
                // the message, and ownership is dropped so a later builder edit copies it first
                // instead of changing the built message.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    jids_ = new UnmodifiableLazyStringList(jids_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.jids_ = jids_;
                // Builder bit 0x2 (notification) becomes message bit 0x1; the jids ownership bit
                // has no counterpart in the message.
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                // When a field builder exists it builds the nested message; otherwise the stored
                // message is shared, which is fine because built messages are immutable.
                if (notificationBuilder_ == null) {
                    result.notification_ = notification_;
                } else {
                    result.notification_ = notificationBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Records that the current state has been built, which governs when later changes
                // are reported to a parent builder.
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path for DirectPushReq; any other message type goes through the
             * reflective merge in the superclass.
             */
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof DirectPushReq) {
                    return mergeFrom((DirectPushReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the shared default instance does nothing. jids are appended, never replaced:
             * when this builder's list is empty it adopts the other message's read-only list and
             * drops ownership, otherwise it makes sure it owns its list and appends. Merging [c]
             * into [a, b] gives [a, b, c].
             */
            public Builder mergeFrom(DirectPushReq other) {
                if (other == getDefaultInstance()) return this;
                if (!other.jids_.isEmpty()) {
                    if (jids_.isEmpty()) {
                        jids_ = other.jids_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureJidsIsMutable();
                        jids_.addAll(other.jids_);
                    }
                    onChanged();
                }
                // The nested notification is merged field by field, not replaced, when this
                // builder already holds one.
                if (other.hasNotification()) {
                    mergeNotification(other.getNotification());
                }
                // Unknown fields from other are merged in as well, so they are written out again
                // by the next build.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, because the builder can still change between calls.
             */
            public final boolean isInitialized() {
                if (!hasNotification()) {

                    return false;
                }
                if (!getNotification().isInitialized()) {

                    return false;
                }
                return true;
            }

            /**
             * Reads tags until readTag returns 0 at end of input, or until parseUnknownField
             * returns false on an end-group tag; unrecognized fields collect in unknownFields,
             * which is stored on either exit.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // Java matches case labels regardless of their order, so this default
                        // branch only runs for tags other than 0, 10 and 18.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, (1 << 3) | 2; each occurrence
                        // appends one jid as raw bytes, decoded to a String only when read.
                        case 10: {
                            ensureJidsIsMutable();
                            jids_.add(input.readBytes());
                            break;
                        }
                        // Tag 18 is field 2, length-delimited. A second occurrence is merged into
                        // the notification already read rather than replacing it, which is the
                        // protocol buffer rule for singular message fields.
                        case 18: {
                            PNotification.DirectNotification.Builder subBuilder = PNotification.DirectNotification.newBuilder();
                            if (hasNotification()) {
                                subBuilder.mergeFrom(getNotification());
                            }
                            input.readMessage(subBuilder, extRegistry);
                            // buildPartial is used so an incomplete nested message does not fail
                            // here; completeness is checked once, by buildParsed, after the whole
                            // input is read.
                            setNotification(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            /**
             * Layout: 0x1 means jids_ is a private mutable copy, 0x2 means notification is
             * present.
             */
            private int bitField0_;

            /**
             * Starts as the shared empty list; ensureJidsIsMutable copies it before the first
             * write.
             */
            private LazyStringList jids_ = LazyStringArrayList.EMPTY;
            /**
             * Copies jids_ into a new LazyStringArrayList on the first write after construction,
             * clear, adoption in mergeFrom or buildPartial, then sets 0x1 so later writes go
             * straight to the copy; this keeps lists shared with built messages from changing.
             */
            private void ensureJidsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    jids_ = new LazyStringArrayList(jids_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * <code>repeated string jids = 1;</code>
             */
            public List<String>
            getJidsList() {
                // Returns a read-only view of the list object held at the time of the call, so
                // callers cannot bypass the ownership bit by writing into it.
                return Collections.unmodifiableList(jids_);
            }
            /**
             * <code>repeated string jids = 1;</code>
             */
            public int getJidsCount() {
                return jids_.size();
            }
            /**
             * <code>repeated string jids = 1;</code>
             */
            public String getJids(int index) {
                return jids_.get(index);
            }
            /**
             * <code>repeated string jids = 1;</code>
             */
            public Builder setJids(
                    int index, String value) {
                // Rejects null; index must lie in 0 to count-1, otherwise the underlying list
                // throws IndexOutOfBoundsException.
                if (value == null) { throw new NullPointerException(); }
                ensureJidsIsMutable();
                jids_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string jids = 1;</code>
             */
            public Builder addJids(
                    String value) {
                // Null is rejected before ensureJidsIsMutable, so a failed call leaves ownership
                // and contents as they were.
                if (value == null) { throw new NullPointerException(); }
                ensureJidsIsMutable();
                jids_.add(value);
                onChanged();
                return this;
            }
            /**
             * Package-private byte form with no null check; the bytes are stored as given and
             * decoded only when read.
             */
            void addJids(ByteString value) {
                ensureJidsIsMutable();
                jids_.add(value);
                onChanged();
            }
            /**
             * <code>repeated string jids = 1;</code>
             */
            public Builder addAllJids(
                    Iterable<String> values) {
                // Copies first so appending never touches a list shared with a built message.
                ensureJidsIsMutable();
                addAll(values, jids_);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string jids = 1;</code>
             */
            public Builder clearJids() {
                // Reverts to the shared empty list instead of clearing in place, because the
                // current list may belong to a built message.
                jids_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * Stored message used until a field builder is created; after that it is null and
             * notificationBuilder_ holds the value, and every accessor below picks its branch by
             * checking notificationBuilder_.
             */
            private PNotification.DirectNotification notification_ = PNotification.DirectNotification.getDefaultInstance();
            private SingleFieldBuilder<
                    PNotification.DirectNotification, PNotification.DirectNotification.Builder, PNotification.DirectNotificationOrBuilder> notificationBuilder_;
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
             */
            public boolean hasNotification() {
                // Builder-side presence uses bit 0x2, unlike the message's 0x1.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
             */
            public PNotification.DirectNotification getNotification() {
                // Reads from whichever storage currently owns the value; on the field-builder
                // path, getMessage returns the nested builder's current state.
                if (notificationBuilder_ == null) {
                    return notification_;
                } else {
                    return notificationBuilder_.getMessage();
                }
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
             */
            public Builder setNotification(PNotification.DirectNotification value) {
                // Replaces the nested message outright and sets presence bit 0x2; on the plain
                // path a null value is rejected here.
                if (notificationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    notification_ = value;
                    onChanged();
                } else {
                    notificationBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
             */
            public Builder setNotification(
                    PNotification.DirectNotification.Builder builderForValue) {
                // Calls build on the given builder, so a notification without an action throws
                // here rather than at the outer build.
                if (notificationBuilder_ == null) {
                    notification_ = builderForValue.build();
                    onChanged();
                } else {
                    notificationBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
             */
            public Builder mergeNotification(PNotification.DirectNotification value) {
                // If a non-default notification is already present, the two are merged field by
                // field, with the fields set in value winning; otherwise value is stored as is.
                // Existing action "a" with payload "p", merged with a value holding only action
                // "b", gives action "b" and payload "p".
                if (notificationBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            notification_ != PNotification.DirectNotification.getDefaultInstance()) {
                        notification_ =
                                PNotification.DirectNotification.newBuilder(notification_).mergeFrom(value).buildPartial();
                    } else {
                        notification_ = value;
                    }
                    onChanged();
                } else {
                    notificationBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
             */
            public Builder clearNotification() {
                // Resets through whichever storage is active, so an existing field builder is kept
                // and emptied rather than discarded.
                if (notificationBuilder_ == null) {
                    notification_ = PNotification.DirectNotification.getDefaultInstance();
                    onChanged();
                } else {
                    notificationBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
             */
            public PNotification.DirectNotification.Builder getNotificationBuilder() {
                // Marks notification present before anything is set on the returned builder and
                // switches this builder to the field-builder path; edits made through the returned
                // builder show up here.
                bitField0_ |= 0x00000002;
                onChanged();
                return getNotificationFieldBuilder().getBuilder();
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
             */
            public PNotification.DirectNotificationOrBuilder getNotificationOrBuilder() {
                // Avoids building: on the field-builder path it returns the live nested builder or
                // its cached message.
                if (notificationBuilder_ != null) {
                    return notificationBuilder_.getMessageOrBuilder();
                } else {
                    return notification_;
                }
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
             */
            private SingleFieldBuilder<
                    PNotification.DirectNotification, PNotification.DirectNotification.Builder, PNotification.DirectNotificationOrBuilder>
            getNotificationFieldBuilder() {
                // Created once, seeded with the current message, with getParentForChildren so
                // nested edits mark this builder changed; notification_ is nulled right after so
                // only one storage holds the value.
                if (notificationBuilder_ == null) {
                    notificationBuilder_ = new SingleFieldBuilder<
                            PNotification.DirectNotification, PNotification.DirectNotification.Builder, PNotification.DirectNotificationOrBuilder>(
                            notification_,
                            getParentForChildren(),
                            isClean());
                    notification_ = null;
                }
                return notificationBuilder_;
            }

        }

        static {
            // Builds the shared default without going through a builder, then fills its fields;
            // its bits stay 0, so every has method on it returns false.
            defaultInstance = new DirectPushReq(true);
            defaultInstance.initFields();
        }

    }


    /**
     * Read-only view shared by DirectPushReq and its Builder; the builder returns a read-only view
     * of jids, the message returns its list as stored.
     */
    public interface DirectPushReqOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>repeated string jids = 1;</code>
         */
        List<String>
        getJidsList();
        /**
         * <code>repeated string jids = 1;</code>
         */
        int getJidsCount();
        /**
         * <code>repeated string jids = 1;</code>
         */
        String getJids(int index);

        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
         */
        boolean hasNotification();
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
         */
        PNotification.DirectNotification getNotification();
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.DirectNotification notification = 2;</code>
         */
        PNotification.DirectNotificationOrBuilder getNotificationOrBuilder();
    }

    /**
     * Immutable request with a required jid, a required NotifyUpdate and an optional devuuid,
     * tracked by presence bits 0x1, 0x2 and 0x4, which the builder uses in the same layout.
     */
    public static class NotifyUpdateReq extends
            GeneratedMessage
            implements NotifyUpdateReqOrBuilder {
        protected NotifyUpdateReq(Builder builder) {
            super(builder);
        }
        /**
         * Used only by the static block to create the default instance, whose fields initFields
         * then fills.
         */
        protected NotifyUpdateReq(boolean noInit) {}

        protected static NotifyUpdateReq defaultInstance;
        public static NotifyUpdateReq getDefaultInstance() {
            return defaultInstance;
        }

        public NotifyUpdateReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdateReq_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdateReq_fieldAccessorTable;
        }

        /**
         * 0x1 jid, 0x2 update, 0x4 devuuid.
         */
        private int bitField0_;
        public static final int JID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or the raw ByteString read from the wire; the accessors swap it to
         * whichever form was asked for last, so repeated calls avoid converting again.
         */
        private Object jid_;
        /**
         * <code>required string jid = 1;</code>
         */
        public boolean hasJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string jid = 1;</code>
         */
        public String getJid() {
            // Decodes bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
            // invalid bytes are decoded again on each call and kept as bytes, so writing the
            // message emits them unchanged.
            final Object ref = jid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    jid_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a String to UTF-8 once and keeps the ByteString, which writeTo and
         * getSerializedSize use.
         */
        private ByteString getJidBytes() {
            final Object ref = jid_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                jid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int UPDATE_FIELD_NUMBER = 2;
        /**
         * Either the empty default NotifyUpdate or the message handed over by the builder;
         * hasUpdate, not this value, tells whether it was set.
         */
        private PNotification.NotifyUpdate update_;
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
         */
        public boolean hasUpdate() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
         */
        public PNotification.NotifyUpdate getUpdate() {
            return update_;
        }
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
         */
        public PNotification.NotifyUpdateOrBuilder getUpdateOrBuilder() {
            return update_;
        }

        public static final int DEVUUID_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString handling as jid_, for the optional field 3.
         */
        private Object devuuid_;
        /**
         * <code>optional string devuuid = 3;</code>
         */
        public boolean hasDevuuid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string devuuid = 3;</code>
         */
        public String getDevuuid() {
            // Returns an empty string when devuuid is absent, the value set by initFields.
            final Object ref = devuuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    devuuid_ = s;
                }
                return s;
            }
        }
        /**
         * Private byte accessor used only for writing and sizing field 3.
         */
        private ByteString getDevuuidBytes() {
            final Object ref = devuuid_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                devuuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults: empty jid and devuuid and the empty NotifyUpdate. The presence bits are
         * untouched, so the default instance reports every field absent.
         */
        private void initFields() {
            jid_ = "";
            update_ = PNotification.NotifyUpdate.getDefaultInstance();
            devuuid_ = "";
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Both jid and update must be present and update must carry its required cat; devuuid is
         * optional and not checked.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasJid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUpdate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getUpdate().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Memoizes this message's size and, through it, the size of update, which writeMessage
            // uses for the length prefix.
            getSerializedSize();
            // Fields go out in field-number order, 1, 2, 3, each only when its bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, update_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDevuuidBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Each term includes tag, length prefix and content; a jid of 5 ASCII bytes adds 1 + 1 + 5
         * = 7.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, update_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getDevuuidBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every variant fails with InvalidProtocolBufferException when jid or update is absent
         * after parsing, or when update has no cat.
         */
        public static NotifyUpdateReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static NotifyUpdateReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extRegistry)).buildParsed();
        }
        public static NotifyUpdateReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static NotifyUpdateReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extRegistry)).buildParsed();
        }
        public static NotifyUpdateReq parseFrom(InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static NotifyUpdateReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extRegistry)).buildParsed();
        }
        public static NotifyUpdateReq parseFrom(CodedInputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static NotifyUpdateReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extRegistry))
                    .buildParsed();
        }
        /**
         * Returns null at a clean end of stream, before any length prefix, instead of throwing.
         */
        public static NotifyUpdateReq parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static NotifyUpdateReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public Builder toBuilder() {
            // The new builder copies jid and devuuid as they are stored, String or ByteString.
            return newBuilder(this);
        }

        public static Builder newBuilder(
                PNotification.NotifyUpdateReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Called when this message is edited as a nested field; the parent is notified of later
         * changes.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable form of NotifyUpdateReq. jid and devuuid are plain immutable values and are
         * shared on buildPartial; update lives in update_ until a field builder is requested, then
         * in updateBuilder_.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements PNotification.NotifyUpdateReqOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdateReq_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdateReq_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Forces the update field builder only when alwaysUseFieldBuilders is set, the only
             * nested message in this type.
             */
            private void maybeForceBuilderInitialization() {
                if (PNotification.NotifyUpdateReq
                        .alwaysUseFieldBuilders) {
                    getUpdateFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Each field returns to its default and its bit is cleared; an existing update field
             * builder is kept and emptied.
             */
            public Builder clear() {
                super.clear();
                jid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (updateBuilder_ == null) {
                    update_ = PNotification.NotifyUpdate.getDefaultInstance();
                } else {
                    updateBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                devuuid_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Goes through buildPartial, so a builder without jid or update can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PNotification.NotifyUpdateReq.getDescriptor();
            }

            public NotifyUpdateReq getDefaultInstanceForType() {
                return PNotification.NotifyUpdateReq.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException if jid or update is missing or update lacks
             * cat.
             */
            public NotifyUpdateReq build() {
                NotifyUpdateReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Used by the parse methods so that missing required fields surface as
             * InvalidProtocolBufferException.
             */
            private NotifyUpdateReq buildParsed()
                    throws InvalidProtocolBufferException {
                NotifyUpdateReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }
            /**
             * Copies each presence bit across unchanged, since builder and message share the bit
             * layout here, and shares the String or ByteString values directly because both are
             * immutable.
             */
            public NotifyUpdateReq buildPartial() {
                NotifyUpdateReq result = new NotifyUpdateReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.jid_ = jid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (updateBuilder_ == null) {
                    result.update_ = update_;
                } else {
                    // build, not buildPartial, so an incomplete nested update throws here; the
                    // outer isInitialized check would reject it anyway.
                    result.update_ = updateBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.devuuid_ = devuuid_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(
                    Message other) {
                // Only an exact NotifyUpdateReq takes the typed path; other message types use the
                // reflective merge.
                if (other instanceof NotifyUpdateReq) {
                    return mergeFrom((NotifyUpdateReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalar fields present in other overwrite this builder's values, update is merged
             * recursively, and fields absent in other leave this builder's values alone; merging
             * the default instance returns immediately.
             */
            public Builder mergeFrom(NotifyUpdateReq other) {
                if (other == getDefaultInstance()) return this;
                if (other.hasJid()) {
                    setJid(other.getJid());
                }
                if (other.hasUpdate()) {
                    mergeUpdate(other.getUpdate());
                }
                if (other.hasDevuuid()) {
                    setDevuuid(other.getDevuuid());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Checked live on every call, in the same order as the message's memoized check.
             */
            public final boolean isInitialized() {
                if (!hasJid()) {

                    return false;
                }
                if (!hasUpdate()) {

                    return false;
                }
                if (!getUpdate().isInitialized()) {

                    return false;
                }
                return true;
            }

            /**
             * Same loop as the other parsers: tag 0 or an end-group tag stops it, unknown tags are
             * preserved.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 10, field 1: stored as raw bytes with no UTF-8 check; decoding
                        // happens when a getter is called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            jid_ = input.readBytes();
                            break;
                        }
                        // Tag 18, field 2: a second update in the stream merges into the first, so
                        // the later occurrence wins for each field it sets.
                        case 18: {
                            PNotification.NotifyUpdate.Builder subBuilder = PNotification.NotifyUpdate.newBuilder();
                            if (hasUpdate()) {
                                subBuilder.mergeFrom(getUpdate());
                            }
                            input.readMessage(subBuilder, extRegistry);
                            setUpdate(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2, (3 << 3) | 2 = 26.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            devuuid_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            /**
             * Same layout as the message: 0x1 jid, 0x2 update, 0x4 devuuid.
             */
            private int bitField0_;

            /**
             * Starts as an empty string with its bit clear, so a fresh builder fails build until
             * setJid is called.
             */
            private Object jid_ = "";
            /**
             * <code>required string jid = 1;</code>
             */
            public boolean hasJid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required string jid = 1;</code>
             */
            public String getJid() {
                // Unlike the message getter, this caches the decoded String whether or not the
                // bytes were valid UTF-8, replacing the stored bytes.
                final Object ref = jid_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    jid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>required string jid = 1;</code>
             */
            public Builder setJid(
                    String value) {
                // Rejects null with NullPointerException; an empty string is accepted and still
                // counts as present.
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required string jid = 1;</code>
             */
            void setJid(
                    ByteString value) {
                // Byte form, package-private and without a null check; the bytes are decoded only
                // when read.
                bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
            }
            /**
             * <code>required string jid = 1;</code>
             */
            public Builder clearJid() {
                // Reverts to the default instance's value, an empty string, and clears the bit, so
                // build fails again until jid is set.
                bitField0_ = (bitField0_ & ~0x00000001);
                jid_ = getDefaultInstance().getJid();
                onChanged();
                return this;
            }

            /**
             * Plain storage for update until getUpdateFieldBuilder takes over; null afterwards.
             */
            private PNotification.NotifyUpdate update_ = PNotification.NotifyUpdate.getDefaultInstance();
            private SingleFieldBuilder<
                    PNotification.NotifyUpdate, PNotification.NotifyUpdate.Builder, PNotification.NotifyUpdateOrBuilder> updateBuilder_;
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
             */
            public boolean hasUpdate() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
             */
            public PNotification.NotifyUpdate getUpdate() {
                if (updateBuilder_ == null) {
                    return update_;
                } else {
                    return updateBuilder_.getMessage();
                }
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
             */
            public Builder setUpdate(PNotification.NotifyUpdate value) {
                // Replaces any current update entirely; use mergeUpdate to combine field by field
                // instead.
                if (updateBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    update_ = value;
                    onChanged();
                } else {
                    updateBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
             */
            public Builder setUpdate(
                    PNotification.NotifyUpdate.Builder builderForValue) {
                // Calls build on the argument, so a NotifyUpdate builder without cat throws here.
                if (updateBuilder_ == null) {
                    update_ = builderForValue.build();
                    onChanged();
                } else {
                    updateBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
             */
            public Builder mergeUpdate(PNotification.NotifyUpdate value) {
                // Merges into a present, non-default update and otherwise stores value directly.
                // An existing update with cat EProfile and key 7, merged with a value carrying
                // only ival 3, yields cat EProfile, key 7 and ival 3.
                if (updateBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            update_ != PNotification.NotifyUpdate.getDefaultInstance()) {
                        update_ =
                                PNotification.NotifyUpdate.newBuilder(update_).mergeFrom(value).buildPartial();
                    } else {
                        update_ = value;
                    }
                    onChanged();
                } else {
                    updateBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
             */
            public Builder clearUpdate() {
                // Clearing leaves an existing field builder in place, emptied, so builders handed
                // out earlier stay attached.
                if (updateBuilder_ == null) {
                    update_ = PNotification.NotifyUpdate.getDefaultInstance();
                    onChanged();
                } else {
                    updateBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
             */
            public PNotification.NotifyUpdate.Builder getUpdateBuilder() {
                // Sets the presence bit at once, so even an untouched returned builder makes
                // hasUpdate true; the nested builder then still needs cat before build succeeds.
                bitField0_ |= 0x00000002;
                onChanged();
                return getUpdateFieldBuilder().getBuilder();
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
             */
            public PNotification.NotifyUpdateOrBuilder getUpdateOrBuilder() {
                // Returns the live nested builder when one exists, avoiding a build just to read
                // fields.
                if (updateBuilder_ != null) {
                    return updateBuilder_.getMessageOrBuilder();
                } else {
                    return update_;
                }
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.NotifyUpdate update = 2;</code>
             */
            private SingleFieldBuilder<
                    PNotification.NotifyUpdate, PNotification.NotifyUpdate.Builder, PNotification.NotifyUpdateOrBuilder>
            getUpdateFieldBuilder() {
                // Created lazily with the current update and this builder as parent; update_ is
                // then nulled so the field builder is the single owner of the value.
                if (updateBuilder_ == null) {
                    updateBuilder_ = new SingleFieldBuilder<
                            PNotification.NotifyUpdate, PNotification.NotifyUpdate.Builder, PNotification.NotifyUpdateOrBuilder>(
                            update_,
                            getParentForChildren(),
                            isClean());
                    update_ = null;
                }
                return updateBuilder_;
            }

            /**
             * Optional field; clearing or never setting it leaves an empty string and bit 0x4
             * clear.
             */
            private Object devuuid_ = "";
            /**
             * <code>optional string devuuid = 3;</code>
             */
            public boolean hasDevuuid() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string devuuid = 3;</code>
             */
            public String getDevuuid() {
                // Caches the decoded String even for invalid UTF-8, as the jid getter does.
                final Object ref = devuuid_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    devuuid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string devuuid = 3;</code>
             */
            public Builder setDevuuid(
                    String value) {
                // Rejects null; an empty string marks devuuid present and is written as a
                // zero-length field.
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000004;
                devuuid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string devuuid = 3;</code>
             */
            void setDevuuid(
                    ByteString value) {
                // Package-private byte form used without a null check.
                bitField0_ |= 0x00000004;
                devuuid_ = value;
                onChanged();
            }
            /**
             * <code>optional string devuuid = 3;</code>
             */
            public Builder clearDevuuid() {
                // Clears bit 0x4 so devuuid is left out of the next build's output.
                bitField0_ = (bitField0_ & ~0x00000004);
                devuuid_ = getDefaultInstance().getDevuuid();
                onChanged();
                return this;
            }

        }

        static {
            // Creates the shared empty NotifyUpdateReq; its nested update is NotifyUpdate's own
            // default instance.
            defaultInstance = new NotifyUpdateReq(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Category carried by NotifyUpdate.cat. Each constant stores two numbers: its position in the
     * descriptor's value list, used by getValueDescriptor and VALUES, and its wire number,
     * returned by getNumber; EConversation is position 0 with number 1, and EProfile is position 1
     * with number 2.
     */
    public enum EUpdateCategory
            implements ProtocolMessageEnum

    {
        /**
         * <code>EConversation = 1;</code>
         */
        EConversation(0, 1),
        /**
         * <code>EProfile = 2;</code>
         */
        EProfile(1, 2),
        ;

        public static final int EConversation_VALUE = 1;
        public static final int EProfile_VALUE = 2;

        public final int
        getNumber() { return value; }
        /**
         * Maps a wire number to its constant and returns null for any other number, such as 0 or
         * 3; the parser then keeps that number as an unknown field instead of failing.
         */
        public static EUpdateCategory valueOf(int value) {
            switch (value) {
                case 1: return EConversation;
                case 2: return EProfile;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EUpdateCategory>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup used by protocol buffer runtime code to map numbers to constants; it delegates to
         * valueOf, so unknown numbers give null there too.
         */
        private static Internal.EnumLiteMap<EUpdateCategory>
                internalValueMap =
                new Internal.EnumLiteMap<EUpdateCategory>() {
                    public EUpdateCategory findValueByNumber(int number) {
                        return EUpdateCategory.valueOf(number);
                    }
                };

        /**
         * Uses the position index, not the wire number, because the descriptor lists values by
         * position.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        /**
         * The file declares one enum, found at position 0 of the file descriptor's enum list.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return PNotification.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Ordered by descriptor position, so VALUES[desc.getIndex()] maps a descriptor back to its
         * constant; a new constant must be added here in the same order.
         */
        private static final EUpdateCategory[] VALUES = {
                EConversation, EProfile,
        };

        public static EUpdateCategory valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Identity comparison rejects value descriptors from any other enum, even one with the
            // same value names.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        /**
         * index is the descriptor position, value the number on the wire; they differ by one for
         * both constants.
         */
        private EUpdateCategory(int index, int value) {
            this.index = index;
            this.value = value;
        }

    }

    /**
     * Immutable update record with a required cat and five optional values, key, uts, ival, sval
     * and bval, each with a presence bit from 0x1 for cat up to 0x20 for bval; isInitialized only
     * requires cat.
     */
    public static class NotifyUpdate extends
            GeneratedMessage
            implements NotifyUpdateOrBuilder {
        protected NotifyUpdate(Builder builder) {
            super(builder);
        }
        /**
         * Creates the default instance only, with fields filled later by initFields.
         */
        protected NotifyUpdate(boolean noInit) {}

        protected static NotifyUpdate defaultInstance;
        public static NotifyUpdate getDefaultInstance() {
            return defaultInstance;
        }

        public NotifyUpdate getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdate_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdate_fieldAccessorTable;
        }

        /**
         * Bits in field order: 0x1 cat, 0x2 key, 0x4 uts, 0x8 ival, 0x10 sval, 0x20 bval.
         */
        private int bitField0_;
        public static final int CAT_FIELD_NUMBER = 1;
        /**
         * Never null once initFields or buildPartial has run; an unset cat reads as EConversation.
         */
        private EUpdateCategory cat_;
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.EUpdateCategory cat = 1;</code>
         */
        public boolean hasCat() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.EUpdateCategory cat = 1;</code>
         */
        public EUpdateCategory getCat() {
            return cat_;
        }

        public static final int KEY_FIELD_NUMBER = 2;
        /**
         * Default 0 when absent; hasKey separates an unset key from an explicit 0.
         */
        private int key_;
        /**
         * <code>optional int32 key = 2;</code>
         */
        public boolean hasKey() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 key = 2;</code>
         */
        public int getKey() {
            return key_;
        }

        public static final int UTS_FIELD_NUMBER = 3;
        private long uts_;
        /**
         * <code>optional int64 uts = 3;</code>
         */
        public boolean hasUts() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional int64 uts = 3;</code>
         */
        public long getUts() {
            return uts_;
        }

        public static final int IVAL_FIELD_NUMBER = 4;
        private long ival_;
        /**
         * <code>optional int64 ival = 4;</code>
         */
        public boolean hasIval() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional int64 ival = 4;</code>
         */
        public long getIval() {
            return ival_;
        }

        public static final int SVAL_FIELD_NUMBER = 5;
        /**
         * String or raw ByteString, swapped lazily by getSval and getSvalBytes.
         */
        private Object sval_;
        /**
         * <code>optional string sval = 5;</code>
         */
        public boolean hasSval() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional string sval = 5;</code>
         */
        public String getSval() {
            // Caches the decoded String only for valid UTF-8, so invalid bytes are written back
            // unchanged on serialization.
            final Object ref = sval_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    sval_ = s;
                }
                return s;
            }
        }
        /**
         * Used by writeTo and getSerializedSize; encodes a String once and keeps the bytes.
         */
        private ByteString getSvalBytes() {
            final Object ref = sval_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sval_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BVAL_FIELD_NUMBER = 6;
        /**
         * Default false; because bval has its own bit, an explicit false is still written.
         */
        private boolean bval_;
        /**
         * <code>optional bool bval = 6;</code>
         */
        public boolean hasBval() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional bool bval = 6;</code>
         */
        public boolean getBval() {
            return bval_;
        }

        /**
         * cat defaults to EConversation, the first constant, so getCat returns EConversation on a
         * message without cat; hasCat tells the two apart.
         */
        private void initFields() {
            cat_ = EUpdateCategory.EConversation;
            key_ = 0;
            uts_ = 0L;
            ival_ = 0L;
            sval_ = "";
            bval_ = false;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Only cat is required; all other fields may be absent and the message still builds.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasCat()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The enum goes out as its wire number from getNumber, not its position; for
                // EProfile that is 2.
                output.writeEnum(1, cat_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // A negative key is sign-extended by writeInt32, so it takes ten bytes on the
                // wire.
                output.writeInt32(2, key_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, uts_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, ival_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getSvalBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBool(6, bval_);
            }
            // Unknown fields, including enum numbers the parser could not map, are written after
            // the known fields.
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Sums tag plus value size per present field; a message with only cat EProfile and bval
         * set takes 2 + 2 = 4 bytes, plus any unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, cat_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, key_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt64Size(3, uts_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeUInt64Size(4, ival_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getSvalBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBoolSize(6, bval_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each variant fails with InvalidProtocolBufferException when cat is missing after
         * parsing, including when its only cat entry carried an unknown number.
         */
        public static NotifyUpdate parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static NotifyUpdate parseFrom(
                ByteString data,
                ExtensionRegistryLite extRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extRegistry)).buildParsed();
        }
        public static NotifyUpdate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static NotifyUpdate parseFrom(
                byte[] data,
                ExtensionRegistryLite extRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extRegistry)).buildParsed();
        }
        public static NotifyUpdate parseFrom(InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static NotifyUpdate parseFrom(
                InputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extRegistry)).buildParsed();
        }
        public static NotifyUpdate parseFrom(CodedInputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static NotifyUpdate parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extRegistry))
                    .buildParsed();
        }
        /**
         * Returns null at the end of the stream, before any length prefix is read.
         */
        public static NotifyUpdate parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static NotifyUpdate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public Builder toBuilder() {
            // A builder made this way starts with the same presence bits as this message.
            return newBuilder(this);
        }

        public static Builder newBuilder(
                PNotification.NotifyUpdate prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable form of NotifyUpdate; all fields are scalars or strings, so there is no
         * field-builder path and buildPartial simply copies values and bits.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements PNotification.NotifyUpdateOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdate_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_NotifyUpdate_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * No nested message fields here, so there is no field builder to force and the branch
             * is empty.
             */
            private void maybeForceBuilderInitialization() {
                if (PNotification.NotifyUpdate
                        .alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Each field returns to the value initFields gives the message, and each bit is
             * cleared in turn.
             */
            public Builder clear() {
                super.clear();
                cat_ = PNotification.EUpdateCategory.EConversation;
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                uts_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                ival_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                sval_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                bval_ = false;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Uses buildPartial so a builder without cat can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PNotification.NotifyUpdate.getDescriptor();
            }

            public NotifyUpdate getDefaultInstanceForType() {
                return PNotification.NotifyUpdate.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when cat has not been set.
             */
            public NotifyUpdate build() {
                NotifyUpdate result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Converts the missing-cat failure into InvalidProtocolBufferException for the parse
             * methods.
             */
            private NotifyUpdate buildParsed()
                    throws InvalidProtocolBufferException {
                NotifyUpdate result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }
            /**
             * Bits carry over one to one, since builder and message share the same layout for all
             * six fields.
             */
            public NotifyUpdate buildPartial() {
                NotifyUpdate result = new NotifyUpdate(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.cat_ = cat_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.uts_ = uts_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.ival_ = ival_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.sval_ = sval_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.bval_ = bval_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(
                    Message other) {
                if (other instanceof NotifyUpdate) {
                    return mergeFrom((NotifyUpdate)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each field present in other overwrites this builder's value; there are no nested
             * messages, so nothing is merged recursively. A builder with key 1 and sval "x",
             * merged with a message holding only key 2, ends with key 2 and sval "x".
             */
            public Builder mergeFrom(NotifyUpdate other) {
                if (other == getDefaultInstance()) return this;
                if (other.hasCat()) {
                    setCat(other.getCat());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasUts()) {
                    setUts(other.getUts());
                }
                if (other.hasIval()) {
                    setIval(other.getIval());
                }
                if (other.hasSval()) {
                    setSval(other.getSval());
                }
                if (other.hasBval()) {
                    setBval(other.getBval());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasCat()) {

                    return false;
                }
                return true;
            }

            /**
             * Reads tags until end of input or an end-group tag; fields with other tags are kept
             * as unknown fields.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type. A number valueOf cannot map, for
                        // example 3, is kept as an unknown varint field 1 and cat stays unset, so
                        // unless another tag-8 entry carries a known value, buildParsed rejects
                        // the message for lacking cat.
                        case 8: {
                            int rawValue = input.readEnum();
                            PNotification.EUpdateCategory value = PNotification.EUpdateCategory.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                cat_ = value;
                            }
                            break;
                        }
                        // Tag 16, field 2, read as a signed 32-bit varint.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            key_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is field 3, (3 << 3) | 0, read with readInt64; a repeated
                        // occurrence overwrites the earlier value.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            uts_ = input.readInt64();
                            break;
                        }
                        // Tag 32 is field 4 with varint wire type, read the same way as tag 24.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            ival_ = input.readInt64();
                            break;
                        }
                        // Tag 42 is field 5, length-delimited: (5 << 3) | 2.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            sval_ = input.readBytes();
                            break;
                        }
                        // Tag 48 is field 6 with varint wire type; readBool treats any nonzero
                        // varint as true.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            bval_ = input.readBool();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            /**
             * Starts at EConversation with its bit clear, so a fresh builder fails build until
             * setCat is called.
             */
            private PNotification.EUpdateCategory cat_ = PNotification.EUpdateCategory.EConversation;
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.EUpdateCategory cat = 1;</code>
             */
            public boolean hasCat() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.EUpdateCategory cat = 1;</code>
             */
            public PNotification.EUpdateCategory getCat() {
                return cat_;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.EUpdateCategory cat = 1;</code>
             */
            public Builder setCat(PNotification.EUpdateCategory value) {
                // null is rejected before the bit is set, so a failed call leaves cat unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                cat_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required .com.dalsalix.messenger.codec.protobuf.EUpdateCategory cat = 1;</code>
             */
            public Builder clearCat() {
                // Resets to EConversation and clears the bit, so build fails until cat is set
                // again.
                bitField0_ = (bitField0_ & ~0x00000001);
                cat_ = PNotification.EUpdateCategory.EConversation;
                onChanged();
                return this;
            }

            private int key_ ;
            /**
             * <code>optional int32 key = 2;</code>
             */
            public boolean hasKey() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int32 key = 2;</code>
             */
            public int getKey() {
                return key_;
            }
            /**
             * <code>optional int32 key = 2;</code>
             */
            public Builder setKey(int value) {
                // Any int, including 0 or a negative value, marks key present.
                bitField0_ |= 0x00000002;
                key_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 key = 2;</code>
             */
            public Builder clearKey() {
                // Only clearing, not setting 0, makes key absent.
                bitField0_ = (bitField0_ & ~0x00000002);
                key_ = 0;
                onChanged();
                return this;
            }

            private long uts_ ;
            /**
             * <code>optional int64 uts = 3;</code>
             */
            public boolean hasUts() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional int64 uts = 3;</code>
             */
            public long getUts() {
                return uts_;
            }
            /**
             * <code>optional int64 uts = 3;</code>
             */
            public Builder setUts(long value) {
                // Sets bit 0x4 for any value, including 0.
                bitField0_ |= 0x00000004;
                uts_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 uts = 3;</code>
             */
            public Builder clearUts() {
                bitField0_ = (bitField0_ & ~0x00000004);
                uts_ = 0L;
                onChanged();
                return this;
            }

            private long ival_ ;
            /**
             * <code>optional int64 ival = 4;</code>
             */
            public boolean hasIval() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional int64 ival = 4;</code>
             */
            public long getIval() {
                return ival_;
            }
            /**
             * <code>optional int64 ival = 4;</code>
             */
            public Builder setIval(long value) {
                // Marks ival present with bit 0x8 for any value, including 0.
                bitField0_ |= 0x00000008;
                ival_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 ival = 4;</code>
             */
            public Builder clearIval() {
                bitField0_ = (bitField0_ & ~0x00000008);
                ival_ = 0L;
                onChanged();
                return this;
            }

            private Object sval_ = "";
            /**
             * <code>optional string sval = 5;</code>
             */
            public boolean hasSval() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional string sval = 5;</code>
             */
            public String getSval() {
                // Caches the decoded String regardless of UTF-8 validity, replacing the stored
                // bytes.
                final Object ref = sval_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    sval_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string sval = 5;</code>
             */
            public Builder setSval(
                    String value) {
                // Rejects null; an empty string is still a present value.
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000010;
                sval_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string sval = 5;</code>
             */
            void setSval(
                    ByteString value) {
                // Package-private byte form used without a null check.
                bitField0_ |= 0x00000010;
                sval_ = value;
                onChanged();
            }
            /**
             * <code>optional string sval = 5;</code>
             */
            public Builder clearSval() {
                // Restores the default instance's empty string and clears bit 0x10.
                bitField0_ = (bitField0_ & ~0x00000010);
                sval_ = getDefaultInstance().getSval();
                onChanged();
                return this;
            }

            private boolean bval_ ;
            /**
             * <code>optional bool bval = 6;</code>
             */
            public boolean hasBval() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional bool bval = 6;</code>
             */
            public boolean getBval() {
                return bval_;
            }
            /**
             * <code>optional bool bval = 6;</code>
             */
            public Builder setBval(boolean value) {
                // Setting false still marks bval present, so it is written out; only clearBval
                // makes it absent.
                bitField0_ |= 0x00000020;
                bval_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool bval = 6;</code>
             */
            public Builder clearBval() {
                // Clears bit 0x20 so bval is left out of the next build's output.
                bitField0_ = (bitField0_ & ~0x00000020);
                bval_ = false;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new NotifyUpdate(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Immutable notification with a required action and an optional payload, both strings held
     * lazily as String or ByteString; its default instance is what DirectPushReq holds while
     * notification is absent.
     */
    public static class DirectNotification extends
            GeneratedMessage
            implements DirectNotificationOrBuilder {
        protected DirectNotification(Builder builder) {
            super(builder);
        }
        /**
         * Builds the default instance only; initFields then fills the two strings.
         */
        protected DirectNotification(boolean noInit) {}

        protected static DirectNotification defaultInstance;
        public static DirectNotification getDefaultInstance() {
            return defaultInstance;
        }

        public DirectNotification getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_DirectNotification_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_DirectNotification_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int ACTION_FIELD_NUMBER = 1;
        /**
         * String or raw ByteString; getAction and getActionBytes swap it to the form last
         * requested.
         */
        private Object action_;
        /**
         * <code>required string action = 1;</code>
         */
        public boolean hasAction() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string action = 1;</code>
         */
        public String getAction() {
            // Keeps the decoded String only when the bytes are valid UTF-8, so invalid input is
            // written back unchanged.
            final Object ref = action_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    action_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes once to UTF-8 and keeps the ByteString for writeTo and getSerializedSize.
         */
        private ByteString getActionBytes() {
            final Object ref = action_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                action_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PAYLOAD_FIELD_NUMBER = 2;
        /**
         * Optional field with the same lazy String-or-bytes handling as action_.
         */
        private Object payload_;
        /**
         * <code>optional string payload = 2;</code>
         */
        public boolean hasPayload() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string payload = 2;</code>
         */
        public String getPayload() {
            // Returns an empty string when payload is absent; hasPayload distinguishes that from
            // an explicit empty payload.
            final Object ref = payload_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    payload_ = s;
                }
                return s;
            }
        }
        private ByteString getPayloadBytes() {
            final Object ref = payload_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                payload_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Both strings default to empty, with their bits left clear.
         */
        private void initFields() {
            action_ = "";
            payload_ = "";
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Only action is required; an empty action string still passes once it has been set.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasAction()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Memoizes the size before writing, as the other messages do.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getActionBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getPayloadBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Each present string costs tag, length prefix and bytes; action "go" with payload "{}"
         * gives (1+1+2)+(1+1+2) = 8 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getActionBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getPayloadBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each variant throws InvalidProtocolBufferException when the parsed input has no action.
         */
        public static DirectNotification parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static DirectNotification parseFrom(
                ByteString data,
                ExtensionRegistryLite extRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extRegistry)).buildParsed();
        }
        public static DirectNotification parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        public static DirectNotification parseFrom(
                byte[] data,
                ExtensionRegistryLite extRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extRegistry)).buildParsed();
        }
        public static DirectNotification parseFrom(InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static DirectNotification parseFrom(
                InputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extRegistry)).buildParsed();
        }
        public static DirectNotification parseFrom(CodedInputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }
        public static DirectNotification parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extRegistry))
                    .buildParsed();
        }
        /**
         * Returns null at a clean end of stream, so callers can read notifications one after
         * another.
         */
        public static DirectNotification parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DirectNotification parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(
                PNotification.DirectNotification prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable form of DirectNotification with only string fields, so buildPartial shares the
         * stored String or ByteString values and copies the two bits.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements PNotification.DirectNotificationOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_DirectNotification_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PNotification.internal_static_com_dalsalix_messenger_codec_protobuf_DirectNotification_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * No nested message fields, so nothing is forced and the branch is empty.
             */
            private void maybeForceBuilderInitialization() {
                if (PNotification.DirectNotification
                        .alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores both empty strings and clears both bits.
             */
            public Builder clear() {
                super.clear();
                action_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                payload_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PNotification.DirectNotification.getDescriptor();
            }

            public DirectNotification getDefaultInstanceForType() {
                return PNotification.DirectNotification.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when action has not been set.
             */
            public DirectNotification build() {
                DirectNotification result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Rethrows a missing action as InvalidProtocolBufferException for the parse methods.
             */
            private DirectNotification buildParsed()
                    throws InvalidProtocolBufferException {
                DirectNotification result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }
            /**
             * Builder and message share the bit layout, 0x1 action and 0x2 payload, so bits copy
             * one to one.
             */
            public DirectNotification buildPartial() {
                DirectNotification result = new DirectNotification(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.action_ = action_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.payload_ = payload_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(
                    Message other) {
                if (other instanceof DirectNotification) {
                    return mergeFrom((DirectNotification)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present fields in other overwrite this builder's values; an absent payload in other
             * leaves this one as it was.
             */
            public Builder mergeFrom(DirectNotification other) {
                if (other == getDefaultInstance()) return this;
                if (other.hasAction()) {
                    setAction(other.getAction());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasAction()) {

                    return false;
                }
                return true;
            }

            /**
             * Tag 10 is action and 18 is payload; a repeated occurrence of either overwrites the
             * earlier value, so the last one wins.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            action_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            payload_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            /**
             * 0x1 action, 0x2 payload.
             */
            private int bitField0_;

            /**
             * Starts empty with its bit clear, so a fresh builder fails build until setAction is
             * called.
             */
            private Object action_ = "";
            /**
             * <code>required string action = 1;</code>
             */
            public boolean hasAction() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required string action = 1;</code>
             */
            public String getAction() {
                // Decodes and caches the String even for invalid UTF-8, replacing the stored
                // bytes.
                final Object ref = action_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    action_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>required string action = 1;</code>
             */
            public Builder setAction(
                    String value) {
                // Rejects null; an empty string counts as a set action and satisfies
                // isInitialized.
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000001;
                action_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required string action = 1;</code>
             */
            void setAction(
                    ByteString value) {
                // Package-private byte form used without a null check.
                bitField0_ |= 0x00000001;
                action_ = value;
                onChanged();
            }
            /**
             * <code>required string action = 1;</code>
             */
            public Builder clearAction() {
                // Restores the empty default and clears the bit, so build fails until action is
                // set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                action_ = getDefaultInstance().getAction();
                onChanged();
                return this;
            }

            /**
             * Optional; absent unless set or parsed.
             */
            private Object payload_ = "";
            /**
             * <code>optional string payload = 2;</code>
             */
            public boolean hasPayload() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string payload = 2;</code>
             */
            public String getPayload() {
                final Object ref = payload_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    payload_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string payload = 2;</code>
             */
            public Builder setPayload(
                    String value) {
                // Rejects null; an empty payload is still written as a zero-length field.
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000002;
                payload_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string payload = 2;</code>
             */
            void setPayload(
                    ByteString value) {
                // Package-private byte form used without a null check.
                bitField0_ |= 0x00000002;
                payload_ = value;
                onChanged();
            }
            /**
             * <code>optional string payload = 2;</code>
             */
            public Builder clearPayload() {
                // Restores the empty default and clears bit 0x2 so payload is left out of the next
                // build.
                bitField0_ = (bitField0_ & ~0x00000002);
                payload_ = getDefaultInstance().getPayload();
                onChanged();
                return this;
            }

        }

        static {
            // Creates the shared empty DirectNotification, which DirectPushReq.initFields also
            // reads as its default notification.
            defaultInstance = new DirectNotification(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Read-only view of NotifyUpdate shared by the message and its builder; because getters return
     * defaults for absent fields, callers must use the has methods to tell an unset key from key 0
     * or an unset cat from EConversation.
     */
    public interface NotifyUpdateOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.EUpdateCategory cat = 1;</code>
         */
        boolean hasCat();
        /**
         * <code>required .com.dalsalix.messenger.codec.protobuf.EUpdateCategory cat = 1;</code>
         */
        EUpdateCategory getCat();

        /**
         * <code>optional int32 key = 2;</code>
         */
        boolean hasKey();
        /**
         * <code>optional int32 key = 2;</code>
         */
        int getKey();

        /**
         * <code>optional int64 uts = 3;</code>
         */
        boolean hasUts();
        /**
         * <code>optional int64 uts = 3;</code>
         */
        long getUts();

        /**
         * <code>optional int64 ival = 4;</code>
         */
        boolean hasIval();
        /**
         * <code>optional int64 ival = 4;</code>
         */
        long getIval();

        /**
         * <code>optional string sval = 5;</code>
         */
        boolean hasSval();
        /**
         * <code>optional string sval = 5;</code>
         */
        String getSval();

        /**
         * <code>optional bool bval = 6;</code>
         */
        boolean hasBval();
        /**
         * <code>optional bool bval = 6;</code>
         */
        boolean getBval();
    }

    /**
     * Read-only view shared by DirectNotification and its builder; getAction and getPayload return
     * an empty string when the field is absent.
     */
    public interface DirectNotificationOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>required string action = 1;</code>
         */
        boolean hasAction();
        /**
         * <code>required string action = 1;</code>
         */
        String getAction();

        /**
         * <code>optional string payload = 2;</code>
         */
        boolean hasPayload();
        /**
         * <code>optional string payload = 2;</code>
         */
        String getPayload();
    }

}
