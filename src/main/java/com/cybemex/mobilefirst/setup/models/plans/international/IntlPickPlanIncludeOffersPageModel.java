package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The type Intl pick plan include offers page model.
 */
public class IntlPickPlanIncludeOffersPageModel implements Parcelable {

	private List<String> offerList; // offers
	private String text;
	private String heading;
	private String topMessage;
	private IntlPickPlanSeaAndSkyPageModel seaAndSkyPage;

	/**
	 * Gets offer list.
	 *
	 * @return the offer list
	 */
	public List<String> getOfferList() {
		return offerList;
	}

	/**
	 * Sets offer list.
	 *
	 * @param offerList the offer list
	 */
	public void setOfferList(List<String> offerList) {
		this.offerList = offerList;
	}

	/**
	 * Gets text.
	 *
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets text.
	 *
	 * @param text the text
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Gets heading.
	 *
	 * @return the heading
	 */
	public String getHeading() {
		return heading;
	}

	/**
	 * Sets heading.
	 *
	 * @param heading the heading
	 */
	public void setHeading(String heading) {
		this.heading = heading;
	}

	/**
	 * Sets top message.
	 *
	 * @param topMessage the top message
	 */
	public void setTopMessage(String topMessage) {
		this.topMessage = topMessage;
	}

	/**
	 * Instantiates a new Intl pick plan include offers page model.
	 */
	public IntlPickPlanIncludeOffersPageModel() {
	}

	/**
	 * Reads the offer list, text, heading, topMessage and then seaAndSkyPage, in the order
	 * writeToParcel writes them. Adding a field means inserting it at the same position on both
	 * sides.
	 */
	protected IntlPickPlanIncludeOffersPageModel(Parcel in) {
		// createStringArrayList returns null when a null list was written and a new list
		// otherwise. An empty list stays empty.
		this.offerList = in.createStringArrayList();
		this.text = in.readString();
		this.heading = in.readString();
		this.topMessage = in.readString();

		// Uses the same API 23 gate as writeToParcel. Below that level seaAndSkyPage is not
		// parceled and is null after recreation.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.seaAndSkyPage = in.readTypedObject(IntlPickPlanSeaAndSkyPageModel.CREATOR);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(this.offerList);
		dest.writeString(this.text);
		dest.writeString(this.heading);
		dest.writeString(this.topMessage);
		// Keep this condition identical to the constructor's so the reader consumes exactly what
		// was written.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			dest.writeTypedObject(this.seaAndSkyPage, flags);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}


    public static final Creator<IntlPickPlanIncludeOffersPageModel> CREATOR = new Creator<IntlPickPlanIncludeOffersPageModel>() {

        /**
         * Read model intl pick plan include offers page model.
         *
         * @param source the source
         * @return the intl pick plan include offers page model
         */
        public IntlPickPlanIncludeOffersPageModel readModel(Parcel source) {
            return new IntlPickPlanIncludeOffersPageModel(source);
        }

        /**
         * New model array intl pick plan include offers page model [ ].
         *
         * @param size the size
         * @return the intl pick plan include offers page model [ ]
         */
        public IntlPickPlanIncludeOffersPageModel[] newModelArray(int size) {
            return new IntlPickPlanIncludeOffersPageModel[size];
        }

        @Override
        public IntlPickPlanIncludeOffersPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickPlanIncludeOffersPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
