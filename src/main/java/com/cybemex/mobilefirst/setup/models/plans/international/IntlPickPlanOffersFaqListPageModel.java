package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;

/**
 * The type Intl pick plan offers faq list page model.
 */
public class IntlPickPlanOffersFaqListPageModel extends SetupBaseResponseModel implements Parcelable {

	private String title;
	private IntlPickPlanOffersFaqListDetailsPageModel details;

	/**
	 * Instantiates a new Intl pick plan offers faq list page model.
	 *
	 * @param in the parcel
	 */
	protected IntlPickPlanOffersFaqListPageModel(Parcel in) {
		// super(in) must come first because the superclass's fields sit at the front of the
		// parcel, ahead of title and details.
		super(in);
		this.title = in.readString();
		// The nested model's class loader is passed so its class can be resolved when
		// unparcelling. A null details value comes back as null.
		this.details = in.readParcelable(IntlPickPlanOffersFaqListDetailsPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass data is written first, mirroring the constructor, so the title and details
		// reads line up.
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeParcelable(this.details, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}



    public static final Creator<IntlPickPlanOffersFaqListPageModel> CREATOR = new Creator<IntlPickPlanOffersFaqListPageModel>() {

        /**
         * Read model intl pick plan offers faq list page model.
         *
         * @param source the source
         * @return the intl pick plan offers faq list page model
         */
        public IntlPickPlanOffersFaqListPageModel readModel(Parcel source) {
            return new IntlPickPlanOffersFaqListPageModel(source);
        }

        /**
         * New model array intl pick plan offers faq list page model [ ].
         *
         * @param size the size
         * @return the intl pick plan offers faq list page model [ ]
         */
        public IntlPickPlanOffersFaqListPageModel[] newModelArray(int size) {
            return new IntlPickPlanOffersFaqListPageModel[size];
        }

        @Override
        public IntlPickPlanOffersFaqListPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickPlanOffersFaqListPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
