/*
 * Holds the text and paper-free flag for a bill paper-free screen and carries them across Android
 * Parcel boundaries. Instances come either from the public five-argument constructor or from
 * Builder, and Builder is the only shown path that also sets parentPageType. writeToParcel and the
 * Parcel constructor keep the same field order: four strings, one byte for the flag, then
 * parentPageType. CREATOR rebuilds instances from that stream.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class BillPaperFreePage implements Parcelable {
	private String screenHeading;
	private String title;
	private String message;
	private String subTitle;
	private boolean paperFree;
	/**
	 * Set only through Builder.build or when read back from a Parcel; the public constructor
	 * leaves it null.
	 */
	private String parentPageType;

	public BillPaperFreePage(String screenHeading,String title,String message,String subTitle,boolean paperFree){
		this.screenHeading = screenHeading;
		this.title = title;
		this.message = message;
		this.subTitle = subTitle;
		this.paperFree = paperFree;
	}

	/**
	 * Takes the five required values up front and lets parentPageType be added before build.
	 */
	public static class Builder {
		private String screenHeading;
		private String title;
		private String message;
		private String subTitle;
		private boolean paperFree;
		private String parentPageType;

		public Builder(String screenHeading,String title,String message,String subTitle,boolean paperFree){
			this.screenHeading = screenHeading;
			this.title = title;
			this.message = message;
			this.subTitle = subTitle;
			this.paperFree = paperFree;
		}

		public Builder withParentPageType(String parentPageType){
			this.parentPageType = parentPageType;
			// Returns the same builder so calls can be chained before build.
			return this;
		}

		public BillPaperFreePage build() {
			final BillPaperFreePage billPaperFreePage = new BillPaperFreePage(screenHeading,title,message,subTitle,paperFree);
			// Assigned directly after construction because the constructor takes no parentPageType
			// argument; a Builder that never called withParentPageType yields null here.
			billPaperFreePage.parentPageType = parentPageType;
			return billPaperFreePage;
		}
		}
	protected BillPaperFreePage(Parcel in) {
		screenHeading = in.readString();
		title = in.readString();
		message = in.readString();
		subTitle = in.readString();
		// The flag travels as one byte, and any nonzero byte reads back as true, which matches the
		// 1 or 0 written by writeToParcel.
		paperFree = in.readByte() != 0;
		parentPageType = in.readString();
		}	public String getScreenHeading(){
		return screenHeading;
		}	public String getTitle(){
		return title;
		}	public String getMessage() { 
		return message; 
		}	public String getSubTitle(){
		return subTitle;
		}	public boolean getPaperFree(){
		return paperFree;
		}
		    @Override
    public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(screenHeading);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(subTitle);
		// Writes 1 for true and 0 for false, because Parcel gets a byte here rather than a
		// boolean.
		dest.writeByte((byte) (paperFree ? 1 : 0));
		dest.writeString(parentPageType);
		}
	
	public static final Creator<BillPaperFreePage> CREATOR = new Creator<BillPaperFreePage>() {
        @Override
        public BillPaperFreePage createFromParcel(Parcel in) {
            return new BillPaperFreePage(in);
        }

        @Override
        public BillPaperFreePage[] newArray(int size) {
            return new BillPaperFreePage[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
