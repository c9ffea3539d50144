/*
 * Adds an optional PageViewModel to the BaseResponse title, message and code; the base fields go
 * into the Parcel first and the view model after them.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class PageViewResponse extends BaseResponse {
	private final PageViewModel viewModel;

	public static final Parcelable.Creator<PageViewResponse> CREATOR = new Parcelable.Creator<PageViewResponse>() {
		@Override
		public PageViewResponse createFromParcel(final Parcel parcel) {
			return new PageViewResponse(parcel);
		}

		@Override
		public PageViewResponse[] newArray(final int size) {
			return new PageViewResponse[size];
		}
	};

	public PageViewResponse(final String title, final String message, final String code,
							@Nullable final PageViewModel viewModel) {
		super(title, message, code);
		this.viewModel = viewModel;
	}

	@Nullable
	public PageViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(viewModel, flags);
	}

	protected PageViewResponse(final Parcel in) {
		super(in);
		// Read after super(in) to match the order in writeToParcel; the class loader of the
		// runtime response class is used to load the nested model.
		viewModel = in.readParcelable(getClass().getClassLoader());
	}
}
