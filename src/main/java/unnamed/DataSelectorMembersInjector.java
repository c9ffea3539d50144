/*
 * Option picker for getting more data. initFragment reads the options, records the last one that
 * is both selected and enabled as selectedAction, binds the header, message and page action, and
 * lists the options. Tapping an enabled row moves the selection through PassAdapter.select, and
 * onButtonAction swaps the page action for the selected option's next action. selectedAction is
 * the one piece of state shared by the adapter, the holders and the button.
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
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.GetMoreDataAction;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.GetMoreDataSelectorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick how to get more data: one row per option with its title. The option marked
 * selected starts selected; the page action then runs the selected option's next action (or the
 * option itself when it has none).
 */
public class DataSelectorMembersInjector extends AccessoryInjectorX {

    private static final String KEY_MODEL = "getMoreDataSelector";

    private GetMoreDataSelectorModel model;
    /**
     * The option the page button will run; it is null until an option is marked selected in the
     * model or tapped.
     */
    private GetMoreDataAction selectedAction;

    public static DataSelectorMembersInjector newInstance(GetMoreDataSelectorModel model) {
        DataSelectorMembersInjector fragment = new DataSelectorMembersInjector();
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
        // If several options are selected and enabled, the loop keeps the last one. A disabled
        // option is never taken as the starting selection.
        List<GetMoreDataAction> passes = model.getOptions() != null ? model.getOptions() : new ArrayList<GetMoreDataAction>();
        for (GetMoreDataAction pass : passes) {
            if (pass.isSelected() && pass.isEnabled()) {
                selectedAction = pass;
            }
        }
        // The page action passed here is the object that onButtonAction compares against.
        bindMessagePage(view, model.getHeader(), model.getMessage(), model.getAction(), null);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.usage_page_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new PassAdapter(passes));
    }

    /**
     * The page button runs the selected option instead of its own action; without a selection it
     * runs its own action.
     */
    @Override
    protected void onButtonAction(Action action) {
        // The comparison is by identity, so only the exact page action object is redirected and
        // any other button action passes through unchanged. Example: with option A selected and
        // A's next action N, pressing the page button runs N, and if N is null it runs A itself.
        if (action != model.getAction() || selectedAction == null) {
            super.onButtonAction(action);
        } else {
            super.onButtonAction(selectedAction.getNextAction() != null ? selectedAction.getNextAction() : selectedAction);
        }
    }

    class PassAdapter extends RecyclerView.Adapter<PassHolder> {

        private final List<GetMoreDataAction> passes;

        PassAdapter(List<GetMoreDataAction> passes) {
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
         * Clears the flag on the current selection before setting it on the new one.
         * notifyDataSetChanged then rebinds every row so each recomputes its selected state.
         * Tapping the current option leaves it selected.
         */
        void select(GetMoreDataAction pass) {
            if (selectedAction != null) {
                selectedAction.setSelected(false);
            }
            pass.setSelected(true);
            selectedAction = pass;
            notifyDataSetChanged();
        }
    }

    class PassHolder extends PresenterViewHolder {

        private final MFTextView titleText;
        private final MFTextView messageText;
        private final MFTextView usageText;
        private GetMoreDataAction pass;

        PassHolder(View itemView) {
            super(itemView);
            titleText = (MFTextView) itemView.findViewById(R.id.usage_row_title);
            messageText = (MFTextView) itemView.findViewById(R.id.usage_row_message);
            usageText = (MFTextView) itemView.findViewById(R.id.usage_row_usage);
        }

        @Override
        public void bind(Object obj) {
            // The holder keeps the bound option so a click selects whatever the row shows now,
            // even after recycling.
            pass = (GetMoreDataAction) obj;
            setText(titleText, pass.getTitle());
            // Only the title is shown, so the message and usage views are cleared for every
            // option.
            setText(messageText, null);
            setText(usageText, null);
            itemView.setEnabled(pass.isEnabled());
            // The selected state is shown by identity with selectedAction, not by the option's own
            // flag.
            itemView.setSelected(pass == selectedAction);
            // Disabled options get no listener, so a tap can never select them.
            itemView.setOnClickListener(pass.isEnabled() ? this : null);
        }

        @Override
        public void onClick(View view) {
            // The adapter is reached through the parent RecyclerView rather than held by the
            // holder.
            RecyclerView list = (RecyclerView) itemView.getParent();
            ((PassAdapter) list.getAdapter()).select(pass);
        }
    }
}
