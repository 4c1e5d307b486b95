/*
 * Backs the timeline list with Event rows and gives section data to CustomFastScrollView. getView
 * fills the year, month and text views of each row from the list. Section data is built on the
 * first section query and then cached. To build it, the code walks the list in order and groups
 * consecutive rows that share a year. A row whose year is the text "null" inherits the last real
 * year through the shared tempStringForNulls field. After the list changes, call refreshSections,
 * because the cached indexer keeps the row positions it was built with.
 */
package gob.sct.android.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import gob.sct.android.official.R;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends ArrayAdapter<Event> implements CustomFastScrollView.SectionIndexer {

    /**
     * Used only to get the layout inflater for new rows.
     */
    private Context context;
    /**
     * Layout inflated for each row; it must contain textview_year, textview_text and
     * textview_month.
     */
    private int textViewResourceId;
    /**
     * The same list handed to the superclass; getView and the section builder read rows from this
     * reference directly.
     */
    private List<Event> objects;
    /**
     * Cached indexer; null until the first section query or refreshSections.
     */
    private CustomFastScrollView.SectionIndexer sectionIndexer;
    /**
     * Section key returned by the most recent apply call while sections are built.
     */
    String tempString = "";
    /**
     * Last real year seen while sections are built, reset at the start of each build.
     */
    String tempStringForNulls = "";


    public EventAdapter(Context context, int textViewResourceId, List<Event> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.textViewResourceId = textViewResourceId;
        this.objects = objects;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        // A recycled row is reused as is; inflation happens only when none is given, with
        // attachToRoot false so the list does the attaching.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(textViewResourceId, parent, false);

        }

        TextView year = (TextView) view.findViewById(R.id.textview_year);
        TextView text = (TextView) view.findViewById(R.id.textview_text);
        TextView month = (TextView) view.findViewById(R.id.textview_month);

        Event event = objects.get(position);
        text.setText(event.getText());

        // The test is against the text "null", not a null reference. A text size of 0 hides the
        // month without changing visibility. The else branch must restore the size because a
        // recycled view may come from a hidden row.
        if(event.getMonth().equals("null")){
            month.setText(null);
            month.setTextSize(0);
        } else {
            month.setText(event.getMonth());
            month.setTextSize(14);
        }

        // Same handling as the month, with 27 as the visible size for the year.
        if(event.getYear().equals("null")){
            year.setText(null);
            year.setTextSize(0);
        } else {
            year.setText(event.getYear());
            year.setTextSize(27);
        }

        return view;
    }

    @Override
    public int getPositionForSection(int i) {
        // Delegates to the cached indexer, so the first section query of any kind builds it.
        return getSectionIndexer().getPositionForSection(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return getSectionIndexer().getSectionForPosition(i);
    }

    @Override
    public Object[] getSections() {
        return getSectionIndexer().getSections();
    }


    private CustomFastScrollView.SectionIndexer getSectionIndexer() {
        if(sectionIndexer == null) {
            sectionIndexer = createSectionIndexer(objects);
        }
        return sectionIndexer;
    }

    private CustomFastScrollView.SectionIndexer createSectionIndexer(List<Event> events) {
        // Reset so that rows without a year at the start of the list, before any year is seen,
        // fall into an empty-string section.
        tempStringForNulls = "";
        return createSectionIndexer(events, new Function<Event, String>() {
            @Override
            public String apply(Event input) {
                // Events without a year belong to the section of the last known year
                if (input.getYear().equals("null")) {
                    // For years "1900", "null", "1905" the keys are "1900", "1900", "1905", giving
                    // sections ["1900", "1905"], and row 1 maps to section 0.
                    tempString = tempStringForNulls;
                } else {
                    tempString = input.getYear();
                    tempStringForNulls = input.getYear();
                }

                return tempString;
            }
        });
    }

    /**
     * Builds three lookups in one pass. sections holds the key of each run of equal consecutive
     * keys. sectionsToPositions holds the first row of each run. positionsToSections holds one
     * section index per row. A key that returns after a different key starts a new section, so
     * keys A, A, B, A give sections [A, B, A], sectionsToPositions [0, 2, 3] and
     * positionsToSections [0, 0, 1, 2].
     */
    private CustomFastScrollView.SectionIndexer createSectionIndexer(List<Event> events, Function<Event, String> sectionFunction) {
        List<String> sections = new ArrayList<>();
        final List<Integer> sectionsToPositions = new ArrayList<>();
        final List<Integer> positionsToSections = new ArrayList<>();

        for (int i = 0; i < events.size(); i++) {
            Event event = events.get(i);

            String section = sectionFunction.apply(event);
            // A section starts at the first row, or when the key differs from the key of the
            // section just before.
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(section)) {
                sections.add(section);
                sectionsToPositions.add(i);
            }
            // Each row maps to the newest section, so this list ends with exactly one entry per
            // event.
            positionsToSections.add(sections.size() - 1);
        }

        final String[] sectionsArray = sections.toArray(new String[sections.size()]);

        return new CustomFastScrollView.SectionIndexer() {
            @Override
            public Object[] getSections() {
                return sectionsArray;
            }

            @Override
            public int getSectionForPosition(int position) {
                // List.get throws IndexOutOfBoundsException for a position outside the row count
                // at build time.
                return positionsToSections.get(position);
            }

            @Override
            public int getPositionForSection(int section) {
                return sectionsToPositions.get(section);
            }
        };

    }


    /**
     * Drops the cached indexer and rebuilds it now from the current contents of objects.
     */
    public void refreshSections(){
        sectionIndexer = null;
        getSectionIndexer();
    }

}
