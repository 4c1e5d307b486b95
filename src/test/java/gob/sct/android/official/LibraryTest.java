package gob.sct.android.official;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;

public class LibraryTest extends AppTest {

    @Test
    public void theLibraryListsThePublicationsAndOpensTheTappedOne() throws Exception {
        LibraryActivity library = open(R.id.img_biblioteca, LibraryActivity.class);
        ListView list = awaitList(library);
        assertEquals(asList("Anuario Estadístico", "Principales Estadísticas del Sector", "Normativa del Autotransporte"), texts(list));

        list.performItemClick(null, 1, 1);
        LibraryWebActivity web = start(shadowOf(library).getNextStartedActivity(), LibraryWebActivity.class);
        assertEquals("http://www.sct.gob.mx/publicaciones/principales-estadisticas.pdf",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
