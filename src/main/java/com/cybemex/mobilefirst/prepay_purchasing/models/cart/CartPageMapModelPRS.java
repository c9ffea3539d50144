/*
 * Bundles the cart's detail and alert pages into one parcelable record that is filled by setters
 * and moved across a Parcel. Its fourteen fields are written and read in one fixed order. Six
 * share the PageModel type and four share EmptyCartAlertPageModelPRS, so only their place in the
 * sequence tells them apart after a round trip. The three later alert slots are read through
 * role-named getters but written through slot-named setters.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

/**
 * Page map of the cart: the numbered breakdown pages (one due today, two monthly bill, three
 * mail-in rebate, four activation fee, five monthly plan, six offer details), the trade-in, zip
 * and promo pages, the four cart alerts and the bic offer details.
 */
public class CartPageMapModelPRS implements Parcelable {

	/**
	 * createFromParcel delegates to the protected Parcel constructor, so the read order lives in
	 * one place.
	 */
	public static final Parcelable.Creator<CartPageMapModelPRS> CREATOR
			= new Parcelable.Creator<CartPageMapModelPRS>() {

		@Override
		public CartPageMapModelPRS createFromParcel(final Parcel source) {
			return new CartPageMapModelPRS(source);
		}

		@Override
		public CartPageMapModelPRS[] newArray(final int size) {
			return new CartPageMapModelPRS[size];
		}
	};

	/********************
	 * Attributes
	 ********************/
	private PageModel pageOne;
	private PageModel pageTwo;
	private PageModel pageThree;
	private PageModel pageFour;
	private PageModel pageFive;
	private PageModel pageSix;
	/**
	 * The trade-in, zip and promo pages each have their own model type and, like the numbered
	 * pages, stay null until set.
	 */
	private EstimatedTradeInCreditPageModelPRS estimatedTradeInCredit;
	private ChangeZipPageModelPRS changeZip;
	private PromoCodePageModelPRS promoCode;
	/**
	 * The first alert slot; unlike the other three, it has a getter named after the field.
	 */
	private EmptyCartAlertPageModelPRS emptyCartAlert;
	/** Remove-item alert. */
	private EmptyCartAlertPageModelPRS emptyCartAlertSecond;
	/** Optional Cpc remove-item alert. */
	private EmptyCartAlertPageModelPRS emptyCartAlertThird;
	/** Forced Cpc remove-item alert. */
	private EmptyCartAlertPageModelPRS emptyCartAlertFourth;
	/**
	 * A PageModel subclass carrying an offer code, kept apart from the numbered pages and written
	 * last.
	 */
	private BicOfferDetailsModelPRS bicOfferDetails;

	/**
	 * Leaves every page null; a page exists only if a setter was called or a parcel held one.
	 */
	public CartPageMapModelPRS() {
	}

	/**
	 * Reads the pages in the order writeToParcel writes them; subclasses read their own pages
	 * after calling this.
	 */
	protected CartPageMapModelPRS(final Parcel in) {
		// The loader passed is PageModel's, but readParcelable restores whatever class name the
		// writer stored. A PageModel subclass set into a numbered slot therefore comes back as
		// that subclass.
		this.pageOne = in.readParcelable(PageModel.class.getClassLoader());
		this.pageTwo = in.readParcelable(PageModel.class.getClassLoader());
		this.pageThree = in.readParcelable(PageModel.class.getClassLoader());
		this.pageFour = in.readParcelable(PageModel.class.getClassLoader());
		this.pageFive = in.readParcelable(PageModel.class.getClassLoader());
		this.pageSix = in.readParcelable(PageModel.class.getClassLoader());
		this.estimatedTradeInCredit = in.readParcelable(EstimatedTradeInCreditPageModelPRS.class.getClassLoader());
		this.changeZip = in.readParcelable(ChangeZipPageModelPRS.class.getClassLoader());
		this.promoCode = in.readParcelable(PromoCodePageModelPRS.class.getClassLoader());
		// The four alert slots share one type. Keeping their read order equal to the write order
		// is what keeps the remove, optional and forced alerts from swapping.
		this.emptyCartAlert = in.readParcelable(EmptyCartAlertPageModelPRS.class.getClassLoader());
		this.emptyCartAlertSecond = in.readParcelable(EmptyCartAlertPageModelPRS.class.getClassLoader());
		this.emptyCartAlertThird = in.readParcelable(EmptyCartAlertPageModelPRS.class.getClassLoader());
		this.emptyCartAlertFourth = in.readParcelable(EmptyCartAlertPageModelPRS.class.getClassLoader());
		this.bicOfferDetails = in.readParcelable(BicOfferDetailsModelPRS.class.getClassLoader());
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// A null page writes only a null marker and is read back as null, so unset pages need no
		// separate flag.
		dest.writeParcelable(this.pageOne, flags);
		dest.writeParcelable(this.pageTwo, flags);
		dest.writeParcelable(this.pageThree, flags);
		dest.writeParcelable(this.pageFour, flags);
		dest.writeParcelable(this.pageFive, flags);
		dest.writeParcelable(this.pageSix, flags);
		dest.writeParcelable(this.estimatedTradeInCredit, flags);
		dest.writeParcelable(this.changeZip, flags);
		dest.writeParcelable(this.promoCode, flags);
		dest.writeParcelable(this.emptyCartAlert, flags);
		dest.writeParcelable(this.emptyCartAlertSecond, flags);
		dest.writeParcelable(this.emptyCartAlertThird, flags);
		dest.writeParcelable(this.emptyCartAlertFourth, flags);
		// Written last; any new page belongs at the same position here and in the constructor.
		dest.writeParcelable(this.bicOfferDetails, flags);
	}

	/**
	 * Returning 0 declares no file descriptors in the map.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/********************
	 * Getters & Setters
	 ********************/
	public PageModel getPageOne() {
		return pageOne;
	}

	/**
	 * Stores the given page as is; nothing checks its type beyond PageModel or rejects null.
	 */
	public void setPageOne(PageModel pageOne) {
		this.pageOne = pageOne;
	}

	public PageModel getPageTwo() {
		return pageTwo;
	}

	public void setPageTwo(PageModel pageTwo) {
		this.pageTwo = pageTwo;
	}

	public PageModel getPageThree() {
		return pageThree;
	}

	public void setPageThree(PageModel pageThree) {
		this.pageThree = pageThree;
	}

	public PageModel getPageFour() {
		return pageFour;
	}

	public void setPageFour(PageModel pageFour) {
		this.pageFour = pageFour;
	}

	public PageModel getPageFive() {
		return pageFive;
	}

	public void setPageFive(PageModel pageFive) {
		this.pageFive = pageFive;
	}

	public PageModel getPageSix() {
		return pageSix;
	}

	public void setPageSix(PageModel pageSix) {
		this.pageSix = pageSix;
	}

	public EstimatedTradeInCreditPageModelPRS getEstimatedTradeInCredit() {
		return estimatedTradeInCredit;
	}

	public void setEstimatedTradeInCredit(EstimatedTradeInCreditPageModelPRS estimatedTradeInCredit) {
		this.estimatedTradeInCredit = estimatedTradeInCredit;
	}

	public ChangeZipPageModelPRS getChangeZip() {
		return changeZip;
	}

	public void setChangeZip(ChangeZipPageModelPRS changeZip) {
		this.changeZip = changeZip;
	}

	public PromoCodePageModelPRS getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(PromoCodePageModelPRS promoCode) {
		this.promoCode = promoCode;
	}

	public EmptyCartAlertPageModelPRS getEmptyCartAlert() {
		return emptyCartAlert;
	}

	public void setEmptyCartAlert(EmptyCartAlertPageModelPRS emptyCartAlert) {
		this.emptyCartAlert = emptyCartAlert;
	}

	/** The remove-item alert (second alert slot). */
	public EmptyCartAlertPageModelPRS getRemoveAlert() {
		// Paired with setEmptyCartAlertSecond; there is no getEmptyCartAlertSecond.
		return emptyCartAlertSecond;
	}

	/**
	 * The setter keeps the slot name, and what it stores is what getRemoveAlert returns.
	 */
	public void setEmptyCartAlertSecond(EmptyCartAlertPageModelPRS emptyCartAlertSecond) {
		this.emptyCartAlertSecond = emptyCartAlertSecond;
	}

	/** The optional Cpc remove-item alert (third alert slot). */
	public EmptyCartAlertPageModelPRS getOptionalRemoveAlert() {
		return emptyCartAlertThird;
	}

	public void setEmptyCartAlertThird(EmptyCartAlertPageModelPRS emptyCartAlertThird) {
		this.emptyCartAlertThird = emptyCartAlertThird;
	}

	/** The forced Cpc remove-item alert (fourth alert slot). */
	public EmptyCartAlertPageModelPRS getForcedRemoveAlert() {
		return emptyCartAlertFourth;
	}

	public void setEmptyCartAlertFourth(EmptyCartAlertPageModelPRS emptyCartAlertFourth) {
		this.emptyCartAlertFourth = emptyCartAlertFourth;
	}

	public BicOfferDetailsModelPRS getBicOfferDetails() {
		return bicOfferDetails;
	}

	public void setBicOfferDetails(BicOfferDetailsModelPRS bicOfferDetails) {
		this.bicOfferDetails = bicOfferDetails;
	}
}
