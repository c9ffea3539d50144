/*
 * Model behind AccountLandingFragment. It holds a welcome message, mdn, greeting, account type and
 * number, a mini guide and a list of actions, on top of BaseResponse. It opts out of caching and
 * replaces the current fragment when handled. writeToParcel appends the five strings, then the
 * mini guide, then the action list after the superclass data, and the parcel constructor reads
 * them in that same sequence.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountLandingFragment;

public class AccountItemModel extends BaseResponse {

    private String welcomeMsg;

    private String mdn;

    private String usrGreeting;

    private HelperMiniGuide miniGuide;
    
    private String accountType; 

    private String accountNumber;

    private List<Action> itemList;


	public String getWelcomeMsg() {
		return welcomeMsg;
	}

	public void setWelcomeMsg(String welcomeMsg) {
		this.welcomeMsg = welcomeMsg;
	}

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getUsrGreeting() {
		return usrGreeting;
	}

	public void setUsrGreeting(String usrGreeting) {
		this.usrGreeting = usrGreeting;
	}

    public HelperMiniGuide getMiniGuide() {
        return miniGuide;
    }

    public void setMiniGuide(HelperMiniGuide miniGuide) {
        this.miniGuide = miniGuide;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public AccountItemModel(String pageType, String screenHeading,String controlName) {
		super(pageType, screenHeading,controlName);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(AccountLandingFragment.newInstance(this), this);
	}

    public void setItemList(List<Action> itemList) {
        this.itemList = itemList;
    }

    public List<Action> getItemList() {
        return itemList;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // The five strings go out in this fixed order: welcomeMsg, mdn, usrGreeting, accountType,
        // accountNumber. The constructor reads them in the same order, so any new field must be
        // added at the same position on both sides.
        out.writeString(welcomeMsg);
        out.writeString(mdn);
        out.writeString(usrGreeting);
        out.writeString(accountType);
        out.writeString(accountNumber);
        // The mini guide comes after all five strings, so the reader must take it after
        // accountNumber and before the list.
        out.writeParcelable(miniGuide, flags);
        // writeList stores each element generically, which is why reading it back needs Action's
        // class loader.
        out.writeList(itemList);

    }

    public static final Creator<AccountItemModel> CREATOR = new Creator<AccountItemModel>() {
        @Override
        public AccountItemModel createFromParcel(Parcel source) {
            return new AccountItemModel(source);
        }

        @Override
        public AccountItemModel[] newArray(int size) {
            return new AccountItemModel[size];
        }
    };

    protected AccountItemModel(Parcel in) {
        super(in);

        this.welcomeMsg = in.readString();
        this.mdn = in.readString();
        this.usrGreeting = in.readString();
        this.accountType = in.readString();
        this.accountNumber = in.readString();
        // The list is created before reading because readList fills an existing list instead of
        // returning one.
        itemList = new ArrayList<Action>();
        // Read between accountNumber and the list to match the write order; swapping this read
        // with readList would misalign the parcel.
        miniGuide = in.readParcelable(HelperMiniGuide.class.getClassLoader());
        in.readList(itemList, Action.class.getClassLoader());

    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Returns false, so this response is not marked for caching.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
