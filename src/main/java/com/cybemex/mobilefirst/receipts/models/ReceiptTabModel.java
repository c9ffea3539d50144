/*
 * Holds one receipt tab (page type, title, message, FAQ details and a list of open-link actions)
 * as a plain Parcelable. writeToParcel writes only the openLinks list, and the Parcel constructor
 * reads only that list back. Title, message, pageType and faqDetails are not part of the parcel,
 * and the write and read sides must change together.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;

import java.util.List;

public class ReceiptTabModel implements Parcelable {
	
	private String pageType;
	private String title;
	private String message;
	private ManageAddressFaqDetailsModel faqDetails;
	/**
	 * Package-private, so classes in this package can reach the list without the accessor.
	 */
	List<OpenLinkAction> openLinks;
	
	
	public static final Parcelable.Creator<ReceiptTabModel> CREATOR = new Parcelable.Creator<ReceiptTabModel>() {
		   public ReceiptTabModel createFromParcel(Parcel paramParcel)
		   {
		     return new ReceiptTabModel(paramParcel);
		   }
		 
		   public ReceiptTabModel[] newArray(int paramInt)
		   {
		     return new ReceiptTabModel[paramInt];
		   }
		 };

	
	/**
	 * Leaves every field null; the setters fill it.
	 */
	public ReceiptTabModel() {
	}
	
	
	public ReceiptTabModel(Parcel paramParcel) {
		// Uses OpenLinkAction's class loader so the list's parcelable elements can be rebuilt.
		openLinks = paramParcel.readArrayList(OpenLinkAction.class.getClassLoader());
	}
	
	public void setTitle(String title) {
		this.title  = title;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setPageType(String pageType) {
		this.pageType = pageType;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public String getMessage() {
		return this.message;
	}

	public String getPageType() {
		return this.pageType;
	}
	
	public List<OpenLinkAction> getOpenLinks(){
		return this.openLinks;
	}
	
	public void setOpenLinks(List<OpenLinkAction> openLinks) {
		this.openLinks = openLinks;
	}
	
	@Override
	public int describeContents() {
		// Returns zero because none of the parcelled contents are file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeList records each element's type with its data, which readArrayList needs to
		// rebuild the list.
		dest.writeList(this.openLinks);
	}

	public ManageAddressFaqDetailsModel getFaqDetails() {
		return faqDetails;
	}

	public void setFaqDetails(ManageAddressFaqDetailsModel faqDetails) {
		this.faqDetails = faqDetails;
	}
}
