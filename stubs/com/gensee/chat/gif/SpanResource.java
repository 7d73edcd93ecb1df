// Stand-in for the Gensee live-class SDK (not served): the emoticons of the chat. The SDK ships
// pictures for them; here each code is a plain coloured square. convetRichToExpression turns a rich
// text (the SDK's span markup with emoticon codes) into text with those pictures in place.
package com.gensee.chat.gif;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class SpanResource {
    private static final String[] CODES = {"[smile]", "[laugh]", "[cry]", "[angry]", "[flower]", "[good]"};
    private static final int[] COLORS = {Color.YELLOW, Color.rgb(255, 165, 0), Color.CYAN, Color.RED, Color.MAGENTA, Color.GREEN};
    private static final int SIZE = 48;

    public static Map<String, Drawable> getBrowMap(Context context) {
        Map<String, Drawable> map = new LinkedHashMap<String, Drawable>();
        for (int i = 0; i < CODES.length; i++) {
            Drawable d = new ColorDrawable(COLORS[i]);
            d.setBounds(0, 0, SIZE, SIZE);
            map.put(CODES[i], d);
        }
        return map;
    }

    public static Spanned convetRichToExpression(Context context, String richText, int flag,
            Map<Integer, Drawable> cache, Vector<Drawable> gifs) {
        String text = richText == null ? "" : Html.fromHtml(richText).toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int i = 0; i < CODES.length; i++) {
            int from = 0;
            int at;
            while ((at = text.indexOf(CODES[i], from)) >= 0) {
                Drawable d = cache.get(i);
                if (d == null) {
                    d = new ColorDrawable(COLORS[i]);
                    d.setBounds(0, 0, SIZE, SIZE);
                    cache.put(i, d);
                }
                builder.setSpan(new ImageSpan(d), at, at + CODES[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = at + CODES[i].length();
            }
        }
        return builder;
    }
}
