/*
 * Shows each device of a review-cart response as an accessory row, reading from the
 * ReviewOrderMain device list for both the count and the binding. bindItem fills title, prices,
 * quantity, color, size, id and image, then calls bindDiscount for the tap-to-reveal promo badge
 * and bindButtonLinks for the ship-by-date and offer links. Link clicks set a page type on the
 * shared review-cart object and pass it to the ActionSubmitHandler's openPage.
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

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartDeviceModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;

import java.text.MessageFormat;
import java.util.Map;

import unnamed.AppResources10.Anim;
import unnamed.AppResources10.Id;
import unnamed.AppResources10.Layout2;

public class ReviewCartAccessoryAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private ReviewCartResponseModel reviewCart;
	private Context context;
	private ActionSubmitHandler listener;

	public ReviewCartAccessoryAdapter(ReviewCartResponseModel reviewCart,
			Context context,ActionSubmitHandler listener) {
		this.reviewCart = reviewCart;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
			int position) {
		// The cast holds because createItemViewHolder only ever builds
		// ReviewCartAccessoryViewHolder.
		bindItem((ReviewCartAccessoryViewHolder) viewHolder, position);
	}

	public ReviewCartAccessoryViewHolder createItemViewHolder(
			ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				Layout2.multi_line_accessory_review_cart_item, parent, false);

		ReviewCartAccessoryViewHolder vh = new ReviewCartAccessoryViewHolder(
				v);
		return vh;
	}

	public void bindItem(ReviewCartAccessoryViewHolder holder, int position) {
		// The module map, ReviewOrderMain and device list are used without null checks. The title
		// goes straight to Html.fromHtml without the notNull wrapper.
		ReviewCartDeviceModel devicesModel = reviewCart.getModuleMap()
				.getReviewOrderMain().getDevices().get(position);
		holder.deviceTitle.setText(Html.fromHtml(devicesModel
				.getDeviceTitle()));
		// Same pricing rule as the cart adapter: with a discount, net price plus struck-through
		// original; without one, original price only. Both keys must be in the price map when
		// used.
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

		String quantityText = MessageFormat.format(
				"qty {0}",
				CommonUtils.notNull(devicesModel.getQuantity()));
		holder.quantity.setText(quantityText);
		holder.color
		.setText(CommonUtils.notNull(devicesModel.getDeviceColor()));
		// The eyebrow line shows the device size, and the description view shows the device id.
		holder.eyeBrow
		.setText(CommonUtils.notNull(devicesModel.getDeviceSize()));

		holder.deviceDesc.setText( devicesModel.getDeviceId());
		String imgUrl = reviewCart.getModuleMap()
				.getReviewOrderMain().getDevices().get(position).getImageUrl();

		// imgUrl must be non-null here. The text after the first "$" is cut, and the format and
		// height suffix is appended in every case. For example "…/a.jpg" becomes
		// "…/a.jpgfmt=png-alpha&hei=" followed by the converted 185 dp height.
		if (imgUrl.contains("$")) {
			imgUrl = imgUrl.substring(0, imgUrl.indexOf("$"));

		}
		imgUrl += "fmt=png-alpha&hei="
				+ Math.round(AppUtils2.convertDIPToPixels(context, 185.0F));

		CommonUtils.loadAnimatedImage(context, imgUrl, holder.image, 0, 0,
				AnimationUtils.loadAnimation(context, Anim.fade_in),
				false);
		bindDiscount(holder,position);
		// Only the two link views are passed, so bindButtonLinks works without the holder.
		bindButtonLinks(holder.shipByDate, position, holder.offerDetails);

	}

	/**
	 * The holder registers no click listeners; the bind methods set every listener on each bind.
	 */
	public class ReviewCartAccessoryViewHolder extends
			RecyclerView.ViewHolder {
		ImageView image, discountImage;
		MFTextView deviceTitle, devicePrice, devicePriceStrikeoff;
		MFTextView shipByDate, quantity, color, deviceDesc, discountText;
		MFTextView eyeBrow, offerDetails;
		RelativeLayout discountParent;
		View divider;

		public ReviewCartAccessoryViewHolder(View v) {
			super(v);

			image = (ImageView) v.findViewById(Id.device_image);
			shipByDate = (MFTextView) v
					.findViewById(Id.ship_by_date);
			deviceTitle = (MFTextView) v.findViewById(Id.device_title);
			devicePrice = (MFTextView) v.findViewById(Id.device_price);
			devicePriceStrikeoff = (MFTextView) v
					.findViewById(Id.device_price_strikeoff);
			quantity = (MFTextView) v
					.findViewById(Id.accessory_quantity);
			color = (MFTextView) v.findViewById(Id.device_color);
			deviceDesc = (MFTextView) v
					.findViewById(Id.device_desc);
			discountText = (MFTextView) v
					.findViewById(Id.discount_text);
			discountImage = (ImageView) v
					.findViewById(Id.discount_image);
			offerDetails = (MFTextView) v.findViewById(Id.tv_offer_daetials);
			discountParent = (RelativeLayout) v.findViewById(Id.discount_parent);
			eyeBrow = (MFTextView) v.findViewById(Id.textView_eyeBrow);
			divider = v.findViewById(Id.line_divider_recyclerview_review_cart);
		}
	}

	@Override
	public int getItemCount() {
		// No null checks: the module map, ReviewOrderMain and device list must all exist, or
		// counting throws.
		return reviewCart.getModuleMap()
				.getReviewOrderMain().getDevices().size();
	}

	/**
	 * Clearing animations first keeps a recycled row from finishing another device's promo
	 * animation. The discount text stays INVISIBLE until a tap on the image plays both animations.
	 */
	private void bindDiscount(final ReviewCartAccessoryViewHolder holder,
			final int position) {
			//set discount promo based on respective response
			final ReviewCartDeviceModel devicesModel = reviewCart.getModuleMap()
					.getReviewOrderMain().getDevices().get(position);
			holder.discountText.clearAnimation();
			holder.discountImage.clearAnimation();
				if (devicesModel.isDiscountFlag()) {
					holder.discountImage.setVisibility(View.VISIBLE);
					holder.discountText.setVisibility(View.INVISIBLE);
					holder.discountText.setText(devicesModel.getDiscountText());
					holder.discountParent.setVisibility(View.VISIBLE);
				} else {
					holder.discountImage.setVisibility(View.GONE);
					holder.discountText.setVisibility(View.GONE);
					holder.discountParent.setVisibility(View.GONE);
				}
				holder.discountImage.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						view.startAnimation(AnimationUtils.loadAnimation(
								view.getContext(), Anim.promot_image_animation));
						holder.discountText.startAnimation(createPromoTextAnimation(holder.discountText));
					}

				});		
		}

	/**
	 * Built anew for each tap; the text is visible only while the animation runs and becomes
	 * INVISIBLE again when it ends.
	 */
	private Animation createPromoTextAnimation(final View view) {
		Animation animation = AnimationUtils.loadAnimation(view.getContext(), Anim.promot_text_animation);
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
	 * The ship-by-date link is shown or hidden on every bind. The offer link is likewise hidden
	 * when "offerDetailsLink" is absent.
	 */
	private void bindButtonLinks(MFTextView shipByDate,final int position, MFTextView offerDetails) {
		// Only the module map and ReviewOrderMain are null-checked; the device list and position
		// are indexed directly.
		if (reviewCart.getModuleMap() != null
				&& reviewCart.getModuleMap().getReviewOrderMain() != null) {
			Map<String, ActionMapModel> map = reviewCart
					.getModuleMap().getReviewOrderMain().getDevices().get(position)
					.getButtonMap();

					if(map !=null && map.get("shipByDateLink")!=null ){
						shipByDate.setVisibility(View.VISIBLE);
						shipByDate.setText(CommonUtils.notNull(map.get("shipByDateLink").getTitle()));
					shipByDate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// reviewCart2 is the same object as reviewCart, so the page type set
							// here stays on the shared response for later binds and clicks.
							BaseResponse reviewCart2 = reviewCart;
							reviewCart2.setPageType("productBackOrderDetails");
							listener.openPage(reviewCart, reviewCart2);
						}
					});
					}
					else{
						shipByDate.setVisibility(View.GONE);
					}

					if(map !=null && map.get("offerDetailsLink")!=null) {
						offerDetails.setVisibility(View.VISIBLE);

					offerDetails.setText(CommonUtils.notNull(map.get("offerDetailsLink").getTitle()));
					offerDetails.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							BaseResponse reviewCartResponse = reviewCart;
							reviewCartResponse.setPageType("offerDetails");
							// The position is passed so openPage can tell which device's offer was
							// chosen.
							listener.openPage(reviewCart, position, reviewCartResponse);
						}
					});
					}
					else{
						offerDetails.setVisibility(View.GONE);
					}
		}
	}
}
