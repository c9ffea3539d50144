/*
 * Binds the top button card. It shows a RoundRectButton titled with the model's action and
 * forwards that action to the callbacks on click, or hides the button when the model has no
 * action. Models of other types are ignored.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemTopButtonCardModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

/**
 * The ViewHolder for the order item top button card.
 *
 */
public class TopButtonViewHolder extends SetupRecyclerViewHolder {

    RoundRectButton topButton;


    public TopButtonViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }

    @Override
    public void initViews(View itemView) {
        topButton = (RoundRectButton) itemView.findViewById(AppResources10.Id.topButton);

    }

    @Override
    public void bind(SetupItemModel item) {
        if (item instanceof OrderItemTopButtonCardModel) {
            final OrderItemTopButtonCardModel model = (OrderItemTopButtonCardModel) item;
            // Visibility is set in both branches because the holder can be reused for a card
            // without an action.
            if(model.getAction() != null) {
                topButton.setVisibility(View.VISIBLE);
                topButton.setText(model.getAction().getTitle());
                topButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action is read at click time from the model captured at this bind. A
                        // later bind installs a new listener.
                        callbacks.onActionCallback(model.getAction());
                    }
                });
            } else {
                topButton.setVisibility(View.GONE);
            }
        }

    }


}
