/*
 * Page model for the change-ZIP screen that adds a ZIP code and a label to the base page fields.
 * Both strings travel through a Parcel after the parent's data, in the same order on both sides.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class ChangeZipPageModel
		extends PageModel {

	private String zipCode;
	private String zipLabel;

	public ChangeZipPageModel(String pageType, String title, String message) {
		super(pageType, title, message);
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getZipLabel() {
		return zipLabel;
	}

	public void setZipLabel(String zipLabel) {
		this.zipLabel = zipLabel;
	}
    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent writes first; the Parcel constructor calls super(in) first so both sides line
        // up.
        super.writeToParcel(out,flags);
        out.writeString(zipCode);
        out.writeString(zipLabel);
    }

    /**
     * Reads zipCode and then zipLabel, mirroring writeToParcel; swapping either pair would put
     * each value in the other field.
     */
    protected ChangeZipPageModel(Parcel in) {
        super(in);
        zipCode = in.readString();
        zipLabel = in.readString();
    }

    public static final Parcelable.Creator<ChangeZipPageModel> CREATOR = new Parcelable.Creator<ChangeZipPageModel>(){
        public ChangeZipPageModel createFromParcel(Parcel in){return new ChangeZipPageModel(in);}
        public ChangeZipPageModel[] newArray(int size){
            return new ChangeZipPageModel[size];
        }
    };
}
