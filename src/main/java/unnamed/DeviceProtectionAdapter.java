/*
 * Lists protection options as single-choice RecyclerView rows, each with a radio box, header,
 * linked description and footnote. The constructor seeds selectedIndex from the first item whose
 * feature title is the string "true", and tapping a row or its radio box changes it. A tap stores
 * the chosen row's feature description in SessionTokenStore, tells the DeviceSelectionListener and
 * rebinds every row. bindRow then checks the selected row and reports it to the listener again. It
 * also checks any row whose description matches the stored token. Tapping the description text
 * sends the row's learnMoreLink action to the ActionListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.mobilefirst.core.utils.ShapeUtils;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionItemModel;

import java.util.List;

public class DeviceProtectionAdapter extends RecyclerView.Adapter {
    Context context;
    private String selectionInfo;
    /**
     * -1 means nothing is selected. It stays -1 when the list is null or empty or no item has the
     * title "true".
     */
    private int selectedIndex = -1;
    private String selectedTitle;
    DeviceSelectionListener selectionListener;
    List<DeviceProtectionItemModel> items;
    ActionListener actionListener;

    /**
     * Static, so one value is shared by every instance of this adapter. It is written on each tap.
     */
    public static int lastSelectedPosition = -1;

    public DeviceProtectionAdapter(Context context, DeviceSelectionListener listener, List<DeviceProtectionItemModel> items, ActionListener actionListener) {
        this.context = context;
        this.selectionListener = listener;
        this.items = items;
        this.actionListener = actionListener;
        // The guard keeps findSelectedPosition from running on a null or empty list.
        if (items != null && items.size() > 0) {
            this.selectedIndex = findSelectedPosition();
        }
    }

    public class DeviceProtectionViewHolder extends RecyclerView.ViewHolder {
        public TextView selectionInfoView;
        public TextView headerView;
        public TextView descriptionView;
        public CircleRadioBox radioButton;
        public LinearLayout rowView;

        public DeviceProtectionViewHolder(View itemView) {
            super(itemView);
            radioButton = (CircleRadioBox) itemView.findViewById(AppResources10.Id.radio_button_recycler_item);
            selectionInfoView = (TextView) itemView.findViewById(AppResources10.Id.textView_selection_info);
            headerView = (TextView) itemView.findViewById(AppResources10.Id.textView_header_recycler_item);
            descriptionView = (TextView) itemView.findViewById(AppResources10.Id.textView_description_recycler_item);
            rowView = (LinearLayout) itemView.findViewById(AppResources10.Id.recyclerView_row);

            rowView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    selectItem();
                }
            });

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem();
                }
            });

            // Only transitions to checked reach the selection listener; unchecking is not
            // reported.
            radioButton.setOnCheckedChangeListener(new CircleRadioBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CircleRadioBox circleRadioBox, boolean isChecked){
                    if (isChecked){
                        selectionListener.onRadioChecked(isChecked);
                    }
                }
            });

        }

        /**
         * Precondition: the row must have a current adapter position, because it is used unchecked
         * as the list index.
         */
        public void selectItem() {
            selectedIndex = this.getAdapterPosition();
            lastSelectedPosition = this.getAdapterPosition();
            selectionInfo = items.get(selectedIndex).getFeatureFootnote();
            // Keeps the disclaimer as plain text with its HTML markup removed. getSelectedTitle
            // returns this value.
            selectedTitle = Html.fromHtml(items.get(selectedIndex).getFeatureDisclaimer()).toString();
            // bindRow compares every row's feature description against this stored token to decide
            // which radio stays checked.
            SessionTokenStore.getInstance().setSessionToken(items.get(selectedIndex).getFeatureDescription());

            selectionListener.onItemSelected(items.get(selectedIndex));
            // Rebinds all rows so the previously selected radio is unchecked and the new one is
            // checked.
            DeviceProtectionAdapter.this.notifyItemRangeChanged(0, DeviceProtectionAdapter.this.getItemCount());
        }

    }

    public interface ActionListener {
        void onActionSelected(ActionMapModel actionMapModel);
    }

    /**
     * Overwritten by each bind whose item has both a disclaimer and a subtitle. It is appended to
     * the radio's content description.
     */
    private String accessibilityText = "";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder producing only DeviceProtectionViewHolder rows.
        bindRow((DeviceProtectionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowViewHolder(parent, viewType);
    }

    public DeviceProtectionViewHolder createRowViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.activate_device_tmp_recycler_row_item, parent, false);
        return new DeviceProtectionViewHolder(itemView);
    }

    public void bindRow(DeviceProtectionViewHolder holder, final int position) {
        ShapeDrawable imgWrapper1 = ShapeUtils.drawCircle(ShapeUtils.convertDpToPixels(48), ShapeUtils.convertDpToPixels(48), Color.parseColor("#cd040b"));
        GradientDrawable imgWrapper2 = ShapeUtils.drawBorderedCircle(ShapeUtils.convertDpToPixels(48), ShapeUtils.convertDpToPixels(48), Color.parseColor("#cd040b"),
                ShapeUtils.convertDpToPixels(1));
        Drawable imgDrawable = ResourceUtils2.getDrawable(context,AppResources10.DrawableIds.confirm);
        imgDrawable.clearColorFilter();
        Drawable[] layers = {imgWrapper1, imgWrapper2, imgDrawable};

        // The header shows the feature disclaimer with its HTML markup removed.
        holder.headerView.setText(Html.fromHtml(items.get(position).getFeatureDisclaimer()).toString());
        Spanned spannedSubtitle = Html.fromHtml(items.get(position).getFeatureSubtitle());

        TextView reviewTextView = holder.descriptionView;
        PageUtils.setColoredLinks(reviewTextView, spannedSubtitle.toString(), "#000000").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Uses the position captured at bind time. The tap does nothing when the item has
                // no button map or no learnMoreLink entry.
                if (items.get(position).getButtonMap() == null || items.get(position).getButtonMap().get("learnMoreLink") == null) return;
                 actionListener.onActionSelected(items.get(position).getButtonMap()
                        .get("learnMoreLink"));
            }
        });

        // The accessibility text is refreshed only when both the disclaimer and the subtitle are
        // present.
        if (items.get(position).getFeatureDisclaimer() != null
                && items.get(position).getFeatureSubtitle() != null) {
            updateAccessibilityText(position);
        }


        // A feature title of "true" marks an item as preselected in the data. Its footnote is
        // shown and its radio is checked whatever selectedIndex holds.
        if (items.get(position).getFeatureTitle().equals("true")) {
            holder.selectionInfoView.setText(items.get(position).getFeatureFootnote());
            holder.selectionInfoView.setVisibility(View.VISIBLE);
            holder.radioButton.setChecked(true);
            holder.radioButton.setContentDescription(context.getString(AppResources10.Font2.radio_button)
                    + context.getString(AppResources10.Font2.checked)
                    + accessibilityText);
        } else {
            holder.selectionInfoView.setVisibility(View.GONE);
        }

        // Each bind of the selected row refreshes selectionInfo and selectedTitle, stores the
        // token and reports the item to the listener again.
        if (selectedIndex == position) {
            selectionInfo = items.get(position).getFeatureFootnote();
            selectedTitle = Html.fromHtml(items.get(position).getFeatureDisclaimer()).toString();
            holder.radioButton.setChecked(true);
            holder.radioButton.setContentDescription(context.getString(AppResources10.Font2.radio_button)
                    + context.getString(AppResources10.Font2.checked)
                    + accessibilityText);

            this.selectionInfo = items.get(this.selectedIndex).getFeatureFootnote();
            this.selectedTitle = Html.fromHtml(items.get(this.selectedIndex).getFeatureDisclaimer()).toString();

            SessionTokenStore.getInstance().setSessionToken(items.get(position).getFeatureDescription());

            selectionListener.onItemSelected(items.get(position));
        } else {
            holder.radioButton.setChecked(false);
            holder.radioButton.setContentDescription(context.getString(AppResources10.Font2.radio_button)
                    + context.getString(AppResources10.Font2.unchecked)
                    + accessibilityText);
        }

        // A previously stored selection keeps its row checked
        String sessionToken = SessionTokenStore.getInstance().getSessionToken();
        if (sessionToken != null
                && sessionToken.equals(items.get(position).getFeatureDescription())) {
            // This check runs after the selectedIndex branch, so it can check again a row that
            // branch just unchecked.
            holder.radioButton.setChecked(true);
            holder.radioButton.setContentDescription(context.getString(AppResources10.Font2.radio_button)
                    + context.getString(AppResources10.Font2.checked)
                    + accessibilityText);
        }
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returns the first index whose feature title is "true", or -1. For example, titles false,
     * true, true give 1.
     */
    private int findSelectedPosition() {
        for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
            if (items.get(itemIndex).getFeatureTitle().equals("true")) {
                return itemIndex;
            }
        }
        return -1;
    }

    public String getSelectedTitle() {
        return selectedTitle;
    }

    private void updateAccessibilityText(int index) {
        String accessibleItems = items.get(index).getFeatureDisclaimer() + " " + items.get(index).getFeatureSubtitle();
        accessibilityText = accessibleItems;
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }
}
