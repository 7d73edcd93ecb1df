package com.dalsalix.messenger.codec.protobuf.v3;

import com.google.protobuf.BlockingService;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Every message of the proto files the app uses, with all of its fields set, survives
 * toByteArray/parseFrom, and its toString names each field (both go through descriptorData).
 */
public class WireRoundTripTest {

    private static Object sample(Descriptors.FieldDescriptor field, Message.Builder parent) {
        switch (field.getJavaType()) {
            case INT: return 7;
            case LONG: return 1234567890123L;
            case FLOAT: return 1.5f;
            case DOUBLE: return 2.25;
            case BOOLEAN: return true;
            case STRING: return "v_" + field.getName();
            case BYTE_STRING: return ByteString.copyFromUtf8("b_" + field.getName());
            case ENUM:
                List<Descriptors.EnumValueDescriptor> values = field.getEnumType().getValues();
                return values.get(values.size() - 1);
            default: return fill(parent.newBuilderForField(field)).build();
        }
    }

    private static Message.Builder fill(Message.Builder builder) {
        for (Descriptors.FieldDescriptor field : builder.getDescriptorForType().getFields()) {
            if (field.isRepeated()) {
                builder.addRepeatedField(field, sample(field, builder));
                builder.addRepeatedField(field, sample(field, builder));
            } else {
                builder.setField(field, sample(field, builder));
            }
        }
        return builder;
    }

    private static void assertEveryMessageSurvives(Class<?> outer) throws Exception {
        Descriptors.FileDescriptor file = (Descriptors.FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
        assertTrue(file.getMessageTypes().size() > 0);
        for (Descriptors.Descriptor type : file.getMessageTypes()) {
            Class<?> messageClass = Class.forName(outer.getName() + "$" + type.getName());
            Message sent = fill((Message.Builder) messageClass.getMethod("newBuilder").invoke(null)).build();
            Message received = (Message) messageClass.getMethod("parseFrom", byte[].class)
                    .invoke(null, (Object) sent.toByteArray());
            assertEquals(type.getName(), sent, received);
            assertEquals(type.getName(), type.getFields().size(), received.getAllFields().size());
            String text = received.toString();
            for (Descriptors.FieldDescriptor field : type.getFields()) {
                assertTrue(type.getName() + " names " + field.getName(), text.contains(field.getName()));
            }
        }
    }

    @Test
    public void basicMessagesSurviveTheWire() throws Exception {
        assertEveryMessageSurvives(PIMEBasic.class);
    }

    @Test
    public void messageFileSurvivesTheWire() throws Exception {
        assertEveryMessageSurvives(PIMEMessage.class);
    }

    @Test
    public void groupMessagesSurviveTheWire() throws Exception {
        assertEveryMessageSurvives(PIMEGroup.class);
    }

    @Test
    public void conversationMessagesSurviveTheWire() throws Exception {
        assertEveryMessageSurvives(PIMEConversation.class);
    }

    @Test
    public void tokenMessagesSurviveTheWire() throws Exception {
        assertEveryMessageSurvives(PTokenResponse.class);
    }

    @Test
    public void blockingMessageApiRoutesEachMethodToItsHandler() throws Exception {
        final PIMEMessage.GetPacketRsp answer = PIMEMessage.GetPacketRsp.newBuilder().setRet(0)
                .addPackets(PIMEMessage.Packet.newBuilder().setSrcid("a").setBodytype(0)).build();
        BlockingService service = PIMEMessage.MessageApi.newReflectiveBlockingService(
                new PIMEMessage.MessageApi.BlockingInterface() {
                    public PIMEMessage.SendPacketRsp send(com.google.protobuf.RpcController c, PIMEMessage.SendPacketReq r) {
                        return PIMEMessage.SendPacketRsp.newBuilder().setRet(1).build();
                    }
                    public PIMEMessage.GetPacketRsp get(com.google.protobuf.RpcController c, PIMEMessage.GetPacketReq r) {
                        return PIMEMessage.GetPacketRsp.getDefaultInstance();
                    }
                    public PIMEMessage.GetPacketRsp sync(com.google.protobuf.RpcController c, PIMEMessage.SynPacketReq r) {
                        return answer;
                    }
                });
        Descriptors.MethodDescriptor sync = PIMEMessage.MessageApi.getDescriptor().findMethodByName("sync");
        Message request = service.getRequestPrototype(sync).newBuilderForType()
                .mergeFrom(PIMEMessage.SynPacketReq.newBuilder().setOtherjid("b").addServerids(5L).build().toByteArray())
                .build();
        assertSame(answer, service.callBlockingMethod(sync, null, request));
        assertEquals(PIMEMessage.GetPacketRsp.getDefaultInstance(), service.getResponsePrototype(sync));
    }
}
