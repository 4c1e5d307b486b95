package gob.sct.android.official;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import gob.sct.android.utils.Data;

/**
 * Shows the link of the entry at the "position" argument in a WebView.
 */
public class NewsArticleFragment extends Fragment
{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		WebView webView = new WebView(getActivity());
		webView.loadUrl(Data.FEED_URL.get(getArguments().getInt("position")));
		return webView;
	}

}
