/*
 * Runs one of two group jobs for the signed-in account, chosen by the constructor: with an invite
 * list it creates a group, otherwise it changes the user's nickname inside an existing group. Both
 * hand a request to the group manager and report from its callback through the optional Handler.
 * Creation sends 0 with a Bundle or 1; the nickname change sends 4 or 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

public class CreateGroupTask implements Runnable{
    private Handler handler;
    /**
     * Read only by the nickname path; the invite-list constructor leaves it null.
     */
    private String groupJid;
    private String nickname;
    /**
     * A null list is what makes run take the nickname path instead of creating a group.
     */
    private ArrayList<String> inviteList;

    public CreateGroupTask(Handler handler, String jid,String name){
        super();
        this.handler=handler;
        this.groupJid = jid;
        this.nickname = name;
    }

    /**
     * Creates a group of this name with the signed-in user and inviteList (AddGroupMemberAct,
     * CreateGroupAct): the handler gets 0 with a Bundle (groupJID, pic: the members' avatar urls,
     * the default picture's for those without one) on success, 1 on failure.
     */
    public CreateGroupTask(Handler handler, String name, ArrayList<String> inviteList) {
        this.handler = handler;
        this.nickname = name;
        this.inviteList = inviteList;
    }

    /**
     * Every failure ends in the same message 1: a null reply, a nonzero ret, a body that fails to
     * parse, or an empty jid.
     */
    private void createGroup() {
        ClientRequestManager.clientContext.groupManager.createGroup(nickname, null, 0, inviteList, new SendPacketCallback() {
            @Override
            public void onSendPacketResponse(int resultCode, ChatMessage chatMessage, PIMEMessage.SendPacketRspOrBuilder rsp) {
                String newJid = null;
                try {
                    // The server answers with the new group in the body of the returned packet.
                    if (rsp != null && rsp.getRet() == 0) {
                        newJid = PIMEMessage.BodyGROUPAction.parseFrom(rsp.getPacket().getBody()).getGroup().getGroupJid();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(newJid)) {
                    if (handler != null) {
                        handler.sendEmptyMessage(1);
                    }
                    return;
                }
                ClientRequestManager.clientContext.groupManager.requestGroupDetail(newJid);
                // The copy keeps inviteList unchanged. The user is put first, so for inviteList
                // [a, b] members is [self, a, b], and pics lines up with it, one url per member.
                ArrayList<String> members = new ArrayList<String>(inviteList);
                members.add(0, ClientRequestManager.clientContext.loginInfo.account.getJid());
                ArrayList<String> pics = new ArrayList<String>();
                for (String jid : members) {
                    ContactInfo contact = ChatCache.getInstance().getChat(jid);
                    // A contact missing from the cache, or one without a photo url, falls back to
                    // a resource uri for the default contact picture, so pics has no gaps.
                    pics.add(contact != null && !TextUtils.isEmpty(contact.photoUrl) ? contact.photoUrl
                            : "android.resource://" + ApplicationC.appContext.getPackageName() + "/" + R.drawable.ic_contact_used);
                }
                Bundle data = new Bundle();
                data.putString("groupJID", newJid);
                data.putStringArrayList("pic", pics);
                if (handler != null) {
                    // obtainMessage(what, obj) puts the Bundle in msg.obj, not in msg.getData(),
                    // so the handler must read it from obj.
                    handler.obtainMessage(0, data).sendToTarget();
                }
            }
        });
    }

    @Override
    public void run() {
        if (inviteList != null) {
            createGroup();
            return;
        }
        try{
            SendPacketCallback callback = new SendPacketCallback() {
                @Override
                public void onSendPacketResponse(int msgId, ChatMessage chatMessage, PIMEMessage.SendPacketRspOrBuilder sendPacketRspOrBuilder) {
                    if( sendPacketRspOrBuilder==null||sendPacketRspOrBuilder.getRet()!=0){
                        if(handler!=null){
                            handler.sendEmptyMessage(3);
                        }
                    }else{
                        String jid = ClientRequestManager.clientContext.loginInfo.account.getJid();

                        // The local member name is stored and the new name posted as an event only
                        // after the server accepts the change, so a rejected change leaves local
                        // data untouched.
                        DatabaseManager.groupDao.updateMemberName(groupJid, jid, nickname);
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
            // The builder carries a single GroupUser holding just the nickname, sent for groupJid
            // as an update of type 418.
            ClientRequestManager.clientContext.groupManager.sendGroupUpdate(groupJid,builder, 418,callback);
        }catch(Exception e){
            e.printStackTrace();
            if(handler!=null){
                handler.sendEmptyMessage(3);
            }
        }
    }
}
