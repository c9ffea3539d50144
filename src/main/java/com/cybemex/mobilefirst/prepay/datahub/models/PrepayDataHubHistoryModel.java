/*
 * Holds the response for the data-hub history screen: a page model and a history module whose list
 * carries the history entries. Both models are set after construction. They are parcelled after
 * the base fields, page model first and history module second, and the protected parcel
 * constructor mirrors that order.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayDataHubHistoryModel extends BaseResponse {

	private PrepayPageModel pageModel;
	private PrepayDataHubHistoryModuleModel historyModuleModel;

	public PrepayDataHubHistoryModuleModel getHistoryModuleModel() {
		return historyModuleModel;
	}

	public void setHistoryModuleModel(PrepayDataHubHistoryModuleModel historyModuleModel) {
		this.historyModuleModel = historyModuleModel;
	}

	public PrepayDataHubHistoryModel(String title, String message, String pageType) {
		super(title, message, pageType);
	}

	public PrepayPageModel getPageModel() {
		return pageModel;
	}

	public void setPageModel(PrepayPageModel pageModel) {
		this.pageModel = pageModel;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(pageModel, flags);
		out.writeParcelable(historyModuleModel, flags);
	}

	public static final Parcelable.Creator<PrepayDataHubHistoryModel> CREATOR = new Parcelable.Creator<PrepayDataHubHistoryModel>() {
		public PrepayDataHubHistoryModel createFromParcel(Parcel in) {
			return new PrepayDataHubHistoryModel(in);
		}

		public PrepayDataHubHistoryModel[] newArray(int size) {
			return new PrepayDataHubHistoryModel[size];
		}
	};

	/**
	 * super(in) reads the base fields first, then the page model, then the history module; each
	 * readParcelable returns null wherever null was written.
	 */
	protected PrepayDataHubHistoryModel(Parcel in) {
		super(in);
		pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
		historyModuleModel = in.readParcelable(PrepayDataHubHistoryModuleModel.class.getClassLoader());
	}
}
