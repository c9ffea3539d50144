/*
 * Holds the choose-color screen response on top of BaseResponse: page data, a color module map,
 * and primary and secondary product order states. It has no public constructor, so instances come
 * only from CREATOR rebuilding a Parcel. writeToParcel and the Parcel constructor share one field
 * order.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.colors;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

public class ChooseColorResponseModel extends BaseResponse {

	private ColorModuleMapModel colorModuleMap;

	private ProductOrderStateModel primaryOrderState;
	private ProductOrderStateModel secondaryOrderState;
	private PageModel page;

	public static final Creator<ChooseColorResponseModel> CREATOR = new Creator<ChooseColorResponseModel>() {
		public ChooseColorResponseModel createFromParcel(Parcel parcel) {
			return createChooseColorResponseModel(parcel);
		}

		public ChooseColorResponseModel[] newArray(int size) {
			return createChooseColorResponseModelArray(size);
		}

		public ChooseColorResponseModel createChooseColorResponseModel(
				Parcel parcel) {
			return new ChooseColorResponseModel(parcel);
		}

		public ChooseColorResponseModel[] createChooseColorResponseModelArray(
				int size) {
			return new ChooseColorResponseModel[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The order is page, colorModuleMap, primaryOrderState, secondaryOrderState, which differs
		// from declaration order, and the Parcel constructor must read in this same sequence.
		dest.writeParcelable(page, flags);
		dest.writeParcelable(colorModuleMap, flags);
		dest.writeParcelable(primaryOrderState, flags);
		dest.writeParcelable(secondaryOrderState, flags);
	}

	protected ChooseColorResponseModel(Parcel in) {
		super(in);
		page = in.readParcelable(PageModel.class.getClassLoader());
		colorModuleMap = in.readParcelable(ColorModuleMapModel.class
				.getClassLoader());
		// The primary and secondary states share a type, so swapping these two reads would
		// silently swap their values.
		primaryOrderState = in.readParcelable(ProductOrderStateModel.class
				.getClassLoader());
		secondaryOrderState = in.readParcelable(ProductOrderStateModel.class
				.getClassLoader());
	}

}
