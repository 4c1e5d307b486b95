/*
 * Sets up the history screen: the layout and header come first, then ParseJSON fills a new list of
 * Event objects from this activity. That list goes to an EventAdapter, which draws each event with
 * row_event inside the events ListView.
 */
package gob.sct.android.official;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import gob.sct.android.timeline.Event;
import gob.sct.android.timeline.EventAdapter;
import gob.sct.android.timeline.ParseJSON;
import gob.sct.android.utils.StyleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The history timeline: the events of res/raw/events.json in a list with a fast scroller by year.
 */
public class BreviaryActivity extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_breviary);

		StyleUtil.header(this, "Historia");

		List<Event> events = new ParseJSON().createEventsList(new ArrayList<Event>(), this);
		ListView list = (ListView) this.findViewById(R.id.listview_events);
		list.setAdapter(new EventAdapter(this, R.layout.row_event, events));
	}

}
