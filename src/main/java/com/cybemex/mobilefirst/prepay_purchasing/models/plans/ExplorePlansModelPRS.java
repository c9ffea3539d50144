/*
 * Top-level response for the explore-plans screen, bundling a plans page model, a page map and a
 * module map on top of BaseResponse. It is parcelled as the parent's data followed by those three
 * values in that order, and the Parcel constructor reads them back in the same order. When
 * handled, buildResponseHandlingEven checks the plans module's default-layout flag and returns a
 * back-stack replace event with no pop. The event carries an ExplorePlansFragment2 created from
 * this response.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ExplorePlansFragment;
import unnamed.ExplorePlansFragment2;

public class ExplorePlansModelPRS extends BaseResponse {
    /**
     * plans page models
     */
    private ExplorePlansPageModelPRS plansPage;

    /**
     * page map
     */
    private ExplorePlansPageMapModelPRS pageMap;

    /**
     * module map
     */
    private ExplorePlansModuleMapModelPRS moduleMap;




    public ExplorePlansModelPRS(String pageType, String pageName, String cachedOnlyPage) {
        super(pageType, pageName, cachedOnlyPage);
    }

    public ExplorePlansPageModelPRS getPlansPage() {
        return plansPage;
    }

    public void setPlansPage(ExplorePlansPageModelPRS plansPage) {
        this.plansPage = plansPage;
    }

    public ExplorePlansPageMapModelPRS getPageMap() {
        return pageMap;
    }

    public void setPageMap(ExplorePlansPageMapModelPRS pageMap) {
        this.pageMap = pageMap;
    }

    public ExplorePlansModuleMapModelPRS getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(ExplorePlansModuleMapModelPRS moduleMap) {
        this.moduleMap = moduleMap;
    }

    /**
     * Each writeParcelable records the value's class name along with its data. A null plans page,
     * page map or module map is written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.plansPage, flags);
        dest.writeParcelable(this.pageMap, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }



    /**
     * Reads in the order writeToParcel wrote: the parent's data first, then the plans page, the
     * page map and the module map.
     */
    public ExplorePlansModelPRS(Parcel in) {
        super(in);
        this.plansPage = in.readParcelable(ExplorePlansModelPRS.class.getClassLoader());
        this.pageMap = in.readParcelable(ExplorePlansPageMapModelPRS.class.getClassLoader());
        this.moduleMap = in.readParcelable(ExplorePlansModuleMapModelPRS.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExplorePlansModelPRS> CREATOR = new Parcelable.Creator<ExplorePlansModelPRS>() {
        @Override
        public ExplorePlansModelPRS createFromParcel(Parcel source) {
            return new ExplorePlansModelPRS(source);
        }

        @Override
        public ExplorePlansModelPRS[] newArray(int size) {
            return new ExplorePlansModelPRS[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // moduleMap and the plans module it returns are dereferenced without a null check. Both
        // must be set before the response is handled, or a NullPointerException ends the call
        // before any event is built.
        if (moduleMap.getPlansModule().isDefaultLayout()) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ExplorePlansFragment2.newInstance(this), this);

        } else {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ExplorePlansFragment2.newInstance(this), this);
        }
    }
}
