/*
 * Downloads a page off the main thread and parses it by the type code given at construction. It
 * then calls the listener on the main thread. A dialog that can't be cancelled stays up from
 * onPreExecute until onPostExecute. Results don't come back through the task result, which is
 * always null. The type 5 branch writes its results into Data.FEED and Data.FEED_URL. The other
 * branches hand the text to the parsers.
 */
package gob.sct.android.utils;

import android.app.AlertDialog;
import android.app.ListFragment;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import gob.sct.android.official.R;
import gob.sct.android.parser.JsonParser;
import gob.sct.android.parser.XmlParser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AsyncDownload extends AsyncTask<String, String, String>{

	/**
	 * Raw text of the downloaded page; it stays empty for type 4, which downloads its own pages.
	 */
	String pageDownloaded = "";
	Context mContext;
	FragmentManager mFragmentManager;
	ListFragment mListFragment;
	AlertDialog mAlertDialog;
	private OnTaskCompleted listener;
	String url;
	/**
	 * Chooses both the download mode passed to WebUtil and the branch taken in parse.
	 */
	int type;

	/**
	 * The dialog is built once per task; AsyncTask requires the task to be executed from the main
	 * thread, where onPreExecute shows it.
	 */
	public AsyncDownload(Context _context, int _type, OnTaskCompleted listener){
		mContext =  _context;
		mAlertDialog = new AlertDialog.Builder(mContext).create();
		mAlertDialog.setMessage(mContext.getText(R.string.txt_dialog_downloading));
		mAlertDialog.setCancelable(false);
		this.listener = listener;

		type = _type;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mAlertDialog.show();
	}

	@Override
	protected String doInBackground(String... f_url) {
		try {
			// Type 4 downloads its own social feeds inside parse()
			if(type != 4){
				pageDownloaded = WebUtil.downloadPage(f_url[0], type);
			}
			parse();
		} catch (Exception e) {
		}
		return null;
	}

	@Override
	protected void onPostExecute(String result) {
		// The dialog is dismissed before the callback, so the listener's screen is usable when it
		// runs.
		mAlertDialog.cancel();
		listener.onTaskCompleted();


	}

	private void parse(){

		switch (type){
            case 0: {
                XmlParser mXmlParser = new XmlParser(pageDownloaded, 0);
                mXmlParser.getData();
                break;
            }
            case 1: {
                XmlParser mXmlParserDerrotero = new XmlParser(pageDownloaded, 1);
                mXmlParserDerrotero.getData();
                break;
            }
            case 2: {
                JsonParser mJsonParser = new JsonParser(pageDownloaded, 2);
                Log.d("Async", "Se lanzo Json Parser" );
                mJsonParser.convertPage();
                break;
            }
            case 3: {
                JsonParser mJsonParser = new JsonParser(pageDownloaded, 3);
                Log.d("Async", "Se lanzo Json Parser" );
                mJsonParser.parseDirectory();
                break;
            }
            // The three feeds are downloaded and parsed one after another on this background
            // thread. An exception in any of them skips the ones after it.
            case 4: {
                String xmlFacebook = WebUtil.downloadPage(Data.URL_FACEBOOK, 2);
                String xmlFlicker = WebUtil.downloadPage(Data.URL_FLICKER, 1);
                String xmlYoutube = WebUtil.downloadPage(Data.URL_YOUTUBE, 1);

                XmlParser mXmlParserFacebook = new XmlParser(xmlFacebook, 4);
                mXmlParserFacebook.socialParser();

                XmlParser mXmlParserFlicker = new XmlParser(xmlFlicker, 3);
                mXmlParserFlicker.socialParser();

                XmlParser mXmlParserYoutube = new XmlParser(xmlYoutube, 5);
                mXmlParserYoutube.socialParser();
                break;
            }
            case 5: {
                Document doc = Jsoup.parse(pageDownloaded);
                Log.d("Parse Html", "Inicia parse");
                Elements aTagsElements = doc.getElementsByTag("a");

                // Cleared first so the lists hold only this page's links; each anchor adds to both
                // lists, so index i in each refers to the same link.
                Data.FEED.clear();
                Data.FEED_URL.clear();

                for(Element aTagsElement : aTagsElements){
                    Data.FEED.add(aTagsElement.text());
                    Data.FEED_URL.add(aTagsElement.attr("href"));
                }
                break;
            }
		}
	}
}
