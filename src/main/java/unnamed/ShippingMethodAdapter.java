/*
 * Lists shipping options in a RecyclerView, one radio-style row per option, and tracks which one
 * the user picked. Each bind fills the title and description through bindItem and fillItem, which
 * also rebuild the shared contentDescription that bindShippingMethod then puts into the radio
 * button's accessibility text, so filling must come first. Tapping a row or its radio button sets
 * selectedPosition, rebinds every row so only that one is checked, and records its title. A
 * checked option whose selectable flag is "true" also shows a drop-down; picking from it stores
 * the chosen text and the matching option id, which callers read through the getters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod.ActivateDeviceShippingMethodOptionsItemModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod.ActivateDeviceShippingMethodOptionsModel;

/**
 * Adapter for Shipping Options View in Activate device flow
 */

public class ShippingMethodAdapter extends RecyclerView.Adapter {
    /**
     * Index of the checked option; starts at the constructor's selectedIndex and changes on each
     * tap.
     */
    private int selectedPosition = 0;
    /**
     * Title of the checked option, read back lowercased by getSelectedItemLowerCase.
     */
    private String selectedItemText;
    private ActivateDeviceShippingMethodOptionsModel options;
    Context context;
    private ArrayAdapter<String> shippingAdapter;
    /**
     * Set by the drop-down listener in fillItem; both stay null until the user picks a drop-down
     * entry.
     */
    String selectedOption, id;
    /**
     * Rebuilt for each row in fillItem and read right after in bindShippingMethod, so it only
     * holds the text of the row currently being bound.
     */
    private StringBuilder contentDescription;

    /**
     * Creates the adapter with the given options and initially selected index
     */
    public ShippingMethodAdapter(Context context, ActivateDeviceShippingMethodOptionsModel options, int selectedIndex) {
        this.context = context;
        selectedPosition = selectedIndex;
        this.options = options;
        // When items are present, selectedIndex must be a valid index, since get is called on it
        // directly; storing the title here lets getSelectedItemLowerCase answer before any tap.
        if((options != null && options.getItems() != null) && options.getItems().get(selectedIndex) != null){
            selectedItemText = options.getItems().get(selectedIndex).getTitle();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        return createShippingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindShippingMethod((ShippingMethodViewHolder) holder, position);
    }

    /**
     * Creating ViewHolder
     */
    public ShippingMethodViewHolder createShippingViewHolder(
            final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources10.Layout2.activate_device_ship_method_recycler_view_items, parent, false);
        return new ShippingMethodViewHolder(view);
    }

    /**
     * Binding ViewHolder
     */
    public void bindShippingMethod(final ShippingMethodViewHolder viewHolder, final int position) {
        bindItem(viewHolder,position);
        // Tags the radio button with the row index, rewritten on every bind because holders are
        // reused across positions.
        viewHolder.radioButton.setTag(position);
        if (position == selectedPosition) {
            viewHolder.radioButton.setChecked(true);
            // The announced text is the radio-button label, the checked label, a space, then title
            // and description run together; for title "Standard" and description "3-5 days" the
            // tail reads "Standard3-5 days".
            viewHolder.radioButton.setContentDescription(context.getString(AppResources10.Font2.radio_button) + context.getString(AppResources10.Font2.checked) + " " + contentDescription );

            // Only the checked row can show the drop-down, and only when its option is selectable;
            // every unchecked row hides it in the else branch.
            if(isSelectable(position)) {
                viewHolder.optionSpinner.setVisibility(View.VISIBLE);
            }else {
                viewHolder.optionSpinner.setVisibility(View.GONE);
            }

        } else {
            viewHolder.radioButton.setChecked(false);
            viewHolder.radioButton.setContentDescription(context.getString(AppResources10.Font2.radio_button) + context.getString(AppResources10.Font2.unchecked) + " " + contentDescription);
            viewHolder.optionSpinner.setVisibility(View.GONE);
        }
    }


    /**
     * ViewHolder for shipping items
     */
    public class ShippingMethodViewHolder extends RecyclerView.ViewHolder {
        public CircleRadioBox radioButton;
        public TextView headerText;
        public TextView descriptionText;
        public TextView linkText;
        public TextView moreInfoText;
        public MFTextView mailInRebateText;
        public MFTextView strikeOffText;
        public MFDropDown optionSpinner;
        public LinearLayout itemLayout;

        public ShippingMethodViewHolder(View itemView) {
            super(itemView);
            mailInRebateText = (MFTextView) itemView.findViewById(AppResources10.Id.textView_mailInRebate);
            radioButton = (CircleRadioBox) itemView.findViewById(AppResources10.Id.radio_button_recycler_item);
            headerText = (MFTextView) itemView.findViewById(AppResources10.Id.textView_header_recycler_item);
            descriptionText = (MFTextView) itemView.findViewById(AppResources10.Id.textView_description_recycler_item);
            linkText = (MFTextView) itemView.findViewById(AppResources10.Id.textView_link_to_statics);
            // Underline here and strikethrough below are set once on the paint flags, so later
            // binds that change only the text keep them.
            linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            moreInfoText = (MFTextView) itemView.findViewById(AppResources10.Id.textView_moreInfo_recycler_item);
            strikeOffText = (MFTextView) itemView.findViewById(AppResources10.Id.textView_columnOneStrikeOff);
            optionSpinner = (MFDropDown) itemView.findViewById(AppResources10.Id.sdd_picker);
            strikeOffText.setPaintFlags(strikeOffText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemLayout = (LinearLayout) itemView.findViewById(AppResources10.Id.recyclerView_item);
             itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCurrentItem();
                }
            });
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCurrentItem();
                }
            });
        }

        /**
         * Order matters: selectedPosition is set first so the full rebind from
         * notifyDataSetChanged checks the new row and unchecks the old one, then selectItem stores
         * the new title.
         */
        public void selectCurrentItem() {
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
            selectItem(selectedPosition);
        }


    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    private void bindItem(ShippingMethodViewHolder holder, int item) {
        fillItem(holder, item);
    }

    /**
     * Fills the item with the option's title and description; selectable options also get a drop-down.
     * @param holder view holder to fill
     * @param position position of the option
     */
    private void fillItem(final ShippingMethodViewHolder holder,final int position) {
        // Started fresh on each call so text from the previously bound row is not carried over.
        contentDescription = new StringBuilder();
        if (options != null && options.getItems() != null) {
            holder.headerText.setText(options.getItems().get(position).getTitle());
            contentDescription.append(options.getItems().get(position).getTitle());
            holder.descriptionText.setText(options.getItems().get(position).getDescription());
            contentDescription.append(options.getItems().get(position).getDescription());
            /**
             * Populate the drop-down with the option's choices.
             */
            if (isSelectable(position) && options.getItems().get(position).getDropDownOptions()!=null) {
                // A new ArrayAdapter is built on each bind, so a reused holder's drop-down lists
                // the current option's choices; the shippingAdapter field keeps only the latest
                // one.
                shippingAdapter = new ArrayAdapter<String>(context, AppResources10.Layout2.activate_device_spinner_list_item,
                        options.getItems().get(position).getDropDownOptions());
                holder.optionSpinner.setAdapter(shippingAdapter);
                holder.optionSpinner.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long rowId) {
                        selectedOption = holder.optionSpinner.getSelectedItem().toString();
                        // Takes the option id at the same index as the chosen drop-down entry, so
                        // getOptionIds must line up with getDropDownOptions; with choices
                        // ["A","B"] and ids ["1","2"], picking "B" stores "B" and "2".
                        id = options.getItems().get(position).getOptionIds().get(holder.optionSpinner.getSelectedItemPosition());
                    }

                    @Override
                    public void onItemTappedWhenDisabled(View view) {

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    private boolean isSelectable(int position){
        // True only for a non-null flag equal to "true" ignoring case; "TRUE" passes, while "yes"
        // or null does not.
        return (options != null && options.getItems() != null && options.getItems().get(position).getSelectableFlag() != null && "true".equalsIgnoreCase(options.getItems().get(position).getSelectableFlag()));
    }
    private int getCount() {
        return getOptionCount();
    }

    private int getOptionCount() {
        // options must be non-null here; a null item list counts as zero rows.
        return options.getItems()!=null?options.getItems().size():0;
    }

    public void selectItem(int position) {
        updateSelectedText(position);
    }

    private void updateSelectedText(int position) {
        selectedItemText =  options.getItems().get(position).getTitle();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public String getSelectedItemLowerCase() {
        // Null when no title has been stored, for example when the constructor found no items.
        return selectedItemText != null ? selectedItemText.toLowerCase() : null;
    }

    public String getId(){
        return  id;
    }

    public String getSelectedOption(){
        return selectedOption;
    }

}
