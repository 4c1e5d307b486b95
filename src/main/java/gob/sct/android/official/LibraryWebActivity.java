/*
 * Shows one library publication in a WebView, loading the URL at index Data.INDEX_LIBRARY in
 * Data.FEED_URL with JavaScript and built-in zoom enabled, and provides the menu button. It sets
 * Data.CURRENT_ACTIVITY to 10, which makes LibraryActivity reload its list when the user goes
 * back.
 */
package gob.sct.android.official;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import gob.sct.android.utils.Data;
import gob.sct.android.utils.OnTaskCompleted;
import gob.sct.android.utils.StyleUtil;

public class LibraryWebActivity extends Activity implements LibraryHeadlinesFragment.OnHeadlineSelectedListener, View.OnClickListener, OnTaskCompleted
{
	
	Context mContext = this;
	AlertDialog mAlertDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_library_web);
		
		Data.CURRENT_ACTIVITY = 10;
		
		WebView myWebView = (WebView) this.findViewById(R.id.webView);
		WebSettings webSettings = myWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		myWebView.getSettings().setBuiltInZoomControls(true);
		// Data.INDEX_LIBRARY must be a valid index into Data.FEED_URL. LibraryActivity sets it
		// from the tapped list position just before starting this screen.
		myWebView.loadUrl(Data.FEED_URL.get(Data.INDEX_LIBRARY));

		initData();
		
	}
	
	private void initData()
	{
	}

	@Override
	protected void onResume() 
	{
		
		super.onResume();
		
		if(Data.CURRENT_ACTIVITY != 0)
		{
			initData();
		}
		
	}
	
	
	@Override
	protected void onStart() 
	{
		
		super.onStart();
		
		// Called on every start so the title and the menu listener are applied whenever the screen
		// becomes visible.
		initComponents();		
	}

	private void initComponents() 
	{
		
		ImageView menuButton = (ImageView) this.findViewById(R.id.img_menu);
		menuButton.setOnClickListener(this);
		
		TextView txtTitle = (TextView) this.findViewById(R.id.txtTitle);
		txtTitle.setText("Librería");
		
		TextView txtHeader = (TextView) this.findViewById(R.id.txtHeader);
		
		StyleUtil.Changetypeface(this, txtTitle);
		StyleUtil.Changetypeface(this, txtHeader);
		
	}

	@Override
	public void onClick(View v) 
	{

		Intent i = null;
			        
        switch (v.getId()) 
		{
		case R.id.img_menu:
			i = new Intent(this, MenuActivity.class);
			break;

		default:
			break;
		}
		
        startActivity(i);
		
	}

	@Override
	public void onTaskCompleted() 
	{
		
	}

	@Override
	public void onArticleSelected(int position) 
	{
		
	}

		
}
