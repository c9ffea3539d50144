/*
 * Binds a pending-orders section. Each summary row becomes a row in the base class's
 * additional-item container, showing a label, the tooltip, a right-hand message and sub-message,
 * and an amount. The footer shows title, message and amount. bindAdditionalItems is overridden to
 * do nothing, so the container holds only these rows. Highlighted rows show the half divider
 * instead of the full one, and each bind sets the height of the footer divider's layout params to
 * HEIGHT.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillAdditionalItemModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionFooterModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class NextBillPendingOrderSectionViewHolder extends NextBillSectionViewHolder{
    /**
     * Value written into the footer divider's layout height; LayoutParams heights are in pixels.
     */
    private static int HEIGHT = 2;
    private View topDivider;
    private View dividerThree;
    private MFTextView footerTitle;
    private MFTextView footerMessage;
    private MFTextView footerAmount;
    public NextBillPendingOrderSectionViewHolder(View itemView) {
        super(itemView);
        topDivider = itemView.findViewById(R.id.section_top_divider);
        dividerThree = itemView.findViewById(R.id.section_divider_three);
        footerTitle = itemView.findViewById(R.id.tv_footer_title);
        footerMessage = itemView.findViewById(R.id.tv_footer_message);
        footerAmount = itemView.findViewById(R.id.tv_footer_amount);
    }

    @Override
    public void bindSection(NextBillSectionModel sectionModel, final BasePresenter presenter,FragmentManager fragmentManager, FragmentManager childFragmentManager) {
        super.bindSection(sectionModel, presenter, fragmentManager,childFragmentManager);
        // The footer must be non-null; it is read below without a check.
        NextBillSectionFooterModel sectionFooterModel = sectionModel.getFooter();
        List<NextBillRowValuesModel> rowList = sectionModel.getSummaryRows();

        bindPendingOrders(rowList, presenter);
        footerTitle.setText(sectionFooterModel.getLabel());
        footerMessage.setTextWithVisibility(sectionFooterModel.getSubMessage());
        footerAmount.setText(sectionFooterModel.getAmount());

        // The divider's existing params object is changed in place; no new params are set on the
        // view.
        ViewGroup.LayoutParams params = dividerThree.getLayoutParams();
        params.height = HEIGHT;
    }

    private void bindPendingOrders(List<NextBillRowValuesModel> summaryRowList, final BasePresenter presenter) {
        // Cleared before the list check, so a null or empty list leaves the container empty; the
        // layout must contain the container.
        additionalItemContainer.removeAllViews();
        if (summaryRowList != null && summaryRowList.size() > 0) {
            additionalItemContainer.removeAllViews();

            for (int index = 0; index < summaryRowList.size(); index++) {

                final NextBillRowValuesModel rowItem = summaryRowList.get(index);

                View view = LayoutInflater.from(additionalItemContainer.getContext()).inflate(R.layout.nb_pending_order_inflate, additionalItemContainer, false);
                MFTextView label = view.findViewById(R.id.tvTitle);
                MFTextView subLabel = view.findViewById(R.id.tvSubTitle);
                MFTextView subLabelRight = view.findViewById(R.id.tvRightLabel);
                MFTextView subLabel2Right = view.findViewById(R.id.tvRightSubLabel);
                MFTextView amount = view.findViewById(R.id.tvAmount);
                View dividerHalf = view.findViewById(R.id.dividerHalf);
                View dividerFull = view.findViewById(R.id.dividerFull);


                BillViewHelper.setTextOrHide(label, rowItem.getLabel(),true);
                // The tooltip fills the sub-title under the label. The sub-message is the only
                // field here that passes false to setTextOrHide.
                BillViewHelper.setTextOrHide(subLabel, rowItem.getTooltip(),true);
                BillViewHelper.setTextOrHide(subLabelRight, rowItem.getMessage(),true);
                BillViewHelper.setTextOrHide(subLabel2Right, rowItem.getSubMessage(),false);
                BillViewHelper.setTextOrHide(amount, rowItem.getAmount(),true);

                // A highlighted row shows the half divider and hides the full one, even when it is
                // not last. Other rows keep the half divider INVISIBLE, still taking space, and
                // show the full divider except on the last row. Example, three plain rows: full
                // dividers on rows 0 and 1, none on row 2.
                if(rowItem.isHighlighted()){
                    dividerHalf.setVisibility(View.VISIBLE);
                    dividerFull.setVisibility(View.GONE);
                } else {
                    dividerHalf.setVisibility(View.INVISIBLE);
                    if (index == summaryRowList.size() - 1) {
                        dividerFull.setVisibility(View.GONE);
                    } else {
                        dividerFull.setVisibility(View.VISIBLE);
                    }
                }

                additionalItemContainer.addView(view);
            }
        }
    }


    @Override
    protected void bindAdditionalItems(List<NextBillAdditionalItemModel> list,BasePresenter basePresenter, FragmentManager fragmentManager,
                                       FragmentManager childFragmentManager) {
        // Additional items are not shown in this section
    }
}
