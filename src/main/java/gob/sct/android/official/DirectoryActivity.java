package gob.sct.android.official;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import gob.sct.android.utils.Data;

/**
 * The directory: the News screen for the catalogue of administrative units, which DirectoryFragment
 * lists, with a search of the staff by surname.
 */
public class DirectoryActivity extends NewsActivity implements DirectoryFragment.OnHeadlineSelectedListener
{

	public DirectoryActivity() 
	{
		layout = R.layout.activity_directory;
		type = 2;
		url = Data.URL_DIRECTORIO + Data.URL_DIRECTORIO_UNIDADES_ADMINISTRATIVAS;
		title = "Directorio";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.findViewById(R.id.btn_search).setOnClickListener(this);
	}

	@Override
	Fragment newList() 
	{
		return new DirectoryFragment();
	}

	@Override
	public void onArticleSelected(int position) 
	{
		// DirectoryFragment opens the unit's staff itself
	}

	@Override
	public void onClick(View v) 
	{
		if (v.getId() != R.id.btn_search) 
		{
			super.onClick(v);
			return;
		}

		// Any INDEX but 1 makes DirectoryListContactsActivity search by surname
		Data.AUXILIAR = ((EditText) this.findViewById(R.id.edt_surname)).getText().toString();
		Data.INDEX = 2;
		startActivity(new Intent(this, DirectoryListContactsActivity.class));
	}

}
