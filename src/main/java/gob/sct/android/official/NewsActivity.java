package gob.sct.android.official;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import gob.sct.android.utils.AsyncDownload;
import gob.sct.android.utils.Data;
import gob.sct.android.utils.OnTaskCompleted;
import gob.sct.android.utils.StyleUtil;

public class NewsActivity extends FragmentActivity implements NewsHeadlinesFragment.OnHeadlineSelectedListener, View.OnClickListener, OnTaskCompleted
{
	
	Context mContext = this;
	AlertDialog mAlertDialog;

	// What the screens built on this one change: their layout, download, title and list
	int layout = R.layout.news_articles;
	int type = 0;
	String url = "http://www.sct.gob.mx/index.php?id=717&type=100";
	String title = "Noticias";
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		setContentView(layout);
		
		Data.CURRENT_ACTIVITY = type;
		
		if (findViewById(R.id.fragment_container) != null) {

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
     
        AsyncDownload mAsyncDownload = new AsyncDownload(this, type, this);
		mAsyncDownload.execute(url);

	}

	@Override
	protected void onResume() 
	{
		
		super.onResume();
		
		if(Data.CURRENT_ACTIVITY != type)
		{
			Data.CURRENT_ACTIVITY = type;
			initData();
		}
		
	}
	
	
	@Override
	protected void onStart() 
	{
		
		super.onStart();
		
		initComponents();		
	}



	@Override
	public void onArticleSelected(int position) 
	{
		// The user selected the headline of an article from the HeadlinesFragment
		// Create the article fragment for the selected position
		NewsArticleFragment newFragment = new NewsArticleFragment();
		
		Bundle args = new Bundle();
		args.putInt("position", position);
		newFragment.setArguments(args);
		
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		// Replace whatever is in the fragment_container view with this fragment,
		// and add the transaction to the back stack so the user can navigate back
		transaction.replace(R.id.fragment_container, newFragment);
		transaction.addToBackStack(null);

		// Commit the transaction
		transaction.commit();
		
	}
	
	Fragment newList()
	{
		return new NewsHeadlinesFragment();
	}
	
	private void initComponents() 
	{
		
		ImageView menuButton = (ImageView) this.findViewById(R.id.img_menu);
		menuButton.setOnClickListener(this);
		
		TextView txtTitle = (TextView) this.findViewById(R.id.txtTitle);
		txtTitle.setText(title);
		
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
			Fragment listFragment = newList();
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, listFragment).commit();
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
