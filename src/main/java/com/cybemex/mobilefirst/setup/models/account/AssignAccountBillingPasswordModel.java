/*
 * Billing password page model holding message, title, subheading, body, button, link and footnote
 * text, plus a PageButtons help entry. When handled, it replaces the current fragment with
 * AssignAccountBillingPasswordFragment. It keeps its own pageType and screenHeading fields beside
 * the values handed to the two-argument BaseResponse constructor. Parcel creation goes through the
 * BaseResponse parcel constructor and the inherited writeToParcel.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AssignAccountBillingPasswordFragment;
import unnamed.PageButtons;

public class AssignAccountBillingPasswordModel extends BaseResponse {
	/**
	 * This is a field separate from whatever BaseResponse keeps. getPageType and setPageType are
	 * overridden below to read and write this field.
	 */
	private String pageType;
	private String message;
	private PageButtons passwordHelp;
	private String title;
	private String subHeading;
	private String bodyText;
	private String buttonText;
	/**
	 * This is also a field of this class; getScreenHeading and setScreenHeading below read and
	 * write this field, not the heading passed to super.
	 */
	private String screenHeading;
	private String linkText;
	private String linkUrl;
	private String footnote;
	/**
	 * Because this overrides the superclass accessor, any caller of getPageType on this model gets
	 * this field, which holds only what setPageType stored.
	 */
	@Override
	public String getPageType() {
		return pageType;
	}

	@Override
	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public PageButtons getPasswordHelp() {
		return passwordHelp;
	}

	public void setPasswordHelp(PageButtons passwordHelp) {
		this.passwordHelp = passwordHelp;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public String getSubHeading() {
		return subHeading;
	}

	public void setSubHeading(String subHeading) {
		this.subHeading = subHeading;
	}
	public String getBodyText() {
		return bodyText;
	}

	public void setBodyText(String bodyText) {
		this.bodyText = bodyText;
	}
	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}
	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	/**
	 * The constructor of BaseResponse model
	 * 
	 * @param pageType
	 * @param screenHeading
	 */
	public AssignAccountBillingPasswordModel(String pageType,
			String screenHeading) {
		// Uses the two-argument BaseResponse constructor, which takes no control name.
		super(pageType, screenHeading);
	}
	 public String getLinkText() {
			return linkText;
		}

		public void setLinkText(String linkText) {
			this.linkText = linkText;
		}

		public void setLinkUrl(String linkUrl) {
			this.linkUrl = linkUrl;
		}

		public String getFootnote() {
			return footnote;
		}

		public void setFootnote(String footnote) {
			this.footnote = footnote;
		}
	
    // 1. public constructor
    public AssignAccountBillingPasswordModel (Parcel in) {
        // Public, unlike the protected parcel constructors of the sibling models. It reads only
        // what the BaseResponse parcel constructor reads, which lines up with the inherited
        // writeToParcel since none is overridden here.
        super(in);
    }

    public static final Creator<AssignAccountBillingPasswordModel > CREATOR = new Creator<AssignAccountBillingPasswordModel>() {
        @Override
        public AssignAccountBillingPasswordModel createFromParcel(Parcel source) {
            return new AssignAccountBillingPasswordModel(source);
        }

        @Override
        public AssignAccountBillingPasswordModel[] newArray(int size) {
            return new AssignAccountBillingPasswordModel[size];
        }
    };
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates the fragment from this model, so the fragment reads its text through the getters
        // above.
        return ResponseHandlingEvent.createEventToReplaceFragment(AssignAccountBillingPasswordFragment.newInstance(this), this);
    }

}
