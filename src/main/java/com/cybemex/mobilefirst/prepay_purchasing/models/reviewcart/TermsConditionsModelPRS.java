/*
 * Extends ModuleModel with the terms texts and a typed list of agreements, and flattens them after
 * the ModuleModel part of the parcel. writeToParcel calls the superclass first, and the Parcel
 * constructor reads the superclass part first. Both then handle the same four strings and the list
 * in the same sequence, so the two sides must change together.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

/**
 * Terms and conditions module of the review order page: a title, its texts and the agreements
 * the customer accepts.
 */
public class TermsConditionsModelPRS extends ModuleModel {

	private String title;
	private String primaryText;
	private String detailText;
	private String secondaryText;
	private List<AgreementModelPRS> agreements;

	public TermsConditionsModelPRS() {
		super();
	}

	protected TermsConditionsModelPRS(Parcel in) {
		super(in);
		this.title = in.readString();
		this.primaryText = in.readString();
		this.detailText = in.readString();
		this.secondaryText = in.readString();
		// createTypedArrayList rebuilds each agreement through AgreementModelPRS.CREATOR and
		// returns null if a null list was written. getAgreements can therefore return null after a
		// round trip.
		this.agreements = in.createTypedArrayList(AgreementModelPRS.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeString(this.primaryText);
		dest.writeString(this.detailText);
		dest.writeString(this.secondaryText);
		// Elements are written without their class names and read back through
		// AgreementModelPRS.CREATOR. Each element therefore comes back as a plain
		// AgreementModelPRS.
		dest.writeTypedList(this.agreements);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TermsConditionsModelPRS> CREATOR = new Parcelable.Creator<TermsConditionsModelPRS>() {
		@Override
		public TermsConditionsModelPRS createFromParcel(Parcel source) {
			return new TermsConditionsModelPRS(source);
		}

		@Override
		public TermsConditionsModelPRS[] newArray(int size) {
			return new TermsConditionsModelPRS[size];
		}
	};

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPrimaryText() {
		return primaryText;
	}

	public void setPrimaryText(String primaryText) {
		this.primaryText = primaryText;
	}

	public String getDetailText() {
		return detailText;
	}

	public void setDetailText(String detailText) {
		this.detailText = detailText;
	}

	public String getSecondaryText() {
		return secondaryText;
	}

	public void setSecondaryText(String secondaryText) {
		this.secondaryText = secondaryText;
	}

	public List<AgreementModelPRS> getAgreements() {
		return agreements;
	}

	public void setAgreements(List<AgreementModelPRS> agreements) {
		this.agreements = agreements;
	}
}
