/*
 * Lists add-on rows in a RecyclerView with two layouts: link rows for AddOnRowButtonModel entries
 * and device-style rows for every other AddOnsRowModel, DiscountModel included. Device rows show
 * name, subtitle, a badge, a plain or struck-off price, an image fetched through Volley's
 * ImageLoader, and a button carrying the category Action. Clicks travel from the holders through
 * ActionCallback: device rows report primary clicks, which send the category Action and the row id
 * to AddOnsActionListener, and link rows report secondary clicks, which send the row's own Action.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.PromotionalView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.addons.AddOnRowButtonModel;
import com.cybemex.mobilefirst.setup.models.addons.AddOnsCategoryListModel;
import com.cybemex.mobilefirst.setup.models.addons.AddOnsRowModel;
import com.cybemex.mobilefirst.setup.models.addons.DiscountModel;

import java.util.ArrayList;

public class AddOnsAdapter extends MFRecyclerAdapter implements ActionCallback  {

    /**
     * View type used for AddOnRowButtonModel rows with the add_on_link_row layout.
     */
    private final int BUTTON_TYPE = 1;
    /**
     * View type used for all other rows; no type 2 is returned.
     */
    private final int DEVICE_TYPE = 3;
    /**
     * One Action shared by all device rows: its title labels every row's CTA button, it is stored
     * as the button's tag, and it is sent with each row click.
     */
    private Action categoryAction ;
    Context mContext;

    private final ImageLoader imageLoader;
    private final AddOnsActionListener listener;
    private ArrayList<AddOnsRowModel> addOnsRows;

    public AddOnsAdapter(AddOnsCategoryListModel addOnsCategoryListModel, AddOnsActionListener listener, Context context,
                         ImageLoader imageLoader, ArrayList<AddOnsRowModel> addOnsRows) {

        this.addOnsRows = addOnsRows;
        mContext = context;
        this.listener = listener;
        this.categoryAction = addOnsCategoryListModel.getCategoryAction();
        this.imageLoader = imageLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than BUTTON_TYPE gets the device layout.
        if (viewType == BUTTON_TYPE) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.add_on_link_row, parent, false);

            return new LinkViewHolder(view, this);
        } else {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.mf_list_item_with_device, parent, false);

            return new DeviceRowViewHolder(view, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof DeviceRowViewHolder) {
            // Only device rows read the base model here; link rows cast theirs to
            // AddOnRowButtonModel below, which holds because getItemViewType gives BUTTON_TYPE
            // only for that class.
            AddOnsRowModel addOnsRowModel = addOnsRows.get(position);

            DeviceRowViewHolder deviceHolder = (DeviceRowViewHolder) holder;
            // Hidden on every bind because this shared layout has views that bindRow does not
            // fill.
            deviceHolder.descriptionView.setVisibility(View.GONE);
            deviceHolder.mdnView.setVisibility(View.GONE);

            bindRow(deviceHolder, addOnsRowModel);


        } else if (holder instanceof LinkViewHolder) {
            AddOnRowButtonModel addOnRowButtonModel = (AddOnRowButtonModel) addOnsRows.get(position);
            Action action = addOnRowButtonModel.getRowAction();

            LinkViewHolder buttonHolder = (LinkViewHolder) holder;
            buttonHolder.titleView.setText(action.getTitle());
        }
    }

    private void bindRow(DeviceRowViewHolder deviceHolder, AddOnsRowModel addOnsRowModel) {
        deviceHolder.headingView.setText(addOnsRowModel.getName());
        deviceHolder.messageView.setText(addOnsRowModel.getRowSubtitle());
        deviceHolder.ctaButton.setVisibility(View.VISIBLE);
        deviceHolder.ctaButton.setText(categoryAction.getTitle());
        deviceHolder.ctaButton.setTag(categoryAction);

        String badge = addOnsRowModel.getBadge();
        // isChecked swaps the pair of text views: checked rows put the badge in deviceNameView and
        // the price in priceView, unchecked rows the reverse. For example a checked row with badge
        // "New" and price "$5" shows "New" in deviceNameView and "$5" in priceView.
        MFTextView pinnedBadgeView = (addOnsRowModel.isChecked()) ? deviceHolder.deviceNameView : deviceHolder.priceView;
        MFTextView priceView = (addOnsRowModel.isChecked()) ? deviceHolder.priceView : deviceHolder.deviceNameView;
        if (!TextUtils.isEmpty(badge)) {
            pinnedBadgeView.setText(badge);
            pinnedBadgeView.setVisibility(View.VISIBLE);
            // The bold typeface goes on the badge only when the row has a badge and is also
            // selected.
            if (addOnsRowModel.isSelected()) {
                pinnedBadgeView.setMFTypefaceDyamically(mContext.getResources().getString(R.string.font_assist_NHaasGroteskDSStd_75Bd));
            }
        } else {
            // With no badge its view is hidden, leaving only the price view of the pair visible.
            pinnedBadgeView.setVisibility(View.GONE);
        }

        ImageView mdnImageView = deviceHolder.deviceImage;
        // The image is kept out of focus and out of the accessibility tree.
        mdnImageView.setFocusable(false);
        mdnImageView.setFocusableInTouchMode(false);
        mdnImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        if (addOnsRowModel.getImageUrl() != null) {
            // The rounded width parameter, computed from the device_width_addon_row dimension, is
            // appended straight onto the URL; a null URL shows the phone_art drawable instead.
            loadImage(mdnImageView, addOnsRowModel.getImageUrl() + CommonUtils.getRoundedWidthParam(mContext, mContext.getResources().getDimension(R.dimen.device_width_addon_row)));
        } else {
            mdnImageView.setImageResource(R.drawable.phone_art);
        }
        // The price view is made visible and bold on each bind before the discount or plain branch
        // writes its text.
        priceView.setMFTypefaceDyamically(mContext.getResources().getString(R.string.font_assist_NHaasGroteskDSStd_75Bd));
        priceView.setVisibility(View.VISIBLE);
        // Discount rows go through bindDiscountRow, which shows the promotional view; other rows
        // hide it, which matters because the same holders serve both kinds.
        if (addOnsRowModel instanceof DiscountModel) {
            bindDiscountRow(deviceHolder, addOnsRowModel);
        } else {
            priceView.setText(addOnsRowModel.getPrice());
            deviceHolder.promotionalView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the same price view as bindRow, so the checked swap stays consistent. A discount label
     * wins over the discounted price. When both a price and a discount are present, the old price
     * is struck off. For example, price "$10", an empty label, discounted price "$5" and footnote
     * "*" give strikeOffText(view, "$10", "$5*"). With no price, the view's text is cleared.
     */
    public void bindDiscountRow(DeviceRowViewHolder deviceHolder, AddOnsRowModel addOnsRowModel) {

        //Price Text View Processing
        DiscountModel discountModel = (DiscountModel) addOnsRowModel;
        MFTextView priceView = (addOnsRowModel.isChecked()) ? deviceHolder.priceView : deviceHolder.deviceNameView;
        priceView.setVisibility(View.VISIBLE);
        String discountPrice;
        if(!TextUtils.isEmpty(discountModel.getDiscountLabel())){
            discountPrice = discountModel.getDiscountLabel();
        }else{
            discountPrice = addOnsRowModel.getDiscountedPrice();
        }
        if (!TextUtils.isEmpty(addOnsRowModel.getPrice()) && !TextUtils.isEmpty(discountPrice)) {
            LinkTextHelper.strikeOffText(priceView, addOnsRowModel.getPrice(), discountPrice + (addOnsRowModel.getRowFootnote() != null ? addOnsRowModel.getRowFootnote() : ""));
        } else if (!TextUtils.isEmpty(addOnsRowModel.getPrice())) {
            // With a price but no discount text, the plain price plus footnote is shown, so "$10"
            // with footnote "*" reads "$10*".
            priceView.setText(discountModel.getPrice() + (discountModel.getRowFootnote() != null ? discountModel.getRowFootnote() : ""));
        } else {
            priceView.setText("");
        }

        deviceHolder.promotionalView.setVisibility(View.VISIBLE);
        deviceHolder.promotionalView.setPromotionalText(discountModel.getDiscountAmount());

        //Image Duration
        if (discountModel.getDiscountDuration() != null) {
            // Only a non-null duration sets the promotional image.
            deviceHolder.promotionalView.setPromotionalImage(discountModel.getDiscountDuration());
        }
    }

    private void loadImage(ImageView imageView, String imageUrl)
    {
        // phone_art is both the default and the error image, so a failed load looks the same as a
        // row with no URL.
        imageLoader.get(imageUrl, ImageLoader.getImageListener(imageView, R.drawable.phone_art, R.drawable.phone_art));
    }

    private AddOnsRowModel getRowModel(int position) {
        return addOnsRows.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only AddOnRowButtonModel yields BUTTON_TYPE; every other model, discount or not, yields
        // DEVICE_TYPE.
        if (getRowModel(position) instanceof AddOnRowButtonModel) {
            return BUTTON_TYPE;
        }
        else if (getRowModel(position) instanceof DiscountModel) {
            return DEVICE_TYPE;
        }
        else {
            return DEVICE_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return addOnsRows.size();
    }


    @Override
    public void onPrimaryClicked(int viewPosition) {
        dispatchRowClick(viewPosition);
    }

    @Override
    public void onSecondaryClicked(int viewPosition) {
        dispatchButtonClick(viewPosition);
    }

    private void dispatchRowClick(int viewPosition) {
        // The clicked model supplies only its row id; the Action sent is the shared category
        // Action, not a per-row one.
        String rowId = addOnsRows.get(viewPosition).getRowId();
        listener.onAddOnRowClicked(categoryAction,rowId);
    }
    private void dispatchButtonClick(int viewPosition) {
        // The cast holds because only LinkViewHolder calls onSecondaryClicked, and link holders
        // are made only for AddOnRowButtonModel positions.
        Action buttonAction = ((AddOnRowButtonModel) addOnsRows.get(viewPosition)).getRowAction();
        listener.onLinkActionClicked(buttonAction);
    }

    public static class DeviceRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ActionCallback listener;

        MFTextView priceView;
        MFTextView descriptionView;
        MFTextView headingView;
        MFTextView deviceNameView;
        MFTextView messageView;
        MFTextView mdnView;
        RoundRectButton ctaButton;
        ImageView deviceImage;
        PromotionalView promotionalView;

        public DeviceRowViewHolder(View itemView, ActionCallback listener) {
            super(itemView);
            // Both the whole item and the CTA button send onPrimaryClicked, so the two behave the
            // same.
            itemView.setOnClickListener(this);

            descriptionView = (MFTextView) itemView.findViewById(R.id.item_description);
            mdnView = (MFTextView) itemView.findViewById(R.id.item_mdn);
            headingView = (MFTextView) itemView.findViewById(R.id.item_heading);
            deviceNameView = (MFTextView) itemView.findViewById(R.id.item_device_name);
            messageView = (MFTextView) itemView.findViewById(R.id.item_message);

            // The item_device_name1 view serves as priceView; bindRow decides whether it or
            // deviceNameView carries the badge.
            priceView = (MFTextView) itemView.findViewById(R.id.item_device_name1);

            ctaButton = (RoundRectButton) itemView.findViewById(R.id.item_cta);
            ctaButton.setOnClickListener(this);

            deviceImage = (ImageView) itemView.findViewById(R.id.item_device_image);
            promotionalView = (PromotionalView) itemView.findViewById(R.id.promotionView);

            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // The adapter position goes straight to the adapter, which uses it as an index into
            // the row list.
            listener.onPrimaryClicked(getAdapterPosition());
        }
    }

    public static class LinkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ActionCallback listener;
        MFTextView titleView;


        public LinkViewHolder(View itemView, ActionCallback listener) {
            super(itemView);

            titleView = (MFTextView) itemView.findViewById(R.id.itemName);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Link rows report through the secondary callback so the adapter can tell them apart
            // from device rows.
            listener.onSecondaryClicked(getAdapterPosition());
        }
    }

}
