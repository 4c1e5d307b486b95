package gob.sct.android.official;

import gob.sct.android.utils.Data;

/**
 * The News screen for the Derrotero feed.
 */
public class DerroteroActivity extends NewsActivity
{

	public DerroteroActivity() 
	{
		type = 1;
		url = Data.URL_DERROTERO;
		title = "Derrotero";
	}

}
