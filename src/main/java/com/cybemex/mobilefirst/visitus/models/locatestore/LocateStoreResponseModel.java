/*
 * The response behind the store locator screens, built on the appointment base response. It
 * bundles the locator page, the module map with the found stores and searched input, and the page
 * map with the details and location-alert pages. buildResponseHandlingEven turns it into a
 * navigation event, and the response is cached and parceled with the three nested models after the
 * base fields.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;
import android.util.SparseArray;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.Reservation.AppointmentsBaseModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import java.util.ArrayList;

import unnamed.ReservationInjectable;
import unnamed.StoreDetailFragment;

public class LocateStoreResponseModel extends AppointmentsBaseModel {
    String title;
    String message;
    private LocateStoreModuleMapModel moduleMap;
    private boolean popAndUpdate;
    private LocateStorePageModel page;
    private LocateStorePageMapModel pageMap;

    /**
     * actions must not be null, because its size is used to create the responses array. title and
     * message are stored in this class's own fields as well as passed to the base constructor.
     */
    public LocateStoreResponseModel(String pageType, String screenHeading, String pageName, ArrayList<Action> actions, String title, String message) {
        super(pageType, pageName, screenHeading, actions, title, message);
        // Creates an empty SparseArray with an initial capacity of one entry per action. For
        // example, three actions give a capacity of three.
        responses = new SparseArray<>(actions.size());
        this.title = title;
        this.message = message;
        setScreenHeading(screenHeading);
    }

    /**
     * Reads moduleMap, pageMap and then page, the order writeToParcel uses. popAndUpdate is not in
     * the Parcel, so a rebuilt response has it false.
     */
    protected LocateStoreResponseModel(Parcel in) {
        super(in);
        this.moduleMap = in.readParcelable(LocateStoreModuleMapModel.class.getClassLoader());
        this.pageMap = in.readParcelable(LocateStorePageMapModel.class.getClassLoader());
        this.page = in.readParcelable(PageModel.class.getClassLoader());
    }

    public LocateStoreModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(LocateStoreModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

  public LocateStorePageMapModel getPageMap() {
    return pageMap;
  }

  public void setPageMap(LocateStorePageMapModel pageMap) {
    this.pageMap = pageMap;
  }

  public LocateStorePageModel getPage() {
    return page;
  }

  public void setPage(LocateStorePageModel page) {
    this.page = page;
  }

    /**
     * Setting this to true makes buildResponseHandlingEven return a pop-and-update event before
     * any page-type check.
     */
    public void setPopAndUpdate(boolean popAndUpdate) {
        this.popAndUpdate = popAndUpdate;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Checked first, so a flagged response never opens a new fragment, whatever its page type.
        if (popAndUpdate) {
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        }
        ResponseHandlingEvent responseHandlingEvent = null;
        // Page types are compared ignoring case.
        if ("storeLocator".equalsIgnoreCase(getPageType())) {
            // With actions and non-atomic tabs the tabbed container is shown instead of the plain locator
            if (actions != null && actions.size() > 0 && !getPage().isAtomicTabs()) {
                // For example, two actions with isAtomicTabs false select ReservationInjectable.
                // An empty or null action list, or isAtomicTabs true, falls through to
                // LocateStoreFragment. getPage() must be non-null whenever actions are present,
                // since isAtomicTabs is called on it.
                responseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                        ReservationInjectable.newInstance(getActions(), this), this);
            } else {
                responseHandlingEvent = ResponseHandlingEvent
                        .createReplaceFragmentEventInBackStack(LocateStoreFragment
                                        .newInstance(this),
                                this);
            }
        } else if ("storeLocatorDetails".equalsIgnoreCase(getPageType())) {
            // When the module map chain holds a non-empty store list, the first store is passed to the
            // details fragment; otherwise the fragment receives null.
            responseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(StoreDetailFragment.newInstance(this, getModuleMap() != null && getModuleMap().getLocateStore() != null && getModuleMap().getLocateStore().getStores() != null && !getModuleMap().getLocateStore().getStores().isEmpty() ? getModuleMap().getLocateStore().getStores().get(0) : null), this);
        }

        // Null for page types other than "storeLocator" and "storeLocatorDetails" when
        // popAndUpdate is false.
        return responseHandlingEvent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the Parcel constructor's super(in) reads them back before the
        // three nested models.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.pageMap,flags);
        dest.writeParcelable(this.page,flags);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocateStoreResponseModel> CREATOR = new Creator<LocateStoreResponseModel>() {
        @Override
        public LocateStoreResponseModel createFromParcel(Parcel source) {
            return new LocateStoreResponseModel(source);
        }

        @Override
        public LocateStoreResponseModel[] newArray(int size) {
            return new LocateStoreResponseModel[size];
        }
    };

    @Override
    public boolean requiresToBeSaveInCache(){
        // Returns true unconditionally, so every locator response is marked for the response
        // cache.
        return true;
    }
}
