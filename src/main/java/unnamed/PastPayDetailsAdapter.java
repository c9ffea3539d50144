/*
 * Shows a payment's details as a list with one header row, one row per module of the review
 * details, and one footer row with a button. The constructor pulls the module list out of the
 * model once. Positions map as follows: 0 is the header, 1 to size are modules at index position
 * minus 1, and size plus 1 is the footer. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the same model. Taps on the
 * footer button go to the ActionListener given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPayDetailsModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;

public class PastPayDetailsAdapter extends MFRecyclerAdapter {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. headerType is
     * also compared with the position in isHeaderPosition, so only position 0 is the header
     * because its value is 0.
     */
    private final int headerType = 0;
    private final int itemType = 1;
    private final int footerType = 2;


    private PrepayReviewPayDetailsModel payDetailsModel;
    private List<ModuleListModel> moduleList;

    /**
     * The module list is fetched once here, so getItemCount and bindItem use this field rather
     * than reading the model again.
     */
    public PastPayDetailsAdapter(PrepayReviewPayDetailsModel model, ActionListener listener) {
        this.payDetailsModel = model;
        this.moduleList = model.getPaymentDetailsModule().getReviewDetails().getModuleList();
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder v;
        if (viewType == headerType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_past_pay_details_header, parent, false);
            v = new PastPayDetailsAdapter.HeaderViewHolder(view);
        } else if (viewType==footerType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_past_pay_details_footer, parent, false);
            v = new PastPayDetailsAdapter.FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_past_pay_details, parent, false);

            v = new PastPayDetailsAdapter.ItemViewHolder(view);
        }
        return v;

    }


    @Override
    public int getItemCount() {
        // Two extra rows for the header and footer: with 3 modules the count is 5, covering
        // positions 0 to 4.
        return moduleList.size()+2;
    }


    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerType;
        } else if(isFooterPosition(position)){
            return footerType;
        }

        return itemType;
    }

    /**
     * The last position is the footer: with 3 modules, 3 + 2 - 1 = 4.
     */
    private boolean isFooterPosition(int position) {
        return position ==moduleList.size()+2 - 1;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder);
        } else if (holder instanceof PastPayDetailsAdapter.FooterViewHolder) {
            PastPayDetailsAdapter.FooterViewHolder footerViewHolder = (PastPayDetailsAdapter.FooterViewHolder) holder;
            bindFooter(footerViewHolder);

        } else if (holder instanceof PastPayDetailsAdapter.ItemViewHolder) {
            PastPayDetailsAdapter.ItemViewHolder ItemViewHolder = (PastPayDetailsAdapter.ItemViewHolder) holder;
            // Item rows start at position 1 because of the header, so position 1 reads module
            // index 0.
            position--;
            bindItem(ItemViewHolder, moduleList.get(position));

        }
        super.onBindViewHolder(holder, position);
    }

    private void bindHeader(PastPayDetailsAdapter.HeaderViewHolder holder) {

        holder.title.setText(payDetailsModel.getTitle());
        holder.summaryAmountView.setText(payDetailsModel.getPaymentDetailsModule().getAmount());
        holder.message.setText(payDetailsModel.getPaymentDetailsModule().getReviewDetails().getMessage());
        holder.message.setVisibility(View.VISIBLE);

    }

    private void bindFooter(PastPayDetailsAdapter.FooterViewHolder holder) {
        // The footer button title is the title of the button map entry keyed PrimaryButton in the
        // review details.
        holder.leftButton.setText(payDetailsModel.getPaymentDetailsModule().getReviewDetails().getButtonMap().get("PrimaryButton").getTitle());

    }

    private void bindItem(PastPayDetailsAdapter.ItemViewHolder dataobject, ModuleListModel profileContactItem) {
        dataobject.amountView.setText(profileContactItem.getAmount());
        dataobject.titleView.setText(profileContactItem.getTitle());

    }

    private boolean isHeaderPosition(int position) {
        return position == headerType;
    }

    /**
     * Holds the amount and title views of a module row, looked up once when the row view is
     * created.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private MFTextView amountView;
        private MFTextView titleView;
        public ItemViewHolder(View view) {
            super(view);
            amountView = (MFTextView) view.findViewById(R.id.amount);
            titleView = ((MFTextView) view.findViewById(R.id.tv_title));
        }
    }


    /**
     * Header View Holder
     *
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFTextView message;
        /**
         * Shows the payment's total amount, bound from the payment details module rather than from
         * a single module row.
         */
        private MFTextView summaryAmountView;


        public HeaderViewHolder(View view) {
            super(view);
            title = (MFTextView) view.findViewById(R.id.title);
            message = (MFTextView) view.findViewById(R.id.sub_message);
            summaryAmountView = (MFTextView) view.findViewById(R.id.message0);

        }
    }

    /**
     * Footer view holder.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RoundRectButton leftButton;
        /**
         * Is an inner class so its clicks can reach the outer adapter's listener field. The button
         * state is set to 2, and the holder handles its own clicks.
         */
        public FooterViewHolder(View view) {
            super(view);
            leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
            leftButton.setButtonState(2);
            leftButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null listener a tap does nothing.
            if (listener != null)
                listener.onClick();
        }
    }


    /**
     * Set only by the constructor and may be null, which the footer's onClick checks.
     */
    private ActionListener listener;
    public interface ActionListener {
        void onClick();
    }


}
