/*
 * Builds list rows for a monthly bill review. Each row shows a heading, an optional description
 * and a nested block of price breakdown lines that are inflated fresh on every bind. getView
 * reuses a recycled row through the holder stored in its tag, then bindBreakdownLines clears and
 * refills that row's container from the model's sub-items. Each breakdown line can show a
 * subtitle, a struck-through original cost and an icon looked up by name through IconHelper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillReviewItemModel;

import java.util.ArrayList;
import java.util.List;

public class MonthlyBillReviewAdapter extends BaseAdapter {

    List<MyPlanMonthlyBillReviewItemModel> items = new ArrayList<>();
    Context context;


    public MonthlyBillReviewAdapter(Context context, List<MyPlanMonthlyBillReviewItemModel> items) {
        this.context = context;
        this.items = items;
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
        return 0;
    }

    @Override
    public View getView(int index, View cell, ViewGroup parent) {

        BreakdownViewHolder holder;

        // A recycled cell already carries its holder in its tag. A new cell is inflated and tagged
        // once, so later binds skip the findViewById lookups.
        if (cell != null) {
            holder = (BreakdownViewHolder) cell.getTag();
        } else {
            cell = LayoutInflater.from(context).inflate(R.layout.setup_plan_montly_bill_review_item, parent, false);
            holder = new BreakdownViewHolder(cell);
            cell.setTag(holder);
        }

        MyPlanMonthlyBillReviewItemModel model = (MyPlanMonthlyBillReviewItemModel) getItem(index);
        if (model != null) {

            // Only the first row hides its divider. Every later row sets it visible again, which
            // matters because a recycled cell may come from row 0.
            if (index == 0) {
                holder.divider.setVisibility(View.GONE);
            } else
                holder.divider.setVisibility(View.VISIBLE);


            holder.deviceNameView.setText(model.getHeading());

            if (model.getDescription() != null) {
                holder.deviceDescView.setVisibility(View.VISIBLE);
                holder.deviceDescView.setText(model.getDescription());
            } else {
                // The text is cleared as well as hidden, so a recycled row does not keep the
                // previous model's description.
                holder.deviceDescView.setText(null);
                holder.deviceDescView.setVisibility(View.GONE);
            }

            // A recycled row still holds the previous model's lines. Without this clear, lines
            // would pile up across binds.
            holder.breakdownContainer.removeAllViews();
            bindBreakdownLines(holder.breakdownContainer, model.getItems());
        }

        return cell;
    }


    private void bindBreakdownLines(LinearLayout parent, List<MyPlanMonthlyBillItemModel> breakdownList) {

        // A null sub-item list leaves the container empty after the clear in getView.
        if (breakdownList != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);

            for (MyPlanMonthlyBillItemModel bi : breakdownList) {
                // The line is inflated with the parent's layout params but not attached. It is
                // added only at the end through addView.
                LinearLayout breakdownCell = (LinearLayout) layoutInflater.inflate(R.layout.setup_plan_monthly_bill_item, parent, false);

                TextView labelView = (TextView) breakdownCell.findViewById(R.id.item_price_breakdown_view_label);
                labelView.setText(bi.getTitle());

                TextView label2View = (TextView) breakdownCell.findViewById(R.id.item_price_breakdown_view_label_desc);
                // TextUtils.isEmpty treats null and "" alike, so either one hides the subtitle.
                if (TextUtils.isEmpty(bi.getSubtitle()))
                    label2View.setVisibility(View.GONE);
                else {
                    label2View.setVisibility(View.VISIBLE);
                    label2View.setText(bi.getSubtitle());
                }

                TextView valueView = (TextView) breakdownCell.findViewById(R.id.item_price_breakdown_view_value);
                valueView.setText(bi.getValue());

                MFTextView strikeValueView = (MFTextView) breakdownCell.findViewById(R.id.item_price_breakdown_strike_value);
                if (TextUtils.isEmpty(bi.getOriginalCostValue()))
                    strikeValueView.setVisibility(View.GONE);
                else {
                    strikeValueView.setVisibility(View.VISIBLE);
                    strikeValueView.setText(bi.getOriginalCostValue());
                    // The strike flag is OR-ed into the existing paint flags, keeping any others
                    // already set.
                    strikeValueView.setPaintFlags(strikeValueView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                ImageView imageView = breakdownCell.findViewById(R.id.upOrDownImage);
                if (TextUtils.isEmpty(bi.getImageName())) {
                    imageView.setVisibility(View.GONE);
                    // The parent's enabled state is set once per line, so after the loop it
                    // reflects only the last line: enabled if that line has an icon name, disabled
                    // if it has none.
                    parent.setEnabled(false);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    parent.setEnabled(true);
                    setImageByName(bi.getImageName(), imageView);
                }


                parent.addView(breakdownCell);
            }
        }
    }

    private void setImageByName(String imageName, ImageView imageView) {
        // A resource id of 0 is treated as no match, and the icon is hidden again even though the
        // caller just made it visible.
        int resId = IconHelper.getResourceId(imageView.getContext(), imageName);
        if (resId != 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the four row views found once per inflated cell, so rebinding a recycled cell needs
     * no lookups.
     */
    public class BreakdownViewHolder {

        MFTextView deviceNameView;
        MFTextView deviceDescView;
        LinearLayout breakdownContainer;
        View divider;

        public BreakdownViewHolder(View view) {
            divider = view.findViewById(R.id.fragment_price_breakdown_line);
            deviceNameView = (MFTextView) view.findViewById(R.id.fragment_price_breakdown_deviceName);
            deviceDescView = (MFTextView) view.findViewById(R.id.fragment_price_breakdown_deviceDesc);
            breakdownContainer = (LinearLayout) view.findViewById(R.id.fragment_price_breakdown_container);
        }
    }
}
