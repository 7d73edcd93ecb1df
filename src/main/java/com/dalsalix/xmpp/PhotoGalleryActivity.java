/*
 * Pages through every image message of one chat in a ViewPager, with a title showing the current
 * page and the total. onCreate starts a loader that queries the message provider for the contact
 * named by the bareJID extra. populatePhotos turns each finished load into PhotoItems, hands them
 * to a PhotoPagerAdapter and positions the pager on the message whose id came in the intent. The
 * options menu dialog is created here and shared by the pages, and the menu key opens it when it
 * is hidden.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoPagerAdapter;
import unnamed.ContactCursorLoader;
import unnamed.PhotoItem;
import unnamed.ChatTitleBar;

import com.dalsalix.xmpp.providers.MessageContract;
import com.dalsalix.xmpp.views.QuitMenuDialog;

public class PhotoGalleryActivity extends BaseFragmentActivity implements LoaderCallbacks,
        OnPageChangeListener{

    private ChatTitleBar titleBar;

    QuitMenuDialog optionsMenu;

    /**
     * One list instance shared with the adapter: it is cleared and refilled on each load, and its
     * size is the total shown in the title.
     */
    private List<PhotoItem> photos = new ArrayList();

    /**
     * 1-based number of the page shown; 0 means the pager has not yet been positioned on the
     * requested photo.
     */
    private int currentPage = 0;

    public ChatTitleBar getTitleBar() {
        return titleBar;
    }

    public void populatePhotos(Loader loader, Cursor data) {
        Cursor cursor = data;
        photos.clear();
        Intent intent = getIntent();
        long id = intent.getLongExtra("id", -1);
        int position = 0;
        if (cursor != null) {
            // Rewinds the cursor so every row is read, even if the cursor was moved before.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                PhotoItem photo = new PhotoItem();
                long messageId = cursor.getLong(cursor.getColumnIndex("_id"));
                // Remembers the row whose _id matches the intent's id; if none matches, including
                // the -1 default, the pager starts at row 0.
                if (id == messageId) {
                    position = cursor.getPosition();
                }
                photo.setPosition(cursor.getPosition());
                photo.setMessageId(messageId);
                photo.setLocalUri(cursor.getString(cursor.getColumnIndex("text3")));
                byte[] data2 = cursor.getBlob(cursor.getColumnIndex("data1"));
                photo.setThumbnailData(data2);
                photo.setThumbnailUrl(cursor.getString(cursor.getColumnIndex("text5")));
                photo.setOriginalUrl(cursor.getString(cursor.getColumnIndex("text2")));
                photo.setQuotePath(cursor.getString(cursor.getColumnIndex("text4")));
                photos.add(photo);
            }
        }

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The adapter is created on the first load only; later loads pass the refilled list to the
        // existing one.
        if (pager.getAdapter() == null) {
            pager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), photos));
        } else {
            ((PhotoPagerAdapter) pager.getAdapter()).setPhotos(photos);
        }
        // Only the first load jumps to the requested photo, without animation; later reloads keep
        // the user's page. Example: the id matches the third of 5 rows, so position is 2,
        // currentPage is 3 and the title reads 3/5.
        if (currentPage == 0) {
            currentPage = position + 1;
            pager.setCurrentItem(position, false);
        }
        this.titleBar.setTitle(currentPage + "/" + photos.size());

        pager.setOnPageChangeListener(this);
    }

    public QuitMenuDialog getOptionsMenu() {
        return optionsMenu;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The custom title is requested before super.onCreate and setContentView, and initialised
        // only after the content view exists.
        titleBar = new ChatTitleBar(this);
        titleBar.requestCustomTitle();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_gallery);

        titleBar.initTitleBar();

        titleBar.setRightButtonImage(R.drawable.ic_title_more);
        optionsMenu = new QuitMenuDialog(this);
        optionsMenu.setItems(getResources().getStringArray(R.array.picture_view_items));
        optionsMenu.setOnKeyListener(new MenuDialogKeyListener(this));

        this.titleBar.setRightButtonListener(new MoreButtonClickListener(this));

        getSupportLoaderManager().initLoader(0, null, this);
        // Move the title view into the content frame so it overlays the pager
        View titleView = titleBar.getTitleView();
        if (titleView != null) {
            ViewGroup parent = ((ViewGroup) titleView.getParent());
            parent.removeView(titleView);
            ((ViewGroup) parent.findViewById(android.R.id.content)).addView(titleView);
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Intent intent = getIntent();
        String jid = intent.getStringExtra("bareJID");
        Uri uri = Uri.withAppendedPath(MessageContract.CONTENT_URI, jid);
        // Selects this contact's messages whose body_type is image/url, ordered by timestamp with
        // _id breaking ties, which fixes each photo's page index.
        return new ContactCursorLoader(this, uri, null, "body_type=?", new String[]{"image/url"}, "timestamp,_id");

    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean processed = false;
        // The menu key opens the menu only when it exists and is hidden; other keys, or the menu
        // key while the menu is open, get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_MENU) && optionsMenu != null && !optionsMenu.isShowing()) {
            this.optionsMenu.show();
            processed = true;
        } else {
            processed = super.onKeyUp(keyCode, event);
        }

        return processed;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        populatePhotos(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {


    }

    @Override
    public void onPageSelected(int arg0) {
        // ViewPager positions are 0-based and the title is 1-based, so page index 4 of 10 reads
        // 5/10.
        currentPage = arg0 + 1;
        this.titleBar.setTitle(currentPage + "/" + photos.size());

    }

}
