/*
 * Wraps a country list page as a response. getPageModel exposes that page, and
 * buildResponseHandlingEven turns the response into an event built by
 * createReplaceFragmentEventInBackStack around a new IntlCountryListFragment. After the superclass
 * data, the page is written to the Parcel and read back from the same position.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.IntlCountryListFragment;

public class IntlCountyListModel extends BaseResponse {
    private IntlCountryListPageModel countryListPage;

    @Override
    public PageModel getPageModel() {
        return getCountryListPage();
    }

    protected IntlCountyListModel(Parcel in) {
        super(in);
        // countryListPage comes back null if none was set before the write.
        countryListPage = in.readParcelable(IntlCountryListPageModel.class.getClassLoader());
    }

    /**
     * countryListPage stays null until setCountryListPage runs, so getPageModel returns null
     * before then.
     */
    public IntlCountyListModel(String result, String message) {
        super(result, message);
    }

    public IntlCountryListPageModel getCountryListPage() {
        return countryListPage;
    }

    public void setCountryListPage(IntlCountryListPageModel countryListPage) {
        this.countryListPage = countryListPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(countryListPage, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
            IntlCountryListFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IntlCountyListModel> CREATOR = new Parcelable.Creator<IntlCountyListModel>() {
        @Override
        public IntlCountyListModel createFromParcel(Parcel source) {
            return new IntlCountyListModel(source);
        }

        @Override
        public IntlCountyListModel[] newArray(int size) {
            return new IntlCountyListModel[size];
        }
    };

}
