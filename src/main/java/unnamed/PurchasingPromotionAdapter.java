/*
 * Renders a list of purchasable offers in a RecyclerView, one row per OfferItemModel, and routes
 * row taps to a listener or to the presenter. Binding runs through bindPromotion, which sets the
 * title and button, then either builds a radio group of color swatches (when the offer's promo
 * text is "true") or shows the offer's own prices and image. Swatch choice is held in adapter-wide
 * fields rather than per row: selectedColorIndex drives which swatch every row with swatches
 * shows, and the SKU chosen by a tap stays in selectedSkuId until the primary button sends it. A
 * swatch tap calls notifyItemChanged, so the row is rebound and picks up the new swatch's prices,
 * image and stock text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFColorPicker;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.promotions.ColorSwatchesModel;
import com.cybemex.mobilefirst.visitus.models.promotions.OfferItemModel;

import java.util.HashMap;
import java.util.List;

/**
 * This adapter will be used to bind and populate the features present in the
 * list.
 * 
 */
public class PurchasingPromotionAdapter extends RecyclerView.Adapter {

	private String selectedDeviceName;
	private BasePresenter presenter;
	private PromotionActionListener actionListener;
	private List<OfferItemModel> offerItems;
	private Context context;
	/**
	 * Static, so it is shared by every instance of this adapter; a swatch tap sets it and each
	 * primary button click clears it.
	 */
	private static boolean colorSelected = false;
	/**
	 * SKU sent with the primary button action and the learn more request; null until selectSku
	 * finds a swatch, and reset after each primary button click.
	 */
	private String selectedSkuId;
	/**
	 * Row position of the last swatch tap; -1 means no tap yet.
	 */
	private int colorSelectedPosition = -1;
	/**
	 * Index of the last tapped swatch, applied to all rows through swatchIndex, which falls back
	 * to 0 when a row has fewer swatches.
	 */
	private int selectedColorIndex = 0;
	private static final String NULL = null;

	public PurchasingPromotionAdapter(Context applicationContext,
			List<OfferItemModel> offers,
			PurchasingPromotionAdapter.PromotionActionListener actionListener,
			BasePresenter presenter) {
		this.context = applicationContext;
		this.offerItems = offers;
		this.actionListener = actionListener;
		this.presenter = presenter;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Every holder comes from createHolder, so this cast holds.
		bindPromotion((PromotionViewHolder) holder, position);
	}

	/**
	 * Create view holder
	 *
	 * @param parent
	 * @param viewType
	 * @return holder the view holder
	 */
	public PurchasingPromotionAdapter.PromotionViewHolder createHolder(
			ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; the parent is still
		// passed so the layout params resolve against it.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_purchasing_promotion_row, parent, false);
		return new PurchasingPromotionAdapter.PromotionViewHolder(view);
	}

	/**
	 * Binds the promotion to holders
	 *
	 * @param holder
	 * @param position
	 */
	public void bindPromotion(PromotionViewHolder holder, int position) {
		holder.titleView.setText(CommonUtils.notNull(offerItems.get(position)
				.getDeviceName()));
		// The flag is OR-ed in, so rebinding a recycled holder keeps the strike-through and the
		// other paint flags.
		holder.strikePriceView.setPaintFlags(holder.strikePriceView
				.getPaintFlags()
				| Paint.STRIKE_THRU_TEXT_FLAG);

		// Bind button
		bindButtons(holder, position);

		// Only a case-insensitive "true" promo text selects the swatch layout; null or any other
		// value falls back to the offer-level prices and image.
		if("true".equalsIgnoreCase(offerItems.get(position).getPromoText())){
			bindColorChooser(holder, position);
		}
		else {
			// Bind prices
			bindPrices(holder, position);

			// Load tablet image on page
			int TABLET_DEVICE_HEIGHT = 185;
			String promoImageUrl = offerItems.get(position).getImageUrl();
			String new_Url = promoImageUrl;
			if (promoImageUrl != null) {
				// Keeps the URL up to its first "$" and appends a PNG format and a pixel height
				// derived from 185 dp; for example "a/b?$x$" becomes "a/b?fmt=png-alpha&hei=" plus
				// the rounded height. A null URL is passed on unchanged.
				new_Url = promoImageUrl.substring(0,
						promoImageUrl.indexOf("$"))
						+ "fmt=png-alpha&hei="
						+ Math.round(AppUtils2.convertDIPToPixels(context,
						TABLET_DEVICE_HEIGHT));
			}
			CommonUtils.loadAnimatedImage(context, new_Url,
					holder.promoImageView, 0, 0,
					AnimationUtils.loadAnimation(context, R.anim.fade_in),
					false);
		}
	}

	/**
	 * Binds the prices to the views
	 *
	 * @param holder
	 * @param position
	 */
	private void bindPrices(PromotionViewHolder holder, int position) {
		String strkePrice = offerItems.get(position).getOriginalPrice();
		String discPrice = offerItems.get(position).getSalePrice();
		// With only an original price, it is shown as the discount price and the strike view is
		// cleared. With no original price, neither view is updated.
		if (strkePrice != null && discPrice != null) {
			holder.strikePriceView
					.setText(CommonUtils.notNull(strkePrice));
			holder.discountPriceView.setText(CommonUtils
					.notNull(discPrice));
		} else if (discPrice == null && strkePrice != null) {
			holder.strikePriceView.setText("");
			holder.discountPriceView.setText(CommonUtils
					.notNull(strkePrice));
		}
	}

	/**
	 * Initializes the color chooser and sets listeners to handle color
	 * selection changes
	 *
	 * @param holder
	 */
	private void bindColorChooser(final PurchasingPromotionAdapter.PromotionViewHolder holder,
								  final int position) {
		// The listener is detached first so that clearCheck in populateSwatches and the setChecked
		// below don't run it; if they did, it would call notifyItemChanged from inside a bind.
		holder.colorChooser.setOnCheckedChangeListener(null);
		populateSwatches(holder, position);
		((RadioButton)holder.colorChooser.findViewWithTag(swatchIndex(position))).setChecked(true);
		// Reattached only after the selected button is checked, so from here on only user taps
		// reach it.
		holder.colorChooser
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group,
												 final int checkedId) {

						View radioButton = group.findViewById(checkedId);
						int index;
						// A check change with no button or no tag, such as the -1 id that
						// clearCheck reports, is ignored.
						if(radioButton!=null && radioButton.getTag()!=null) {
							index = (int) radioButton.getTag();
						}
						else {
							return;
						}

						// populateSwatches set the group's id to the row position, so
						// group.getId() identifies the offer this tap belongs to.
						if (offerItems != null && offerItems.get(group.getId()) != null) {
							selectSku(offerItems.get(group.getId()).getColorSwatches(), index);
							colorSelected = true;
							colorSelectedPosition = group.getId();
						}

						// Stored adapter-wide, so the index also applies to other rows the next
						// time they bind.
						selectedColorIndex = index;

						// Rebinding the row reruns bindButtons and bindColorChooser, which then
						// read the new swatch's stock text, prices and image.
						notifyItemChanged(group.getId());
					}
				});
	}

	/**
	 * Populate the swatch colors for the item at the given index
	 *
	 * @param holder
	 * @param position
	 */
	private void populateSwatches(PurchasingPromotionAdapter.PromotionViewHolder holder,
								  int position) {

		// create a radio button for each swatch; the first one has no leading margin
		if(offerItems.get(position).getColorSwatches() != null) {
			// The holder may be recycled from another row, so its old buttons and checked state
			// are removed before rebuilding.
			holder.colorChooser.clearCheck();
			holder.colorChooser.removeAllViews();
			holder.colorChooser.setId(position);

			for (int i = 0; i < offerItems.get(position).getColorSwatches().size(); i++) {
				if(offerItems.get(position).getColorSwatches().get(i) != null) {
					// Each button's tag is its index in the swatch list, so a null entry is
					// skipped but leaves a gap in the tags; the listener and findViewWithTag rely
					// on these tags to map a button back to a swatch.
					if (i == 0) {
						holder.colorChooser
								.addRadioButton(offerItems.get(position).getColorSwatches().get(i).getSizes(),
										"#cd040b", 0, 15, 0, 15, 35, 35).setTag(i);
					} else {
						holder.colorChooser
								.addRadioButton(offerItems.get(position).getColorSwatches().get(i).getSizes(),
										"#cd040b", 15, 15, 0, 15, 35, 35).setTag(i);
					}
				}
			}
			bindSelectedSwatch(holder, position, swatchIndex(position));
		}
	}

	/**
	 * Binds the currently selected color
	 *
	 * @param holder
	 * @param position
	 * @param index
	 */
	private void bindSelectedSwatch(PromotionViewHolder holder, int position, int index) {
		// Bind the prices of the selected swatch
		String strkePrice = offerItems.get(position).getColorSwatches().get(index).getOriginalPrice();
		String discPrice = offerItems.get(position).getColorSwatches().get(index).getSalePrice();
		// Same price rule as bindPrices, applied to the swatch: two prices fill both views, an
		// original price alone moves to the discount view, and a missing original price leaves
		// both views as they were.
		if (strkePrice != null && discPrice != null) {
			holder.strikePriceView.setText(CommonUtils.notNull(strkePrice));
			holder.discountPriceView.setText(CommonUtils
					.notNull(discPrice));
		} else if (discPrice == null && strkePrice != null) {
			holder.strikePriceView.setText("");
			holder.discountPriceView.setText(CommonUtils
					.notNull(strkePrice));
		}

		// Load the image of the selected swatch
		String promoImageUrl = offerItems.get(position).getColorSwatches().get(index).getImageUrl();
		String new_Url = promoImageUrl;
		if (promoImageUrl != null) {
			// Same URL rewrite as the offer image, with the 185 dp height written inline.
			new_Url = promoImageUrl.substring(0, promoImageUrl.indexOf("$"))
					+ "fmt=png-alpha&hei="
					+ Math.round(AppUtils2.convertDIPToPixels(context, 185));
		}

		CommonUtils.loadAnimatedImage(context , new_Url , holder.promoImageView , 0 , 0 ,  AnimationUtils.loadAnimation(context, R.anim.fade_in), false);

	}

	/**
	 * Update the buttons on the view with the values from model and the
	 * interaction listeners
	 * 
	 * @param holder
	 * @param position
	 */
	private void bindButtons(final PromotionViewHolder holder,
			final int position) {
		// The primary button is wired only when the offer has a "PrimaryButton" entry; otherwise
		// the holder's own click listener, which only records the device name, stays on it.
		if (offerItems.get(position) != null
				&& offerItems.get(position).getButtonMap() != null
				&& offerItems.get(position).getButtonMap().get("PrimaryButton") != null) {

			String text = null;
			// The button shows the selected swatch's stock status when there is one, and the
			// action title otherwise.
			if(offerItems.get(position).getColorSwatches() != null
					&& offerItems.get(position).getColorSwatches().get(swatchIndex(position)).getStockStatus() != null) {
				text = offerItems.get(position).getColorSwatches().get(swatchIndex(position)).getStockStatus();
			} else {
				text = offerItems.get(position)
						.getButtonMap().get("PrimaryButton").getTitle();
			}
			final String buttonTitle = text;
			holder.primaryButton.setText(text);

			holder.primaryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// If no swatch was tapped in this row, the first swatch's SKU is sent.
					if (!colorSelected || colorSelectedPosition != position) {
						// Clearing first means that if the swatch list or swatch 0 is null, the
						// action goes out with a null SKU rather than one left from another row.
						selectedSkuId = null;
						selectSku(offerItems.get(position).getColorSwatches(), 0);
					}

					Action action = (Action) offerItems.get(position).getButtonMap()
							.get("PrimaryButton");
					// The shown text, which may be a stock status, is written into the Action's
					// title before it is sent.
					action.setTitle(buttonTitle);
					actionListener.performAction(action, getSelectedSkuId(), getOfferName(offerItems, position));
					// Reset after every click so the next click in any row falls back to swatch 0
					// unless a swatch is tapped again.
					colorSelected = false;
					selectedSkuId = null;
				}
			});
		}

		// Set hyperlink text and click listener
		if (offerItems.get(position).getButtonMap() != null
				&& offerItems.get(position).getButtonMap().get("learnMoreLink") != null) {
			holder.hyperlinkView.setVisibility(View.VISIBLE);
			holder.hyperlinkView.setText(CommonUtils
					.notNull(offerItems.get(position).getButtonMap()
							.get("learnMoreLink").getTitle()));

			holder.hyperlinkView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openLearnMore(position);
				}
			});

			// The image opens the same learn more action as the link; both listeners replace the
			// device-name listeners set in the holder's constructor.
			holder.promoImageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					openLearnMore(position);
				}
			});
		} else {
			// Without a learn more link, the link is hidden and the image keeps the holder's
			// listener, which only records the device name.
			holder.hyperlinkView.setVisibility(View.GONE);

		}
	}

	/**
	 * Fire an open LEARN MORE action to gather data on the selected item
	 *
	 * @param index
	 */
	private void openLearnMore(int index) {
		// The request carries whatever SKU is current, which is null unless a swatch tap has
		// selected one and no primary click has cleared it since.
		AccessorySkuRequest webRequest = new AccessorySkuRequest(getSelectedSkuId());
		Action action = (Action) offerItems.get(index).getButtonMap().get("learnMoreLink");
		if(action != null) {
			HashMap logMap = new HashMap<>();
			// The value is the device name and the link title joined by a colon, e.g. device "X"
			// and title "Learn more" give "X:Learn more".
			logMap.put("vzdl.page.linkName", getOfferName(offerItems, index) + ":" + action.getTitle());
			action.setLogMap(logMap);
			presenter.executeAction(action, webRequest);
		}
	}

	@Override
	public int getItemCount() {
		// A null offer list shows as an empty list.
		return (offerItems != null) ? offerItems.size() : 0;
	}

	/**
	 * Holds the row's views. The constructor's click listeners record the tapped row's device name
	 * via getAdapterPosition, but bindButtons replaces them on the button, link and image whenever
	 * the matching action exists, since a view keeps only one click listener.
	 */
	public class PromotionViewHolder extends RecyclerView.ViewHolder {

		MFTextView titleView;
		MFTextView strikePriceView;
		MFTextView discountPriceView;
		MFTextView hyperlinkView;
		ImageView promoImageView;
		RoundRectButton primaryButton;
		MFColorPicker colorChooser;

		public PromotionViewHolder(View itemView) {
			super(itemView);
			titleView = (MFTextView) itemView
					.findViewById(R.id.tv_promo_title);
			strikePriceView = (MFTextView) itemView
					.findViewById(R.id.tv_promo_device_strike_price);
			discountPriceView = (MFTextView) itemView
					.findViewById(R.id.tv_promo_discount_price);
			hyperlinkView = (MFTextView) itemView
					.findViewById(R.id.tv_promo_hyperlink);
			promoImageView = (ImageView) itemView
					.findViewById(R.id.image_promotion);
			primaryButton = (RoundRectButton) itemView
					.findViewById(R.id.btn_promo_primary);
			colorChooser = (MFColorPicker) itemView.findViewById(R.id.promotions_color_chooser);

			/** Remember the device name of the clicked row */
			hyperlinkView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setSelectedDeviceName(offerItems.get(getAdapterPosition())
							.getDeviceName());
				}
			});
			promoImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setSelectedDeviceName(offerItems.get(getAdapterPosition())
							.getDeviceName());
				}

			});
			primaryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setSelectedDeviceName(offerItems.get(getAdapterPosition())
							.getDeviceName());
				}
			});
		}
	}

	public String getSelectedSkuId() {
		return selectedSkuId;
	}

	/**
	 * Sets the SKU id based on the color index
	 *
	 * @param swatches
	 * @param checkedId
	 */
	public void selectSku(List<ColorSwatchesModel> swatches, int checkedId) {
		// Leaves selectedSkuId unchanged when the list or that entry is null; checkedId is a list
		// index, not a view id.
		if (swatches != null && swatches.get(checkedId) != null) {
			selectedSkuId = swatches.get(checkedId).getSkuId();
		}
	}

	public String getOfferName(List<OfferItemModel> offerItems, int index) {
		// Returns an empty string when the list or the entry is null.
		return (offerItems != null && offerItems.get(index) != null) ? (offerItems.get(index).getDeviceName()) : "";
	}

	private int swatchIndex(int position) {
		List<ColorSwatchesModel> swatches = offerItems.get(position).getColorSwatches();
		// Clamps the shared index for each row: with selectedColorIndex 3 and a row of two
		// swatches, the row shows swatch 0; a row with no swatch list also gets 0.
		return (swatches != null && selectedColorIndex < swatches.size()) ? selectedColorIndex : 0;
	}

	public void setSelectedDeviceName(String deviceName) {
		this.selectedDeviceName = deviceName;
	}

	/**
	 * The interaction from view holder will be routed to this
	 *
	 */
	public interface PromotionActionListener {
		/**
		 * Called by the primary button with the action, the selected SKU, which may be null, and
		 * the offer's device name.
		 */
		void performAction(Action action, String skuId, String selectedDeviceName);
	}

}
