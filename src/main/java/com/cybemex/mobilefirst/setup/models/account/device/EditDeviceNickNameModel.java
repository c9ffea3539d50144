/*
 * Holds the edit-nickname page: labels, error and placeholder text, the nickname and confirm input
 * blocks, guideline info, submit and confirm text, and the open-page, primary and secondary
 * actions. Its own pageType field shadows BaseResponse's value through overridden accessors. The
 * response is always marked for caching, and when handled it replaces the fragment with the view
 * NickNameViewFactory builds from it.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.GuidelinesPage3;
import unnamed.MessageBlock;
import unnamed.NickNameViewFactory;

public class EditDeviceNickNameModel extends BaseResponse {

    private String pageType;
    private String title;
    private String nickNameLabel;
    private String nickNameError;
    private String nickNamePlaceholder;
    private String screenHeading;
    private MessageBlock nickNameField;
    private MessageBlock confirmField;
    private GuidelinesPage3 nickNameInfo;
    private String submitText;
    private String confirmText;
    private OpenPageAction openPage;
    private Action secondaryAction;
    private Action primaryAction;
    
    /**
     * The page type given here goes to BaseResponse and to this class's own field, which
     * getPageType() returns.
     */
    public EditDeviceNickNameModel(String pageType, String displayType,
                                   String pageTitle) {
        super(pageType, displayType, pageTitle);
        this.pageType = pageType;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The view is built from this object, so the input blocks and actions must be set before
        // the response is handled.
        return ResponseHandlingEvent.createEventToReplaceFragment(NickNameViewFactory.create(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Cached regardless of page type, unlike the landing and payment plan models, which force
        // caching only for "manageDevices".
        return true;
    }

    public static final Parcelable.Creator<EditDeviceNickNameModel> CREATOR = new Parcelable.Creator<EditDeviceNickNameModel>() {

		@Override
		public EditDeviceNickNameModel createFromParcel(Parcel source) {
			return new EditDeviceNickNameModel(source);
		}

		@Override
		public EditDeviceNickNameModel[] newArray(int size) {
			return new EditDeviceNickNameModel[size];
		}
	};
    
    /**
     * Reads only what BaseResponse's parcel constructor reads.
     */
    protected EditDeviceNickNameModel(Parcel in) {
        super(in);
    }
    
    /**
     * This class's own field rather than the superclass value, so any code that keys on the page
     * type sees only what the constructor or setPageType() stored.
     */
    @Override
    public String getPageType() {
	return pageType;
    }

    @Override
    public void setPageType(String pageType) {
	// Does not call super.setPageType, so any value BaseResponse holds stays as it was.
	this.pageType = pageType;
    }
    
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getNickNameLabel() {
        return nickNameLabel;
    }

    public void setNickNameLabel(String nickNameLabel) {
        this.nickNameLabel = nickNameLabel;
    }
    
    public String getNickNameError() {
        return nickNameError;
    }

    public void setNickNameError(String nickNameError) {
        this.nickNameError = nickNameError;
    }
    
    public String getNickNamePlaceholder() {
        return nickNamePlaceholder;
    }

    public void setNickNamePlaceholder(String nickNamePlaceholder) {
        this.nickNamePlaceholder = nickNamePlaceholder;
    }
    
    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public void setConfirmText(String confirmText) {
		this.confirmText = confirmText;
	}
    
	public MessageBlock getNickNameField() {
		return nickNameField;
	}

	public void setNickNameField(MessageBlock nickNameField) {
		this.nickNameField = nickNameField;
	}

	public MessageBlock getConfirmField() {
		return confirmField;
	}

	public void setConfirmField(MessageBlock confirmField) {
		this.confirmField = confirmField;
	}

	public GuidelinesPage3 getNickNameInfo() {
		return nickNameInfo;
	}

	public void setNickNameInfo(GuidelinesPage3 nickNameInfo) {
		this.nickNameInfo = nickNameInfo;
	}
	
	public String getSubmitText() {
		return submitText;
	}

	public void setSubmitText(String submitText) {
		this.submitText = submitText;
	}

	public OpenPageAction getOpenPage() {
		return openPage;
	}

	public void setOpenPage(OpenPageAction openPage) {
		this.openPage = openPage;
	}
	
	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}
	

}
