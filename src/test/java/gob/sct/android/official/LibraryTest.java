/*
 * Tests the library screen: its publication list, a tapped publication opened in
 * LibraryWebActivity, and screens coming back after being stopped. awaitOneListOnReturn restarts a
 * stopped screen and waits until no download dialog is showing. It then requires exactly one child
 * in fragment_container, so a return must not stack a second list.
 */
package gob.sct.android.official;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class LibraryTest extends AppTest {

    @Test
    public void theLibraryListsThePublicationsAndOpensTheTappedOne() throws Exception {
        LibraryActivity library = open(R.id.img_biblioteca, LibraryActivity.class);
        ListView list = awaitList(library);
        assertEquals(asList("Anuario Estadístico", "Principales Estadísticas del Sector", "Normativa del Autotransporte"), texts(list));

        // Tapping position 1 must load the second publication's link in the web screen's WebView.
        list.performItemClick(null, 1, 1);
        LibraryWebActivity web = start(shadowOf(library).getNextStartedActivity(), LibraryWebActivity.class);
        assertEquals("http://www.sct.gob.mx/publicaciones/principales-estadisticas.pdf",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void comingBackFromAPublicationKeepsOneListOnEachScreen() throws Exception {
        // Both screens are left stopped, the library after starting a publication, so each one
        // comes back through restart.
        ActivityController<NewsActivity> news = launch(tap(Robolectric.setupActivity(MenuActivity.class), R.id.img_news), NewsActivity.class);
        awaitList(news.get());
        news.pause().stop();
        ActivityController<LibraryActivity> library = launch(tap(Robolectric.setupActivity(MenuActivity.class), R.id.img_biblioteca), LibraryActivity.class);
        awaitList(library.get()).performItemClick(null, 0, 0);
        library.pause().stop();
        start(shadowOf(library.get()).getNextStartedActivity(), LibraryWebActivity.class);

        assertEquals(3, awaitOneListOnReturn(library).size());
        // The latest dialog is unchanged after the second return, so that return showed no new
        // download dialog.
        AlertDialog lastDownload = ShadowAlertDialog.getLatestAlertDialog();
        awaitOneListOnReturn(library.pause().stop());
        assertSame(lastDownload, ShadowAlertDialog.getLatestAlertDialog());

        // The news screen, brought back last, must still show its own first headline and not the
        // library's entries.
        assertEquals("Inicia la modernización de la carretera federal 15", awaitOneListOnReturn(news).get(0));
    }

    /** Brings a stopped screen back, waits for what it downloads, and checks that it shows one list. */
    static List<String> awaitOneListOnReturn(ActivityController<? extends FragmentActivity> screen) throws Exception {
        screen.restart().resume();
        await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.fragment_container)).getChildCount());
        return texts(awaitList(screen.get()));
    }
}
