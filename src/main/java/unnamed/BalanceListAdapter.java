/*
 * Shows a list of balance entries as header rows or tappable line items, and turns a tap on an
 * item into either a taxes-and-fees page event or a button action sent to the presenter. Each
 * position is its own view type, so onCreateViewHolder reads the entry at that index to pick a
 * layout: a type equal to "header" in any letter case gives a header row, and any other type or a
 * null type gives an item row. onBindViewHolder fills text from balanceItems, but the tap handler
 * reads button data from moduleModel's payment balance modules at the same index, so the two lists
 * are expected to line up by position. The presenter, module model and page map are set once at
 * construction and shared by every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewBalanceModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewBalancePageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentBalanceModuleListModel;

import java.util.List;

public class BalanceListAdapter extends MFRecyclerAdapter {

    BasePresenter presenter;
    Context context;
    /**
     * Entries shown in order; its size is the item count and each index is also the view type of
     * its row.
     */
    List<PrepayPaymentBalanceModuleListModel> balanceItems;
    PaymentActionListener actionListener;
    /**
     * Source of the taxes-and-fees details and of the per-position button maps that are read again
     * when an item is tapped.
     */
    PrepayReviewBalanceModuleModel moduleModel;
    /**
     * When this is non-null and carries a page, a tap publishes a taxes-and-fees page instead of
     * running the row's button action.
     */
    PrepayReviewBalancePageMapModel pageMapModel;

    public BalanceListAdapter(BasePresenter presenter, Context context,
                                     List<PrepayPaymentBalanceModuleListModel> balanceItems,
                                     PaymentActionListener actionListener, PrepayReviewBalanceModuleModel moduleModel, PrepayReviewBalancePageMapModel pageMapModel) {
        this.presenter = presenter;
        this.context = context;
        this.balanceItems = balanceItems;
        this.actionListener = actionListener;
        this.moduleModel = moduleModel;
        this.pageMapModel = pageMapModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the view type is the item position, see getItemViewType
        if(balanceItems.get(viewType).getType()!=null) {
            // The null check above keeps this call off a missing type; equalsIgnoreCase makes
            // "Header" or "HEADER" select the header layout as well.
            if (balanceItems.get(viewType).getType().equalsIgnoreCase("header")) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.prepay_payment_balance_header_item, parent, false);
                return new HeaderViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.prepay_history_item, parent, false);
                return new ItemViewHolder(view);
            }
        } else{
            // A null type falls back to the same item layout as any non-header type.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.prepay_history_item, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The holder's class decides which binding runs, so the layout chosen in
        // onCreateViewHolder also decides which fields are filled.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.descriptionView
                    .setText(balanceItems.get(position).getDescription());
            headerViewHolder.titleView.setText(balanceItems.get(position).getTitle());

        }
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.titleView.setText(balanceItems.get(position).getTitle());
            itemViewHolder.amountView.setText(balanceItems.get(position).getAmount());

            // Visibility is set in both branches, so the row shows the description only when the
            // current entry has one.
            if (balanceItems.get(position).getDescription()!=null) {
                itemViewHolder.descriptionView.setVisibility(View.VISIBLE);
                itemViewHolder.descriptionView.setText(balanceItems.get(position).getDescription());
            } else {
                itemViewHolder.descriptionView.setVisibility(View.GONE);
            }

            // getButtonMap() is dereferenced directly, so every item entry needs a map; a
            // PrimaryButton entry in it makes the row tappable and shows the arrow.
            if (balanceItems.get(position).getButtonMap().get("PrimaryButton")!=null) {
                itemViewHolder.arrowView.setVisibility(View.VISIBLE);
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler re-reads the button map from moduleModel at the position
                        // captured when the row was bound, and does nothing when that map is null
                        // or empty.
                        if(moduleModel.getBalancePR().getPaymentBalanceModules().get(position).getButtonMap()!=null && moduleModel.getBalancePR().getPaymentBalanceModules().get(position).getButtonMap().size()!=0) {
                            // Order of choices: a page map with a page publishes a taxes-and-fees
                            // model; a page map without a page, or no page map at all, runs the
                            // PrimaryButton action if one exists.
                            if (pageMapModel != null) {
                                if (pageMapModel.getPage() != null) {
                                    // The model is built from the page's type and heading, then
                                    // given the page itself and moduleModel's taxes-and-fees
                                    // details before it is published.
                                    PrepayTaxesAndFeesModel model = new PrepayTaxesAndFeesModel(pageMapModel.getPage().getPageType(), pageMapModel.getPage().getScreenHeading());
                                    model.setPageModel(pageMapModel.getPage());
                                    model.setDetailsModel(moduleModel.getTaxesAndFees());
                                    presenter.publishResponseEvent(model);
                                } else {
                                    if (moduleModel.getBalancePR().getPaymentBalanceModules().get(position).getButtonMap().get("PrimaryButton") != null)
                                        presenter.executeAction(moduleModel.getBalancePR().getPaymentBalanceModules().get(position).getButtonMap().get("PrimaryButton"));
                                }
                            } else {
                                if (moduleModel.getBalancePR().getPaymentBalanceModules().get(position).getButtonMap().get("PrimaryButton") != null)
                                    presenter.executeAction(moduleModel.getBalancePR().getPaymentBalanceModules().get(position).getButtonMap().get("PrimaryButton"));
                            }
                        }
                    }
                });
            }else{
                // INVISIBLE keeps the arrow's space in the layout, unlike GONE, and the row is
                // marked non-clickable.
                itemViewHolder.arrowView.setVisibility(View.INVISIBLE);
                itemViewHolder.itemView.setClickable(false);
            }

        }
    }

    @Override
    public int getItemCount() {
        return balanceItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Header row holding a title and a comment text view, looked up once when the holder is
     * created.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        MFTextView titleView;
        MFTextView descriptionView;

        public HeaderViewHolder(View view) {
            super(view);
            titleView = (MFTextView) view.findViewById(R.id.tv_title);
            descriptionView = (MFTextView) view.findViewById(R.id.comment);

        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        MFTextView titleView;
        MFTextView amountView;
        MFTextView descriptionView;
        ImageView arrowView;

        public ItemViewHolder(View view) {
            super(view);
            titleView = (MFTextView) view.findViewById(R.id.tv_title);
            amountView = (MFTextView) view.findViewById(R.id.tv_amount);
            // The description text goes into the view with id tv_date; it starts hidden here and
            // onBindViewHolder shows it only when a description exists.
            descriptionView = (MFTextView) view.findViewById(R.id.tv_date);
            arrowView = (ImageView) view.findViewById(R.id.arrow);
            descriptionView.setVisibility(View.GONE);
        }

    }

    /**
     * Empty interface; the constructor takes a listener of this type and stores it.
     */
    public interface PaymentActionListener {
    }

}
