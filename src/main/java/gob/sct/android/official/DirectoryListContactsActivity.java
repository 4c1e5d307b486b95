/*
 * Shows the staff contacts for a directory search. On creation it empties the shared contact list
 * and starts a download whose query depends on Data.INDEX. When the download reports back, it
 * either fills the list view from Data.FEED_DIRECTORY or offers a retry. The search value comes
 * from Data.AUXILIAR, which the caller sets before starting this screen; DirectoryFragment, for
 * example, stores a unit code there and sets Data.INDEX to 1.
 */
package gob.sct.android.official;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import gob.sct.android.custom.DirectoryAdapter;
import gob.sct.android.utils.AsyncDownload;
import gob.sct.android.utils.Data;
import gob.sct.android.utils.OnTaskCompleted;
import gob.sct.android.utils.StyleUtil;

public class DirectoryListContactsActivity extends FragmentActivity implements View.OnClickListener, OnTaskCompleted
{

	DirectoryAdapter adapter;
	ListView list;
	Context mContext = this;
	AlertDialog mAlertDialog;
	/**
	 * Captured when the activity is built, so the surname survives after initData blanks
	 * Data.AUXILIAR and a retry can reuse it.
	 */
	String surname = Data.AUXILIAR;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_contacts);

		initComponents();
		initData();

	}

	private void initComponents()
	{
	
		// Cleared before any download so that contacts from an earlier search are not shown;
		// onTaskCompleted treats a list that is still empty as a failure.
		Data.FEED_DIRECTORY.clear();
		
		ImageView menuButton = (ImageView) this.findViewById(R.id.img_menu);
		menuButton.setOnClickListener(this);
		
		TextView txtTitle = (TextView) this.findViewById(R.id.txtTitle);
		txtTitle.setVisibility(View.GONE);
		
		TextView txtHeader = (TextView) this.findViewById(R.id.txtHeader);
		
		StyleUtil.Changetypeface(this, txtTitle);
		StyleUtil.Changetypeface(this, txtHeader);
		
	}
	
	@Override
	protected void onPause() 
	{
		
		super.onPause();
		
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
		// An empty list means nothing came back. The non-cancelable dialog then lets the user quit
		// or run initData again, and that second download ends in another call here.
		if(Data.FEED_DIRECTORY.size() != 0)
		{
			// Data has been loaded
			list = (ListView) this.findViewById(R.id.list);
		
			adapter = new DirectoryAdapter(this, Data.FEED_DIRECTORY, mContext);
	 		list.setAdapter(adapter);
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
	
	
	private void initData()
	{
		
		AsyncDownload mAsyncDownload = new AsyncDownload(mContext, 3, this);
		
		// When Data.INDEX is 1, the query is by administrative unit and uses Data.AUXILIAR as it
		// is. Any other value queries by surname, URL-encoded so that a surname with a space or
		// accent stays one parameter.
		if(Data.INDEX == 1)
		{	
			mAsyncDownload.execute("http://sigtic.sct.gob.mx/directorio/consultas?TipoInfo=UnidadAdministrativaCentral&UA=" + Data.AUXILIAR);
		}
		else
		{
			mAsyncDownload.execute("http://sigtic.sct.gob.mx/directorio/consultas?TipoInfo=ApellidoTodoPersonal&Apellido=" + Uri.encode(surname));
			// Blanked after use; the surname field keeps its own copy for retries.
			Data.AUXILIAR = "";
		}
		
	}

}
