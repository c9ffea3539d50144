/*
 * Binds a list of promotional offers into RecyclerView rows, each with a title, prices, an
 * optional discount link, an optional color-swatch picker, an image and a primary button. Binding
 * a row runs bindPrimaryButton and bindDiscount, then either the swatch path (bindColorPicker,
 * populateSwatches, bindSwatch) or the plain price-and-image path. All rows share one
 * selectedSwatchIndex, read through swatchIndex, while swatchChecked records per row whether the
 * user picked a swatch. On a primary tap the row resolves a SKU into selectedSkuId through
 * selectSwatch, passes the action, SKU and device name to the PromotionListener, then clears
 * selectedSkuId.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.MFColorPicker;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.promotions.ColorSwatchesModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.promotions.OfferItemModelPRS;

import java.util.HashMap;
import java.util.List;

public class PromotionAdapter
    extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {

  /**
   * Typed null that is assigned to selectedSkuId after each primary action, so no SKU is carried
   * over to a later action.
   */
  private static final String NULL = null;
  /**
   * Keyed by row position. This class only ever stores true, when a swatch is checked in that row.
   * A row with no entry counts as unchecked, so its primary tap falls back to swatch 0.
   */
  SparseArray<Boolean> swatchChecked = new SparseArray<>();
  private Context context;
  /**
   * One index shared by all rows. A row with fewer swatches uses swatch 0 instead (swatchIndex).
   */
  private int selectedSwatchIndex = 0;
  /**
   * Row positions index straight into this list. The swatch RadioGroup's view id is set to the
   * same position so the checked listener can find its offer.
   */
  private List<OfferItemModelPRS> offers;
  private PromotionListener listener;
  private BasePresenter presenter;
  /**
   * Cleared before and after each primary dispatch. Between taps, a swatch check can also set it
   * through selectSwatch.
   */
  private String selectedSkuId;
  /**
   * Written by setDeviceName from the view holder's own click listeners.
   */
  private String selectedDeviceName;

  /**
   * Keeps the given list itself rather than a copy, and getItemCount reads its size on each call.
   */
  public PromotionAdapter(Context context, List<OfferItemModelPRS> offers,
                          PromotionListener listener, BasePresenter presenter) {
    this.context = context;
    this.offers = offers;
    this.listener = listener;
    this.presenter = presenter;
  }

  @Override
  public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createPromotionHolder(parent, viewType);
  }

  /**
   * Inflates without attaching, because RecyclerView adds the view itself. viewType is ignored
   * because every row uses one layout.
   */
  public PromotionViewHolder createPromotionHolder(ViewGroup parent,
                                                   int viewType) {
    View v = LayoutInflater.from(parent.getContext()).
        inflate(R.layout.pr_shop_item_shop_promotion_row, parent, false);
    return new PromotionViewHolder(v);
  }

  @Override
  public void onBindViewHolder(PromotionViewHolder promotionViewHolder,
                               int position) {
    bindPromotionRow(promotionViewHolder, position);
  }

  /**
   * bindPrimaryButton and bindDiscount run for every row. After them, only one of the swatch or
   * plain branches fills the prices and the image.
   */
  public void bindPromotionRow(PromotionViewHolder promotionViewHolder,
                               int position) {
    promotionViewHolder.titleText
        .setText(MfViewHelper.notNull(offers.get(position).getDeviceName()));
    // ORing the strike flag onto the existing flags keeps any that the layout set. Repeating it on
    // each bind changes nothing.
    promotionViewHolder.strikePriceText.setPaintFlags(
        promotionViewHolder.strikePriceText.getPaintFlags()
            | Paint.STRIKE_THRU_TEXT_FLAG);
    bindPrimaryButton(promotionViewHolder, position);
    bindDiscount(promotionViewHolder, position);
    // Only a color label of "true", in any letter case, turns on the swatch picker. Null or any
    // other value takes the plain branch.
    if ("true".equalsIgnoreCase(offers.get(position).getColorLabel())) {
      bindColorPicker(promotionViewHolder, position);
    } else {
      bindPrices(promotionViewHolder, position);

      String imageUrl = offers.get(position).getImageUrl();
      // With no URL the image view is left untouched, so a recycled row keeps the image it showed
      // before.
      if (imageUrl != null) {
        // Drop any image preset after '$' and request a PNG scaled to 185dp
        if (imageUrl.contains("$")) {
          imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
        }
        if (!imageUrl.contains("?")) {
          imageUrl += "?";
        }
        // Example: "img$thumb" becomes "img?", then gets fmt=png-alpha&hei= and the rounded pixel
        // height, such as 278 when the conversion returns 277.5.
        imageUrl += "fmt=png-alpha&hei=" +
            Math.round(ImageUtils4.convertDIPToPixels(context, 185));
        Glide.with(context).load(imageUrl)
            .into(promotionViewHolder.promoImage);
      }
    }
  }

  /**
   * With no label, the price goes into the discount slot and the strike view is cleared.
   * With no price, both views stay as they were.
   */
  private void bindPrices(final PromotionViewHolder promotionViewHolder, int position) {
    String strikePrice = offers.get(position).getPriceText();
    String strikePriceLabel = offers.get(position).getPriceLabel();
    // When both are present, the price shows in the struck-through view and the label shows as the
    // current price.
    if (strikePrice != null && strikePriceLabel != null) {
      promotionViewHolder.strikePriceText
          .setText(MfViewHelper.notNull(strikePrice));
      promotionViewHolder.discountPriceText
          .setText(MfViewHelper.notNull(strikePriceLabel));
    } else if (strikePriceLabel == null && strikePrice != null) {
      promotionViewHolder.strikePriceText.setText("");
      promotionViewHolder.discountPriceText
          .setText(MfViewHelper.notNull(strikePrice));
    }
  }

  /**
   * The discount parent is shown or hidden here on every bind.
   */
  private void bindDiscount(PromotionViewHolder promotionViewHolder, int position) {
    // The flag must be the string "true", in any case. The CTA text then becomes a tappable
    // offer-details link.
    if (offers != null && "true".equalsIgnoreCase(
        offers.get(position).getDiscountFlag())) {
      promotionViewHolder.discountParent.setVisibility(View.VISIBLE);
      String ctaText = offers.get(position).getCtaText();
      bindOfferLink(promotionViewHolder.discountText, ctaText, position);
    } else {
      promotionViewHolder.discountParent.setVisibility(View.GONE);
    }
  }

  /**
   * Braces mark the highlighted part: "Save {more}" renders "more" in #2D81D5 once Html.fromHtml
   * parses the font tags. A null text returns before touching the view, so its earlier text and
   * listener stay.
   */
  private void bindOfferLink(TextView offerText, String offerLinkText, final int position) {
    if (offerLinkText == null) {
      return;
    }
    offerText.setText(Html.fromHtml(offerLinkText
        .replace("{", "<font color=\"#2D81D5\">").replace("}", "</font>")));
    offerText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position captured at bind time picks the offer, and the action is looked up on each
        // tap. A missing viewOfferDetailsButton makes the tap do nothing.
        if (offers.get(position).getButtonMap().get("viewOfferDetailsButton") != null) {
          presenter.executeAction(
              offers.get(position).getButtonMap().get("viewOfferDetailsButton"));
        }
      }
    });
    offerText.setMovementMethod(LinkMovementMethod.getInstance());
    offerText.setHighlightColor(Color.TRANSPARENT);
  }

  /**
   * Rebuilds the swatch buttons, checks the one for the shared index, then installs the listener
   * that records a new choice.
   */
  private void bindColorPicker(final PromotionViewHolder promotionViewHolder, final int position) {
    // The listener is removed first so that clearCheck in populateSwatches and setChecked below do
    // not run onCheckedChanged. That call would otherwise reach notifyItemChanged while this row
    // is still binding.
    promotionViewHolder.colorChooser.setOnCheckedChangeListener(null);
    populateSwatches(promotionViewHolder, position);

    // Looks up the button by its swatch index tag. A button is only added for each non-null swatch.
    RadioButton selectedSwatch = ((RadioButton) promotionViewHolder.colorChooser
        .findViewWithTag(swatchIndex(position)));
    selectedSwatch.setChecked(true);

    promotionViewHolder.colorChooser.setOnCheckedChangeListener(
        new RadioGroup.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) {
            View selectedRadioButton = group.findViewById(checkedId);
            if (selectedRadioButton == null || selectedRadioButton.getTag() == null) {
              return;
            }
            int selectedSwatch = (int)selectedRadioButton.getTag();
            // group.getId() equals the row position, because populateSwatches set the group's id
            // to it.
            if (offers != null && offers.get(group.getId()) != null) {
              selectSwatch(offers.get(group.getId()).getSwatches(), selectedSwatch);
              // Marks the row so that a later primary tap uses its checked swatch instead of
              // swatch 0.
              swatchChecked.put(position, true);

              if (offers.get(position).getSwatches() != null &&
                  "true".equalsIgnoreCase(offers.get(position).getSwatches()
                      .get(swatchIndex(position)).getPromoText())) {
                promotionViewHolder.primaryButton.setButtonState(4);
                promotionViewHolder.primaryButton.setClickable(false);
              } else {
                promotionViewHolder.primaryButton.setButtonState(1);
              }
            }
            // Changing the shared index affects every row, but only this row is rebound now.
            // notifyItemChanged re-runs bindPromotionRow, so the title, button state, prices and
            // image follow the new swatch. Other rows take the new index when they next bind.
            selectedSwatchIndex = selectedSwatch;
            notifyItemChanged(group.getId());
          }
        });
  }

  private void populateSwatches(PromotionViewHolder promotionViewHolder,
                                int position) {
    // With a null swatch list nothing is cleared or added, so the group keeps whatever buttons it
    // held.
    if (offers.get(position).getSwatches() != null) {
      promotionViewHolder.colorChooser.clearCheck();
      promotionViewHolder.colorChooser.removeAllViews();
      promotionViewHolder.colorChooser.setId(position);
      // Null swatches get no button, but the index still advances, so tags match list indexes.
      // With swatches [A, null, C], the buttons are tagged 0 and 2.
      for (int i = 0; i < offers.get(position).getSwatches().size(); i++) {
        RadioButton rb;
        if (offers.get(position).getSwatches().get(i) != null) {
          // The two branches differ only in the third argument: 0 for the first swatch and 15 for
          // the others.
          if (i == 0) {
            rb = promotionViewHolder.colorChooser
                .addRadioButton(
                    offers.get(position).getSwatches().get(i)
                        .getAlternateImages(), "#cd040b", 0, 15, 0, 15, 35, 35);
            rb.setTag(i);
            rb.setContentDescription(MfViewHelper.notNull(offers.get(position).getSwatches().get(i).getSwatchName()));
          }
          else {
            rb = promotionViewHolder.colorChooser
                .addRadioButton(
                    offers.get(position).getSwatches().get(i)
                        .getAlternateImages(), "#cd040b", 15, 15, 0, 15, 35, 35);
            rb.setTag(i);
            rb.setContentDescription(MfViewHelper.notNull(offers.get(position).getSwatches().get(i).getSwatchName()));
          }
        }
      }

      bindSwatch(promotionViewHolder, position, swatchIndex(position));
    }
  }

  /**
   * Applies the same price rules as bindPrices, read from one swatch, and loads the image with a
   * fade-in. A null or empty URL leaves the current image in place.
   */
  private void bindSwatch(PromotionViewHolder promotionViewHolder,
                          int position, int index) {
    String strikePrice = offers.get(position).getSwatches().get(index)
        .getPriceText();
    String strikePriceLabel = offers.get(position).getSwatches().get(index)
        .getPriceLabel();
    if (strikePrice != null && strikePriceLabel != null) {
      promotionViewHolder.strikePriceText
          .setText(MfViewHelper.notNull(strikePrice));
      promotionViewHolder.discountPriceText
          .setText(MfViewHelper.notNull(strikePriceLabel));
    } else if (strikePriceLabel == null && strikePrice != null) {
      promotionViewHolder.strikePriceText.setText("");
      promotionViewHolder.discountPriceText
          .setText(MfViewHelper.notNull(strikePrice));
    }

    String imageUrl = offers.get(position).getSwatches().get(index)
        .getImageUrl();
    if (imageUrl != null && !imageUrl.isEmpty()) {
      // Drop any image preset after '$' and request a PNG scaled to 185dp
      if (imageUrl.contains("$")) {
        imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
      }
      if (!imageUrl.contains("?")) {
        imageUrl += "?";
      }
      imageUrl += "fmt=png-alpha&hei="
          + Math.round(ImageUtils4.convertDIPToPixels(context, 185));
      Animation animation = AnimationUtils.loadAnimation
          (context, R.anim.pr_shop_fade_in);
      MfViewHelper.loadImageAnimated(context, imageUrl, promotionViewHolder.promoImage, 0,
          0, animation, false);
    }
  }

  private void bindPrimaryButton(PromotionViewHolder promotionViewHolder,
                                 final int position) {

    // The button is set up only when the offer has a PrimaryButton action. Otherwise it keeps the
    // title and listener the recycled view already had.
    if (offers.get(position) != null &&
        offers.get(position).getButtonMap() != null &&
        offers.get(position).getButtonMap().get("PrimaryButton") != null) {
      String buttonTitle = null;

      // A finance text on the current swatch replaces the action's title. For example, finance
      // text "20/mo" makes the button read "20/mo" even when the action title is "Buy".
      if (offers.get(position).getSwatches() != null && offers.get(position)
          .getSwatches().get(swatchIndex(position)).getFinanceText() != null) {
        buttonTitle = offers.get(position).getSwatches().get(swatchIndex(position))
            .getFinanceText();
      } else {
        buttonTitle = offers.get(position).getButtonMap().get("PrimaryButton")
            .getTitle();
      }
      promotionViewHolder.primaryButton.setText(buttonTitle);

      // A promo text of "true" on the current swatch gives state 4 and an unclickable button. Any
      // other value gives state 1.
      if (offers.get(position).getSwatches() != null &&
          "true".equalsIgnoreCase(offers.get(position).getSwatches()
              .get(swatchIndex(position)).getPromoText())) {
        promotionViewHolder.primaryButton.setButtonState(4);
        promotionViewHolder.primaryButton.setClickable(false);
      } else {
        promotionViewHolder.primaryButton.setButtonState(1);
      }

      // A final local lets the click listener capture the title chosen at bind time.
      final String buttonText = buttonTitle;
      promotionViewHolder.primaryButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Clearing first stops a SKU left by an earlier swatch check from reaching this
          // dispatch.
          selectedSkuId = NULL;
          // A missing or false entry means no swatch was checked in this row, so swatch 0 is used.
          // If the list or that entry is null, the SKU stays null.
          if (swatchChecked.get(position) == null || !swatchChecked.get(position)) {
            selectSwatch(offers.get(position).getSwatches(), 0);
          } else {
            // The swatch checked in this row; the shared index may belong to another row.
            View checkedSwatch = promotionViewHolder.colorChooser
                .findViewById(promotionViewHolder.colorChooser.getCheckedRadioButtonId());
            if (checkedSwatch != null && checkedSwatch.getTag() != null) {
              selectSwatch(offers.get(position).getSwatches(), (int) checkedSwatch.getTag());
            }
          }
          Action primaryAction = offers.get(position).getButtonMap().get("PrimaryButton");
          // This writes the title onto the Action held in the offer's button map for the dispatch.
          String actionTitle = primaryAction.getTitle();
          primaryAction.setTitle(buttonText);
          listener.onPrimaryAction(
              primaryAction, getSelectedSkuId(), getDeviceNameAt(offers, position));
          // Restoring the title keeps the shared Action's own title. Example: with title "Buy" and
          // button text "20/mo", the listener sees "20/mo", and afterwards the title is "Buy"
          // again.
          primaryAction.setTitle(actionTitle);
          selectedSkuId = NULL;
        }
      });
    }
    // This check runs even without a PrimaryButton, but it needs a non-null button map.
    if (offers.get(position).getButtonMap() != null
        && offers.get(position).getButtonMap().get("learnMoreLink") != null) {
      promotionViewHolder.learnMoreLink.setVisibility(View.VISIBLE);
      promotionViewHolder.learnMoreLink.setText(MfViewHelper.notNull(offers
          .get(position).getButtonMap().get("learnMoreLink").getTitle()));
      // A view keeps only one click listener, so these replace the ones set in the view holder's
      // constructor. The primary button's listener above does the same.
      promotionViewHolder.learnMoreLink.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          openLearnMore(position);
        }
      });
      promotionViewHolder.promoImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          openLearnMore(position);
        }
      });
    } else {
      // Hidden here; the branch above shows it again.
      promotionViewHolder.learnMoreLink.setVisibility(View.GONE);
    }
  }

  /**
   * Gives the learn-more action a new empty log map, but only when the action exists.
   */
  private void openLearnMore(int position) {
    Action learnMoreLink = offers.get(position).getButtonMap().get("learnMoreLink");
    if (learnMoreLink != null) {
      learnMoreLink.setLogMap(new HashMap<>());
    }
  }



  @Override
  public int getItemCount() {
    // A null list gives zero rows.
    return offers != null ? offers.size() : 0;
  }

  public String getSelectedSkuId() {
    return selectedSkuId;
  }

  /**
   * Example: with the shared index at 2, a row with three swatches uses 2. A row with two swatches
   * or a null list uses 0.
   */
  private int swatchIndex(int position) {
    List<ColorSwatchesModelPRS> swatches = offers.get(position).getSwatches();
    return (swatches != null && selectedSwatchIndex < swatches.size()) ? selectedSwatchIndex : 0;
  }

  /**
   * Leaves selectedSkuId unchanged when the list or the chosen entry is null. An index past the
   * end makes List.get throw.
   */
  public void selectSwatch(List<ColorSwatchesModelPRS> swatches, int selectedSwatch) {
    if (swatches != null && swatches.get(selectedSwatch) != null) {
      this.selectedSkuId = swatches
          .get(selectedSwatch).getSkuId();
    }
  }

  /**
   * Returns "" when the list or its entry is null. Otherwise it returns the device name, which may
   * itself be null.
   */
  public String getDeviceNameAt(List<OfferItemModelPRS> models, int position) {
    String deviceName = "";
    if (models != null && models.get(position) != null) {
      deviceName = models.get(position).getDeviceName();
    }
    return deviceName;
  }


  public class PromotionViewHolder extends RecyclerView.ViewHolder {
    MFTextView titleText, strikePriceText, discountPriceText, learnMoreLink;
    ImageView promoImage;
    RoundRectButton primaryButton;
    MFColorPicker colorChooser;
    RelativeLayout discountParent;
    TextView discountText;

    /**
     * getAdapterPosition is read at tap time. These listeners last only until binding sets new
     * ones on the same views.
     */
    public PromotionViewHolder(View itemView) {
      super(itemView);

      titleText = itemView.findViewById(R.id.tv_promo_title);
      strikePriceText = itemView.findViewById(R.id.tv_promo_device_strike_price);
      discountPriceText = itemView.findViewById(R.id.tv_promo_discount_price);
      learnMoreLink = itemView.findViewById(R.id.tv_promo_hyperlink);
      promoImage = itemView.findViewById(R.id.image_promotion);
      primaryButton = itemView.findViewById(R.id.btn_promo_primary);
      colorChooser = itemView.findViewById(R.id.promotions_color_chooser);
      discountParent = itemView.findViewById(R.id.discount_parent);
      discountText = discountParent.findViewById(R.id.discount_text);

      learnMoreLink.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          setDeviceName(offers.get(getAdapterPosition()).getDeviceName());
        }
      });

      promoImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          setDeviceName(offers.get(getAdapterPosition()).getDeviceName());
        }
      });

      primaryButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          setDeviceName(offers.get(getAdapterPosition()).getDeviceName());
        }
      });
    }
  }

  public void setDeviceName(String selectedDeviceName) {
    this.selectedDeviceName = selectedDeviceName;
  }

  /**
   * selectedSkuId may be null when no swatch SKU could be resolved.
   */
  public interface PromotionListener{
    void onPrimaryAction(Action action, String selectedSkuId,
                         String deviceName);
  }
}
