package unnamed;

import android.os.Handler;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

/**
 * Sends group request 418 for groupJid carrying one GroupUser with nickname. The handler gets 4 on
 * success and 3 on failure; handler may be null.
 */
public class CreateGroupTask implements Runnable{
    private Handler handler;
    private String groupJid;
    private String nickname;

    public CreateGroupTask(Handler handler, String jid,String name){
        super();
        this.handler=handler;
        this.groupJid = jid;
        this.nickname = name;
    }
    @Override
    public void run() {
        try{
            SendPacketCallback callback = new SendPacketCallback() {
                @Override
                public void onSendPacketResponse(int msgId, ChatMessage chatMessage, PIMEMessage.SendPacketRspOrBuilder sendPacketRspOrBuilder) {
                    // A missing response counts as failure, the same as a non-zero ret.
                    if( sendPacketRspOrBuilder==null||sendPacketRspOrBuilder.getRet()!=0){
                        if(handler!=null){
                            handler.sendEmptyMessage(3);
                        }
                    }else{
                        String jid = ClientRequestManager.clientContext.loginInfo.account.getJid();

                        // The current account is stored as a local member before the event is
                        // posted and the handler is told 4.
                        DatabaseManager.groupMemberDao.updateMemberName(groupJid, jid, nickname);
                        ConfigManager2.getProvider().post(new GroupEvents.NameAndValue(jid, nickname));

                        if(handler!=null){
                            handler.sendEmptyMessage(4);
                        }
                    }
                }
            };
            PIMEGroup.Group.Builder builder = PIMEGroup.Group.newBuilder();
            PIMEGroup.GroupUser.Builder guBuilder =  PIMEGroup.GroupUser.newBuilder();
            guBuilder.setNickName(nickname);
            builder.addGroupUserList(guBuilder.build());
            ClientRequestManager.clientContext.groupManager.sendGroupUpdate(groupJid,builder, 418,callback);
        }catch(Exception e){
            e.printStackTrace();
            if(handler!=null){
                handler.sendEmptyMessage(3);
            }
        }
    }
}
