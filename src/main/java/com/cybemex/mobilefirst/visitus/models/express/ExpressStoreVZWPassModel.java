/*
 * Holds the response for the ExpressStoreVZWPass screen as three parts: a page model, a page-map
 * model and a module-map model. Callers build it with the string constructor and fill the parts
 * through setters, or Android rebuilds it from a Parcel through CREATOR. writeToParcel and the
 * parcel constructor must handle the superclass state and the three parts in the same order. When
 * the response is handled, buildResponseHandlingEven wraps this model in a new
 * ExpressStoreVZWPassFragment inside a replace-in-back-stack event, and requiresToBeSaveInCache
 * marks it for caching.
 */
package com.cybemex.mobilefirst.visitus.models.express;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.ExpressStoreVZWPassFragment;

public class ExpressStoreVZWPassModel extends BaseResponse {

	/**
	 * Android needs this static field to rebuild the model. It delegates to the protected parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<ExpressStoreVZWPassModel> CREATOR = new Parcelable.Creator<ExpressStoreVZWPassModel>() {

		@Override
		public ExpressStoreVZWPassModel createFromParcel(Parcel source) {
			return new ExpressStoreVZWPassModel(source);
		}

		@Override
		public ExpressStoreVZWPassModel[] newArray(int size) {
			return new ExpressStoreVZWPassModel[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}

	public ExpressStoreVZWPassModel(String responseType,String pageType) {
		super(responseType,pageType);
	}

	/**
	 * All three parts stay null until a setter or the parcel constructor assigns them.
	 */
	private ExpressStoreVZWPassPageModel expressPageModel;
	private ExpressStoreVZWPassPageMapModel expressPageMapModel;
	private ExpressStoreVZWPassModuleMapModel expressModuleMapModel;

	/**
	 * Reads the superclass state first, then the page, page-map and module-map parts, matching
	 * writeToParcel. A part that was written as null is read back as null.
	 */
	protected ExpressStoreVZWPassModel(Parcel in){
		super(in);
		this.expressPageModel = in.readParcelable(ExpressStoreVZWPassPageModel.class.getClassLoader());
		this.expressPageMapModel = in.readParcelable(ExpressStoreVZWPassPageMapModel.class.getClassLoader());
		this.expressModuleMapModel = in.readParcelable(ExpressStoreVZWPassModuleMapModel.class.getClassLoader());
	}


	public void setExpressModuleMapModel(ExpressStoreVZWPassModuleMapModel expressModuleMapModel) {
		this.expressModuleMapModel = expressModuleMapModel;
	}

	/**
	 * Returns the express page model through the generic PageModel type, so base-class code can
	 * read it. The result is null if no page model was ever set.
	 */
	@Override
	public PageModel getPageModel() {
		return getExpressPageModel();
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	public ExpressStoreVZWPassPageModel getExpressPageModel() {
		return expressPageModel;
	}


	public void setExpressPageModel(ExpressStoreVZWPassPageModel expressPageModel) {
		this.expressPageModel = expressPageModel;
	}

	public void setExpressPageMapModel(ExpressStoreVZWPassPageMapModel expressPageMapModel) {
		this.expressPageMapModel = expressPageMapModel;
	}

	public ExpressStoreVZWPassModuleMapModel getExpressModuleMapModel() {
		return expressModuleMapModel;
	}
	/**
	 * Passes this model to the fragment factory and to the event, so the new fragment and the
	 * event share the same instance.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ExpressStoreVZWPassFragment.newInstance(this),this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.expressPageModel, flags);
		dest.writeParcelable(this.expressPageMapModel, flags);
		dest.writeParcelable(this.expressModuleMapModel, flags);
	}
}
