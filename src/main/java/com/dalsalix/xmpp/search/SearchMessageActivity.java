/*
 * Searches the text of messages in one conversation, whose JID comes from the "bareJID" extra, and
 * lists the matches newest first. Each edit of the search field clears the list, drops loader 1,
 * and posts message 0 carrying the keyword to the handler with a 1.5-second delay, replacing any
 * message still pending. search() restarts loader 1 with that text. onCreateLoader turns it into
 * an escaped LIKE query. loadResults turns the rows into SearchResult items, with the keyword
 * highlighted. The keyword field is shared: afterTextChanged sets it, and loadResults reads it to
 * highlight matches and to choose the empty text. Tapping a message result opens
 * ShowSearchedMessageActivity at that message.
 */
package com.dalsalix.xmpp.search;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.providers.MessageContract;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ContactCursorLoader;
import unnamed.PeerInfoCenter;
import unnamed.XmppJid;
import com.google.inject.Inject;

public class SearchMessageActivity extends BaseFragmentActivity implements LoaderManager.LoaderCallbacks, TextWatcher,
        View.OnClickListener, AdapterView.OnItemClickListener {
    private EditText searchEditText;
    private View searchClearView;

    private ListView resultListView;
    private SearchResultAdapter resultAdapter;
    /**
     * Read from the "except_list" extra and handed to the adapter; null when the extra is absent.
     */
    private HashSet<String> exceptList;
    /**
     * The current text of the search field, set on every edit; an empty value means no search is
     * active.
     */
    private String keyword = "";
    /**
     * The conversation being searched; it becomes the first argument of the query's where clause.
     */
    private String bareJid;
    
    @Inject PeerInfoCenter peerInfoCenter;

    /**
     * Receives message 0, delayed, whose obj is the keyword typed last.
     */
    Handler handler = new SearchResultHandler(this);
    
    /**
     * Sets the text and attaches it as the list's empty view, so the text shows only while the
     * adapter has no rows.
     */
    private void showEmptyText(int resId) {
        TextView emptyText = (TextView) findViewById(android.R.id.empty);
        emptyText.setText(resId);
        resultListView.setEmptyView(emptyText);
    }
    
    /**
     * Stops a running loader 1 so an older query ends. Empty text clears the results without
     * querying. Otherwise restartLoader drops the old loader and builds a new one through
     * onCreateLoader, using the "key" argument.
     */
    void search(final String text) {

        Loader loader = getSupportLoaderManager().getLoader(1);
        if (loader != null) {
            getSupportLoaderManager().getLoader(1).stopLoading();
        }
        if (TextUtils.isEmpty(text)) {
            resultAdapter.setResults(null, null, null, null);
        } else {
            Bundle args = new Bundle();
            args.putString("key", text);
            getSupportLoaderManager().restartLoader(1, args, this);
        }
    }

    /**
     * 加载数据
     * 
     * @param loader
     * @param cursor
     */
    public void loadResults(Loader<Cursor> loader, Cursor cursor) {
        // Only loader 1 is used; a null cursor leaves the list untouched.
        if (cursor != null && loader.getId() == 1) {
            List<SearchResult> results = new ArrayList<SearchResult>();
            try {
                // Any row that fails to read ends the loop; rows read before it are still shown.
                // The cursor belongs to the loader, which closes it.
                cursor.moveToFirst();
                // On an empty cursor moveToFirst returns false and the first getString throws;
                // that is caught, so an empty list is passed on.
                do {
                    XmppJid fromBareJid = XmppJid.parse(cursor.getString(cursor.getColumnIndex("session_bare_jid")));
                    String body = cursor.getString(cursor.getColumnIndex("text1"));
                    
                    String messageType = cursor.getString(cursor.getColumnIndex("message_type"));
                    // Only the exact type "groupchat" counts, and TextUtils.equals tolerates a
                    // null column.
                    boolean isGroupChat = TextUtils.equals(messageType, "groupchat");
	                int direction = cursor.getInt(cursor.getColumnIndex("direction"));
                    long time = cursor.getLong(cursor.getColumnIndex("timestamp"));
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String fromRes = cursor.getString(cursor.getColumnIndex("from_resource"));
                    // A null or empty from_resource leaves the sender null.
                    XmppJid fromJid = TextUtils.isEmpty(fromRes) ? null : XmppJid.parse(fromRes);
                    SearchResult result = new SearchResult();
                    result.setSessionJid(fromBareJid);
                    result.setSenderJid(fromJid);
                    result.setText(SearchResultAdapter.highlight(body, keyword));
                    result.setGroupChat(isGroupChat);
                    result.setDirection(direction);
                    result.setTimestamp(time);
                    result.setId(id);
                    results.add(result);
                } while (cursor.moveToNext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            resultAdapter.setMessageResults(null, null, null, results);

            // With no keyword nothing should show. Otherwise "not found" becomes the empty view,
            // which appears only if the results list was empty.
            if (TextUtils.isEmpty(keyword)) {
                View emptyView = resultListView.getEmptyView();
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                showEmptyText(R.string.search_not_found);
            }

        }
    }

    // ////////SearchTextWatcher///////////////////////////
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the list and destroying loader 1 keeps the results of the previous keyword from
        // showing or arriving while the new one waits.
        resultAdapter.clearResults();
        getSupportLoaderManager().destroyLoader(1);
        this.keyword = s.toString();
        if (keyword.length() > 0) {
        	showEmptyText(R.string.searching);
            searchClearView.setVisibility(View.VISIBLE);
            // Debounce: each edit removes the pending message 0 and posts a new one 1500 ms later.
            // Typing "a" then "ab" quickly leaves only "ab" to be delivered once typing pauses.
            Message message = handler.obtainMessage(0, keyword);
            try {
                handler.removeMessages(0);
                handler.sendMessageDelayed(message, 1500);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendMessageDelayed(message, 1500);
            }
        } else {
            // Clearing the text drops any pending search; it also hides the empty view and the
            // clear button.
            handler.removeMessages(0);
            View emptyView = resultListView.getEmptyView();
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            searchClearView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_clear) {
            // Setting the text to null fires afterTextChanged with empty text, which cancels the
            // pending search and hides the clear button.
            searchEditText.setText(null);
        } else if (v.getId() == R.id.cancel) {
            onBackPressed();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search);
        
        bareJid = getIntent().getStringExtra("bareJID");
        MessageIndex.update(this, bareJid);

        findViewById(R.id.cancel).setOnClickListener(this);
        searchEditText = (EditText) findViewById(R.id.search_text);
        searchEditText.setHint(R.string.search_hint);
        searchEditText.addTextChangedListener(this);
        searchClearView = findViewById(R.id.search_clear);
        searchClearView.setVisibility(View.INVISIBLE);
        searchClearView.setOnClickListener(this);

        exceptList = (HashSet<String>) getIntent().getSerializableExtra("except_list");

        resultListView = (ListView) findViewById(android.R.id.list);
        resultAdapter = new SearchResultAdapter(peerInfoCenter, exceptList);
        resultListView.setAdapter(resultAdapter);
        resultListView.setOnItemClickListener(this);
        // The empty view is attached here but hidden, so nothing shows before the first search.
        showEmptyText(R.string.searching);
         View emptyView = resultListView.getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * CursorLoader 回调
     */

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Backslash is escaped first; done later, it would double the backslashes added for %
            // and _. Trace: a\b% becomes a\\b% and then a\\b\%.
            String key = args.getString("key");
            // escape the LIKE wildcards and the escape character itself
            if(key.contains("\\")){
            	key = key.replace("\\", "\\\\");
            }
            if(key.contains("%")){
            	key = key.replace("%", "\\%");
            }
            if(key.contains("_")){
            	key = key.replace("_", "\\_");
            }

            // Restricts rows to this conversation and five body types. ESCAPE makes \% and \_
            // match literally; the Java "\\" is a single backslash in SQL.
            String where = "session_bare_jid = ? AND"+
                    			" body_type IN ( 'text/markup' , 'text/plain' , 'card/multi' , 'text/calendar' , 'richtext/simple' ) AND "+ 
            					"text1 LIKE ? ESCAPE '\\'";    
            // Wrapping the key in % gives a substring match; rows come newest first.
            return new ContactCursorLoader(this, MessageContract.CONTENT_URI, null, where, new String[] { String.valueOf(bareJid), "%" + key + "%"}, "timestamp DESC");

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        loadResults(loader, (Cursor) data);

    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Empties the adapter when the loader's data is released.
        resultAdapter.setResults(null, null, null, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
        // Rows without a JID do nothing when tapped.
        XmppJid bareJid = resultAdapter.getJidAt(position);
        if (bareJid != null) {

            // Copying the caller's intent carries its extras along; the class and the three needed
            // extras are then set over them.
            Intent result = new Intent(getIntent());
            // Only view type 4 opens a message, and it relies on the row view's tag being its
            // SearchResult.
            if (resultAdapter.getItemViewType(position) == 4) {
                SearchResult tag = (SearchResult) view.getTag();

                result.setClass(this, ShowSearchedMessageActivity.class);
                result.putExtra("bareJID", bareJid.toString());

                result.putExtra("id", tag.getId());
                result.putExtra("isGroupChat", tag.isGroupChat());
        
                startActivity(result);

            } 

        }

    }

}
