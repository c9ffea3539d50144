/*
 * Adapter for search suggestions. getView and getCount read the list given to
 * setSuggestedSearchValues, and a null list counts as zero rows. getFilter returns a
 * SuggestionFilter bound to this adapter. autocomplete posts to the URL passed in, cuts the
 * wrapper around the JSON body and parses it with SubMenuBuilder.load.
 */
package com.cybemex.vva.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cybemex.vva.pojo.response.autocomplete.SuggestedTerm;
import com.cybemex.vva.pojo.response.autocomplete.searchResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import unnamed.Logger;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SuggestionFilter;
import unnamed.SubMenuBuilder;

public class AutoCompleteAdapter extends ArrayAdapter<SuggestedTerm> implements Filterable {
	private static final String TAG = "AutoCompleteAdapter";
	private List<SuggestedTerm> mSuggestedSearchValues;
	/**
	 * A single client per adapter, reused by every autocomplete call.
	 */
	HttpClient httpclient = new DefaultHttpClient();

	/**
	 * The rows come from setSuggestedSearchValues, not from the constructor arguments.
	 */
	public AutoCompleteAdapter(Context context, int resource, String... objects) {
		super(context, resource);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused; only a missing one is inflated.
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(LayoutIds.seacrh_list_row, null);
		}

		if (mSuggestedSearchValues != null) {
			if (mSuggestedSearchValues.size() > 0) {
				SuggestedTerm suggestedTerm = mSuggestedSearchValues.get(position);
				if (suggestedTerm != null) {
					TextView textView = (TextView) row.findViewById(ViewIds.text1);
					if (textView != null) {
						textView.setText(suggestedTerm.getName());
					}
				}
			}
		}
		return row;
	}

	@Override
	public int getCount() {
		return mSuggestedSearchValues == null ? 0 : mSuggestedSearchValues.size();
	}

	@Override
	public SuggestedTerm getItem(int position) {
		// The list must be set and position below getCount.
		return mSuggestedSearchValues.get(position);
	}

	public void setSuggestedSearchValues(List<SuggestedTerm> suggestedSearchValues) {
		mSuggestedSearchValues = suggestedSearchValues;
	}

	@Override
	public Filter getFilter() {
		return new SuggestionFilter(this);
	}

	public List<SuggestedTerm> autocomplete(final String input) {
		List<SuggestedTerm> list = new ArrayList<SuggestedTerm>();
		// The input is used as the whole request URL.
		HttpPost httpPost = new HttpPost(input);
		try {
			httpPost.setHeader("Accept", "application/json");
			httpPost.setHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");

			HttpResponse response = httpclient.execute(httpPost);

			// Get the response value as a String.
			String result = EntityUtils.toString(response.getEntity());
			// Cut the fixed 17-character prefix and the last two characters around the JSON body
			result = result.substring(17, result.length() - 2);
			Logger.d(TAG, "AutoSuggest Result:::  " + result.toString());
			searchResponse obj = SubMenuBuilder.load(result.toString(), searchResponse.class);

		} catch (Exception e) {
			Logger.e(TAG, e.getMessage());
		}
		return list;
	}

}
