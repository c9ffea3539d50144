package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * The Class CartPageMapModel.
 */
public class CartPageMapModel implements Parcelable
{

	/** The primary page. */
	private PageModel primaryPage;

	/** The secondary page. */
	private PageModel secondaryPage;

	/** The tertiary page. */
	private PageModel tertiaryPage;

	/** The estimated trade in credit. */
	private EstimatedTradeInCreditPageModel estimatedTradeInCredit;

	/** The change zip. */
	private ChangeZipPageModel changeZip;

	/** The promo code. */
	private PromoCodePageModel promoCode;

	/** The empty cart alert. */
	private EmptyCartALertPageModel emptyCartAlert;
	
	/** The second empty cart alert. */
	private EmptyCartALertPageModel secondEmptyCartAlert;

	/** The footer page. */
	private PageModel footerPage;
	
	/** The bic offer details. */
	private BicOfferDetailsModel bicOfferDetails;


	/**
	 * Instantiates a new cart page map model.
	 */
	public CartPageMapModel()
	{
	}


	/**
	 * Gets the primary page.
	 *
	 * @return the primary page
	 */
	public PageModel getPrimaryPage()
	{
		return primaryPage;
	}


	/**
	 * Sets the primary page.
	 *
	 * @param primaryPage
	 *           the new primary page
	 */
	public void setPrimaryPage(PageModel primaryPage)
	{
		this.primaryPage = primaryPage;
	}


	/**
	 * Gets the secondary page.
	 *
	 * @return the secondary page
	 */
	public PageModel getSecondaryPage()
	{
		return secondaryPage;
	}


	/**
	 * Sets the secondary page.
	 *
	 * @param secondaryPage
	 *           the new secondary page
	 */
	public void setSecondaryPage(PageModel secondaryPage)
	{
		this.secondaryPage = secondaryPage;
	}


	/**
	 * Gets the tertiary page.
	 *
	 * @return the tertiary page
	 */
	public PageModel getTertiaryPage()
	{
		return tertiaryPage;
	}


	/**
	 * Sets the tertiary page.
	 *
	 * @param tertiaryPage
	 *           the new tertiary page
	 */
	public void setTertiaryPage(PageModel tertiaryPage)
	{
		this.tertiaryPage = tertiaryPage;
	}


	/**
	 * Gets the estimated trade in credit.
	 *
	 * @return the estimated trade in credit
	 */
	public EstimatedTradeInCreditPageModel getEstimatedTradeInCredit()
	{
		return estimatedTradeInCredit;
	}


	/**
	 * Sets the estimated trade in credit.
	 *
	 * @param estimatedTradeInCredit
	 *           the new estimated trade in credit
	 */
	public void setEstimatedTradeInCredit(EstimatedTradeInCreditPageModel estimatedTradeInCredit)
	{
		this.estimatedTradeInCredit = estimatedTradeInCredit;
	}


	/**
	 * Gets the change zip.
	 *
	 * @return the change zip
	 */
	public ChangeZipPageModel getChangeZip()
	{
		return changeZip;
	}


	/**
	 * Sets the change zip.
	 *
	 * @param changeZip
	 *           the new change zip
	 */
	public void setChangeZip(ChangeZipPageModel changeZip)
	{
		this.changeZip = changeZip;
	}


	/**
	 * Gets the promo code.
	 *
	 * @return the promo code
	 */
	public PromoCodePageModel getPromoCode()
	{
		return promoCode;
	}


	/**
	 * Sets the promo code.
	 *
	 * @param promoCode
	 *           the new promo code
	 */
	public void setPromoCode(PromoCodePageModel promoCode)
	{
		this.promoCode = promoCode;
	}


	/**
	 * Gets the empty cart alert.
	 *
	 * @return the empty cart alert
	 */
	public EmptyCartALertPageModel getEmptyCartAlert()
	{
		return emptyCartAlert;
	}


	/**
	 * Sets the empty cart alert.
	 *
	 * @param emptyCartAlert
	 *           the new empty cart alert
	 */
	public void setEmptyCartAlert(EmptyCartALertPageModel emptyCartAlert)
	{
		this.emptyCartAlert = emptyCartAlert;
	}


	/**
	 * Gets the footer page.
	 *
	 * @return the footer page
	 */
	public PageModel getFooterPage()
	{
		return footerPage;
	}


	/**
	 * Sets the footer page.
	 *
	 * @param footerPage
	 *           the new footer page
	 */
	public void setFooterPage(PageModel footerPage)
	{
		this.footerPage = footerPage;
	}


	/**
	 * Sets the second empty cart alert.
	 *
	 * @param secondEmptyCartAlert
	 *           the new second empty cart alert
	 */
	public void setSecondEmptyCartAlert(EmptyCartALertPageModel secondEmptyCartAlert)
	{
		this.secondEmptyCartAlert = secondEmptyCartAlert;
	}
	

	/**
	 * Gets the bic offer details.
	 *
	 * @return the bic offer details
	 */
	public BicOfferDetailsModel getBicOfferDetails()
	{
		return bicOfferDetails;
	}


	/**
	 * Sets the bic offer details.
	 *
	 * @param bicOfferDetails
	 *           the new bic offer details
	 */
	public void setBicOfferDetails(BicOfferDetailsModel bicOfferDetails)
	{
		this.bicOfferDetails = bicOfferDetails;
	}


	/**
	 * Parcelling part Start
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// No super call here. These ten pages go out in this order, and the Parcel constructor
		// reads them back by position.
		dest.writeParcelable(this.primaryPage, flags);
		dest.writeParcelable(this.secondaryPage, flags);
		// primaryPage, secondaryPage, tertiaryPage and footerPage are typed PageModel.
		// writeParcelable records the runtime class, so a subclass comes back as that subclass.
		dest.writeParcelable(this.tertiaryPage, flags);
		dest.writeParcelable(this.estimatedTradeInCredit, flags);
		dest.writeParcelable(this.changeZip, flags);
		dest.writeParcelable(this.promoCode, flags);
		// emptyCartAlert and secondEmptyCartAlert share a type, so only their position tells them
		// apart. Swapping these two writes without swapping the reads would exchange them.
		dest.writeParcelable(this.emptyCartAlert, flags);
		dest.writeParcelable(this.secondEmptyCartAlert, flags);
		dest.writeParcelable(this.footerPage, flags);
		// bicOfferDetails is written last. A null value is recorded as a null marker and read back
		// as null.
		dest.writeParcelable(this.bicOfferDetails, flags);
	}

	/**
	 * The platform locates this factory through the field name CREATOR, so the name must stay as
	 * it is.
	 */
	public static final Parcelable.Creator<CartPageMapModel> CREATOR = new Parcelable.Creator<CartPageMapModel>() {
		@Override
		public CartPageMapModel createFromParcel(Parcel source) {return new CartPageMapModel(source);}

		@Override
		public CartPageMapModel[] newArray(int size) {return new CartPageMapModel[size];}
	};

	protected CartPageMapModel(Parcel in) {
		// Each read takes the next slot written by writeToParcel. Adding a page means inserting a
		// write and a read at the same position.
		this.primaryPage = in.readParcelable(PageModel.class.getClassLoader());
		this.secondaryPage = in.readParcelable(PageModel.class.getClassLoader());
		this.tertiaryPage = in.readParcelable(PageModel.class.getClassLoader());
		this.estimatedTradeInCredit = in.readParcelable(EstimatedTradeInCreditPageModel.class.getClassLoader());
		this.changeZip = in.readParcelable(ChangeZipPageModel.class.getClassLoader());
		this.promoCode = in.readParcelable(PromoCodePageModel.class.getClassLoader());
		this.emptyCartAlert = in.readParcelable(EmptyCartALertPageModel.class.getClassLoader());
		this.secondEmptyCartAlert = in.readParcelable(EmptyCartALertPageModel.class.getClassLoader());
		this.footerPage = in.readParcelable(PageModel.class.getClassLoader());
		this.bicOfferDetails = in.readParcelable(PageModel.class.getClassLoader());
	}

	/**
	 * 0 declares that the flattened data holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

}
