/*
 * Binds a section shown as label and amount lines, plus an optional footer label and amount.
 * bindSection lets the base class set the title and additional items first, then fills the footer,
 * then rebuilds the summary rows. Each row is inflated from a shared row layout. It takes its font
 * from the row's bold flag. applyRowMargins sets its margins and divider from its position. When a
 * row has both a label and a sub-message, setClickableSpanText builds a label whose sub-message
 * part is restyled by a span.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionFooterModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class NextBillColumnsSectionViewHolder extends NextBillSectionViewHolder {
    private View topDivider;
    private LinearLayout rowContainer;
    private MFTextView footerLabel;
    private MFTextView footerAmount;

    public NextBillColumnsSectionViewHolder(View itemView) {
        super(itemView);
        topDivider = itemView.findViewById(R.id.section_top_divider);
        rowContainer = itemView.findViewById(R.id.linearContainer);
        footerLabel = itemView.findViewById(R.id.tv_footer_label);
        footerAmount = itemView.findViewById(R.id.tv_footer_amount);
    }

    @Override
    public void bindSection(NextBillSectionModel sectionModel, final BasePresenter presenter,
                            FragmentManager fragmentManager, FragmentManager childFragmentManager) {
        super.bindSection(sectionModel, presenter, fragmentManager,childFragmentManager);

        NextBillSectionFooterModel footerModel = sectionModel.getFooter();
        // Without a footer the footer views are not touched, so on a recycled holder they keep
        // what the previous bind put in them.
        if (footerModel != null) {
            BillViewHelper.setTextOrHide(footerLabel, footerModel.getLabel(),true);
            BillViewHelper.setTextOrHide(footerAmount, footerModel.getAmount(),true);
            // The footer amount is always set in the 75Bd font, whatever the rows use.
            footerAmount.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
        }

        bindColumnRows(sectionModel.getSummaryRows());
    }

    private void bindColumnRows(List<NextBillRowValuesModel> summaryRowList) {
        // A null or empty list skips the clear below, so a recycled holder keeps the rows of the
        // section it showed before.
        if (summaryRowList != null && summaryRowList.size() > 0) {
            rowContainer.removeAllViews();
            for (int index = 0; index < summaryRowList.size(); index++) {
                NextBillRowValuesModel rowItem = summaryRowList.get(index);
                // The row is inflated against the container with attachToRoot false, so its root
                // gets params from the container; it is only added at the end of the loop.
                View view = LayoutInflater.from(rowContainer.getContext()).inflate(R.layout.nb_rowlist_columns_inflate, rowContainer, false);
                LinearLayout linearlayout = view.findViewById(R.id.linearContainer);
                MFTextView label = view.findViewById(R.id.tv_label);
                MFTextView amounts = view.findViewById(R.id.tv_amount);
                MFTextView amountone = view.findViewById(R.id.tv_amounttwo);
                View divider = view.findViewById(R.id.divider);

                // The divider starts hidden; applyRowMargins shows it only on the last row, or on
                // row 0 when the list has one entry.
                divider.setVisibility(View.GONE);
                applyRowMargins(linearlayout,index,summaryRowList.size(),divider);

                // The middle column is INVISIBLE rather than GONE, so it still occupies its space
                // in the row while the amount goes in the third column.
                amounts.setVisibility(View.INVISIBLE);
                if (!rowItem.isBold()) {
                    label.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);
                    amountone.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);
                } else {
                    label.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
                    amountone.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
                }
                // The span version needs both texts non-empty; otherwise only the label is set and
                // any sub-message is not shown.
                if(StringUtils2.isNotEmpty(rowItem.getLabel()) && StringUtils2.isNotEmpty(rowItem.getSubMessage())){
                    setClickableSpanText(rowItem.getLabel(),rowItem.getSubMessage(), label);
                }else {
                    BillViewHelper.setTextOrHide(label, rowItem.getLabel(),true);
                }
                BillViewHelper.setTextOrHide(amountone, rowItem.getAmount(),true);

                rowContainer.addView(view);
            }
        }
    }

    /**
     * Picks margins by position: index 0 gets a 15 px top margin, the last index gets a 15 px
     * bottom margin and a visible divider, and the rest get none. Example, size 3: row 0 top 15,
     * row 1 zero, row 2 bottom 15 with divider. With size 1 the first branch wins, so row 0 gets
     * the top margin and the divider but no bottom margin. The params go on the row's inner
     * LinearLayout, not on the inflated root.
     */
    private  void applyRowMargins(final LinearLayout linearContainer, final int index,final  int size,View dividerLine) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (index == 0){
            if(size == 1)
                dividerLine.setVisibility(View.VISIBLE);
            params.setMargins(0, 15, 0, 0);
        }else if(index == size-1){
            params.setMargins(0, 0,0,15);
            dividerLine.setVisibility(View.VISIBLE);
        }else
            params.setMargins(0, 0, 0, 0);

        linearContainer.setLayoutParams(params);
    }
    /**
     * Joins the header and helper text with one space and spans only the helper part. The span's
     * onClick does nothing, so it only restyles the helper: the 55Rg font, black, no underline,
     * while the header part keeps the view's own font.
     */
    private  void setClickableSpanText(String headerText, String helperMessage, final MFTextView textView) {
        String mainText = headerText + " " + helperMessage;
        SpannableString mainSpannableString = new SpannableString(mainText);
        ClickableSpan mainTextClickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(MFFontManager.getInstance(textView.getContext().getAssets()).getFont(textView.getContext().getString(R.string.fonts_NHaasGroteskDSStd_55Rg)));
                ds.setColor(ContextCompat.getColor(textView.getContext(),R.color.black));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
            }
        };
        //SPAN TEXT
        int startSLength = headerText.length() + 1;
        int endLength = mainText.length();
        // Example: "Tax" and "(est.)" give "Tax (est.)". The span starts at 4 (length 3 plus the
        // space) and ends at 10, the full length, so it covers exactly the helper text.
        mainSpannableString.setSpan(mainTextClickSpan, startSLength, endLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(mainSpannableString);

    }
}
