/*
 * RecyclerView adapter that lays out SIM instruction content as a header row, one row per
 * instruction, and a footer with an optional primary button. Positions come from the instruction
 * list size. Position 0 is the header and the last position is the footer. Every position in
 * between maps to instruction index position - 1. Footer taps go to the Listener passed to the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayChangeSimInstructionsModel;

public class PlanDetailsAdapter extends MFRecyclerAdapter {
    private PrepayChangeSimInstructionsModel simInstructions;
    private Context mContext;
    private Listener listener;
    private BasePresenter basePresenter;

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder matches.
     */
    private final int headerViewType = 0;
    private final int planViewType = 1;
    private final int footerViewType = 2;
    private final String planDestinationKey = "PlanDestination";

    public PlanDetailsAdapter(PrepayChangeSimInstructionsModel simInstructions, Context mContext, Listener listener, BasePresenter basePresenter) {
        this.simInstructions = simInstructions;
        this.mContext = mContext;
        this.listener = listener;
        this.basePresenter = basePresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerViewType) {
            View headerRow = LayoutInflater.from(mContext)
                    .inflate(R.layout.prepay_explore_plan_details_header_item, parent, false);
            return new HeaderViewHolder(headerRow);
        } else if (viewType == footerViewType) {
            View footerRow = LayoutInflater.from(mContext)
                    .inflate(R.layout.prepay_explore_plan_details_footer_item, parent, false);
            return new FooterViewHolder(footerRow);
        } else {
            // Any type other than header or footer, including planViewType, gets an instruction
            // row.
            View planRow = LayoutInflater.from(mContext)
                    .inflate(R.layout.prepay_explore_plan_details_item, parent, false);
            return new PlanRowViewHolder(planRow);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder class rather than the view type; this works because each type
        // creates its own holder class.
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else if (holder instanceof PlanRowViewHolder) {
            // Position 1 maps to the first instruction. For example, with three instructions,
            // positions 1 to 3 bind indices 0 to 2.
            bindPlanRow((PlanRowViewHolder) holder, simInstructions.getModuleMap().getInstructionsList().getInstructions().get(position - 1));
        }
        super.onBindViewHolder(holder, position);
    }

    private void bindPlanRow(PlanRowViewHolder holder, ModuleListModel moduleListModel) {
        holder.title.setText(moduleListModel.getTitle());
        holder.descriptionText.setText(moduleListModel.getDescription());
    }

    private void bindFooter(FooterViewHolder holder) {
        // The button is shown only when the page has a button map with a PrimaryButton entry.
        // Otherwise it is hidden, so the footer shows no button.
        if (simInstructions.getPage().getButtonMap() != null
                && simInstructions.getPage().getButtonMap().get("PrimaryButton") != null) {
            holder.primaryButton.setText(simInstructions.getPage().getButtonMap().get("PrimaryButton").getTitle());
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.primaryButton.setButtonState(2);
        } else {
            holder.primaryButton.setVisibility(View.GONE);
        }
    }

    private void bindHeader(HeaderViewHolder holder) {
        // A null or empty title leaves the header text as it was inflated.
        if ((simInstructions.getPage().getTitle() != null) && (!(TextUtils.isEmpty(simInstructions.getPage().getTitle())))) {
            holder.title.setText(simInstructions.getPage().getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // Instruction count plus the header and the footer. An empty list still gives 2 rows:
        // header, then footer.
        return simInstructions.getModuleMap().getInstructionsList().getInstructions().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position))
            return headerViewType;
        else if (isFooterPosition(position))
            return footerViewType;
        else
            return planViewType;
    }

    private boolean isFooterPosition(int position) {
        // The last position, which is the count minus one. For example, three instructions give 5
        // items with the footer at 4.
        return position == ((simInstructions.getModuleMap().getInstructionsList().getInstructions().size() + 2) - 1);
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }


    /**
     * Holder for the header layout; only its title is bound.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        HeaderViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Holder for one instruction row, showing its title and description.
     */
    class PlanRowViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFTextView descriptionText;
        PlanRowViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.tv_title);
            descriptionText = (MFTextView) itemView.findViewById(R.id.tv_mesage);
        }
    }

    /**
     * Registers itself as the button's click listener once, when it is created, so rebinding does
     * not need to attach the listener again.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RoundRectButton primaryButton;
        FooterViewHolder(View itemView) {
            super(itemView);
            primaryButton = (RoundRectButton) itemView.findViewById(R.id.primary_btn);
            primaryButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With a null listener, the tap does nothing.
            if (listener != null) {
                listener.onFooterButtonClick();
            }
        }
    }

    /**
     * Callback for the footer primary button; it receives no row data.
     */
    public interface Listener {
        void onFooterButtonClick();
    }
}
