/*
 * Checks that each menu entry starts the screen paired with it by index. It also checks that
 * img_trazaturuta sends an ACTION_VIEW intent for a store page of the app's package and that
 * img_menu finishes the menu.
 */
package gob.sct.android.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import gob.sct.android.utils.Data;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuTest extends AppTest {

    @Test
    public void eachEntryOpensItsScreen() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        // With one carousel post present, tapping the social entry yields the pager's intent at
        // once.
        Data.FEED_Carousel.add("post");

        int[] entries = {R.id.img_news, R.id.img_social, R.id.img_directory, R.id.img_derrotero, R.id.img_history, R.id.img_biblioteca};
        Class<?>[] screens = {NewsActivity.class, SocialPagerActivity.class, DirectoryActivity.class, DerroteroActivity.class,
                BreviaryActivity.class, LibraryActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), tap(menu, entries[i]).getComponent().getClassName());
        }

        Intent store = tap(menu, R.id.img_trazaturuta);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("id=mx.gob.sct"));

        menu.findViewById(R.id.img_menu).performClick();
        assertTrue(menu.isFinishing());
    }
}
