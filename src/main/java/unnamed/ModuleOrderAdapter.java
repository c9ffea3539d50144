/*
 * Lists module orders for a dialog; each row has a title, a message and up to two action buttons
 * read from the order's button map. Binding fills text only when it is non-empty and lays out the
 * buttons according to which of the primary and secondary keys exist. A tap on either button hands
 * that button's action model back to the dialog through onModuleItemClicked. Each position reports
 * its own view type, so a row's holder is only reused for that same position.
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
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupModuleOrder;

import java.util.List;
import java.util.Map;

/**
 * RecyclerView Adapter for module order rows with action buttons.
 *
 */
public class ModuleOrderAdapter extends MFRecyclerAdapter {

    private Context context;
    private List<HomesetupModuleOrder> moduleOrders;
    /**
     * Holds the holder created most recently; it is overwritten on every onCreateViewHolder call.
     */
    private ModuleOrderHolder moduleHolder;
    public String logTag = "ModuleOrderAdapter ";
    /**
     * Receives button taps; when null, taps do nothing.
     */
    private HomeSetupTitleWithTextDialog listener;

    public ModuleOrderAdapter(List<HomesetupModuleOrder> moduleOrders, Context context, HomeSetupTitleWithTextDialog listener) {
        this.moduleOrders = moduleOrders;
        this.context = context;
        this.listener = listener ;
        FileLogger2.debug("5GHome", logTag + " Constructor called");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homesetup_templet_moduleorder_dialog_row, parent, false);
        moduleHolder = new ModuleOrderHolder(view);
        return moduleHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        HomesetupModuleOrder moduleOrder = moduleOrders.get(position);

        FileLogger2.debug("5GHome", logTag + " onBindViewHolder called  ");

        bindModuleOrder(holder, moduleOrder);
        // The base adapter's own binding runs after the title, message and buttons are set.
        super.onBindViewHolder(holder, position);
    }

    private void bindModuleOrder(RecyclerView.ViewHolder holder, HomesetupModuleOrder moduleOrder) {

        // A null order leaves the holder exactly as it was.
        if (moduleOrder != null) {
            String title = moduleOrder.getTitle();
            String message = moduleOrder.getMessage();
            Map<String, HomesetupActionMapModel> buttonmap = moduleOrder.getButtonMap();


            // An empty or null title or message leaves the view's current text in place rather
            // than clearing it.
            if (!TextUtils.isEmpty(title)) {
                ((ModuleOrderHolder) holder).titleView.setText(title);
            }

            if (!TextUtils.isEmpty(message)) {
                ((ModuleOrderHolder) holder).messageView.setText(message);
            }

            // With no button map, neither button is touched, so their visibility stays as it was.
            if (buttonmap != null) {
                bindButtons(buttonmap, holder);
            }
        }
    }

    private void bindButtons(Map<String, HomesetupActionMapModel> buttonmap, RecyclerView.ViewHolder holder) {


        // When both keys are present, each button shows its own model. When only one is present,
        // the lone action appears on secondaryButton, with state 2 for a primary-only map and 1
        // for a secondary-only map, and primaryButton is left untouched. A map with neither key
        // changes nothing.
        if (buttonmap.containsKey(ActionKey.PRIMARY_BUTTON.getAction()) && buttonmap.containsKey(ActionKey.SECONDARY_BUTTON.getAction()) )   {

            ((ModuleOrderHolder) holder).secondaryButton.setVisibility(View.VISIBLE);
            ((ModuleOrderHolder) holder).primaryButton.setVisibility(View.VISIBLE);

            HomesetupActionMapModel primary = buttonmap.get(ActionKey.PRIMARY_BUTTON.getAction());
            HomesetupActionMapModel secondary = buttonmap.get(ActionKey.SECONDARY_BUTTON.getAction());

            // A missing or untitled model keeps the button's existing label but still gets a
            // listener, which then passes that null model on tap.
            if(primary != null && primary.getTitle() != null)
                ((ModuleOrderHolder) holder).primaryButton.setText(primary.getTitle());

            if(secondary != null && secondary.getTitle() != null)
                ((ModuleOrderHolder) holder).secondaryButton.setText(secondary.getTitle());

            ((ModuleOrderHolder) holder).secondaryButton.setOnClickListener(new ModuleButtonListener(secondary));
            ((ModuleOrderHolder) holder).primaryButton.setOnClickListener(new ModuleButtonListener(primary));
        }
        else  {

            if (buttonmap.containsKey(ActionKey.PRIMARY_BUTTON.getAction())) {
                ((ModuleOrderHolder) holder).secondaryButton.setVisibility(View.VISIBLE);
                ((ModuleOrderHolder) holder).secondaryButton.setButtonState(2);
                HomesetupActionMapModel primary = buttonmap.get(ActionKey.PRIMARY_BUTTON.getAction());
                if(primary != null && primary.getTitle() != null)
                    ((ModuleOrderHolder) holder).secondaryButton.setText(primary.getTitle());
                ((ModuleOrderHolder) holder).secondaryButton.setOnClickListener(new ModuleButtonListener(primary));

            }

            // This is checked separately from the primary key, but the both-keys case never
            // reaches this branch, so at most one of these two blocks runs.
            if (buttonmap.containsKey(ActionKey.SECONDARY_BUTTON.getAction())) {

                ((ModuleOrderHolder) holder).secondaryButton.setVisibility(View.VISIBLE);
                ((ModuleOrderHolder) holder).secondaryButton.setButtonState(1);
                HomesetupActionMapModel secondary = buttonmap.get(ActionKey.SECONDARY_BUTTON.getAction());
                if(secondary != null && secondary.getTitle() != null)
                    ((ModuleOrderHolder) holder).secondaryButton.setText(secondary.getTitle());
                ((ModuleOrderHolder) holder).secondaryButton.setOnClickListener(new ModuleButtonListener(secondary));

            }

        }
    }

    @Override
    public int getItemCount() {
        return moduleOrders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type; for example, five orders give
        // types 0 to 4. RecyclerView therefore creates a holder per position and never reuses one
        // row's holder for another.
        return position;
    }

    /**
     * An inner class, so it can reach the adapter's listener field; each button gets its own
     * instance bound to one model.
     */
    class ModuleButtonListener implements View.OnClickListener {

        HomesetupActionMapModel buttonModel;

        ModuleButtonListener(HomesetupActionMapModel buttonModel) {
            this.buttonModel = buttonModel;
        }

        @Override
        public void onClick(View v) {

            // The listener is read at tap time, not when the button was bound.
            if(listener != null)
                listener.onModuleItemClicked(buttonModel);
        }
    }



    public static class BaseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing; taps are handled by the per-button listeners set in bindButtons.
         */
        @Override
        public void onClick(View v) {

        }
    }

    public static class ModuleOrderHolder extends BaseHolder {
        MFTextView titleView;
        MFTextView messageView;
        RoundRectButton secondaryButton;
        RoundRectButton primaryButton;

        /**
         * Looks up the four views once per holder, so binding does not search the view tree each
         * time.
         */
        public ModuleOrderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textViewDialogTitle);
            messageView = itemView.findViewById(R.id.textViewdescription);
            secondaryButton = itemView.findViewById(R.id.btn_secondary);
            primaryButton = itemView.findViewById(R.id.btn_primary);
        }
    }
}
