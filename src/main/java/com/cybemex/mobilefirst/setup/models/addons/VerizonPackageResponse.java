/*
 * A server response that carries one package model and an optional image map list and survives a
 * Parcel round trip. It turns itself into an event that replaces the current fragment with one
 * built from this response.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.account.device.HybridImageMapList;

import unnamed.VerizonPackageFragment;

public final class VerizonPackageResponse extends BaseResponse {

	private final VerizonPackage verizonPackage;
	/**
	 * The constructor does not set this field, so it stays null until setImageMapList is called; a
	 * null value is parcelled and read back as null.
	 */
	private HybridImageMapList imageMapList;

	public VerizonPackageResponse(final String pageType, final String title,
                                  final String eventType,
                                  final VerizonPackage verizonPackage) {
		super(pageType, title, eventType);
		this.verizonPackage = verizonPackage;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// Base fields go first, then the package and the image map list; the Parcel constructor
		// reads them back in this same order.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(verizonPackage, flags);
		dest.writeParcelable(imageMapList, flags);
	}

	private VerizonPackageResponse(final Parcel parcel) {
		super(parcel);
		verizonPackage = parcel.readParcelable(
				VerizonPackage.class.getClassLoader());
		imageMapList = parcel.readParcelable(HybridImageMapList.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public VerizonPackage getVerizonPackage() {
		return verizonPackage;
	}

    public HybridImageMapList getImageMapList() {
        return this.imageMapList;
    }

    public void setImageMapList(HybridImageMapList imageMapList) {
        this.imageMapList = imageMapList;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Wraps a new fragment, built from this whole response, in an event that replaces the
        // fragment now shown.
        return ResponseHandlingEvent.createEventToReplaceFragment(VerizonPackageFragment.newInstance(this), this);
    }

	public static final Parcelable.Creator<VerizonPackageResponse> CREATOR = new Parcelable.Creator<VerizonPackageResponse>() {
		@Override
		public VerizonPackageResponse createFromParcel(final Parcel parcel) {
			return new VerizonPackageResponse(parcel);
		}

		@Override
		public VerizonPackageResponse[] newArray(final int size) {
			return new VerizonPackageResponse[size];
		}
	};

}
