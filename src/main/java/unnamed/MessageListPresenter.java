/*
 * Builds the invite list for a ContactView from two sources: user invites fetched through
 * UserSyncer, and group actions stored in the group system conversation. loadMessages chooses the
 * sources by type and runs them on the io scheduler. It then passes the merged list to showInvites
 * on the main thread, followed by the full user list kept in contacts to setAllInvites. The
 * contacts field is written on the background thread and read on the main thread after emission.
 */
package unnamed;

import android.text.TextUtils;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.utils.PreferencesManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MessageListPresenter {
  /**
   * The full, uncapped user list from the last loadUserList call that returned a result.
   */
  private ArrayList<GroupItem> contacts = new ArrayList<>();
  private InviteLoader.ContactView view;

  public static int TYPE_USER = 1;
  public static int TYPE_GROUP = 2;
  public static int TYPE_ALL = 0;
  private CompositeDisposable disposables;

  public MessageListPresenter(InviteLoader.ContactView contactView) {
    view = contactView;
    disposables = new CompositeDisposable();
  }

  /**
   * The key joins groupId, jidFrom and content with no separator, and an unset key reads as false;
   * loadGroupList passes the formatted time as content.
   */
  private Boolean readFlag(String jidFrom, String groupId, String content) {
    return PreferencesManager.getInstance().getBoolean(groupId + jidFrom + content, false);
  }

  /**
   * top of 0 or less means no cap. With top 4, the fifth slot becomes a "more_user" placeholder
   * with status "-1" and the next item ends the loop, so at most five entries come back.
   * contacts is replaced with the full, uncapped result, which onComplete later hands to the view.
   * A null result leaves contacts unchanged and yields an empty list.
   */
  private List<GroupItem> loadUserList(int top) {
    ArrayList<GroupItem> result;
    UserSyncer userSyncer = new UserSyncer();
    result = userSyncer.syncDealMessages();
    // The flag is cleared before the result is checked, so it is reset even when the sync returns
    // null.
    PreferencesManager.getInstance().putBoolean(ClientRequestManager.clientContext.loginInfo.account.getJid() + "hasNewAuthMsg", false);
    ArrayList<GroupItem> resultList = new ArrayList<>();
    if (result != null) {
      contacts.clear();
      contacts.addAll(result);
      for (GroupItem movie : result) {
        if (top > 0 && resultList.size() == top) {
          GroupItem groupItem = new GroupItem();
          groupItem.senderJid = "more_user";
          groupItem.kind = 1;
          groupItem.status = "-1";
          resultList.add(groupItem);
          continue;
        } else if (top > 0 && resultList.size() > top) {
          break;
        }
        //如果已经存在list中
        Boolean isExist = false;
        // An item is dropped only when an entry with the same senderJid and receiverJid is already
        // listed with status "0"; any other match is added again.
        for (int i = 0; i < resultList.size(); i++) {
          if (resultList.get(i).senderJid.equals(movie.senderJid) && resultList.get(i).receiverJid.equals(movie.receiverJid)) {
            if (resultList.get(i).status.equals("0")) {
              isExist = true;
            }
          }
        }
        if (!isExist) {
          resultList.add(movie);
        }
      }
      // Sorting requires GroupItem to be Comparable, and it runs after the cap, so where the
      // placeholder ends up depends on that ordering.
      Collections.sort(resultList);
      return resultList;
    }
    return resultList;
  }

  private ArrayList<GroupItem> loadGroupList(int top) {
    ConversationItem groupConversation = null;
    // The cached conversations are searched first; the database is queried only when no cached
    // item has the group system id.
    for (ConversationItem conversationItem : ClientRequestManager.clientContext.getConversationCache().items) {
      if ("system.group@chatapp.example".equals(conversationItem.conversationBuilder.getOtherid())) {
        groupConversation = conversationItem;
        break;
      }
    }
    if (groupConversation == null) {
      groupConversation = DatabaseManager.conversationDao.getConversation(ClientRequestManager.clientContext.loginInfo.account.getJid(), "system.group@chatapp.example");
    }
    ChatHistoryManager helper = new ChatHistoryManager();
    helper.conversation = groupConversation;
    helper.fillMissingPackets(null);
    List<ChatMessage> chatMessages = groupConversation.getMessages();
    ArrayList<GroupItem> resultList = new ArrayList<>();
    GroupItem group;
    for (ChatMessage message : chatMessages) {
      group = new GroupItem();
      // With top 4, once four entries are kept, the next message of any type becomes the
      // "more_group" placeholder. Every later message is passed over, and the loop keeps running
      // with no break.
      if (top > 0 && resultList.size() == top) {
        group.senderJid = "more_group";
        group.kind = 2;
        group.status = "-1";
        resultList.add(group);
        continue;
      } else if (top > 0 && resultList.size() > top) {
        continue;
      }

      group.kind = 2;
      group.requestId = message.getGroupAction().getRequestId(); //message msgid
      group.type = message.packetBuilder.getBodytype();
      group.senderJid = message.getGroupAction().getJid();
      group.group = message.getGroupAction().getGroup();
      group.lastAction = message.getGroupAction();
      // A zero cts falls back to srccts. The time is formatted in the default time zone and also
      // becomes part of the read-flag key.
      long ts = message.packetBuilder.getCts() == 0 ? message.packetBuilder.getSrccts() : message.packetBuilder.getCts();
      group.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
          .format(ts);
      // contains relies on GroupItem.equals.
      if (!resultList.contains(group)) {
        // Only type 400 actions get past this point.
        if (group.type != 400) {
          continue;
        }
        // status is "1" when the stored flag is true, otherwise "0".
        if (readFlag(message.getGroupAction().getJid(), message.getGroupAction().getGroup().getGroupJid(), group.time)) {
          group.status = "1";
        } else {
          group.status = "0";
        }
        //判断是自己占否需要处理
        if (group.type == 406 || group.type == 400) {
          PIMEMessage.BodyGROUPAction action = group.lastAction;
          if (!TextUtils.isEmpty(action.getJid())) {
            String myJid = ClientRequestManager.clientContext.loginInfo.account.getJid();
            if (action.getJid().equals(myJid)) {
              continue;
            }
          }
        }
        resultList.add(group);
      }

    }
    if (resultList != null) {
      Collections.sort(resultList);
    }
    return resultList;
  }

  public void startGroupSync() {
    // Runs on a bare thread outside disposables, so dispose does not stop it.
    new Thread(new Runnable() {
      @Override
      public void run() {
        UserSyncer userSyncer = new UserSyncer();
        userSyncer.fetchNewFriends();
      }
    }).start();
  }

  /**
   * top is 4 only for TYPE_ALL, which caps each source at five entries. The TYPE_ALL list holds
   * the user entries first and the group entries after them, each part sorted on its own; any
   * other type emits an empty list.
   */
  public void loadMessages(final int type) {
    // Disposes any earlier load that is still running, so only the latest load reaches the view;
    // the container stays open for the new subscription.
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<List<GroupItem>>() {
      @Override
      public void subscribe(ObservableEmitter<List<GroupItem>> e) {
        ArrayList<GroupItem> resultList = new ArrayList<>();
        int top = 0;
        if (type == TYPE_ALL) {
          top = 4;
        }
        ArrayList<GroupItem> resultGroup;
        if (type == TYPE_ALL) {
          resultGroup = loadGroupList(top);
          List<GroupItem> resultUser = loadUserList(top);
          resultList.addAll(resultUser);
          resultList.addAll(resultGroup);
        } else if (type == TYPE_GROUP) {
          resultGroup = loadGroupList(top);
          resultList.addAll(resultGroup);
        } else if (type == TYPE_USER) {
          List<GroupItem> resultUser = loadUserList(top);
          resultList.addAll(resultUser);
        }
        // Observable.create routes any exception from the loaders to onError, so in that case
        // showInvites is skipped.
        e.onNext(resultList);
        e.onComplete();
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<List<GroupItem>>() {
          @Override
          public void onNext(List<GroupItem> groupItems) {
            view.showInvites(groupItems);

          }

          @Override
          public void onError(Throwable e) {
            view.setAllInvites(contacts);
          }

          @Override
          public void onComplete() {
            // setAllInvites gets the uncapped user list, not the emitted one; for TYPE_GROUP it is
            // whatever an earlier user load stored, possibly empty.
            view.setAllInvites(contacts);
          }
        });
    disposables.add(disposable);
  }

  /**
   * Once disposed, the container disposes anything added later at once, so a later loadMessages
   * delivers nothing.
   */
  public void dispose(){
    if(!disposables.isDisposed()){
      disposables.dispose();
    }
  }
}
