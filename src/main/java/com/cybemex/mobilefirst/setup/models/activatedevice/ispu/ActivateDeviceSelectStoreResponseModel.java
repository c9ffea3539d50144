/*
 * Select-store response for in-store pickup. It holds the pickup module, follow-up pages, a page
 * model, the selected store id, a next-step flag, and store and pickup text. Page type and
 * nextStepFlag decide which view is shown. findSelectedStore picks the store whose id matches the
 * session's selected value. Every instance asks to be cached, and all fields go through a Parcel
 * in one fixed order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;

import unnamed.ActivationDetailView;
import unnamed.ContactView;
import unnamed.IspuContactView;
import unnamed.SetupSessionState;
import unnamed.ContactInfoHolderView;

/**
 * Model for Activate Device Select Store Response Model object.
 */
public class ActivateDeviceSelectStoreResponseModel extends BaseResponse {

	private ActivateDeviceISPUModuleMapModel moduleMap;

	private ActivateDeviceISPUPageMapModel pageMap;

	private PageModel page;

	private String selectedStoreId;

	public String getNextStepFlag() {
		return nextStepFlag;
	}

	public void setNextStepFlag(String nextStepFlag) {
		this.nextStepFlag = nextStepFlag;
	}

	/**
	 * Compared case-insensitively to "true" when routing; any other value, including null, leads
	 * to the contact view.
	 */
	private String nextStepFlag;
	private String storeName;
	private String storeDate;
	private String pickUpDate;
	private String pickUpTime;

	public ActivateDeviceSelectStoreResponseModel(String pageType, String screenHeading, String message) {
		super(pageType, screenHeading, message);
	}

	public ActivateDeviceISPUModuleMapModel getModuleMap() {
		return moduleMap;
	}

	public void setModuleMap(ActivateDeviceISPUModuleMapModel moduleMap) {
		this.moduleMap = moduleMap;
	}

	public ActivateDeviceISPUPageMapModel getPageMap() {
		return pageMap;
	}

	public void setPageMap(ActivateDeviceISPUPageMapModel pageMap) {
		this.pageMap = pageMap;
	}

	public String getSelectedStoreId() {
		return selectedStoreId;
	}

	public void setSelectedStoreId(String selectedStoreId) {
		this.selectedStoreId = selectedStoreId;
	}

	/**
	 * Returns true for every instance, so this response always reports that it should be kept in
	 * cache.
	 */
	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Tests pageType first: "byodContactInfo" (any case) replaces the current fragment with
		// IspuContactView. "byodStoreDetails" opens ContactInfoHolderView with the found store, in
		// the back stack with no pop. Otherwise a nextStepFlag of "TRUE" opens
		// ActivationDetailView and anything else opens ContactView. Example: pageType "home" with
		// a null flag gives "true".equalsIgnoreCase(null) = false, then false == false is true, so
		// ContactView.
		return "byodContactInfo".equalsIgnoreCase(getPageType()) ? ResponseHandlingEvent.createEventToReplaceFragment(IspuContactView.newInstance(this), this)
				: "byodStoreDetails".equalsIgnoreCase(getPageType()) ? ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ContactInfoHolderView.newInstance(this, findSelectedStore()), this) : "true"
						.equalsIgnoreCase(nextStepFlag) == false ? ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ContactView.newInstance(this),this)
						: ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ActivationDetailView.newInstance(this),this);
	}

	public PageModel getPage() {
		return page;
	}

	/**
	 * Precondition: getModuleMap() must be non-null. Returns the first available store whose
	 * storeId matches, ignoring case, the value from SetupSessionState.getSelectedPlanName(). It
	 * returns null when the pickup module or list is absent or empty, or when no store matches.
	 */
	public ActivateDeviceAvailableStoreModel findSelectedStore() {
		if (getModuleMap().getStorePickUp() != null && getModuleMap().getStorePickUp().getAvailableStores() != null && getModuleMap().getStorePickUp().getAvailableStores().size() > 0) {
			for (ActivateDeviceAvailableStoreModel histModel : getModuleMap().getStorePickUp().getAvailableStores()) {
				// Returns on the first hit, so with duplicate ids the earlier store in the list
				// wins.
				if (histModel.getStoreId().equalsIgnoreCase((SetupSessionState.getInstance().getSelectedPlanName()))) {
					return histModel;
				}
			}
		}
		return null;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getStoreDate() {
		return storeDate;
	}

	public void setStoreDate(String storeDate) {
		this.storeDate = storeDate;
	}

	public String getPickUpTime() {
		return pickUpTime;
	}

	public void setPickUpTime(String pickUpTime) {
		this.pickUpTime = pickUpTime;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is base, module map, page map, page, then six strings from selectedStoreId to
		// pickUpTime; the constructor below depends on this exact sequence.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.moduleMap, flags);
		dest.writeParcelable(this.pageMap, flags);
		dest.writeParcelable(this.page, flags);
		dest.writeString(this.selectedStoreId);
		dest.writeString(this.nextStepFlag);
		dest.writeString(this.storeName);
		dest.writeString(this.storeDate);
		dest.writeString(this.pickUpDate);
		dest.writeString(this.pickUpTime);
	}

	/**
	 * Reads back in write order; each nested parcelable is resolved with its declared class's
	 * loader.
	 */
	protected ActivateDeviceSelectStoreResponseModel(Parcel in) {
		super(in);
		this.moduleMap = in.readParcelable(ActivateDeviceISPUModuleMapModel.class.getClassLoader());
		this.pageMap = in.readParcelable(ActivateDeviceISPUPageMapModel.class.getClassLoader());
		this.page = in.readParcelable(PageModel.class.getClassLoader());
		this.selectedStoreId = in.readString();
		this.nextStepFlag = in.readString();
		this.storeName = in.readString();
		this.storeDate = in.readString();
		this.pickUpDate = in.readString();
		this.pickUpTime = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ActivateDeviceSelectStoreResponseModel> CREATOR = new Creator<ActivateDeviceSelectStoreResponseModel>() {
		@Override
		public ActivateDeviceSelectStoreResponseModel createFromParcel(Parcel source) {
			return new ActivateDeviceSelectStoreResponseModel(source);
		}

		@Override
		public ActivateDeviceSelectStoreResponseModel[] newArray(int size) {
			return new ActivateDeviceSelectStoreResponseModel[size];
		}
	};
}
