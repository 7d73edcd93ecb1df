/*
 * parse first builds smiley spans over the text, then scans the original text for web addresses
 * and lays a clickable span over each one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.emoji.SmileyParser;

import java.util.regex.Matcher;

/**
 * A text message as the chat shows it: its smiley codes as their pictures and its web addresses as
 * links that open in the app's web page screen.
 */
public class MarkupParser {
    private final Context context;

    public MarkupParser(Context context) {
        this.context = context;
    }

    public CharSequence parse(String text) {
        if (text == null) {
            return "";
        }
        SpannableStringBuilder out = new SpannableStringBuilder(SmileyParser.getInstance(context).addSmileySpans(text));
        // Matches are found in text but their offsets are applied to out, so they line up only
        // while addSmileySpans keeps every character of text in place.
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            final String url = matcher.group();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                continue;
            }
            out.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
                    intent.putExtra("link_url", url);
                    widget.getContext().startActivity(intent);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
