/*
 * Module model holding title, header, footer and link text strings plus a list of AgreementModel
 * entries, parceled after the ModuleModel fields with the list last.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class TermsConditionsModel extends ModuleModel {
	private String title;
	private String header;
	private String footer;
	private String linkText;
	private List<AgreementModel> agreements;

	public TermsConditionsModel() {
	}

	/**
	 * Reads the four strings in the order writeToParcel writes them, then the list.
	 */
	protected TermsConditionsModel(Parcel in) {
		super(in);
		title = in.readString();
		header = in.readString();
		footer = in.readString();
		linkText = in.readString();
		// readTypedList fills the list it is given, so the list is created first; a null
		// agreements list written by writeTypedList comes back as an empty list.
		agreements = new ArrayList<AgreementModel>();
		in.readTypedList(agreements, AgreementModel.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(header);
		dest.writeString(footer);
		dest.writeString(linkText);
		// Written last, after the four strings; AgreementModel.CREATOR must rebuild exactly what
		// each entry writes.
		dest.writeTypedList(agreements);
	}

	public static final Parcelable.Creator<TermsConditionsModel> CREATOR = new Parcelable.Creator<TermsConditionsModel>() {
		@Override
		public TermsConditionsModel createFromParcel(Parcel source) {
			return new TermsConditionsModel(source);
		}

		@Override
		public TermsConditionsModel[] newArray(int size) {
			return new TermsConditionsModel[size];
		}
	};

	public void setTitle(String title) {
		this.title = title;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<AgreementModel> getAgreements() {
		return agreements;
	}

	/**
	 * Stores the caller's list reference without copying it.
	 */
	public void setAgreements(List<AgreementModel> agreements) {
		this.agreements = agreements;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
