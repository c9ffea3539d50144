/*
 * A BaseResponse subclass with no fields of its own, whose protected constructor hands a null
 * Parcel to the parent.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ExploreZoneDetailsResponse extends BaseResponse {


	protected ExploreZoneDetailsResponse() {
		super((Parcel) null);
	}

}
