/*
 * Binds each device of a review-cart response into a RecyclerView row: title, id, prices,
 * inventory note, legal text, image, discount and link texts, plus a nested list of line items.
 * bindDevice fills the fixed fields, then runs bindDiscountLink, bindShipAndOfferLinks and
 * bindLineItems in that order on the same row. Each method reads the devices from the response's
 * module map on every call. Taps go to the ReviewCartPresenter: discount links run an action, and
 * the ship-date and offer-details links set a page type on the shared response before asking the
 * presenter to show a fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartDeviceModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;

import java.util.Map;

/**
 * One row per device of the review order (order main module). Each row hosts its own nested list of line
 * items.
 */
public class ReviewCartAdapter extends RecyclerView.Adapter<ReviewCartAdapter.DeviceViewHolder>{

  /**
   * The single response model that every row reads from. Link taps also set its page type.
   */
  private ReviewCartResponseModelPRS reviewCart;
  /**
   * Receives discount-link actions and the fragment requests from the ship-date and offer links.
   */
  private ReviewCartPresenter listener;
  private Context context;

  public ReviewCartAdapter(ReviewCartResponseModelPRS reviewCart,
                           Context context, ReviewCartPresenter listener) {
    this.reviewCart = reviewCart;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createDeviceHolder(parent, viewType);
  }

  /**
   * Inflates the row without attaching it. viewType is ignored because every row uses one layout.
   */
  public DeviceViewHolder createDeviceHolder(ViewGroup parent,
                                                   int viewType) {
    View v = LayoutInflater.from(parent.getContext()).
        inflate(R.layout.pr_shop_multi_line_review_cart_item, parent, false);
    return new DeviceViewHolder(v);
  }

  @Override
  public void onBindViewHolder(DeviceViewHolder deviceViewHolder,
                               int position) {
    bindDevice(deviceViewHolder, position);
  }

  /**
   * When the devices list is null or empty, or the position is out of range, the whole bind is
   * skipped and the view stays as it was.
   */
  public void bindDevice(DeviceViewHolder deviceViewHolder,
                               int position) {
    if (reviewCart.getModuleMap().getReviewOrderMain() != null &&
        reviewCart.getModuleMap().getReviewOrderMain().getDevices() != null &&
        !reviewCart.getModuleMap().getReviewOrderMain().getDevices().isEmpty() &&
        position >= 0 && position < reviewCart.getModuleMap().getReviewOrderMain().getDevices().size()) {
      final ReviewCartDeviceModelPRS device =
          reviewCart.getModuleMap().getReviewOrderMain().getDevices().get(position);
      deviceViewHolder.deviceTitle.setText(device.getDeviceTitle());
      // The description view shows the device id.
      deviceViewHolder.deviceDescText.setText(device.getDeviceId());
      deviceViewHolder.priceText.setText(MfViewHelper.notNull(device.getPriceSuffix()));



      if (MfViewHelper.notNull(device.getFootnote()).isEmpty()) {
        deviceViewHolder.inventoryStatusText.setVisibility(View.GONE);
      } else
      {
        // The disclaimer must be a color string that Color.parseColor accepts, such as "#FF0000".
        // An empty or null value falls back to black, and an unparsable one makes parseColor throw
        // IllegalArgumentException.
        int color = Color.parseColor((MfViewHelper.notNull(device.getDisclaimer())
            .isEmpty())
            ? "#000000"
            : device.getDisclaimer());
        deviceViewHolder.inventoryStatusText.setTextColor(color);
        deviceViewHolder.inventoryStatusText.setText(device.getFootnote());
        deviceViewHolder.inventoryStatusText.setVisibility(View.VISIBLE);
      }
      if (MfViewHelper.notNull(device.getLegalText()).isEmpty())
      {
        // INVISIBLE rather than GONE keeps the legal-text space reserved, so rows line up whether
        // or not they have the text.
        deviceViewHolder.mdnText.setVisibility(View.INVISIBLE);
      } else
      {
        deviceViewHolder.mdnText.setText(device.getLegalText());
        deviceViewHolder.mdnText.setVisibility(View.VISIBLE);
      }
      if (device.getInstallmentNote() != null)
      {
        deviceViewHolder.strikePriceText.setText(device.getInstallmentNote());
        deviceViewHolder.strikePriceText.setVisibility(View.VISIBLE);
      } else
      {
        deviceViewHolder.strikePriceText.setVisibility(View.GONE);
      }
      // The layout is hidden only when both the price suffix and the installment note are null.
      // For example, suffix "/mo" with no note shows the layout with the strike text gone.
      if ((device.getPriceSuffix() == null) && (device.getInstallmentNote() == null))
      {
        deviceViewHolder.strikePriceLayout.setVisibility(View.GONE);
      } else {
        deviceViewHolder.strikePriceLayout.setVisibility(View.VISIBLE);
      }
      // A null text leaves the view as it was. bindDiscountLink below sets the visibility from the
      // discount flag and, when the sublabel is non-null, replaces this text.
      if (device.getDiscountText() != null)
      {
        deviceViewHolder.discountText.setText(device.getDiscountText());
        deviceViewHolder.discountText.setVisibility(View.VISIBLE);
      }

      String imageUrl = device.getImageUrl();
      if (imageUrl != null && !imageUrl.isEmpty()) {
        // Drop any image preset after '$' and request a PNG scaled to 185dp
        if (imageUrl.contains("$")) {
          imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
        }
        if (!imageUrl.contains("?")) {
          imageUrl += "?";
        }
        // Example: "phone$preset" becomes "phone?fmt=png-alpha&hei=" followed by the rounded 185dp
        // height in pixels.
        imageUrl += "fmt=png-alpha&hei="
            + Math.round(ImageUtils4.convertDIPToPixels(context, 185));
        Animation animation = AnimationUtils.loadAnimation
            (context, R.anim.pr_shop_fade_in);
        MfViewHelper.loadImageAnimated(context, imageUrl, deviceViewHolder.deviceImage, 0,
            0, animation, false);
      } else {
        // Clearing the drawable stops a recycled row from showing the previous device's image.
        deviceViewHolder.deviceImage.setImageDrawable(null);
      }

      // Runs after the fields above, so its discount visibility and sublabel text override what
      // was just set.
      bindDiscountLink(position, deviceViewHolder, deviceViewHolder.discountText);
      bindShipAndOfferLinks(deviceViewHolder.shipByDateText, position, deviceViewHolder.offerDetailsText);
      bindLineItems(deviceViewHolder, position);


      // The last row hides its separator, and every other row shows it.
      if (position == reviewCart.getModuleMap().getReviewOrderMain().getDevices().size() - 1) {
        deviceViewHolder.separatorView.setVisibility(View.GONE);
      } else {
        deviceViewHolder.separatorView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public int getItemCount() {
    // Requires the module map, the review order main module and the devices list to be non-null. A
    // null anywhere on that path throws NullPointerException.
    return reviewCart.getModuleMap().getReviewOrderMain().getDevices().size();
  }

  private void bindDiscountLink(final int position,
                                final DeviceViewHolder viewHolder, MFTextView discountTextView)
  {
    if ((this.reviewCart.getModuleMap() != null) && (this.reviewCart
        .getModuleMap().getReviewOrderMain() != null) && (reviewCart
        .getModuleMap().getReviewOrderMain().getDevices() != null)) {
      // When the flag is set, the sublabel becomes the link text, and viewOfferDetailsButton
      // becomes its tap action if present, or null otherwise. A null sublabel leaves the text
      // unchanged, but both views are still made visible.
      if ((reviewCart
          .getModuleMap().getReviewOrderMain().getDevices().get(position))
          .isDiscountFlag())
      {
        bindOfferLink(
            reviewCart.getModuleMap().getReviewOrderMain().getDevices().get(position)
                .getButtonMap() != null
                && reviewCart.getModuleMap().getReviewOrderMain().getDevices().get(position)
                .getButtonMap().get("viewOfferDetailsButton") != null
                ? reviewCart.getModuleMap().getReviewOrderMain().getDevices().get(position)
                .getButtonMap().get("viewOfferDetailsButton")
                : null, discountTextView, reviewCart
                .getModuleMap().getReviewOrderMain().getDevices().get(position).getSublabel());
        discountTextView.setVisibility(View.VISIBLE);
        viewHolder.discountParent.setVisibility(View.VISIBLE);
      } else {
        // Only the text view is hidden here. The discount parent's visibility is not changed.
        discountTextView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Braces mark the underlined white part: "Get {details}" renders "details" underlined in #FFFFFF
   * after Html.fromHtml. A null text returns early, leaving the earlier text and click listener in
   * place. A null action makes the tap do nothing.
   */
  private void bindOfferLink(final ActionMapModel offerAction,
                             TextView offerText, String offerLinkText) {
    if (offerLinkText == null) {
      return;
    }
    offerText.setText(Html.fromHtml(offerLinkText.replace("{", "<font color=\"#FFFFFF\"><u>")
        .replace("}", "</u></font>")));
    offerText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (offerAction != null) {
          listener.executeAction(offerAction);
        }
      }
    });
    // LinkMovementMethod lets the parsed links take touches, and the transparent highlight removes
    // the press color.
    offerText.setMovementMethod(LinkMovementMethod.getInstance());
    offerText.setHighlightColor(Color.TRANSPARENT);
  }

  /**
   * Binds the ship-date and offer-details links from the device's button map. A missing link is
   * hidden.
   */
  private void bindShipAndOfferLinks(MFTextView shipDateText, final int position, MFTextView offerLink)
  {
    if (reviewCart.getModuleMap() != null && reviewCart.getModuleMap().getReviewOrderMain() != null)
    {
      // No null check is done on the devices list here, because bindDevice verified it and the
      // position range before calling.
      Map<String, ActionMapModel> buttonMap =
          reviewCart.getModuleMap().getReviewOrderMain().getDevices()
              .get(position).getButtonMap();
      if ((buttonMap != null) && (buttonMap.get("shipByDateLink") != null)) {
        shipDateText.setVisibility(View.VISIBLE);
        shipDateText.setText(MfViewHelper.notNull(
            buttonMap.get("shipByDateLink").getTitle()));

        shipDateText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // response is the same object as reviewCart, so setting the page type changes the
            // shared model that the presenter receives.
            BaseResponse response = reviewCart;
            response.setPageType("productBackOrderDetails");
            listener.showReviewCartFragment(reviewCart, response);
          }
        });

      }
      else
      {
        shipDateText.setVisibility(View.GONE);
      }
      if ((buttonMap != null) && (buttonMap.get("offerDetailsLink") != null)) {
        offerLink.setVisibility(View.VISIBLE);
        offerLink.setText(MfViewHelper.notNull(
            buttonMap.get("offerDetailsLink").getTitle()));

        offerLink.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            BaseResponse response = reviewCart;
            // Both links write to the same model, so this overwrites any page type set by an
            // earlier ship-date tap.
            response.setPageType("offerDetails");
            listener.showItemFragment(reviewCart, position, response);
          }
        });
      }
      else
      {
        offerLink.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Gives the nested list a fresh adapter and layout manager on every bind. With no line-edit data
   * the adapter is set to null, so a recycled row drops the previous device's items.
   */
  private void bindLineItems(DeviceViewHolder deviceViewHolder, final int position)
  {
    if (this.reviewCart.getModuleMap() != null)
    {
      if ((this.reviewCart.getModuleMap().getReviewOrderMain() != null) && (this.reviewCart.getModuleMap().getReviewOrderMain().getDevices() != null) && (this.reviewCart
          .getModuleMap().getReviewOrderMain().getDevices().get(position) != null) && (this.reviewCart.getModuleMap().getReviewOrderMain().getDevices().get(position).getLineEdit() != null))
      {
        CartBreakdownAdapter2 adapter = new CartBreakdownAdapter2(
            reviewCart.getModuleMap()
                .getReviewOrderMain().getDevices().get(position).getLineEdit(), null, reviewCart, context);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        deviceViewHolder.lineItemsList.setAdapter(adapter);
        deviceViewHolder.lineItemsList.setLayoutManager(llm);
        // Asks the nested list to measure again now that its content has changed.
        deviceViewHolder.lineItemsList.requestLayout();
      } else {
        deviceViewHolder.lineItemsList.setAdapter(null);
      }
    }
  }

  /**
   * Finds each view once and sets the underline and strike-through paint flags at creation, so
   * binding only changes text and visibility.
   */
  public class DeviceViewHolder extends RecyclerView.ViewHolder {
    MFTextView deviceTitle, deviceDescText, shipByDateText,
        offerDetailsText, discountText, inventoryStatusText,
        priceText, strikePriceText, promoText, mdnText;
    ImageView deviceImage;
    RelativeLayout discountParent;
    LinearLayout strikePriceLayout;
    View separatorView;
    RecyclerView lineItemsList;

    public DeviceViewHolder(View itemView) {
      super(itemView);
      mdnText = itemView.findViewById(R.id.textView_cart_mdn);
      deviceImage = itemView.findViewById(R.id.device_image);
      shipByDateText = itemView.findViewById(R.id.ship_by_date);
      shipByDateText.setPaintFlags(shipByDateText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      deviceTitle = itemView.findViewById(R.id.device_title);
      deviceDescText = itemView.findViewById(R.id.device_desc);
      promoText = itemView.findViewById(R.id.promo_text);
      offerDetailsText = itemView.findViewById(R.id.tv_offer_daetials);
      offerDetailsText.setPaintFlags(offerDetailsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      discountParent = itemView.findViewById(R.id.discount_parent);
      discountText = itemView.findViewById(R.id.discount_text);
      inventoryStatusText = itemView.findViewById(R.id.inventory_status_text);
      priceText = itemView.findViewById(R.id.device_price_text);
      strikePriceText = itemView.findViewById(R.id.device_strike_text);
      strikePriceText.setPaintFlags(strikePriceText.getPaintFlags()
          | Paint.STRIKE_THRU_TEXT_FLAG);
      strikePriceLayout = itemView.findViewById(R.id.device_strike_price_layout);
      separatorView = itemView.findViewById(R.id.seperator_view);
      lineItemsList = itemView.findViewById(R.id.recycler_view_device_line_items);
    }
  }
}
