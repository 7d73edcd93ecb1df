/*
 * Forwards a message already stored in the local database to another chat. trasnfer loads the
 * packet whose id is in SelectPersonAct.transferDbId and hands it to sendMessage, which branches
 * on the packet's body type. Text and personal cards become a MessageData request rendered through
 * MessageRegistry. Images, videos and body types 11 to 13 are rebuilt as new ChatMessage packets
 * and resent, and locations go through sendLocation. Every send is queued on
 * ApplicationC.threadPool, so sendMessage returns before anything goes out, and resends and
 * location sends report back through IMEUserSendMessageBlockClass.
 */
package com.dalsalix.messenger.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage.EBodyType;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.MessageData;
import com.dalsalix.messenger.message.KeyValue;
import com.dalsalix.messenger.selectPerson.SelectPersonAct;

import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.MessageDatabase;
import unnamed.MessageModels;
import unnamed.MessageSender;
import unnamed.ChatMessage;

/**
 * 用户转发消息的工具类
 */

public class TransferMessageUtil {

    /**
     * Shared instance, created on the first getInstance call and never reset in this class.
     */
    static TransferMessageUtil transferMessageUtil;

    public static TransferMessageUtil getInstance() {
        if (transferMessageUtil == null) {
            transferMessageUtil = new TransferMessageUtil();
        }
        return transferMessageUtil;
    }

    /**
     * Sends a copy of message to realJid, with the body type choosing the route. A body type not
     * listed in the switch sends nothing and shows the user nothing. request, whose text holds the
     * target jid, is handed on only by the text and card routes.
     */
    private void sendMessage(ChatMessage message, String realJid) {
        MessageData request = new MessageData();
        request.text = realJid;
        // Retargets the loaded packet itself: the destination becomes the new chat and the source
        // becomes the logged-in account. The 11 to 13 branch copies this overwritten srcid, so
        // those forwards go out under the current account.
        message.packetBuilder.setDstid(realJid);
        message.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        switch (message.packetBuilder.getBodytype()) {
            case EBodyType.EBodyType_TXT_VALUE:
                request.mimeType = "text/markup";
                request.payload = message.textBody().getText();
                // Rendering runs on the shared pool, so trasnfer returns without waiting for the
                // send.
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MessageRegistry.render(request);
                    }
                });
                break;
            case EBodyType.EBodyType_IMG_VALUE:
                request.mimeType = "image/url";
                // Image and video are sent as a fresh packet rather than the stored one, so only
                // the body fields copied below carry over.
                final ChatMessage imagePacket = new ChatMessage();
                // The fresh packet gets the current account as source, and realJid as both dstid
                // and toJid.
                imagePacket.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
                imagePacket.packetBuilder.setDstid(realJid);
                imagePacket.packetBuilder.setSrccts(System.currentTimeMillis());
                imagePacket.toJid = realJid;

                imagePacket.packetBuilder.setPackettype(0);

                // Only the thumbnail URL, image URL, width and height are copied, so the new body
                // points at the same URLs as the stored one.
                PIMEMessage.BodyIMG.Builder builderImages = PIMEMessage.BodyIMG.newBuilder();
                builderImages.setThumburl(message.imageBody().getThumburl());
                builderImages.setImgurl(message.imageBody().getImgurl());
                builderImages.setWidth(message.imageBody().getWidth());
                builderImages.setHeight(message.imageBody().getHeight());
                imagePacket.packetBuilder.setBody(builderImages.build().toByteString());
                imagePacket.packetBuilder.setBodytype(EBodyType.EBodyType_IMG_VALUE);
                // srccts is set a second time here, so the packet carries the time just before it
                // is queued.
                imagePacket.packetBuilder.setSrccts(System.currentTimeMillis());
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        // A new listener per send; its callback updates imagePacket's send status.
                        ClientRequestManager.clientContext.messageSender.resendMessage(imagePacket, new IMEUserSendMessageBlockClass());
                    }
                });
                break;
            case EBodyType.EBodyType_LOCATION_VALUE:
                // Location uses its own LocationData rather than request. Only text, latitude,
                // longitude, address and poiName are passed to sendLocation, so the payload and
                // mimeType set below never reach it.
                final MessageData.LocationData locationMessageRequest = new MessageData.LocationData();
                locationMessageRequest.text = realJid;
                locationMessageRequest.latitude = message.locationBody().getLat();
                locationMessageRequest.longitude = message.locationBody().getLngt();
                locationMessageRequest.address = message.locationBody().getPoiname();
                locationMessageRequest.poiName = message.locationBody().getCity();
                locationMessageRequest.payload = "87848";
                locationMessageRequest.mimeType = "text/location";
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        ClientRequestManager.clientContext.messageSender.sendLocation(locationMessageRequest.text, locationMessageRequest.latitude, locationMessageRequest.longitude,
                                locationMessageRequest.address, locationMessageRequest.poiName, new IMEUserSendMessageBlockClass());
                    }
                });
                break;
            case EBodyType.EBodyType_VIDEO_VALUE:
                // Same rebuild as the image branch, but only the video URL and timelength are
                // copied into a new BodyVIDEO.
                final ChatMessage packetVideo = new ChatMessage();
                packetVideo.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
                packetVideo.packetBuilder.setDstid(realJid);
                packetVideo.packetBuilder.setSrccts(System.currentTimeMillis());
                packetVideo.toJid = realJid;

                packetVideo.packetBuilder.setPackettype(0);

                PIMEMessage.BodyVIDEO.Builder builderVideo = PIMEMessage.BodyVIDEO.newBuilder();
                builderVideo.setVideourl(message.videoBody().getVideourl());
                builderVideo.setTimelength(message.videoBody().getTimelength());
                packetVideo.packetBuilder.setBody(builderVideo.build().toByteString());
                packetVideo.packetBuilder.setBodytype(EBodyType.EBodyType_VIDEO_VALUE);
                packetVideo.packetBuilder.setSrccts(System.currentTimeMillis());
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        ClientRequestManager.clientContext.messageSender.resendMessage(packetVideo, new IMEUserSendMessageBlockClass());
                    }
                });
                break;

            case EBodyType.EBodyType_VCARD_VALUE:
                request.mimeType = "card/personal";
                // The card's label holds the shared contact's jid and its value holds the
                // contact's name.
                KeyValue card = new KeyValue();
                card.setLabel(message.cardBody().getJid());
                card.setValue(message.cardBody().getName());
                request.payload = card;
                // Sent as the chat's card plugin sends one (PersonalCardPluginInteractFragment).
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MessageRegistry.render(request);
                    }
                });
                break;
            // These body types have no named constant here. Their body bytes and body type are
            // copied without parsing, so whatever layout they use reaches the new chat unchanged.
            case 11:
            case 12:
            case 13:
                // the older generation's calendar events and cards go on as they are
                final ChatMessage copy = new ChatMessage();
                copy.packetBuilder.setSrcid(message.packetBuilder.getSrcid());
                copy.packetBuilder.setDstid(realJid);
                copy.toJid = realJid;
                copy.packetBuilder.setPackettype(0);
                copy.packetBuilder.setBody(message.packetBuilder.getBody());
                copy.packetBuilder.setBodytype(message.packetBuilder.getBodytype());
                // Only the timestamp is new; packettype 0 is the same as in the image and video
                // branches.
                copy.packetBuilder.setSrccts(System.currentTimeMillis());
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        ClientRequestManager.clientContext.messageSender.resendMessage(copy, new IMEUserSendMessageBlockClass());
                    }
                });
                break;
        }
    }

    /**
     * Callback for resendMessage and sendLocation. As a non-static inner class, each instance
     * keeps a reference to the TransferMessageUtil that created it.
     */
    public class IMEUserSendMessageBlockClass implements MessageSender.BlockListener {

        @Override
        public void block(int tag, boolean result, ChatMessage pimeMessageWithAtt, int numberOfRetries) {
            //tag 为 0 表示消息发送中，否则由 result 决定发送成功或失败
            if (tag == 0) {
                pimeMessageWithAtt.sendStatus = ChatMessage.SendStatus.IMEMessagePacketSending;
            } else if (result) {
                pimeMessageWithAtt.sendStatus = ChatMessage.SendStatus.IMEMessagePacketNormal;
            } else {
                pimeMessageWithAtt.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
            }
            // Every report, including the sending one, ends by posting a ContentHolder through
            // ConfigManager2.getProvider(), with the packet's destination id as its text.
            MessageModels.ContentHolder holder1 = new MessageModels.ContentHolder();
            holder1.text = pimeMessageWithAtt.packetBuilder.getDstid();
            ConfigManager2.getProvider().post(holder1);
        }
    }

    /**
     * 转发消息
     */
    public void trasnfer(String realJid, Context context) {
        // A transferDbId of -1 is treated as no message chosen; it, or an empty jid, leads only to
        // the toast.
        if (!TextUtils.isEmpty(realJid) && SelectPersonAct.transferDbId != -1) {
            //发送该条消息
            MessageDatabase messageDatabase = new MessageDatabase(context);
            // The packet is looked up by its database id and passed straight to sendMessage.
            ChatMessage message = messageDatabase.getPacketById(SelectPersonAct.transferDbId);
            sendMessage(message, realJid);
        } else {
            ToastAlone.showToast("该条消息无法转发");
        }
    }
}
