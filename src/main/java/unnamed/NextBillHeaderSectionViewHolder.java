/*
 * Binds a section laid out as a two-part header, a list of summary rows and a three-field footer.
 * The first two entries of the section's rows fill the left and right header title and
 * sub-message. Summary rows are rebuilt in a container; a row with an action gets an arrow icon
 * and a click handler. The footer's label, amount and caption are set last. Row taps go through
 * executeRowAction to the presenter passed into bindSection.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionFooterModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class NextBillHeaderSectionViewHolder extends NextBillSectionViewHolder {
    private View topDivider;
    private MFTextView headerTitle;
    private MFTextView headerSubMessage;
    private MFTextView headerRightTitle;
    private MFTextView headerRightSubMessage;
    private View dividerTwo;
    private LinearLayout rowContainer;
    private View dividerThree;
    private MFTextView footerLabel;
    private MFTextView footerAmount;
    private MFTextView footerNewAmount;

    public NextBillHeaderSectionViewHolder(View itemView) {
        super(itemView);
        topDivider = itemView.findViewById(R.id.section_top_divider);
        headerTitle = itemView.findViewById(R.id.tv_header_title);
        headerSubMessage = itemView.findViewById(R.id.tv_header_title_submsg);
        headerRightTitle = itemView.findViewById(R.id.tv_header_right_title);
        headerRightSubMessage = itemView.findViewById(R.id.tv_header_right_submsg);
        dividerTwo = itemView.findViewById(R.id.section_divider_two);
        rowContainer = itemView.findViewById(R.id.linearContainer);
        dividerThree = itemView.findViewById(R.id.section_divider_three);
        footerLabel = itemView.findViewById(R.id.tv_footer_label);
        footerAmount = itemView.findViewById(R.id.tv_footer_amount);
        footerNewAmount = itemView.findViewById(R.id.tv_footer_new_amount);
    }

    @Override
    public void bindSection(NextBillSectionModel sectionModel, final BasePresenter presenter,
                            FragmentManager fragmentManager, FragmentManager childFragmentManager) {
        super.bindSection(sectionModel, presenter,fragmentManager,childFragmentManager);

        // The top divider is hidden on every bind of this section type.
        topDivider.setVisibility(View.GONE);

        List<NextBillRowValuesModel> headerList = sectionModel.getRows();
        if (headerList != null && headerList.size() > 0) {
            NextBillRowValuesModel activateModel = headerList.get(0);
            BillViewHelper.setTextOrHide(headerTitle, activateModel.getLabel(),true);
            BillViewHelper.setTextOrHide(headerSubMessage, activateModel.getSubMessage(),true);
        }

        // With only one row, just the left header is set; the right header views keep whatever
        // they held, including text from an earlier bind.
        if (headerList != null && headerList.size() > 1) {
            NextBillRowValuesModel activateModel = headerList.get(1);
            BillViewHelper.setTextOrHide(headerRightTitle, activateModel.getLabel(),true);
            BillViewHelper.setTextOrHide(headerRightSubMessage, activateModel.getSubMessage(),true);
        }

        bindRows(sectionModel.getSummaryRows(), presenter);

        // The footer must be non-null here: unlike the columns section, it is read without a
        // check.
        NextBillSectionFooterModel footerModel = sectionModel.getFooter();
        BillViewHelper.setTextOrHide(footerLabel, footerModel.getLabel(),true);
        BillViewHelper.setTextOrHide(footerAmount,footerModel.getAmount(),true);
        BillViewHelper.setTextOrHide(footerNewAmount,footerModel.getCaption(),true);
    }

    private void bindRows(List<NextBillRowValuesModel> summaryRowList, final BasePresenter presenter) {
        // A null or empty list skips the clear, so a recycled holder keeps its earlier rows.
        if (summaryRowList != null && summaryRowList.size() > 0) {
            rowContainer.removeAllViews();
            // Index of the last row, used below so the list ends without a divider after its final
            // row.
            final int last = summaryRowList.size() - 1;
            for (int i = 0; i < summaryRowList.size(); i++) {
                NextBillRowValuesModel rowItem = summaryRowList.get(i);

                View view = LayoutInflater.from(rowContainer.getContext()).inflate(R.layout.nb_rowlist_columns_inflate, rowContainer, false);
                MFTextView label = view.findViewById(R.id.tv_label);
                MFTextView amount = view.findViewById(R.id.tv_amount);
                MFTextView amounttwo = view.findViewById(R.id.tv_amounttwo);
                LinearLayout linearContainer = view.findViewById(R.id.linearContainer);
                ImageView action = view.findViewById(R.id.bill_detail_navigation_icon);
                View divider = view.findViewById(R.id.divider);


                // Label, amount and caption fill all three columns of the shared row layout,
                // whereas the columns section hides the middle one.
                BillViewHelper.setTextOrHide(label, rowItem.getLabel(),true);
                BillViewHelper.setTextOrHide(amount, rowItem.getAmount(),true);
                BillViewHelper.setTextOrHide(amounttwo, rowItem.getCaption(),true);

                amounttwo.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);

                // Only rows with an action get the arrow and a listener on the inner container.
                // Rows are inflated fresh on each bind, so no listener from an earlier bind
                // carries over.
                if (rowItem.getAction() != null) {
                    action.setVisibility(View.VISIBLE);
                    linearContainer.setOnClickListener(v -> executeRowAction(presenter, rowItem, v));
                } else {
                    action.setVisibility(View.GONE);
                }

                if (i == last) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }

                rowContainer.addView(view);
            }
        }
    }

    /**
     * Hands the row's action object as it is to presenter.executeAction.
     */
    private static void executeRowAction(BasePresenter presenter, NextBillRowValuesModel rowItem, View view) {
        presenter.executeAction(rowItem.getAction());
    }
}
