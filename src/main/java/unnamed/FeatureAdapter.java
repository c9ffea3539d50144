/*
 * Shows each feature of a package model as a selectable row with a price title, a description, an
 * optional footnote and a radio-style check box. Rows map one-to-one to the model's feature list,
 * with no header. Tapping a check box clears the model's current selection, sets the tapped row's
 * selection to the inverse of the box's state, reports the result through FeatureListener and
 * rebinds every row, so the model rather than the views holds the selection. A link built from
 * each feature's action forwards clicks to FeatureActionHandler with that action and feature.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.addons.DiscountModel;
import com.cybemex.mobilefirst.setup.models.addons.Feature;
import com.cybemex.mobilefirst.setup.models.addons.VerizonPackage;

public class FeatureAdapter extends MFRecyclerAdapter {
    private FeatureListener listener;
    private final FeatureActionHandler actionHandler;
    private VerizonPackage verizonPackage;
    private final int linkColor;

    /**
     * toggleSelection calls onFeatureSelected with the tapped feature's mandatory and selected
     * flags after the model is updated, then calls onFeatureListChanged, always in that order.
     */
    public interface FeatureListener {
        void onFeatureSelected(boolean isMandatory, boolean isSelected);
        void onFeatureListChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public FeatureAdapter(FeatureListener listener, FeatureActionHandler actionHandler, int linkColor, VerizonPackage verizonPackage) {
        this.listener = listener;
        this.actionHandler = actionHandler;
        this.linkColor = linkColor;
        this.verizonPackage = verizonPackage;
    }

    public FeatureViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources10.Layout2.mf_item_list_item_check_box, parent, false);

        view.setBackgroundColor(parent.getContext().getResources().getColor(AppResources10.Color2.white));
        return new FeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        FeatureViewHolder vh = (FeatureViewHolder) holder;
        final Feature feature = this.verizonPackage.getFeatures().get(position);
        final Action action = feature.getAction();
        DiscountModel discountModel = feature.getDiscount();
        String discountedPriceInDiscount = discountModel != null ? discountModel.getDiscountLabel() : null;
        String discountedPrice= discountModel != null ? discountModel.getDiscountedPrice() : null;
        String priceText ;
        // The discount label wins when it is non-empty; otherwise the discounted price is used,
        // which is null when there is no discount model. For example, label "" and discounted
        // price "$5" gives "$5".
        if(discountModel != null && !TextUtils.isEmpty(discountedPriceInDiscount)){
            priceText = discountedPriceInDiscount;
        }else{
            priceText = discountedPrice;
        }
        // Visibility is reset on each bind because bindPrice may hide this view and the holder is
        // reused for other features.
        vh.titleView.setVisibility(View.VISIBLE);
        bindPrice(vh.titleView, priceText, feature);
        vh.messageView.setText((feature.getDescription()));

        //Footnote.
        if(!TextUtils.isEmpty(feature.getFootnote())) {
            // The status view is shown only for a non-empty footnote, and is cleared and hidden
            // otherwise, so a reused row drops the last feature's footnote.
            vh.statusView.setText(feature.getFootnote());
            vh.statusView.setVisibility(View.VISIBLE);
            if(feature.isPreselected()) {
                vh.statusView.setMFTypefaceDyamically("fonts/NHaasGroteskDSStd-75Bd.otf");
            }
        } else {
            vh.statusView.setText("");
            vh.statusView.setVisibility(View.GONE);
        }

        // The action's title is handed to LinkTextHelper with linkColor; the listener passes the
        // same action and feature to actionHandler, which the final locals make reachable from the
        // anonymous class.
        LinkTextHelper.appendClickableIfNonEmpty(vh.messageView, action.getTitle(), linkColor, false,
                new LinkTextHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        actionHandler.onActionClicked(action, feature);
                    }
                });

        // The checked state comes from the model; an unavailable feature then overrides it to
        // unchecked, disabled, unclickable and half transparent.
        vh.circleCheckBox.setChecked(feature.isSelected());

        if(!feature.isAvailable()){
            vh.circleCheckBox.setEnabled(feature.isAvailable());
            vh.circleCheckBox.setChecked(feature.isAvailable());
            vh.circleCheckBox.setClickable(feature.isAvailable());
            vh.checkBoxContainer.setAlpha(0.5f);
        } else {
            // Available rows set enabled, clickable and full opacity explicitly, so a holder last
            // used by an unavailable feature is restored.
            vh.circleCheckBox.setEnabled(true);
            vh.circleCheckBox.setClickable(true);
            vh.checkBoxContainer.setAlpha(1f);
        }

        // Built last so it reads the final title text and the checked state after the availability
        // override; an unavailable feature therefore always reads as unselected.
        vh.circleCheckBox.setContentDescription(buildRadioDescription(vh.titleView.getText(),vh.circleCheckBox.isChecked()));
    }

    /**
     * Builds the feature price cell. When both a discounted price and a regular price are present, the regular price is struck.
     *
     * @param titleView      The TextView where the text will be displayed.
     * @param discountedPrice The discount price.
     * @param feature        The feature instance.
     */
    private void bindPrice(MFTextView titleView, String discountedPrice, Feature feature) {
        // Four cases in order: discount text and price both present gives a struck-through price
        // beside the discounted text, price alone gives plain text, name alone gives just the
        // name, and none of them hides the view. Example: discount "$5", recurring "/mo", name "X"
        // builds "$5/mo - X", which is passed with the regular price to strikeOffText.
        if(!TextUtils.isEmpty(discountedPrice) && !TextUtils.isEmpty(feature.getPrice())){
            StringBuilder nameAndDiscountedPrice = new StringBuilder()
                    .append(discountedPrice)
                    .append(!TextUtils.isEmpty(feature.getRecurringPrice())?feature.getRecurringPrice():"")
                    .append(" - ")
                    .append(feature.getName());
            LinkTextHelper.strikeOffText(titleView, feature.getPrice(), nameAndDiscountedPrice.toString());
        }else if(!TextUtils.isEmpty(feature.getPrice())){
            StringBuilder nameAndPrice = new StringBuilder()
                    .append(feature.getPrice())
                    .append(!TextUtils.isEmpty(feature.getRecurringPrice())?feature.getRecurringPrice():"")
                    .append(" - ")
                    .append(feature.getName());
            titleView.setText(nameAndPrice.toString());
        //Favor name if there is no price
         }else if (!TextUtils.isEmpty(feature.getName())){
            titleView.setText(feature.getName());
         }else{
            titleView.setVisibility(View.GONE);
        }
    }

    private CharSequence buildRadioDescription(CharSequence title,boolean isChecked){
       StringBuilder stringBuilder = new StringBuilder();

        if(isChecked){
            stringBuilder.append("Radio button selected");
        }else{
            stringBuilder.append("Radio button unselected");
        }
        // The title is appended after a separator. Example: "Radio button selected, X".
        stringBuilder.append(", ");
        stringBuilder.append(title);
        return stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        // One row per feature; an empty list shows no rows.
        return this.verizonPackage.getFeatures().size();
    }

    public class FeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MFTextView titleView;
        private MFTextView messageView;
        private MFTextView statusView;
        private CircleRadioBox circleCheckBox;
        private LinearLayout checkBoxContainer;

        public FeatureViewHolder(View itemView) {
            super(itemView);

            // The divider is always shown, and the status view starts hidden until
            // onBindViewHolder finds a footnote.
            View divider = itemView.findViewById(AppResources10.Id.divider);
            divider.setVisibility(View.VISIBLE);
            itemView.findViewById(AppResources10.Id.text_status).setVisibility(View.GONE);

            titleView = (MFTextView) itemView.findViewById(AppResources10.Id.text_title);
            messageView = (MFTextView) itemView.findViewById(AppResources10.Id.text_message);
            statusView = (MFTextView) itemView.findViewById(AppResources10.Id.text_status);
            circleCheckBox = (CircleRadioBox) itemView.findViewById(AppResources10.Id.circle_checkbox);
            circleCheckBox.setOnClickListener(this);
            checkBoxContainer = (LinearLayout) itemView.findViewById(AppResources10.Id.circle_checkbox_container);
        }

        @Override
        public void onClick(View view) {
            this.toggleSelection();
        }

        private void toggleSelection() {
            // The current selection is cleared before the new one is set, and the new value is the
            // inverse of what isChecked reports when the click arrives.
            verizonPackage.clearCurrentSelection();
            int position = getAdapterPosition();
            boolean isChecked = circleCheckBox.isChecked();
            verizonPackage.setSelection(position, !isChecked);

            // Both flags are read back from the model after setSelection, so the listener sees the
            // stored result rather than the view state.
            listener.onFeatureSelected(verizonPackage.getFeatures().get(position).isMandatory(), verizonPackage.getFeatures().get(position).isSelected());
            listener.onFeatureListChanged();
            // Every row is rebound because all rows take their check state from the model that was
            // just cleared and updated.
            notifyDataSetChanged();
        }
    }

}
