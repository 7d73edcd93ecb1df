package za.co.immedia.pinnedheaderlistview;

/**
 * Told the letter of the index bar (LettersIndexSelectionBar) that a touch has moved onto.
 */
public interface OnTouchingLetterChangedListener {
    void onTouchingLetterChanged(String s);
}
