/*
 * Builds one analytics record of a user gesture and turns it into JSON with Gson, using the short
 * keys given in the @SerializedName annotations. The two constructors differ only in where type,
 * activity and name come from: one uses a view-type string and a numeric gesture code, the other
 * reads them from an Android View. Both stamp the current time and store the secured flag as the
 * text "true" or "false". When the event is secured and extras are present, the extras are
 * replaced by a one-entry map under "e" holding DataEncryptor's output for extras.toString(), or a
 * fixed message if encryption throws.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

class AnalyticsEvent5  {

	@SerializedName("en")
	String name;
	@SerializedName("vt")
	String type;
	@SerializedName("et")
	String eventType;
	@SerializedName("lt")
	long time;
	@SerializedName("ex")
	Map<String, Object> extras;
	@SerializedName("an")
	String activityName;
	@SerializedName("ey")
	String enabledFlag;

	
	/**
	 * Gesture codes 1 to 4 map to TOUCH, SWIPE, CLICK and LONGCLICK, and any other code (for
	 * example 0 or 7) falls to OTHER.
	 */
	AnalyticsEvent5(String viewType, int gestureType, Map<String, Object> extras, String actionName, String activityName, boolean isSecured) {

		setType(PermissionUtils3.formatViewType(viewType));
		switch (gestureType) {
		case 1:
			setEventType(AnalyticsService.GestureType.TOUCH);
			break;
		case 2:
			setEventType(AnalyticsService.GestureType.SWIPE);
			break;
		case 3:
			setEventType(AnalyticsService.GestureType.CLICK);
			break;
		case 4:
			setEventType(AnalyticsService.GestureType.LONGCLICK);
			break;
		default:
			setEventType(AnalyticsService.GestureType.OTHER);
		}

		setTime(System.currentTimeMillis());

		setActivityName(activityName);

		setName(actionName);

		setEnabledFlag(isSecured);

		// The text that gets encrypted is the map's own toString form, not JSON, so a map holding
		// a=1 is sent as "{a=1}".
		if (isSecured && extras != null) {
			try{
			  Map<String, Object> encryptData = new HashMap<String, Object>();
		      encryptData.put("e",DataEncryptor.encrypt(extras.toString()));
		      setExtras(encryptData);
			}catch(Exception e){
		      Map<String, Object> encryptData = new HashMap<String, Object>();
		      encryptData.put("e","could not encrypt data");
		      setExtras(encryptData);
		    }
		} else {
			setExtras(extras);
		}
	}

	/**
	 * Unlike the other constructor, this one can throw a RuntimeException when no event name can
	 * be found.
	 */
	AnalyticsEvent5(View view, AnalyticsService.GestureType gestureType, Map<String, Object> extras, String overridenEventName, boolean isSecured) {
		
		if (view!=null){
			setType(view.getClass().getSimpleName());	
		}
		else{
			setType("Not Available");
		}
		

		setEventType(gestureType);

		setTime(System.currentTimeMillis());

		// A context that is not an Activity fails the cast and a null view fails the call; both
		// are caught, so activityName stays null.
		try {
			setActivityName(((Activity) view.getContext()).getClass().getSimpleName());
		} catch (Exception e) {
			// activity name stays unset when the context is not an activity
		}
		
		
			// The name comes from the override first, else from the view's resource entry name; a
			// view with no resource id makes the lookup throw NotFoundException, which is rethrown
			// with the type and activity.
			if (overridenEventName != null) {
				setName(overridenEventName);
			} else {
			  if(view == null) {
			    throw new RuntimeException("We could not get name for the view as the view is null. Please pass name for the event  with activity name: "+ getActivityName());
			  }else{
				  try{
			            setName(view.getContext().getResources().getResourceEntryName(view.getId()));
			          }catch(Resources.NotFoundException nse){
			            throw new RuntimeException("We could not get name for the view. Please pass name for the view of type:"+getType()+"activity name: "+ getActivityName());
			          }
			  }
			  
			}
				
		setEnabledFlag(isSecured);

		if (isSecured && extras != null) {
		  try{
            Map<String, Object> encryptData = new HashMap<String, Object>();
          encryptData.put("e",DataEncryptor.encrypt(extras.toString()));
          setExtras(encryptData);
        }catch(Exception e){
          Map<String, Object> encryptData = new HashMap<String, Object>();
          encryptData.put("e","could not encrypt data");
          setExtras(encryptData);
        }
		} else {
			setExtras(extras);
		}
	}

	void setEnabledFlag(boolean isSecured){
		  enabledFlag =  isSecured ? "true" : "false";
	}

	void setActivityName(String activity) {
		activityName = activity;
	}

	String getActivityName() {
		return activityName;
	}
	
	String getType(){
		return type;
	}

	void setType(String type) {
		this.type = type;
	}

	/**
	 * Stores the enum's string form, so a null gestureType throws a NullPointerException here.
	 */
	void setEventType(AnalyticsService.GestureType gestureType) {
		eventType = gestureType.toString();
	}

	void setName(String name) {
		this.name = name;
	}

	void setTime(long time) {
		this.time = time;
	}

	
	void setExtras(Map<String, Object> extraData) {
		this.extras = extraData;
	}
	
	@Override
	public String toString() {
		// A new Gson is built per call. HTML escaping is off, so characters such as < and = stay
		// literal, and null fields such as an unset activityName are left out of the JSON.
		return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
	}
}
