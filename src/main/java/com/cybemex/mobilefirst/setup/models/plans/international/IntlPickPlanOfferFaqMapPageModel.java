package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.BasePage4;
import unnamed.DetailsCard;
import unnamed.Expandable;

/**
 * The type Intl pick plan offer faq map page model.
 */
public class IntlPickPlanOfferFaqMapPageModel extends BasePage4 implements Parcelable, Expandable, Serializable {

	@Expose
	@SerializedName("faqsList")
	private List<DetailsCard> faqs;

	/**
	 * Gets faqs.
	 *
	 * @return the faqs
	 */
	public List<DetailsCard> getFaqs() {
		return faqs;
	}

	/**
	 * Instantiates a new Intl pick plan offer faq map page model.
	 *
	 * @param in the parcel
	 */
	protected IntlPickPlanOfferFaqMapPageModel(Parcel in) {

	}

	/**
	 * Instantiates a new Intl pick plan offer faq map page model.
	 */
	public IntlPickPlanOfferFaqMapPageModel() {

	}

	/**
	 * Returns the FAQ cards as the Expandable children. The result is null when faqsList was
	 * absent from the JSON.
	 */
	@Override
	public List<?> getChildren() {
		return this.getFaqs();
	}

	@Override
	public boolean hasChildren() {
		return faqs != null && !faqs.isEmpty();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}



    /**
     * Required by Parcelable. createFromParcel and newArray only delegate to readModel and
     * newModelArray.
     */
    public static final Creator<IntlPickPlanOfferFaqMapPageModel> CREATOR = new Creator<IntlPickPlanOfferFaqMapPageModel>() {

        /**
         * Read model intl pick plan offer faq map page model.
         *
         * @param source the source
         * @return the intl pick plan offer faq map page model
         */
        public IntlPickPlanOfferFaqMapPageModel readModel(Parcel source) {
            return new IntlPickPlanOfferFaqMapPageModel(source);
        }

        /**
         * New model array intl pick plan offer faq map page model [ ].
         *
         * @param size the size
         * @return the intl pick plan offer faq map page model [ ]
         */
        public IntlPickPlanOfferFaqMapPageModel[] newModelArray(int size) {
            return new IntlPickPlanOfferFaqMapPageModel[size];
        }

        @Override
        public IntlPickPlanOfferFaqMapPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickPlanOfferFaqMapPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
