package gob.sct.android.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WebUtil {

	/**
	 * Downloads a page as UTF-8 text. A failed download gives an empty page, which the parsers read
	 * as a feed with no entries. The type is not used.
	 */
	public static String downloadPage(String url, int type) {
		try {
			InputStream in = new URL(url).openStream();
			ByteArrayOutputStream page = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1; ) {
				page.write(buffer, 0, n);
			}
			in.close();
			return page.toString("UTF-8");
		} catch (IOException e) {
			Log.d("WebUtil", "No se pudo descargar " + url, e);
			return "";
		}
	}
}
