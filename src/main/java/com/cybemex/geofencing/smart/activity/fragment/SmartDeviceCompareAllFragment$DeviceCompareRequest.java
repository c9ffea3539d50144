/*
 * Fetches one page of device wall results for a tab in the background and turns the JSON reply
 * into device entries for the fragment. The URL template from the entry config has its
 * placeholders filled with the encoded search term, the current time, the record offset and the
 * page size, and is then posted off the UI thread. Back on the UI thread, the loading indicator
 * shown in onPreExecute is undone, and the records of the first content block are mapped to
 * Devicecompare objects. If the tab already has cached devices, the page is appended through the
 * fragment; otherwise it becomes the tab's cached response and onSuccess runs. A null reply or any
 * exception goes to onFailure.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Response;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.devicecompare.Contract;
import com.cybemex.geofencing.smart.model.devicecompare.DeviceCompareDevices;
import com.cybemex.geofencing.smart.model.devicecompare.DeviceCompareDevicesUrls;
import com.cybemex.geofencing.smart.model.devicecompare.Devicecompare;
import com.cybemex.geofencing.smart.model.devicecompare.Filter;
import com.cybemex.geofencing.smart.model.devicecompare.Record;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;

public class SmartDeviceCompareAllFragment$DeviceCompareRequest extends AsyncTask<String, Integer, String> {

	/**
	 * Chooses between the full-screen spinner, which hides the list, and the small sliding search
	 * indicator. onPreExecute and onPostExecute both test it, so each call undoes the other's
	 * choice.
	 */
	boolean showProgress = false;
	SmartDeviceCompareAllFragment.IDeviceWallCallback callback = null;
	String mTabTitle = null;
	/**
	 * Offset of the first record requested, substituted for $RECORDINDEX$. The fragment computes
	 * it as (page - 1) * page size, so page 3 with 50 per page gives 100.
	 */
	int recordIndex = 0;
	/**
	 * Source of the root view, the page size mNrpp and the list update used by this task.
	 */
	final SmartDeviceCompareAllFragment fragment;
	
	public SmartDeviceCompareAllFragment$DeviceCompareRequest(
			SmartDeviceCompareAllFragment smartdevicecompareallfragment, boolean showProgress,
			SmartDeviceCompareAllFragment.IDeviceWallCallback callback, int recordIndex , String tabTitle ) {
		super();
		fragment = smartdevicecompareallfragment;
		this.showProgress = showProgress;
		this.callback = callback;
		this.recordIndex = recordIndex;
		this.mTabTitle  =tabTitle;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		if (showProgress) {
			fragment.mRootView.findViewById(R.id.spin_loding_animation).setVisibility(View.VISIBLE);
			fragment.mRootView
					.findViewById(R.id.list_container_panel)
					.setVisibility(View.GONE);
		} else {
			fragment.showSearchLoading(true);
		}
	}

	@Override
	protected String doInBackground(final String... params) {
		// Only the first parameter is read: the search keyword passed to execute.
		return DeviceCompareListing(params[0]);
	}

	private String DeviceCompareListing(final String searchKeyword) {

		String url = SMARTResponse.INSTANCE.getOnEntryConfig().getDevicewalltabs().getUrl();
		
		try {
			// Encoding the term first keeps spaces and reserved characters from breaking the
			// query, e.g. "galaxy s5" becomes "galaxy+s5". If encoding fails, the placeholder is
			// left in the URL.
			url = url.replace("$SEARCHTERM$", URLEncoder.encode(searchKeyword, "UTF-8"));
		} catch (final UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// The millisecond clock makes each request URL differ from the last.
		url = url.replace("$TIMESTAMP$", System.currentTimeMillis() + "");
		url = url.replace("$RECORDINDEX$", recordIndex + "");
		url = url.replace("$NRPP$", fragment.mNrpp + "");
		
		SmartLogger.d("SmartDeviceCompareAllFragment", "Device Compare Listing URL: " + url);
		final HttpClient client = Utils.getHttpClient();
		// A POST with no body: every parameter travels in the query string built above.
		final HttpPost request = new HttpPost(url);

		HttpResponse response;
		try {
			request.setHeader("Accept", "application/json");
			request.setHeader("Content-type",
					"application/x-www-form-urlencoded;charset=UTF-8");
			response = client.execute(request);
			// The response body is returned as text. An IO failure returns null, and onPostExecute
			// then hides the progress views and reports onFailure.
			return EntityUtils.toString(response.getEntity());

		} catch (final MalformedURLException ex) {
			// Logged only; control falls through to return null, which onPostExecute reports as a
			// failure.
			SmartLogger.e("SmartDeviceCompareAllFragment", ex.getMessage());
		} catch (final IOException ex) {
			SmartLogger.e("SmartDeviceCompareAllFragment", ex.getMessage());
		}
		
		return null;
		
	}

	@Override
	protected void onPostExecute(final String message) {
		// Runs before the null check, so the loading indicator is cleared on success and failure
		// alike.
		if (showProgress) {
			fragment.mRootView.findViewById(R.id.spin_loding_animation).setVisibility(View.GONE);
			fragment.mRootView
					.findViewById(R.id.list_container_panel)
					.setVisibility(View.VISIBLE);
		} else {
			fragment.showSearchLoading(false);
		}
		
		if (message != null) {
			final Gson json = new Gson();
			try {

				final DeviceCompareDevicesUrls contentsJSON = json.fromJson(message,
						DeviceCompareDevicesUrls.class);

				if (contentsJSON != null) {

					 List<Devicecompare> devicess = new ArrayList<Devicecompare>();
					 
					 // Only the first content block is read. An empty contents list throws, and
					 // the catch below reports it as a failure.
					 for(int i=0; i<contentsJSON.getContents().get(0).getRecords().size();i++){	
						 
						 final Record contentsJSONr = contentsJSON.getContents().get(0).getRecords().get(i);
						 
						 final Devicecompare curDevice  = new Devicecompare();
						 
						 // Each attribute arrives as a list. Only its first value is used, and an
						 // empty list leaves the field unset.
						 if (!contentsJSONr.getAttributes().getThumbnailImageUrl().isEmpty()) {
							 curDevice. setImageurl(contentsJSONr.getAttributes().getThumbnailImageUrl().get(0));
						 }
						 
						 if (!contentsJSONr.getAttributes().getProductDisplayName().isEmpty()) {
							 curDevice. setModel(contentsJSONr.getAttributes().getProductDisplayName().get(0));
						 }
						 
						 if (!contentsJSONr.getAttributes().getRating().isEmpty()) {
							 curDevice. setRating(contentsJSONr.getAttributes().getRating().get(0));
						 }
						 
						 if (!contentsJSONr.getAttributes().getProductRepositoryId().isEmpty()) {
							 curDevice. setProductid(contentsJSONr.getAttributes().getProductRepositoryId().get(0));
						 }
						 
						 // Each non-empty attribute below overwrites filterby and subitems on this
						 // same Filter. The last one present, in the order Category, Technology,
						 // Brand, OS, Price, is what it ends up holding.
						 final Filter curfilter = new Filter();
						 
						 if (!contentsJSONr.getAttributes().getProductCategory().isEmpty()) {
							 curfilter.setFilterby("Category");
							 List<String> subitems = new ArrayList<String>();
							 
							 subitems.add(contentsJSONr.getAttributes().getProductCategory().get(0));
							 curfilter.setSubitems(subitems);
						 }
						 
						 if (!contentsJSONr.getAttributes().getProductTechnology().isEmpty()) {
							 curfilter.setFilterby("Technology");
							 List<String> subitems = new ArrayList<String>();
							 
							 subitems.add(contentsJSONr.getAttributes().getProductTechnology().get(0));
							 curfilter.setSubitems(subitems);
						 }
						 
						 if (!contentsJSONr.getAttributes().getDBrand().isEmpty()) {
							 curfilter.setFilterby("Brand");
							 List<String> subitems = new ArrayList<String>();
							 
							 subitems.add(contentsJSONr.getAttributes().getDBrand().get(0));
							 curfilter.setSubitems(subitems);
						 }
						 
						 if (!contentsJSONr.getAttributes().getProductOperatingSystem().isEmpty()) {
							 curfilter.setFilterby("OS");
							 List<String> subitems = new ArrayList<String>();
							 
							 subitems.add(contentsJSONr.getAttributes().getProductOperatingSystem().get(0));
							 curfilter.setSubitems(subitems);
						 }
						 
						 if (!contentsJSONr.getAttributes().getSkuPrdTwoYearFinalDiscountPrice().isEmpty()) {
							 curfilter.setFilterby("Price");
							 List<String> subitems = new ArrayList<String>();
							 
							 subitems.add(contentsJSONr.getAttributes().getSkuPrdTwoYearFinalDiscountPrice().get(0));
							 curfilter.setSubitems(subitems);
						 }
						 
						 
						 // Up to two contract options: the two-year discount price labelled "24
						 // Months" and the full retail starting price labelled "Full Price". A
						 // device with neither price keeps its contracts unset.
						 final List<Contract> contracts = new ArrayList<Contract>();
						 
						 if (!contentsJSONr.getAttributes().getSkuPrdTwoYearFinalDiscountPrice().isEmpty()) {
							 final Contract contract1 = new Contract();
							 contract1.setPrice(contentsJSONr.getAttributes().getSkuPrdTwoYearFinalDiscountPrice().get(0));
							 contract1.setLabel("24 Months");
							 contracts.add(contract1);
						 }
						 
						 if (!contentsJSONr.getAttributes().getSkuPrdFullRtlStartsAtPrice().isEmpty()) {
							 final Contract contract2 = new Contract();
							 contract2.setPrice(contentsJSONr.getAttributes().getSkuPrdFullRtlStartsAtPrice().get(0));
							 contract2.setLabel("Full Price");
							 contracts.add(contract2);
						 }
						 
						 if(!contracts.isEmpty()){
							 curDevice. setContracts(contracts);
						 }
						
						 devicess.add(curDevice);
						 
					 }
					 
				
					// The cache lookup decides whether this is a later page to append or the tab's
					// first page.
					final DeviceCompareDevices deviceCompareDevices = SMARTResponse.INSTANCE.getDeviceWallInfo(mTabTitle);
					 
					// The tab already has devices, so the page is appended through the fragment,
					// which also updates the scroll state and reapplies the filters. onSuccess is
					// not called on this path.
					if (deviceCompareDevices != null && !deviceCompareDevices.getResponse().getDevices().isEmpty()) {
						fragment.updateDeviceComapreList(devicess);
					} else {
				
					SmartLogger.d("new entries size is: " + devicess.size());
						
						
					// The first page, or the cache was empty: the parsed list is wrapped and
					// stored as the tab's cached response before the callback runs.
					final Response tmpResponse = new Response();
					tmpResponse.setDevices(devicess);
					
					final DeviceCompareDevices dcd = new DeviceCompareDevices();
					dcd.setResponse(tmpResponse);
					
					SMARTResponse.INSTANCE.putDeviceResponse(mTabTitle, dcd);
					callback.onSuccess(mTabTitle);
					 }
	

					
				}
			} catch (final Exception ex) {
				
				SmartLogger.d(ex.getMessage());
				// Any exception during mapping, such as a missing attribute list, is reported as a
				// failure for this tab.
				callback.onFailure(mTabTitle);
			}
		} else {
			callback.onFailure(mTabTitle);
		}
	}
	
}
