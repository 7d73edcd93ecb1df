/*
 * Shows a chat message as a TextView, either as plain text with one outer span tag pair removed or
 * as rich text that SpanResource turns into text with emoticon image spans. setChatContent picks
 * the path. On the rich path, applyRichText collects GIF drawables into gifDrawables and
 * subscribes this view to each one, so every frame update calls updateUI and redraws the view.
 * When the window becomes GONE, the view unsubscribes from every GIF and drops the list, which the
 * next rich-text call creates again. emoticonCache is static and shared by all instances.
 */
package com.dalsalix.messenger.gensee.rt.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gensee.chat.gif.GifDrawalbe;
import com.gensee.chat.gif.SpanResource;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 *
 * 聊天列表chat显示文本
 *
 */
public class ChatTextViewGifEx extends TextView implements GifDrawalbe.UpdateUIListen {
	private Vector<Drawable> gifDrawables = new Vector<Drawable>();
	/**
	 * Shared by every instance and created by the first constructor that finds it null; it is
	 * passed to SpanResource on each rich-text conversion.
	 */
	private static Map<Integer, Drawable> emoticonCache;

	public ChatTextViewGifEx(Context context) {
		this(context, null);

	}

	public ChatTextViewGifEx(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChatTextViewGifEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (emoticonCache == null) {
			emoticonCache = new HashMap<Integer, Drawable>();
		}

	}

	/**
	 * Leaves gifDrawables null; applyRichText recreates it, so a view hidden and then given new
	 * rich text still works.
	 */
	private void releaseGifDrawables() {
		gifDrawables.clear();
		gifDrawables = null;
	}

	/******
	 * 用SpannableString显示表情字符,并让gif表情逐帧刷新.
	 *
	 * @param str 富文本内容
	 */
	private void applyRichText(String str) {
		if (gifDrawables == null) {
			gifDrawables = new Vector<>();
		}
		Spanned spanned = SpanResource.convetRichToExpression(getContext().getApplicationContext(), str, 0, emoticonCache, gifDrawables);
		// Only a SpannableStringBuilder can be edited in place; each ImageSpan is swapped for one
		// with the same drawable and range but ALIGN_BOTTOM, and the old span is removed.
		if(spanned instanceof SpannableStringBuilder){
			ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
			for(ImageSpan span: spans) {
				int start = spanned.getSpanStart(span);
				int end = spanned.getSpanEnd(span);
				Drawable drawable = span.getDrawable();
				ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
				((SpannableStringBuilder) spanned).setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				((SpannableStringBuilder) spanned).removeSpan(span);
			}
		}
		setText(spanned);
		// Every entry SpanResource put into gifDrawables is cast to GifDrawalbe, so it must be
		// one; each gets this view as listener and readFrames(true), so its frame changes reach
		// updateUI.
		for (Drawable drawable : gifDrawables) {
			((GifDrawalbe) drawable).addListen(this);
			((GifDrawalbe) drawable).readFrames(true);
		}
	}

	private void setChatText(String text) {
		if (null == text) {
			text = "";
		}
		// One wrapping tag pair, all lower or all upper case, is cut off; both spellings have the
		// same lengths, so "<span>hi</span>" becomes "hi". Other markup stays as literal text.
		if ((text.startsWith("<span>") && text.endsWith("</span>"))
				|| (text.startsWith("<SPAN>") && text.endsWith("</SPAN>")))
			text = text.substring("<span>".length(), text.length() - "</span>".length());
		this.setText(text);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility == View.GONE) {
			if (gifDrawables != null) {
				for (Drawable drawable : gifDrawables) {
					((GifDrawalbe) drawable).removeListen(this);
				}
				releaseGifDrawables();
			}
		}
	}


	/**
	 * Both null leaves the current text; no rich text, or rich text identical to the plain text,
	 * takes the plain path, and only differing rich text is parsed for emoticons.
	 */
	public void setChatContent(String chatStr, String richText) {
		if (chatStr == null && richText == null) {
			return;
		}
		if (richText == null) {
			setChatText(chatStr);
		} else if (richText.equals(chatStr)) {

			setChatText(chatStr);
		} else {
			setRichText(richText);
		}
	}

	public void setRichText(String richText) {
		applyRichText(richText);
	}

	/**
	 * Called by each subscribed GIF drawable; it redraws the whole view.
	 */
	@Override
	public void updateUI() {
		//可以考虑只显示区域内
		invalidate();
	}
}
