/*
 * Backs an autocomplete list with search suggestion values fetched from a server. autocomplete
 * posts to a URL, parses the JSON reply with Utils.load and returns the values of the first
 * suggestion group. It does not show them itself; they appear only after being passed to
 * setDimensionSearchValues. getCount and getView then read that shared list.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.search.AutoSuggest;
import com.cybemex.geofencing.smart.model.search.AutoSuggestion;
import com.cybemex.geofencing.smart.model.search.Content;
import com.cybemex.geofencing.smart.model.search.DimensionSearchGroup;
import com.cybemex.geofencing.smart.model.search.DimensionSearchValue;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import unnamed.AutoSuggestFilter;

public class AutoCompleteAdapter extends ArrayAdapter<DimensionSearchValue> implements Filterable {

	/**
	 * Holds whatever list was last passed in, not a copy. It stays null until set, which getCount
	 * treats as zero rows.
	 */
	private List<DimensionSearchValue> mDimensionSearchValues;
	private static final String TAG = "AutoCompleteAdapter";
	private String autoSuggestURL = null;
	HttpClient httpclient;
	
	/**
	 * At least one URL must be passed, because only the first vararg is read and indexing an empty
	 * array throws.
	 */
	public AutoCompleteAdapter(Context context, int textViewResourceId, String... autoSuggestUrl) {
		super(context, textViewResourceId);
		this.autoSuggestURL = autoSuggestUrl[0];
		httpclient = new DefaultHttpClient();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused, and only new rows are inflated.
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.seacrh_list_row, null);
		}
		if(mDimensionSearchValues != null && mDimensionSearchValues.size() > 0) {
			DimensionSearchValue item = mDimensionSearchValues.get(position);
			if (item != null) {
				TextView textView = (TextView) row.findViewById(R.id.text1);
				if (textView != null) {
					// The display name is parsed as HTML, so markup in it is rendered rather than
					// shown as text.
					textView.setText(Html.fromHtml(item.getProperties().getSkuDisplayName()));
				}
			}
		}
		return row;
	}

	@Override
	public int getCount() {
		return mDimensionSearchValues == null ? 0 : mDimensionSearchValues.size();
	}

	@Override
	public DimensionSearchValue getItem(int i) {
		return mDimensionSearchValues.get(i);
	}
	
	public String getAutoSuggestURL() {
		return autoSuggestURL;
	}

	public void setDimensionSearchValues(List<DimensionSearchValue> dimensionSearchValues) {
		mDimensionSearchValues = dimensionSearchValues;
	}

	/**
	 * The list is cleared in place, so the list the caller passed to setDimensionSearchValues is
	 * emptied too.
	 */
	public void removeAutoSuggestContent() {
		if(mDimensionSearchValues != null) {
			mDimensionSearchValues.clear();
		}
	}

	@Override
	public Filter getFilter() {
		// A new filter object wraps this adapter on every call.
		return new AutoSuggestFilter(this);
	}

	/**
	 * The input is used as the whole request URL, not as a query appended to autoSuggestURL.
	 */
	public List<DimensionSearchValue> autocomplete(String input) {
		List<DimensionSearchValue> dimensionSearchValues = new ArrayList<DimensionSearchValue>();
		HttpPost httpPost = new HttpPost(input);

		try {
			httpPost.setHeader("Accept", "application/json");
			httpPost.setHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
			HttpResponse response = httpclient.execute(httpPost);
			HttpEntity entity = response.getEntity();
			String jsonString = EntityUtils.toString(entity);
			SmartLogger.d(TAG,"AutoSuggest Result:::  " + jsonString.toString());
			// Only the first content, the first auto-suggest entry and the first group are used;
			// any others are ignored.
			Content content = Utils.load(jsonString.toString(), AutoSuggestion.class).getContents().get(0);
			DimensionSearchGroup dimensionSearchGroup = content.getAutoSuggest().get(0).getDimensionSearchGroups().get(0);
			dimensionSearchValues = dimensionSearchGroup.getDimensionSearchValues();
		} catch (Exception e) {
			SmartLogger.e(TAG,e.getMessage());
		}
		return dimensionSearchValues;
	}
}
