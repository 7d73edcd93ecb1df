/*
 * Persists sessions and their events in one SQLite key-value table, storing each value as a
 * serialized Java object blob. The key sessions holds a map from session id to session,
 * currentsession holds a single session, and events plus a session id holds a map from sequence
 * string to event. Every change is a read-modify-write of a whole blob: a load method deserializes
 * it, the caller edits the map, and a save method writes it back. The in-memory currentSession
 * field chooses whose events are saved.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class StatisticsDatabase extends SQLiteOpenHelper implements SessionStorage {

    /**
     * Used for the events key in saveEvents and to exclude the current session in getLastSession;
     * it is null until addSession accepts a session.
     */
    public Session3 currentSession;
    public StatisticsDatabase(Context context) {
        super(context, "ime_statistics.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // db is declared as SQLiteDatabase, so this instanceof test is true for any non-null db
        // and the SQLiteInstrumentation branch runs. The same test guards every query and write in
        // this class.
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL("create table statistics (" +
                    "id integer primary key autoincrement, " +
                    " k text, v text)");
        } else {
            // Column v is declared text but receives byte arrays through ContentValues and is read
            // back with getBlob.
            SQLiteInstrumentation.execSQL(db, "create table statistics (" +
                    "id integer primary key autoincrement, " +
                    " k text, v text)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns up to limit events from the session's stored map; a limit of zero or less returns
     * all of them. HashMap order decides which ones, so with 5 stored events and limit 3, any 3
     * may come back. A missing or unreadable map gives an empty list.
     */
    public ArrayList<Event> getEvents(Session3 session,int limit){

        String shareStr = getEventKey(session);
        ArrayList<Event> events = new ArrayList<>();
        int count = 0;
        HashMap<String, Event> map = loadEventMap(shareStr);
        if (map != null){
            Iterator<String> iterator = map.keySet().iterator();

            while (iterator.hasNext()){

                events.add(map.get(iterator.next()));
                ++count;
                if (limit > 0 && count >= limit){
                    return events;
                }
            }

            return events;
        }
        return events;
    }

    @Override
    public void flush() {

    }

    // Falls back to another stored session when the current one holds fewer events than requested.
    public void loadEvents(int limit, EventManager.PendingHandler handler) {

        // The current session's map is loaded here only to count it, and getEvents loads it again.
        // With limit 10 and only 4 stored events, the fallback below is used. A limit of zero or
        // less passes this test whenever a map exists.
        HashMap<String, Event> map = loadEventMap(getEventKey(currentSession));
        if (map != null && map.size() >= limit){

            ArrayList<Event> events = getEvents(currentSession, limit);
            if (handler != null){

                handler.handle(currentSession,events);
            }
        }

        else {
            // The fallback session may hold any number of events, including fewer than limit or
            // none.
            Session3 session = getLastSession();
            if (session != null){
                ArrayList<Event> events = getEvents(session, limit);
                if (handler!= null){

                    handler.handle(session,events);
                }
            }

            else if (handler != null){

                // Handlers must accept a null session and a null list when no other session is
                // stored.
                handler.handle(null,null);
            }
        }
    }

    /**
     * Reads the first row with the given key and deserializes its blob; returns null when no row
     * exists or the blob cannot be read.
     */
    public synchronized HashMap<String,Session3> loadSessionMap(String share_str){
        SQLiteDatabase db = getReadableDatabase();
        String select = "select * from statistics where k=?";
        String[] selectArgs = new String[]{share_str};
        Cursor cs = null;
        if (!(db instanceof SQLiteDatabase)){
            cs = db.rawQuery(select,selectArgs);
        } else {
            cs = SQLiteInstrumentation.rawQuery((SQLiteDatabase)db,select,selectArgs);
        }

        if (cs != null && cs.moveToNext()){
            int index = cs.getColumnIndex("v");
            byte[] val = cs.getBlob(index);
            HashMap<String,Session3> map = ObjectSerializer.deserializeSessionMap(val);
            cs.close();
            return map;
        }
        if (cs != null){
            cs.close();
        }
        return null;
    }

    /**
     * Upserts by hand: the lookup finds an existing row's id, then one transaction either updates
     * that row or inserts a new one. Because the method is synchronized, two saves on this
     * instance cannot both insert for the same key.
     */
    public synchronized void saveSessionMap(String share_str, HashMap<String, Session3> sessionMap){
        SQLiteDatabase db = getReadableDatabase();
        String select = "select * from statistics where k=?";
        String[] selectArgs = new String[]{share_str};
        Cursor cs = null;
        if (!(db instanceof SQLiteDatabase)){
            cs = db.rawQuery(select,selectArgs);
        } else {
            cs = SQLiteInstrumentation.rawQuery((SQLiteDatabase)db,select,selectArgs);
        }
        boolean isExist = false;
        String id = "";
        if (cs != null && cs.moveToNext()){
            isExist = true;
            int index = cs.getColumnIndex("id");
            id = String.valueOf(cs.getInt(index));
            cs.close();
        } else if (cs != null){
            cs.close();
        }
        ContentValues cv = new ContentValues();
        cv.put("k", share_str);

        // Serialization happens before the write transaction opens; if it fails, the null it
        // returns is written as v.
        byte[] val = ObjectSerializer.serializeSessionMap(sessionMap);
        cv.put("v", val);
        db = getWritableDatabase();
        db.beginTransaction();
        if (isExist){

            String whereClause = "id=?";
            String[] whereArgs = new String[]{
                    id
            };
            if (!(db instanceof SQLiteDatabase)){
                db.update("statistics",cv,whereClause,whereArgs);
            } else {
                SQLiteInstrumentation.update((SQLiteDatabase)db,"statistics",cv,whereClause,whereArgs);
            }
        } else {

            if (!(db instanceof SQLiteDatabase)){
                db.insert("statistics",null,cv);
            } else {
                SQLiteInstrumentation.insert((SQLiteDatabase)db,"statistics",null,cv);
            }
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        // The database is closed after each save, so the next call reopens it through the helper.
        db.close();
    }
    /**
     * Same upsert as saveSessionMap, storing a single serialized session.
     */
    public synchronized void saveSession(String share_str, Session3 session){
        SQLiteDatabase db = getReadableDatabase();
        String select = "select * from statistics where k=?";
        String[] selectArgs = new String[]{share_str};
        Cursor cs = null;
        if (!(db instanceof SQLiteDatabase)){
            cs = db.rawQuery(select,selectArgs);
        } else {
            cs = SQLiteInstrumentation.rawQuery((SQLiteDatabase)db,select,selectArgs);
        }
        boolean isExist = false;
        String id = "";
        if (cs != null && cs.moveToNext()){
            isExist = true;
            int index = cs.getColumnIndex("id");
            id = String.valueOf(cs.getInt(index));
            cs.close();
        } else if (cs != null){
            cs.close();
        }
        ContentValues cv = new ContentValues();
        cv.put("k", share_str);

        byte[] val = ObjectSerializer.serializeSession(session);
        cv.put("v",val);
        db = getWritableDatabase();
        db.beginTransaction();
        if (isExist){

            String whereClause = "id=?";
            String[] whereArgs = new String[]{
                    id
            };
            if (!(db instanceof SQLiteDatabase)){
                db.update("statistics",cv,whereClause,whereArgs);
            } else {
                SQLiteInstrumentation.update((SQLiteDatabase)db,"statistics",cv,whereClause,whereArgs);
            }

        } else {

            if (!(db instanceof SQLiteDatabase)){
                db.insert("statistics",null,cv);
            } else {
                SQLiteInstrumentation.insert((SQLiteDatabase)db,"statistics",null,cv);
            }
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Events are matched by the string form of their sequence, the same key saveEvents uses, and
     * sequences not in the map are ignored. Nothing is written when the session has no stored map.
     */
    public void removeEvents(ArrayList<Event> events,Session3 session){
        String share_str = getEventKey(session);
        HashMap<String, Event> map = loadEventMap(share_str);
        if (map != null){
            for (Iterator<Event> iterator = events.iterator(); iterator.hasNext(); ) {
                Event event = iterator.next();
                map.remove(String.valueOf(event.sequence));
            }

            saveEventMap(share_str,map);
        }
    }

    @Override
    public void saveEvents(ArrayList<Event> events, SaveCallback callback) {

        // Each event costs a full load and save of the session's map, so a batch of n events
        // rewrites the blob n times.
        Iterator<Event> iterator = events.iterator();

        while (iterator.hasNext()){

            Event event = iterator.next();
            // Events with a sequence of zero or less are dropped without notice.
            if (event.sequence <= 0){
                continue;
            }

            // Without a current session, the method returns early once it reaches an event with a
            // positive sequence, and the callback is not called.
            if (currentSession == null){

                return;
            }

            String share_str = "events" + currentSession.sessionId;
            HashMap<String, Event> map = new HashMap<>();
            HashMap<String, Event> shadow = loadEventMap(share_str);
            if (shadow == null){
                shadow = map;
            }
            map = shadow;
            // A repeated sequence replaces the earlier event under the same key.
            map.put(String.valueOf(event.sequence), event);
            saveEventMap(share_str, map);
        }

        // Reached only after every event is handled; callback must be non-null here, and the
        // result is always true.
        callback.onResult(true);
    }

    @Override
    public void addSession(Session3 session) {

        // Sessions with a null or empty id are ignored entirely and do not become current.
        if (!TextUtils.isEmpty(session.sessionId)) {

            this.currentSession = session;
            String shareStr = "sessions";
            HashMap<String,Session3> map = new HashMap<>();
            HashMap<String, Session3> shadow =  loadSessionMap(shareStr);
            if (shadow == null) {

                shadow = map;
            }

            map = shadow;
            // An existing entry with the same id is replaced.
            map.put(session.sessionId,session);
            saveSessionMap(shareStr,map);
        }
    }

    @Override
    public Session3 getCurrentSession() {
        // Reads the persisted row written by setCurrentSession, not the currentSession field.
        return loadSession("currentsession");
    }

    /**
     * Returns null when the row is missing or its blob does not deserialize to a session.
     */
    public synchronized Session3 loadSession(String share_str){
        SQLiteDatabase db = getReadableDatabase();
        String select = "select * from statistics where k=?";
        String[] selectArgs = new String[]{share_str};
        Cursor cs = null;
        if (!(db instanceof SQLiteDatabase)){
            cs = db.rawQuery(select,selectArgs);
        } else {
            cs = SQLiteInstrumentation.rawQuery((SQLiteDatabase)db,select,selectArgs);
        }

        if (cs != null && cs.moveToNext()){
            int index = cs.getColumnIndex("v");
            byte[] val = cs.getBlob(index);
            Session3 session = ObjectSerializer.deserializeSession(val);
            cs.close();
            return session;
        }
        if (cs != null){
            cs.close();
        }
        return null;
    }

    /**
     * Same upsert as saveSessionMap, for an event map.
     */
    public synchronized void saveEventMap(String share_str, HashMap<String, Event> eventMap){
        SQLiteDatabase db = getReadableDatabase();
        String select = "select * from statistics where k=?";
        String[] selectArgs = new String[]{share_str};
        Cursor cs = null;
        if (!(db instanceof SQLiteDatabase)){
            cs = db.rawQuery(select,selectArgs);
        } else {
            cs = SQLiteInstrumentation.rawQuery((SQLiteDatabase)db,select,selectArgs);
        }
        boolean isExist = false;
        String id = "";
        if (cs != null && cs.moveToNext()){
            isExist = true;
            int index = cs.getColumnIndex("id");
            id = String.valueOf(cs.getInt(index));
            cs.close();
        } else if (cs != null){
            cs.close();
        }
        ContentValues cv = new ContentValues();
        cv.put("k", share_str);

        byte[] val = ObjectSerializer.serializeEventMap(eventMap);
        cv.put("v", val);
        db = getWritableDatabase();
        db.beginTransaction();
        if (isExist){

            String whereClause = "id=?";
            String[] whereArgs = new String[]{
                    id
            };
            if (!(db instanceof SQLiteDatabase)){
                db.update("statistics",cv,whereClause,whereArgs);
            } else {
                SQLiteInstrumentation.update((SQLiteDatabase)db,"statistics",cv,whereClause,whereArgs);
            }

        } else {

            if (!(db instanceof SQLiteDatabase)){
                db.insert("statistics",null,cv);
            } else {
                SQLiteInstrumentation.insert((SQLiteDatabase)db,"statistics",null,cv);
            }
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    @Override
    public void setCurrentSession(Session3 session) {
        saveSession("currentsession",session);
    }

    /**
     * Returns null for a missing row as well as for a failed read, so callers treat both as no
     * events.
     */
    public synchronized HashMap<String, Event> loadEventMap(String share_str){
        SQLiteDatabase db = getReadableDatabase();
        String select = "select * from statistics where k=?";
        String[] selectArgs = new String[]{share_str};
        Cursor cs = null;
        if (!(db instanceof SQLiteDatabase)){
            cs = db.rawQuery(select,selectArgs);
        } else {
            cs = SQLiteInstrumentation.rawQuery((SQLiteDatabase)db,select,selectArgs);
        }

        if (cs != null && cs.moveToNext()){
            int index = cs.getColumnIndex("v");
            byte[] val = cs.getBlob(index);
            HashMap<String, Event> map = ObjectSerializer.deserializeEventMap(val);
            cs.close();
            return map;
        }
        if (cs != null){
            cs.close();
        }
        return null;
    }

    // Returns the first stored session that is not the current one.
    public Session3 getLastSession(){
        String share_str = "sessions";
        HashMap<String, Session3> map = loadSessionMap(share_str);
        if (map != null) {
            Iterator<String> iterator = map.keySet().iterator();

            String key;
            // The loop skips keys equal to the current session's id, and HashMap order decides
            // which other session is returned. Null comes back when the map is empty or holds only
            // the current session.
            do {
                if (!iterator.hasNext()) {

                    return null;
                }

                key =  iterator.next();
            } while(key.equals(currentSession.sessionId));

            return map.get(key);
        }
        return null;
    }

    public void removeSession(Session3 session){
        // The session's events row is deleted before its map entry is removed.
        deleteEvents(getEventKey(session));

        String share_str = "sessions";
        HashMap<String, Session3> map = loadSessionMap(share_str);
        if (map != null){
            map.remove(session.sessionId);
        }

        // The map is saved even when none was stored, in which case a null map is serialized.
        saveSessionMap(share_str,map);
    }

    public String getEventKey(Session3 session){
        return "events" + session.sessionId;
    }
    /**
     * Deletes every row with the key in one statement, outside any transaction, and leaves the
     * database open.
     */
    public synchronized void deleteEvents(String key){
        SQLiteDatabase db = getWritableDatabase();
        Object[] whereArgs = new Object[]{
                key
        };
        if (!(db instanceof SQLiteDatabase)){
            db.execSQL("DELETE FROM statistics WHERE k=?",whereArgs);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)db, "DELETE FROM statistics WHERE k=?",whereArgs);
        }
    }
}
