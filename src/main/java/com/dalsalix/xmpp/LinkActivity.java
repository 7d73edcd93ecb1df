/*
 * Lets the user type a URL, preview its title and favicon, and return it as a RichCard. The text
 * watcher keeps the OK and clear buttons in step with the field. OK stores the trimmed text in url
 * and startLoad validates it and passes it to LinkPresenter. The presenter reports back through
 * the LinkCallback methods, which switch between the loading, preview and load-failed views. The
 * action-bar right button is enabled only after a successful preview and leads to submit, which
 * returns the card with RESULT_OK.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.utils.ImageLoader.IMEPicOptions;
import com.dalsalix.messenger.utils.ImageLoader.ImageLoader;
import com.dalsalix.xmpp.controllers.message.plugin.richcard.RichCard;
import com.dalsalix.xmpp.utils.StringUtils2;

import unnamed.ToastUtil;
import unnamed.ActionBarHelper;
import unnamed.AndroidUtils;

public class LinkActivity
  extends BaseFragmentActivity
  implements TextWatcher, View.OnClickListener, LinkCallback
{
  private ActionBarHelper actionBarHelper;
  private LinkPresenter presenter;
  private String url;
  
  private void initViews()
  {
    findViewById(R.id.btn_ok).setOnClickListener(this);
    findViewById(R.id.load_fail).setOnClickListener(this);
    findViewById(R.id.clear).setOnClickListener(this);
    ((EditText)findViewById(R.id.url)).addTextChangedListener(this);
  }
  
  private void startLoad()
  {
    // A null URL or one rejected by isUrl only shows a toast; nothing is loaded and the keyboard
    // stays up.
    if ((this.url == null) || (!StringUtils2.isUrl(this.url)))
    {
      ToastUtil.show(getApplication(), getApplication().getString(R.string.link_input_error_tips));
      return;
    }
    if (!StringUtils2.startsWithScheme(this.url)) {
      this.url = ("http://" + this.url);
    }
    this.presenter.load(this.url, this);
    AndroidUtils.hideKeyboard(this);
  }
  
  private String faviconUrl()
  {
    Uri uri = Uri.parse(this.url);
    if ((uri.getScheme() == null) || (uri.getEncodedAuthority() == null)) {
      return this.url + "/favicon.ico";
    }
    return uri.getScheme() + "://" + uri.getEncodedAuthority() + "/favicon.ico";
  }
  
  final void submit()
  {
    String typedUrl = ((EditText)findViewById(R.id.url)).getText().toString();
    String title = ((TextView)findViewById(R.id.title)).getText().toString();
    // A non-empty title is the sign of a successful preview, since onLoadSuccess sets it and
    // showLoading clears it.
    if (!TextUtils.isEmpty(title))
    {
      Intent data = new Intent();
      RichCard richCard = new RichCard();
      richCard.setTitle(title);
      richCard.setDetail(((TextView)findViewById(R.id.detail)).getText().toString());
      richCard.setIcon(faviconUrl());
      richCard.setUrl(this.url);
      data.putExtra("richcard", richCard);
      // The caller receives the card under the extra "richcard".
      setResult(RESULT_OK, data);
      finish();
      return;
    }
    // Without a title, the toast says either that no URL was typed or that no title was loaded.
    if (TextUtils.isEmpty(typedUrl))
    {
      ToastUtil.show(getApplicationContext(), getApplicationContext().getString(R.string.link_no_url));
      return;
    }
    ToastUtil.show(getApplication(), getApplication().getString(R.string.link_no_tile));
  }
  
  public void afterTextChanged(Editable s)
  {
    // An empty field hides the clear button and disables OK.
    if (TextUtils.isEmpty(s.toString()))
    {
      findViewById(R.id.clear).setVisibility(View.GONE);
      findViewById(R.id.btn_ok).setEnabled(false);
      return;
    }
    findViewById(R.id.clear).setVisibility(View.VISIBLE);
    findViewById(R.id.btn_ok).setEnabled(true);
  }
  
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  public void finish()
  {
    // Hides the keyboard on every way out, both submit and back.
    AndroidUtils.hideKeyboard(this);
    super.finish();
  }
  
  public void onClick(View v)
  {
    switch (v.getId())
    {
    case R.id.btn_ok:
    {
      // Trimmed text is used, so a whitespace-only entry counts as empty and url is left
      // unchanged.
      String typedUrl = ((EditText)findViewById(R.id.url)).getText().toString().trim();
      if (!TextUtils.isEmpty(typedUrl))
      {
        this.url = typedUrl;
        startLoad();
        return;
      }
      ToastUtil.show(getApplicationContext(), getApplicationContext().getString(R.string.link_no_url));
      return;
    }
    case R.id.clear:
      ((EditText)findViewById(R.id.url)).setText("");
      return;
    case R.id.load_fail:
      // Retries with the url from the last attempt; the field's text is not read again.
      startLoad();
      return;
    default:
      return;
    }
  }
  
  public void onLoadFailed()
  {
    findViewById(R.id.loading).setVisibility(View.GONE);
    findViewById(R.id.link_layout).setVisibility(View.GONE);
    findViewById(R.id.load_fail).setVisibility(View.VISIBLE);
  }
  
  public void onLoadSuccess(String title)
  {
    // The right button becomes usable only after a preview has loaded.
    this.actionBarHelper.setRightEnabled(true);
    ((TextView)findViewById(R.id.title)).setText(title);
    findViewById(R.id.loading).setVisibility(View.GONE);
    findViewById(R.id.link_layout).setVisibility(View.VISIBLE);
    findViewById(R.id.load_fail).setVisibility(View.GONE);
    String iconUrl = faviconUrl();
    IMEPicOptions options = new IMEPicOptions.Builder().placeholder(R.drawable.ic_link_default_picture).error(R.drawable.ic_link_default_picture).build();
    ImageLoader.getInstance().displayImage(iconUrl, (ImageView)findViewById(R.id.icon), options);
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.actionBarHelper = new ActionBarHelper(this);
    this.actionBarHelper.init();
    setContentView(R.layout.activity_link);
    this.actionBarHelper.bind();
    this.actionBarHelper.setTitle(R.string.link_title_text);
    this.actionBarHelper.setRightText(R.string.link_right_text);
    this.actionBarHelper.setRightClickListener(new LinkMenuListener(this));
    this.actionBarHelper.setRightEnabled(false);
    this.presenter = new LinkPresenter(this);
    initViews();
  }
  
  public void onTextChanged(CharSequence s, int start, int before, int count) {}
  
  /**
   * Presenter callbacks; each forwards to the matching view-switching method.
   */
  public void showLinkPreview(String title)
  {
    onLoadSuccess(title);
  }
  
  public void showLoadError()
  {
    onLoadFailed();
  }
  
  public void showLoading()
  {
    // Disables the right button and clears the title so a submit during loading cannot reuse the
    // previous preview.
    this.actionBarHelper.setRightEnabled(false);
    ((TextView)findViewById(R.id.title)).setText("");
    findViewById(R.id.link_load_layout).setVisibility(View.VISIBLE);
    findViewById(R.id.loading).setVisibility(View.VISIBLE);
    findViewById(R.id.link_layout).setVisibility(View.GONE);
    findViewById(R.id.load_fail).setVisibility(View.GONE);
  }
}
