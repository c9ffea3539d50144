/*
 * Generic response model for leaf pages: it holds a FragmentLeafPage and creates whichever
 * fragment class PageRouter maps to this model's page type. Both createFragment overloads delegate
 * to createPageFragment, which instantiates that class reflectively through its no-argument
 * constructor and passes this model in the fragment's arguments under the key model. The extras
 * variant reuses the caller's Bundle when one is given, so other arguments travel alongside the
 * model. The leaf page is written after the base fields when parcelled, and the heading, title,
 * subtitle, string and button getters all forward to it.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.FragmentLeafPage;

import java.util.HashMap;

import unnamed.MobileFirstBaseFragment;
import unnamed.PageRouter;

public class DHCMobileFirstFragmentLeafModel extends DHCMobileFirstBaseModel implements Parcelable {

    /**
     * Null until setLeafPage runs or a parcel with a page is read; each getter at the end
     * dereferences it.
     */
    private FragmentLeafPage leafPage;

    /**
     * Factory method used to create the page fragment.
     *
     * @return - The page fragment (androidx.fragment.app.Fragment).
     */
    @Override
    public Fragment createFragment(Bundle extras) {
        return createPageFragment(extras);
    }

    /**
     * Factory method used to create the page fragment.
     *
     * @return - The page fragment (androidx.fragment.app.Fragment).
     */
    @Override
    public Fragment createFragment() {
        return createPageFragment();
    }


    public MobileFirstBaseFragment createPageFragment() {
        // The base hook returns null; its result is not used.
        super.createFragment();

        // The class is chosen from the base response's page type, so one model type can back
        // different fragment classes.
        Class clazz = PageRouter.getPageClass(getPageType());
        MobileFirstBaseFragment frg = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor; if it throws one of
            // the caught exceptions the fragment stays null.
            frg = (MobileFirstBaseFragment) clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            // instantiation failure leaves the fragment null
        }

        Bundle args = new Bundle();
        // The fragment finds this model under the key model in its arguments.
        args.putParcelable("model",this);
        frg.setArguments(args);

        return frg;
    }

    public MobileFirstBaseFragment createPageFragment(Bundle extras) {
        super.createFragment();

        Class clazz = PageRouter.getPageClass(getPageType());
        MobileFirstBaseFragment frg = null;
        try {
            frg = (MobileFirstBaseFragment) clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            // instantiation failure leaves the fragment null
        }

        // With no extras a fresh Bundle is made; otherwise the model is added to the caller's
        // Bundle, which changes that Bundle and overwrites any entry already stored under model.
        if(extras == null) {
            Bundle args = new Bundle();
            args.putParcelable("model", this);
            frg.setArguments(args);
        } else {
            extras.putParcelable("model", this);
            frg.setArguments(extras);
        }

        return frg;
    }

    public DHCMobileFirstFragmentLeafModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    protected DHCMobileFirstFragmentLeafModel(Parcel in) {
        super(in);
        // Read after super(in) with FragmentLeafPage's class loader, matching the write order in
        // writeToParcel.
        leafPage = in.readParcelable(FragmentLeafPage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(leafPage, flags);
    }


    public static final Creator<DHCMobileFirstFragmentLeafModel> CREATOR = new Creator<DHCMobileFirstFragmentLeafModel>() {
        @Override
        public DHCMobileFirstFragmentLeafModel createFromParcel(Parcel in) {
            return new DHCMobileFirstFragmentLeafModel(in);
        }

        @Override
        public DHCMobileFirstFragmentLeafModel[] newArray(int size) {
            return new DHCMobileFirstFragmentLeafModel[size];
        }
    };

    public void setLeafPage(FragmentLeafPage leafPage) {
        this.leafPage = leafPage;
    }

    public String getScreenHeading() {
        return leafPage.getScreenHeading();
    }

    public HashMap<String, String> getTitles() {
        return leafPage.getResultTitles();
    }

    public HashMap<String, String> getSubtitles() {
        return leafPage.getResultMessages();
    }

    public HashMap<String,String> getExtraInfo6()
    {
        return leafPage.getStrings();
    }

    /**
     * Button details keyed by string, returned straight from the leaf page.
     */
    public HashMap<String,ButtonDetails> getButtonMap(){return  leafPage.getButtonMap();}
}
