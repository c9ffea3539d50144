/*
 * Holds the memory page data, passes it across a Parcel, and builds the memory fragment from
 * itself. writeToParcel puts the base model's fields first and the page after them. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that order. The accessors each
 * read one value from the page: the heading, result titles and messages as maps, links, and test
 * categories. None of them works until setMemoryPage or unparceling has supplied a page.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.storagesection.DHCMobileFirstMemoryFragmentPage;

import java.util.HashMap;
import java.util.Map;

import unnamed.MemoryFragment;

public class DHCMobileFirstMemoryFragmentResponseModel extends DHCMobileFirstBaseModel
        implements Parcelable {

    //
    // ---
    // Constants
    // ---
    //

    public static final Parcelable.Creator<DHCMobileFirstMemoryFragmentResponseModel> CREATOR =
            new Parcelable.Creator<DHCMobileFirstMemoryFragmentResponseModel>() {
                @Override
                public DHCMobileFirstMemoryFragmentResponseModel createFromParcel(Parcel in) {
                    return readModel(in);
                }

                @Override
                public DHCMobileFirstMemoryFragmentResponseModel[] newArray(int size) {
                    return newModelArray(size);
                }

                public DHCMobileFirstMemoryFragmentResponseModel readModel(
                        Parcel in) {
                    return new DHCMobileFirstMemoryFragmentResponseModel(in);
                }

                public DHCMobileFirstMemoryFragmentResponseModel[] newModelArray(
                        int size) {
                    return new DHCMobileFirstMemoryFragmentResponseModel[size];
                }
            };

    //
    // ---
    // Local values
    // ---
    //

    private DHCMobileFirstMemoryFragmentPage memoryPage;

    //
    // ---
    // Constructors
    // ---
    //

    public DHCMobileFirstMemoryFragmentResponseModel(String pageType, String actionName) {
        super(pageType, actionName);
    }

    //Parcelable constructor
    protected DHCMobileFirstMemoryFragmentResponseModel(Parcel in) {
        super(in);

        // This follows super(in) because the base fields precede the page in the Parcel. A page
        // written as null reads back as null, and the page class's loader lets the Parcel resolve
        // its creator.
        memoryPage = in.readParcelable(DHCMobileFirstMemoryFragmentPage.class.getClassLoader());
    }

    @Override
    public Fragment createFragment() {
        super.createFragment();

        // The base createFragment step runs first, then the memory fragment is created with this
        // model.
        return MemoryFragment.newInstance(this);
    }

    //
    // ---
    // Parcelable Methods
    // ---
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeParcelable(memoryPage, flags);
    }

    //
    // ---
    // Getter / Setters
    // ---
    //

    public String getScreenHeading() {
        return memoryPage.getScreenHeading();
    }

    public Map<String, String> getSummaryMap() {
        // The page's result titles come back typed as Map. With no page set, this throws
        // NullPointerException.
        return memoryPage.getResultTitles();
    }

    public Map<String, String> getDetailMap() {
        return memoryPage.getResultMessages();
    }

    public void setMemoryPage(DHCMobileFirstMemoryFragmentPage page) {
        memoryPage = page;
    }

    public DHCMobileFirstLinkDetails[] getLinkDetails() {
        // This returns the page's link array with no copy made here.
        return memoryPage.getLinks();
    }

    public HashMap<String, TestCategory> getTestCategories() {
        return memoryPage.getCategories();
    }
}
