/*
 * Handles geofence transition intents and location-provider changes for store visits, one intent
 * at a time on the IntentService worker thread. Each intent loads the cached fence response
 * (in-memory first, then shared preferences) and checks the triggering ids against the outer
 * boundary region and a temporary boundary fence; either one hands work to
 * GeofenceRegistrationService to fetch or update fences. On enter or dwell, a matching landmark
 * either queues an inner fence or becomes the current landmark, which starts the location tracker;
 * its listener hands off to StoreWifiScanResult once the device is close enough to a store point.
 * On exit it queues an exit report, trims inner fences from the cache, reports analytics and
 * clears the shared landmark. The static tracker and landmarks carry state from one intent to the
 * next.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.model.Geofence.GeoFenceReportModel;
import com.cybemex.mobilefirst.inStore.model.Geofence.GetFencesResponseModel;
import com.cybemex.mobilefirst.inStore.net.request.RetailGeofenceCredentials;
import com.cybemex.mobilefirst.inStore.net.response.RetailGetGeofenceResponse;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Event;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Events;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.GeofenceModuleMap;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Landmark;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Latlng;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Link;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Region;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.RetailGeofencingLnk;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApnFlags;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.NetworkRequestor2;
import unnamed.JsonHelper;
import unnamed.StringUtils2;

public class GeofenceTrasitionService extends IntentService {

	/**
	 * Used as the log tag and passed to the IntentService constructor as the worker thread name.
	 */
	private static final String TAG = "GeofenceTrasitionService";
	/**
	 * Static so that the tracker started on an enter or dwell event can still be stopped by a
	 * later exit or error intent.
	 */
	private static LocationTracker mLocationTracker = new LocationTracker();
	/**
	 * Landmark the device is currently inside. It is set on enter or dwell for a landmark without
	 * an inner fence, read by the location listener and by exit analytics, and reset to null only
	 * on exit.
	 */
	private static Landmark mCurrentLandmark = null;
	/**
	 * Reassigned from the dependency graph each time the fence response is saved back.
	 */
	CacheRepository cacheRepository;
	/**
	 * Not assigned anywhere in this class; createRequestURL dereferences it to send the analytics
	 * report.
	 */
	RetailLandingPresenter mPresenter;
	/**
	 * Inner-fence landmark built from a triggered landmark and sent with the ADD_FENCE request.
	 */
	private static Landmark mInnerLandmark = null;
	protected NetworkRequestor2 networkRequestor;
	/**
	 * Converted into the base request object in createRequestBody.
	 */
	protected DeviceInfo deviceInfo;



	/**
	 * The inject call fills this instance's fields before any intent is handled.
	 */
	public GeofenceTrasitionService() {
		super(TAG);
		MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
	}
	/**
	 * On API 28 and later, asks LocationManager directly. Older versions read the secure
	 * LOCATION_MODE setting, treat a missing value as off, and count any other mode as enabled.
	 */
	private boolean isLocationEnabled() {
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			LocationManager lm = (LocationManager)getBaseContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
			FileLogger2.debug(TAG,"state of Location android SDK >= 28 is: " + lm.isLocationEnabled());
			return lm.isLocationEnabled();
		} else {
			int locationMode = 0;
			locationMode = Settings.Secure.getInt(getBaseContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
			FileLogger2.debug(TAG,"state of location mode is: " + (locationMode != Settings.Secure.LOCATION_MODE_OFF));
			return (locationMode != Settings.Secure.LOCATION_MODE_OFF);
		}

	}

	/**
	 * Provider-change broadcasts are handled first and return early. Every other intent is treated
	 * as a geofencing event, and any exception in that path is logged by the outer catch.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {

		// Location being switched on needs no action. Switching it off is reported as an exit with
		// no location, because geofences can no longer fire.
		if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {

			if (isLocationEnabled()) {
				return;
			} else {
				FileLogger2.debug(TAG,"location is off");
				startOnExitReport(getApplicationContext(),null);
				return;
			}

		}

		try {
			// Get the geofences that were triggered. A single event can trigger multiple geofences.
			GeofencingEvent geoFenceEvent = GeofencingEvent.fromIntent(intent);

			// A true result means the cached fence data was already cleared and an exit report
			// queued, so nothing more is done with this event.
			if (GeofenceErrorHandling(geoFenceEvent)) {
				FileLogger2.debug(TAG, "Error in setting geofence");
				return;
			}

			// Get the transition type.
			int geoFenceTransition = geoFenceEvent.getGeofenceTransition();

			FileLogger2.debug(TAG,"Geofence geoFenceTransition is: " + geoFenceTransition);

			// Get the geofence that were triggered. A single event can trigger multiple geofences.
			List<Geofence> triggeringGeofences = geoFenceEvent.getTriggeringGeofences();

			FileLogger2.debug(TAG,"Geofence triggered sizes are: " + triggeringGeofences.size());

			FileLogger2.debug(TAG,getGeofenceTrasitionDetails(geoFenceTransition, triggeringGeofences));

			Landmark landmark;
			// Stays null when neither the in-memory cache nor shared preferences hold a fence
			// response. The region read below is the outer boundary fence that each triggering id
			// is compared with.
			RetailGetGeofenceResponse mLocalGetFenceModel =  retrieveGetFenceResponse();
			Region landmarkLineResp = null;

			if(mLocalGetFenceModel != null){
				landmarkLineResp = mLocalGetFenceModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getRegion();
			}

			// Looks for the two special boundary fences before any store landmark handling. Any
			// exception while checking one id is logged and the loop moves on to the next id.
			for(int i =0 ; i< triggeringGeofences.size();i++ ) {
				FileLogger2.debug(TAG, "Geofence are: " + triggeringGeofences.get(i).getRequestId());

				try {
					// Reaching the body means landmarkLineResp, and so mLocalGetFenceModel, is
					// non-null. Leaving this outer region means the stored fences are stale: they
					// are cleared and a full GET_FENCES is queued with the cached module map and
					// the exit location, and the event is not processed further.
					if (triggeringGeofences.get(i).getRequestId().equalsIgnoreCase(landmarkLineResp.getId())) {
						if (geoFenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
							FileLogger2.debug(TAG, " External boundary encountered, recalculate: " + geoFenceEvent.getTriggeringLocation());

							StoreSharedPref.savegetFencesJson(getApplicationContext(), null);
							Intent findStoreFenceDataAndRegister = new Intent(this, GeofenceRegistrationService.class);
							findStoreFenceDataAndRegister.setAction("com.pelvatix.geofence.GET_FENCES");
							findStoreFenceDataAndRegister.putExtra("isOutsideFence", true);
							findStoreFenceDataAndRegister.putExtra("RETAIL_GEOFENCING_CACHE", mLocalGetFenceModel.getGeofenceModuleMap());
							findStoreFenceDataAndRegister.putExtra("currentLocation", geoFenceEvent.getTriggeringLocation());
							GeofenceRegistrationService.enqueueWork(this, findStoreFenceDataAndRegister);
							return;
						} else {
							// Any other transition on the outer region only logs. The break stops
							// the id scan, but the enter, dwell and exit handling below still runs
							// for the whole event.
							FileLogger2.debug(TAG, "event: " + geoFenceTransition + " for: " + triggeringGeofences.get(i).getRequestId() + geoFenceTransition);
							// The debug toast is shown only when ApnFlags.apnOverride is set.
							if(ApnFlags.apnOverride) {
								Toast.makeText(getBaseContext(), "event: " + geoFenceTransition + " for: " + triggeringGeofences.get(i).getRequestId() + geoFenceTransition, Toast.LENGTH_SHORT).show();
							}
							break;
						}
					} else if (triggeringGeofences.get(i).getRequestId().equalsIgnoreCase("TempBoundaryFeofence")) {
						FileLogger2.debug(TAG, "Temp boundary encountered, recalculate: " + geoFenceEvent.getTriggeringLocation());
						Intent getFences = new Intent(this, GeofenceRegistrationService.class);
						getFences.setAction("com.pelvatix.geofence.UPDATE_FENCES");
						GeofenceRegistrationService.enqueueWork(this, getFences);

						if (triggeringGeofences.size() > 1) {
							startOnExitReport(getApplicationContext(), geoFenceEvent.getTriggeringLocation());
						}
						return;
					}
				} catch (Exception e) {
					FileLogger2.error(TAG, "exception is setting boundary geofence" );
				}
			}

			// Test that the reported transition was of interest.
			if (geoFenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geoFenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
				//If the geofencing transition was of interest

				FileLogger2.debug(TAG, "Geofence start location tracker is: " + mLocationTracker);

				// Without cached landmarks there is nothing to match the triggering ids against.
				if(mLocalGetFenceModel == null || mLocalGetFenceModel.getGeofenceModuleMap() == null){
					return;
				}
				else {
					// For each triggering id, scans the landmark list for a case-insensitive id
					// match. A landmark with an inner radius queues an inner fence and scanning
					// continues; one without becomes the current landmark and ends the scan.
					// Because mCurrentLandmark is static and cleared only on exit, a value left by
					// an earlier enter makes the outer loop stop after the first id.
					for (int i = 0; i < triggeringGeofences.size(); i++) {
						List<Landmark> landmarkList = mLocalGetFenceModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getLandmarks();

						for (int j = 0; j < landmarkList.size(); j++) {
							landmark = landmarkList.get(j);
							if (landmark.getId().equalsIgnoreCase(triggeringGeofences.get(i).getRequestId())) {
								if(landmark.getInnerFenceRadius()!=null){
									FileLogger2.debug(TAG,"Adding New Fence: "+landmark.getInnerFenceID());
									// Copies position, store name, lat/lng points and the fence
									// flag. The inner radius is used for both dwell and exit
									// radius, the inner fence id becomes the id, and the expiry is
									// passed as a separate extra.
									mInnerLandmark = new Landmark();
									mInnerLandmark.setDwellRadius(landmark.getInnerFenceRadius());
									mInnerLandmark.setExitRadius(landmark.getInnerFenceRadius());
									mInnerLandmark.setId(landmark.getInnerFenceID());
									mInnerLandmark.setLatitude(landmark.getLatitude());
									mInnerLandmark.setLongitude(landmark.getLongitude());
									mInnerLandmark.setStoreName(landmark.getStoreName());
									mInnerLandmark.setLatlng(landmark.getLatlng());
									mInnerLandmark.setFence(landmark.isFence());
									FileLogger2.debug(TAG,"AddedFence: "+mInnerLandmark);
									Intent addFence = new Intent(this, GeofenceRegistrationService.class);
									addFence.setAction("com.pelvatix.geofence.ADD_FENCE");
									addFence.putExtra("Landmark", mInnerLandmark);
									addFence.putExtra("currentLocation", geoFenceEvent.getTriggeringLocation());
									addFence.putExtra("ExpiryTime", landmark.getInnerFenceExpiry());
									GeofenceRegistrationService.enqueueWork(this, addFence);
								} else {
									FileLogger2.debug(TAG, "mark id: " + landmark.getId()  + " geofence id: "
											+ triggeringGeofences.get(i).getRequestId());
									mCurrentLandmark = landmark;
									break;
								}
							}
						}
						if(mCurrentLandmark!=null)
							break;
					}


					// Tracking starts only when no onEntry JSON is stored yet, so repeated enter
					// or dwell events for a store that already fired onEntry are ignored. The
					// tracker runs for the configured number of minutes, and a dwellEntry event is
					// recorded when reporting is enabled.
					if (mCurrentLandmark != null) {
						// Stores entering or Dwell
						if (StoreSharedPref.getOnEntryJson(getBaseContext()) == null) {
							// onEntry not published yet
							int locationTrackingDuration = mLocalGetFenceModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getConfig().getLocationTrackingDurationInMinutes();
							mLocationTracker.setup(getApplicationContext(), null, locationTrackingDuration);

							mLocationTracker.locate(locationStatusListener);
							if (mLocalGetFenceModel.getGeofenceModuleMap().getRetailGeofencingLnk().getFlgs().isReportEnabled()) {
								List<Landmark>landmarks = new ArrayList<>();
								landmarks.add(mCurrentLandmark);
								triggerAnalytics(mLocalGetFenceModel.getGeofenceModuleMap(), landmarks, geoFenceEvent.getTriggeringLocation(), "dwellEntry");
							}

						} else {
							FileLogger2.debug(TAG, "onEntry present, ignoring trigger for: " + getGeofenceTrasitionDetails(geoFenceTransition, triggeringGeofences));
						}
					}
				}
			} else if (geoFenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

				// The exit report is queued first, before any cached data is touched, and it
				// carries the triggering location.
				startOnExitReport(getApplicationContext(),geoFenceEvent.getTriggeringLocation());


				FileLogger2.debug(TAG, "Geofence Transition Exit Called");

				// Runs once per triggering id. An id without "inner" removes one inner landmark
				// from the cache, and each pass may add a dwellExit event. For example, an exit
				// from two fences while a landmark is current produces two dwellExit events.
				if(mLocalGetFenceModel != null){
					for (int i =0;i< triggeringGeofences.size();i++ ) {
						FileLogger2.debug(TAG, "GEOFENCE_TRANSITION_EXIT: " + triggeringGeofences.get(i).getRequestId());
						if(!triggeringGeofences.get(i).getRequestId().contains("inner")) {
							removeFromResponse();
						}
						if (mLocalGetFenceModel.getGeofenceModuleMap() != null && mLocalGetFenceModel.getGeofenceModuleMap().getRetailGeofencingLnk().getFlgs().isReportEnabled() && mCurrentLandmark != null) {
							List<Landmark>landmarkList = new ArrayList<>();
							landmarkList.add(mCurrentLandmark);
							triggerAnalytics(mLocalGetFenceModel.getGeofenceModuleMap(), landmarkList, geoFenceEvent.getTriggeringLocation(), "dwellExit");
						}
					}
				}
				// Clearing the landmark makes any later location callback do nothing, and stopping
				// the tracker ends the session begun on enter or dwell.
				mCurrentLandmark = null;

				if (mLocationTracker != null) {
					mLocationTracker.stop();
				}
			}
		} catch (Exception e) {
			FileLogger2.error(TAG, "Exception in GeofenceTransitionService");
		}
	}

	/**
	 * Removes only the first landmark whose id contains "inner". The break after removal also
	 * keeps the loop from continuing over a list it has just shifted. The removed id is sent to
	 * the registration service, and the edited model is written back to both caches.
	 */
	private void removeFromResponse() {
		GetFencesResponseModel mLocalGetFenceModel = getGeofenceResponsemodel();
		List<String> removeInnerFenceReqIds = new ArrayList<>();
		if(mLocalGetFenceModel != null && mLocalGetFenceModel.getGeofenceModuleMap()!=null){
			List<Landmark>landmarkList =  mLocalGetFenceModel.getGeofenceModuleMap().getRetailGeofencingLandmarks().getLandmarks();

			for (int i = 0; i < landmarkList.size(); i++) {
				Landmark landmark = landmarkList.get(i);
				if(landmark.getId().contains("inner")){
					removeInnerFenceReqIds.add(landmark.getId());
					landmarkList.remove(landmark);
					break;
				}
			}
		}
		if(removeInnerFenceReqIds.size()>0){
			// The raw cast holds because the list was created as an ArrayList.
			triggerRemoveFenceCall((ArrayList)removeInnerFenceReqIds);
		}
		updateGetFenceResponse(mLocalGetFenceModel);
	}

	/**
	 * Queues a REMOVE_FENCES job on GeofenceRegistrationService with the given ids as the
	 * currentFences extra.
	 */
	private void triggerRemoveFenceCall(ArrayList<String> removeInnerFenceReqIds) {
		FileLogger2.debug(TAG, "triggerRemoveFenceCall"+removeInnerFenceReqIds);
		Intent removeFence = new Intent(this, GeofenceRegistrationService.class);
		removeFence.setAction("com.pelvatix.geofence.REMOVE_FENCES");
		removeFence.putStringArrayListExtra("currentFences", removeInnerFenceReqIds);
		GeofenceRegistrationService.enqueueWork(this, removeFence);
	}

	/**
	 * Records one event only if the enabled-reports list contains the event name. The event holds
	 * a timestamp, name, coordinates, accuracy and the landmark ids, and is appended to the
	 * pending events in shared preferences. The batch is sent when the rules below say so;
	 * otherwise it is saved back. Any exception is logged and the event is dropped.
	 */
	private void triggerAnalytics(GeofenceModuleMap getRetailGeofenceModel, List<Landmark> entryLandmark, Location triggerLocation, String loitering) {
		try {
			if (getRetailGeofenceModel.getRetailGeofencingLnk().getFlgs() == null) {
				return;
			}
			FileLogger2.debug(TAG, "Events to log: " + getRetailGeofenceModel.getRetailGeofencingLnk().getFlgs().getEnabledRpts());
			FileLogger2.debug(TAG, "Reporting period in min: " + getRetailGeofenceModel.getRetailGeofencingLnk().getFlgs().getRptBundlePeriodMin());
			FileLogger2.debug(TAG, "Reporting max count: " + getRetailGeofenceModel.getRetailGeofencingLnk().getFlgs().getRptBundleMaxCnt());


			if (getRetailGeofenceModel.getRetailGeofencingLnk().getFlgs().getEnabledRpts().contains(loitering)) {
				Event event = new Event();
				event.setTs(StoreUtil.getDateTimeFromMilliSeconds(System.currentTimeMillis()));
				event.setCmd(loitering);
				event.setLatitude(triggerLocation.getLatitude());
				event.setLongitude(triggerLocation.getLongitude());
				event.setAccuracy(triggerLocation.getAccuracy());
				List<String> fences = new ArrayList<>();
				for (int i = 0; i < entryLandmark.size(); i++) {
					fences.add(entryLandmark.get(i).getId());
				}
				event.setTotalRegisteredFences(fences.size());
				event.setFences(fences);

				// If nothing is stored, or the stored JSON deserializes to null, a new empty batch
				// is started.
				String eventListStirng = StoreSharedPref.getGeofenceReportEvents(getApplicationContext());
				Events eventList = null;
				if (eventListStirng != null) {
					eventList = JsonHelper.deserializeObject(Events.class, eventListStirng);
				}
				if (eventList == null) {
					eventList = new Events();
					eventList.setEvents(new ArrayList<>());
				}
				eventList.getEvents().add(event);

				long lastUploadTimeStamp = StoreSharedPref.getGeofenceLastReportTime(getApplicationContext());

				long currentTime = System.currentTimeMillis();
				FileLogger2.debug(TAG,"current time is: " + StoreUtil.getDateTimeFromMilliSeconds(System.currentTimeMillis()));
				FileLogger2.debug(TAG,"lastUploadTimeStamp is: " + StoreUtil.getDateTimeFromMilliSeconds(lastUploadTimeStamp));
				FileLogger2.debug(TAG,"diff in mins: " + (currentTime - lastUploadTimeStamp)/(1000 * 60));

				// A send happens on the first report ever (stored time 0), when the elapsed whole
				// minutes exceed the period, or when the batch size exceeds the max count. For
				// example, with a period of 15 and a last upload 20 minutes ago it sends, while 15
				// minutes 59 seconds truncates to 15 and waits. With a max of 10, the 11th event
				// sends.
				if(lastUploadTimeStamp == 0 || ((currentTime - lastUploadTimeStamp)/(1000 * 60)) > getRetailGeofenceModel.getRetailGeofencingLnk().getFlgs().getRptBundlePeriodMin()
						|| eventList.getEvents().size() > getRetailGeofenceModel.getRetailGeofencingLnk().getFlgs().getRptBundleMaxCnt()) {
					// The timestamp is reset and the stored batch cleared before the request goes
					// out. The exception callback only logs, so events from a failed send are not
					// kept.
					lastUploadTimeStamp = System.currentTimeMillis();
					StoreSharedPref.setGeofenceLastReportTime(getApplicationContext(), lastUploadTimeStamp);
					StoreSharedPref.saveGeofenceReportEvents(getApplicationContext(), null);
					String mdn = getMDN(getBaseContext());

					createRequestURL(getRetailGeofenceModel.getRetailGeofencingLnk(), loitering, eventList, triggerLocation,mdn, null);

				} else {

					// Below both thresholds the grown batch, including the new event, is saved as
					// JSON for the next call.
					String eventsJson = new Gson().toJson(eventList);
					StoreSharedPref.saveGeofenceReportEvents(getApplicationContext(), eventsJson);
				}
			}
		} catch (Exception e) {
			FileLogger2.error(TAG, "Exception during analytics");
		}
	}

	private void createRequestURL(RetailGeofencingLnk retailGeofencingCache, String geoEvent,
								  Events events, Location triggerLocation,
								  String mdn, String lastFenceId) {
		Link linkClass = retailGeofencingCache.getLink();
		String targetUrl = "";
		String appContext = "";
		String domain = "";

		if (linkClass != null) {
			try {
				appContext = linkClass.getAppContext();
				if (appContext == null) {
					appContext = GeofenceRegistrationService.APP_CONTEXT;
				}
				domain = linkClass.getDomain();

				if (domain != null) {
					if (!domain.contains("https")) {
						domain = "https://" + domain;
					}
					targetUrl = domain;
				} else {
					targetUrl = ApnFlags.apnPrefix;
				}

				// Trims one trailing slash, so "ctx/" becomes "ctx".
				if (appContext != null && appContext.endsWith("/")) {
					appContext = appContext.substring(0, appContext.length() - 1);
				}
				BaseBodyServerRequest requestStoreModuleMap = createRequestBody(geoEvent, events, triggerLocation, mdn, lastFenceId, linkClass);

				String getFencesJson = JsonHelper.serializeObject(requestStoreModuleMap, null);
				FileLogger2.debug(TAG, "getFences requestStoreModuleMap json is:" + getFencesJson);


				// The report page type comes from the fence flags, and the context is the trimmed
				// app context.
				OpenPageAction action = new OpenPageAction("", retailGeofencingCache.getFlgs().getReportPageType(), appContext, "");
				mPresenter.requestWithBodyAndCallbacks(action,
						requestStoreModuleMap, targetUrl, getOnSuccessCallback(), getOnActionExceptionCallback());

			} catch (NullPointerException e) {
				FileLogger2.error(TAG, "Exception setting url");
			}

		}
	}


	/**
	 * Mutates and returns the same credentials object. It adds the retail geofencing cache from
	 * the stored fence response when one is present, and the caller relies only on that mutation.
	 */
	private RetailGeofenceCredentials checkIfRetailGeofenceCacheIsNeeded(RetailGeofenceCredentials credentials){
		GetFencesResponseModel mLocalGetFenceModel = getGeofenceResponsemodel();
			if (mLocalGetFenceModel != null &&
					mLocalGetFenceModel.getGeofenceModuleMap().getRetailGeofencingCache() != null) {
				credentials.setRetailGeofencingCache(mLocalGetFenceModel.getGeofenceModuleMap().getRetailGeofencingCache());
			}
		return credentials;
	}
	/**
	 * Starts from the device info converted to a request. The credentials carry the MDN from
	 * StoreUtil, the trigger coordinates, the link's extra parameters, the pending events and,
	 * when cached, the retail geofencing cache.
	 */
	public BaseBodyServerRequest createRequestBody(String eventTrigger, Events events, Location triggerLocation, String mdn, String lastFenceId, Link linkClass) {

		RetailGeofenceCredentials credentials = new RetailGeofenceCredentials();
		credentials.setMdn(StoreUtil.getMDN(getApplicationContext()));

		credentials.setLongitude(triggerLocation.getLongitude());
		credentials.setLatitude(triggerLocation.getLatitude());

		credentials.setExtraParameters(linkClass.getExtraParameters());
		credentials.setEvents(events.getEvents());

		BaseBodyServerRequest requestClass = DeviceInfoConverter.toTransferObject(deviceInfo);
		checkIfRetailGeofenceCacheIsNeeded(credentials);
		requestClass.setCredentials(credentials);

		return requestClass;
	}

	/**
	 * Only logs the response, with extra detail when it is a GeoFenceReportModel. The report
	 * result changes no state here.
	 */
	private <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R response) {
				FileLogger2.debug(TAG, "onResponse before: " + response);
				GeoFenceReportModel geoFenceReportModel;
				if (response instanceof GeoFenceReportModel) {
					geoFenceReportModel = (GeoFenceReportModel) response;
					FileLogger2.debug(TAG, "onResponse: " + geoFenceReportModel.toString());
				}
			}
		};
	}

	/**
	 * Only logs. Events in a failed send are not restored, because the stored batch was already
	 * cleared.
	 */
	public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
		return new Callback<E>() {
			@Override
			public void notify(E e) {
				FileLogger2.error(TAG, "Exception while calling refresh API!!!");
			}
		};
	}

	/**
	 * Prefers the static ApnResourceServiceRequestor.MDN. Otherwise it asks the device, and maps
	 * "Not Available" (any case) or a blank value to an empty string.
	 */
	public static String getMDN(Context context) {
		if (null == ApnResourceServiceRequestor.MDN) {
			String mdn = DeviceUtils5.getMDN(context);
			if (!"Not Available".equalsIgnoreCase(mdn) && !StringUtils2.isBlank(mdn)) {
				return mdn;
			} else {
				return "";
			}
		} else {
			return ApnResourceServiceRequestor.MDN;
		}
	}

	/**
	 * Reads the raw JSON cached under the "getFence" key, falls back to the copy in shared
	 * preferences, and parses it with Gson. Returns null when neither source has data.
	 */
	private RetailGetGeofenceResponse retrieveGetFenceResponse() {
		String responseString=InMemoryBaseResponseDAO.getCachedString(new Key("getFence"));
		if(responseString==null)
			responseString = StoreSharedPref.getFencesJson(getApplicationContext());
		if (responseString != null) {
			return new Gson().fromJson(responseString, RetailGetGeofenceResponse.class);
		}
		return null;
	}

	/**
	 * Uses the typed in-memory response under "getFence" when present. Otherwise it converts the
	 * JSON from shared preferences.
	 */
	private GetFencesResponseModel getGeofenceResponsemodel () {
		GetFencesResponseModel localGetFencesResponse =(GetFencesResponseModel) InMemoryBaseResponseDAO.loadResponse(new Key("getFence"));
		if (localGetFencesResponse== null) {
			return convert(StoreSharedPref.getFencesJson(getApplicationContext()));
		}
		return localGetFencesResponse;
	}
	private void updateGetFenceResponse(GetFencesResponseModel localGetFenceResponseModel) {
		updateGetFenceResponses(convert(localGetFenceResponseModel));
	}
	/**
	 * Writes the same JSON to the cache repository under "getFence" and to shared preferences, so
	 * both lookup paths above see the edited data.
	 */
	private void updateGetFenceResponses(String localGetFenceResponseModel) {
		cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
		if(cacheRepository!=null) {
			cacheRepository.save(new Key("getFence"), localGetFenceResponseModel);
		}
		StoreSharedPref.savegetFencesJson(getApplicationContext(), localGetFenceResponseModel);
	}

	/**
	 * Deserializes the stored JSON and builds the model from the page type and screen heading,
	 * then copies the module map and page onto it.
	 */
	public GetFencesResponseModel convert(String getFencesResponseString) {
		RetailGetGeofenceResponse mGetFences = JsonHelper.deserializeObject(RetailGetGeofenceResponse.class, getFencesResponseString);
		GetFencesResponseModel mGetFencesModel = new GetFencesResponseModel(mGetFences.getPage().getPageType(), mGetFences.getPage().getScreenHeading());
		mGetFencesModel.setGeofenceModuleMap(mGetFences.getGeofenceModuleMap());
		mGetFencesModel.setmRetailPage(mGetFences.getPage());
		return mGetFencesModel;
	}

	/**
	 * The inverse of the method above. Only the module map and page are carried into the JSON.
	 */
	public String convert(GetFencesResponseModel responseModel) {
		RetailGetGeofenceResponse mGetFences = new RetailGetGeofenceResponse();
		mGetFences.setGeofenceModuleMap(responseModel.getGeofenceModuleMap());
		mGetFences.setPage(responseModel.getmRetailPage());
		return new Gson().toJson(mGetFences);
	}


	/**
	 * When the event reports an error, it logs the mapped message, stops tracking, clears the
	 * persisted fences and fence location, evicts the in-memory response, and queues an exit
	 * report without a location. The true result tells the caller to stop.
	 */
	private boolean GeofenceErrorHandling(GeofencingEvent geoFenceEvent) {
		if (geoFenceEvent.hasError()) {
			String errorMessage = getErrorString(geoFenceEvent.getErrorCode());
			FileLogger2.error(TAG, errorMessage);
			FileLogger2.debug(TAG, errorMessage);

			if (mLocationTracker != null) {
				mLocationTracker.stop();
			}

			StoreSharedPref.savegetFencesJson(getBaseContext(), null);
			StoreSharedPref.saveFenceLocation(getBaseContext(), null);
			InMemoryBaseResponseDAO.removeFromCache(new Key("getFence"));
			startOnExitReport(getBaseContext(), null);
			return true;
		}
		return false;

	}
	/**
	 * Queues an MFReportExiting job with a fixed event description and the trigger location, which
	 * may be null. The Intent is built with the context argument, but the job is enqueued with
	 * this service.
	 */
	private void startOnExitReport(Context context, Location triggerLocation) {
		FileLogger2.debug(TAG, "startOnExitReport");
		Intent report = new Intent(context, MFReportExiting.class);
		report.putExtra("eventtpe", "Geofencing onExit triggered");
		report.putExtra("TriggerLocation", triggerLocation);
		MFReportExiting.enqueueWork(this, report);
	}

	/**
	 * Passes the matched store point rather than the device location, along with the landmark and,
	 * when available, the module map. Each call to getGeofenceResponsemodel here loads the model
	 * again.
	 */
	private void startStoreScanResults(Context context, Location location, Landmark currentLandmark) {
		// Hand the scan off to StoreWifiScanResult
		Intent intentWifiScanResult = new Intent(this.getApplicationContext(), StoreWifiScanResult.class);
		intentWifiScanResult.putExtra("EXTRA_STORE_LOCATION", location);
		intentWifiScanResult.putExtra("EXTRA_LANDMARK", currentLandmark);
		if(getGeofenceResponsemodel().getGeofenceModuleMap() != null) {
			intentWifiScanResult.putExtra("RETAIL_GEOFENCING_CACHE",
					getGeofenceResponsemodel().getGeofenceModuleMap());
		}
		StoreWifiScanResult.enqueueWork(context, intentWifiScanResult);
	}

	/**
	 * Joins a transition label with the triggering ids. For example, an enter on A and B gives
	 * "Entering, GeofenceEvent 1Store id: A, Store id: B". An unrecognised transition leaves the
	 * label null, which string concatenation turns into "null".
	 */
	private String getGeofenceTrasitionDetails(int geoFenceTransition, List<Geofence> triggeringGeofences) {
		String geofenceTransitionDetails;
		switch (geoFenceTransition){
			case Geofence.GEOFENCE_TRANSITION_ENTER:
				geofenceTransitionDetails = "Entering, GeofenceEvent " + Geofence.GEOFENCE_TRANSITION_ENTER;
				break;
			case Geofence.GEOFENCE_TRANSITION_EXIT:
				geofenceTransitionDetails =  "Exiting GeofenceEvent " + Geofence.GEOFENCE_TRANSITION_EXIT + " ";
				break;
			case Geofence.GEOFENCE_TRANSITION_DWELL:
				geofenceTransitionDetails = "Dwell GeofenceEvent " + Geofence.GEOFENCE_TRANSITION_DWELL;
				break;
			default:
				geofenceTransitionDetails = null;
				break;
		}

		// Get the Ids of each geofence that was triggered.
		ArrayList<String> triggeringGeofencesIdsList = new ArrayList<>();
		for (Geofence geofence : triggeringGeofences) {
			triggeringGeofencesIdsList.add("Store id: " + geofence.getRequestId());
		}
		String triggeringGeofencesIdsString = TextUtils.join(", ",  triggeringGeofencesIdsList);
		return geofenceTransitionDetails + triggeringGeofencesIdsString;
	}

	/**
	 * Maps the three known geofence status codes to messages. Any other code gives "Unknown
	 * error.".
	 */
	private static String getErrorString(int errorCode) {
		switch (errorCode) {
			case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
				return "GeoFence not available";
			case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
				return "Too many GeoFences";
			case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
				return "Too many pending intents";
			default:
				return "Unknown error.";
		}
	}

	/**
	 * Each location fix is compared with every lat/lng point of the current landmark. When the fix
	 * is within a point's minimum distance, the store scan is handed off and tracking stops. The
	 * loop does not break, so several points can each start a scan from the same fix. A landmark
	 * with no points stops tracking at once.
	 */
	private LocationTracker.TrackLocationStatusListener locationStatusListener = new LocationTracker.TrackLocationStatusListener() {

		@Override
		public void onLocationTrackingStarted() {
			FileLogger2.debug(TAG, "onLocationTrackingStarted");
		}

		@Override
		public void onLocationReceived(Location location, String postalCode) {
			FileLogger2.debug(TAG, "Geofence onLocationReceived lat: " + location.getLatitude() + " longitude: " + location.getLongitude());

			if (mCurrentLandmark != null) {

				List<Latlng> val = mCurrentLandmark.getLatlng();
				// Stays -1 when the landmark has no points; that value then appears in the debug
				// toast.
				float distanceInMeters = -1;
				if(val != null) {
					for (int i = 0; i < val.size(); i++) {
						Latlng storeLatLon = val.get(i);
						Location storeLatLongLocation = new Location(""); //provider name is unnecessary
						storeLatLongLocation.setLatitude(storeLatLon.getLatitude());
						storeLatLongLocation.setLongitude(storeLatLon.getLongitude());

						distanceInMeters = storeLatLongLocation.distanceTo(location);

						FileLogger2.debug(TAG, "Geofence onLocationReceived distanceInMeters: " + distanceInMeters);
						FileLogger2.debug(TAG, "Current landmark distanceInMeters: " + storeLatLon.getMinDistance());
						FileLogger2.debug(TAG, (mCurrentLandmark != null ? mCurrentLandmark.getId() : "Emtpy") + " StoreLat: " + mCurrentLandmark.getLatitude() + " StoreLong: " + mCurrentLandmark.getLongitude());
						FileLogger2.debug(TAG, " Lat: " + location.getLatitude() + " Long: " + location.getLongitude() + " Accuracy: " + location.getAccuracy() + " altitude: " + location.getAltitude() + " bearing" + location.getBearing());
						FileLogger2.debug(TAG, " distance between store & myLocation: " + distanceInMeters);

						// For example, a point with minimum distance 50 and a computed distance of
						// 32.5 fires onEntry.
						if (distanceInMeters <= storeLatLon.getMinDistance()) {
							FileLogger2.debug(TAG, "Firing onEntry with Lat: " + storeLatLongLocation.getLatitude() + " long: " + storeLatLongLocation.getLongitude());
							startStoreScanResults(GeofenceTrasitionService.this, storeLatLongLocation, mCurrentLandmark);
							if(ApnFlags.apnOverride)
								Toast.makeText(GeofenceTrasitionService.this, "onEntry triggered: " + mCurrentLandmark.getId() + " Dist: " + distanceInMeters, Toast.LENGTH_SHORT).show();
							if (mLocationTracker != null) {
								mLocationTracker.stop();
							}
						}
					}
				}
				else{
					if (mLocationTracker != null) {
						mLocationTracker.stop();
					}
				}
				if(ApnFlags.apnOverride)
					Toast.makeText(GeofenceTrasitionService.this, "Store" + mCurrentLandmark.getId() + " Dist: " + distanceInMeters, Toast.LENGTH_SHORT).show();

			}
		}

		// Timeout, connection failure and missing permission only log. Tracking state and the
		// current landmark are left as they are.
		@Override
		public void onLocationTrackingTimeout() {
			FileLogger2.debug(TAG, "Geofence onLocationTrackingTimeout");
		}

		@Override
		public void onLocationTrackingFailed(ConnectionResult connectionResult) {
			FileLogger2.debug(TAG, "Geofence onLocationTrackingFailed: " + connectionResult.getErrorMessage());
		}

		@Override
		public void onLocationPermissionNotGranted() {
			FileLogger2.debug(TAG, "Geofence onLocationPermissionNotGranted");
		}
	};
}
