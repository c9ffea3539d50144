/*
 * A tab type built on ActivityTab that adds no state and is tied to the "fbTextActivity" data
 * result. It is available only when the macro response contains that key and is shown by a
 * TextActivityFragment. When selected, it loads the action that toAction derives from the selected
 * tab.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import unnamed.TextActivityFragment;

public class TextActivityTab extends ActivityTab {
    /**
     * Lets a parcel recreate a TextActivityTab instead of a base ActivityTab; all field handling
     * is in the superclass.
     */
    public static final Parcelable.Creator<TextActivityTab> CREATOR = new Parcelable.Creator<TextActivityTab>() {
        public TextActivityTab createFromParcel(Parcel parcel) {
            return new TextActivityTab(parcel);
        }

        public TextActivityTab[] newArray(int size) {
            return new TextActivityTab[size];
        }
    };

    public TextActivityTab(String title, String pageType, String actionType, String appContext, String presentationStyle) {
        super(title, pageType, actionType, appContext, presentationStyle);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    protected TextActivityTab(Parcel in) {
        super(in);
    }

    @Override
    public Fragment createFragment(ActivityMacroResponse response, ActivityPresenter presenter) {
        return TextActivityFragment.newInstance(response, presenter);
    }

    @Override
    public boolean isAvailable(ActivityMacroResponse response) {
        return response.getDataResults().containsKey("fbTextActivity");
    }

    @Override
    public void handleTab(ActivityTab tab, ActivityPresenter presenter) {
        // Unlike CallActivityTab's fixed page, the action is built from the tab passed in, which
        // need not be this object.
        presenter.loadActivity(toAction(tab));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
