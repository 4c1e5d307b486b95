/*
 * Shows a list of strings, one per row, letting ArrayAdapter build each row from row_headline and
 * then setting that row's typeface through StyleUtil.
 */
package gob.sct.android.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import gob.sct.android.official.R;
import gob.sct.android.utils.StyleUtil;

import java.util.ArrayList;

/**
 * Lists titles, one text row each, in the body font.
 */
public class HeadlineListAdapter extends ArrayAdapter<String> {

	public HeadlineListAdapter(Context mContext, ArrayList<String> titles) {
		super(mContext, R.layout.row_headline, titles);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds only while row_headline's root is a TextView, which ArrayAdapter requires
		// when it is given no text view id.
		TextView row = (TextView) super.getView(position, convertView, parent);
		StyleUtil.ChangetypefaceContent(getContext(), row);
		return row;
	}
}
