/*
 * Shows mix-and-match line items in a RecyclerView that uses the layout resource id as the view
 * type. Header items get a header container, the last position gets the footer buttons, and every
 * other position gets a plan item row. When the footer holder is created it stores its two buttons
 * in adapter fields, and onBindViewHolder later fills them from the footer model's button-action
 * map using the keys "PrimaryButton" and "SecondaryButton". Clicks come back to the adapter, which
 * sends the stored action of the tapped button to the presenter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel;

import java.util.List;

/**
 * Adapter for mix and match line items whose last position shows the footer buttons.
 */
public class MixAndMatchFooterAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Set by FooterViewHolder's constructor, so these are null until the footer row has been
     * created.
     */
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private BasePresenter basePresenter;
    /**
     * Filled at bind time from the footer model and read again by onClick.
     */
    Action primaryButtonAction;
    Action secondaryAction;
    List<MixAndMatchLineItemModel> items;
    SetupFooterModel footerModel;
    MobileFirstImageUtils.OnLinkClickListener listener;
    private LinearLayout footerContainer;

    public MixAndMatchFooterAdapter(List<MixAndMatchLineItemModel> items, MobileFirstImageUtils.OnLinkClickListener listener, SetupFooterModel model, BasePresenter basePresenter) {
        this.items = items;
        this.listener = listener;
        this.footerModel = model;
        this.basePresenter = basePresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {

        // layoutId is the value getItemViewType returned, so the inflated layout already matches
        // the branch chosen below.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        LineItemViewHolder lineItemViewHolder;

        if (layoutId == R.layout.setup_header_container) {
            lineItemViewHolder = new HeaderContainerHolder(view);
        } else if (layoutId == R.layout.footer_button_container) {
            // The footer holder is not a LineItemViewHolder, so it is returned directly rather
            // than through the shared variable.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_button_container, parent, false);
            return new FooterViewHolder(view);
        } else {
            lineItemViewHolder = new PlanItemHolder(view, listener);
        }

        return lineItemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {

        if (genericHolder instanceof LineItemViewHolder) {
            LineItemViewHolder lineItemViewHolder = (LineItemViewHolder) genericHolder;
            MixAndMatchLineItemModel model = items.get(position);
            lineItemViewHolder.bindLineItem(model);
        } else if (genericHolder instanceof FooterViewHolder
                && footerModel.getButtonActionMap().size() > 0) {
            // A missing key leaves that button gone and without a click listener, so it cannot
            // trigger an action.
            if (null != footerModel.getButtonActionMap().get("PrimaryButton")) {
                primaryButtonAction = footerModel.getButtonActionMap().get("PrimaryButton");
                primaryButton.setText(primaryButtonAction.getTitle());
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setButtonState(2);
                primaryButton.setOnClickListener(this);
            }

            if (null != footerModel.getButtonActionMap().get("SecondaryButton")) {
                secondaryAction = footerModel.getButtonActionMap().get("SecondaryButton");
                secondaryButton.setText(secondaryAction.getTitle());
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setButtonState(1);
                secondaryButton.setOnClickListener(this);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int resource;
        // The header check runs first, so a header item in the last position still gets the header
        // layout. For three items with kinds "header", "plan", "plan", the positions give header,
        // plan item, footer.
        if ("header".equalsIgnoreCase(items.get(position).getItemKind())) {
            resource = R.layout.setup_header_container;
        } else if (isFooterPosition(position)) {
            resource = R.layout.footer_button_container;
        } else {
            resource = R.layout.setup_hybrid_plan_item;
        }
        return resource;
    }

    private boolean isFooterPosition(int position) {
        return position == items.size() - 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by view id: btn_right holds the primary action and btn_left
        // the secondary one.
        if (v.getId() == R.id.btn_right) {
            basePresenter.executeAction(primaryButtonAction);
        }
        if (v.getId() == R.id.btn_left) {
            basePresenter.executeAction(secondaryAction);
        }
    }

    final class FooterViewHolder extends RecyclerView.ViewHolder {
        private FooterViewHolder(View v) {
            super(v);

            footerContainer = v.findViewById(R.id.footerBtnContainer);
            // The top padding is in pixels and is applied each time a footer holder is created.
            footerContainer.setPadding(0, 40, 0, 0);
            primaryButton = (RoundRectButton) v.findViewById(R.id.btn_right);
            primaryButton.setVisibility(View.GONE);
            secondaryButton = (RoundRectButton) v.findViewById(R.id.btn_left);
            secondaryButton.setButtonState(2);
            secondaryButton.setVisibility(View.GONE);

        }
    }
}
