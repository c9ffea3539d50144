package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartDevicesModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ChooseColorFragmentPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ShopGridWallPresenterPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ViewCartPresenterPRS;

/**
 * @class CartDevicesAdapter
 * @brief adapter for displaying devices and line items associated with each
 * device.
 */
public class CartDevicesAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every click handler below. The offer-details and ships-by-date handlers assign it
     * to a local BaseResponse, and that local is the same object, so setting its page type changes
     * this response itself.
     */
    CartResponseModelPRS cartResponse;
    /**
     * Used for Glide loads, the dp-to-pixel conversion, the divider drawable and every nested
     * line-item adapter.
     */
    Context context;
    private ShopGridWallPresenterPRS shopGridWallPresenter;
    private ViewCartPresenterPRS viewCartPresenter;
    private ChooseColorFragmentPresenter chooseColorPresenter;
    private RemoveAlertListener removeAlertListener;
    private PriceBreakdownPresenterPRS priceBreakdownPresenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createCartItemHolder is the only place holders are made, and it
        // always builds a CartItemViewHolder whatever the view type.
        bindCartItem((CartItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed on but ignored, so every row inflates the same multi-line cart item
        // layout.
        return createCartItemHolder(parent, viewType);
    }

    public CartDevicesAdapter(CartResponseModelPRS cartResponse, Context context,
                              ChooseColorFragmentPresenter chooseColorPresenter,
                              ShopGridWallPresenterPRS shopGridWallPresenter,
                              ViewCartPresenterPRS viewCartPresenter,
                              RemoveAlertListener alertListener,
                              PriceBreakdownPresenterPRS breakdownPresenter) {
        this.cartResponse = cartResponse;
        this.context = context;
        this.chooseColorPresenter = chooseColorPresenter;
        this.shopGridWallPresenter = shopGridWallPresenter;
        this.viewCartPresenter = viewCartPresenter;
        this.removeAlertListener = alertListener;
        this.priceBreakdownPresenter = breakdownPresenter;
    }

    public CartItemViewHolder createCartItemHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false so that the RecyclerView adds the row itself, while the
        // parent's layout params are still applied to the inflated root.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prs_multi_line_cart_item, parent, false);
        return new CartItemViewHolder(view);
    }

    public void bindCartItem(final CartItemViewHolder holder, final int position) {
        // Order matters. bindDeviceInfo sets separatorView from whether this is the last device,
        // then bindLineItems hides it again when the device has no line edit, so the second call
        // wins.
        bindDeviceInfo(holder, position);
        bindLineItems(holder, position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the module map, cart details or device list is null, so an incomplete
        // response shows an empty list instead of throwing.
        if (cartResponse.getModuleMap() == null || cartResponse.getModuleMap().getCartDetails() == null || cartResponse.getModuleMap().getCartDetails().getDevices() == null)
            return 0;
        else
            return cartResponse.getModuleMap().getCartDetails().getDevices().size();
    }

    private void bindDeviceInfo(final CartItemViewHolder holder, final int position) {
        // The size check covers an empty device list. position is taken to be below the size,
        // which getItemCount ensures for binds that the RecyclerView makes.
        if (cartResponse.getModuleMap() != null && cartResponse.getModuleMap().getCartDetails() != null
                && cartResponse.getModuleMap().getCartDetails().getDevices() != null
                && cartResponse.getModuleMap().getCartDetails().getDevices().size() > 0) {
            CartDevicesModelPRS deviceInfo = cartResponse.getModuleMap().getCartDetails().getDevices().get(position);

            String imageUrl = deviceInfo.getImageUrl();
            if (imageUrl != null && !imageUrl.isEmpty()) {
                // Everything from the first "$" on is dropped, then "?" or "&" is added so the
                // format and height parameters can follow. Example: "img/phone$large$" becomes
                // "img/phone?fmt=png-alpha&hei=N", and "img/phone?v=2" becomes
                // "img/phone?v=2&fmt=png-alpha&hei=N". A URL already ending in "?" or "&" gets no
                // extra separator.
                int indexOfCurly = imageUrl.contains("$") ? imageUrl.indexOf("$") : -1;
                if (indexOfCurly != -1) {
                    imageUrl = imageUrl.substring(0, indexOfCurly);
                }
                int withAlphaIndex = imageUrl.contains("?") ? imageUrl.indexOf("?") : -1;
                if (withAlphaIndex == -1) {
                    imageUrl = imageUrl + "?";
                } else if (!imageUrl.endsWith("?") && !imageUrl.endsWith("&")) {
                    imageUrl = imageUrl + "&";
                }
                // The hei value is 185 dp converted to this screen's pixels by ImageUtils4, then
                // rounded to a whole number.
                int pixelHeight = Math.round(ImageUtils4.convertDIPToPixels(context, 185.0F));
                imageUrl = imageUrl + "fmt=png-alpha&hei=" + pixelHeight;
                // When imageUrl is null or empty, no load is started and the image view is left as
                // it is.
                Glide.with(context).load(imageUrl).into(holder.deviceImage);
            }

            // The title is parsed as HTML, so markup inside it is rendered rather than shown as
            // literal text.
            holder.deviceNameText.setText(Html.fromHtml(MfViewHelper.notNull(deviceInfo.getDeviceTitle())));
            holder.deviceDetailsText.setText(describeColorAndSize(position));
            holder.deviceNumberText.setText(MfViewHelper.notNull(deviceInfo.getMtnToUpgrade()));

            // The strike-through on this text is set once in the holder constructor. An empty note
            // hides only this text view.
            if (StringUtils2.isNotEmpty(deviceInfo.getInstallmentNote())) {
                holder.strikePriceText.setVisibility(View.VISIBLE);
                holder.strikePriceText.setText(MfViewHelper.notNull(deviceInfo.getInstallmentNote()));
            } else {
                holder.strikePriceText.setVisibility(View.GONE);
            }
            if (deviceInfo.getPriceSuffix() != null) {
                holder.devicePriceText.setText(deviceInfo.getPriceSuffix());
                holder.devicePriceText.setVisibility(View.VISIBLE);
            } else {
                holder.devicePriceText.setVisibility(View.GONE);
            }

            // The wrapper is hidden only when both values are null. An empty but non-null
            // installment note therefore hides the note while keeping the layout visible.
            if (deviceInfo.getPriceSuffix() == null && deviceInfo.getInstallmentNote() == null) {
                holder.strikePriceLayout.setVisibility(View.GONE);
            } else {
                holder.strikePriceLayout.setVisibility(View.VISIBLE);
            }

            if (deviceInfo.getFootnote() != null && !deviceInfo.getFootnote().isEmpty()) {
                int color;
                // The disclaimer field supplies the footnote color, and an empty value falls back
                // to black. Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse, so a non-empty disclaimer must be a color string such as
                // "#RRGGBB".
                String footnoteColor = MfViewHelper.notNull(deviceInfo.getDisclaimer());
                footnoteColor = footnoteColor.isEmpty() ? "#000000" : deviceInfo.getDisclaimer();
                color = Color.parseColor(footnoteColor);
                holder.inventoryStatusText.setVisibility(View.VISIBLE);
                holder.inventoryStatusText.setText(MfViewHelper.notNull(deviceInfo.getFootnote()));
                holder.inventoryStatusText.setTextColor(color);
            } else {
                holder.inventoryStatusText.setVisibility(View.GONE);
            }

            bindButtons(holder, position);

            // Stops any animation left on the reused discount view by a previous row before its
            // visibility is set.
            holder.discountText.clearAnimation();
            if (deviceInfo.isDiscountFlag()) {
                holder.discountText.setVisibility(View.VISIBLE);
                holder.discountText.setText(deviceInfo.getDiscountText());
                // With a sublabel, setupOfferLink overwrites the discount text just set, so the
                // sublabel is what shows, and it also adds the click handler.
                if (deviceInfo.getSublabel() != null) {
                    setupOfferLink(holder.discountText, deviceInfo.getSublabel(), deviceInfo, position);
                }
            } else {
                holder.discountText.setVisibility(View.GONE);
            }

            // Hides the separator below the last device. bindLineItems runs afterwards and may
            // hide it for other rows too.
            if (position == cartResponse.getModuleMap().getCartDetails().getDevices().size() - 1) {
                holder.separatorView.setVisibility(View.GONE);
            } else {
                holder.separatorView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Example: "See {details}" becomes "See <font color=\"#FFFFFF\"><u>details</u></font>" before
     * Html.fromHtml renders it. The listener below is on the whole TextView, not only on the
     * braced words.
     */
    private void setupOfferLink(TextView discountText, String sublabel, final CartDevicesModelPRS device, final int position) {
        // text between braces becomes a white underlined link
        discountText.setText(Html.fromHtml(sublabel.replace("{", "<font color=\"#FFFFFF\"><u>").replace("}", "</u></font>")));
        discountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // device.getButtonMap() is expected to be non-null here. An offerDetails page type
                // opens the response fragment for this row's position. Any other page type is run
                // directly as an Action.
                if (device != null && device.getButtonMap().get("viewOfferDetailsButton") != null) {
                    if ("offerDetails".equalsIgnoreCase(device.getButtonMap().get("viewOfferDetailsButton").getPageType())) {
                        final BaseResponse responseModel = cartResponse;
                        // Sets offerDetails as the page type on the adapter's own cartResponse
                        // before both references are handed to the presenter.
                        responseModel.setPageType("offerDetails");
                        viewCartPresenter.showResponseFragmentAt(cartResponse, position, responseModel);
                    } else {
                        // The cast works only when the map entry is also an Action at runtime.
                        // Otherwise a ClassCastException is thrown.
                        viewCartPresenter.executeAction((Action) device.getButtonMap().get("viewOfferDetailsButton"));
                    }
                }
            }
        });
        // LinkMovementMethod lets the TextView handle touches on its spans. The transparent
        // highlight keeps a colored box from appearing over the pressed text.
        discountText.setMovementMethod(LinkMovementMethod.getInstance());
        discountText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Builds "color, size". For example, "Black" and "128GB" give "Black, 128GB". Size is only
     * added after a color, and with no color the result is empty. It is called from inside
     * bindDeviceInfo's guard, so cart details and devices are already known to be non-null.
     */
    private String describeColorAndSize(int position) {
        StringBuilder details = new StringBuilder("");
        if (cartResponse.getModuleMap() != null
                && cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getDeviceColor() != null) {
            details.append(cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getDeviceColor());
            if (cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getDeviceSize() != null) {
                details.append(", ");
                details.append(cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getDeviceSize());
            }
        }
        return details.toString();
    }

    /**
     * Called only from bindDeviceInfo after its null checks, so cart details and the device list
     * are non-null here, although the module map is checked again.
     */
    private void bindButtons(final CartItemViewHolder holder, final int position) {
        // The remove link wins over plan info, because only one of them can own changeDeviceText.
        // The title comes from the device's button map, but the tag comes from the cart-level
        // button map. The tag only needs to be non-null for onRemoveDeviceClick, which reads the
        // device's own removeDeviceLink again.
        if (cartResponse.getModuleMap() != null && cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap() != null
                && cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap().get("removeDeviceLink") != null) {
            holder.changeDeviceText.setText(MfViewHelper.notNull(cartResponse.getModuleMap()
                    .getCartDetails().getDevices().get(position).getButtonMap().get("removeDeviceLink").getTitle()));
            holder.changeDeviceText.setTag(cartResponse.getModuleMap().getCartDetails().getButtonMap().get("removeDeviceLink"));
            holder.changeDeviceText.setVisibility(View.VISIBLE);
            holder.changeDeviceText.setOnClickListener(holder.removeDeviceClickListener);
        } else if (cartResponse.getModuleMap() != null && cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap() != null
                && cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap().get("viewPlanMoreInfo") != null) {
            holder.changeDeviceText.setVisibility(View.VISIBLE);
            holder.changeDeviceText.setText(MfViewHelper.notNull(cartResponse.getModuleMap()
                    .getCartDetails().getDevices().get(position).getButtonMap().get("viewPlanMoreInfo").getTitle()));
            holder.changeDeviceText.setTag(cartResponse.getModuleMap()
                    .getCartDetails().getDevices().get(position).getButtonMap().get("viewPlanMoreInfo"));
            holder.changeDeviceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the device by the position captured at bind time, not by the
                    // holder's current adapter position.
                    viewCartPresenter.executeCartAction(cartResponse, cartResponse.getModuleMap()
                            .getCartDetails().getDevices().get(position).getButtonMap().get("viewPlanMoreInfo"));


                }
            });
        } else {
            holder.changeDeviceText.setVisibility(View.GONE);
        }

        // OR-ing the underline flag on every bind leaves the same single flag set rather than
        // adding anything twice.
        holder.changeDeviceText.setPaintFlags(holder.changeDeviceText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The MTN edit link appears only when deviceName equals "true", ignoring case, and an
        // editMtnButton entry exists.
        if (cartResponse.getModuleMap() != null && cartResponse.getModuleMap().getCartDetails().getDevices().get(position) != null
                && cartResponse.getModuleMap()
                .getCartDetails().getDevices().get(position).getDeviceName() != null
                && cartResponse.getModuleMap()
                .getCartDetails().getDevices().get(position).getDeviceName().equalsIgnoreCase("true")
                && cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap() != null
                && cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap().get("editMtnButton") != null) {
            holder.changeMdnText.setVisibility(View.VISIBLE);
            holder.changeMdnText.setPaintFlags(holder.changeMdnText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.changeMdnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewCartPresenter.executeAction((Action) (cartResponse.getModuleMap()
                            .getCartDetails().getDevices().get(position).getButtonMap().get("editMtnButton")));
                }
            });
        } else {
            holder.changeMdnText.setVisibility(View.GONE);
        }

        // The click listener set in the holder constructor reads this tag, so the tag decides
        // which action reaches chooseColorPresenter.
        if (cartResponse.getModuleMap() != null && cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap() != null
                && cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap().get("editDeviceButton") != null) {
            holder.editDeviceButton.setText(MfViewHelper.notNull(cartResponse.getModuleMap()
                    .getCartDetails().getDevices().get(position).getButtonMap().get("editDeviceButton").getTitle()));
            holder.editDeviceButton.setTag(cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap().get("editDeviceButton"));
            holder.editDeviceButton.setVisibility(View.VISIBLE);

        } else {
            holder.editDeviceButton.setVisibility(View.GONE);
        }

        // Besides a shipByDateLink entry, the link also needs a non-null order state on the
        // response.
        if (cartResponse.getModuleMap() != null && cartResponse.getModuleMap()
                .getCartDetails().getDevices().get(position).getButtonMap() != null
                && cartResponse.getModuleMap()
                .getCartDetails().getDevices().get(position).getButtonMap().get("shipByDateLink") != null
                && !(cartResponse.getOrderState() == null)) {
            holder.shipsByDateButton.setText(MfViewHelper.notNull(cartResponse.getModuleMap()
                    .getCartDetails().getDevices().get(position).getButtonMap().get("shipByDateLink").getTitle()));
            holder.shipsByDateButton.setTag(cartResponse.getModuleMap().getCartDetails().getDevices().get(position).getButtonMap().get("shipByDateLink"));
            holder.shipsByDateButton.setVisibility(View.VISIBLE);
            holder.shipsByDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final BaseResponse responseModel = cartResponse;
                    // As with offer details, this sets the page type on the shared cartResponse
                    // itself, not on a copy.
                    responseModel.setPageType("productBackOrderDetails");
                    viewCartPresenter.showResponseFragment(cartResponse, responseModel);
                }
            });

        } else {
            holder.shipsByDateButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fills each device row's nested list with that device's line edits, using a new
     * CartBreakdownAdapter on every bind.
     */
    private void bindLineItems(CartItemViewHolder holder, int position) {
        if (cartResponse.getModuleMap() == null || cartResponse.getModuleMap().getCartDetails() == null
                || cartResponse.getModuleMap().getCartDetails().getDevices() == null ||
                cartResponse.getModuleMap().getCartDetails().getDevices().get(position) == null
                || cartResponse.getModuleMap()
                .getCartDetails().getDevices().get(position).getLineEdit() == null) {
            // With no line edits, both separators are hidden and the nested list's adapter is not
            // touched.
            holder.separatorView.setVisibility(View.GONE);
            holder.separatorViewDevice.setVisibility(View.GONE);
            return;

        }
        CartBreakdownAdapter adapter = new CartBreakdownAdapter(cartResponse.getModuleMap()
                .getCartDetails().getDevices().get(position).getLineEdit(), this.priceBreakdownPresenter, this.cartResponse, this.context);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);


        // Holders are reused, so the divider is added only when the nested list has no decoration
        // yet. Adding one on every bind would pile up decorations and draw repeated dividers.
        if (holder.lineItemsRecycler.getItemDecorationCount() == 0) {
            final Drawable divider = context.getResources().getDrawable(R.drawable.mf_recycler_view_divider);
            holder.lineItemsRecycler.addItemDecoration(new MFDividerItemDecoration(context, divider));
        }
        holder.lineItemsRecycler.setAdapter(adapter);
        // A new LinearLayoutManager is set on each bind. requestLayout then asks the nested list
        // to measure itself again for the new items.
        holder.lineItemsRecycler.setLayoutManager(linearLayoutManager);
        holder.lineItemsRecycler.requestLayout();

    }

    /**
     * Receives the alert page chosen by onRemoveDeviceClick, together with the device's
     * removeDeviceLink entry.
     */
    public interface RemoveAlertListener {
        void showRemoveAlert(EmptyCartAlertPageModelPRS data, ActionMapModel actionMapModel);
    }

    /**
     * An inner, non-static class, so its click handlers can reach the adapter's cartResponse,
     * chooseColorPresenter and removeAlertListener.
     */
    public class CartItemViewHolder extends RecyclerView.ViewHolder {
        MFTextView deviceNumberText;
        ImageView deviceImage;
        MFTextView shipsByDateButton;
        MFTextView deviceNameText;
        MFTextView deviceDetailsText;
        RoundRectButton editDeviceButton;
        MFTextView changeDeviceText;
        RelativeLayout discountParent;
        TextView discountText;
        MFTextView offerDetailsText;
        MFTextView devicePriceText;
        MFTextView strikePriceText;
        MFTextView inventoryStatusText;
        RecyclerView lineItemsRecycler;
        LinearLayout strikePriceLayout;
        View separatorView;
        MFTextView changeMdnText;
        View separatorViewDevice;
        // Set on changeDeviceText by the constructor and again by each remove-link bind, since the
        // plan-info bind replaces it.
        final View.OnClickListener removeDeviceClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveDeviceClick();
            }
        };


        /**
         * Finds each child view once and sets the paint flags and listeners that stay the same
         * across binds. Per-item text, tags and visibility are set by the adapter's bind methods.
         */
        public CartItemViewHolder(View itemView) {
            super(itemView);
            deviceNumberText = (MFTextView) itemView.findViewById(R.id.textView_cart_mtn);
            deviceImage = itemView.findViewById(R.id.image_cart);
            shipsByDateButton = itemView.findViewById(R.id.tv_cart_ships_by_date);
            // Underline and strike-through flags are set once here, because no bind clears paint
            // flags.
            shipsByDateButton.setPaintFlags(shipsByDateButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            deviceNameText = itemView.findViewById(R.id.textView_cart_device_name);
            deviceDetailsText = itemView.findViewById(R.id.textView_cart_device_details);
            editDeviceButton = itemView.findViewById(R.id.btn_edit_device);
            changeDeviceText = itemView.findViewById(R.id.textView_change_device);
            discountParent = itemView.findViewById(R.id.discount_parent);
            discountText = itemView.findViewById(R.id.discount_text);
            offerDetailsText = itemView.findViewById(R.id.tv_offer_daetials);
            offerDetailsText.setPaintFlags(offerDetailsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            devicePriceText = itemView.findViewById(R.id.device_price_text);
            strikePriceText = itemView.findViewById(R.id.device_strike_text);
            strikePriceText.setPaintFlags(strikePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            inventoryStatusText = itemView.findViewById(R.id.inventory_status_text);
            lineItemsRecycler = itemView.findViewById(R.id.recycler_view_device_line_items);
            strikePriceLayout = itemView.findViewById(R.id.device_strike_price_layout);
            separatorView = itemView.findViewById(R.id.seperator_view);
            changeMdnText = itemView.findViewById(R.id.textView_change_mdn);
            separatorViewDevice = itemView.findViewById(R.id.seperator_view_device);

            editDeviceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEditDeviceClick();

                }
            });

            changeDeviceText.setOnClickListener(removeDeviceClickListener);


        }

        /**
         * Does nothing until a bind has tagged the button with an editDeviceButton entry.
         */
        public void onEditDeviceClick() {
            if (editDeviceButton.getTag() != null) {
                chooseColorPresenter.performAction((ActionMapModel) editDeviceButton.getTag());
            }
        }

        public void onRemoveDeviceClick() {
            // getAdapterPosition returns NO_POSITION while the row is being removed or has not
            // been laid out yet. Clicks at those times are ignored instead of indexing the device
            // list with -1.
            if (changeDeviceText.getTag() != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                ActionMapModel buttonMap = cartResponse.getModuleMap()
                        .getCartDetails().getDevices().get(getAdapterPosition()).getButtonMap().get("removeDeviceLink");
                // The entry's page type picks the alert. The two named types map to the optional
                // and the forced remove alert, and any other value, including null, gets the
                // default remove alert.
                if ("optionalCPCRemoveCartItemAlert".equalsIgnoreCase(buttonMap.getPageType())) {
                    removeAlertListener.showRemoveAlert(cartResponse.getPageMap().getOptionalRemoveAlert(), buttonMap);
                } else if ("forcedCPCRemoveCartItemAlert".equalsIgnoreCase(buttonMap.getPageType())) {
                    removeAlertListener.showRemoveAlert(cartResponse.getPageMap().getForcedRemoveAlert(), buttonMap);
                } else {
                    removeAlertListener.showRemoveAlert(cartResponse.getPageMap().getRemoveAlert(), buttonMap);
                }
            }
        }
    }
}
