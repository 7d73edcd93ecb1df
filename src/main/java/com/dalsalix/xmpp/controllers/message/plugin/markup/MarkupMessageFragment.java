/*
 * Renders markup text messages by normalizing the text1 column and passing it through the injected
 * MarkupParser into a LinkTextView with clickable links. Share intents are turned into an
 * ImageSendTask that carries EXTRA_TEXT and is posted on the background bus. Other behavior comes
 * from the plain-text message fragment.
 */
package com.dalsalix.xmpp.controllers.message.plugin.markup;

import android.content.Intent;
import android.database.Cursor;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.ImageSendTask;
import com.dalsalix.xmpp.controllers.message.plugin.plaintext.PlainTextMessageFragment;
import com.dalsalix.xmpp.views.LinkTextView;

import com.google.inject.Inject;
import unnamed.ShareIntentHandler;
import unnamed.MarkupParser;
import unnamed.BareJid;
import unnamed.MessageType;
import unnamed.StringUtil;

public class MarkupMessageFragment extends PlainTextMessageFragment
        implements ShareIntentHandler {

    @Inject
    MarkupParser markupParser;

    @Override
    public String getMessageType2() {
        return "text/*";
    }

    @Override
    public void handleIntent(final Intent intent, final BareJid jid,
                             final boolean isMuc) {
        final String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        final ImageSendTask task = new ImageSendTask();
        task.jid = jid;
        task.text = text;
        // Shares into a multi-user chat are sent as groupchat, and all others as chat; text is
        // null if the intent has no EXTRA_TEXT.
        task.type = isMuc ? MessageType.groupchat : MessageType.chat;

        backgroundBus.post(task);
    }

    @Override
    public String getMessageType() {
        return "text/markup";
    }

    @Override
    public void bindView(final View view, final Cursor cursor,
                         final int position) {
        super.bindPeerInfo(view, cursor, position);

        final LinkTextView content = (LinkTextView) view
                .findViewById(R.id.content);


        String text = cursor.getString(cursor
                .getColumnIndex("text1"));
        text = StringUtil.normalize(text);


        // 设置内容
        content.setText(this.markupParser.parse(text));
        // LinkMovementMethod makes links in the parsed spans respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Only a long-click listener is attached; the position tag lets it find this cursor row.
        content.setTag(R.id.position, cursor.getPosition());
        content.setOnLongClickListener(this);
    }

}
