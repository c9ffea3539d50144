/*
 * Plain data holder for an error screen: texts, a closable flag, named button actions, module
 * names, analytics values, a flow name and a feedback flag. It is filled through setters or
 * rebuilt from a Parcel, and the Parcel constructor and writeToParcel must list the ten fields in
 * the same order.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;
import java.util.Map;

public class MFErrorPageModel implements Parcelable{

	private String screenHeading;
	private String title;
	private String message;
	private boolean closable;
	private Map<String,Action> buttonActionMap;
	private String footnote;
	private List<String> modules;
	private Map<String,String> analyticsData;
	private String flowName;
	private boolean showFeedback;

	public Map<String, String> getAnalyticsData() {
    // Returns null rather than an empty map, so callers need only a null check; for example, an
    // analyticsData of size 0 yields null.
    if(analyticsData!=null && analyticsData.size()>0){
      return this.analyticsData;
    }
    return null;
  }

  public void setAnalyticsData(Map<String, String> analyticsData) {
    this.analyticsData = analyticsData;
  }

  /*Default constructor*/
  public MFErrorPageModel() {

	}

	/**
	 * Protected Constructor called internally during  parcelable
	 * @param in
	 */
	protected MFErrorPageModel(Parcel in) {
		// Order mirrors writeToParcel field for field; screenHeading gets its value only here,
		// since the class has no setter for it.
		screenHeading =  in.readString();
		title =  in.readString();
		message =  in.readString();
		// Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
		// as true.
		closable = in.readByte() != 0;
		// buttonActionMap uses ParcelableExtensor's read/write pair while analyticsData uses
		// readMap/writeMap, so each field must keep its own matching pair on both sides.
		buttonActionMap = ParcelableExtensor.read(in, String.class , Action.class);
		footnote =  in.readString();
		modules = in.createStringArrayList();
		analyticsData = ParcelableExtensor.readMap(in,String.class,String.class);
		flowName = in.readString();
		showFeedback = in.readByte() != 0;
	}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(screenHeading);
			dest.writeString(title);
			dest.writeString(message);
			dest.writeByte((byte) (closable ? 1 : 0));
			ParcelableExtensor.write(dest, flags, buttonActionMap);
			dest.writeString(footnote);
			dest.writeStringList(modules);
      // Writes analyticsData as stored, so an empty map is sent as empty even though
      // getAnalyticsData reports it as null.
      ParcelableExtensor.writeMap(dest, analyticsData);
			dest.writeString(flowName);
			dest.writeByte((byte) (showFeedback ? 1 : 0));
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see android.os.Parcelable#describeContents()
		 */
		@Override
		public int describeContents() {
			// No file descriptors among the fields, hence 0.
			return 0;
		}

		public static final Parcelable.Creator<MFErrorPageModel> CREATOR = new Parcelable.Creator<MFErrorPageModel>() {

			/*
			 * (non-Javadoc)
			 *
			 * @see
			 * android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
			 */
			@Override
			public MFErrorPageModel createFromParcel(final Parcel in) {
				return new MFErrorPageModel(in);
			}

			/*
			 * (non-Javadoc)
			 *
			 * @see android.os.Parcelable.Creator#newArray(int)
			 */
			@Override
			public MFErrorPageModel[] newArray(final int size) {
				return new MFErrorPageModel[size];
			}
		};

	public String getFlowName() {
		return flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public boolean shouldShowFeedback() {
		return showFeedback;
	}

	public void setShowFeedback(boolean showFeedback) {
		this.showFeedback = showFeedback;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * False for an instance built with the no-argument constructor.
	 */
	public boolean isClosable() {
		return closable;
	}

	public void setClosable(boolean closable) {
		this.closable = closable;
	}

	public Map<String, Action> getButtonActionMap() {
		return buttonActionMap;
	}

	public void setButtonActionMap(Map<String, Action> buttonActionMap) {
		this.buttonActionMap = buttonActionMap;
	}

	public String getFootnote() {
		return footnote;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	public List<String> getModules() {
		return modules;
	}

	public void setModules(List<String> modules) {
		this.modules = modules;
	}


}
