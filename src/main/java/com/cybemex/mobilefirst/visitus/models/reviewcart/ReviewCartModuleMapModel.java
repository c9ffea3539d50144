/*
 * Extends the cart module map with the modules of the review cart screen: shipping method,
 * shipping, billing and alternate addresses, primary and secondary payment methods, order summary,
 * terms and conditions, and three deprecated agreements. Each module is parceled as a nested
 * Parcelable after the base cart module fields, and the private Parcel constructor reads them back
 * in the same order. Any module may be null, and the getters return whatever was set or
 * unparceled.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.cart.CartModuleMapModel;

public class ReviewCartModuleMapModel extends CartModuleMapModel {

	private ShippingMethodModel shippingMethod;
	private ShippingAddressModel shippingAddress;
	/**
	 * Billing and alternate addresses reuse the shipping address model type.
	 */
	private ShippingAddressModel billingAddress;
	private ShippingAddressModel alternateAddress;

	private PaymentMethodModel paymentMethod;

	private OrderSummaryModel orderSummary;
	private TermsConditionsModel termsConditions;
	/**
	 * The three deprecated agreements have setters only, but they are still written and read in
	 * the parcel, so removing them means changing both sides together.
	 */
	@Deprecated
	private AgreementModel firstAgreement;
	@Deprecated
	private AgreementModel secondAgreement;
	@Deprecated
	private AgreementModel thirdAgreement;

	/**
	 * Uses the same type as the primary payment method and is parceled last.
	 */
	private PaymentMethodModel secondaryPaymentMethod;

	/**
	 * Android builds instances from a parcel through this CREATOR, which calls the private Parcel
	 * constructor.
	 */
	public static Parcelable.Creator<ReviewCartModuleMapModel> CREATOR
			= new Parcelable.Creator<ReviewCartModuleMapModel>() {
		public ReviewCartModuleMapModel createFromParcel(Parcel in) {
			return new ReviewCartModuleMapModel(in);
		}

		public ReviewCartModuleMapModel[] newArray(int size) {
			return new ReviewCartModuleMapModel[size];
		}
	};

	public ReviewCartModuleMapModel() {
		//no argument constructor
	}

	/**
	 * Reads the modules in exactly the order writeToParcel writes them; each readParcelable uses
	 * the class loader of the expected type to rebuild the nested object.
	 */
	private ReviewCartModuleMapModel(Parcel in) {
		super(in);
		shippingMethod = in.readParcelable(ShippingMethodModel.class.getClassLoader());
		shippingAddress = in.readParcelable(ShippingAddressModel.class.getClassLoader());
		billingAddress = in.readParcelable(ShippingAddressModel.class.getClassLoader());
		alternateAddress = in.readParcelable(ShippingAddressModel.class.getClassLoader());

		paymentMethod = in.readParcelable(PaymentMethodModel.class.getClassLoader());
		orderSummary = in.readParcelable(OrderSummaryModel.class.getClassLoader());
		termsConditions = in.readParcelable(TermsConditionsModel.class.getClassLoader());
		firstAgreement = in.readParcelable(AgreementModel.class.getClassLoader());
		secondAgreement = in.readParcelable(AgreementModel.class.getClassLoader());
		thirdAgreement = in.readParcelable(AgreementModel.class.getClassLoader());
		secondaryPaymentMethod = in.readParcelable(PaymentMethodModel.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base cart fields go first, then each module in the same order the Parcel constructor
		// reads them; writeParcelable writes a null module in a form readParcelable reads back as
		// null.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(shippingMethod, flags);
		dest.writeParcelable(shippingAddress, flags);
		dest.writeParcelable(billingAddress, flags);
		dest.writeParcelable(alternateAddress, flags);

		dest.writeParcelable(paymentMethod, flags);
		dest.writeParcelable(orderSummary, flags);
		dest.writeParcelable(termsConditions, flags);
		dest.writeParcelable(firstAgreement, flags);
		dest.writeParcelable(secondAgreement, flags);
		dest.writeParcelable(thirdAgreement, flags);
		dest.writeParcelable(secondaryPaymentMethod, flags);

	}

	public ShippingMethodModel getShippingMethod() {
		return shippingMethod;
	}

	public void setShippingMethod(ShippingMethodModel shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

	public ShippingAddressModel getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(ShippingAddressModel shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public PaymentMethodModel getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(PaymentMethodModel paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public PaymentMethodModel getSecondaryPaymentMethod() {
		return secondaryPaymentMethod;
	}

	public void setSecondaryPaymentMethod(PaymentMethodModel secondaryPaymentMethod) {
		this.secondaryPaymentMethod = secondaryPaymentMethod;
	}

	public TermsConditionsModel getTermsConditions() {
		return termsConditions;
	}

	public void setTermsConditions(TermsConditionsModel termsConditions) {
		this.termsConditions = termsConditions;
	}

	public OrderSummaryModel getOrderSummary() {
		return orderSummary;
	}

	public void setOrderSummary(OrderSummaryModel orderSummary) {
		this.orderSummary = orderSummary;
	}

	public void setFirstAgreement(AgreementModel firstAgreement) {
		this.firstAgreement = firstAgreement;
	}

	public void setSecondAgreement(AgreementModel secondAgreement) {
		this.secondAgreement = secondAgreement;
	}

	public void setThirdAgreement(AgreementModel thirdAgreement) {
		this.thirdAgreement = thirdAgreement;
	}

	public ShippingAddressModel getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(ShippingAddressModel billingAddress) {
		this.billingAddress = billingAddress;
	}

	public ShippingAddressModel getAlternateAddress() {
		return alternateAddress;
	}

	public void setAlternateAddress(ShippingAddressModel alternateAddress) {
		this.alternateAddress = alternateAddress;
	}
}
