/*
 * Shows the digital library list. It downloads the publication listing, then puts a
 * LibraryHeadlinesFragment over Data.FEED into the fragment container, and tapping an item opens
 * LibraryWebActivity at that index. Data.CURRENT_ACTIVITY holds 5 while this screen is current,
 * and onResume downloads again whenever another screen has changed it, because those screens share
 * Data.FEED and Data.FEED_URL. A download that leaves Data.FEED empty shows a dialog to quit or
 * retry.
 */
package gob.sct.android.official;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import gob.sct.android.utils.AsyncDownload;
import gob.sct.android.utils.Data;
import gob.sct.android.utils.OnTaskCompleted;
import gob.sct.android.utils.StyleUtil;

public class LibraryActivity extends FragmentActivity implements LibraryHeadlinesFragment.OnHeadlineSelectedListener, View.OnClickListener, OnTaskCompleted
{
	
	Context mContext = this;
	AlertDialog mAlertDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_articles);
		
		Data.CURRENT_ACTIVITY = 5;
		
		// Only a layout that has a fragment container triggers the download here.
		if (findViewById(R.id.fragment_container) != null) 
		{

			// However, if we're being restored from a previous state, then we don't need to do anything and should return or else we could end up with overlapping fragments.
			if (savedInstanceState != null) 
			{
				return;
			}

			initData();
        
		}
		
	}
	
	private void initData()
	{
     
        AsyncDownload mAsyncDownload = new AsyncDownload(this, 5, this);
		mAsyncDownload.execute("http://www.sct.gob.mx/publicaciones/listado.html");
	}

	@Override
	protected void onResume() 
	{
		
		super.onResume();
		
		// For example, opening a document sets the marker to 10 in LibraryWebActivity. On return,
		// 10 differs from 5, so the marker is reset and the list is downloaded again.
		if(Data.CURRENT_ACTIVITY != 5)
		{
			Data.CURRENT_ACTIVITY = 5;
			initData();
		}
		
	}
	
	
	@Override
	protected void onStart() 
	{
		
		super.onStart();
		
		// Runs on every start, not only on creation, so the title and the menu listener are set
		// again each time the screen returns.
		initComponents();		
	}



	@Override
	public void onArticleSelected(int position) 
	{
		
		// Stored globally because LibraryWebActivity reads it to pick its URL from Data.FEED_URL.
		// This relies on list positions matching that list's indexes.
		Data.INDEX_LIBRARY = position;

		Intent i = new Intent(this, LibraryWebActivity.class);
		startActivity(i);
		
	}
	
	private void initComponents() 
	{
		
		ImageView menuButton = (ImageView) this.findViewById(R.id.img_menu);
		menuButton.setOnClickListener(this);
		
		TextView txtTitle = (TextView) this.findViewById(R.id.txtTitle);
		txtTitle.setText("Biblioteca Digital");
		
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
		if(Data.FEED.size() != 0)
		{
			LibraryHeadlinesFragment libraryFragment = new LibraryHeadlinesFragment();
			// Uses replace rather than add, so a retry or a reload from onResume swaps in a fresh
			// list instead of stacking a second one.
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, libraryFragment).commit();
		}
		else
		{
   			AlertDialog.Builder builder = new AlertDialog.Builder(this);
   			builder.setMessage(mContext.getText(R.string.txt_dialog_no_internet))
   			       .setCancelable(false)
   			       .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() 
   			       {
   			           public void onClick(DialogInterface dialog, int id) 
   			           {
   		            	   
   		            	   mAlertDialog.cancel();
   		            	   finish();
   			           }
   			       })
   			       .setPositiveButton("Reintentar", new DialogInterface.OnClickListener() 
   			       {
   			           public void onClick(DialogInterface dialog, int id) 
   			           {

   		            		initData();
   		            		
   		            	}
   			       });

   			mAlertDialog = builder.create();
   			mAlertDialog.show();
			
		}

	}

		
}
