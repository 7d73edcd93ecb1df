/*
 * Contract for showing one message kind: getType names it, createView builds a view for a
 * direction, and bindView fills that view from a ChatMessage.
 */
package com.dalsalix.messenger.message;

import android.view.View;

import unnamed.ChatMessage;

public interface MessageRenderer {
    public View createView(ChatMessage message, int direction);

    public abstract String getType();

    public void bindView(View v, ChatMessage message, int direction);
}
