/*
 * Holds a participation screen's title, message, footnote, subtitle, keyed button actions and
 * full-agreement model, and carries them across Android parcels. The constructor and setters fill
 * the fields. buildResponseHandlingEven asks ParticipationFragmentResolver for a fragment built
 * from this model and wraps both in a replace-fragment event. A parcel stores no field names, so
 * writeToParcel and the Parcel constructor must keep the same order. CREATOR is how Android
 * rebuilds the object from that stream.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.ParticipationFragmentResolver;

public class VZSelectParticipationModel extends BaseResponse {
	private Map<String, Action> buttonMap;
	private String title;
	private String msg;
	private String footnote;
	private String subTitle;
	private VZSelectFullAgreementModel fullAgreement;

	/**
	 * screenHeading goes to the base class only. subTitle, buttonMap and fullAgreement start null
	 * and are filled afterwards through their setters.
	 */
	public VZSelectParticipationModel(String pageType, String screenHeading,
			String screenTitle, String message, String footnote) {
		super(pageType, screenHeading);
		this.title = screenTitle;
		this.msg = message;
		this.footnote = footnote;
	}

	public String getTitle() {
		return title;
	}

	public String getMsg() {
		return msg;
	}

	public String getFootnote() {
		return footnote;
	}

	public Map<String, Action> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, Action> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public VZSelectFullAgreementModel getFullAgreement() {
		return fullAgreement;
	}

	public void setFullAgreement(VZSelectFullAgreementModel fullAgreement) {
		this.fullAgreement = fullAgreement;
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(ParticipationFragmentResolver.resolve(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(msg);
		dest.writeString(footnote);
		dest.writeString(subTitle);

		// The map is written as a count followed by that many key/action pairs. For example, two
		// buttons produce 2, key, action, key, action. An empty map writes only 0.
		dest.writeInt(buttonMap.size());
		for (Map.Entry<String, Action> entry : buttonMap.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeParcelable(entry.getValue(), flags);
		}
		dest.writeParcelable(fullAgreement, flags);
	}

	protected VZSelectParticipationModel(Parcel in) {
		super(in);
		title = in.readString();
		msg = in.readString();
		footnote = in.readString();
		subTitle = in.readString();
		// Reads the count written by writeToParcel and sizes the HashMap to it. Entry order can
		// differ from the writer's map, which affects only iteration, not lookups.
		int buttonSize = in.readInt();
		this.buttonMap = new HashMap<>(buttonSize);
		for (int i = 0; i < buttonSize; i++) {
			String key = in.readString();
			Action value = in.readParcelable(Action.class.getClassLoader());
			this.buttonMap.put(key,value);
		}
		// Read last because writeToParcel writes the agreement after the button pairs.
		this.fullAgreement = in.readParcelable(VZSelectFullAgreementModel.class.getClassLoader());
	}

	public static final Parcelable.Creator<VZSelectParticipationModel> CREATOR = new Parcelable.Creator<VZSelectParticipationModel>() {
		@Override
		public VZSelectParticipationModel createFromParcel(Parcel source) {
			return new VZSelectParticipationModel(source);
		}

		@Override
		public VZSelectParticipationModel[] newArray(int size) {
			return new VZSelectParticipationModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
