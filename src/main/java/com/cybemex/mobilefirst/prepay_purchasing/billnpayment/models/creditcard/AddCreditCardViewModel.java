/*
 * Holds the data for the add-credit-card screen. This covers message titles, controls, primary and
 * secondary page actions and a scan result, plus optional extras: token, heading, autopay status,
 * action map, attributes, card regex and kount. The public constructor fills the five final
 * members, and setters fill the rest afterwards. Writing to and reading from a Parcel follow one
 * fixed order covering eleven members. The static getMonths and getMonthOptions build the month
 * choices.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay_purchasing.commons.models.PrepayCardRegexModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.HashMap;
import java.util.Map;

import unnamed.ProductDetailUtils;

/**
 * The Class AddCreditCardViewModel is the model for adding a credit card.
 * 
 * 
 */
public class AddCreditCardViewModel implements Parcelable {

	private final CreditCardMsgTitle msgTitle;
	private final CreditCardControls controls;
	private final OpenPageAction primaryPageAction;
	private final OpenPageAction secondaryPageAction;
	private final ScanCreditCardResponse scanResponse;
	/**
	 * shouldEncrypt and enabled are not part of the Parcel form, so an unparcelled copy holds
	 * false for both.
	 */
	private boolean shouldEncrypt;
	private boolean enabled;
	private String token;
	private String screenHeading;
	private AutoPayStatusMapModel autoPayStatus;
	private ActionMapModel actionMap;
	private Action action;
	private Map<String, String> attributes;
	/**
	 * cardRegex and kount are also left out of the Parcel form, so an unparcelled copy holds null
	 * for them.
	 */
	private PrepayCardRegexModel cardRegex;
	private KountControl kount;

	/** The months */
	public static String[] getMonths() {
		// Index mMonth - 1 holds the two-digit month: 1 becomes "01", 9 becomes "09", and 10 to 12
		// stay as they are, giving "01" through "12".
		String MonthBuffer[] = new String[12];
		int mMonth = 0;
		for (mMonth = 1; mMonth <= 12; mMonth++) {
			if (mMonth <= 9) {
				MonthBuffer[mMonth - 1] = String.format("0%d", mMonth);
			} else {
				MonthBuffer[mMonth - 1] = String.format("%d", mMonth);
			}
		}

		return MonthBuffer;
	}

	/** The month options */
	public static String[] getMonthOptions() {
		// There are thirteen slots: index 0 holds the placeholder "MM", and indexes 1 to 12
		// receive the twelve values from getMonths in order, so month[1] is "01" and month[12] is
		// "12".
		String month[] = new String[13];
		int i = 0;
		month[i++] = "MM";

		for (String current : getMonths()) {
			month[i++] = current;
		}
		return month;
	}

	/**
	 * Class constructor
	 * 
	 * @param in
	 *            Parcel, AddCreditCardViewModel
	 */
	protected AddCreditCardViewModel(Parcel in) {
		// Reads must follow writeToParcel's order exactly: the five final members, action, the
		// attribute map, token, screenHeading, autoPayStatus, then actionMap.
		msgTitle = in.readParcelable(CreditCardMsgTitle.class.getClassLoader());
		controls = in.readParcelable(CreditCardControls.class.getClassLoader());
		primaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		secondaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		scanResponse = in.readParcelable(ScanCreditCardResponse.class.getClassLoader());
		action = in.readParcelable(OpenPageAction.class.getClassLoader());
		// The map is created before reading, so attributes is never null after unparcelling; the
		// public constructor leaves it null until setAttributes is called.
		attributes = new HashMap<String, String>();
		ProductDetailUtils.readStringMapFromParcel(in, attributes);
		token = in.readString();
		screenHeading = in.readString();
		autoPayStatus = in.readParcelable(AutoPayStatusMapModel.class.getClassLoader());
		actionMap = in.readParcelable(ActionMap.class.getClassLoader());
	}

	/**
	 * Class constructor
	 * 
	 * @param msgTitle
	 *            , CreditCardMsgTitle
	 * @param controls
	 *            , CreditCardControls
	 * @param primaryPageAction
	 *            , OpenPageAction
	 * @param secondaryPageAction
	 *            , OpenPageAction
	 * @param scanResponse
	 *            , ScanCreditCardResponse
	 */
	public AddCreditCardViewModel(CreditCardMsgTitle msgTitle, CreditCardControls controls,
			OpenPageAction primaryPageAction, OpenPageAction secondaryPageAction, ScanCreditCardResponse scanResponse) {
		// Only these five are set here; action, attributes, token and the other extras stay null
		// or false until their setters run.
		this.msgTitle = msgTitle;
		this.controls = controls;
		this.primaryPageAction = primaryPageAction;
		this.secondaryPageAction = secondaryPageAction;
		this.scanResponse = scanResponse;

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(msgTitle, flags);
		dest.writeParcelable(controls, flags);
		dest.writeParcelable(primaryPageAction, flags);
		dest.writeParcelable(secondaryPageAction, flags);
		dest.writeParcelable(scanResponse, flags);
		dest.writeParcelable(action, flags);
		// ProductDetailUtils writes the map here, and the Parcel constructor reads it back at the
		// same position with readStringMapFromParcel.
		ProductDetailUtils.writeStringMapToParcel(dest, flags, attributes);
		dest.writeString(token);
		dest.writeString(screenHeading);
		dest.writeParcelable(autoPayStatus, flags);
		dest.writeParcelable(actionMap, flags);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * @return the msgTitle
	 */
	public CreditCardMsgTitle getMsgTitle() {
		return msgTitle;
	}

	/**
	 * @return the controls
	 */
	public CreditCardControls getControls() {
		return controls;
	}

	/**
	 * Gets the primary page action.
	 * 
	 * @return the primary page action
	 */
	public OpenPageAction getPrimaryPageAction() {
		return primaryPageAction;
	}

	/**
	 * Gets the secondary page action.
	 * 
	 * @return the secondary page action
	 */

	public OpenPageAction getSecondaryPageAction() {
		return secondaryPageAction;
	}

	/**
	 * Gets the scan response.
	 * 
	 * @return the scan response
	 */
	public ScanCreditCardResponse getScanResponse() {
		return scanResponse;
	}

	/**
	 * CREATOR rebuilds instances through the protected Parcel constructor; newArray only allocates
	 * an empty array of the given size.
	 */
	public static final Creator<AddCreditCardViewModel> CREATOR = new Creator<AddCreditCardViewModel>() {
		public AddCreditCardViewModel createFromParcel(Parcel in) {
			return new AddCreditCardViewModel(in);
		}

		public AddCreditCardViewModel[] newArray(int size) {
			return new AddCreditCardViewModel[size];
		}
	};

	/**
	 * Setter - Sets action instance.
	 * 
	 * @param action
	 *            the Action.
	 */
	public void setAction(Action action) {
		this.action = action;
	}

	/**
	 * The Getter: Get the action object.
	 * 
	 * @return action.
	 */

	public Action getAction() {
		return action;
	}

	/**
	 * Setter - Sets attribute value map instance.
	 * 
	 * @param attributes
	 *            the attributes map.
	 */
	public void setAttributes(Map<String, String> attributes) {
		// The map is stored by reference, so later changes the caller makes to it show through
		// getAttributes.
		this.attributes = attributes;
	}

	/**
	 * Gets the attributes.
	 * 
	 * @return the attributes
	 */
	public Map<String, String> getAttributes() {
		return attributes;
	}

	public PrepayCardRegexModel getCardRegex() {
		return cardRegex;
	}

	public void setCardRegex(PrepayCardRegexModel cardRegex) {
		this.cardRegex = cardRegex;
	}

	/**
	 * Sets the shouldEncrypt
	 *
	 * @param encrypt the shouldEncrypt
	 */
	public void setShouldEncrypt(boolean encrypt) {
		shouldEncrypt = encrypt;
	}

	/**
	 * Sets the enabled
	 *
	 * @param enabledParam the enabled
	 */
	public void setEnabled(boolean enabledParam) {
		enabled = enabledParam;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * token has no getter in this class; it is carried only through the Parcel.
	 */
	public void setToken(String mToken) {
		this.token = mToken;
	}

	public AutoPayStatusMapModel getAutoPayStatus() {
		return autoPayStatus;
	}

	public void setAutoPayStatus(AutoPayStatusMapModel autoPayStatus) {
		this.autoPayStatus = autoPayStatus;
	}

	public ActionMapModel getActionMap() {
		return actionMap;
	}

	public void setActionMap(ActionMapModel actionMap) {
		this.actionMap = actionMap;
	}

	public KountControl getKount() {
		return kount;
	}

	public void setKount(KountControl kount) {
		this.kount = kount;
	}
}
