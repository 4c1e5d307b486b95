/*
 * Runs XmlParser and JsonParser on literal strings, with no network, and checks what each leaves
 * in the shared Data lists. The RSS sample has a channel title outside any item, which must not be
 * read, and a CDATA title holding an ampersand.
 */
package gob.sct.android.official;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gob.sct.android.directory.Person;
import gob.sct.android.parser.JsonParser;
import gob.sct.android.parser.XmlParser;
import gob.sct.android.utils.Data;

import org.junit.Test;

public class ParserTest extends AppTest {

    static final String RSS = "<rss><channel><title>Canal</title><item><title>Uno</title><link>http://a/1</link></item>"
            + "<item><title><![CDATA[Dos & más]]></title><link>http://a/2</link></item></channel></rss>";

    @Test
    public void getDataReplacesTheFeedWithItsItemsInStep() {
        Data.FEED.add("anterior");
        Data.FEED_URL.add("http://anterior");
        // getData clears the lists first, so the earlier entries vanish and titles stay paired
        // with links by index.
        new XmlParser(RSS, 0).getData();
        assertEquals(asList("Uno", "Dos & más"), Data.FEED);
        assertEquals(asList("http://a/1", "http://a/2"), Data.FEED_URL);
    }

    @Test
    public void socialParserAppendsEachFeedWithItsSource() {
        // socialParser never clears, so three calls append in turn, and types 4, 5 and 3 map to
        // sources 0, 1 and 2.
        new XmlParser(RSS, 4).socialParser();
        new XmlParser(RSS, 5).socialParser();
        new XmlParser(RSS, 3).socialParser();
        assertEquals(asList(0, 0, 1, 1, 2, 2), Data.FEED_Type);
        assertEquals(asList("Uno", "Dos & más", "Uno", "Dos & más", "Uno", "Dos & más"), Data.FEED_Carousel);
        assertEquals("http://a/2", Data.FEED_URL_Carousel.get(5));
        assertEquals(6, Data.FEED_URL_Carousel.size());
    }

    @Test
    public void convertPageReadsUnitNamesAndIdsInStep() {
        Data.FEED.add("anterior");
        new JsonParser("[{\"id\":\"312\",\"nombre\":\"Carreteras\"},{\"id\":\"510\",\"nombre\":\"Aeronáutica\"}]", 2).convertPage();
        assertEquals(asList("Carreteras", "Aeronáutica"), Data.FEED);
        assertEquals(asList("312", "510"), Data.FEED_URL);

        // A page that does not parse still leaves both lists empty, because clearing comes before
        // the parse.
        new JsonParser("", 2).convertPage();
        assertTrue(Data.FEED.isEmpty() && Data.FEED_URL.isEmpty());
    }

    @Test
    public void parseDirectoryReadsEachPersonsFields() {
        new JsonParser("[{\"nombre\":\"Ana López\",\"puesto\":\"Directora\",\"telefono\":\"55 0101\",\"correo\":\"ana@x.example\"}]", 3)
                .parseDirectory();
        Person ana = Data.FEED_DIRECTORY.get(0);
        assertEquals(asList("Ana López", "Directora", "55 0101", "ana@x.example"),
                asList(ana.getName(), ana.getPosition(), ana.getPhone(), ana.getEmail()));
    }
}
