/*
 * Lists plan detail items as old-versus-new rows. Each row shows the item title on both sides, the
 * detail text on the old side and the footnote on the new side, plus an optional action link per
 * side that calls back into the SetupBaseFragment. Both texts pass through applyStrikeThrough,
 * which turns marked spans into gray struck-through text and sets a spoken description. Rows are
 * recycled through a tagged holder.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanReviewSideBySidePlanDetailsItemModel;

import java.util.List;

public class SideBySidePlanAdapter extends BaseAdapter {

    private static final String TAG = "qaf";

    Context context;
    List<MyPlanReviewSideBySidePlanDetailsItemModel> items;
    SetupBaseFragment actionListener;

    public SideBySidePlanAdapter(Context context, List<MyPlanReviewSideBySidePlanDetailsItemModel> items, SetupBaseFragment actionListener) {
        this.items = items;
        this.actionListener = actionListener;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View cell, ViewGroup parent) {

        SideBySideViewHolder holder;

        if (cell != null) {
            holder = (SideBySideViewHolder) cell.getTag();
        } else {
            cell = LayoutInflater.from(context).inflate(R.layout.setup_plan_review_side_by_side_line_item, parent, false);
            holder = new SideBySideViewHolder(cell);
            cell.setTag(holder);
            // The id is set only when the cell is first inflated, so a recycled cell keeps its
            // first position.
            cell.setId(i);
        }

        MyPlanReviewSideBySidePlanDetailsItemModel model = (MyPlanReviewSideBySidePlanDetailsItemModel) getItem(i);
        if (model != null) {
            holder.oldDetailHeading.setText(model.getTitle());
            holder.oldDetailText.setText(model.getDetailText());
            // The strike-through runs after setText because it reads the label's current text.
            applyStrikeThrough(holder.oldDetailText);

            bindLink(holder.oldPlanLink, model.getPrimaryAction());

            holder.newDetailHeading.setText(model.getTitle());
            holder.newDetailText.setText(model.getFootnote());
            applyStrikeThrough(holder.newDetailText);

            bindLink(holder.newPlanLink, model.getSecondaryAction());
        }
        return cell;
    }

    private void bindLink(MFTextView label, final Action action) {
        if (action != null) {
            label.setVisibility(View.VISIBLE);
            label.setText(action.getTitle());

            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.performAction(action);
                }
            });
        } else {
            // INVISIBLE keeps the link's space in the layout, unlike GONE.
            label.setVisibility(View.INVISIBLE);
        }
    }

    // Text between '^' and the following '~' is shown struck through and grayed out
    private void applyStrikeThrough(final MFTextView label) {

        try {
            String inputString = (String) label.getText();

            String replacedString = "";
            // With no '^' the label keeps the text just set, and its content description is left
            // unchanged.
            if (!inputString.contains("^"))
                return;

            // For accessibility the markers become words: "Price ~^$10~$5" reads as "Price
            // previously $10 and now $5".
            replacedString = inputString.replace("~^", " previously ").replace("~", " and now ");

            SpannableStringBuilder sb = new SpannableStringBuilder(inputString);
            int startIndexOfStrike = 0;
            int lastIndexOfStrike = 0;

            // Each pass handles one "^…~" pair and stops when either marker is missing. A '^' with
            // no later '~' leaves the text as it was but still sets the description.
            while (startIndexOfStrike > -1) {
                startIndexOfStrike = inputString.indexOf("^", lastIndexOfStrike);

                if (startIndexOfStrike == -1)
                    break;

                lastIndexOfStrike = inputString.indexOf("~", startIndexOfStrike);

                if (lastIndexOfStrike == -1)
                    break;

                // The span runs from just after '^' up to but not including '~'. In "Price
                // ~^$10~$5" that is 8 to 11, which is "$10".
                sb.setSpan(new StrikethroughSpan(), startIndexOfStrike + 1, lastIndexOfStrike, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(this.context, R.color.mf_styleguide_lightgray)),
                        startIndexOfStrike + 1, lastIndexOfStrike, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // This removes the '^' and the one character before it, which is the '~' of "~^"
                // in the expected form. The span and the rest of the text shift left by two, so
                // the span becomes 6 to 9.
                sb.delete(startIndexOfStrike - 1, startIndexOfStrike + 1);
                // The closing '~' has also moved left by two, so deleting index 9 leaves "Price
                // $10$5".
                sb.delete(lastIndexOfStrike - 2, lastIndexOfStrike - 1);
                // This realigns the search start with the shortened text for the next pass.
                lastIndexOfStrike -= 2;

                // The next pass searches the edited text, so its indexes match sb.
                inputString = sb.toString();
            }

            // The SPANNABLE buffer type keeps the strike and color spans on the label.
            label.setText(sb, TextView.BufferType.SPANNABLE);
            label.setContentDescription(replacedString);
        } catch (ArrayIndexOutOfBoundsException aex) {
            MobileFirstApplication.getLogHandler().e(TAG, "strike out error", aex);
        }


    }

    static class SideBySideViewHolder {

        MFTextView oldDetailHeading;
        MFTextView oldDetailText;
        MFTextView oldPlanLink;

        MFTextView newDetailHeading;
        MFTextView newDetailText;
        MFTextView newPlanLink;

        SideBySideViewHolder(View view) {

            oldDetailHeading = (MFTextView) view.findViewById(R.id.oldPlanDetailHeading);
            oldDetailText = (MFTextView) view.findViewById(R.id.oldPlanDetailText);
            oldPlanLink = (MFTextView) view.findViewById(R.id.oldPlanLink);

            newDetailHeading = (MFTextView) view.findViewById(R.id.newPlanDetailHeading);
            newDetailText = (MFTextView) view.findViewById(R.id.newPlanDetailText);
            newPlanLink = (MFTextView) view.findViewById(R.id.newPlanLink);
        }
    }
}
