package com.dalsalix.messenger.utils;

import android.text.InputFilter;

/**
 * Keeps an input field's text at most maxLength characters long.
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {

	public MaxLengthFilter(int maxLength) {
		super(maxLength);
	}
}
