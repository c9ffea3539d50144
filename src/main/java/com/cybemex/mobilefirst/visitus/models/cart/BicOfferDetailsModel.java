package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * The Class BicOfferDetailsModel.
 */
public class BicOfferDetailsModel extends PageModel
{

	/** The bic description. */
	private String bicDescription;


	/**
	 * Gets the bic description.
	 *
	 * @return the bic description
	 */
	public String getBicDescription()
	{
		return bicDescription;
	}


	/**
	 * Sets the bic description.
	 *
	 * @param bicDescription
	 *           the new bic description
	 */
	public void setBicDescription(String bicDescription)
	{
		this.bicDescription = bicDescription;
	}


	/**
	 * Instantiates a new bic offer details model.
	 *
	 * @param title
	 *           the title
	 * @param heading
	 *           the heading
	 */
	public BicOfferDetailsModel(String title, String heading)
	{
		super(title, heading);
	}


	/**
	 * Parcelling part Start
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The base PageModel fields go first. bicDescription is the only extra field and is
		// written last.
		super.writeToParcel(dest, flags);
		dest.writeString(this.bicDescription);
	}

	public static final Parcelable.Creator<BicOfferDetailsModel> CREATOR = new Parcelable.Creator<BicOfferDetailsModel>() {
		@Override
		public BicOfferDetailsModel createFromParcel(Parcel source) {
			return new BicOfferDetailsModel(source);
		}

		@Override
		public BicOfferDetailsModel[] newArray(int size) {
			return new BicOfferDetailsModel[size];
		}
	};

	/**
	 * Must read in the same order as writeToParcel: the base fields through super(in), then
	 * bicDescription. A null description comes back as null.
	 */
	protected BicOfferDetailsModel(Parcel in) {
		super(in);
		this.bicDescription = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
