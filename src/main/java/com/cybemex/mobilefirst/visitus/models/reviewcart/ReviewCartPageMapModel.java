/*
 * Extends the cart page map with the pages of the review cart flow: shipping, billing, payment and
 * summary pages as plain page models, plus shipping, billing and alternate address pages. The
 * summary page backs the footer page accessors that this class overrides, so callers that ask for
 * the footer get this summary page. Every page is parceled after the base cart page fields, in the
 * same order on the write and read sides.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.cart.CartPageMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class ReviewCartPageMapModel extends CartPageMapModel {

	private PageModel shippingPage;

	private PageModel billingPage;

	private PageModel paymentPage;

	/**
	 * Read and written only through the overridden footer page accessors.
	 */
	private PageModel summaryPage;

	/**
	 * The three address pages share the ShippingAddressPageModel type and are parceled after the
	 * four plain pages.
	 */
	private ShippingAddressPageModel shippingAddressPage;

	private ShippingAddressPageModel billingAddressPage;

	private ShippingAddressPageModel alternateAddressPage;

	public static final Parcelable.Creator<ReviewCartPageMapModel> CREATOR = new Parcelable.Creator<ReviewCartPageMapModel>() {
		@Override public ReviewCartPageMapModel createFromParcel(Parcel source) {
			return new ReviewCartPageMapModel(source);
		}

		@Override public ReviewCartPageMapModel[] newArray(int size) {
			return new ReviewCartPageMapModel[size];
		}
	};

	/**
	 * The write order must match the Parcel constructor: shipping, billing, payment and summary
	 * pages, then the shipping, billing and alternate address pages.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(shippingPage, flags);
		dest.writeParcelable(billingPage, flags);
		dest.writeParcelable(paymentPage, flags);
		dest.writeParcelable(summaryPage, flags);
		dest.writeParcelable(shippingAddressPage, flags);
		dest.writeParcelable(billingAddressPage, flags);
		dest.writeParcelable(alternateAddressPage, flags);
	}

	public ReviewCartPageMapModel() {
		// no argument constructor
	}

	/**
	 * Reads each page with the class loader of its declared type; a page written as null comes
	 * back as null.
	 */
	protected ReviewCartPageMapModel(Parcel in) {
		super(in);
		shippingPage = in.readParcelable(PageModel.class.getClassLoader());
		billingPage = in.readParcelable(PageModel.class.getClassLoader());
		paymentPage = in.readParcelable(PageModel.class.getClassLoader());
		summaryPage = in.readParcelable(PageModel.class.getClassLoader());
		shippingAddressPage = in.readParcelable(ShippingAddressPageModel.class.getClassLoader());
		billingAddressPage = in.readParcelable(ShippingAddressPageModel.class.getClassLoader());
		alternateAddressPage = in.readParcelable(ShippingAddressPageModel.class.getClassLoader());
	}

	public PageModel getShippingPage() {
		return shippingPage;
	}

	public void setShippingPage(PageModel shippingPage) {
		this.shippingPage = shippingPage;
	}

	public PageModel getBillingPage() {
		return billingPage;
	}

	public void setBillingPage(PageModel billingPage) {
		this.billingPage = billingPage;
	}

	public PageModel getPaymentPage() {
		return paymentPage;
	}

	public void setPaymentPage(PageModel paymentPage) {
		this.paymentPage = paymentPage;
	}

	/**
	 * The footer page is stored in summaryPage, so the parent's footer getter returns the summary
	 * page for this class.
	 */
	@Override public PageModel getFooterPage() {
		return summaryPage;
	}

	/**
	 * Setting the footer page sets summaryPage, so the summary page is replaced.
	 */
	@Override public void setFooterPage(PageModel summaryPage) {
		this.summaryPage = summaryPage;
	}

	public ShippingAddressPageModel getShippingAddressPage() {
		return shippingAddressPage;
	}

	public void setShippingAddressPage(ShippingAddressPageModel shippingAddressPage) {
		this.shippingAddressPage = shippingAddressPage;
	}

	public void setBillingAddressPage(ShippingAddressPageModel billingAddressPage) {
		this.billingAddressPage = billingAddressPage;
	}

	public void setAlternateAddressPage(ShippingAddressPageModel alternateAddressPage) {
		this.alternateAddressPage = alternateAddressPage;
	}
}
