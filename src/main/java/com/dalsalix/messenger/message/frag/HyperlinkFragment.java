/*
 * Renders hyperlink messages whose text holds placeholder keys, each replaced by an HTML anchor
 * described by one entry of the renders list. buildLinkMap returns a single map with the final
 * HTML under "html" and, keyed by each link URL, a style map built from that render's style JSON.
 * bindView turns the HTML into spans with Html.fromHtml and then swaps every URLSpan for a
 * LinkSpan carrying the matching style, so taps open the link in WebViewActivity. Styles are found
 * by URL string, so the URL written into the anchor must equal what URLSpan.getURL later returns.
 */
package com.dalsalix.messenger.message.frag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ChatMessage;

public class HyperlinkFragment extends MessageFragment implements MessageRenderer {

  /**
   * Thin wrapper over buildLinkMap, which catches its own exceptions.
   */
  private Map parseHyperlinkText(String hyperlinkText, List<PIMEMessage.IMERender> renders) throws Exception {
    return buildLinkMap(hyperlinkText,renders);
  }

  /**
   * Clickable span that opens its URL in WebViewActivity and paints itself with the given colour
   * and underline setting.
   */
  private static class LinkSpan extends ClickableSpan {
    private Context context;
    private String url;
    private String color;
    private boolean underlined=true;
    private int  fontSize=0;

    LinkSpan(Context context, String url,String color,boolean underlined,int fontSize) {
      super();
      this.context = context;
      this.url = url;
      this.color = color;
      this.underlined=underlined;
      this.fontSize=fontSize;
    }
    @Override
    public void onClick(View widget) {
      // An empty URL makes the tap do nothing.
      if(!TextUtils.isEmpty(url)) {
        Intent i=new Intent(context, WebViewActivity.class);
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append(url);
        if(!url.contains("?")) {
          stringBuffer.append("?");
        }
        stringBuffer.append("&titlebarVisible=1");

        i.putExtra("link_url",stringBuffer.toString());
        context.startActivity(i);
      }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      // Color.parseColor throws on a null or unparseable colour, and the catch then falls back to
      // a fixed blue.
      try {
        ds.setColor(Color.parseColor(color));//设置链接颜色
      } catch (Exception e) {
        e.printStackTrace();
        ds.setColor( Color.argb(255, 38, 172, 233));//设置默认链接颜色
      }
      ds.setUnderlineText(underlined);
      if(fontSize>0) {

      }

    }
  }

  /**
   * For each render, replaces its key in the text with an anchor and records its style under the
   * URL. Returns whatever was built if an exception stops it part way.
   */
  public Map buildLinkMap(String hyperlinkText, List<PIMEMessage.IMERender> renders) {

    Map map = new HashMap();
    try {
      for (int i = 0; i < renders.size(); i++) {
        PIMEMessage.IMERender render = renders.get(i);
        String key = render.getKeyName();
        String name = render.getDisplay();
        String url = render.getUrl();
        if(!TextUtils.isEmpty(url)&&!url.startsWith("http")) {
          url="http://"+url;
        }
        String imageUrl = render.getImageUrl();

        StringBuilder sb = new StringBuilder();
        sb.append("<a href=\"");
        if (!TextUtils.isEmpty(url)) {
          sb.append(url);
        }
        sb.append("\">");
        sb.append(name);
        sb.append("</a>");
        // Replaces every occurrence of the key, and later renders search text that already
        // contains earlier anchors.
        hyperlinkText = hyperlinkText.replace(key, sb.toString());
        JSONObject  json = null;
        try {
          // A style JSON that fails to parse leaves json null, so this link gets no style entry
          // and draws with defaults.
          json = JSONObjectInstrumentation.init(render.getStyleJson());
        } catch (Exception e) {
          e.printStackTrace();
        }
        if(json!=null) {
          String color= json.optString("color");
          // optInt gives 0 when "font" is absent, and only positive sizes are stored.
          int fontSize=json.optInt("font");//暂时没有处理
          boolean underline=json.optBoolean("underline");
          Map  style=new HashMap();
          if(!TextUtils.isEmpty(color)){
            style.put("color",color);
          }
          if(fontSize>0) {
            style.put("font",fontSize);
          }
          style.put("underline", underline);

          if(!TextUtils.isEmpty(imageUrl)) {
            style.put("imageUrl", imageUrl);
          }
          // Keyed by the normalised URL, so two renders with the same URL keep only the later
          // style.
          map.put(url,style);
        }

      }
      // Fromhtml treats raw newlines as spaces, so each one becomes two explicit line breaks.
      hyperlinkText=hyperlinkText.replace("\n","<br/><br/>");
      map.put("html", hyperlinkText);
    } catch (Exception e) {
      e.printStackTrace();
    }


    return map;
  }

  @Override
  public View createView(ChatMessage msg, int tag) {
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    View view = null;
    // Tag 1 selects the left-side layout and tag 2 the right-side one; any other tag returns null.
    if (tag == 1) {
      view = inflater.inflate(R.layout.chat_message_hyperlink_left, null);
    } else if (tag == 2) {
      view = inflater.inflate(R.layout.chat_message_hyperlink_right, null);
    }
    return view;
  }

  @Override
  public String getType() {
    return "text/hyperlink";
  }

  @Override
  public void bindView(View view, ChatMessage msg, int tag) {
    super.bindPeerView(view, msg, tag);
    try {
      PIMEMessage.BodyHyperlinkTxt hyperlink = msg.getHyperlinkBody();
      TextView tvHyperlinkView = (TextView) view.findViewById(R.id.content);
      // Empty hyperlink text leaves the content view untouched.
      if (!TextUtils.isEmpty(hyperlink.getHyperlinkTxt())) {
        Map map = parseHyperlinkText(hyperlink.getHyperlinkTxt(), hyperlink.getRendersList());

       tvHyperlinkView.setText(Html.fromHtml(map.get("html").toString()));
        // LinkMovementMethod is what delivers taps on the text to ClickableSpan.onClick.
        tvHyperlinkView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tvHyperlinkView.getText();
        if (text instanceof Spannable) {
          int end = text.length();
          Spannable sp = (Spannable) tvHyperlinkView.getText();
          // The URLSpans made by fromHtml are collected before the copy below is stripped of
          // spans.
          URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
          SpannableStringBuilder style = new SpannableStringBuilder(text);
          // Clearing the copy's spans keeps the default URLSpans from also handling taps; offsets
          // read from sp stay valid because the characters are identical.
          style.clearSpans(); // should clear old spans

          for (URLSpan url : urls) {
            // With no style entry the link keeps a null colour (so updateDrawState uses its
            // default), underline on and size 0.
            Map linkStyle= (Map)map.get(url.getURL());
            String color=null;
            int fontSize=0;
            boolean underline=true;
            if(linkStyle!=null) {
              if(linkStyle.containsKey("color")){
                color= (String) linkStyle.get("color");
              }
              if(linkStyle.containsKey("underline")) {
                // These casts unbox the Boolean and Integer values stored by buildLinkMap.
                underline= (boolean) linkStyle.get("underline");
              }
              if(linkStyle.containsKey("font")) {
                fontSize= (int) linkStyle.get("font");
              }
            }

            LinkSpan myURLSpan = new LinkSpan(getActivity(), url.getURL(),color,underline,fontSize); //处理 URL + onClick
            style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
          tvHyperlinkView.setText(style);
        }
      }
    } catch (Exception e) {
      // Any failure is logged, and the view keeps whatever text was set before it.
      e.printStackTrace();
    }
  }
}
