/*
 * Shows one saved self-diagnostic history record as a list. onCreate reads the "record_time" extra
 * for the title and the "history" extra as a JSON string. It parses each row of that string's
 * "result" array into a HistoryIndivualDetails object, sorts the rows with HistorySortComparator,
 * and hands them to HistoryDetailedListViewAdapter. Creation is logged to analytics, and a flag
 * keeps the onResume that directly follows from logging a second event.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.pelvatix.mips.selfdiagnostic.db.HistoryIndivualDetails;
import com.pelvatix.mips.selfdiagnostic.db.JsonUtilityHandler;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackClickListener;
import unnamed.HistorySortComparator;
import unnamed.AnalyticsTracker;

public class HistoryDetailedListViewActivity extends Activity implements View.OnClickListener {

	private static String TAG = HistoryDetailedListViewActivity.class
			.getSimpleName();

	private HistoryDetailedListViewAdapter adapter;
	private ListView listView;
	private List<HistoryIndivualDetails> array = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.history_detailed_list_view);
		// getExtras returns null when the intent carries no extras, so the launching intent must
		// include them or the getString calls below throw.
		Bundle b=getIntent().getExtras();
		
		VZWTextView toolbarTitle = (VZWTextView) findViewById(R.id.apptitle);
		String record_time_text =b.getString("record_time");
		// Without a record time, the title falls back to the activity's own title.
		if(record_time_text!=null)
			toolbarTitle.setText("History "+record_time_text);
		else
			toolbarTitle.setText(getTitle());
		ImageButton back = (ImageButton) findViewById(R.id.back_arrow);
		back.setOnClickListener(new BackClickListener(this));
		
		listView=(ListView)findViewById(R.id.listView);
		array=new ArrayList<HistoryIndivualDetails>();
		// Must run after array is created and before setListAdapter, because parsing appends to
		// array and the adapter wraps that list.
		getArrayListForHistoryFromDB(b.getString("history"));
		setListAdapter();

		AnalyticsTracker.getInstance().logActivityCreated(TAG, null, "SELFDIAGNOSTICS", false);
		activityLogged = true;
	}

	/**
	 * Set by onCreate so that the first onResume skips its log. onResume then clears the flag, so
	 * every later resume is logged.
	 */
	private boolean activityLogged = false;
	@Override
	protected void onResume() {
		super.onResume();
		if(!activityLogged)
			AnalyticsTracker.getInstance().logActivityResumed(TAG, null, false, "SELFDIAGNOSTICS");
		activityLogged = false;
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue = false;
		switch (item.getItemId()) {
		// The action bar home item closes this screen. All other items go to the default handling.
		case android.R.id.home:
			finish();
			retValue = true;
			break;

		default:
			retValue = super.onOptionsItemSelected(item);
			break;
		}

		return retValue;
	}
	
	private void getArrayListForHistoryFromDB(String history)
	{
		try {
			// Expects an object with a "result" array. A row that fails to parse is skipped; if the
			// "result" array itself cannot be read, the list stays empty.
			JSONObject obj=new JSONObject(history);
			JSONArray historyarray=obj.getJSONArray("result");
			
			LogUtil.e("SELF", "size came as ="+historyarray.length());
			
			for(int i=0;i<historyarray.length();i++)
			{
				try {
				JSONObject json=historyarray.getJSONObject(i);
				HistoryIndivualDetails details = new HistoryIndivualDetails();
				details.setTestcaseId(json.getString(JsonUtilityHandler.TESTCASEID));
				details.setCategory(json.getString(JsonUtilityHandler.CATEGORY));
				details.setTeststatus(json.getString(JsonUtilityHandler.TEST_STATUS));
				// An empty subtitle falls back to key "r". If that key is missing, this row is
				// skipped.
				if(TextUtils.isEmpty(json.getString(JsonUtilityHandler.SUBTITLE)))
				{
					details.setSubtitle(json.getString("r"));
				}else
				details.setSubtitle(json.getString(JsonUtilityHandler.SUBTITLE));
				details.setTestIconName(json.getString(JsonUtilityHandler.TEST_ICON));
				details.setTitle(json.getString(JsonUtilityHandler.TITLE));
				array.add(details);
				} catch (JSONException e) {
					LogUtil.d(e.getMessage());
				}
			}
			LogUtil.e("SELF", "size came total ==== ="+array.size());
		} catch (JSONException e) {
			LogUtil.d(e.getMessage());
		}
	}
	
	private void setListAdapter()
	{
		LogUtil.e("SELF", "size came as 111 before  ="+array.size());
		// The sort happens in place on the list the adapter will show, so the rows appear in the
		// comparator's order.
		Collections.sort(array, new HistorySortComparator(this));
		LogUtil.e("SELF", "size came as 111 after ="+array.size());
		adapter=new HistoryDetailedListViewAdapter(this, array);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	

}
