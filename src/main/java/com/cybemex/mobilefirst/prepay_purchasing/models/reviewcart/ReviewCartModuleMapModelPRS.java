/*
 * Extends the cart module map with the sections of a review cart screen. These are the shipping
 * method; the shipping, billing and pickup addresses; the payment method, order summary and terms;
 * an info section; a review order main model; and three deprecated agreements. Each section is a
 * nested model that is set and read through plain accessors. Parceling appends the nested models
 * after the base map fields, and the reader relies on the writer's order to put each one back in
 * its field.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.ReviewOrderMainModelPRS;

import unnamed.InfoSectionModel;

public class ReviewCartModuleMapModelPRS extends CartModuleMapModelPRS{

	private ShippingMethodModelPRS shippingMethod;
	/**
	 * The same address model type serves shipping, billing and pickup, so a value's role is marked
	 * by the field it sits in, not by its type.
	 */
	private ShippingAddressModelPRS shippingAddress;
	private ShippingAddressModelPRS billingAddress;
	private ShippingAddressModelPRS pickupAddress;
	private PaymentMethodModelPRS paymentMethod;
	private OrderSummaryModelPRS orderSummary;
	private TermsConditionsModelPRS termsConditions;
	private InfoSectionModel infoSectionModel;
	private ReviewOrderMainModelPRS reviewOrderMain;

	/** All three agreement attributes are deprecated */
	@Deprecated
	private AgreementModelPRS agreementOne;
	@Deprecated
	private AgreementModelPRS agreementTwo;
	@Deprecated
	private AgreementModelPRS agreementThree;

	/**
	 * Leaves every section null until its setter runs.
	 */
	public ReviewCartModuleMapModelPRS() {
		super();
	}

	/**
	 * Private, so a parcel rebuilds instances only through CREATOR. Base fields come first, then
	 * eleven nested models in the same order writeToParcel writes them. Each of them may be null.
	 */
	private ReviewCartModuleMapModelPRS(Parcel in) {
		super(in);
		// The three address slots share one class loader and are told apart only by position.
		// Reordering these reads without reordering the writes would silently swap shipping,
		// billing and pickup data.
		this.shippingMethod = in.readParcelable(ShippingMethodModelPRS.class.getClassLoader());
		this.shippingAddress = in.readParcelable(ShippingAddressModelPRS.class.getClassLoader());
		this.billingAddress = in.readParcelable(ShippingAddressModelPRS.class.getClassLoader());
		this.pickupAddress = in.readParcelable(ShippingAddressModelPRS.class.getClassLoader());
		this.paymentMethod = in.readParcelable(PaymentMethodModelPRS.class.getClassLoader());
		this.orderSummary = in.readParcelable(OrderSummaryModelPRS.class.getClassLoader());
		this.termsConditions = in.readParcelable(TermsConditionsModelPRS.class.getClassLoader());
		this.agreementOne = in.readParcelable(AgreementModelPRS.class.getClassLoader());
		this.agreementTwo = in.readParcelable(AgreementModelPRS.class.getClassLoader());
		this.agreementThree = in.readParcelable(AgreementModelPRS.class.getClassLoader());
		// A new parcelled field must be added at the same position here and in writeToParcel.
		this.reviewOrderMain = in.readParcelable(ReviewOrderMainModelPRS.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base map writes first, because the private parcel constructor calls super(in) before
		// it reads its own slots.
		super.writeToParcel(dest,flags);
		dest.writeParcelable(this.shippingMethod, flags);
		dest.writeParcelable(this.shippingAddress, flags);
		dest.writeParcelable(this.billingAddress, flags);
		dest.writeParcelable(this.pickupAddress, flags);
		dest.writeParcelable(this.paymentMethod, flags);
		dest.writeParcelable(this.orderSummary, flags);
		dest.writeParcelable(this.termsConditions, flags);
		// The deprecated agreements are still written. This keeps the parcel at the same eleven
		// slots, so the reader stays in step with the writer.
		dest.writeParcelable(this.agreementOne, flags);
		dest.writeParcelable(this.agreementTwo, flags);
		dest.writeParcelable(this.agreementThree, flags);
		dest.writeParcelable(this.reviewOrderMain, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * newArray only sizes the array; its entries start as null.
	 */
	public static Parcelable.Creator<ReviewCartModuleMapModelPRS> CREATOR = new Parcelable.Creator<ReviewCartModuleMapModelPRS>() {
		@Override
		public ReviewCartModuleMapModelPRS createFromParcel(Parcel source) {
			return new ReviewCartModuleMapModelPRS(source);
		}

		@Override
		public ReviewCartModuleMapModelPRS[] newArray(int size) {
			return new ReviewCartModuleMapModelPRS[size];
		}
	};

	/**
	 * Accessors store and hand back references exactly as given, with no null checks. Expect null
	 * for any section that was never set or that was parcelled as null.
	 */
	public ShippingMethodModelPRS getShippingMethod() {
		return shippingMethod;
	}

	public void setShippingMethod(ShippingMethodModelPRS shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

	public ShippingAddressModelPRS getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(ShippingAddressModelPRS shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public PaymentMethodModelPRS getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(PaymentMethodModelPRS paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public TermsConditionsModelPRS getTermsConditions() {
		return termsConditions;
	}

	public void setTermsConditions(TermsConditionsModelPRS termsConditions) {
		this.termsConditions = termsConditions;
	}

	public OrderSummaryModelPRS getOrderSummary() {
		return orderSummary;
	}

	public void setOrderSummary(OrderSummaryModelPRS orderSummary) {
		this.orderSummary = orderSummary;
	}

	/**
	 * These setters fill the agreement slots, which writeToParcel then carries along with the
	 * other sections.
	 */
	public void setAgreementOne(final AgreementModelPRS agreementOne) { this.agreementOne = agreementOne; }

	public void setAgreementTwo(final AgreementModelPRS agreementTwo) { this.agreementTwo = agreementTwo; }

	public void setAgreementThree(final AgreementModelPRS agreementThree) { this.agreementThree = agreementThree; }

	/**
	 * Billing data uses the shipping address model type. The getter returns the stored reference
	 * itself.
	 */
	public ShippingAddressModelPRS getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(ShippingAddressModelPRS billingAddress) {
		this.billingAddress = billingAddress;
	}

	public ShippingAddressModelPRS getPickupAddress() {
		return pickupAddress;
	}

	public void setPickupAddress(ShippingAddressModelPRS pickupAddress) {
		this.pickupAddress = pickupAddress;
	}

	public ReviewOrderMainModelPRS getReviewOrderMain() {
		return reviewOrderMain;
	}

	public void setReviewOrderMain(ReviewOrderMainModelPRS reviewOrderMain) {
		this.reviewOrderMain = reviewOrderMain;
	}

	public InfoSectionModel getInfoSectionModel() {
		return infoSectionModel;
	}

	public void setInfoSectionModel(InfoSectionModel infoSectionModel) {
		this.infoSectionModel = infoSectionModel;
	}
}
