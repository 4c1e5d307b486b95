/*
 * Taps the menu's social entry with an empty carousel and waits for the menu's downloads to start
 * the pager. It then checks one page's title and source name, and the ACTION_VIEW intent that the
 * page's tap sends.
 */
package gob.sct.android.official;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SocialTest extends AppTest {

    @Test
    public void theMenuDownloadsTheCarouselAndThePagerOpensEachPost() throws Exception {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        menu.findViewById(R.id.img_social).performClick();
        // Peeking waits for the intent without taking it, so getNextStartedActivity can still take
        // it below.
        await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        SocialPagerActivity social = start(shadowOf(menu).getNextStartedActivity(), SocialPagerActivity.class);

        // Facebook's two posts, then Flickr's one, then YouTube's two
        ViewPager pager = (ViewPager) social.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        // Index 2 is the third post, the one whose FEED_Type picks the Flickr name.
        View page = (View) pager.getAdapter().instantiateItem(pager, 2);
        assertEquals("Inauguración de la autopista", ((TextView) page.findViewById(R.id.txtCarousel)).getText().toString());
        assertEquals("Flickr", ((TextView) page.findViewById(R.id.txtSource)).getText().toString());

        page.performClick();
        Intent link = shadowOf(social).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.flickr.com/photos/1", link.getDataString());
    }
}
