package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import unnamed.ButtonInfo;

/**
 * The type Intl pick device plan details model.
 */
public class IntlPickDevicePlanDetailsModel implements Parcelable {

	private String title;
	private String subtitle;
	private String footnote;
	private String note;
	private String disclaimer;
	private IntlPickDeviceAdvisoryFooterModel advisoryFooter;
	private IncludeOffersModel includeOffers;
	private HashMap<String, ButtonInfo> buttonMap;

	/**
	 * Gets title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets title.
	 *
	 * @param title the title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Sets button map.
	 *
	 * @param buttonMap the button map
	 */
	public void setButtonMap(HashMap<String, ButtonInfo> buttonMap) {
		this.buttonMap = buttonMap;
	}

	/**
	 * Instantiates a new Intl pick device plan details model.
	 */
	public IntlPickDevicePlanDetailsModel() {
	}

	/**
	 * Reads subtitle, title, footnote, note and disclaimer, then the two typed objects. This must
	 * match writeToParcel field for field. Note that subtitle comes before title here, unlike the
	 * field declarations.
	 */
	protected IntlPickDevicePlanDetailsModel(Parcel in) {
		this.subtitle = in.readString();
		this.title = in.readString();
		this.footnote = in.readString();
		this.note = in.readString();
		this.disclaimer = in.readString();

		// readTypedObject exists only from API 23 (M). The same check guards the writes, so on
		// older releases both nested models are neither written nor read and come back null.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// readTypedObject consumes the presence marker that writeTypedObject stores, so a null
			// advisoryFooter comes back as null.
			this.advisoryFooter = in.readTypedObject(IntlPickDeviceAdvisoryFooterModel.CREATOR);
			this.includeOffers = in.readTypedObject(IncludeOffersModel.CREATOR);
		}
	}

	/**
	 * Gets subtitle.
	 *
	 * @return the subtitle
	 */
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * Sets subtitle.
	 *
	 * @param subtitle the subtitle
	 */
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	/**
	 * Gets footnote.
	 *
	 * @return the footnote
	 */
	public String getFootnote() {
		return footnote;
	}

	/**
	 * Sets footnote.
	 *
	 * @param footnote the footnote
	 */
	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	/**
	 * Gets note.
	 *
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * Sets note.
	 *
	 * @param note the note
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Gets advisory footer.
	 *
	 * @return the advisory footer
	 */
	public IntlPickDeviceAdvisoryFooterModel getAdvisoryFooter() {
		return advisoryFooter;
	}

	/**
	 * Sets advisory footer.
	 *
	 * @param advisoryFooter the advisory footer
	 */
	public void setAdvisoryFooter(IntlPickDeviceAdvisoryFooterModel advisoryFooter) {
		this.advisoryFooter = advisoryFooter;
	}

	/**
	 * Gets include offers.
	 *
	 * @return the include offers
	 */
	public IncludeOffersModel getIncludeOffers() {
		return includeOffers;
	}

	/**
	 * Sets include offers.
	 *
	 * @param includeOffers the include offers
	 */
	public void setIncludeOffers(IncludeOffersModel includeOffers) {
		this.includeOffers = includeOffers;
	}

	/**
	 * The CREATOR.
	 */
	public static final Creator<IntlPickDevicePlanDetailsModel> CREATOR = new Creator<IntlPickDevicePlanDetailsModel>() {

		/**
		 * Read model intl pick device plan details model.
		 *
		 * @param source the source
		 * @return the intl pick device plan details model
		 */
		public IntlPickDevicePlanDetailsModel readModel(Parcel source) {
			return new IntlPickDevicePlanDetailsModel(source);
		}

		/**
		 * New model array intl pick device plan details model [ ].
		 *
		 * @param size the size
		 * @return the intl pick device plan details model [ ]
		 */
		public IntlPickDevicePlanDetailsModel[] newModelArray(int size) {
			return new IntlPickDevicePlanDetailsModel[size];
		}

		@Override
		public IntlPickDevicePlanDetailsModel createFromParcel(Parcel source) {
			return readModel(source);
		}

		@Override
		public IntlPickDevicePlanDetailsModel[] newArray(int size) {
			return newModelArray(size);
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Subtitle is written before title because the parcel constructor reads them in that
		// order.
		dest.writeString(this.subtitle);
		dest.writeString(this.title);
		dest.writeString(this.footnote);
		dest.writeString(this.note);
		dest.writeString(this.disclaimer);

		// This check must stay identical to the one in the constructor. Writing here without
		// reading there would leave bytes that the next reader would misinterpret.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			// Same order as the parcel constructor reads them
			dest.writeTypedObject(this.advisoryFooter, flags);
			dest.writeTypedObject(this.includeOffers, flags);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}


}
