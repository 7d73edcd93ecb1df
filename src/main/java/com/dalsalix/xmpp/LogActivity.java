package com.dalsalix.xmpp;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.KeyEvent;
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
  
  public void onLogLoaded(Loader paramLoader, String paramString)
  {
    this.logView.setText(paramString);
    this.scrollView.fullScroll(130);
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    ActionBarHelper localActionBarHelper = new ActionBarHelper(this);
    localActionBarHelper.init();
    this.scrollView = new ScrollView(this);
    this.scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    this.scrollView.setScrollbarFadingEnabled(false);
    this.scrollView.setScrollBarStyle(0);
    this.logView = new TextView(this);
    this.logView.setBackgroundColor(-16777216);
    this.logView.setTextColor(-1);
    this.logView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    this.scrollView.addView(this.logView);
    setContentView(this.scrollView);
    localActionBarHelper.bind();
    localActionBarHelper.setTitle("Log");
    this.logFile = new File(getCacheDir(), "xmpp.log.0");
    ToastUtil.show(this, "按“音量键+/-”可以快速上下滚动…");
  }
  
  public Loader onCreateLoader(int paramInt, Bundle paramBundle)
  {
    return new LogLoader(this, this.logFile);
  }
  
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    boolean bool = true;
    // Menu and volume-down reload the log (which scrolls to the end); volume-up jumps to the top.
    if ((paramInt == 82) || (paramInt == 25)) {
      getSupportLoaderManager().restartLoader(0, null, this);
    } else if (paramInt == 24) {
      this.scrollView.fullScroll(33);
    } else {
      bool = super.onKeyDown(paramInt, paramKeyEvent);
    }
    return bool;
  }
  
  public void onLoadFinished(Loader paramLoader, Object paramObject)
  {
    onLogLoaded(paramLoader, (String)paramObject);
  }
  
  public void onLoaderReset(Loader paramLoader) {}
  
  protected void onStart()
  {
    super.onStart();
    getSupportLoaderManager().initLoader(0, null, this);
  }
}
