/*
 * Fills one recycler row's link container with one inflated text row per list item. Two bind
 * methods follow the same steps, one for next-bill rows with a CurrentBillPresenter and one for
 * history rows with a HistoryDetailPresenter. Each clears the container, makes it visible, and
 * adds a row for every item with a non-empty title. A row shows a right chevron and forwards
 * clicks to the presenter when its item has an action; otherwise it shows no drawable and ignores
 * clicks. The holder passed in as an argument is the one that gets filled, not necessarily this
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class LinkRowHolder extends RecyclerView.ViewHolder {
    public MFTextView titleView;
    public LinearLayout linkContainer;

    public LinkRowHolder(View itemView) {
        super(itemView);
        // The views are looked up once here, so every bind on a recycled holder reuses them.
        titleView = (MFTextView) itemView.findViewById(AppResources10.Id.linkTitle);
        linkContainer = (LinearLayout) itemView.findViewById(AppResources10.Id.linkContainer);
    }

    /**
     * A null or empty list leaves the container exactly as it was, including any rows and
     * visibility left from an earlier bind.
     */
    public void bindNextBillLinks(LinkRowHolder linkViewHolder, List<NextBillRowValuesModel> list, final CurrentBillPresenter presenterType) {
        if (list != null && list.size() > 0) {
            // Clearing first keeps a rebound, recycled holder from stacking new rows on top of old
            // ones.
            linkViewHolder.linkContainer.removeAllViews();
            linkViewHolder.linkContainer.setVisibility(View.VISIBLE);
            for (final NextBillRowValuesModel nextBillLinkRow : list) {
                // Inflating with attachToRoot false applies the container's layout params, but the
                // view is added only when its title is non-empty.
                View v = LayoutInflater.from(linkViewHolder.linkContainer.getContext()).inflate(AppResources10.Layout2.wc_row_with_link_inflate, linkViewHolder.linkContainer, false);
                MFTextView mfTextView = (MFTextView) v.findViewById(AppResources10.Id.tv_title_link);
                // Items with an empty title are skipped, and their inflated view is discarded.
                if (StringUtils2.isNotEmpty(nextBillLinkRow.getTitle())) {
                    mfTextView.setText(nextBillLinkRow.getTitle());
                    if (nextBillLinkRow.getAction() != null) {
                        // The arguments are left, top, right and bottom, so the chevron sits at
                        // the end of the text; all zeros in the other branch clear every drawable.
                        mfTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources10.DrawableIds.chevron_right, 0);
                        mfTextView.setOnClickListener(view-> onNextBillLinkClick(nextBillLinkRow, presenterType, view));
                    } else {
                        mfTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        // Setting even a no-op listener makes the view clickable, so the row
                        // consumes the tap without doing anything.
                        mfTextView.setOnClickListener(view-> onNextBillRowClick(view));
                    }

                    linkViewHolder.linkContainer.addView(v);
                }
            }
        }
    }

    private void onNextBillLinkClick(final NextBillRowValuesModel nextBillLinkRow, final CurrentBillPresenter presenterType, View view) {
        executeAction(nextBillLinkRow.getAction(), presenterType);
    }

    // Rows without an action ignore clicks.
    private static void onNextBillRowClick(View view) {

    }

    /**
     * Typed as BasePresenter, so the next-bill and history click handlers share it.
     */
    private void executeAction(Action action, BasePresenter presenterBaseImpl) {
        presenterBaseImpl.executeAction(action);
    }

    /**
     * Follows the same steps and rules as bindNextBillLinks, but for history rows and a
     * HistoryDetailPresenter.
     */
    public void bindHistoryLinks(LinkRowHolder linkViewHolder, List<HistoryRowValuesModel> list, final HistoryDetailPresenter presenterType) {
        if (list != null && list.size() > 0) {
            linkViewHolder.linkContainer.removeAllViews();
            linkViewHolder.linkContainer.setVisibility(View.VISIBLE);
            for (final HistoryRowValuesModel nextBillLinkRow : list) {
                View v = LayoutInflater.from(linkViewHolder.linkContainer.getContext()).inflate(AppResources10.Layout2.wc_row_with_link_inflate, linkViewHolder.linkContainer, false);
                MFTextView mfTextView = (MFTextView) v.findViewById(AppResources10.Id.tv_title_link);
                if (StringUtils2.isNotEmpty(nextBillLinkRow.getTitle())) {
                    mfTextView.setText(nextBillLinkRow.getTitle());
                    if (nextBillLinkRow.getAction() != null) {
                        mfTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources10.DrawableIds.chevron_right, 0);
                        // Clicking runs the item's action through the history presenter, using the
                        // shared executeAction helper.
                        mfTextView.setOnClickListener(view-> onHistoryLinkClick(nextBillLinkRow, presenterType, view));
                    } else {
                        mfTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mfTextView.setOnClickListener(view-> onHistoryRowClick(view));
                    }

                    linkViewHolder.linkContainer.addView(v);
                }
            }
        }
    }

    private void onHistoryLinkClick(final HistoryRowValuesModel nextBillLinkRow, final HistoryDetailPresenter presenterType, View view) {
        executeAction(nextBillLinkRow.getAction(), presenterType);
    }

    // Rows without an action ignore clicks.
    private static void onHistoryRowClick(View view) {

    }
}
