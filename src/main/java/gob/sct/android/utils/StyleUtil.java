package gob.sct.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class StyleUtil {

	/**
	 * Loads the font file from assets on every call and applies it as bold.
	 */
	public static void Changetypeface(Context mContext, TextView mTextView){

		Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/copperplate.ttf" );
		mTextView.setTypeface(mTypeface, Typeface.BOLD);
	}

	/**
	 * Same as above, with the body font applied in normal style.
	 */
	public static void ChangetypefaceContent(Context mContext, TextView mTextView){

		Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/acaslon.otf" );
		mTextView.setTypeface(mTypeface, Typeface.NORMAL);
	}
}
