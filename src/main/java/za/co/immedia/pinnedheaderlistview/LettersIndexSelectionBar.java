/*
 * Draws a vertical column of index letters, by default "#" then A to Z, and turns touches on it
 * into letter picks. Each touch's y coordinate is mapped to a letter slot, and the listener is
 * told only when the slot changes. The picked letter is drawn highlighted, and a background fills
 * the bar while a finger is down. Lifting the finger clears the pick, so touching the same letter
 * again reports it again.
 */
package za.co.immedia.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalsalix.xmpp.R;

public class LettersIndexSelectionBar extends View {
	public int letterSize = 15;
	
	OnTouchingLetterChangedListener letterChangedListener;
	private String[] letters;
	int currentIndex = -1;
	Paint paint = new Paint();
	
	private boolean isTouching = false;

	public LettersIndexSelectionBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initLetters();
		initLetterSize();
	}

	public LettersIndexSelectionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLetters();
		initLetterSize();
	}

	public LettersIndexSelectionBar(Context context) {
		super(context);
		initLetters();
		initLetterSize();
	}
	
	private void initLetters(){
		letters = new String[] {"#", "A", "B", "C","D", "E", "F", "G", "H", "I", "J", "K", "L", "M","N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y","Z"};
	}
	
	private void initLetterSize(){
		letterSize = (int) getResources().getDimension(R.dimen.letter_size);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float y = event.getY();
		final int oldCurrentIndex = currentIndex;
		final OnTouchingLetterChangedListener listener = letterChangedListener;
		// The bar's full height is split evenly; for example, height 540 with 27 letters and y 100
		// gives 5, the letter "E".
		final int c = (int) (y / getHeight() * letters.length);

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			isTouching = true;	
			if (oldCurrentIndex != c) {
				// With no listener the index is not stored, so nothing is highlighted either.
				if (listener != null && c>=0 && c < letters.length) {
					listener.onTouchingLetterChanged(letters[c]);
					currentIndex = c;
					invalidate();
				}
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (oldCurrentIndex != c) {
				if (listener != null && c >= 0 && c < letters.length) {
					listener.onTouchingLetterChanged(letters[c]);
					currentIndex = c;
					invalidate();
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			isTouching = false;
			// Resetting to -1 lets the next press on the same letter count as a change.
			currentIndex = -1;
			invalidate();
			break;
		}

		// Every event is consumed here without calling super.
		return true;
	}
	
	public String[] getLettersArray() {
		return letters;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(isTouching){
			canvas.drawColor(Color.parseColor("#e7edef"));
		}
		int height = getHeight();
		int width = getWidth();
		// Each letter gets an equal slot, and its baseline sits at the bottom of that slot, (i +
		// 1) times the slot height.
		float sigleHeight = (height - 2) * 1.0F / letters.length;
		for (int i = 0; i < letters.length; i++) {
			paint.setAntiAlias(true);
			paint.setTextSize(letterSize);
			if (i == currentIndex) {
				paint.setColor(Color.parseColor("#3399ff"));
			}else {
				paint.setColor(Color.parseColor("#9d9fa3"));
			}
			paint.setFakeBoldText(true);
			float xPos = width/2-paint.measureText(letters[i])/2;
			float yPos = i * sigleHeight + sigleHeight;
			canvas.drawText(letters[i], xPos,yPos, paint);
			// Reset after each letter, so every setting above is applied again on each pass.
			paint.reset();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	public void setLettersArray(String[] lettersArray) {
		// The new array takes effect on the next touch and the next draw; no redraw is requested
		// here.
		this.letters = lettersArray;
	}
	
	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.letterChangedListener = listener;
	}
	
}
