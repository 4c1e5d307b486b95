/*
 * Robolectric tests of the history timeline, whose list is reached through open() with img_history
 * and BreviaryActivity: they build each row through the adapter to check its year, month and text
 * fields, then check the adapter's year sections and send touch events to the fast-scroll parent
 * to see the list jump and its year label show and hide.
 */
package gob.sct.android.official;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import gob.sct.android.timeline.CustomFastScrollView;
import gob.sct.android.timeline.EventAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TimelineTest extends AppTest {

    /**
     * Works only where id names a TextView inside row, since the cast fails otherwise.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTimelineListsTheEventsInOrder() {
        ListView list = (ListView) open(R.id.img_history, BreviaryActivity.class).findViewById(R.id.listview_events);
        List<String> years = new ArrayList<>();
        // Each row is built with a null convertView, so no row reuses another's view.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            years.add(text(list.getAdapter().getView(i, null, list), R.id.textview_year));
        }
        assertEquals(asList("1873", "1891", "", "1925", "1937", "1959", "1985"), years);

        View first = list.getAdapter().getView(0, null, list);
        assertEquals(asList("Enero", "Se inaugura el Ferrocarril Mexicano entre la Ciudad de México y Veracruz."),
                asList(text(first, R.id.textview_month), text(first, R.id.textview_text)));
        // Row 5 holds 1959, whose month field must be empty and sized zero.
        TextView noMonth = (TextView) list.getAdapter().getView(5, null, list).findViewById(R.id.textview_month);
        assertEquals(asList("", 0f), asList(noMonth.getText().toString(), noMonth.getTextSize()));
    }

    @Test
    public void aDragOnTheRightEdgeJumpsToTheYearUnderTheFinger() {
        ListView list = (ListView) open(R.id.img_history, BreviaryActivity.class).findViewById(R.id.listview_events);
        EventAdapter events = (EventAdapter) list.getAdapter();
        // The event with no year falls in the section of the year before it
        assertArrayEquals(new Object[] {"1873", "1891", "1925", "1937", "1959", "1985"}, events.getSections());
        // Position 2 has an empty year, so it maps to section 1 (1891) like position 1, while
        // position 3 starts section 2 (1925).
        assertEquals(asList(1, 1, 2), asList(events.getSectionForPosition(1), events.getSectionForPosition(2), events.getSectionForPosition(3)));

        CustomFastScrollView scroller = (CustomFastScrollView) list.getParent();
        TextView year = (TextView) scroller.getChildAt(1);
        // Six sections share the height, so 3.5/6 lands mid fourth band, section 3, 1937, which is
        // list position 4 because the empty-year row sits before it.
        float y = scroller.getHeight() * 3.5f / 6;
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, scroller.getWidth() - 2, y, 0));
        // Runs work posted to the main looper before the selection is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getSelectedItemPosition());
        assertEquals(asList("1937", View.VISIBLE), asList(year.getText().toString(), year.getVisibility()));

        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, scroller.getWidth() - 2, y, 0));
        // The label is hidden right after the lift, with no looper idling.
        assertEquals(View.GONE, year.getVisibility());

        // Away from the edge, the touch is the list's
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, year.getVisibility());
    }
}
