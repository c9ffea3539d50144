/*
 * Binds a section whose summary rows are drawn in the base class's additional-item container. Each
 * row shows a title, a message, an optional link and an amount, and a footer of title, message and
 * amount follows. bindAdditionalItems is overridden to do nothing, so the section's own additional
 * items are never shown and the container holds only the summary rows. Links come from rows whose
 * action is an OpenURLAction; a tap runs that action through the presenter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillAdditionalItemModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionFooterModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class NextBillLinkAndAmountSectionViewHolder extends NextBillSectionViewHolder {

    private View topDivider;
    private View dividerThree;
    private MFTextView footerTitle;
    private MFTextView footerMessage;
    private MFTextView footerAmount;

    public NextBillLinkAndAmountSectionViewHolder(View itemView) {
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
        NextBillSectionFooterModel footerModel = sectionModel.getFooter();
        List<NextBillRowValuesModel> list = sectionModel.getSummaryRows();

        bindAdditionalRows(list, presenter);
        footerTitle.setText(footerModel.getLabel());
        footerMessage.setTextWithVisibility(footerModel.getSubMessage());
        footerAmount.setText(footerModel.getAmount());
    }



    private void bindAdditionalRows(List<NextBillRowValuesModel> summaryRowList, final BasePresenter presenter) {
        // The container is cleared even for a null or empty list, so a recycled holder drops rows
        // from another section. Unlike the base class, there is no null check, so the layout must
        // contain the container.
        additionalItemContainer.removeAllViews();
        if (summaryRowList != null && summaryRowList.size() > 0) {
            additionalItemContainer.removeAllViews();

            for (int index = 0; index < summaryRowList.size(); index++) {

                final NextBillRowValuesModel rowItem = summaryRowList.get(index);

                View view = LayoutInflater.from(additionalItemContainer.getContext()).inflate(R.layout.nb_linkandamount_addition_inflater, additionalItemContainer, false);

                MFTextView title = view.findViewById(R.id.tvtitle);
                MFTextView message = view.findViewById(R.id.tvmessage);
                MFTextView subMessage = view.findViewById(R.id.tvSubMessage);
                MFTextView amount = view.findViewById(R.id.tvamount);

                View divider = view.findViewById(R.id.divider);
                title.setText(rowItem.getLabel());
                message.setTextWithVisibility(rowItem.getSubMessage());

                // Only an OpenURLAction produces a link: its title prefix is set as plain text,
                // and its title is appended as a black clickable part that runs the row's action.
                // Rows with any other action, or none, leave the sub-message view as inflated.
                if (rowItem.getAction() instanceof OpenURLAction) {
                    OpenURLAction urlAction = (OpenURLAction)rowItem.getAction();
                    subMessage.setText(urlAction.getTitlePrefix());

                   LinkTextHelper.appendClickable(subMessage,urlAction.getTitle(),ContextCompat.getColor(subMessage.getContext(), R.color.black) ,
                            ()->executeRowAction(presenter,rowItem));

                }
                amount.setText(rowItem.getAmount());

                // The last row's divider is INVISIBLE, so it still takes its height, and its
                // bottom margin is 0. Other rows show the divider with a 24dp bottom margin.
                // Example with two rows: row 0 visible with margin, row 1 invisible without.
                if (index == summaryRowList.size() - 1) {
                    divider.setVisibility(View.INVISIBLE);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    divider.setLayoutParams(layoutParams);
                } else {
                    divider.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
                    // getDimension returns pixels as a float; the int cast drops any fraction.
                    layoutParams.bottomMargin = (int) divider.getResources().getDimension(R.dimen.view_margin_twenty_four_dp);
                    divider.setLayoutParams(layoutParams);
                }

                additionalItemContainer.addView(view);
            }
        }
    }

    /**
     * Passes the row's action unchanged to the presenter; it is called from the link's click
     * callback.
     */
    private static void executeRowAction(BasePresenter presenter, NextBillRowValuesModel rowItem) {
        presenter.executeAction(rowItem.getAction());
    }


    @Override
    protected void bindAdditionalItems(List<NextBillAdditionalItemModel> list,BasePresenter basePresenter, FragmentManager fragmentManager,
                    FragmentManager childFragmentManager) {
        // Additional items are not shown in this section
    }
}
