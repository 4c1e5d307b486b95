package gob.sct.android.timeline;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds a ListView whose adapter is a SectionIndexer. A drag on the right edge jumps the list to
 * the section under the finger and shows that section's name until the finger is lifted.
 */
public class CustomFastScrollView extends FrameLayout {

    /**
     * The sections of a list, and where each one starts.
     */
    public interface SectionIndexer {
        Object[] getSections();

        int getPositionForSection(int section);

        int getSectionForPosition(int position);
    }

    private static final int EDGE_DP = 48;

    private final TextView sectionView;

    public CustomFastScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sectionView = new TextView(context);
        sectionView.setTextSize(40);
        sectionView.setTextColor(Color.WHITE);
        sectionView.setBackgroundColor(0xCC1B5E20);
        sectionView.setPadding(24, 8, 24, 8);
        sectionView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the list, so that it is drawn over it
        addView(sectionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN
                && event.getX() > getWidth() - EDGE_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN && !onInterceptTouchEvent(event)) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            sectionView.setVisibility(GONE);
            return true;
        }
        ListView list = (ListView) getChildAt(0);
        SectionIndexer indexer = (SectionIndexer) list.getAdapter();
        Object[] sections = indexer.getSections();
        int section = Math.max(0, Math.min(sections.length - 1, (int) (event.getY() * sections.length / getHeight())));
        list.setSelection(indexer.getPositionForSection(section));
        sectionView.setText(sections[section].toString());
        sectionView.setVisibility(VISIBLE);
        return true;
    }
}
