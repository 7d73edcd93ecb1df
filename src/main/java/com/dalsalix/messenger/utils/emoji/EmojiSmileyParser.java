/*
 * Loads the XiaoAi smiley set in place of SmileyParser's default arrays and serves it as a
 * separate lazily created singleton, because the sInstance here hides the parent's field.
 */
package com.dalsalix.messenger.utils.emoji;

import android.content.Context;
import android.content.res.TypedArray;

import com.dalsalix.xmpp.R;

/**
 * Class for managing XiaoAi smiley resources and conversions 对XiaoAi表情图片资源和资源进行管理和转换的类
 */
public class EmojiSmileyParser extends SmileyParser {

    //使用单例模式
    protected static EmojiSmileyParser sInstance;
    /**
     * Java runs super(c) before these initializers, so the parent constructor first loads the
     * default arrays. The body below then reloads everything from these XiaoAi arrays and rebuilds
     * the map and the pattern.
     */
    public int DEFAULT_SMILEY_TEXTS = R.array.xiaoai_smiley_texts;
    public int DEFAULT_SMILEY_CODES = R.array.xiaoai_smiley_codes;
    public int DEFAULT_SMILEY_ICONS = R.array.xiaoai_smiley_icons;

    //单例模式
    protected EmojiSmileyParser(Context c) {
        super(c);
        mContext = c;

        if (DEFAULT_SMILEY_TEXTS != -1)
            mSmileyTexts = mContext.getResources().getStringArray(DEFAULT_SMILEY_TEXTS);

        mSmileyCodes = mContext.getResources().getStringArray(DEFAULT_SMILEY_CODES);

        TypedArray textArray =
                c.getResources().obtainTypedArray(DEFAULT_SMILEY_ICONS);
        int N = textArray.length();
        mSmileyIcons = new int[N];
        for (int i = 0; i < N; i++) {
            mSmileyIcons[i] = textArray.getResourceId(i, 0);
        }
        textArray.recycle();
        mSmileyToRes = buildSmileyToRes();
        mPattern = buildPattern();
    }

    public static EmojiSmileyParser getInstance(Context context) {
        if (sInstance == null) {
            // Storing the application context keeps the static instance from holding the caller's
            // shorter-lived context.
            sInstance = new EmojiSmileyParser(context.getApplicationContext());
        }
        return sInstance;
    }

}
