/*
 * Sends group requests for the logged-in user along two paths. Queries go through sendGroupAction
 * as a GroupActionReq RPC on ClientRequestManager.secondaryHandler, keyed by a command string.
 * Notifications go through sendBodyAction, which wraps a BodyGROUPAction in a ChatMessage packet,
 * and sendPacket, which stamps it and hands it to ConversationApi. Query replies are parsed,
 * written through DatabaseManager.groupDao and the group cache, and then announced as GroupEvents
 * on ConfigManager2's provider. Every request reads
 * ClientRequestManager.clientContext.loginInfo.profile, so that profile must be loaded before any
 * method here is called.
 */
package unnamed;

import android.text.TextUtils;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupRequestSender {

    //群操作的基本请求函数
    private void sendGroupAction(String command, PIMEGroup.GroupActionOp type, PIMEGroup.Group.Builder builder, RpcCallback callback) {
        // Each group RPC carries the caller's xsid and jid from the profile. A null builder sends
        // only the operation type, as requestGroupList does; otherwise the built group (often just
        // a group jid) names the target.
        PIMEGroup.GroupActionReq.Builder reqBuilder = PIMEGroup.GroupActionReq.newBuilder();
        reqBuilder.setXsid(ClientRequestManager.clientContext.loginInfo.profile.getXsid());
        reqBuilder.setJid(ClientRequestManager.clientContext.loginInfo.profile.getJid());
        reqBuilder.setType(type);
        if (null != builder) {
            reqBuilder.setGroup(builder.build());
        }
        // The reply arrives later on the callback's onSuccess or onError; this method returns
        // right after queuing the request with the shared timeout.
        ClientRequestManager.secondaryHandler.sendAsync(command, reqBuilder.build().toByteArray(), ClientRequestManager.timeoutMillis, callback);
    }

    //发送群通知的基本请求函数
    private void sendBodyAction(String dest, PIMEMessage.BodyGROUPAction.Builder body, int bodytype, SendPacketCallback callback, int packttype) {
        // An exception while building the packet is reported to the callback with no message and
        // no response. The result code is 1 on every path through here and sendPacket, so only a
        // null response marks a failure.
        try {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.profile.getJid());
            chatMessage.packetBuilder.setDstid(dest);
            chatMessage.packetBuilder.setPackettype(packttype);
            chatMessage.packetBuilder.setBodytype(bodytype);

            // A null body sends the packet with only its header fields, which is how
            // sendAdminChange sends.
            if (body != null) {
                chatMessage.packetBuilder.setBody(body.build().toByteString());
            }
            sendPacket(callback, chatMessage);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onSendPacketResponse(1, null, null);
        }

    }

    //群消息的基本发送
    private void sendPacket(final SendPacketCallback callback, final ChatMessage message) {
        // A false success flag is turned into an exception, so it takes the same route as a parse
        // failure and reaches the callback with the message and a null response. With no callback,
        // the reply is not parsed at all.
        ConversationApi.ResultCallback resultCallback = new ConversationApi.ResultCallback() {
            @Override
            public void onResult(boolean success, byte[] data, Object extra) {
                try {
                    if (!success)
                        throw new Exception("success=false");
                    if (callback == null)
                        return;

                    PIMEMessage.SendPacketRsp rsp = PIMEMessage.SendPacketRsp.newBuilder().mergeFrom(data).build();
                    callback.onSendPacketResponse(1, message, rsp);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.onSendPacketResponse(1, message, null);
                }
            }
        };

        // The timestamp and device id are set here, just before sending, so they reflect send time
        // rather than when the ChatMessage was built.
        message.packetBuilder.setSrccts(System.currentTimeMillis());
        message.packetBuilder.setSrcdeviceid(ClientConfig.getInstance().getDevice().getClientHost());

        PIMEMessage.SendPacketReq.Builder builder = PIMEMessage.SendPacketReq.newBuilder();
        builder.setReqbase(RequestDefaults.defaultRequestBuilder);
        // A clone of the builder is built, so building for the request leaves
        // message.packetBuilder untouched for the message handed back in the callback.
        builder.setPacket(message.packetBuilder.clone().build());
        ConversationApi.sendPacket(resultCallback, builder);
    }


    public void requestGroupList() {
        // Failures are only printed: no GroupListEvent is posted on an RPC error or a parse
        // failure, so listeners hear nothing in those cases.
        RpcCallback rpcCallback = new RpcCallback() {
            @Override
            public void onError(RpcException ex) {
                ex.printStackTrace();
            }

            @Override
            public void onSuccess(byte[] data, Object extra) {
                try {
                    // The group list sits in a nested list field of the reply, hence the double
                    // getGroupList.
                    List<PIMEGroup.Group> groupList = PIMEGroup.GroupActionRsp.parseFrom(data).getGroupList().getGroupList();
                    ArrayList<GroupActionItem> dblist = new ArrayList<>();
                    for (PIMEGroup.Group g : groupList) {
                        GroupActionItem item = new GroupActionItem();
                        item.actionBuilder.setGroup(g);
                        // Both this method and requestGroupDetail put the group jid in nickname
                        // and the group name in jid, so code reading GroupActionItem must use the
                        // same mapping.
                        item.nickname = g.getGroupJid();
                        item.jid = g.getName();
                        // The sort key is the first-letter entry of the index built from the group
                        // name with the pinyin helper.
                        HashMap<String, String> letterIndex = LetterIndexer.toLetterIndex(PinyinHelper.getInstance(), g.getName(), null, null);
                        item.sortKey = letterIndex.get(LetterIndexer.FIRST_LETTER_KEY);
                        dblist.add(item);
                    }
                    // The order matters: rows are saved, then the cache is reloaded, then the
                    // event is posted, so a listener reacting to GroupListEvent finds both
                    // updated.
                    DatabaseManager.groupDao.saveGroups(dblist);
                    ClientRequestManager.clientContext.getGroupCache().reload();
                    ConfigManager2.getProvider().post(new GroupEvents.GroupListEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        sendGroupAction("2.4", PIMEGroup.GroupActionOp.EGroupActionType_GetGroupList, null, rpcCallback);
    }

    public void requestGroupInfo(String jid) {
        final String groupJid = jid;
        // On an RPC error this posts ret 3 with a null group. A reply whose group has an empty jid
        // posts nothing at all, so listeners can't tell it apart from no reply.
        RpcCallback rpcCallback = new RpcCallback() {
            @Override
            public void onError(RpcException ex) {
                ConfigManager2.getProvider().post(new GroupEvents.GroupInfoEvent(3, groupJid, null));
            }

            @Override
            public void onSuccess(byte[] data, Object extra) {
                try {
                    PIMEGroup.GroupActionRsp rsp = PIMEGroup.GroupActionRsp.parseFrom(data);
                    PIMEGroup.Group group = rsp.getGroup();
                    if (group != null && !TextUtils.isEmpty(group.getGroupJid())) {
                        ConfigManager2.getProvider().post(new GroupEvents.GroupInfoEvent(rsp.getRet(), groupJid, group));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ConfigManager2.getProvider().post(new GroupEvents.GroupInfoEvent(3, groupJid, null));
                }

            }
        };

        // The request group carries only the jid that identifies which group to fetch.
        PIMEGroup.Group.Builder builder = PIMEGroup.Group.newBuilder();
        builder.setGroupJid(jid);
        sendGroupAction("2.11", PIMEGroup.GroupActionOp.EGroupActionType_GetGroupInfo, builder, rpcCallback);
    }

    /**
     * The whole group built from the caller's builder goes in the body, sent to fromjid as the
     * destination with packet type 1.
     */
    public void sendGroupUpdate(String fromjid, PIMEGroup.Group.Builder builder, int bodytype, SendPacketCallback callback) {
        PIMEMessage.BodyGROUPAction.Builder bodybuilder = PIMEMessage.BodyGROUPAction.newBuilder();
        bodybuilder.setGroup(builder.build());
        sendBodyAction(fromjid, bodybuilder, bodytype, callback, 1);
    }

    /**
     * Admin jids go into the body's jid list. Name and description are set only when non-empty and
     * category only when positive, so the other fields keep their protobuf defaults. The packet
     * goes to the fixed system destination with packet type 0.
     */
    public void createGroup(String name, String desc, int category, ArrayList<String> admins, SendPacketCallback callback) {
        PIMEMessage.BodyGROUPAction.Builder builder = PIMEMessage.BodyGROUPAction.newBuilder();
        builder.addAllJids(admins);

        PIMEGroup.Group.Builder gb = PIMEGroup.Group.newBuilder();
        if (!TextUtils.isEmpty(name)) {
            gb.setName(name);
        }
        if (!TextUtils.isEmpty(desc)) {
            gb.setDescription(desc);
        }
        if (category > 0) {
            gb.setCategory(category);
        }

        builder.setGroup(gb.build());
        sendBodyAction("system.group@im.example", builder, 404, callback, 0);
    }

    /**
     * The target group is named by the jid inside the body's group, while the packet itself goes
     * to the fixed system destination along with the request id.
     */
    public void sendGroupDelete(String fromjid, String id, int bodytype, SendPacketCallback callback) {
        PIMEMessage.BodyGROUPAction.Builder builder = PIMEMessage.BodyGROUPAction.newBuilder();
        builder.setRequestId(id);

        PIMEGroup.Group.Builder gb = PIMEGroup.Group.newBuilder();
        gb.setGroupJid(fromjid);

        builder.setGroup(gb);
        sendBodyAction("system.group@im.example", builder, bodytype, callback, 1);
    }

    public void sendJoinRequest(String destId, String jid, String requestId, String applytxt, int bodytype, SendPacketCallback callback) {
        PIMEMessage.BodyGROUPAction.Builder builder = PIMEMessage.BodyGROUPAction.newBuilder();
        builder.setJid(jid);
        builder.setRequestId(requestId);
        // The apply text is attached only when bodytype is 402 and the text is non-empty; for any
        // other body type, applytxt is ignored.
        if (bodytype == 402) {
            if (!TextUtils.isEmpty(applytxt)) {
                builder.setApplyTxt(applytxt);
            }
        }
        sendBodyAction(destId, builder, bodytype, callback, 1);
    }

    /**
     * The group to apply to is named inside the body, and the packet goes to the fixed system
     * destination with body type 400 and packet type 0.
     */
    public void sendApplyText(String destId, String applyText, SendPacketCallback callback) {
        PIMEMessage.BodyGROUPAction.Builder builder = PIMEMessage.BodyGROUPAction.newBuilder();
        builder.setApplyTxt(applyText);
        PIMEGroup.Group.Builder gb = PIMEGroup.Group.newBuilder().setGroupJid(destId);
        builder.setGroup(gb.build());
        sendBodyAction("system.group@im.example", builder, 400, callback, 0);
    }

    /**
     * Sends the whole member jid list in one packet to destId.
     */
    public void sendMemberAction(String destId, ArrayList<String> members, int bodytype, SendPacketCallback callback) {
        PIMEMessage.BodyGROUPAction.Builder builder = PIMEMessage.BodyGROUPAction.newBuilder();
        builder.addAllJids(members);
        sendBodyAction(destId, builder, bodytype, callback, 1);
    }

    /**
     * The two branches differ only in body type: 417 when remove is true, 403 otherwise. Neither
     * sends a body.
     */
    public void sendAdminChange(boolean remove, String groupJid, SendPacketCallback callback) {
        if (remove) {
            sendBodyAction(groupJid, null, 417, callback, 1);
        } else {
            sendBodyAction(groupJid, null, 403, callback, 1);
        }
    }

    public void requestGroupDetail(String groupjid) {
        final String groupJid = groupjid;

        // On success this saves the group row, puts the group in the cache, rebuilds and stores
        // the member list, and then posts GroupMembersEvent followed by GroupInfoEvent. An RPC
        // error posts ret 3, and a failure while processing posts ret 2, both with a null group.
        RpcCallback rpcCallback = new RpcCallback() {
            @Override
            public void onError(RpcException ex) {
                ex.printStackTrace();
                ConfigManager2.getProvider().post(new GroupEvents.GroupInfoEvent(3, groupJid, null));
            }

            @Override
            public void onSuccess(byte[] data, Object extra) {
                try {
                    PIMEGroup.GroupActionRsp rsp = PIMEGroup.GroupActionRsp.parseFrom(data);
                    PIMEGroup.Group g = rsp.getGroup();
                    if (g != null && !TextUtils.isEmpty(g.getGroupJid())) {
                        Logger2.log("群组jid==" + g.getGroupJid() + "======名称=" + g.getName() + "===isdelete=" + g.getIsDeleted());
                        GroupActionItem dbitem = new GroupActionItem();
                        //设置dbitem 的action对象
                        dbitem.actionBuilder.setGroup(g);
                        dbitem.nickname = g.getGroupJid();
                        dbitem.jid = g.getName();
                        HashMap<String, String> letterIndex = LetterIndexer.toLetterIndex(PinyinHelper.getInstance(), g.getName(), null, null);
                        dbitem.sortKey = letterIndex.get(LetterIndexer.FIRST_LETTER_KEY);

                        //数据库保存群组
                        DatabaseManager.groupDao.saveGroup(dbitem);
                        //更新群成员
                        List<PIMEGroup.GroupUser> list = g.getGroupUserListList();
                        List<PIMEGroup.GroupUser> admins = g.getGroupAdminListList();
                        // The cache gets a Group rebuilt from g, equal in content to the group
                        // just saved to the database.
                        PIMEGroup.Group groupinfo = g.toBuilder().build();
                        ClientRequestManager.clientContext.getGroupCache().putGroup(groupinfo);
                        Logger2.log("更新缓存群组jid==" + g.getGroupJid() + "======名称=" + g.getName() + "===isdelete=" + g.getIsDeleted());

                        // Admins are added first and their jids recorded in exists, so a user
                        // found in both lists keeps the owner or admin role and appears once.
                        // Example: admins [A owner, B], users [A, B, C] gives A owner, B admin, C
                        // member, three entries.
                        ArrayList<GroupMember> membersList = new ArrayList<>();
                        ArrayList<String> exists = new ArrayList<>();
                        for (int i = 0; i < admins.size(); i++) {
                            PIMEGroup.GroupUser user = admins.get(i);
                            exists.add(user.getJid());
                            GroupMember member = new GroupMember();
                            // A user gets the owner role only when its admin value is ROLE_OWNER, and only
                            // entries in the admin list are checked.
                            if (user.getAdmin() == GroupDatabase.ROLE_OWNER) {
                                member.role = GroupDatabase.ROLE_OWNER;
                            } else {
                                member.role = GroupDatabase.ROLE_ADMIN;
                            }
                            member.groupJid = g.getGroupJid();
                            member.jid = user.getJid();
                            member.name = user.getNickName();
                            member.displayName = user.getNickName();
                            // name and displayName both hold the nickname here, so the letter
                            // index is built from the same text twice.
                            HashMap<String, String> letter = LetterIndexer.toLetterIndex(PinyinHelper.getInstance(), member.displayName, member.name, null);
                            member.firstLetter = letter.get(LetterIndexer.FIRST_LETTER_KEY);
                            member.allLetter = letter.get(LetterIndexer.ALL_LETTER_KEY);
                            membersList.add(member);
                        }
                        // Only users not already recorded (as admins or earlier duplicates) are
                        // added, each with the member role.
                        for (PIMEGroup.GroupUser user : list) {
                            if (!exists.contains(user.getJid())) {
                                exists.add(user.getJid());
                                GroupMember member = new GroupMember();
                                member.role = GroupDatabase.ROLE_MEMBER;
                                member.groupJid = g.getGroupJid();
                                member.jid = user.getJid();
                                member.name = user.getNickName();
                                member.displayName = user.getNickName();
                                HashMap<String, String> letter = LetterIndexer.toLetterIndex(PinyinHelper.getInstance(), member.displayName, member.name, null);
                                member.firstLetter = letter.get(LetterIndexer.FIRST_LETTER_KEY);
                                member.allLetter = letter.get(LetterIndexer.ALL_LETTER_KEY);
                                membersList.add(member);
                            }
                        }

                        // The stored members of this group are replaced with the combined list
                        // before either event is posted, so listeners read the new set.
                        DatabaseManager.groupDao.replaceMembers(g.getGroupJid(), membersList, true);

                        ConfigManager2.getProvider().post(new GroupEvents.GroupMembersEvent(g.getGroupJid(), membersList));

                        ConfigManager2.getProvider().post(new GroupEvents.GroupInfoEvent(rsp.getRet(), groupJid, g));

                    } else {
                        // No usable group: unlike requestGroupInfo, this still posts an event,
                        // passing the server's ret with a null group.
                        ConfigManager2.getProvider().post(new GroupEvents.GroupInfoEvent(rsp.getRet(), groupJid, null));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Ret 2 separates a failure while parsing or storing from an RPC error, which
                    // posts 3.
                    ConfigManager2.getProvider().post(new GroupEvents.GroupInfoEvent(2, groupJid, null));
                }
            }
        };

        // This uses the same GetGroupInfo operation as requestGroupInfo, but with command "2.5"
        // instead of "2.11", and it stores what it receives.
        PIMEGroup.Group.Builder builder = PIMEGroup.Group.newBuilder();
        builder.setGroupJid(groupjid);
        sendGroupAction("2.5", PIMEGroup.GroupActionOp.EGroupActionType_GetGroupInfo, builder, rpcCallback);
    }

    /**
     * Sends one user jid in the body to destId with packet type 1.
     */
    public void sendUserAction(String destId, String jid, int bodytype, SendPacketCallback callback) {
        PIMEMessage.BodyGROUPAction.Builder builder = PIMEMessage.BodyGROUPAction.newBuilder();
        builder.setJid(jid);
        sendBodyAction(destId, builder, bodytype, callback, 1);
    }

    public void requestAdminList(final String groupjid) {
        // Every user in the reply's user list is stored as an admin: ROLE_OWNER when its admin
        // value equals ROLE_OWNER, ROLE_ADMIN otherwise. Then GroupAdminsEvent carries that list.
        // Failures are only printed, and no event is posted.
        RpcCallback rpcCallback = new RpcCallback() {
            @Override
            public void onError(RpcException ex) {
                ex.printStackTrace();
            }

            @Override
            public void onSuccess(byte[] data, Object extra) {
                try {
                    PIMEGroup.GroupActionRsp rsp = PIMEGroup.GroupActionRsp.parseFrom(data);
                    PIMEGroup.Group g = rsp.getGroup();
                    List<PIMEGroup.GroupUser> list = g.getGroupUserListList();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            int role = list.get(i).getAdmin() == GroupDatabase.ROLE_OWNER ? GroupDatabase.ROLE_OWNER : GroupDatabase.ROLE_ADMIN;
                            DatabaseManager.groupDao.updateMemberRole(groupjid, list.get(i).getJid(), role);
                        }
                    }
                    ConfigManager2.getProvider().post(new GroupEvents.GroupAdminsEvent(groupjid, list));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };


        PIMEGroup.Group.Builder builder = PIMEGroup.Group.newBuilder();
        builder.setGroupJid(groupjid);
        sendGroupAction("2.6", PIMEGroup.GroupActionOp.EGroupActionType_GetAdminList, builder, rpcCallback);
    }

}
