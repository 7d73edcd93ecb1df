/*
 * Turns smiley codes in text into inline images. The constructor reads the code, icon and optional
 * text arrays from resources. It then pairs codes with icon ids by index in mSmileyToRes and
 * compiles a single alternation pattern over all the codes. addSmileySpans and getSmileyResID
 * match text against that pattern and look up each hit in the map. Subclasses swap in other
 * resource arrays and rebuild the same structures.
 */
package com.dalsalix.messenger.utils.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.dalsalix.xmpp.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class for managing XiaoAi smiley resources and conversions 对XiaoAi表情图片资源和资源进行管理和转换的类
 */
public class SmileyParser {

    //使用单例模式
    protected static SmileyParser sInstance;

    //XiaoAi表情资源ID
    public int DEFAULT_SMILEY_TEXTS = -1;
    public int DEFAULT_SMILEY_CODES = R.array.default_smiley_codes;
    public int DEFAULT_SMILEY_ICONS = R.array.default_smiley_icons;

    //XiaoAi文字
    protected String[] mSmileyTexts = null;
    //XiaoAi表情代码
    protected String[] mSmileyCodes = null;
    //XiaoAi表情图片资源ID
    protected int[] mSmileyIcons = null;

    //表情代码到图片资源ID的映射
    protected HashMap<String, Integer> mSmileyToRes;
    //用于匹配XiaoAi表情代码的正则表达式
    protected Pattern mPattern;

    //上下文
    protected Context mContext;

    //单例模式
    protected SmileyParser(Context c) {
        mContext = c;

        // -1 means there is no text array, so the default set leaves mSmileyTexts null and
        // getSmileyTexts returns null.
        if (DEFAULT_SMILEY_TEXTS != -1)
            mSmileyTexts = mContext.getResources().getStringArray(DEFAULT_SMILEY_TEXTS);

        mSmileyCodes = mContext.getResources().getStringArray(DEFAULT_SMILEY_CODES);

        TypedArray textArray =
                c.getResources().obtainTypedArray(DEFAULT_SMILEY_ICONS);
        int N = textArray.length();
        mSmileyIcons = new int[N];
        // getResourceId yields 0 for an entry that is not a resource, and that 0 is paired with
        // its code like any other id.
        for (int i = 0; i < N; i++) {
            mSmileyIcons[i] = textArray.getResourceId(i, 0);
        }
        // The TypedArray is recycled once the ids are copied out; only the int array is kept.
        textArray.recycle();
        // buildSmileyToRes throws IllegalStateException when the icon and code counts differ, so a
        // mismatched set fails here during construction rather than while parsing text.
        mSmileyToRes = buildSmileyToRes();
        mPattern = buildPattern();
    }

    public static SmileyParser getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SmileyParser(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * 给text中XiaoAi表情加上图片
     */
    public CharSequence addSmileySpans(CharSequence text) {
        // getDimensionPixelSize converts smiley_bound to whole pixels for the current screen
        // density.
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.smiley_bound);
        return addSmileySpans(text, size);
    }

    public CharSequence addSmileySpans(CharSequence text, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = mPattern.matcher(text);
        while (matcher.find()) {
            // Every match is one of mSmileyCodes, which are also the map's keys, so get returns an
            // Integer that can be unboxed.
            int resId = mSmileyToRes.get(matcher.group());
            Drawable icon = mContext.getResources().getDrawable(resId);
            // Icons are forced into a size-by-size square whatever their own shape; for example,
            // size 48 gives bounds 0,0,48,48.
            icon.setBounds(0, 0, size, size);
            // Spans go on the builder's copy, leaving text unchanged. The exclusive flags keep
            // text inserted at either edge outside the image span.
            builder.setSpan(new ImageSpan(icon),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Builds one group of quoted alternatives; for example, codes [a] and [b] give
     * (\Q[a]\E|\Q[b]\E). Alternation takes the first listed code that matches at a position. So a
     * code listed before a longer code that begins with it also matches inside that longer code's
     * text.
     */
    protected Pattern buildPattern() {
        StringBuilder patternString = new StringBuilder(mSmileyCodes.length * 3);
        patternString.append('(');
        for (String code : mSmileyCodes) {
            patternString.append(Pattern.quote(code));
            patternString.append('|');
        }
        // The last character is the '|' after the final code and becomes the closing ')'. With no
        // codes it is the '(' itself, which leaves ")", a string Pattern.compile rejects.
        patternString.replace(patternString.length() - 1, patternString.length(), ")");
        return Pattern.compile(patternString.toString());
    }

    protected HashMap<String, Integer> buildSmileyToRes() {
        if (mSmileyIcons.length != mSmileyCodes.length) {
            // The icon and code arrays must have the same length
            throw new IllegalStateException("Smiley resource ID/text mismatch");
        }

        // Duplicate codes keep the icon of the later index, because put overwrites the earlier
        // entry.
        HashMap<String, Integer> smileyToRes =
                new HashMap<String, Integer>(mSmileyCodes.length);
        for (int i = 0; i < mSmileyCodes.length; i++) {
            smileyToRes.put(mSmileyCodes[i], mSmileyIcons[i]);
        }

        return smileyToRes;
    }

    public int[] getSmileyIcons() {
        // Returns the internal array itself, so any change the caller makes reaches the parser.
        return mSmileyIcons;
    }

    /**
     * Returns the icon id of the last code found in text, or 0 when nothing matches; for example,
     * "[a]hi[b]" yields the id for [b].
     */
    public int getSmileyResID(CharSequence text) {
        int tag = 0;
        Matcher matcher = mPattern.matcher(text);
        while (matcher.find()) {
            tag = mSmileyToRes.get(matcher.group());
        }
        return tag;
    }

    public String[] getSmileyTexts() {
        return mSmileyTexts;
    }

    public Pattern getmPattern() {
        return mPattern;
    }

    public String[] getmSmileyCodes() {
        return mSmileyCodes;
    }
}
