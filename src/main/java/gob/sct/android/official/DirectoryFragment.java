package gob.sct.android.official;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import gob.sct.android.custom.HeadlineListAdapter;
import gob.sct.android.utils.Data;

public class DirectoryFragment extends ListFragment
{
 
 OnHeadlineSelectedListener mCallback;
 HeadlineListAdapter adapter;
 Context mContext;
 
 // Container Activity must implement this interface
 public interface OnHeadlineSelectedListener 
 {
  public void onArticleSelected(int position);
 }
 
 @Override
 public void onCreate(Bundle savedInstanceState) 
 {
  super.onCreate(savedInstanceState);
  
  adapter = new HeadlineListAdapter( getActivity().getBaseContext(), Data.FEED);
  setListAdapter(adapter);

  mContext = getActivity();
 }
 
 @Override
 public void onStart() 
 {
  super.onStart();

  // Set the listview to highlight the selected list item
  // (We do this during onStart because at the point the listview is available.)
  getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
 }
 
 @Override
 public void onActivityCreated(Bundle savedInstanceState) {
  super.onActivityCreated(savedInstanceState);

  Drawable divider = getResources().getDrawable( R.drawable.shape_list_divide );
  getListView().setDivider(divider);
  getListView().setCacheColorHint(Color.TRANSPARENT);
 } 
 
 @Override
 public void onAttach(Activity activity) 
 {
  super.onAttach(activity);
  try {
   mCallback = (OnHeadlineSelectedListener) activity;
  } catch (ClassCastException e) {
   throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
  }
 }
 
 @Override
 public void onListItemClick(ListView l, View v, int position, long id) 
 {
  // Notify the parent activity of selected item
  mCallback.onArticleSelected(position);
  
  // Set the item as checked to be highlighted
  getListView().setItemChecked(position, true);
  
  Data.AUXILIAR = Data.FEED_URL.get(position);
  Data.INDEX = 1;
  
  Intent i = new Intent(getActivity(), DirectoryListContactsActivity.class);
  startActivity(i);
  
 }
 
 
}
