/*
 * Response model for an assessment screen: it pairs the base page type and title with an
 * AssessmentFragmentPage and builds the RoomAssessmentFragment that shows it. The page is set
 * after construction through setAssessmentPage, or restored from a Parcel, where it is written
 * after the base fields as a nested Parcelable. The heading, titles, subtitles, buttons and
 * extra-string getters each forward to that page, so they need it set first and throw a
 * NullPointerException while it is null.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.AssessmentFragmentPage;

import java.util.HashMap;

import unnamed.RoomAssessmentFragment;

public class DHCMobileFirstAssessmentModel extends DHCMobileFirstBaseModel implements Parcelable {
    /**
     * Stays null after the String constructor until setAssessmentPage is called or a parcel
     * carrying a page is read.
     */
    AssessmentFragmentPage assessmentPage;

    public DHCMobileFirstAssessmentModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }
    protected DHCMobileFirstAssessmentModel(Parcel in) {
        super(in);
        // Loaded with AssessmentFragmentPage's class loader so the nested Parcelable class can be
        // found; this read must follow super(in) because writeToParcel writes the page after the
        // base fields.
        assessmentPage = in.readParcelable(AssessmentFragmentPage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(assessmentPage, flags);
    }
    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DHCMobileFirstAssessmentModel> CREATOR = new Creator<DHCMobileFirstAssessmentModel>() {
        @Override
        public DHCMobileFirstAssessmentModel createFromParcel(Parcel in) {
            return new DHCMobileFirstAssessmentModel(in);
        }

        @Override
        public DHCMobileFirstAssessmentModel[] newArray(int size) {
            return new DHCMobileFirstAssessmentModel[size];
        }
    };

    public AssessmentFragmentPage getAssessmentPage() {
        return assessmentPage;
    }

    public void setAssessmentPage(AssessmentFragmentPage assessmentPage) {
        this.assessmentPage = assessmentPage;
    }

    /**
     * Factory method used to create the page fragment.
     *
     * @return - The page fragment (androidx.fragment.app.Fragment).
     */
    @Override
    public Fragment createFragment() {
        // The base call returns null and its result is dropped; the fragment is built from this
        // whole model, not from the page alone.
        super.createFragment();

        return RoomAssessmentFragment.newInstance(this);
    }

    public String getScreenHeading() {
        return assessmentPage.getScreenHeading();
    }

    public HashMap<String, String> getTitles() {
        return assessmentPage.getResultTitles();
    }

    public HashMap<String, String> getSubtitles() {
        return assessmentPage.getResultMessages();
    }

    public HashMap<String, ButtonDetails> getButtons() {
        return assessmentPage.getButtonMap();
    }

    /**
     * Returns whatever the page's getStrings gives, exposed under this name.
     */
    public HashMap<String, String> getExtraInfo5() {
        return assessmentPage.getStrings();
    }
}
