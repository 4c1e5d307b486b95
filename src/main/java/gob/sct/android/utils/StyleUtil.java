/*
 * Applies the app's bundled fonts to text views and sets up the shared screen header. Each font
 * call loads the font file from assets again through Typeface.createFromAsset. header looks up
 * views by id in the activity it is given, so it must run after that activity's layout, which
 * contains txtTitle, txtHeader and img_menu, has been set.
 */
package gob.sct.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import gob.sct.android.official.MenuActivity;
import gob.sct.android.official.R;

public class StyleUtil {

	/**
	 * Bold copperplate font, used for the header title and header text.
	 */
	public static void Changetypeface(Context mContext, TextView mTextView){

		Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/copperplate.ttf" );
		mTextView.setTypeface(mTypeface, Typeface.BOLD);
	}

	/**
	 * Regular-weight font for body text.
	 */
	public static void ChangetypefaceContent(Context mContext, TextView mTextView){

		Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/acaslon.otf" );
		mTextView.setTypeface(mTypeface, Typeface.NORMAL);
	}

	/**
	 * Sets up the header that every screen includes: its title and fonts, and the menu button,
	 * which opens the menu.
	 */
	public static void header(final Activity mActivity, String title){

		TextView txtTitle = (TextView) mActivity.findViewById(R.id.txtTitle);
		txtTitle.setText(title);
		Changetypeface(mActivity, txtTitle);
		Changetypeface(mActivity, (TextView) mActivity.findViewById(R.id.txtHeader));

		mActivity.findViewById(R.id.img_menu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap starts a new MenuActivity on top of the current screen.
				mActivity.startActivity(new Intent(mActivity, MenuActivity.class));
			}
		});
	}
}
