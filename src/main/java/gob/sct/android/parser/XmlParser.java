package gob.sct.android.parser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

import gob.sct.android.utils.Data;

/**
 * Reads the items of an RSS feed, each with its title and link. The type tells the feed: 0 news,
 * 1 Derrotero, 3 Flickr, 4 Facebook, 5 YouTube.
 */
public class XmlParser {

	String page;
	int type;

	public XmlParser(String page, int type) {
		this.page = page;
		this.type = type;
	}

	/**
	 * Replaces Data.FEED and Data.FEED_URL with the feed's titles and links.
	 */
	public void getData() {
		Data.cleanData();
		for (Element item : items()) {
			Data.FEED.add(item.select("title").text());
			Data.FEED_URL.add(item.select("link").text());
		}
	}

	/**
	 * Appends the feed's titles, links and source to the three carousel lists.
	 */
	public void socialParser() {
		int source = type == 4 ? 0 : type == 5 ? 1 : 2;
		for (Element item : items()) {
			Data.FEED_Carousel.add(item.select("title").text());
			Data.FEED_URL_Carousel.add(item.select("link").text());
			Data.FEED_Type.add(source);
		}
	}

	private Elements items() {
		return Jsoup.parse(page, "", Parser.xmlParser()).select("item");
	}
}
