/*
 * Shows the carousel posts held in three parallel Data lists as ViewPager pages. The adapter reads
 * those lists live on every call, so they must be filled and of equal length before the screen
 * starts. An index missing from FEED_Type or FEED_URL_Carousel would throw while a page is built
 * or tapped.
 */
package gob.sct.android.official;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gob.sct.android.utils.Data;
import gob.sct.android.utils.StyleUtil;

/**
 * Pages through the carousel's social posts, one page each with its title and source; a tap on a
 * page opens its link.
 */
public class SocialPagerActivity extends Activity
{

	// Indexed by Data.FEED_Type
	static final String[] SOURCES = {"Facebook", "YouTube", "Flickr"};

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_social_pager);

		StyleUtil.header(this, "Redes sociales");

		ViewPager pager = (ViewPager) this.findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter()
		{
			@Override
			public int getCount() 
			{
				return Data.FEED_Carousel.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) 
			{
				// The page view itself is the key object instantiateItem returns, which is why
				// this compares by identity and destroyItem removes that same view.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, final int position) 
			{
				// A FEED_Type of 0, 1 or 2 picks the SOURCES name, and XmlParser.socialParser
				// stores 2 for every feed type other than 4 and 5.
				View page = getLayoutInflater().inflate(R.layout.page_social, container, false);
				((TextView) page.findViewById(R.id.txtCarousel)).setText(Data.FEED_Carousel.get(position));
				((TextView) page.findViewById(R.id.txtSource)).setText(SOURCES[Data.FEED_Type.get(position)]);
				page.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Data.FEED_URL_Carousel.get(position))));
					}
				});
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) 
			{
				container.removeView((View) object);
			}
		});
	}

}
