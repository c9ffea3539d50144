/*
 * Shows an order item's extra details as a list of rows, one per action of the card model. bind
 * builds a new ActionListAdapter over the model's action list and attaches it to the
 * LinearListView that initViews looked up. Each row shows an action's title and message, plus its
 * selected MTN in struck-through text when there is one. A tap looks the action up by position in
 * that same model list and passes it to the shared callbacks only if the action is active.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemAdditionalDetailCardModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

import java.util.List;

/**
 * The ViewHolder for the order item additional detail card.
 *
 */
public class AdditionalDetailsViewHolder extends SetupRecyclerViewHolder {

    /**
     * Found once in initViews; it gets a new adapter and click listener on every bind.
     */
    LinearListView additionalDetailsList;

    public AdditionalDetailsViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }

    @Override
    public void initViews(View itemView) {
        additionalDetailsList = (LinearListView) itemView.findViewById(AppResources10.Id.additionalDetailsList);
    }

    @Override
    public void bind(SetupItemModel item) {
        if (item instanceof OrderItemAdditionalDetailCardModel) {
            final OrderItemAdditionalDetailCardModel model = (OrderItemAdditionalDetailCardModel) item;
            // A fresh adapter per bind, so a reused holder always shows the model it is bound to
            // now. The adapter keeps the list reference it is given.
            ActionListAdapter detailListAdapter = new ActionListAdapter(model.getActions(), additionalDetailsList.getContext());
            additionalDetailsList.setAdapter(detailListAdapter);
            additionalDetailsList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, long id) {
                    // position indexes the same list the adapter reads, so row n maps to action n.
                    // Taps on inactive actions are ignored.
                    Action action = model.getActions().get(position);
                    if(action.isActive())
                        callbacks.onActionCallback(action);
                }
            });
        }

    }

    /**
     * Serves rows straight from the given action list. The list is kept by reference, so getCount
     * and getView see its current contents.
     */
    public class ActionListAdapter extends BaseAdapter {

        List<Action> actions;
        private LayoutInflater inflater;
        Context context;

        public ActionListAdapter(List<Action> actions,Context context){
            this.inflater = LayoutInflater.from(context);
            this.actions = actions;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Needs a non-null action list.
            return actions.size();
        }

        @Override
        public Object getItem(int i) {
            return actions.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids are not stable if the list changes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            DetailRowViewHolder holder;
            // A recycled row carries its holder in the tag set below, so the three lookups run
            // only once per inflated row.
            if(view != null){
                holder = (DetailRowViewHolder) view.getTag();
            } else {
                view = inflater.inflate(AppResources10.Layout.setup_view_order_additional_detail_row,viewGroup,false);
                holder = new DetailRowViewHolder(view);
                view.setTag(holder);
            }
            Action action = (Action) getItem(i);
            if(action != null){
                holder.nameView.setText(action.getTitle());
                holder.valueView.setText(action.getMessage());
                // Both branches set visibility because rows are recycled. Without the GONE branch,
                // a row reused for an action with no MTN would keep showing the previous one.
                if(!TextUtils.isEmpty(action.getSelectedMTN())) {
                    holder.actualValueView.setText(action.getSelectedMTN());
                    // OR-ing keeps the view's other paint flags while adding strike-through.
                    holder.actualValueView.setPaintFlags(holder.actualValueView.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.actualValueView.setVisibility(View.VISIBLE);
                } else {
                    holder.actualValueView.setVisibility(View.GONE);
                }
            }
            return view;
        }

        /**
         * Caches the three text views of one row.
         */
        public class DetailRowViewHolder {
            MFTextView nameView, valueView, actualValueView;
            public DetailRowViewHolder(View view){
                this.nameView = (MFTextView) view.findViewById(AppResources10.Id.detailName);
                this.valueView = (MFTextView) view.findViewById(AppResources10.Id.detailValue);
                this.actualValueView = (MFTextView) view.findViewById(AppResources10.Id.detailActualValue);
            }
        }
    }
}
