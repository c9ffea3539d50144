/*
 * Lists a card's actions as rows and forwards taps on active rows. bind builds an
 * AdditionalDetailAdapter over the model's action list and sets a click listener that looks up the
 * tapped action by position. Inactive actions are ignored. Each row shows the action's title and
 * message, plus the selected MTN in strike-through when one is set.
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
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemAdditionalDetailCardModel;

import java.util.List;

public class OrderAdditionalDetailHolder extends SetupRecyclerViewHolder {

    LinearListView detailsList;

    public OrderAdditionalDetailHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);

    }

    @Override
    public void initViews(View itemView) {

        detailsList = (LinearListView) itemView.findViewById(R.id.additionalDetailsList);

    }

    @Override
    public void bind(CardModel model) {

        if (model instanceof OrderItemAdditionalDetailCardModel) {
            final OrderItemAdditionalDetailCardModel detailsModel = (OrderItemAdditionalDetailCardModel) model;

            AdditionalDetailAdapter adapter = new AdditionalDetailAdapter(detailsModel.getActions(), detailsList.getContext());
            detailsList.setAdapter(adapter);
            detailsList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, long id) {

                    // Looks the action up by row position in the model's action list, the list
                    // that was also given to the adapter.
                    Action action = detailsModel.getActions().get(position);

                    if (action.isActive()) {
                        callbacks.onActionCallback(action);
                    }
                }
            });
        }
    }


    /**
     * Adapter for the LinearListView. getItem returns the Action at a position, and each row's
     * item id is simply its position.
     */
    public class AdditionalDetailAdapter extends BaseAdapter {

        List<Action> actions;
        Context context;
        private LayoutInflater inflater;

        public AdditionalDetailAdapter(List<Action> actions, Context context) {
            this.inflater = LayoutInflater.from(context);
            this.actions = actions;
            this.context = context;

        }


        @Override
        public int getCount() {
            return actions.size();
        }

        @Override
        public Object getItem(int position) {
            return actions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            DetailRowHolder holder;

            // A recycled row already carries its DetailRowHolder as its tag, so the findViewById
            // lookups run only once per inflated row.
            if (convertView != null) {
                holder = (DetailRowHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.setup_view_order_additional_detail_row, parent, false);

                holder = new DetailRowHolder(convertView);

                convertView.setTag(holder);
            }

            Action action = (Action) getItem(position);

            // A null entry skips all text and visibility updates for the row.
            if (action != null) {

                holder.nameView.setText(action.getTitle());
                holder.valueView.setText(action.getMessage());

                // The strike-through flag is ORed into the current paint flags, so other flags on
                // the view are kept. When no MTN is set, the view is removed from the layout with
                // GONE.
                if (!TextUtils.isEmpty(action.getSelectedMTN())) {
                    holder.actualValueView.setText(action.getSelectedMTN());
                    holder.actualValueView.setPaintFlags(holder.actualValueView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.actualValueView.setVisibility(View.VISIBLE);
                } else {
                    holder.actualValueView.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        /**
         * Caches the three text views of one row so that rebinding avoids repeated view lookups.
         */
        public class DetailRowHolder {
            MFTextView nameView;
            MFTextView valueView;
            MFTextView actualValueView;

            public DetailRowHolder(View view) {

                nameView = (MFTextView) view.findViewById(R.id.detailName);
                valueView = (MFTextView) view.findViewById(R.id.detailValue);
                actualValueView = (MFTextView) view.findViewById(R.id.detailActualValue);

            }
        }
    }
}
