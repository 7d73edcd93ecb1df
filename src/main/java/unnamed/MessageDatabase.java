/*
 * Stores chat packets as rows of the SQLite table IMEMessagePacket and turns rows back into
 * ChatMessage objects. Reads open the database held by DatabaseManager.messageDao, copy each
 * cursor row into a fresh ChatMessage through readPacket, close the cursor, then return the list
 * or pass it to a callback. The callbacks run on the calling thread before the method returns, so
 * the holder-based helpers can read their captured result right away. Saves insert a packet whose
 * id is 0 and otherwise update the row with that id, then mark it saved and report packets that
 * have a server id, a cts and a peer to ChatMessage.onPacketStored.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息存储
 */
public class MessageDatabase
  extends SQLiteOpenHelper
{
  /**
   * Opens the helper under the name and version from DatabaseConfig; raising databaseVersion makes
   * SQLiteOpenHelper call onUpgrade the next time the database is opened.
   */
  public MessageDatabase(Context paramContext)
  {
    // The null cursor factory means the platform's default cursors are used for every query made
    // through this helper.
    super(paramContext, DatabaseConfig.databaseName, null, DatabaseConfig.databaseVersion);
  }
  
  /**
   * Returns the highest serverid stored for peerId by running queryMaxServerId and capturing the
   * value its callback receives.
   */
  public static long getMaxServerId(String peerId)
  {
    // An anonymous class may only capture effectively final locals, so the result goes into a
    // field of this final holder instead of into a plain long.
    final MessageDatabase.LongHolder localLongHolder = new MessageDatabase.LongHolder();
    // queryMaxServerId calls the callback before it returns, so the holder is already filled when
    // it is read below.
    queryMaxServerId(peerId, new MessageDatabase.LatestServerIdCallback()
    {
      @Override
      public void onLatestServerId(long serverId)
      {
        localLongHolder.value = serverId;
      }
    });
    // Stays 0 only if the callback never wrote a value; queryMaxServerId always calls it, falling
    // back to 0 when the cursor is null or empty.
    return localLongHolder.value;
  }
  
  /**
   * Returns the packets for peerId with serverid 0 and lowerCts < cts <= upperCts, newest cts
   * first, by capturing the list that loadUnsyncedPackets hands to its callback.
   */
  public static List<ChatMessage> getPacketsBetween(String peerId, long lowerCts, long upperCts)
  {
    final MessageDatabase.PacketListHolder localPacketListHolder = new MessageDatabase.PacketListHolder();
    loadUnsyncedPackets(peerId, lowerCts, upperCts, new MessageDatabase.PacketListResultCallback()
    {
      @Override
      public void onPackets(List<ChatMessage> packets)
      {
        localPacketListHolder.packets = packets;
      }
    });
    // loadUnsyncedPackets always calls a non-null callback with a new list, so the result is never
    // null, though it may be empty.
    return localPacketListHolder.packets;
  }
  
  /**
   * Copies one cursor row into chatMessage: a few columns go to its own fields and the rest to its
   * packetBuilder. A column is copied only when its text form is non-empty, so NULL or empty
   * columns leave the existing value in place. A stored integer 0 reads as "0" and is still
   * copied. The cursor must already be on a row; the caller moves it.
   */
  public static void readPacket(Cursor paramCursor, ChatMessage chatMessage)
  {
    // The id column is checked as text but read as an int, so a row id larger than an int cannot
    // be held here.
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("id")))) {
      chatMessage.id = paramCursor.getInt(paramCursor.getColumnIndex("id"));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("peerid")))) {
      chatMessage.peerId = paramCursor.getString(paramCursor.getColumnIndex("peerid"));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("dealedState")))) {
      chatMessage.dealedState = paramCursor.getInt(paramCursor.getColumnIndex("dealedState"));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("text")))) {
      chatMessage.text = paramCursor.getString(paramCursor.getColumnIndex("text"));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("srcid")))) {
      chatMessage.packetBuilder.setSrcid(paramCursor.getString(paramCursor.getColumnIndex("srcid")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("dstid")))) {
      chatMessage.packetBuilder.setDstid(paramCursor.getString(paramCursor.getColumnIndex("dstid")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("packettype")))) {
      chatMessage.packetBuilder.setPackettype(paramCursor.getInt(paramCursor.getColumnIndex("packettype")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("bodytype")))) {
      chatMessage.packetBuilder.setBodytype(paramCursor.getInt(paramCursor.getColumnIndex("bodytype")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("srccts")))) {
      chatMessage.packetBuilder.setSrccts(paramCursor.getLong(paramCursor.getColumnIndex("srccts")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("cts")))) {
      chatMessage.packetBuilder.setCts(paramCursor.getLong(paramCursor.getColumnIndex("cts")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("serverid")))) {
      chatMessage.packetBuilder.setServerid(paramCursor.getLong(paramCursor.getColumnIndex("serverid")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("random")))) {
      chatMessage.packetBuilder.setRandom(paramCursor.getString(paramCursor.getColumnIndex("random")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("srcdeviceid")))) {
      chatMessage.packetBuilder.setSrcdeviceid(paramCursor.getString(paramCursor.getColumnIndex("srcdeviceid")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("bodyurl")))) {
      chatMessage.bodyUrl = paramCursor.getString(paramCursor.getColumnIndex("bodyurl"));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("status")))) {
      chatMessage.packetBuilder.setStatus(paramCursor.getInt(paramCursor.getColumnIndex("status")));
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("sendStatus"))))
    {
      // The numbers are the ordinals that the save methods write with sendStatus.ordinal(), so
      // reordering the SendStatus constants would change how stored rows read back. Any other
      // number leaves sendStatus as it was.
      switch (paramCursor.getInt(paramCursor.getColumnIndex("sendStatus")))
      {
      case 0:
        chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketNormal;
        break;
      case 1:
        chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
        break;
      case 2:
        chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketSending;
        break;
      default:
        break;
      }
    }
    if (!TextUtils.isEmpty(paramCursor.getString(paramCursor.getColumnIndex("voiceStatus"))))
    {
      // voiceStatus uses the same ordinal scheme: 0 reads back as unread and 1 as read, which is
      // the value markVoiceRead writes.
      switch (paramCursor.getInt(paramCursor.getColumnIndex("voiceStatus")))
      {
      case 0:
        chatMessage.voiceStatus = ChatMessage.VoiceStatus.IMEMessageVoicePacketUnRead;
        break;
      case 1:
        chatMessage.voiceStatus = ChatMessage.VoiceStatus.IMEMessageVoicePacketRead;
        break;
      default:
        break;
      }
    }
    // The blob is decoded once for the null test and again for the setter; a null decode leaves
    // the builder's body unset.
    if (BodyCodec.decode(paramCursor.getBlob(paramCursor.getColumnIndex("body"))) != null) {
      chatMessage.packetBuilder.setBody(BodyCodec.decode(paramCursor.getBlob(paramCursor.getColumnIndex("body"))));
    }
    // Marks the message as coming from a stored row, matching what the save methods set after
    // writing one.
    chatMessage.saved = true;
  }
  
  /**
   * Loads a page of server-numbered packets in one of two modes. With upperServerId equal to
   * Long.MAX_VALUE it takes the 20 newest rows whose serverid is not 0, and lowerServerId then
   * plays no part in the query. Otherwise it takes every row with lowerServerId < serverid <=
   * upperServerId; for example 100 and 120 give serverids 101 through 120. Both modes sort by
   * serverid, highest first.
   */
  public static void loadPackets(String peerId, long lowerServerId, long upperServerId, MessageDatabase.PacketListCallback paramPacketListCallback)
  {
    List<ChatMessage> localArrayList1 = new ArrayList<ChatMessage>();
    List<Long> localArrayList2 = new ArrayList<Long>();
    Cursor localCursor;
    if (upperServerId == Long.MAX_VALUE)
    {
      SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
      String[] arrayOfString = { peerId, "0" };
      // The static type is already SQLiteDatabase, so the instanceof test fails only for null, and
      // an open database goes through SQLiteInstrumentation, which takes the database as its first
      // argument. Every query and update below uses the same pattern.
      if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
        localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM IMEMessagePacket WHERE peerid=? AND serverid<>? ORDER BY serverid DESC limit 20", arrayOfString);
      } else {
        localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT * FROM IMEMessagePacket WHERE peerid=? AND serverid<>? ORDER BY serverid DESC limit 20", arrayOfString);
      }
    }
    else
    {
      SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
      // Bounds are bound as decimal strings because rawQuery takes only String arguments.
      String[] arrayOfString = { peerId, "" + lowerServerId, "" + upperServerId };
      if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
        localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM IMEMessagePacket WHERE peerid=? AND serverid>? AND serverid<=? ORDER BY serverid DESC", arrayOfString);
      } else {
        localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT * FROM IMEMessagePacket WHERE peerid=? AND serverid>? AND serverid<=? ORDER BY serverid DESC", arrayOfString);
      }
    }
    // A null cursor skips the loop, and the callback then gets empty lists.
    while (localCursor != null && localCursor.moveToNext())
    {
      ChatMessage chatMessage = new ChatMessage();
      readPacket(localCursor, chatMessage);
      localArrayList1.add(chatMessage);
      // The serverid list is kept parallel to the packet list, so index i of both refers to the
      // same row.
      localArrayList2.add(Long.valueOf(chatMessage.packetBuilder.getServerid()));
    }
    if (localCursor != null) {
      localCursor.close();
    }
    if (paramPacketListCallback != null)
    {
      // fromStart is true only when the lower bound is 0, whatever the upper bound.
      if (lowerServerId == 0L) {
        paramPacketListCallback.onPackets(true, localArrayList1, localArrayList2);
      } else {
        paramPacketListCallback.onPackets(false, localArrayList1, localArrayList2);
      }
    }
  }
  
  /**
   * Selects packets for peerId whose serverid is 0 and whose cts lies in (lowerCts, upperCts],
   * newest cts first and with no row limit. The callback is optional and gets a list that may be
   * empty.
   */
  public static void loadUnsyncedPackets(String peerId, long lowerCts, long upperCts, MessageDatabase.PacketListResultCallback paramPacketListResultCallback)
  {
    List<ChatMessage> localArrayList = new ArrayList<ChatMessage>();
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    String[] arrayOfString = { peerId, "" + lowerCts, "" + upperCts };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM IMEMessagePacket WHERE peerid=? AND serverid=0 AND cts>? AND cts<=?  ORDER BY cts DESC", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT * FROM IMEMessagePacket WHERE peerid=? AND serverid=0 AND cts>? AND cts<=?  ORDER BY cts DESC", arrayOfString);
    }
    while (localCursor != null && localCursor.moveToNext())
    {
      ChatMessage chatMessage = new ChatMessage();
      readPacket(localCursor, chatMessage);
      localArrayList.add(chatMessage);
    }
    if (localCursor != null) {
      localCursor.close();
    }
    if (paramPacketListResultCallback != null) {
      paramPacketListResultCallback.onPackets(localArrayList);
    }
  }
  
  /**
   * Reports the highest serverid among the peer's rows whose srcid differs from excludedSrcId, or 0
   * when there are none. The callback is optional.
   */
  public static void getMaxServerIdExcludingSrc(String peerId, String excludedSrcId, MaxSrcidCallback paramMaxSrcidCallback)
  {
    // Stays 0 when the cursor is null or yields no row.
    long maxServerId = 0L;
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    String[] arrayOfString = { peerId, excludedSrcId };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT max(serverid) FROM IMEMessagePacket WHERE peerid=? AND srcid<>?", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT max(serverid) FROM IMEMessagePacket WHERE peerid=? AND srcid<>?", arrayOfString);
    }
    // The aggregate query gives one row at most, so this loop keeps that row's value.
    while (localCursor != null && localCursor.moveToNext()) {
      maxServerId = localCursor.getLong(0);
    }
    if (localCursor != null) {
      localCursor.close();
    }
    if (paramMaxSrcidCallback != null) {
      paramMaxSrcidCallback.onMaxSrcid(maxServerId);
    }
  }
  
  /**
   * Selects every packet for peerId with bodytype 2, oldest srccts first, and passes them to the
   * optional callback.
   */
  public static void loadVoicePackets(String peerId, MessageDatabase.PacketListResultCallback paramPacketListResultCallback)
  {
    List<ChatMessage> localArrayList = new ArrayList<ChatMessage>();
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    String[] arrayOfString = { peerId };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM IMEMessagePacket WHERE peerid=? AND bodytype =2 ORDER BY srccts ASC", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT * FROM IMEMessagePacket WHERE peerid=? AND bodytype =2 ORDER BY srccts ASC", arrayOfString);
    }
    while (localCursor != null && localCursor.moveToNext())
    {
      ChatMessage chatMessage = new ChatMessage();
      readPacket(localCursor, chatMessage);
      localArrayList.add(chatMessage);
    }
    if (localCursor != null) {
      localCursor.close();
    }
    if (paramPacketListResultCallback != null) {
      paramPacketListResultCallback.onPackets(localArrayList);
    }
  }
  
  /**
   * Reports the highest serverid stored for peerId through the callback. Unlike its siblings it
   * does not test the callback for null, so a caller must supply one.
   */
  public static void queryMaxServerId(String peerId, LatestServerIdCallback paramLatestServerIdCallback)
  {
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    String[] arrayOfString = { peerId };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT max(serverid) FROM IMEMessagePacket WHERE peerid=?", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT max(serverid) FROM IMEMessagePacket WHERE peerid=?", arrayOfString);
    }
    // Reads only the first row; the aggregate query produces no more than one.
    long maxServerId = localCursor != null && localCursor.moveToNext() ? localCursor.getLong(0) : 0L;
    if (localCursor != null) {
      localCursor.close();
    }
    paramLatestServerIdCallback.onLatestServerId(maxServerId);
  }
  
  /**
   * Collects packets for the peer whose srcid differs from excludedSrcId and whose serverid is
   * greater than afterServerId, highest serverid first. The callback gets the number of packets
   * found and the list itself, with a count of 0 and an empty list when nothing matches.
   */
  public static void loadNewerPackets(MessageDatabase.ResultCountCallback paramResultCountCallback, String peerId, String excludedSrcId, long afterServerId)
  {
    // A null peer id is bound as "", because a null bind argument makes rawQuery throw.
    // excludedSrcId is bound as is and must not be null.
    String str = StringUtils.isEmpty(peerId) ? "" : peerId;
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    String[] arrayOfString = { str, excludedSrcId, "" + afterServerId };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM IMEMessagePacket WHERE peerid=? AND srcid<>? AND serverid>? ORDER BY serverid DESC", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT * FROM IMEMessagePacket WHERE peerid=? AND srcid<>? AND serverid>? ORDER BY serverid DESC", arrayOfString);
    }
    List<ChatMessage> localArrayList = new ArrayList<ChatMessage>();
    long count = 0L;
    if (localCursor != null && localCursor.getCount() > 0)
    {
      // Puts the cursor before the first row so that the first moveToNext lands on row 0, whatever
      // position getCount left it in.
      localCursor.moveToPosition(-1);
      while (localCursor.moveToNext())
      {
        ChatMessage chatMessage = new ChatMessage();
        readPacket(localCursor, chatMessage);
        localArrayList.add(chatMessage);
      }
      // The count is taken from the list, so it always equals packets.size().
      count = localArrayList.size();
    }
    if (localCursor != null) {
      localCursor.close();
    }
    if (paramResultCountCallback != null) {
      paramResultCountCallback.onResult(count, localArrayList);
    }
  }
  
  /**
   * Returns up to 20 of the peer's packets with the newest cts first. Unlike loadPackets it
   * includes rows whose serverid is 0.
   */
  public static List<ChatMessage> loadRecentPackets(String peerId)
  {
    List<ChatMessage> localArrayList = new ArrayList<ChatMessage>();
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    String[] arrayOfString = { peerId };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM IMEMessagePacket WHERE peerid=? ORDER BY cts DESC limit 20", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT * FROM IMEMessagePacket WHERE peerid=? ORDER BY cts DESC limit 20", arrayOfString);
    }
    while (localCursor != null && localCursor.moveToNext())
    {
      ChatMessage chatMessage = new ChatMessage();
      readPacket(localCursor, chatMessage);
      localArrayList.add(chatMessage);
    }
    if (localCursor != null) {
      localCursor.close();
    }
    return localArrayList;
  }
  
  /**
   * Runs the bounded serverid range query of loadPackets, with no Long.MAX_VALUE case: rows with
   * lowerServerId < serverid <= upperServerId, highest first. It then passes the packets, the
   * parallel serverid list and a fromStart flag that is true when lowerServerId is 0.
   */
  public static void notifyPacketsRange(String peerId, long lowerServerId, long upperServerId, MessageDatabase.PacketListCallback paramPacketListCallback)
  {
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    String[] arrayOfString = { peerId, "" + lowerServerId, "" + upperServerId };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM IMEMessagePacket WHERE peerid=? AND serverid>? AND serverid<=? ORDER BY serverid DESC", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT * FROM IMEMessagePacket WHERE peerid=? AND serverid>? AND serverid<=? ORDER BY serverid DESC", arrayOfString);
    }
    List<ChatMessage> localArrayList1 = new ArrayList<ChatMessage>();
    List<Long> localArrayList2 = new ArrayList<Long>();
    while (localCursor != null && localCursor.moveToNext())
    {
      ChatMessage chatMessage = new ChatMessage();
      readPacket(localCursor, chatMessage);
      localArrayList1.add(chatMessage);
      localArrayList2.add(Long.valueOf(chatMessage.packetBuilder.getServerid()));
    }
    if (localCursor != null) {
      localCursor.close();
    }
    if (paramPacketListCallback != null)
    {
      if (lowerServerId == 0L) {
        paramPacketListCallback.onPackets(true, localArrayList1, localArrayList2);
      } else {
        paramPacketListCallback.onPackets(false, localArrayList1, localArrayList2);
      }
    }
  }
  
  /**
   * Returns the largest cts stored for peerId, or 0 when the cursor is null or has no row.
   */
  public static long getMaxCts(String peerId)
  {
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    String[] arrayOfString = { peerId };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT max(cts) FROM IMEMessagePacket WHERE peerid=?", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT max(cts) FROM IMEMessagePacket WHERE peerid=?", arrayOfString);
    }
    long maxCts = localCursor != null && localCursor.moveToNext() ? localCursor.getLong(0) : 0L;
    if (localCursor != null) {
      localCursor.close();
    }
    return maxCts;
  }
  
  /**
   * Looks up one packet by row id. It returns null when no row matches; if several rows matched,
   * the last one read would win.
   */
  public ChatMessage getPacketById(int id)
  {
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    String[] arrayOfString = { "" + id };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM IMEMessagePacket WHERE id=?", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT * FROM IMEMessagePacket WHERE id=?", arrayOfString);
    }
    ChatMessage chatMessage = null;
    while (localCursor != null && localCursor.moveToNext())
    {
      chatMessage = new ChatMessage();
      readPacket(localCursor, chatMessage);
      chatMessage.saved = true;
    }
    if (localCursor != null) {
      localCursor.close();
    }
    return chatMessage;
  }
  
  /**
   * The range (serverId - 1, serverId] holds only serverid == serverId for integer ids; for 57 it
   * asks for serverid > 56 and serverid <= 57. It returns null when no such row exists.
   */
  public ChatMessage getPacketByServerId(String peerId, long serverId)
  {
    return getPacketMapByServerIdRange(peerId, serverId - 1L, serverId).get(Long.valueOf(serverId));
  }
  
  /**
   * Sets voiceStatus to 1 on the row with this id, which readPacket reads back as read. The
   * optional callback runs after the update, and SQL errors are not caught here.
   */
  public void markVoiceRead(int id, VoiceReadCallback paramVoiceReadCallback)
  {
    SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
    // voiceStatus is bound as the string "1" while the id is bound as an Integer; execSQL accepts
    // mixed argument types.
    Object[] arrayOfObject = { "1", Integer.valueOf(id) };
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localSQLiteDatabase.execSQL("UPDATE IMEMessagePacket SET voiceStatus=? WHERE id=?", arrayOfObject);
    } else {
      SQLiteInstrumentation.execSQL(localSQLiteDatabase, "UPDATE IMEMessagePacket SET voiceStatus=? WHERE id=?", arrayOfObject);
    }
    if (paramVoiceReadCallback != null) {
      paramVoiceReadCallback.onDone();
    }
  }
  
  /**
   * Among request packets whose srcid is srcId (newest cts first), only the first with body
   * type 406 or 400 whose built request id equals requestId gets the new dealedState. The
   * callback runs only when such a packet is found. All exceptions, including a null requestId,
   * are printed and swallowed.
   */
  public void dealPacketByRequestId(String requestId, String srcId, MessageDatabase.DoneCallback paramDoneCallback, int dealedState)
  {
    try
    {
      // A null callback is passed, so the list is only returned.
      List<ChatMessage> localList = loadRequestPackets(srcId, null);
      if (localList != null)
      {
        for (ChatMessage chatMessage : localList)
        {
          int bodyType = chatMessage.packetBuilder.getBodytype();
          // The body is parsed as a BodyGROUPAction only for body types 406 and 400. A parse
          // failure jumps to the catch and ends the whole scan, so later packets are not checked.
          if (((bodyType != 406) && (bodyType != 400)) || (!requestId.equals(PIMEMessage.BodyGROUPAction.parseFrom(chatMessage.packetBuilder.getBody()).getRequestId()))) {
            continue;
          }
          // updateDealedState calls the callback in its finally block, so the callback runs once
          // whether or not that update succeeds.
          updateDealedState(chatMessage, paramDoneCallback, dealedState);
          return;
        }
      }
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
  }
  
  /**
   * Saves with an empty callback, so the caller gets no completion signal.
   */
  public void savePacket(ChatMessage chatMessage)
  {
    savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback()
    {
      @Override
      public void onDone() {}
    });
  }
  
  public void savePacketWithCallback(ChatMessage chatMessage, MessageDatabase.DoneCallback paramDoneCallback)
  {
    // An id of 0 marks a packet that has never been stored, so it is inserted. Any other id
    // updates the row with that id. With CONFLICT_REPLACE a row that clashes on a unique
    // constraint is replaced, and the returned row id (or -1 if the insert fails) becomes the
    // builder's id.
    // A server message already stored (a push and a sync's history both bring it in) is updated in
    // its row: a REPLACE would give it a new id, and the copy already held would name no row.
    ChatMessage stored = chatMessage.id == 0 && chatMessage.packetBuilder.getServerid() > 0 && chatMessage.conversation != null ? getPacketByServerId(chatMessage.conversation.conversationBuilder.getOtherid(), chatMessage.packetBuilder.getServerid()) : null;
    // Takes over the stored row's id so the branch below updates that row instead of inserting a
    // second copy.
    chatMessage.id = stored != null ? stored.id : chatMessage.id;
    if (chatMessage.id == 0)
    {
      // Becomes the row's uts column, the time of this write.
      long now = System.currentTimeMillis();
      String srcId = TextUtils.isEmpty(chatMessage.packetBuilder.getSrcid()) ? "" : chatMessage.packetBuilder.getSrcid();
      String dstId = TextUtils.isEmpty(chatMessage.packetBuilder.getDstid()) ? "" : chatMessage.packetBuilder.getDstid();
      // A message with no peer id takes its conversation's other id, and that value also stays on
      // the message after the save.
      if ((TextUtils.isEmpty(chatMessage.peerId) || chatMessage.peerId.length() == 0) && chatMessage.conversation != null) {
        chatMessage.peerId = chatMessage.conversation.conversationBuilder.getOtherid();
      }
      String peerId = TextUtils.isEmpty(chatMessage.peerId) ? "" : chatMessage.peerId;
      String text = TextUtils.isEmpty(chatMessage.text) ? "" : chatMessage.text;
      String bodyUrl = TextUtils.isEmpty(chatMessage.bodyUrl) ? "" : chatMessage.bodyUrl;
      String random = TextUtils.isEmpty(chatMessage.packetBuilder.getRandom()) ? "" : chatMessage.packetBuilder.getRandom();
      String srcDeviceId = TextUtils.isEmpty(chatMessage.packetBuilder.getSrcdeviceid()) ? "" : chatMessage.packetBuilder.getSrcdeviceid();
      // A missing body is stored as an empty blob rather than NULL.
      byte[] body = chatMessage.packetBuilder.getBody() == null ? new byte[0] : chatMessage.packetBuilder.getBody().toByteArray();
      ContentValues localContentValues = new ContentValues();
      localContentValues.put("peerid", peerId);
      localContentValues.put("dealedState", Integer.valueOf(chatMessage.dealedState));
      localContentValues.put("text", text);
      localContentValues.put("srcid", srcId);
      localContentValues.put("dstid", dstId);
      localContentValues.put("packettype", Integer.valueOf(chatMessage.packetBuilder.getPackettype()));
      localContentValues.put("bodytype", Integer.valueOf(chatMessage.packetBuilder.getBodytype()));
      localContentValues.put("srccts", Long.valueOf(chatMessage.packetBuilder.getSrccts()));
      // A cts of 0 is stored as srccts, but in this branch the builder keeps cts 0. With no cts
      // set, the onPacketStored check below therefore sees 0 after a first insert.
      localContentValues.put("cts", Long.valueOf(chatMessage.packetBuilder.getCts() == 0L ? chatMessage.packetBuilder.getSrccts() : chatMessage.packetBuilder.getCts()));
      localContentValues.put("serverid", Long.valueOf(chatMessage.packetBuilder.getServerid()));
      localContentValues.put("random", random);
      localContentValues.put("srcdeviceid", srcDeviceId);
      localContentValues.put("lastsyncwithserver", Long.valueOf(chatMessage.lastSyncWithServer));
      localContentValues.put("uts", Long.valueOf(now));
      localContentValues.put("bodyurl", bodyUrl);
      localContentValues.put("status", Integer.valueOf(chatMessage.packetBuilder.getStatus()));
      // Enum ordinals are stored, which readPacket maps back through the case numbers in its
      // switches.
      localContentValues.put("sendStatus", Integer.valueOf(chatMessage.sendStatus.ordinal()));
      localContentValues.put("voiceStatus", Integer.valueOf(chatMessage.voiceStatus.ordinal()));
      localContentValues.put("body", body);
      SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
      // The row id returned as a long is cast to int, and that int becomes the message id that
      // later saves use to update the row.
      chatMessage.id = (int) (!(localSQLiteDatabase instanceof SQLiteDatabase)
          ? localSQLiteDatabase.insertWithOnConflict("IMEMessagePacket", null, localContentValues, SQLiteDatabase.CONFLICT_REPLACE)
          : SQLiteInstrumentation.insertWithOnConflict(localSQLiteDatabase, "IMEMessagePacket", null, localContentValues, SQLiteDatabase.CONFLICT_REPLACE));
    }
    else
    {
      long now = System.currentTimeMillis();
      String srcId = TextUtils.isEmpty(chatMessage.packetBuilder.getSrcid()) ? "" : chatMessage.packetBuilder.getSrcid();
      String dstId = TextUtils.isEmpty(chatMessage.packetBuilder.getDstid()) ? "" : chatMessage.packetBuilder.getDstid();
      if ((TextUtils.isEmpty(chatMessage.peerId) || chatMessage.peerId.length() == 0) && chatMessage.conversation != null) {
        chatMessage.peerId = chatMessage.conversation.conversationBuilder.getOtherid();
      }
      String peerId = TextUtils.isEmpty(chatMessage.peerId) ? "" : chatMessage.peerId;
      String text = TextUtils.isEmpty(chatMessage.text) ? "" : chatMessage.text;
      String random = TextUtils.isEmpty(chatMessage.packetBuilder.getRandom()) ? "" : chatMessage.packetBuilder.getRandom();
      String srcDeviceId = TextUtils.isEmpty(chatMessage.packetBuilder.getSrcdeviceid()) ? "" : chatMessage.packetBuilder.getSrcdeviceid();
      byte[] body = chatMessage.packetBuilder.getBody() == null ? new byte[0] : chatMessage.packetBuilder.getBody().toByteArray();
      String bodyUrl = TextUtils.isEmpty(chatMessage.bodyUrl) ? "" : chatMessage.bodyUrl;
      // Here the cts fallback is also written back into the builder, so the stored row and the
      // message agree on cts.
      long cts = chatMessage.packetBuilder.getCts() == 0L ? chatMessage.packetBuilder.getSrccts() : chatMessage.packetBuilder.getCts();
      chatMessage.packetBuilder.setCts(cts);
      SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
      // The order must follow the placeholders of the UPDATE statement below, with the id last for
      // its WHERE clause; moving a column in one without the other writes values into the wrong
      // columns.
      Object[] arrayOfObject = { peerId, text, srcId, dstId, chatMessage.packetBuilder.getPackettype(), chatMessage.packetBuilder.getBodytype(), chatMessage.packetBuilder.getSrccts(), chatMessage.packetBuilder.getCts(),
          chatMessage.packetBuilder.getServerid(), random, srcDeviceId, chatMessage.lastSyncWithServer, now, bodyUrl, chatMessage.packetBuilder.getStatus(), chatMessage.sendStatus.ordinal(),
          chatMessage.voiceStatus.ordinal(), body, chatMessage.dealedState, chatMessage.id };
      if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
        localSQLiteDatabase.execSQL("UPDATE IMEMessagePacket SET peerid=?,text=?,srcid=?,dstid=?,packettype=?,bodytype=?,srccts=?,cts=?,serverid=?,random=?,srcdeviceid=?,lastsyncwithserver=?,uts=?,bodyurl=?,status=?,sendStatus=?,voiceStatus=?,body=? ,dealedState=? WHERE id=?", arrayOfObject);
      } else {
        SQLiteInstrumentation.execSQL(localSQLiteDatabase, "UPDATE IMEMessagePacket SET peerid=?,text=?,srcid=?,dstid=?,packettype=?,bodytype=?,srccts=?,cts=?,serverid=?,random=?,srcdeviceid=?,lastsyncwithserver=?,uts=?,bodyurl=?,status=?,sendStatus=?,voiceStatus=?,body=? ,dealedState=? WHERE id=?", arrayOfObject);
      }
    }
    // Set after either branch, even if the UPDATE matched no row.
    chatMessage.saved = true;
    try
    {
      // Only packets with a server id, a non-zero cts and a peer id are reported. An exception
      // thrown while reporting is printed and does not stop the callback below.
      if (chatMessage.packetBuilder.getServerid() > 0L && chatMessage.packetBuilder.getCts() > 0L && !StringUtils.isEmpty(chatMessage.peerId)) {
        ChatMessage.onPacketStored(chatMessage);
      }
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
    if (paramDoneCallback != null) {
      paramDoneCallback.onDone();
    }
  }
  
  /**
   * Writes only the dealedState column of the row with chatMessage.id, using messageDao's writable
   * database. Errors are printed, and the optional callback runs in the finally block, so it fires
   * even when the update fails.
   */
  public void updateDealedState(ChatMessage chatMessage, MessageDatabase.DoneCallback paramDoneCallback, int dealedState)
  {
    try
    {
      Logger2.log("dealedState" + dealedState);
      SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getWritableDatabase();
      Object[] arrayOfObject = { Integer.valueOf(dealedState), Integer.valueOf(chatMessage.id) };
      if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
        localSQLiteDatabase.execSQL("UPDATE IMEMessagePacket SET dealedState=? WHERE id=?", arrayOfObject);
      } else {
        SQLiteInstrumentation.execSQL(localSQLiteDatabase, "UPDATE IMEMessagePacket SET dealedState=? WHERE id=?", arrayOfObject);
      }
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
    finally
    {
      if (paramDoneCallback != null) {
        paramDoneCallback.onDone();
      }
    }
  }
  
  /**
   * Saves like savePacketWithCallback but skips its lookup of an already stored serverid, so a
   * message with id 0 is always inserted. The optional callback receives the message and its id
   * once the save is done.
   */
  public void savePacketAndNotify(ChatMessage chatMessage, MessageDatabase.PacketSavedCallback paramPacketSavedCallback)
  {
    if (chatMessage.id == 0)
    {
      long now = System.currentTimeMillis();
      String srcId = TextUtils.isEmpty(chatMessage.packetBuilder.getSrcid()) ? "" : chatMessage.packetBuilder.getSrcid();
      String dstId = TextUtils.isEmpty(chatMessage.packetBuilder.getDstid()) ? "" : chatMessage.packetBuilder.getDstid();
      if ((TextUtils.isEmpty(chatMessage.peerId) || chatMessage.peerId.length() == 0) && chatMessage.conversation != null) {
        chatMessage.peerId = chatMessage.conversation.conversationBuilder.getOtherid();
      }
      String peerId = TextUtils.isEmpty(chatMessage.peerId) ? "" : chatMessage.peerId;
      String text = TextUtils.isEmpty(chatMessage.text) ? "" : chatMessage.text;
      String bodyUrl = TextUtils.isEmpty(chatMessage.bodyUrl) ? "" : chatMessage.bodyUrl;
      String random = TextUtils.isEmpty(chatMessage.packetBuilder.getRandom()) ? "" : chatMessage.packetBuilder.getRandom();
      String srcDeviceId = TextUtils.isEmpty(chatMessage.packetBuilder.getSrcdeviceid()) ? "" : chatMessage.packetBuilder.getSrcdeviceid();
      byte[] body = chatMessage.packetBuilder.getBody() == null ? new byte[0] : chatMessage.packetBuilder.getBody().toByteArray();
      // This insert sets no dealedState column, so a new row gets whatever the table's schema
      // gives that column.
      ContentValues localContentValues = new ContentValues();
      localContentValues.put("peerid", peerId);
      localContentValues.put("text", text);
      localContentValues.put("srcid", srcId);
      localContentValues.put("dstid", dstId);
      localContentValues.put("packettype", Integer.valueOf(chatMessage.packetBuilder.getPackettype()));
      localContentValues.put("bodytype", Integer.valueOf(chatMessage.packetBuilder.getBodytype()));
      localContentValues.put("srccts", Long.valueOf(chatMessage.packetBuilder.getSrccts()));
      chatMessage.packetBuilder.getSrccts();
      // As in savePacketWithCallback, a cts of 0 is stored as srccts while the builder keeps 0.
      localContentValues.put("cts", Long.valueOf(chatMessage.packetBuilder.getCts() == 0L ? chatMessage.packetBuilder.getSrccts() : chatMessage.packetBuilder.getCts()));
      localContentValues.put("serverid", Long.valueOf(chatMessage.packetBuilder.getServerid()));
      localContentValues.put("random", random);
      localContentValues.put("srcdeviceid", srcDeviceId);
      localContentValues.put("lastsyncwithserver", Long.valueOf(chatMessage.lastSyncWithServer));
      localContentValues.put("uts", Long.valueOf(now));
      localContentValues.put("bodyurl", bodyUrl);
      localContentValues.put("status", Integer.valueOf(chatMessage.packetBuilder.getStatus()));
      localContentValues.put("sendStatus", Integer.valueOf(chatMessage.sendStatus.ordinal()));
      localContentValues.put("voiceStatus", Integer.valueOf(chatMessage.voiceStatus.ordinal()));
      localContentValues.put("body", body);
      SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
      chatMessage.id = (int) (!(localSQLiteDatabase instanceof SQLiteDatabase)
          ? localSQLiteDatabase.insertWithOnConflict("IMEMessagePacket", null, localContentValues, SQLiteDatabase.CONFLICT_REPLACE)
          : SQLiteInstrumentation.insertWithOnConflict(localSQLiteDatabase, "IMEMessagePacket", null, localContentValues, SQLiteDatabase.CONFLICT_REPLACE));
    }
    else
    {
      long now = System.currentTimeMillis();
      String srcId = TextUtils.isEmpty(chatMessage.packetBuilder.getSrcid()) ? "" : chatMessage.packetBuilder.getSrcid();
      String dstId = TextUtils.isEmpty(chatMessage.packetBuilder.getDstid()) ? "" : chatMessage.packetBuilder.getDstid();
      if ((TextUtils.isEmpty(chatMessage.peerId) || chatMessage.peerId.length() == 0) && chatMessage.conversation != null) {
        chatMessage.peerId = chatMessage.conversation.conversationBuilder.getOtherid();
      }
      String peerId = TextUtils.isEmpty(chatMessage.peerId) ? "" : chatMessage.peerId;
      String text = TextUtils.isEmpty(chatMessage.text) ? "" : chatMessage.text;
      String random = TextUtils.isEmpty(chatMessage.packetBuilder.getRandom()) ? "" : chatMessage.packetBuilder.getRandom();
      String srcDeviceId = TextUtils.isEmpty(chatMessage.packetBuilder.getSrcdeviceid()) ? "" : chatMessage.packetBuilder.getSrcdeviceid();
      byte[] body = chatMessage.packetBuilder.getBody() == null ? new byte[0] : chatMessage.packetBuilder.getBody().toByteArray();
      String bodyUrl = TextUtils.isEmpty(chatMessage.bodyUrl) ? "" : chatMessage.bodyUrl;
      SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
      // The update branch here writes the builder's cts as it is, with no srccts fallback, and the
      // values must follow the placeholder order of the UPDATE below.
      Object[] arrayOfObject = { peerId, text, srcId, dstId, chatMessage.packetBuilder.getPackettype(), chatMessage.packetBuilder.getBodytype(), chatMessage.packetBuilder.getSrccts(), chatMessage.packetBuilder.getCts(),
          chatMessage.packetBuilder.getServerid(), random, srcDeviceId, chatMessage.lastSyncWithServer, now, bodyUrl, chatMessage.packetBuilder.getStatus(), chatMessage.sendStatus.ordinal(),
          chatMessage.voiceStatus.ordinal(), body, chatMessage.dealedState, chatMessage.id };
      if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
        localSQLiteDatabase.execSQL("UPDATE IMEMessagePacket SET peerid=?,text=?,srcid=?,dstid=?,packettype=?,bodytype=?,srccts=?,cts=?,serverid=?,random=?,srcdeviceid=?,lastsyncwithserver=?,uts=?,bodyurl=?,status=?,sendStatus=?,voiceStatus=?,body=? ,dealedState=? WHERE id=?", arrayOfObject);
      } else {
        SQLiteInstrumentation.execSQL(localSQLiteDatabase, "UPDATE IMEMessagePacket SET peerid=?,text=?,srcid=?,dstid=?,packettype=?,bodytype=?,srccts=?,cts=?,serverid=?,random=?,srcdeviceid=?,lastsyncwithserver=?,uts=?,bodyurl=?,status=?,sendStatus=?,voiceStatus=?,body=? ,dealedState=? WHERE id=?", arrayOfObject);
      }
    }
    chatMessage.saved = true;
    try
    {
      if (chatMessage.packetBuilder.getServerid() > 0L && chatMessage.packetBuilder.getCts() > 0L && !StringUtils.isEmpty(chatMessage.peerId)) {
        // The same report rule as savePacketWithCallback: server id, cts and peer id must all be
        // set.
        ChatMessage.onPacketStored(chatMessage);
      }
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
    if (paramPacketSavedCallback != null) {
      // The int id is widened to long for the callback; after a failed insert it is -1.
      paramPacketSavedCallback.onSaved(chatMessage, chatMessage.id);
    }
  }
  
  /**
   * Selects packets sent from srcId with packettype 0 or 1 and bodytype 406 or 400, newest
   * cts first. The same list is passed to the optional callback and also returned, and it is never
   * null.
   */
  public List<ChatMessage> loadRequestPackets(String srcId, MessageDatabase.PacketListResultCallback paramPacketListResultCallback)
  {
    List<ChatMessage> localArrayList = new ArrayList<ChatMessage>();
    SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getReadableDatabase();
    // The numeric filters are bound as strings, since rawQuery takes only String arguments.
    String[] arrayOfString = { srcId, String.valueOf(0), String.valueOf(1), String.valueOf(406), String.valueOf(400) };
    Cursor localCursor;
    if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
      localCursor = localSQLiteDatabase.rawQuery("SELECT * FROM IMEMessagePacket WHERE srcid=? and (packettype=? or packettype=?) and (bodytype=? or bodytype=?) order by cts desc", arrayOfString);
    } else {
      localCursor = SQLiteInstrumentation.rawQuery(localSQLiteDatabase, "SELECT * FROM IMEMessagePacket WHERE srcid=? and (packettype=? or packettype=?) and (bodytype=? or bodytype=?) order by cts desc", arrayOfString);
    }
    // A null or empty cursor leaves the list empty but still non-null.
    if ((localCursor != null) && (localCursor.getCount() > 0))
    {
      localCursor.moveToPosition(-1);
      while (localCursor.moveToNext())
      {
        ChatMessage chatMessage = new ChatMessage();
        readPacket(localCursor, chatMessage);
        localArrayList.add(chatMessage);
      }
    }
    if (localCursor != null) {
      localCursor.close();
    }
    if (paramPacketListResultCallback != null) {
      paramPacketListResultCallback.onPackets(localArrayList);
    }
    return localArrayList;
  }
  
  /**
   * Builds a map from serverid to packet for peerId over lowerServerId < serverid <=
   * upperServerId, filled by notifyPacketsRange's callback before it returns. If two rows share a
   * serverid, the one read last replaces the earlier one.
   */
  Map<Long, ChatMessage> getPacketMapByServerIdRange(String peerId, long lowerServerId, long upperServerId)
  {
    final MessageDatabase.PacketMapHolder localPacketMapHolder = new MessageDatabase.PacketMapHolder();
    notifyPacketsRange(peerId, lowerServerId, upperServerId, new MessageDatabase.PacketListCallback()
    {
      @Override
      public void onPackets(boolean fromStart, List<ChatMessage> packets, List<Long> serverIds)
      {
        for (ChatMessage chatMessage : packets) {
          // The serverid is taken from the packet itself rather than from the parallel serverIds
          // list; both hold the same values.
          localPacketMapHolder.packetsByServerId.put(Long.valueOf(chatMessage.packetBuilder.getServerid()), chatMessage);
        }
      }
    });
    return localPacketMapHolder.packetsByServerId;
  }
  
  /**
   * Deletes the row with chatMessage.id through messageDao's writable database. Errors are
   * printed, and the optional callback runs in the finally block whether or not the delete
   * succeeded.
   */
  public void deletePacket(ChatMessage chatMessage, MessageDatabase.DoneCallback paramDoneCallback)
  {
    try
    {
      SQLiteDatabase localSQLiteDatabase = DatabaseManager.messageDao.getWritableDatabase();
      Object[] arrayOfObject = { Integer.valueOf(chatMessage.id) };
      if (!(localSQLiteDatabase instanceof SQLiteDatabase)) {
        localSQLiteDatabase.execSQL("DELETE FROM IMEMessagePacket WHERE id=?", arrayOfObject);
      } else {
        SQLiteInstrumentation.execSQL(localSQLiteDatabase, "DELETE FROM IMEMessagePacket WHERE id=?", arrayOfObject);
      }
      // The row is gone, so a later save inserts the packet again rather than updating nothing.
      chatMessage.id = 0;
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
    finally
    {
      if (paramDoneCallback != null) {
        paramDoneCallback.onDone();
      }
    }
  }
  
  /**
   * Called by SQLiteOpenHelper when the database file is first created; DatabaseManager builds all
   * the tables.
   */
  @Override
  public void onCreate(SQLiteDatabase paramSQLiteDatabase)
  {
    DatabaseManager.createTables(paramSQLiteDatabase);
  }
  
  /**
   * Called when the stored version is lower than DatabaseConfig.databaseVersion; the migration
   * steps belong to DatabaseManager.
   */
  @Override
  public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int oldVersion, int newVersion)
  {
    DatabaseManager.upgradeTables(paramSQLiteDatabase, oldVersion, newVersion);
  }
  
  /**
   * Carries a list out of an anonymous callback; it stays null until the callback writes it.
   */
  public static class PacketListHolder
  {
    public List<ChatMessage> packets;
  }
  
  /**
   * Carries the map that getPacketMapByServerIdRange fills; it starts empty, so a range with no
   * rows yields an empty map.
   */
  public static class PacketMapHolder
  {
    public Map<Long, ChatMessage> packetsByServerId = new HashMap<Long, ChatMessage>();
  }
  
  /**
   * Carries one long out of an anonymous callback; it starts at 0.
   */
  public static class LongHolder
  {
    public long value;
  }
  
  /**
   * Signals that markVoiceRead has run its update.
   */
  public abstract interface VoiceReadCallback
  {
    public abstract void onDone();
  }
  
  public abstract interface PacketListCallback
  {
    /**
     * packets and serverIds have the same length and order; fromStart is true when the query's
     * lower serverid bound was 0.
     */
    public abstract void onPackets(boolean fromStart, List<ChatMessage> packets, List<Long> serverIds);
  }
  
  public abstract interface PacketSavedCallback
  {
    /**
     * id is the message's row id after the save, or -1 when the insert failed.
     */
    public abstract void onSaved(ChatMessage chatMessage, long id);
  }
  
  public abstract interface PacketListResultCallback
  {
    public abstract void onPackets(List<ChatMessage> packets);
  }
  
  public abstract interface ResultCountCallback
  {
    /**
     * count always equals packets.size().
     */
    public abstract void onResult(long count, List<ChatMessage> packets);
  }
  
  public abstract interface LatestServerIdCallback
  {
    /**
     * Receives the peer's highest serverid, or 0 when no row could be read.
     */
    public abstract void onLatestServerId(long serverId);
  }
  
  public abstract interface DoneCallback
  {
    /**
     * Called after a write; updateDealedState and deletePacket call it even when their statement
     * threw.
     */
    public abstract void onDone();
  }
  
  public abstract interface MaxSrcidCallback
  {
    /**
     * Despite its name, the value is a serverid: the highest one among rows whose srcid differs
     * from the excluded one.
     */
    public abstract void onMaxSrcid(long maxServerId);
  }
}
