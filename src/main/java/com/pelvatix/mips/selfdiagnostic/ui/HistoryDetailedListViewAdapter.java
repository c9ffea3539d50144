/*
 * A ListView adapter with one row per HistoryIndivualDetails. Each row shows a test icon looked up
 * by drawable name, the title and subtitle, and a status icon chosen from the category string. A
 * newly inflated row stores its view holder in its tag, so reused rows skip the child lookups.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvatix.mips.selfdiagnostic.db.HistoryIndivualDetails;

import java.util.List;

import unnamed.HistoryRowHolder;

public class HistoryDetailedListViewAdapter extends BaseAdapter {

	    private Context context;
	    List<HistoryIndivualDetails> details;

	    
	    /**
	     * Per instance, obtained from the context passed to the constructor.
	     */
	    private LayoutInflater inflater = null;
	    /**
	     * Reassigned on every getView call, so it refers only to the row currently being bound.
	     */
	    HistoryRowHolder viewHolder;
	    
	    /**
	     * Leaves the context, inflater and list null. getView and getCount need the two-argument
	     * constructor.
	     */
	    public HistoryDetailedListViewAdapter() {
	            
	    }

	    public HistoryDetailedListViewAdapter(Context context ,List<HistoryIndivualDetails> detils) {
	            super();
	            this.context = context;
	            
	            inflater = (LayoutInflater) this.context
	                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            this.details = detils;

	    }
	    
	    @Override
	    public Object getItem(int position) {
	            
	            // Returns the position itself, boxed as an Integer, rather than the row's data.
	            return position;
	    }

	    @Override
	    public long getItemId(int position) {
	            
	            return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	            

	            // A null convertView means a new row. Otherwise the holder is read back from the
	            // reused view's tag.
	            if (convertView == null) {
	                    convertView = inflater.inflate(R.layout.history_detailed_list_view_row, null);

	                    viewHolder=new HistoryRowHolder();
	                    viewHolder.statusImage=(ImageView)convertView.findViewById(R.id.testStatusImage);
	                    viewHolder.statusIcon=(ImageView)convertView.findViewById(R.id.testStatusImageIcon);
	                    viewHolder.titleView = (VZWTextView)convertView.findViewById(R.id.testTitle);
	                    viewHolder.descriptionView = (VZWTextView)convertView.findViewById(R.id.testDescription);
	                    convertView.setTag(viewHolder);
	            } else {
	                    viewHolder=(HistoryRowHolder) convertView.getTag();
	            }

	            
	            HistoryIndivualDetails ds=details.get(position);
	            
	            
				// getIdentifier returns 0 when no drawable matches the stored icon name.
				int id = context.getResources().getIdentifier(ds.getTestIconName(), "drawable", context.getPackageName());
				viewHolder.titleView.setText(ds.getTitle());
	            viewHolder.descriptionView.setText(ds.getSubtitle());
	            viewHolder.statusImage.setImageResource(id);
				
				// "0" shows ok, "1" review and "2" alert. Any other string leaves statusIcon as it
				// was, so a reused row keeps its earlier icon.
				if(ds.getCategory().equals("0"))
				{
					viewHolder.statusIcon.setImageResource(R.drawable.selfdaignostic_ok);
				}else if(ds.getCategory().equals("1"))
				{
					viewHolder.statusIcon.setImageResource(R.drawable.selfdaignostic_review);
				}else if(ds.getCategory().equals("2"))
				{
					viewHolder.statusIcon.setImageResource(R.drawable.selfdaignostic_alert);
				}
		
	    
	            return convertView;
	    }

	    @Override
	    public int getCount() {
	            
	            // The count is the size of the list passed in, which the activity has already
	            // sorted.
	            return details.size();
	    }

}
