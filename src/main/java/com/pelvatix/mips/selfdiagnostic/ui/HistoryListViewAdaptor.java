/*
 * Shows saved diagnostic runs as a list, loading every entry once from DatabaseHandler when the
 * adapter is built. Each row shows the entry's creation time as its title, the number of PASS
 * results as its description, and an icon that turns to the alert drawable when any result is
 * FAIL. Both helper methods parse the entry's result JSON by walking its "result" array and
 * reading each object's status field. With no entries the adapter reports a single item of view
 * type 1, which inflates the no-history layout, and binding only logs. A click on a row passes the
 * entry, context and position to HistoryItemClickListener.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.mips.selfdiagnostic.db.DatabaseHandler;
import com.pelvatix.mips.selfdiagnostic.db.JsonUtilityHandler;
import com.pelvatix.mips.selfdiagnostic.db.TableColumnDetails;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HistoryItemClickListener;

/**
 * This adapter is responsible for binding the list view with the data
 */
public class HistoryListViewAdaptor extends RecyclerView.Adapter<HistoryListViewAdaptor$HistoryListViewHolder> {
	Context context;
	/**
	 * Snapshot taken in the constructor; the adapter never reloads it, so new runs appear only
	 * with a new adapter.
	 */
	private List<TableColumnDetails> listDatabasetable;

	public HistoryListViewAdaptor(Context context) {
		this.context=context;
		listDatabasetable=DatabaseHandler.getInstance().getAllTheEntryValues(context);
	}


	@Override
	public int getItemCount() {

		// An empty or null list still yields one item, so the message row can be shown: 0 entries
		// gives a count of 1, 5 entries give 5.
		return (listDatabasetable!=null&&listDatabasetable.size()!=0)? listDatabasetable.size():1;
	}

	
	@Override
	public int getItemViewType(int position ) {
		// 0: history entry, 1: "no history" message
		return (listDatabasetable!=null&&listDatabasetable.size()!=0)? 0:1;
	}

	@Override
	public void onBindViewHolder(HistoryListViewAdaptor$HistoryListViewHolder viewHolder, final int i) {
			try{
				// Uses the same emptiness test as getItemViewType, so the message row, whose
				// layout may lack these ids, skips all field access.
				if (listDatabasetable!=null&&listDatabasetable.size()!=0) {
					viewHolder.titleView.setText(listDatabasetable.get(i).getCreated_at());
					int finalcount= getArrayListForHistoryFromDB(listDatabasetable.get(i).getResultjson());
					viewHolder.descriptionView.setText(finalcount+"  testcases passed");
					viewHolder.imageviewTestcase.setBackgroundResource(getIconResourceId(listDatabasetable.get(i).getResultjson()));
					viewHolder.itemView.setOnClickListener(new HistoryItemClickListener(listDatabasetable.get(i),context,i));

				}else{
					LogUtil.d("No history");
				}
			}catch (Exception e) {
				LogUtil.e(e.getMessage());
			}

	}
	/**
	 * Counts results whose status is exactly "PASS": statuses PASS, FAIL, PASS give 2. A
	 * JSONException ends the loop and returns the count reached so far.
	 */
	private int getArrayListForHistoryFromDB(String jsonstring){
		int count=0;
		JSONObject reader;
		try {
			reader = new JSONObject(jsonstring);
			JSONArray sys  = reader.getJSONArray("result");
			for(int icount=0; icount<sys.length();icount++){
				JSONObject xat = sys.getJSONObject(icount);
				// getString throws when the status key is absent, so one malformed result stops
				// counting at that point.
				String status=xat.getString(JsonUtilityHandler.TEST_STATUS);
				if(!TextUtils.isEmpty(status)&&status.equals("PASS")){
					count++;

				}
			}
		} catch (JSONException e) {
		}
		return count;
	}

	/**
	 * Returns the alert drawable if at least one "FAIL" is seen before any parse error, otherwise
	 * the ok drawable: PASS, FAIL gives alert, and unparsable JSON gives ok.
	 */
	private int getIconResourceId(String jsonstring){
		int failcount=0;
		int passCount=0;
		JSONObject reader;
		try {
			reader = new JSONObject(jsonstring);
			JSONArray sys  = reader.getJSONArray("result");
			for(int icount=0; icount<sys.length();icount++){
				JSONObject xat = sys.getJSONObject(icount);
				String status=xat.getString(JsonUtilityHandler.TEST_STATUS);
				if(!TextUtils.isEmpty(status)&&status.equals("FAIL")){
					failcount++;

				}else if(!TextUtils.isEmpty(status)&&status.equals("PASS"))
					passCount++;
			}
		} catch (JSONException e) {
		}
		return failcount>0 ?R.drawable.history_alert: R.drawable.history_ok;
	}
	@Override
	public HistoryListViewAdaptor$HistoryListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// Here i is the view type from getItemViewType, not a position: 0 inflates a history row,
		// 1 the no-history message, and both go into the same holder class.
		if(i==0){
			View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_list_view_item, viewGroup,false);
			LogUtil.e("SELF", "position for the click ="+i);
			return new HistoryListViewAdaptor$HistoryListViewHolder(itemView);
		}else{
			View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_history_message, viewGroup,false);
			LogUtil.e("SELF", "position for the click ="+i);
			return new HistoryListViewAdaptor$HistoryListViewHolder(itemView);
		}
		
	}
}
