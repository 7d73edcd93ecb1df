// Stand-in for the Gensee live-class SDK (not served): the chat input. The plain text is what was typed; the
// rich text wraps it as the SDK sends it (emoticon codes stay as typed).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ChatEditText extends EditText {
    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getChatText() {
        return getText().toString();
    }

    public String getRichText() {
        return "<span>" + getText().toString() + "</span>";
    }
}
