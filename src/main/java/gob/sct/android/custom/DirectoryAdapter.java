/*
 * Builds one contact row per Person in the list it is given and fills its four text views with the
 * person's name, position, phone and e-mail. A new row is inflated through the stored activity's
 * inflater only when the list offers no row to reuse.
 */
package gob.sct.android.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import gob.sct.android.directory.Person;
import gob.sct.android.official.R;

import java.util.ArrayList;

/**
 * Lists people of the directory: name, position, phone and e-mail.
 */
public class DirectoryAdapter extends ArrayAdapter<Person> {

	/**
	 * Used only for its layout inflater; the context passed to the constructor goes to the
	 * superclass.
	 */
	Activity mActivity;

	public DirectoryAdapter(Activity mActivity, ArrayList<Person> people, Context mContext) {
		super(mContext, R.layout.row_contact, people);
		this.mActivity = mActivity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = mActivity.getLayoutInflater().inflate(R.layout.row_contact, parent, false);
		}

		// A reused row still shows the previous person's texts, so all four fields are set on
		// every call.
		Person person = getItem(position);
		((TextView) row.findViewById(R.id.txtName)).setText(person.getName());
		((TextView) row.findViewById(R.id.txtPosition)).setText(person.getPosition());
		((TextView) row.findViewById(R.id.txtPhone)).setText(person.getPhone());
		((TextView) row.findViewById(R.id.txtEmail)).setText(person.getEmail());
		return row;
	}
}
