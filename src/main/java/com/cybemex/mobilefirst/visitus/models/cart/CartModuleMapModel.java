package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.ChargesDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.DevicesBreakdownModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.EstTradeInBrkdnDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.GiftCardDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.MailInRebateDevicesBreakdownModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.CartModel;

/**
 * The Class CartModuleMapModel.
 */
public class CartModuleMapModel implements Parcelable
{

	/** The review order main. */
	private ReviewOrderMainModel reviewOrderMain;

	/** The feature details. */
	private FeatureDetailsModel featureDetails;

	/** The cart device details. */
	private CartDeviceDetailsModel cartDeviceDetails;

	/** The price break down details. */
	private PriceBreakDownDetailsModel priceBreakDownDetails;

	/** The empty cart details. */
	private EmptyCartDetailsModel emptyCartDetails;
	
	/** The second empty cart details. */
	private EmptyCartDetailsModel secondEmptyCartDetails;

	/** The check out details. */
	private CheckOutDetailsModel checkOutDetails;

	/** The devices breakdown. */
	private DevicesBreakdownModel devicesBreakdown;

	/** The charges details. */
	private ChargesDetailsModel chargesDetails;

	private GiftCardDetailsModel giftCardDetails;
	
	/**
	 * Same type as devicesBreakdown. The two are told apart only by their slot in the parcel
	 * sequence.
	 */
	private DevicesBreakdownModel secondDevicesBreakdown;
	
	/**
	 * Same type as chargesDetails and thirdChargesDetails. Only the parcel position separates the
	 * three.
	 */
	private ChargesDetailsModel secondChargesDetails;
	
	private ChargesDetailsModel thirdChargesDetails;
	
	private MailInRebateDevicesBreakdownModel mailInRebateDevices;
	
	private EstTradeInBrkdnDetailsModel estTradeInBrkdnDetails;
	
	/**
	 * The cart travels last in the parcel, after all the breakdown modules.
	 */
	private CartModel cart;
	

	/**
	 * Instantiates a new cart module map model.
	 */
	public CartModuleMapModel()
	{
	}


	/**
	 * Gets the review order main.
	 *
	 * @return the review order main
	 */
	public ReviewOrderMainModel getReviewOrderMain()
	{
		return reviewOrderMain;
	}


	/**
	 * Sets the review order main.
	 *
	 * @param reviewOrderMain
	 *           the new review order main
	 */
	public void setReviewOrderMain(ReviewOrderMainModel reviewOrderMain)
	{
		this.reviewOrderMain = reviewOrderMain;
	}


	/**
	 * Sets the feature details.
	 *
	 * @param featureDetails
	 *           the new feature details
	 */
	public void setFeatureDetails(FeatureDetailsModel featureDetails)
	{
		this.featureDetails = featureDetails;
	}


	/**
	 * Gets the cart device details.
	 *
	 * @return the cart device details
	 */
	public CartDeviceDetailsModel getCartDeviceDetails()
	{
		return cartDeviceDetails;
	}


	/**
	 * Sets the cart device details.
	 *
	 * @param cartDeviceDetails
	 *           the new cart device details
	 */
	public void setCartDeviceDetails(CartDeviceDetailsModel cartDeviceDetails)
	{
		this.cartDeviceDetails = cartDeviceDetails;
	}


	/**
	 * Gets the price break down details.
	 *
	 * @return the price break down details
	 */
	public PriceBreakDownDetailsModel getPriceBreakDownDetails()
	{
		return priceBreakDownDetails;
	}


	/**
	 * Sets the price break down details.
	 *
	 * @param priceBreakDownDetails
	 *           the new price break down details
	 */
	public void setPriceBreakDownDetails(PriceBreakDownDetailsModel priceBreakDownDetails)
	{
		this.priceBreakDownDetails = priceBreakDownDetails;
	}


	/**
	 * Gets the empty cart details.
	 *
	 * @return the empty cart details
	 */
	public EmptyCartDetailsModel getEmptyCartDetails()
	{
		return emptyCartDetails;
	}


	/**
	 * Sets the empty cart details.
	 *
	 * @param emptyCartDetails
	 *           the new empty cart details
	 */
	public void setEmptyCartDetails(EmptyCartDetailsModel emptyCartDetails)
	{
		this.emptyCartDetails = emptyCartDetails;
	}


	/**
	 * Gets the check out details.
	 *
	 * @return the check out details
	 */
	public CheckOutDetailsModel getCheckOutDetails()
	{
		return checkOutDetails;
	}


	/**
	 * Sets the check out details.
	 *
	 * @param checkOutDetails
	 *           the new check out details
	 */
	public void setCheckOutDetails(CheckOutDetailsModel checkOutDetails)
	{
		this.checkOutDetails = checkOutDetails;
	}


	/**
	 * Gets the devices breakdown.
	 *
	 * @return the devices breakdown
	 */
	public DevicesBreakdownModel getDevicesBreakdown()
	{
		return devicesBreakdown;
	}


	/**
	 * Sets the devices breakdown.
	 *
	 * @param devicesBreakdown
	 *           the new devices breakdown
	 */
	public void setDevicesBreakdown(DevicesBreakdownModel devicesBreakdown)
	{
		this.devicesBreakdown = devicesBreakdown;
	}


	/**
	 * Gets the charges details.
	 *
	 * @return the charges details
	 */
	public ChargesDetailsModel getChargesDetails()
	{
		return chargesDetails;
	}


	/**
	 * Sets the charges details.
	 *
	 * @param chargesDetails
	 *           the new charges details
	 */
	public void setChargesDetails(ChargesDetailsModel chargesDetails)
	{
		this.chargesDetails = chargesDetails;
	}


	/**
	 * Gets the gift card details.
	 *
	 * @return the gift card details
	 */
	public GiftCardDetailsModel getGiftCardDetails()
	{
		return giftCardDetails;
	}


	/**
	 * Sets the gift card details.
	 *
	 * @param giftCardDetails
	 *           the new gift card details
	 */
	public void setGiftCardDetails(GiftCardDetailsModel giftCardDetails)
	{
		this.giftCardDetails = giftCardDetails;
	}


	/**
	 * Gets the second devices breakdown.
	 *
	 * @return the second devices breakdown
	 */
	public DevicesBreakdownModel getSecondDevicesBreakdown()
	{
		return secondDevicesBreakdown;
	}


	/**
	 * Sets the second devices breakdown.
	 *
	 * @param secondDevicesBreakdown
	 *           the new second devices breakdown
	 */
	public void setSecondDevicesBreakdown(DevicesBreakdownModel secondDevicesBreakdown)
	{
		this.secondDevicesBreakdown = secondDevicesBreakdown;
	}


	/**
	 * Gets the second charges details.
	 *
	 * @return the second charges details
	 */
	public ChargesDetailsModel getSecondChargesDetails()
	{
		return secondChargesDetails;
	}


	/**
	 * Sets the second charges details.
	 *
	 * @param secondChargesDetails
	 *           the new second charges details
	 */
	public void setSecondChargesDetails(ChargesDetailsModel secondChargesDetails)
	{
		this.secondChargesDetails = secondChargesDetails;
	}


	/**
	 * Gets the mail in rebate devices.
	 *
	 * @return the mail in rebate devices
	 */
	public MailInRebateDevicesBreakdownModel getMailInRebateDevices()
	{
		return mailInRebateDevices;
	}


	/**
	 * Sets the mail in rebate devices.
	 *
	 * @param mailInRebateDevices
	 *           the new mail in rebate devices
	 */
	public void setMailInRebateDevices(MailInRebateDevicesBreakdownModel mailInRebateDevices)
	{
		this.mailInRebateDevices = mailInRebateDevices;
	}


	/**
	 * Gets the est trade in brkdn details.
	 *
	 * @return the est trade in brkdn details
	 */
	public EstTradeInBrkdnDetailsModel getEstTradeInBrkdnDetails()
	{
		return estTradeInBrkdnDetails;
	}


	/**
	 * Sets the est trade in brkdn details.
	 *
	 * @param estTradeInBrkdnDetails
	 *           the new est trade in brkdn details
	 */
	public void setEstTradeInBrkdnDetails(EstTradeInBrkdnDetailsModel estTradeInBrkdnDetails)
	{
		this.estTradeInBrkdnDetails = estTradeInBrkdnDetails;
	}
	
	
	/**
	 * Gets the Cart Model
	 *
	 * @return the cart model
	 */
	public CartModel getCart()
	{
		return cart;
	}


	/**
	 * Sets the cart model.
	 *
	 * @param cartModel
	 *           the new cart model
	 */
	public void setCart(CartModel cartModel)
	{
		this.cart = cartModel;
	}


	/**
	 * Sets the second empty cart details.
	 *
	 * @param secondEmptyCartDetails
	 *           the new second empty cart details
	 */
	public void setSecondEmptyCartDetails(EmptyCartDetailsModel secondEmptyCartDetails)
	{
		this.secondEmptyCartDetails = secondEmptyCartDetails;
	}


	/**
	 * Gets the third charges details.
	 *
	 * @return the third charges details
	 */
	public ChargesDetailsModel getThirdChargesDetails()
	{
		return thirdChargesDetails;
	}


	/**
	 * Sets the third charges details.
	 *
	 * @param thirdChargesDetails
	 *           the new third charges details
	 */
	public void setThirdChargesDetails(ChargesDetailsModel thirdChargesDetails)
	{
		this.thirdChargesDetails = thirdChargesDetails;
	}
	
	/**
	 * Parcelling part Start 
	 */ 
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This class implements Parcelable directly, so there is no super call. Fields go out in
		// this order, and the Parcel constructor reads them back by position.
		dest.writeParcelable(this.reviewOrderMain, flags);
		dest.writeParcelable(this.featureDetails, flags);
		dest.writeParcelable(this.cartDeviceDetails, flags);
		dest.writeParcelable(this.priceBreakDownDetails, flags);
		dest.writeParcelable(this.emptyCartDetails, flags);
		// secondEmptyCartDetails shares its class with emptyCartDetails. If these two lines were
		// swapped, the data would swap with no error raised.
		dest.writeParcelable(this.secondEmptyCartDetails, flags);
		dest.writeParcelable(this.checkOutDetails, flags);
		dest.writeParcelable(this.devicesBreakdown, flags);
		dest.writeParcelable(this.chargesDetails, flags);
		dest.writeParcelable(this.giftCardDetails, flags);
		// The second and third breakdown and charges entries share their classes with the first
		// ones. Swapping any two of these lines would silently exchange their data on the reading
		// side.
		dest.writeParcelable(this.secondDevicesBreakdown, flags);
		dest.writeParcelable(this.secondChargesDetails, flags);
		dest.writeParcelable(this.thirdChargesDetails, flags);
		dest.writeParcelable(this.mailInRebateDevices, flags);
		dest.writeParcelable(this.estTradeInBrkdnDetails, flags);
		// Any of these modules may be null. writeParcelable writes a null marker that
		// readParcelable turns back into null.
		dest.writeParcelable(this.cart, flags);
	}
	/**
	 * The platform finds this factory through the public static field named CREATOR, so the name
	 * must not change.
	 */
	public static final Parcelable.Creator<CartModuleMapModel> CREATOR = new Parcelable.Creator<CartModuleMapModel>() {
		@Override
		public CartModuleMapModel createFromParcel(Parcel source) {return new CartModuleMapModel(source);}

		@Override
		public CartModuleMapModel[] newArray(int size) {return new CartModuleMapModel[size];}
	};

	protected CartModuleMapModel(Parcel in) {
		// Reads must follow writeToParcel line for line. Each class loader resolves the class name
		// that writeParcelable stored, and a slot written as null comes back as null.
		this.reviewOrderMain = in.readParcelable(ReviewOrderMainModel.class.getClassLoader());
		this.featureDetails = in.readParcelable(FeatureDetailsModel.class.getClassLoader());
		this.cartDeviceDetails = in.readParcelable(CartDeviceDetailsModel.class.getClassLoader());
		this.priceBreakDownDetails = in.readParcelable(PriceBreakDownDetailsModel.class.getClassLoader());
		this.emptyCartDetails = in.readParcelable(EmptyCartDetailsModel.class.getClassLoader());
		// Read in the slot right after emptyCartDetails, matching the write order. Both use the
		// same class.
		this.secondEmptyCartDetails = in.readParcelable(EmptyCartDetailsModel.class.getClassLoader());
		this.checkOutDetails = in.readParcelable(CheckOutDetailsModel.class.getClassLoader());
		this.devicesBreakdown = in.readParcelable(DevicesBreakdownModel.class.getClassLoader());
		this.chargesDetails = in.readParcelable(ChargesDetailsModel.class.getClassLoader());
		this.giftCardDetails = in.readParcelable(GiftCardDetailsModel.class.getClassLoader());
		// These three must stay in the same relative order as the three writes for the second
		// breakdown and the second and third charges.
		this.secondDevicesBreakdown = in.readParcelable(DevicesBreakdownModel.class.getClassLoader());
		this.secondChargesDetails = in.readParcelable(ChargesDetailsModel.class.getClassLoader());
		this.thirdChargesDetails = in.readParcelable(ChargesDetailsModel.class.getClassLoader());
		this.mailInRebateDevices = in.readParcelable(MailInRebateDevicesBreakdownModel.class.getClassLoader());
		this.estTradeInBrkdnDetails = in.readParcelable(EstTradeInBrkdnDetailsModel.class.getClassLoader());
		this.cart = in.readParcelable(CartModel.class.getClassLoader());
	}

	/**
	 * 0 declares that the flattened data holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Parcelling part End
	 */ 		

}
