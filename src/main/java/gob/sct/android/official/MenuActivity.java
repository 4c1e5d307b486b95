/*
 * Main menu that styles its labels and sends each icon tap to a screen. onClick builds an intent
 * for each icon and starts it only when one was built. As a result, the menu icon, which closes
 * this screen, starts nothing, and neither does a social tap that must first download the
 * carousel. In that case the download calls back onTaskCompleted, which opens SocialPagerActivity.
 */
package gob.sct.android.official;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import gob.sct.android.utils.AsyncDownload;
import gob.sct.android.utils.Data;
import gob.sct.android.utils.OnTaskCompleted;
import gob.sct.android.utils.StyleUtil;

public class MenuActivity extends Activity implements View.OnClickListener, OnTaskCompleted 
{
	
	Context mContext = this;
	AlertDialog mAlertDialog;
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        initComponents();
        
    }

    /**
     * Applies the shared typeface to eight labels and registers this activity as the click
     * listener on eight icons. Each id must exist in the activity_main layout, or findViewById
     * returns null and the call that follows fails.
     */
    private void initComponents()
	{
    	
    	TextView txtHistory = (TextView) this.findViewById(R.id.txtHistory);
		StyleUtil.Changetypeface(this, txtHistory);
		
		TextView txtMenu = (TextView) this.findViewById(R.id.txtHeader);
		StyleUtil.Changetypeface(this, txtMenu);
		
		TextView txtNews = (TextView) this.findViewById(R.id.txtNews);
		StyleUtil.Changetypeface(this, txtNews);
		
		TextView txtSocial = (TextView) this.findViewById(R.id.txtSocial);
		StyleUtil.Changetypeface(this, txtSocial);
		
		TextView txtDirectory = (TextView) this.findViewById(R.id.txtDirectory);
		StyleUtil.Changetypeface(this, txtDirectory);
		
		TextView txtDerrotero = (TextView) this.findViewById(R.id.txtDerrotero);
		StyleUtil.Changetypeface(this, txtDerrotero);
		
		TextView txtTrazaTuRuta = (TextView) this.findViewById(R.id.txtTrazaTuRuta);
		StyleUtil.Changetypeface(this, txtTrazaTuRuta);
		
		TextView txtLibrary = (TextView) this.findViewById(R.id.txtLibrary);
		StyleUtil.Changetypeface(this, txtLibrary);

		
		ImageView imgNews = (ImageView) this.findViewById(R.id.img_news);
		imgNews.setOnClickListener(this);
		
		ImageView imgSocial = (ImageView) this.findViewById(R.id.img_social);
		imgSocial.setOnClickListener(this);
		
		ImageView imgDirectory = (ImageView) this.findViewById(R.id.img_directory);
		imgDirectory.setOnClickListener(this);
		
		ImageView imgDerrotero = (ImageView) this.findViewById(R.id.img_derrotero);
		imgDerrotero.setOnClickListener(this);
		
		ImageView imgTrazaTuRuta = (ImageView) this.findViewById(R.id.img_trazaturuta);
		imgTrazaTuRuta.setOnClickListener(this);
		
		ImageView imgMenu = (ImageView) this.findViewById(R.id.img_menu);
		imgMenu.setOnClickListener(this);
		
		ImageView imgHistory = (ImageView) this.findViewById(R.id.img_history);
		imgHistory.setOnClickListener(this);
		
		ImageView imgLibrary = (ImageView) this.findViewById(R.id.img_biblioteca);
		imgLibrary.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View v) 
	{
		Intent i = null;
			        
        // Branches leave i null when nothing should be launched here, and the guard below relies
        // on that.
        switch (v.getId()) 
		{
		case R.id.img_menu:
			finish();
			break;
		
		case R.id.img_news:
			i = new Intent(this, NewsActivity.class);
			break;
			
		case R.id.img_social:
			
			// Download the carousel first; the pager is opened once the task completes
			if(Data.FEED_Carousel.size() == 0)
			{
				AsyncDownload mAsyncDownload = new AsyncDownload(this, 4, this);
				mAsyncDownload.execute("");
			}
			else
			{
				i = new Intent(this, SocialPagerActivity.class);	
			}
			
			break;
			
		case R.id.img_derrotero:
			i = new Intent(this, DerroteroActivity.class);
			break;
		
		case R.id.img_directory:
			i = new Intent(this, DirectoryActivity.class);
			break;
			
		case R.id.img_history:
			i = new Intent(this, BreviaryActivity.class);
			break;
			
		// Opens an external page through a view intent for the URL, so the system chooses the app
		// that handles it.
		case R.id.img_trazaturuta:				
			String url = "https://play.google.com/store/apps/details?id=mx.gob.sct&hl=es_419";
        	i = new Intent(Intent.ACTION_VIEW);
        	i.setData(Uri.parse(url));
			break;
			
		case R.id.img_biblioteca:
			i = new Intent(this, LibraryActivity.class);
			break;
			
		default:
			break;
		}
		
        if(i != null)
        {
        	startActivity(i);
        }
			
		
	}

	/**
	 * Reached after the carousel download started in onClick, and opens the pager whether or not
	 * that download filled the carousel.
	 */
	@Override
	public void onTaskCompleted() 
	{
		Intent i = new Intent(this, SocialPagerActivity.class);	
		startActivity(i);
	}

}
