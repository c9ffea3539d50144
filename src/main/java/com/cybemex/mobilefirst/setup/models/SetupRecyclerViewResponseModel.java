/*
 * A setup response that lays out its header, a caller-supplied list of items and its footer as one
 * ordered list for a recycler view. The list always starts with the header and ends with the
 * footer. It is parcelled after the base response's fields and read back after them.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.SetupItemModel;

/**
 * Setup response model whose header, items and footer are shown in a recycler view
 */
public class SetupRecyclerViewResponseModel extends SetupBaseResponseModel {
    /**
     * Also holds the header and footer objects that the base class keeps in its own fields.
     */
    private List<SetupItemModel> recyclerViewItems = new ArrayList<>();

    /**
     * Instantiates a new SetupRecyclerViewResponseModel response model.
     *
     * @param header
     * @param page
     * @param setupItemsList
     * @param footer
     */
    public SetupRecyclerViewResponseModel(SetupHeaderModel header, SetupPageModel page,
                                          List<SetupItemModel> setupItemsList, SetupFooterModel footer, BusinessError businessError, Map<String, BaseResponse> pageMap) {
        // The base class is set up first. With three items the list has five entries: the header
        // at index 0, the items at indexes 1 to 3, and the footer at index 4. A null
        // setupItemsList throws a NullPointerException in addAll.
        super(header, page, footer, businessError, pageMap);

        recyclerViewItems.add(header);
        recyclerViewItems.addAll(setupItemsList);
        recyclerViewItems.add(footer);

    }

    public List<SetupItemModel> getRecyclerViewItems() {
        return recyclerViewItems;
    }

    public static final Creator<SetupRecyclerViewResponseModel> CREATOR = new Creator<SetupRecyclerViewResponseModel>() {
        @Override
        public SetupRecyclerViewResponseModel createFromParcel(final Parcel in) {
            return new SetupRecyclerViewResponseModel(in);
        }

        @Override
        public SetupRecyclerViewResponseModel[] newArray(final int size) {
            return new SetupRecyclerViewResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // Written after all the base fields, so the header and footer go into the Parcel twice:
        // once as base fields and once in the list.
        dest.writeList(recyclerViewItems);
    }

    /**
     * Each element is read separately, so the header and footer in the rebuilt list are different
     * instances from those returned by getHeader2 and getFooter.
     */
    protected SetupRecyclerViewResponseModel(final Parcel in) {
        super(in);
        recyclerViewItems = new ArrayList<>();
        in.readList(recyclerViewItems, SetupItemModel.class.getClassLoader());
    }
}
