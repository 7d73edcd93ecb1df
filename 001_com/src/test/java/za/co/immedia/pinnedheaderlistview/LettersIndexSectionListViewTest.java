package za.co.immedia.pinnedheaderlistview;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The letter index beside a sectioned list: touching a letter shows it large for a second and
 * brings its section to the top; the head letter goes to the very top, past the list's headers.
 */
@RunWith(RobolectricTestRunner.class)
public class LettersIndexSectionListViewTest {

    /** Names under their first letters: A at rows 0-2, B at 3-5, C at 6-8. */
    static class Names extends ArrayAdapter<String> implements PinnedHeaderListView.PinnedSectionedHeaderAdapter {
        Names(Activity activity) {
            super(activity, android.R.layout.simple_list_item_1, new String[] {
                    "Ann", "Amy", "Abe", "Bob", "Bea", "Ben", "Cal", "Cat", "Coy"});
        }

        @Override
        public boolean isSectionHeader(int position) {
            return position % 3 == 0;
        }

        @Override
        public int getSectionForPosition(int position) {
            return position / 3;
        }

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            TextView header = new TextView(parent.getContext());
            header.setText(String.valueOf((char) ('A' + section)));
            return header;
        }

        @Override
        public int a(String letter) {
            int section = letter.charAt(0) - 'A';
            return section >= 0 && section < 3 ? section * 3 : -1;
        }
    }

    @Test
    public void aTouchedLetterShowsAndBringsItsSectionUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LettersIndexSectionListView view = new LettersIndexSectionListView(activity);
        view.getListView().addHeaderView(new TextView(activity));
        view.getListView().setAdapter(new Names(activity));
        view.setHeadLetter("↑");
        activity.setContentView(view);

        view.onTouchingLetterChanged("B");
        assertEquals(View.VISIBLE, view.letterHint.getVisibility());
        assertEquals("B", view.letterHint.getText().toString());
        assertEquals(3 + 1, view.getListView().getSelectedItemPosition());
        view.onTouchingLetterChanged("Z");
        assertEquals(3 + 1, view.getListView().getSelectedItemPosition());
        view.onTouchingLetterChanged("↑");
        assertEquals(0, view.getListView().getSelectedItemPosition());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.INVISIBLE, view.letterHint.getVisibility());
    }
}
