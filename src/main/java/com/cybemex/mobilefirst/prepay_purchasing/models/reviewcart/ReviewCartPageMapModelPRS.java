/*
 * Extends the cart page map with review cart pages: four generic page slots, two more generic
 * pages, pages for shipping, billing and pickup address entry, and two empty-cart alert pages. One
 * of the generic slots, pageFour2, backs the base type's page-six accessors, so code that works
 * with the base map reaches it under that name. Parceling appends the eleven nested pages after
 * the base map fields, and the constructor reads them back in the writer's order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartPageMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class ReviewCartPageMapModelPRS extends CartPageMapModelPRS {

	/**
	 * Passes a parcel to the protected constructor, which reads the base fields first and then the
	 * eleven pages.
	 */
	public static final Parcelable.Creator<ReviewCartPageMapModelPRS> CREATOR
			= new Parcelable.Creator<ReviewCartPageMapModelPRS>() {

		@Override
		public ReviewCartPageMapModelPRS createFromParcel(final Parcel source) {
			return new ReviewCartPageMapModelPRS(source);
		}

		@Override
		public ReviewCartPageMapModelPRS[] newArray(final int size) {
			return new ReviewCartPageMapModelPRS[size];
		}
	};

	/********************
	 * Attributes
	 ********************/
	private PageModel pageOne2;
	private PageModel pageTwo2;
	private PageModel pageThree2;
	private PageModel pageFour2;

	/**
	 * pageSeven and pageEight are declared before the address pages but come last in the parcel.
	 * The two methods must share the parcel order, not the declaration order.
	 */
	private PageModel pageSeven;
	private PageModel pageEight;

	private ShippingAddressPageModelPRS shippingAddressPage;
	private ShippingAddressPageModelPRS billingAddressPage;
	private ShippingAddressPageModelPRS pickupAddressPage;
	private EmptyCartAlertPageModelPRS emptyCartAlertPage;
	private EmptyCartAlertPageModelPRS emptyCartAlertPageTwo;

	public ReviewCartPageMapModelPRS() {
		super();
	}

	protected ReviewCartPageMapModelPRS(final Parcel in) {
		super(in);
		// Each read passes the class loader of the field's declared type. A page written as null
		// reads back as null.
		this.pageOne2 = in.readParcelable(PageModel.class.getClassLoader());
		this.pageTwo2 = in.readParcelable(PageModel.class.getClassLoader());
		this.pageThree2 = in.readParcelable(PageModel.class.getClassLoader());
		this.pageFour2 = in.readParcelable(PageModel.class.getClassLoader());
		this.shippingAddressPage = in.readParcelable(ShippingAddressPageModelPRS.class.getClassLoader());
		this.billingAddressPage = in.readParcelable(ShippingAddressPageModelPRS.class.getClassLoader());
		this.pickupAddressPage = in.readParcelable(ShippingAddressPageModelPRS.class.getClassLoader());
		this.emptyCartAlertPage = in.readParcelable(EmptyCartAlertPageModelPRS.class.getClassLoader());
		this.emptyCartAlertPageTwo = in.readParcelable(EmptyCartAlertPageModelPRS.class.getClassLoader());
		// These two are read after the alert pages because writeToParcel writes them at that
		// point.
		this.pageSeven = in.readParcelable(PageModel.class.getClassLoader());
		this.pageEight = in.readParcelable(PageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The base map writes its fields first, to match the super(in) call at the start of the
		// parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.pageOne2, flags);
		dest.writeParcelable(this.pageTwo2, flags);
		dest.writeParcelable(this.pageThree2, flags);
		dest.writeParcelable(this.pageFour2, flags);
		dest.writeParcelable(this.shippingAddressPage, flags);
		dest.writeParcelable(this.billingAddressPage, flags);
		dest.writeParcelable(this.pickupAddressPage, flags);
		dest.writeParcelable(this.emptyCartAlertPage, flags);
		dest.writeParcelable(this.emptyCartAlertPageTwo, flags);
		dest.writeParcelable(this.pageSeven, flags);
		dest.writeParcelable(this.pageEight, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/********************
	 * Getters & Setters
	 ********************/
	public PageModel getPageOne2() {
		return pageOne2;
	}

	public void setPageOne2(PageModel pageOne2) {
		this.pageOne2 = pageOne2;
	}

	public PageModel getPageTwo2() {
		return pageTwo2;
	}

	public void setPageTwo2(PageModel pageTwo2) {
		this.pageTwo2 = pageTwo2;
	}

	public PageModel getPageThree2() {
		return pageThree2;
	}

	public void setPageThree2(PageModel pageThree2) {
		this.pageThree2 = pageThree2;
	}

	/**
	 * Overrides the base page-six getter. Because the call dispatches here, callers holding the
	 * base type get pageFour2.
	 */
	@Override
	public PageModel getPageSix() {
		return pageFour2;
	}

	/**
	 * Storing through the base page-six setter fills pageFour2, which the parcel carries in the
	 * fourth slot after the base fields.
	 */
	@Override
	public void setPageSix(PageModel pageFour2) {
		this.pageFour2 = pageFour2;
	}

	public ShippingAddressPageModelPRS getShippingAddressPage() {
		return shippingAddressPage;
	}

	public void setShippingAddressPage(ShippingAddressPageModelPRS shippingAddressPage) {
		this.shippingAddressPage = shippingAddressPage;
	}

	public ShippingAddressPageModelPRS getBillingAddressPage() {
		return billingAddressPage;
	}

	public void setBillingAddressPage(ShippingAddressPageModelPRS billingAddressPage) {
		this.billingAddressPage = billingAddressPage;
	}

	/**
	 * The stored reference is parcelled in the seventh slot, after the shipping and billing
	 * address pages.
	 */
	public void setPickupAddressPage(ShippingAddressPageModelPRS pickupAddressPage) { this.pickupAddressPage = pickupAddressPage; }

	public EmptyCartAlertPageModelPRS getEmptyCartAlertPage() {
		return emptyCartAlertPage;
	}

	public void setEmptyCartAlertPage(EmptyCartAlertPageModelPRS emptyCartAlertPage) {
		this.emptyCartAlertPage = emptyCartAlertPage;
	}

	public EmptyCartAlertPageModelPRS getEmptyCartAlertPageTwo() {
		return emptyCartAlertPageTwo;
	}

	public void setEmptyCartAlertPageTwo(EmptyCartAlertPageModelPRS emptyCartAlertPageTwo) {
		this.emptyCartAlertPageTwo = emptyCartAlertPageTwo;
	}

	public PageModel getPageSeven() {
		return pageSeven;
	}

	public void setPageSeven(PageModel pageSeven) {
		this.pageSeven = pageSeven;
	}

	public PageModel getPageEight() {
		return pageEight;
	}

	public void setPageEight(PageModel pageEight) {
		this.pageEight = pageEight;
	}
}
