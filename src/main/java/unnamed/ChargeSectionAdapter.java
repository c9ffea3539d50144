/*
 * Fills a list of charge sections. Each section has a title, an optional subtitle, discount,
 * discount text, balance and date, and a table of subsection rows that is built in code at bind
 * time. getView recycles the inflated item view through a holder kept in its tag, sets the header
 * fields, and then bindSection clears and rebuilds the table. A row takes one of two forms: three
 * plain weighted text cells when the section uses a column layout, or else a title cell, a
 * change-arrow cell and an amount cell with an optional chevron. Tapping a row whose subsection
 * has an action sends that action to the OnPageActionListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSubsection;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class ChargeSectionAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Called from SubsectionClickListener, which is only attached to rows whose subsection had a
     * non-null action when the row was built.
     */
    private OnPageActionListener listener;
    /**
     * Created once from the constructor's context and reused for every inflation in getView.
     */
    private final LayoutInflater inflater;
    private final List<ChargeSection> sections;

    public interface OnPageActionListener {
        void onPageAction(OpenPageAction openPageAction);
    }

    /**
     * Holds one subsection so that a row's click can report that subsection's action. The
     * adapter's listener field is read at click time, not when the row is built.
     */
    class SubsectionClickListener implements View.OnClickListener {
        private final ChargeSubsection subsection;

        SubsectionClickListener(ChargeSubsection chargeSubsection) {
            this.subsection = chargeSubsection;
        }

        public void onClick(View v) {
            ChargeSectionAdapter.this.listener.onPageAction(this.subsection.getAction());
        }
    }

    /**
     * Caches the seven views of one inflated line item, so getView looks them up only when it
     * inflates a new view.
     */
    static class ChargeSectionViewHolder {
        private MFTextView balanceView;
        private MFTextView dateView;
        private MFTextView discountTxtView;
        private MFTextView discountView;
        private TableLayout subsectionsTable;
        private MFTextView titleTextView;
        private MFTextView totalView;

        public ChargeSectionViewHolder(View v) {
            this.titleTextView = (MFTextView) v.findViewById(AppResources10.Id.titleTextView);
            this.totalView = (MFTextView) v.findViewById(AppResources10.Id.totalTextView);
            this.discountView = (MFTextView) v.findViewById(AppResources10.Id.discountTextView);
            this.discountTxtView = (MFTextView) v.findViewById(AppResources10.Id.discountTxt);
            this.balanceView = (MFTextView) v.findViewById(AppResources10.Id.balanceTxt);
            this.dateView = (MFTextView) v.findViewById(AppResources10.Id.datetTxt);
            this.subsectionsTable = (TableLayout) v.findViewById(AppResources10.Id.subsectionsTableLayout);
        }
    }

    public ChargeSectionAdapter(OnPageActionListener listener, Context context, List<ChargeSection> sections) {
        this.listener = listener;
        this.context = context;
        this.sections = sections;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The table's old rows are always removed. An empty subsection list leaves the table's
     * visibility untouched. Otherwise the table is shown and one row per subsection is appended.
     */
    private void bindSection(ChargeSection section, ChargeSectionViewHolder holder, int position) {
        holder.subsectionsTable.removeAllViews();
        if (!section.getSubsections().isEmpty()) {
            holder.subsectionsTable.setVisibility(View.VISIBLE);
            // Rows are rebuilt from scratch on every bind, so click listeners, arrows and chevrons
            // from a recycled view never carry over.
            for (ChargeSubsection subsection : section.getSubsections()) {
                TableRow tr = createRow();
                // Column layout: the weights 1.7, 2.5 and 0.8 add up to the row's weight sum of 5,
                // giving the title, description and amount about 34%, 50% and 16% of the width.
                // Gravity 3 and 5 are Gravity.LEFT and Gravity.RIGHT, while -1 leaves the title
                // cell with the default gravity.
                if (section.isColumnLayout()) {
                    tr.addView(createTextView(1.7f, -1, false, subsection.getTitle(), true));
                    tr.addView(createTextView(2.5f, 3, false, subsection.getDescription(), true));
                    tr.addView(createTextView(0.8f, 5, false, subsection.getAmount(), true));
                } else {
                    // Otherwise the three cells have weights 2.6, 1.2 and 1.2, which also add up
                    // to 5. The title takes 52% of the width and the arrow and amount cells take
                    // 24% each.
                    ImageView chevronRight;
                    SpannableStringBuilder strb;
                    if (subsection.getSubtitle() != null) {
                        strb = new SpannableStringBuilder(subsection.getTitle());
                        // The text is the title, a line separator, the subtitle, then two more
                        // separators; the trailing blank lines pad the cell downward.
                        strb.append(System.getProperty("line.separator")).append(subsection.getSubtitle()).append(System.getProperty("line.separator")).append(System.getProperty("line.separator"));
                        // The view first receives the plain string, which the styled builder
                        // replaces below.
                        MFTextView t2 = createTextView(2.6f, -1, false, strb.toString(), true);
                        // Title part is shown in bold
                        strb.setSpan(new StyleSpan(1), 0, subsection.getTitle().length(), 0);
                        // The span runs from offset 0 to the title's length, e.g. 0 to 4 for a
                        // title "Plan", so only the title is bold because style 1 is
                        // Typeface.BOLD. Passing SPANNABLE keeps the span on the shown text.
                        t2.setText(strb, TextView.BufferType.SPANNABLE);
                        tr.addView(t2);
                    } else {
                        // Without a subtitle the title is followed by two separators, so the row
                        // keeps a multi-line height.
                        strb = new SpannableStringBuilder(subsection.getTitle());
                        strb.append(System.getProperty("line.separator")).append(System.getProperty("line.separator"));
                        tr.addView(createTextView(2.6f, -1, false, strb.toString(), true));
                    }
                    ImageView arrow = new ImageView(this.context);
                    // Null or "Z" hides the arrow. Any other value, including an empty
                    // string, shows the up arrow, rotated 180 degrees for "D".
                    if (subsection.getChangeDirection() == null || subsection.getChangeDirection().equalsIgnoreCase("Z")) {
                        arrow.setVisibility(View.GONE);
                    } else {
                        arrow.setImageResource(AppResources10.DrawableIds.icon_up_arrow);
                        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        arrowParams.setMargins(0, 0, 0, 0);
                        arrow.setLayoutParams(arrowParams);
                        // A value such as "U" keeps the default rotation of 0, so the arrow points
                        // up; only "D", in any case, flips it.
                        if (subsection.getChangeDirection().equalsIgnoreCase("D")) {
                            arrow.setRotation(180.0f);
                        }
                    }
                    LinearLayout arrowTextViewLayout = new LinearLayout(this.context);
                    // Arrow cell: weight 1.2 in the table row, with its children pushed to the
                    // right edge.
                    TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f);
                    arrowTextViewLayout.setLayoutParams(params);
                    arrowTextViewLayout.setGravity(Gravity.RIGHT);
                    // An empty text view sits before the arrow inside this right-aligned
                    // horizontal cell.
                    arrowTextViewLayout.addView(createTextView(1.2f, Gravity.RIGHT, false, "", true));
                    arrowTextViewLayout.addView(arrow);
                    arrowTextViewLayout.setOrientation(LinearLayout.HORIZONTAL);
                    tr.addView(arrowTextViewLayout);
                    // These two views get no layout params of their own. The struck-through
                    // original amount is stacked under the current amount, because the orientation
                    // is vertical.
                    MFTextView amountViewWithDiscount = createTextView(1.2f, Gravity.RIGHT, true, subsection.getOriginalAmount(), false);
                    MFTextView amountView = createTextView(1.2f, Gravity.RIGHT, false, subsection.getAmount(), false);
                    LinearLayout amountLayout = new LinearLayout(this.context);
                    amountLayout.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f));
                    amountLayout.setGravity(Gravity.RIGHT);
                    amountLayout.setOrientation(LinearLayout.VERTICAL);
                    amountLayout.addView(amountView);
                    amountLayout.addView(amountViewWithDiscount);
                    // Amount cell: the stacked amounts and the chevron sit side by side in a
                    // right-aligned horizontal layout of weight 1.2.
                    LinearLayout chevronTextViewLayout = new LinearLayout(this.context);
                    params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.2f);
                    chevronTextViewLayout.setLayoutParams(params);
                    chevronTextViewLayout.setGravity(Gravity.RIGHT);
                    chevronTextViewLayout.setOrientation(LinearLayout.HORIZONTAL);
                    chevronRight = new ImageView(this.context);
                    chevronRight.setImageResource(AppResources10.DrawableIds.chevron_right);
                    // The chevron starts hidden, so rows without an action show none.
                    chevronRight.setVisibility(View.GONE);
                    chevronTextViewLayout.addView(amountLayout);
                    chevronTextViewLayout.addView(chevronRight);
                    tr.addView(chevronTextViewLayout);
                    // Only rows with an action get a visible chevron, 20px left and top margins
                    // and a click listener. Other rows are newly created views, so they carry no
                    // click handler.
                    if (subsection.getAction() != null) {
                        chevronRight.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(20, 20, 0, 0);
                        chevronRight.setLayoutParams(layoutParams);
                        tr.setOnClickListener(new SubsectionClickListener(subsection));
                    }
                }
                // Each row spans the table width and wraps its content height.
                holder.subsectionsTable.addView(tr, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Builds a 13sp text view in opaque black using the brand font. A
     * gravity of -1 keeps the default gravity. With withLayout false, the caller must supply
     * layout params; otherwise the width is 0 and the given weight sets the share.
     */
    private MFTextView createTextView(float weight, int gravity, boolean strikeThrough, CharSequence text, boolean withLayout) {
        // The brand typeface is applied twice: once through the constructor's style argument and
        // again by name from a string resource.
        MFTextView textView = new MFTextView(this.context, null, AppResources10.Font2.NHaasGroteskDSStd_55Rg);
        textView.setMFTypefaceDyamically(this.context.getResources().getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_55Rg));
        if (withLayout) {
            // A width of 0 together with a weight lets the table row split its width by weight
            // instead of by content.
            textView.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        }
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(13.0f);
        if (gravity != -1) {
            textView.setGravity(gravity);
        }
        if (strikeThrough) {
            // OR-ing the flag in keeps the view's existing paint flags.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        textView.setText(text);
        return textView;
    }

    private TableRow createRow() {
        TableRow tr = new TableRow(this.context);
        TableRow.LayoutParams sectionTableParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sectionTableParams.setMargins(AppResources10.Dimen.dimen_brand_refresh_margin_left, AppResources10.Dimen.device_charge_addon_top_margin, AppResources10.Dimen.dimen_brand_refresh_margin_right, AppResources10.Dimen.device_charge_addon_bottom_margin);
        tr.setLayoutParams(sectionTableParams);
        // The weight sum of 5 equals the total of the cell weights used in bindSection, so each
        // cell's weight divided by 5 is its share of the row width.
        tr.setWeightSum(5.0f);
        return tr;
    }

    public int getCount() {
        return this.sections.size();
    }

    public Object getItem(int position) {
        return this.sections.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and shift when sections are
        // inserted or removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View viewToUse;
        ChargeSectionViewHolder holder;
        // A recycled view carries the holder this method stored in its tag when it first inflated
        // that view. Otherwise a new view is inflated without being attached to the parent and is
        // tagged with a new holder.
        if (convertView != null) {
            viewToUse = convertView;
            holder = (ChargeSectionViewHolder) convertView.getTag();
        } else {
            viewToUse = this.inflater.inflate(AppResources10.Layout2.line_charge_item, parent, false);
            holder = new ChargeSectionViewHolder(viewToUse);
            viewToUse.setTag(holder);
        }
        ChargeSection section = this.sections.get(position);
        holder.titleTextView.setText(section.getTitle());
        // Each optional field is shown and filled only when non-null. A null value clears the
        // subtitle text or hides the other views.
        if (section.getSubtitle() != null) {
            holder.totalView.setText(section.getSubtitle());
        } else {
            holder.totalView.setText("");
        }
        if (section.getDiscount() != null) {
            holder.discountView.setVisibility(View.VISIBLE);
            holder.discountView.setText(section.getDiscount());
            // A shown discount is drawn struck through; OR-ing keeps the view's other paint flags.
            holder.discountView.setPaintFlags(holder.discountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.discountView.setVisibility(View.GONE);
        }
        if (section.getDiscountText() != null) {
            holder.discountTxtView.setVisibility(View.VISIBLE);
            holder.discountTxtView.setText(section.getDiscountText());
        } else {
            holder.discountTxtView.setVisibility(View.GONE);
        }
        if (section.getBalance() != null) {
            holder.balanceView.setVisibility(View.VISIBLE);
            holder.balanceView.setText(section.getBalance());
        } else {
            holder.balanceView.setVisibility(View.GONE);
        }
        if (section.getDate() != null) {
            holder.dateView.setVisibility(View.VISIBLE);
            holder.dateView.setText(section.getDate());
        } else {
            holder.dateView.setVisibility(View.GONE);
        }
        bindSection(section, holder, position);
        return viewToUse;
    }
}
