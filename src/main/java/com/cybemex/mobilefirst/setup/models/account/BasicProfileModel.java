/*
 * Profile page model holding description, section title, subtitle, caption and title text, page
 * actions, button links, two link pages, a page index and a popOnReturn flag. When handled, it
 * either pops back to and updates an existing fragment or pushes a fresh BasicProfileFragment,
 * depending on the flag set through setPopOnReturn. Parcel creation goes entirely through the
 * BaseResponse parcel constructor and the inherited writeToParcel.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

import unnamed.BasicProfileFragment;
import unnamed.LinksPage3;
import unnamed.LinksPage4;

public class BasicProfileModel extends BaseResponse {

    private String description;
    private String sectionTitle;
    private String subtitle;
    private String caption;
    private List<OpenPageAction> openPageActions;
    private List<ButtonAction> links;
    private String title;
    private LinksPage3 profileInfo;
    private LinksPage4 profileHelp;
    /**
     * Defaults to false, so a new model replaces the current fragment until setPopOnReturn(true)
     * is called.
     */
    private boolean popOnReturn;
    /**
     * Starts at 0; setPageIndex stores any int without a range check.
     */
    private int pageIndex = 0;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCaption(String caption) { this.caption = caption; }

    public List<OpenPageAction> getOpenPageActions() {
        return openPageActions;
    }

    public void setOpenPageActions(List<OpenPageAction> openPageActions) {
        this.openPageActions = openPageActions;
    }

    public List<ButtonAction> getLinks() {
        return links;
    }

    public void setLinks(List<ButtonAction> links) {
        this.links = links;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

	public LinksPage3 getProfileInfo() {
		return profileInfo;
	}

	public void setProfileInfo(LinksPage3 profileInfo) {
		this.profileInfo = profileInfo;
	}

	public LinksPage4 getProfileHelp() {
		return profileHelp;
	}

	public void setProfileHelp(LinksPage4 profileHelp) {
		this.profileHelp = profileHelp;
	}

    public BasicProfileModel(String pageType, String screenHeading, String controlName) {
        super(pageType, screenHeading, controlName);
    }

    /**
     * Reads only what the BaseResponse parcel constructor reads, so the fields here keep their
     * defaults after unparceling: popOnReturn is false and pageIndex is 0.
     */
    protected BasicProfileModel(Parcel in) {
        super(in);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Example: after setPopOnReturn(true), the event pops and updates an existing fragment
        // with this model and newInstance is not called. With the default false,
        // BasicProfileFragment.newInstance(this) replaces the current fragment.
        if (popOnReturn) {
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        } else {
            return ResponseHandlingEvent.createEventToReplaceFragment(BasicProfileFragment.newInstance(this), this);
        }
    }

    public void setPopOnReturn(boolean popOnReturn) {
        this.popOnReturn = popOnReturn;
    }

    /**
     * Rebuilds instances through the protected parcel constructor, so an unparceled model always
     * takes the replace branch above until the flag is set again.
     */
    public static final Creator<BasicProfileModel> CREATOR = new Creator<BasicProfileModel>() {
        @Override
        public BasicProfileModel createFromParcel(Parcel source) {
            return new BasicProfileModel(source);
        }

        @Override
        public BasicProfileModel[] newArray(int size) {
            return new BasicProfileModel[size];
        }
    };
}
