/*
 * Fragment listing the passes of a PopDataSelectorModel in a RecyclerView, with the chosen pass
 * kept in selectedAction, a field shared by the fragment, its adapter and its row holders.
 * initFragment picks the starting selection, binds the message page and attaches PassAdapter; a
 * tap on an enabled row calls the adapter's select, which stores the pass and rebinds the rows.
 * onButtonAction then decides what the primary button runs.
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
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataAction;
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataSelectorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a data pass: one row per pass with its label, summary and price. The
 * default pass starts selected; the primary button buys the selected pass, after the page's
 * confirmation when it has one.
 */
public class PopDataSelectorFragment extends AccessoryInjectorX {

    private static final String KEY_MODEL = "popDataSelector";

    private PopDataSelectorModel model;
    private PopDataAction selectedAction;

    public static PopDataSelectorFragment newInstance(PopDataSelectorModel model) {
        PopDataSelectorFragment fragment = new PopDataSelectorFragment();
        Bundle args = new Bundle();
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
        // A null pass list becomes an empty one, so the loop and the adapter's item count still
        // work and the list shows no rows.
        List<PopDataAction> passes = model.getPopDataActions() != null ? model.getPopDataActions() : new ArrayList<PopDataAction>();
        // The loop does not stop at the first match, so the last default and enabled pass wins;
        // for passes A (default, disabled), B (default, enabled), C (default, enabled), C is
        // selected. With no match selectedAction stays null.
        for (PopDataAction pass : passes) {
            if (pass.isDefault() && pass.isEnabled()) {
                selectedAction = pass;
            }
        }
        bindMessagePage(view, model.getHeader(), model.getMessage(), model.getPrimaryAction(), model.getSecondaryAction());
        RecyclerView list = (RecyclerView) view.findViewById(R.id.usage_page_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new PassAdapter(passes));
    }

    /**
     * The primary button buys the selected pass instead of its own action; without a selection
     * it runs its own action.
     */
    @Override
    protected void onButtonAction(Action action) {
        // Compared by reference: only the exact object the model returns as its primary action
        // takes the special paths, and every other button goes to the base handling.
        if (action != model.getPrimaryAction()) {
            super.onButtonAction(action);
        } else if (model.getConfirmOperation() != null) {
            // In this branch the selected pass is not passed on; runWithConfirmation gets the
            // model's confirm operation instead.
            runWithConfirmation(model.getConfirmOperation());
        } else {
            // The selected PopDataAction is handed over in place of the button's own action, so
            // the buy request is for the chosen pass.
            super.onButtonAction(selectedAction != null ? selectedAction : action);
        }
    }

    class PassAdapter extends RecyclerView.Adapter<PassHolder> {

        private final List<PopDataAction> passes;

        PassAdapter(List<PopDataAction> passes) {
            this.passes = passes;
        }

        @Override
        public PassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PassHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usage_page_row, parent, false));
        }

        @Override
        public void onBindViewHolder(PassHolder holder, int position) {
            holder.bind(passes.get(position));
        }

        @Override
        public int getItemCount() {
            return passes.size();
        }

        /**
         * notifyDataSetChanged rebinds every row, so the row selected before loses its selected
         * state and the new one gains it.
         */
        void select(PopDataAction pass) {
            selectedAction = pass;
            notifyDataSetChanged();
        }
    }

    class PassHolder extends PresenterViewHolder {

        private final MFTextView titleText;
        private final MFTextView messageText;
        private final MFTextView usageText;
        private PopDataAction pass;

        PassHolder(View itemView) {
            super(itemView);
            titleText = (MFTextView) itemView.findViewById(R.id.usage_row_title);
            messageText = (MFTextView) itemView.findViewById(R.id.usage_row_message);
            usageText = (MFTextView) itemView.findViewById(R.id.usage_row_usage);
        }

        @Override
        public void bind(Object obj) {
            pass = (PopDataAction) obj;
            setText(titleText, pass.getLabel());
            setText(messageText, pass.getSummary());
            setText(usageText, pass.getPrice());
            itemView.setEnabled(pass.isEnabled());
            // Selection is compared by identity with the shared selectedAction field.
            itemView.setSelected(pass == selectedAction);
            // Disabled passes get no listener, so a tap can never select them.
            itemView.setOnClickListener(pass.isEnabled() ? this : null);
        }

        @Override
        public void onClick(View view) {
            // The adapter is reached through the RecyclerView that is this row's parent, which
            // holds while the row is attached directly to the list.
            RecyclerView list = (RecyclerView) itemView.getParent();
            ((PassAdapter) list.getAdapter()).select(pass);
        }
    }
}
