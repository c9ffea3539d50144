/*
 * Lists add-on categories in a RecyclerView, one row per AddonCategory, showing its name above a
 * table of its add-ons. Each bind empties the row's TableLayout and builds a new TableRow for each
 * Addon, with two MFTextViews holding the name and the description. Table rows are created in code
 * on every bind, not reused. super.onBindViewHolder from MFRecyclerAdapter runs before the
 * category's own content is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.addons.Addon;
import com.cybemex.mobilefirst.setup.models.addons.AddonCategory;

import java.util.List;

public class IncludedAddonsAdapter extends MFRecyclerAdapter {

    /**
     * The adapter keeps the list reference it was given and reads it on every bind and count.
     */
    private final List<AddonCategory> categories;
    private final Context context;

    public IncludedAddonsAdapter(Context context, List<AddonCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addons_user_addon_included_row, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder)holder;
        AddonCategory category = categories.get(position);
        categoryViewHolder.categoryText.setText(category.getName());
        // Removing the old rows first stops a recycled holder from adding this category's add-ons
        // after the previous category's.
        categoryViewHolder.addonsTable.removeAllViews();
        addAddonRows(category, categoryViewHolder);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    private void addAddonRows(AddonCategory category, CategoryViewHolder categoryViewHolder) {
        for (Addon addon : category.getAddons()) {
            TableRow tr = new TableRow(context);
            // One params object serves both the row and the addView call. Its margins come from
            // dimension resources, with the left margin value also used on the right.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT);
            lp.setMargins(context.getResources().getDimensionPixelSize(R.dimen.included_addon_left_margin), context.getResources().getDimensionPixelSize(R.dimen.included_addon_top_margin), context.getResources().getDimensionPixelSize(R.dimen.included_addon_left_margin), context.getResources().getDimensionPixelSize(R.dimen.included_addon_bottom_margin));
            tr.setLayoutParams(lp);
            // A weight sum of 4 sets the total that the children's layout weights are measured
            // against.
            tr.setWeightSum(4f);
            tr.setPadding(0, 0, 0, 0);

            MFTextView name = new MFTextView(context, null, R.style.mf_addons_included_addon_row_name);
            // Focusable in touch mode and marked important for accessibility, so the name and the
            // price each get their own focus stop.
            name.setFocusable(true);
            name.setFocusableInTouchMode(true);
            name.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Pads 10 dp, converted to pixels for the device's density, above and below the text.
            name.setPadding(0, (int) AppUtils2.convertDIPToPixels(context, 10),0,(int) AppUtils2.convertDIPToPixels(context, 10));
            name.setText(addon.getName());
            tr.addView(name);

            MFTextView price = new MFTextView(context, null, R.style.mf_addons_included_addon_row_price);
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            price.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            price.setPadding(0, (int) AppUtils2.convertDIPToPixels(context, 10),0,(int) AppUtils2.convertDIPToPixels(context, 10));
            // The price column shows the add-on's description text.
            price.setText(addon.getDescription());
            tr.addView(price);

            categoryViewHolder.addonsTable.addView(tr, lp);
        }
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private MFTextView categoryText;
        private TableLayout addonsTable;

        public CategoryViewHolder(View view) {
            super(view);
            this.categoryText = ((MFTextView) view.findViewById(R.id.categoryTextView));
            this.addonsTable = ((TableLayout) view.findViewById(R.id.includedAddonsTableLayout));
        }
    }
}
