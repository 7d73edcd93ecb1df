/*
 * Debug screen that shows the log file "xmpp.log.0" from the cache directory in a white-on-black
 * TextView inside a ScrollView built in code. onStart starts loader 0, which onCreateLoader backs
 * with a LogLoader on that file. onLoadFinished hands the text to onLogLoaded, which displays it
 * and scrolls to the end. onKeyDown reloads or scrolls from the hardware keys.
 */
package com.dalsalix.xmpp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

import unnamed.ToastUtil;
import unnamed.ActionBarHelper;

public class LogActivity
  extends BaseFragmentActivity
  implements LoaderManager.LoaderCallbacks
{
  File logFile;
  TextView logView;
  ScrollView scrollView;
  
  public void onLogLoaded(Loader loader, String log)
  {
    this.logView.setText(log);
    // Jumps to the bottom after each load, so the end of the log is in view.
    this.scrollView.fullScroll(View.FOCUS_DOWN);
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ActionBarHelper actionBarHelper = new ActionBarHelper(this);
    actionBarHelper.init();
    this.scrollView = new ScrollView(this);
    this.scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    this.scrollView.setScrollbarFadingEnabled(false);
    this.scrollView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    this.logView = new TextView(this);
    this.logView.setBackgroundColor(Color.BLACK);
    this.logView.setTextColor(Color.WHITE);
    this.logView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    this.scrollView.addView(this.logView);
    setContentView(this.scrollView);
    actionBarHelper.bind();
    actionBarHelper.setTitle("Log");
    // Must be set before onStart, because onCreateLoader reads it when initLoader creates the
    // loader.
    this.logFile = new File(getCacheDir(), "xmpp.log.0");
    ToastUtil.show(this, "按“音量键+/-”可以快速上下滚动…");
  }
  
  public Loader onCreateLoader(int id, Bundle args)
  {
    // Only loader id 0 is used, so args and id are ignored.
    return new LogLoader(this, this.logFile);
  }
  
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled = true;
    // Menu and volume-down reload the log (which scrolls to the end); volume-up jumps to the top.
    if ((keyCode == KeyEvent.KEYCODE_MENU) || (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
      getSupportLoaderManager().restartLoader(0, null, this);
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
      this.scrollView.fullScroll(View.FOCUS_UP);
    } else {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }
  
  public void onLoadFinished(Loader loader, Object data)
  {
    // The callbacks are raw-typed, so the loader's result must be a String or this cast throws.
    onLogLoaded(loader, (String)data);
  }
  
  public void onLoaderReset(Loader loader) {}
  
  protected void onStart()
  {
    super.onStart();
    // initLoader reuses an existing loader and its last result; only the restartLoader call in
    // onKeyDown forces the file to be read again.
    getSupportLoaderManager().initLoader(0, null, this);
  }
}
