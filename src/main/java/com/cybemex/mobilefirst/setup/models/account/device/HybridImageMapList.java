/*
 * Holds display and order details for one plan or device entry: mostly strings, a few flags, an
 * int type, an Action and a list of dialer links. It also lets Android move the entry between
 * components as a Parcel. The Parcel constructor and writeToParcel must handle the same fields in
 * exactly the same order, because a Parcel carries no field names, so a new field has to go at the
 * same position in both. Booleans travel as single bytes, the action as a tagged value and the
 * links as a typed list. An entry made with the no-argument constructor starts with every field
 * null, zero or false, except showProgressBar, which starts true.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;

import java.util.List;

public class HybridImageMapList implements Parcelable {
	
	private String planName;
	private String description;
	private String thumbnailUrl;
	private String imageName;
	private boolean selected;
	private String buttonLabel;
	private int type;
	private String phoneNumber;
	/**
	 * Filled through setMdn, and parceled right after phoneNumber in both directions.
	 */
	private String mobileDirectoryNumber;
	private String productName;
	private String lineName;
	private String planCode;
	private String deviceName;
	private String deviceId;
	private String billingPlan;
	private String simNumber;
	private String price;
	private String discount;
	private String contractTerm;
	private String promoText;
	private boolean wasEligible;
	private boolean isPrepaid;
	private Action primaryAction;
	private String serialNumber;
	/**
	 * Starts true, so a freshly constructed entry shows the progress bar until
	 * setShowProgressBar(false) is called; the Parcel constructor overwrites it with whatever
	 * value was sent.
	 */
	private boolean showProgressBar=true;
	private String deviceModel;
	private String deviceColor;
	private String accountType;
	private boolean isTradeIn;
	private String shippingAddress;
	private String footerText;
	private String legalText;
	private String helpText;
	/**
	 * Parceled as a typed list through LegacyOpenDialerAction.CREATOR, so every element must be a
	 * LegacyOpenDialerAction; a null list is written as a count of -1 and read back as null.
	 */
	private List<LegacyOpenDialerAction> links;
	private String orderId;
	private String receiptText;
	private String warningText;
	private boolean autoRenew;
	private String referenceCode;
	private String status;

	public String getPlanName() {
		return planName;
	}
	
	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public void setSelected(boolean selected){
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	public String getButtonLabel() {
		return buttonLabel;
	}

	public void setButtonLabel(String buttonLabel) {
		this.buttonLabel = buttonLabel;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	/**
	 * Stores the value in mobileDirectoryNumber, the field this setter fills.
	 */
	public void setMdn(String mdn) {
		this.mobileDirectoryNumber = mdn;
	}

	public String getProductName() {
		return productName;
	}
	
	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getLineName() {
		return lineName;
	}
	
	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;   
	}

	public String getDeviceName() {
		return deviceName;
	}
	
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getBillingPlan() {
		return billingPlan;
	}
	
	public void setBillingPlan(String billingPlan) {
		this.billingPlan = billingPlan;
	}

	public String getSimNumber() {
		return simNumber;
	}
	
	public void setSimNumber(String simNumber) {
		this.simNumber = simNumber;
	}

	public String getPrice() {
		return price;
	}
	
	public void setPrice(String price) {
		this.price = price;
	}

	public String getDiscount() {
		return discount;
	}
	
	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getContractTerm() {
		return contractTerm;
	}
	
	public void setContractTerm(String contractTerm) {
		this.contractTerm = contractTerm;
	}

	public String getPromoText() {
		return promoText;
	}
	
	public void setPromoText(String promoText) {
		this.promoText = promoText;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}
	
	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}

	public boolean isShowProgressBar() {
		return showProgressBar;
	}

	public void setShowProgressBar(boolean showProgressBar) {
		this.showProgressBar = showProgressBar;
	}
	

	/**
	 * Returning 0 declares that the parcel written by this class holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Android finds this static field by name to rebuild entries; createFromParcel delegates to
	 * the Parcel constructor and newArray sizes arrays for bulk reads.
	 */
	public static final Creator<HybridImageMapList> CREATOR = new Creator<HybridImageMapList>() {

		@Override
		public HybridImageMapList createFromParcel(Parcel source) {
			return new HybridImageMapList(source);
		}

		@Override
		public HybridImageMapList[] newArray(int size) {
			return new HybridImageMapList[size];
		}
	};

	/**
	 * Gives an empty entry for callers to fill through the setters before it is shown or parceled.
	 */
	public HybridImageMapList() {
		super();
	}
	
	/**
	 * Reads fields in the exact order writeToParcel writes them. For example, imageName is read
	 * before thumbnailUrl because it is written first, even though the fields are declared the
	 * other way round; swapping either side would put each value into the other field.
	 */
	public HybridImageMapList(Parcel source) {
		super();
		this.planName = source.readString();
		this.description = source.readString();
		this.imageName = source.readString();
		this.thumbnailUrl = source.readString();
		// A byte of 0 becomes false and any other value true, matching the 1 or 0 written for each
		// boolean.
		this.selected = source.readByte() != 0;
		this.buttonLabel = source.readString();
		this.type = source.readInt();
		this.phoneNumber = source.readString();
		this.mobileDirectoryNumber = source.readString();
		this.productName = source.readString();
		this.lineName = source.readString();
		this.planCode = source.readString();
		this.deviceName = source.readString();
		this.deviceId = source.readString();
		this.billingPlan = source.readString();
		this.simNumber = source.readString();
		this.price = source.readString();
		this.discount = source.readString();
		this.contractTerm = source.readString();
		this.promoText = source.readString();
		this.wasEligible = source.readByte() != 0;
		this.isPrepaid = source.readByte() != 0;
		// readValue uses the type tag stored by writeValue, so a null action comes back as null;
		// the Action class loader lets the concrete Action class be found.
		this.primaryAction = (Action) source.readValue(Action.class.getClassLoader());
		this.serialNumber = source.readString();
		this.deviceModel = source.readString();
		this.showProgressBar = source.readByte() != 0;
		this.deviceColor= source.readString();
		this.accountType= source.readString();
		this.isTradeIn= source.readByte() != 0;
		this.shippingAddress= source.readString();
		this.footerText= source.readString();
		this.legalText= source.readString();
		this.helpText= source.readString();
		// Consumes the count written by writeTypedList and then each element through
		// LegacyOpenDialerAction.CREATOR; a count of -1 yields null.
		this.links = source.createTypedArrayList(LegacyOpenDialerAction.CREATOR);
		this.orderId= source.readString();
		this.receiptText= source.readString();
		this.warningText=source.readString();
		// referenceCode and then autoRenew close the record, mirroring the last two writes;
		// reordering either side shifts every later read.
		this.referenceCode=source.readString();
		this.autoRenew= source.readByte() != 0;
	}
	//Marshalling to a  parcel
	@Override
	public void writeToParcel(Parcel parcel, int parcelableFlags) {
		// Each write here must stay in step with the matching read in the Parcel constructor,
		// position for position, down to the final autoRenew byte.
		parcel.writeString(planName);
		parcel.writeString(description);
		parcel.writeString(imageName);
		parcel.writeString(thumbnailUrl);
		// selected is sent as byte 1 for true and 0 for false, the same convention used for every
		// boolean below.
		parcel.writeByte((byte) (selected ? 1 : 0));
		parcel.writeString(buttonLabel);
		parcel.writeInt(type);
		parcel.writeString(phoneNumber);
		parcel.writeString(mobileDirectoryNumber);
		parcel.writeString(productName);
		parcel.writeString(lineName);
		parcel.writeString(planCode);
		parcel.writeString(deviceName);
		parcel.writeString(deviceId);
		parcel.writeString(billingPlan);
		parcel.writeString(simNumber);
		parcel.writeString(price);
		parcel.writeString(discount);
		parcel.writeString(contractTerm);
		parcel.writeString(promoText);
		parcel.writeByte((byte) (wasEligible ? 1 : 0));
		parcel.writeByte((byte) (isPrepaid ? 1 : 0));
		// writeValue stores a type tag before the object so readValue can rebuild it; a null
		// primaryAction is stored as a null tag.
		parcel.writeValue(primaryAction);
		parcel.writeString(serialNumber);
		parcel.writeString(deviceModel);
		parcel.writeByte((byte) (showProgressBar ? 1 : 0));
		parcel.writeString(deviceColor);
		parcel.writeString(accountType);
		parcel.writeByte((byte) (isTradeIn ? 1 : 0));
		parcel.writeString(shippingAddress);
		parcel.writeString(footerText);
		parcel.writeString(legalText);
		parcel.writeString(helpText);
		// Writes the element count, or -1 for a null list, followed by each link's own parcel
		// form.
		parcel.writeTypedList(links);
		parcel.writeString(orderId);
		parcel.writeString(receiptText);
		parcel.writeString(warningText);
		parcel.writeString(referenceCode);
		parcel.writeByte((byte) (autoRenew ? 1 : 0));
	}
	  
	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getDeviceColor() {
		return deviceColor;
	}

	public void setDeviceColor(String color) {
		this.deviceColor = color;
	}
	
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	
	public String getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(String shippingAddress) {
		this.shippingAddress = shippingAddress;
	}
	
	public String getFooterText() {
		return footerText;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}
	
	public String getLegalText() {
		return legalText;
	}

	public void setLegalText(String legalText) {
		this.legalText = legalText;
	}
	
	public String getHelpText() {
		return helpText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}
	
	public List<LegacyOpenDialerAction> getLinks() {
		return links;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list appear here and in the next
	 * parcel write.
	 */
	public void setLinks(List<LegacyOpenDialerAction> links) {
		this.links = links;
	}
	
	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public String getReceiptText() {
		return receiptText;
	}

	public void setReceiptText(String receiptText) {
		this.receiptText = receiptText;
	}

	public String getWarningText() {
		return warningText;
	}

	public void setWarningText(String warningText) {
		this.warningText = warningText;
	}

	public boolean isAutoRenew() {
		return autoRenew;
	}

	public void setAutoRenew(boolean autoRenew) {
		this.autoRenew = autoRenew;
	}

	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}

	public String getReferenceCode() {
		return referenceCode;
	}
}
