/*
 * A tab type built on ActivityTab that adds no fields of its own and is keyed to the
 * "fbActivityInsightsLanding" entry of a macro response's data results. It counts as available
 * only when that entry is present. It is shown by a UsageDetailsFragment built from the response
 * and presenter, and when selected it asks the presenter to load that same page.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import unnamed.UsageDetailsFragment;

public class CallActivityTab extends ActivityTab {
    /**
     * Lets a parcel recreate this subclass instead of a plain ActivityTab; writing and reading are
     * left entirely to the superclass.
     */
    public static final Parcelable.Creator<CallActivityTab> CREATOR = new Parcelable.Creator<CallActivityTab>() {
        public CallActivityTab createFromParcel(Parcel parcel) {
            return new CallActivityTab(parcel);
        }

        public CallActivityTab[] newArray(int size) {
            return new CallActivityTab[size];
        }
    };

    public CallActivityTab(String title, String pageType, String actionType, String appContext, String presentationStyle) {
        super(title, pageType, actionType, appContext, presentationStyle);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CallActivityTab(Parcel in) {
        super(in);
    }

    @Override
    public Fragment createFragment(ActivityMacroResponse response, ActivityPresenter presenter) {
        return UsageDetailsFragment.newInstance(response, presenter);
    }

    @Override
    public boolean isAvailable(ActivityMacroResponse response) {
        return response.getDataResults().containsKey("fbActivityInsightsLanding");
    }

    @Override
    public void handleTab(ActivityTab tab, ActivityPresenter presenter) {
        // The tab argument is ignored, so every selection loads the same fixed page.
        presenter.loadActivity(new Action("openPage", "fbActivityInsightsLanding"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
