/*
 * Response model for a get-started page that carries text, an image URL, a disclaimer, a feature
 * list, page content, a cart model and an empty-cart alert. The public constructor passes only the
 * page type and screen heading from a BasePage3, plus a title, to BaseResponse. Callers then fill
 * most of the remaining fields through setters. buildResponseHandlingEven wraps the model in a
 * GetStartedPageResolver and asks for it to replace the current fragment in the back stack without
 * popping. In the Parcel form, its own fields follow BaseResponse's, and the Parcel constructor
 * reads them back in the same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.getStarted;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.prepay_purchasing.models.shopdeviceprotection.CartModelPRS;

import java.util.ArrayList;

import unnamed.BasePage3;
import unnamed.GetStartedPageResolver;

public class GetStartedModel extends BaseResponse {
	public static final Parcelable.Creator<GetStartedModel> CREATOR = new Parcelable.Creator<GetStartedModel>() {
		@Override
		public GetStartedModel createFromParcel(Parcel in) {
			return new GetStartedModel(in);
		}

		@Override
		public GetStartedModel[] newArray(int size) {
			return new GetStartedModel[size];
		}
	};
	String imageUrl,text,disclaimer;
	PurchasingPageInfo pageInfo;
	private PageModel pageContent;
	private CartModelPRS cartModel;
	ArrayList<String> features;
	private EmptyCartAlertPageModelPRS emptyCartAlert;
	/**
	 * Returns pageContent, which is the purchasing PageModel, as the core PageModel the base
	 * response expects; it is null until setPageContent is called.
	 */
	@Override
	public com.cybemex.mobilefirst.core.models.PageModel getPageModel() {
		return getPageContent();
	}

	/**
	 * Every field of this class starts null here; only pageType, heading and title reach the base.
	 */
	public GetStartedModel(BasePage3 response, String pageTitle) {
		super(response.getPageType(), response.getScreenHeading(), pageTitle);
	}
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public PageModel getPageContent() {
		return pageContent;
	}

	public void setPageContent(PageModel pageContent) {
		this.pageContent = pageContent;
	}

	public CartModelPRS getCartModel() {
		return cartModel;
	}
	public String getDisclaimer() {
		return disclaimer;
	}

	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

	public ArrayList<String> getFeatures() {
		return features;
	}

	public void setFeatures(ArrayList<String> features) {
		this.features = features;
	}

	public EmptyCartAlertPageModelPRS getEmptyCartAlert() {
		return emptyCartAlert;
	}

	public void setEmptyCartAlert(EmptyCartAlertPageModelPRS emptyCartAlert) {
		this.emptyCartAlert = emptyCartAlert;
	}

	/**
	 * The resolver gets this same model instance, and the same instance is also passed as the
	 * event's response.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(GetStartedPageResolver.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Each write below has a matching read at the same position in the Parcel constructor, so
		// a new field must be added to both at the same spot.
		super.writeToParcel(out, flags);
		out.writeParcelable(pageInfo,flags);
		out.writeString(text);
		out.writeString(imageUrl);
		out.writeParcelable(pageContent, flags);
		out.writeParcelable(cartModel, flags);
		out.writeString(disclaimer);
		// writeStringList pairs with createStringArrayList, and a null list is read back as null.
		out.writeStringList(features);
		out.writeParcelable(emptyCartAlert,flags);
	}

	protected GetStartedModel(Parcel in) {
		super(in);
		// Each nested Parcelable is read with its own class's loader so that its CREATOR can be
		// found.
		pageInfo = in.readParcelable(PurchasingPageInfo.class.getClassLoader());
		text = in.readString();
		imageUrl = in.readString();
		pageContent = in.readParcelable(PageModel.class.getClassLoader());
		cartModel = in.readParcelable(CartModelPRS.class.getClassLoader());
		disclaimer = in.readString();
		features = in.createStringArrayList();
		emptyCartAlert = in.readParcelable(EmptyCartAlertPageModelPRS.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
