/*
 * Shows each device of a cart response as an accessory row in a RecyclerView, filling image,
 * title, price, quantity, color, discount badge and link buttons from the device entry at the
 * row's position. getItemCount counts the same device list that bindDevice indexes, and bindDevice
 * passes the row on to bindPrice, bindButtons (remove, edit, offer and ship-by-date links) and
 * bindDiscount. Edit and remove clicks in the view holder look the device up again by adapter
 * position, pass its SKU to RetailUtils.removeItemBySku, then call the scan presenter with an
 * action link. Back-order and offer link clicks set a page type on the shared cart response object
 * itself before handing it to the view-cart presenter.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.cart.CartDevicesModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;


public class CartAccessoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final String TAG = "skx";
	Context context;
	/**
	 * The only data source for every row: binds and clicks read device data from it each time
	 * instead of copying it into holders, so a change to it shows in a row only after that row is
	 * bound again.
	 */
	CartResponseModel cartResponse;
	private ScanAccessoryPresenter scanPresenter;
	private ActionPresenter4 listener;
	private ViewCartPresenterRetail viewCartPresenter;
	private EventBus2 eventBus;

	public CartAccessoryAdapter(CartResponseModel cartResponse, Context c, ScanAccessoryPresenter scanAccessoryPresenter, ActionPresenter4 listener, ViewCartPresenterRetail viewCartPresenter, EventBus2 eventBus) {
		this.cartResponse = cartResponse;
		this.context = c;
		this.scanPresenter = scanAccessoryPresenter;
		this.listener=listener;
		this.viewCartPresenter=viewCartPresenter;
		this.eventBus = eventBus;
	}

	@Override
	public int getItemViewType(int viewType) {
		// every row uses the same accessory layout
		return 10;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
											 int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
								 int position) {
		// The cast holds because createItemViewHolder is the only factory and it returns
		// CartAccessoryViewHolder for every view type.
		bindItem((CartAccessoryViewHolder) viewHolder, position);
	}

	public CartAccessoryViewHolder createItemViewHolder(ViewGroup parent,
			int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
		// only so the layout params resolve.
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.multi_line_cart_item_accessories, parent, false);

		return new CartAccessoryViewHolder(v);
	}

	public void bindItem(CartAccessoryViewHolder holder, int position) {
		bindDevice(holder, position);

	}

	@Override
	public int getItemCount() {
		// getModuleMap() must be non-null here; a missing device-details object or device list
		// gives zero rows.
		if (cartResponse.getModuleMap().getCartDeviceDetails() != null
				&& cartResponse.getModuleMap().getCartDeviceDetails().getDevices() != null) {
			return cartResponse.getModuleMap().getCartDeviceDetails().getDevices().size();
		} else {
			return 0;
		}
	}

	/**
	 * Views are looked up once per inflated row. The click listeners are registered here once and
	 * read the tags that the bind methods set, so a click acts on whatever the row was last bound
	 * to.
	 */
	public class CartAccessoryViewHolder extends RecyclerView.ViewHolder {
		MFTextView deviceName, mtnText, eyeBrow, shipsByDate, deviceDetails, offerDetails;
		MFTextView devicePrice, devicePriceStrikeoff, quantity, color, discount, changeDeviceButton;
		RoundRectButton editButton;
		ImageView image,discountImage;
		TextView discountText;
		RelativeLayout discountParent;

		public CartAccessoryViewHolder(View v) {
			super(v);

			mtnText = (MFTextView) v.findViewById(R.id.textView_cart_mtn);
			eyeBrow = (MFTextView) v.findViewById(R.id.textView_eyeBrow);
			image = (ImageView) v.findViewById(R.id.image_cart);
			shipsByDate = (MFTextView) v
					.findViewById(R.id.tv_cart_ships_by_date);
			deviceName = (MFTextView) v
					.findViewById(R.id.textView_cart_device_name);
			devicePrice = (MFTextView) v.findViewById(R.id.device_price);
			devicePriceStrikeoff = (MFTextView) v
					.findViewById(R.id.device_price_strikeoff);
			quantity = (MFTextView) v.findViewById(R.id.device_quantity);
			color = (MFTextView) v.findViewById(R.id.device_color);
			deviceDetails = (MFTextView) v
					.findViewById(R.id.textView_cart_device_details);
			discount = (MFTextView) v
					.findViewById(R.id.textView_cart_device_discount);
			editButton = (RoundRectButton) v.findViewById(R.id.btn_edit_device);
			changeDeviceButton = (MFTextView) v
					.findViewById(R.id.textView_change_device);
			discountParent = (RelativeLayout) v.findViewById(R.id.discount_parent);
			// These two are searched inside discountParent, so the layout must nest them under
			// that view.
			discountText = (TextView) discountParent.findViewById(R.id.discount_text);
			discountImage = (ImageView) discountParent.findViewById(R.id.discount_image);
			offerDetails = (MFTextView) v.findViewById(R.id.tv_offer_daetials);

			editButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					onEditClick();

				}
			});
			changeDeviceButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					onRemoveClick();

				}
			});

		}

		/**
		 * The tag is the "editDeviceButton" action stored by bindEditLink; a null tag means the
		 * row had no edit button and the click does nothing. The device is found again through
		 * getAdapterPosition(). Its SKU is passed to RetailUtils.removeItemBySku, then re-sent
		 * with the edit action through addSkuToCart.
		 */
		public void onEditClick() {
			if (editButton.getTag() != null) {
				final String skuId = (cartResponse.getModuleMap().getCartDeviceDetails()
						.getDevices().get(getAdapterPosition())).getDeviceProdId();
				// A device without a product id is only logged, and neither RetailUtils nor the
				// presenter is called.
				if (skuId == null) {
					LogHelper.logLongMessage("Unable to get the skuId");
					return;
				}
				RetailUtils.removeItemBySku(skuId);
			
					scanPresenter.addSkuToCart(
							(ActionMapModel) editButton.getTag(), skuId);
				}

			}
		

		/**
		 * A non-null tag, set by bindRemoveLink, only gates the click. The link actually sent is
		 * the device's own "removeDeviceLink" entry from its button map. The SKU is passed to
		 * RetailUtils, then a one-element list pairing that SKU with 0 goes to addCartItemsSimple.
		 */
		public void onRemoveClick() {
			if (changeDeviceButton.getTag() != null) {
				ActionMapModel removeLink = cartResponse
						.getModuleMap().getCartDeviceDetails().getDevices().get(getAdapterPosition())
						.getButtonMap().get("removeDeviceLink");			
				RetailUtils
						.removeItemBySku(cartResponse.getModuleMap().getCartDeviceDetails().getDevices()
								.get(getAdapterPosition()).getDeviceProdId());
					CartItem2 cartItem = new CartItem2((cartResponse.getModuleMap().getCartDeviceDetails()
							.getDevices().get(getAdapterPosition())).getDeviceProdId(), 0);
					List<CartItem2> cartItems = new ArrayList<CartItem2>();
					cartItems.add(cartItem);
					scanPresenter.addCartItemsSimple(removeLink, cartItems);
			}

		}

	}

	/**
	 * Binding runs only when the module map, device details and a non-empty device list all exist;
	 * otherwise the row keeps whatever it showed before. position itself is not range-checked
	 * against the list.
	 */
	private void bindDevice(CartAccessoryViewHolder holder, int position) {
		if (cartResponse.getModuleMap() != null
				&& cartResponse.getModuleMap().getCartDeviceDetails() != null
				&& cartResponse.getModuleMap().getCartDeviceDetails().getDevices() != null
				&& cartResponse.getModuleMap().getCartDeviceDetails().getDevices().size() > 0) {
			final CartDevicesModel devicesModel = cartResponse.getModuleMap()
					.getCartDeviceDetails().getDevices().get(position);
			String imgUrl = devicesModel.getImageUrl();

			// Everything from the first "$" onward is cut off and a format and height query is
			// appended, with the height equal to the rounded result of converting 185 dp. For
			// example "…/item?$pdp$" becomes "…/item?fmt=png-alpha&hei=" followed by that pixel
			// value. A URL without "$" is used unchanged.
			if (imgUrl != null && imgUrl.contains("$")) {
				imgUrl = imgUrl.substring(0, imgUrl.indexOf("$"));
				imgUrl += "fmt=png-alpha&hei="
						+ Math.round(AppUtils2.convertDIPToPixels(context, 185.0F));

			}
			CommonUtils.loadAnimatedImage(context, imgUrl, holder.image, 0, 0,
					AnimationUtils.loadAnimation(context, R.anim.fade_in),
					false);

			// Html.fromHtml lets markup in the title render as styled text instead of showing raw
			// tags.
			holder.deviceName.setText(Html.fromHtml(CommonUtils
					.notNull(devicesModel.getDeviceTitle())));
			// Without a price map, bindPrice is skipped and both price views keep their previous
			// content.
			if (devicesModel.getPriceItemMap() != null) {
				bindPrice(holder, devicesModel);
			}
			String quantityText = MessageFormat.format(
					"qty {0}",
					CommonUtils.notNull(devicesModel.getQuantity()));
			holder.quantity.setText(quantityText);
			// Color is made visible and set only when present; a null color leaves the view's
			// visibility and text as they were.
			if (devicesModel.getDeviceColor()!=null) {
				holder.color.setVisibility(View.VISIBLE);
				holder.color.setText(CommonUtils.notNull(devicesModel
						.getDeviceColor()));
			}
			holder.mtnText.setText(CommonUtils.notNull(devicesModel
					.getMtnToUpgrade()));
			holder.eyeBrow.setText(CommonUtils.notNull(devicesModel.getWarrantyCode()));
			// bindButtons and bindDiscount index the device list again by position, so they rely
			// on the same guard checked above.
			bindButtons(holder, position);
			bindDiscount(holder,position);
			}


		}

		/**
		 * With the discount flag set, the main price shows "netPrice" and the struck-through view
		 * shows "originalPrice". Without it, only "originalPrice" is shown and the strike-off view
		 * is hidden. The map must hold each key used, since getPrice() is called on the lookup
		 * result directly.
		 */
		private void bindPrice(CartAccessoryViewHolder holder, CartDevicesModel devicesModel) {
		if (devicesModel.isDiscountFlag()) {
		holder.devicePriceStrikeoff.setVisibility(View.VISIBLE);
		holder.devicePrice
		.setText(CommonUtils.notNull((devicesModel
		.getPriceItemMap().get("netPrice"))
		.getPrice()));
		holder.devicePriceStrikeoff
		.setText(CommonUtils
		.notNull((devicesModel
		.getPriceItemMap()
		.get("originalPrice"))
		.getPrice()));
		RetailUtils.strikeThrough(holder.devicePriceStrikeoff);
		}

		else {
		holder.devicePrice
		.setText(CommonUtils.notNull((devicesModel
		.getPriceItemMap()
		.get("originalPrice")
		.getPrice())));
		holder.devicePriceStrikeoff.setVisibility(View.GONE);
		}
	}

		/**
		 * Running animations are cleared first so that a recycled row does not carry over a promo
		 * animation started on another device. The discount text starts INVISIBLE and appears only
		 * while a tap on the image animates it. The tap listener is set for every row, but the
		 * image is GONE when there is no discount.
		 */
		private void bindDiscount(final CartAccessoryViewHolder holder, final int position) {
			//set discount promo based on respective response
			final CartDevicesModel devicesModel = cartResponse.getModuleMap()
					.getCartDeviceDetails().getDevices().get(position);
			holder.discountText.clearAnimation();
			holder.discountImage.clearAnimation();
				if (devicesModel.isDiscountFlag()) {
					holder.discountImage.setVisibility(View.VISIBLE);
					holder.discountText.setVisibility(View.INVISIBLE);
					holder.discountParent.setVisibility(View.VISIBLE);
					holder.discountText.setText(devicesModel.getDiscountText());
				} else {
					holder.discountImage.setVisibility(View.GONE);
					holder.discountText.setVisibility(View.GONE);
					holder.discountParent.setVisibility(View.GONE);
				}
				holder.discountImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						view.startAnimation(AnimationUtils.loadAnimation(
								view.getContext(), R.anim.promot_image_animation));
						holder.discountText.startAnimation(createPromoTextAnimation(holder.discountText));
					}
				});	
			}
		/**
		 * A fresh Animation is built for each tap. Its listener shows the view only for the
		 * duration of the run and hides it again at the end, leaving the space reserved.
		 */
		private Animation createPromoTextAnimation(final View view) {
			Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.promot_text_animation);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					view.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					view.setVisibility(View.INVISIBLE);

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			return animation;
		}


	/**
	 * The ship-by-date link is bound only when the device has a "shipByDateLink" entry and the
	 * cart has an order state; in that case it gets the link's title, the link as tag and a click
	 * handler. Otherwise it is hidden. The lines above chain through
	 * getModuleMap().getCartDeviceDetails() without null checks, so those objects must exist.
	 */
	private void bindButtons(final CartAccessoryViewHolder holder, final int position) {
		// bind remove link
		bindRemoveLink(holder, position);

		// bind edit link
		bindEditLink(holder,position);

		bindOfferLink(holder,position);
		if ( cartResponse
				.getModuleMap()
				.getCartDeviceDetails()
				.getDevices().get(position)
				.getButtonMap() != null
						&& cartResponse
						.getModuleMap()
						.getCartDeviceDetails()
						.getDevices().get(position)
						.getButtonMap().get("shipByDateLink")!=null
						&& cartResponse.getOrderState()!=null){
			holder.shipsByDate.setText(CommonUtils.notNull(cartResponse
					.getModuleMap()
					.getCartDeviceDetails()
					.getDevices().get(position)
					.getButtonMap().get("shipByDateLink").getTitle()));
			holder.shipsByDate.setTag(cartResponse
					.getModuleMap()
					.getCartDeviceDetails()
					.getDevices().get(position)
					.getButtonMap().get("shipByDateLink"));
			holder.shipsByDate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// backorderCart is the same object as cartResponse, so setting the page type
					// changes the shared response that every other row and click reads.
					BaseResponse backorderCart = cartResponse;
					backorderCart.setPageType("productBackOrderDetails");
					viewCartPresenter.applyPushStyle(cartResponse,backorderCart);
				}
			});
		}
		else{
			holder.shipsByDate.setVisibility(View.GONE);
		}
				}

	/**
	 * A device with a button map must also hold "removeDeviceLink", because getTitle() is called
	 * on the lookup result directly. The tag comes from getButtonAction on the device details, and
	 * onRemoveClick only checks it for null.
	 */
	public void bindRemoveLink(final CartAccessoryViewHolder holder, int position){
		if (cartResponse.getModuleMap().getCartDeviceDetails().getDevices()
				.get(position).getButtonMap() != null) {
			holder.changeDeviceButton.setText(CommonUtils.notNull(cartResponse
					.getModuleMap().getCartDeviceDetails().getDevices().get(position)
					.getButtonMap().get("removeDeviceLink").getTitle()));
			holder.changeDeviceButton.setTag(cartResponse.getModuleMap().getCartDeviceDetails()
					.getButtonAction( "removeDeviceLink", position));
		} else {
			holder.changeDeviceButton.setVisibility(View.GONE);
		}
	}
	/**
	 * Shown only when the page map has offer details and the device has "offerDetailsLink", and
	 * hidden otherwise. getPageMap() must be non-null.
	 */
	public void bindOfferLink(final CartAccessoryViewHolder holder, final int position){
		if (cartResponse.getPageMap().getFooterPage() != null && cartResponse.getModuleMap().getCartDeviceDetails().getDevices()
				.get(position).getButtonMap() != null && cartResponse
				.getModuleMap()
				.getCartDeviceDetails()
				.getDevices().get(position)
				.getButtonMap().get("offerDetailsLink") != null) {
			holder.offerDetails.setVisibility(View.VISIBLE);
			holder.offerDetails.setText(cartResponse
					.getModuleMap()
					.getCartDeviceDetails()
					.getDevices().get(position)
					.getButtonMap().get("offerDetailsLink").getTitle());
			holder.offerDetails.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same shared-object page-type change as the ship-by-date click, but the row
					// position is passed to the presenter as well.
					BaseResponse baseResponse = cartResponse;
					baseResponse.setPageType("offerDetails");
					viewCartPresenter.applyPushStyle(cartResponse,position,baseResponse);
				}
			});
		} else {
			holder.offerDetails.setVisibility(View.GONE);
		}
	}


	/**
	 * The title and the ActionMapModel itself are stored on the button; onEditClick casts that tag
	 * back to ActionMapModel. With no map or no "editDeviceButton" entry, the button is hidden.
	 */
	public void bindEditLink(final CartAccessoryViewHolder holder, final int position) {
		if (cartResponse.getModuleMap().getCartDeviceDetails()
				.getDevices().get(position).getButtonMap() != null
				&& cartResponse
						.getModuleMap()
						.getCartDeviceDetails()
						.getDevices().get(position)
						.getButtonMap()
						.get("editDeviceButton") != null) {
			holder.editButton.setText(CommonUtils.notNull(cartResponse
					.getModuleMap().getCartDeviceDetails().getDevices().get(position)
					.getButtonMap().get("editDeviceButton").getTitle()));
			holder.editButton.setTag(cartResponse
					.getModuleMap()
					.getCartDeviceDetails()
					.getDevices().get(position)
					.getButtonMap().get("editDeviceButton"));
		} else {
			holder.editButton.setVisibility(View.GONE);
		}
	}


}
