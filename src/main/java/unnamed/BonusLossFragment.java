/*
 * The model comes from the arguments bundle that newInstance fills, and loadFragmentArguments
 * reads it back. initFragment then binds the header, message and both button actions through
 * bindMessagePage, and fills a vertical list whose rows each show one summary's title and text.
 * Every button press goes through onButtonAction, which diverts one case and hands the rest to the
 * base class. getPageType and initFragment both dereference the model, so they rely on
 * loadFragmentArguments having set it first.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.usage.BonusLossModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.SummaryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the user which bonus they lose by the change: a message, one card per summary and the
 * two buttons. The primary button asks for a confirmation when the page carries one.
 */
public class BonusLossFragment extends AccessoryInjectorX {

    /**
     * The same key is used by newInstance to store the model and by loadFragmentArguments to read
     * it; changing only one of them loses the model.
     */
    private static final String KEY_MODEL = "bonusLoss";

    private BonusLossModel model;

    public static BonusLossFragment newInstance(BonusLossModel model) {
        BonusLossFragment fragment = new BonusLossFragment();
        Bundle args = new Bundle();
        // The model is kept as a Parcelable in the fragment's arguments, so it is read back from
        // the same bundle when the fragment is re-created.
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_page_list;
    }

    @Override
    public String getPageType() {
        // With no arguments the model stays null and this call throws a NullPointerException.
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        bindMessagePage(view, model.getHeader(), model.getMessage(), model.getPrimaryButtonAction(), model.getSecondaryButtonAction());
        RecyclerView list = (RecyclerView) view.findViewById(R.id.usage_page_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null summaries list becomes an empty one, so getItemCount never dereferences null and
        // the list simply shows no rows.
        list.setAdapter(new SummaryAdapter(model.getSummaries() != null ? model.getSummaries() : new ArrayList<SummaryModel>()));
    }

    @Override
    protected void onButtonAction(Action action) {
        // This is an identity comparison. It diverts only the exact Action object the model
        // returns as its primary action, and only when a confirm operation exists. A primary press
        // without one, and every other action, falls through to the base handling.
        if (action == model.getPrimaryButtonAction() && model.getConfirmOperation() != null) {
            runWithConfirmation(model.getConfirmOperation());
        } else {
            super.onButtonAction(action);
        }
    }

    /**
     * The adapter is an inner class over a list fixed at construction, so no change notifications
     * are ever needed.
     */
    class SummaryAdapter extends RecyclerView.Adapter<SummaryHolder> {

        private final List<SummaryModel> summaries;

        SummaryAdapter(List<SummaryModel> summaries) {
            this.summaries = summaries;
        }

        @Override
        public SummaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SummaryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usage_page_row, parent, false));
        }

        @Override
        public void onBindViewHolder(SummaryHolder holder, int position) {
            // Each position maps directly to the summary at that index; the holder casts it back.
            holder.bind(summaries.get(position));
        }

        @Override
        public int getItemCount() {
            return summaries.size();
        }
    }

    static class SummaryHolder extends PresenterViewHolder {

        private final MFTextView titleText;
        private final MFTextView messageText;

        SummaryHolder(View itemView) {
            super(itemView);
            titleText = (MFTextView) itemView.findViewById(R.id.usage_row_title);
            messageText = (MFTextView) itemView.findViewById(R.id.usage_row_message);
        }

        @Override
        public void bind(Object obj) {
            // The cast holds because SummaryAdapter binds only SummaryModel entries.
            SummaryModel summary = (SummaryModel) obj;
            setText(titleText, summary.getTitle());
            setText(messageText, summary.getText());
        }

        /**
         * Rows deliberately react to no click.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
