/*
 * Shows plan charges as cards. Each card has a title, optional discount description, discount
 * total, time period and footnote, the totals, and a table with the name and charge of each
 * device. Rows are recycled through a view holder kept in the row's tag, so every optional part
 * has its visibility set on each bind. Tapping any card publishes the same response from the
 * shared PlanChargeDetail through the presenter, whichever card was tapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanCharge;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeDetail;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanDevice;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class PlanChargeAdapter extends BaseAdapter {

    /**
     * Read directly by getCount and getItem, so the list must not be null.
     */
    private List<PlanCharge> charges;
    private Context context;
    private final LayoutInflater inflater;
    private BasePresenter basePresenter;
    /**
     * Shared by every card. Each click calls getResponse on it, so it must be non-null by the time
     * a card is tapped.
     */
    private PlanChargeDetail planChargeDetail;

    public PlanChargeAdapter(Context context, List<PlanCharge> planCharges, BasePresenter basePresenter, PlanChargeDetail planChargeDetail) {
        this.charges = planCharges;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.basePresenter = basePresenter;
        this.planChargeDetail = planChargeDetail;
    }
    
    @Override
    public int getCount() {
        return charges.size();
    }

    @Override
    public Object getItem(int i) {
        return charges.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        PlanChargeViewHolder planChargeViewHolder;
        // A recycled view already carries its holder as its tag. A new view is inflated without
        // attaching it to the parent and gets a new holder.
        if (view != null) {
            planChargeViewHolder = (PlanChargeViewHolder) view.getTag();
        } else {
            view = inflater.inflate(AppResources10.Layout2.plan_charge_item, viewGroup, false);
            planChargeViewHolder = new PlanChargeViewHolder(view);
            view.setTag(planChargeViewHolder);
        }

        PlanCharge planCharge = charges.get(i);
        planChargeViewHolder.titleTextView.setText(planCharge.getTitle());

        // Null and empty values both hide the view with GONE, so the card shrinks. Text is set
        // only when there is something to show. The discount total and time period below follow
        // the same rule.
        if (planCharge.getDiscountDescription() !=null){
            if (planCharge.getDiscountDescription().equalsIgnoreCase("")) {
                planChargeViewHolder.discountDescriptionTextView.setVisibility(View.GONE);
            } else {
                planChargeViewHolder.discountDescriptionTextView.setVisibility(View.VISIBLE);
                planChargeViewHolder.discountDescriptionTextView.setText(planCharge.getDiscountDescription());
            }
        }
        else
            planChargeViewHolder.discountDescriptionTextView.setVisibility(View.GONE);

        if (planCharge.getDiscountTotal()!=null) {
            if (planCharge.getDiscountTotal().equalsIgnoreCase("")) {
                planChargeViewHolder.discountTotalTextView.setVisibility(View.GONE);
            } else {
                planChargeViewHolder.discountTotalTextView.setVisibility(View.VISIBLE);
                planChargeViewHolder.discountTotalTextView.setText(planCharge.getDiscountTotal());
            }
        }else
            planChargeViewHolder.discountTotalTextView.setVisibility(View.GONE);

        if (planCharge.getTimePeriod()!=null) {
            if (planCharge.getTimePeriod().equalsIgnoreCase("")) {
                planChargeViewHolder.timePeriodTextView.setVisibility(View.GONE);
            } else {
                planChargeViewHolder.timePeriodTextView.setVisibility(View.VISIBLE);
                planChargeViewHolder.timePeriodTextView.setText(planCharge.getTimePeriod());
            }
        }else
            planChargeViewHolder.timePeriodTextView.setVisibility(View.GONE);

        // INVISIBLE rather than GONE, so the icon keeps its space whether it shows or not.
        if(planCharge.getNavigationAction()!=null)
            planChargeViewHolder.billNavigationIcon.setVisibility(View.VISIBLE);
        else
            planChargeViewHolder.billNavigationIcon.setVisibility(View.INVISIBLE);

        // Each bind replaces the listener. The listener ignores which card was tapped and
        // publishes planChargeDetail's response if it has one. basePresenter is not checked here,
        // so it must be set whenever a response exists.
        planChargeViewHolder.planChargeCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(planChargeDetail.getResponse()!=null)
                    basePresenter.publishResponseEvent(planChargeDetail.getResponse());
            }
        });

        // The time-period icon is shown or hidden separately from the time-period text.
        if (planCharge.showTimePeriodIcon())
            planChargeViewHolder.timePeriodImageView.setVisibility(View.VISIBLE);
        else
            planChargeViewHolder.timePeriodImageView.setVisibility(View.GONE);

        // A null or empty device list hides the table. Otherwise addDeviceRows shows it and
        // refills it.
        if (planCharge.getPlanDevices() != null && !planCharge.getPlanDevices().isEmpty())
            addDeviceRows(planCharge.getPlanDevices(), planChargeViewHolder);
        else
            planChargeViewHolder.subsectionsTableLayout.setVisibility(View.GONE);

        planChargeViewHolder.totalTextView.setText(planCharge.getTotal());
        planChargeViewHolder.totalAfterDiscountTextView.setText(planCharge.getTotalAfterDiscount());
        // The strike-through flag is ORed in on every bind. OR-ing a flag that is already set
        // leaves it unchanged, so repeated binds of a recycled row look the same.
        planChargeViewHolder.totalAfterDiscountTextView.setPaintFlags(planChargeViewHolder.totalAfterDiscountTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Uses isEmpty without trimming, so a footnote made only of spaces is still shown.
        if (planCharge.getFootnote() != null && !planCharge.getFootnote().isEmpty()) {
            planChargeViewHolder.footerNoteTextView.setVisibility(View.VISIBLE);
            planChargeViewHolder.footerNoteTextView.setText(planCharge.getFootnote());
        }
        else
            planChargeViewHolder.footerNoteTextView.setVisibility(View.GONE);
        return view;

    }

    /**
     * The table is cleared before filling, so a recycled card does not keep the devices of the
     * charge it showed before. Each row has two cells with weights 4 and 1 out of a sum of 5,
     * giving the device name 80% of the width and the charge 20%.
     */
    private void addDeviceRows(List<PlanDevice> planDevices, PlanChargeViewHolder planChargeViewHolder) {

        planChargeViewHolder.subsectionsTableLayout.setVisibility(View.VISIBLE);
        planChargeViewHolder.subsectionsTableLayout.removeAllViews();

        for (PlanDevice planDevice : planDevices) {
                final TableRow tableRow = createChargeRow();
                tableRow.addView(createDeviceCell(4f, -1, false, planDevice.getDeviceName()));
                tableRow.addView(createDeviceCell(1f, Gravity.RIGHT, false, planDevice.getCharge()));
                planChargeViewHolder.subsectionsTableLayout.addView(tableRow,
                        new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    // An elementAlign of -1 keeps the view's default gravity
    private MFTextView createDeviceCell(float width, int elementAlign, boolean strikeThruTxt, CharSequence text) {
            // A width of 0 with a weight lets TableRow size the cell by weight alone. Text is
            // black at 13 sp in the given font.
            final MFTextView textView = new MFTextView(this.context, null, AppResources10.Font2.NHaasGroteskDSStd_55Rg);
            textView.setMFTypefaceDyamically(this.context.getResources().getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_55Rg));
            textView.setLayoutParams(new TableRow.LayoutParams(0,
                    TableRow.LayoutParams.WRAP_CONTENT, width));
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(13f);
            if (elementAlign != -1)
                textView.setGravity(elementAlign);
            if (strikeThruTxt)
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setText(text);
            return textView;
    }

    private TableRow createChargeRow() {
        final TableRow tableRow = new TableRow(context);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        // Uses the right-margin value for both the left and right margins. setMargins takes the
        // values as pixels.
        layoutParams.setMargins(AppResources10.Dimen.device_charge_addon_right_margin, AppResources10.Dimen.device_charge_addon_top_margin, AppResources10.Dimen.device_charge_addon_right_margin, AppResources10.Dimen.device_charge_addon_bottom_margin);
        tableRow.setLayoutParams(layoutParams);
        tableRow.setWeightSum(5f);
        return tableRow;
    }

    /**
     * Cached child views of one plan charge card, looked up once when the card is inflated.
     */
    static class PlanChargeViewHolder {

        private MFTextView titleTextView;
        private MFTextView discountDescriptionTextView;
        private MFTextView discountTotalTextView;
        private MFTextView timePeriodTextView;
        private MFTextView totalTextView;
        private MFTextView totalAfterDiscountTextView;
        private ImageView timePeriodImageView;
        private TableLayout subsectionsTableLayout;
        private ImageView billNavigationIcon;
        private LinearLayout planChargeCardView;
        private MFTextView footerNoteTextView;

        public PlanChargeViewHolder(View convertView) {
            titleTextView = (MFTextView) convertView.findViewById(AppResources10.Id.titleTextView);
            discountDescriptionTextView = (MFTextView) convertView.findViewById(AppResources10.Id.discountDescriptionTextView);
            discountTotalTextView = (MFTextView) convertView.findViewById(AppResources10.Id.discount_total);
            timePeriodTextView = (MFTextView) convertView.findViewById(AppResources10.Id.timePeriodTextView);
            totalTextView = (MFTextView) convertView.findViewById(AppResources10.Id.totalTextView);
            totalAfterDiscountTextView = (MFTextView) convertView.findViewById(AppResources10.Id.totalAfterDiscountTextView);
            timePeriodImageView = (ImageView) convertView.findViewById(AppResources10.Id.timePeriodImageView);
            subsectionsTableLayout = (TableLayout) convertView.findViewById(AppResources10.Id.subsectionsTableLayout);
            billNavigationIcon = (ImageView) convertView.findViewById(AppResources10.Id.bill_navigation_icon);
            planChargeCardView = (LinearLayout) convertView.findViewById(AppResources10.Id.planChargeCardView);
            footerNoteTextView = (MFTextView)convertView.findViewById(AppResources10.Id.footernote);
        }
    }

}
