/*
 * Tests the news and Derrotero screens against the local server's feeds. It checks the headlines,
 * an article opened in a WebView inside fragment_container, and back returning to the headlines.
 * It also checks that a failed download empties the list and offers a retry.
 */
package gob.sct.android.official;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import gob.sct.android.utils.Data;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class NewsTest extends AppTest {

    @Test
    public void newsListsTheFeedAndShowsTheTappedArticle() throws Exception {
        NewsActivity news = open(R.id.img_news, NewsActivity.class);
        ListView list = awaitList(news);
        assertEquals(asList("Inicia la modernización de la carretera federal 15", "Nuevo puente sobre el río Papaloapan",
                "Operativo vacacional de seguridad vial"), texts(list));

        // Tapping the second headline swaps in an article fragment whose first child view is a
        // WebView loaded with that headline's link.
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup page = (ViewGroup) news.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        WebView article = (WebView) page.getChildAt(0);
        assertEquals("http://www.sct.gob.mx/noticias/2", shadowOf(article).getLastLoadedUrl());

        news.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(news.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NewsHeadlinesFragment);
    }

    @Test
    public void derroteroListsItsOwnFeed() throws Exception {
        DerroteroActivity derrotero = open(R.id.img_derrotero, DerroteroActivity.class);
        assertEquals(asList("Puerto de Veracruz: canal de acceso", "Puerto de Manzanillo: fondeaderos"), texts(awaitList(derrotero)));
        assertEquals("Derrotero", ((TextView) derrotero.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void failedDownloadLeavesTheListEmptyAndOffersRetry() throws Exception {
        // The leftover entry must be gone after the failed download, because the parser clears the
        // lists before reading even a page that yields nothing.
        Data.FEED.add("left by another screen");
        proxyNowhere();
        NewsActivity news = open(R.id.img_news, NewsActivity.class);
        awaitNoInternetDialog(news);
        assertTrue(Data.FEED.isEmpty());

        // The proxy points back at the server before Retry, so the second download lists all three
        // headlines.
        proxy(server.getAddress().getPort());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(3, texts(awaitList(news)).size());
    }
}
