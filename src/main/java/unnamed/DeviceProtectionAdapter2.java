/*
 * Shows device protection options as a single-choice RecyclerView list with a circular check box
 * on each row. The chosen index starts at the first item whose selected flag is "true". Tapping a
 * row or its check box moves the choice, records the item's selection info, writes its promo code
 * to VisitUsSession and rebinds every row. During binding, the session promo code is also compared
 * with each item's code, so the session value and selectedIndex together decide which boxes appear
 * checked. Checking a box tells DeviceProtectionFragment to update its primary button state.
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

import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.DeviceProtectionItemModel;

import java.util.List;

public class DeviceProtectionAdapter2 extends RecyclerView.Adapter {

    Context context;
    List<DeviceProtectionItemModel> items;

    /**
     * Index of the chosen row, or -1 when no row is chosen. It decides which row
     * bindItemViewHolder checks.
     */
    private int selectedIndex = -1;
    /**
     * Selection info of the chosen row, returned by getSelectedText. It stays null until a row is
     * tapped or the chosen row is bound.
     */
    private String selectedText;

    /**
     * Static, so every instance shares it. Only selectRow sets it; the preselection done in the
     * constructor does not.
     */
    public static int lastSelectedPosition = -1;

    public class DeviceProtectionViewHolder extends RecyclerView.ViewHolder {

        public TextView headerView;
        public TextView descriptionView;
        public TextView selectionInfoView;
        public CircleCheckBox radioButton;

        public LinearLayout rowLayout;

        public DeviceProtectionViewHolder(final View itemView) {
            super(itemView);

            radioButton = (CircleCheckBox) itemView.findViewById(AppResources10.Id.radio_button_recycler_item);
            selectionInfoView = (TextView) itemView.findViewById(AppResources10.Id.textView_selection_info);
            headerView = (TextView) itemView.findViewById(AppResources10.Id.textView_header_recycler_item);
            descriptionView = (TextView) itemView.findViewById(AppResources10.Id.textView_description_recycler_item);
            rowLayout = (LinearLayout) itemView.findViewById(AppResources10.Id.recyclerView_row);

            rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                selectRow();
                }
            });

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                selectRow();
                }
            });

            // Only a change to checked is reported, so unchecking a box never calls
            // updatePrimaryButtonState.
            radioButton.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CircleCheckBox checkBox, boolean isChecked) {
                    if (isChecked) {
                        DeviceProtectionFragment.updatePrimaryButtonState(isChecked);
                    }
                }
            });
        }

        public void selectRow() {
            int position = getAdapterPosition();
            // NO_POSITION comes back while the holder is being removed or the data is changing.
            // Returning early keeps -1 from being used as a list index.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = position;
            lastSelectedPosition = position;

            selectedText = items.get(selectedIndex).getSelectionInfo();

            VisitUsSession.getInstance().setPromoCode(items.get(selectedIndex).getPromoCode());
            // A full refresh is needed because the previously checked row must be rebound to clear
            // its box.
            notifyDataSetChanged();
        }
    }

    public DeviceProtectionAdapter2(Context context, List<DeviceProtectionItemModel> items) {
        this.context = context;
        this.items = items;

        if(this.items != null && this.items.size() > 0) {
            // The constructor does not write the preselected item's promo code to the session.
            // That happens when the row is first bound.
            selectedIndex = findPreselectedIndex();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindItemViewHolder((DeviceProtectionViewHolder)holder, position);
    }

    public DeviceProtectionViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.recycler_row_item, parent, false);

        DeviceProtectionViewHolder popUpViewHolder = new DeviceProtectionViewHolder(itemView);

        return popUpViewHolder;
    }

    public void bindItemViewHolder(final DeviceProtectionViewHolder holder, int position) {
        ShapeDrawable shape = DrawableUtils2.drawCircle(DrawableUtils2.convertDpToPixels(48),
                DrawableUtils2.convertDpToPixels(48), Color.parseColor("#cd040b"));

        GradientDrawable border = DrawableUtils2.drawBorderedCircle(DrawableUtils2.convertDpToPixels(48),
                DrawableUtils2.convertDpToPixels(48), Color.parseColor("#cd040b"),
                DrawableUtils2.convertDpToPixels(1));

        Drawable checkBox = ResourceUtils2.getDrawable(context, AppResources10.DrawableIds.confirm);
        checkBox.clearColorFilter();

        Drawable[] drawableArr = {shape, border, checkBox};

        // Parsing and then calling toString removes tags and decodes entities, so the header shows
        // as plain text. For example, "<b>Plan</b>" becomes "Plan".
        holder.headerView.setText(Html.fromHtml(items.get(position).getHeader()).toString());

        // Parsing twice turns escaped markup into real markup. For example, "&lt;b&gt;x&lt;/b&gt;"
        // becomes "<b>x</b>" here and is rendered bold below.
        Spanned descriptionSpanned= Html.fromHtml(items.get(position).getDescription());
        // Trimming drops whitespace around the decoded text before the second parse.
        String spannedString = descriptionSpanned.toString().trim();

        holder.descriptionView.setText(Html.fromHtml(spannedString));

        // A row flagged "true" always shows its selection info and is checked here. The else
        // branch below can clear the box again when selectedIndex points elsewhere, and the promo
        // code check after that can set it once more.
        if(items.get(position).getSelected().equals("true")) {
            holder.selectionInfoView.setText((items.get(position).getSelectionInfo()));
            holder.selectionInfoView.setVisibility(View.VISIBLE);
            holder.radioButton.setChecked(true);
        } else {
            holder.selectionInfoView.setVisibility(View.GONE);
        }

        if (selectedIndex == position) {
            selectedText = items.get(position).getSelectionInfo();

            holder.radioButton.setChecked(true);

            selectedText = items.get(selectedIndex).getSelectionInfo();

            // Binding the chosen row rewrites the session promo code, so the session follows
            // whichever row was bound last as the chosen one.
            VisitUsSession.getInstance().setPromoCode(items.get(position).getPromoCode());
        } else {
            holder.radioButton.setChecked(false);
        }

        String promoCode = VisitUsSession.getInstance().getPromoCode();

        // A row whose promo code equals the session value is checked even when it is not
        // selectedIndex. For example, two items that share one code are both checked.
        if (promoCode != null && promoCode.equals(items.get(position).getPromoCode())) {
            holder.radioButton.setChecked(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if(items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the index of the first item flagged "true", or -1 when no item is flagged. Any later
     * flagged items are ignored.
     */
    private int findPreselectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSelected().equals("true")) {
                return i;
            }
        }
        return -1;
    }

    public String getSelectedText() {
        return selectedText;
    }
}
