/*
 * Binds a list of plan comparisons to a RecyclerView. Each row is a vertical LinearLayout of six
 * MFTextViews built in code rather than inflated. onBindViewHolder fills the slots in a fixed
 * order: title, subtitle, first plan, second plan, note, disclaimer. show hides any slot whose
 * text is null or empty, so a recycled row never displays a previous comparison's text in a slot
 * that is now empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.PlansComparisonModel;

import java.util.List;

/**
 * List of the plan comparison screen: one row per comparison, showing its title and subtitle, the
 * two compared plans (title and price each), its note and its disclaimer. Empty texts are hidden.
 */
public class PlanComparisonAdapter extends RecyclerView.Adapter<PlanComparisonAdapter.ComparisonHolder> {

    private final List<PlansComparisonModel> comparisons;
    private final Context context;

    public PlanComparisonAdapter(List<PlansComparisonModel> comparisons, Context context) {
        this.comparisons = comparisons;
        this.context = context;
    }

    @Override
    public ComparisonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The slot count must match the six indices used in onBindViewHolder; fewer would throw on
        // binding.
        MFTextView[] texts = new MFTextView[6];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = new MFTextView(parent.getContext());
            row.addView(texts[i]);
        }
        return new ComparisonHolder(row, texts);
    }

    @Override
    public void onBindViewHolder(ComparisonHolder holder, int position) {
        PlansComparisonModel comparison = comparisons.get(position);
        show(holder.texts[0], comparison.getTitle());
        show(holder.texts[1], comparison.getSubtitle());
        // A missing plan yields null, which show turns into a hidden slot.
        show(holder.texts[2], comparison.getFirstPlan() != null
                ? join(comparison.getFirstPlan().getTitle(), comparison.getFirstPlan().getPrice()) : null);
        show(holder.texts[3], comparison.getSecondPlan() != null
                ? join(comparison.getSecondPlan().getTitle(), comparison.getSecondPlan().getPrice()) : null);
        show(holder.texts[4], comparison.getNote());
        show(holder.texts[5], comparison.getDisclaimer());
    }

    /**
     * Joins title and price with a space. For example, "Plan A" and "$30" give "Plan A $30"; an
     * empty price gives the title alone; an empty title gives the price alone. When both are
     * empty, the title is returned and show hides it.
     */
    private static String join(String title, String price) {
        if (TextUtils.isEmpty(price)) {
            return title;
        }
        return TextUtils.isEmpty(title) ? price : title + " " + price;
    }

    /**
     * The text is set only when visible; a hidden view keeps its old text but is not displayed.
     */
    private static void show(MFTextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return comparisons == null ? 0 : comparisons.size();
    }

    static class ComparisonHolder extends RecyclerView.ViewHolder {
        final MFTextView[] texts;

        ComparisonHolder(View itemView, MFTextView[] texts) {
            super(itemView);
            this.texts = texts;
        }
    }
}
