/*
 * Binds a card with a single top button. When the model has a button action, the button shows that
 * action's title and its clicks go to the action callback; without one, the button is hidden.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemTopButtonCardModel;

public class TopButtonHolder extends SetupRecyclerViewHolder {

    RoundRectButton topButton;

    public TopButtonHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }

    @Override
    public void initViews(View itemView) {
        topButton = (RoundRectButton) itemView.findViewById(R.id.topButton);
    }

    @Override
    public void bind(CardModel model) {

        // Models of any other type are ignored and leave the view as it was.
        if (model instanceof OrderItemTopButtonCardModel) {

            final OrderItemTopButtonCardModel orderItemModel = (OrderItemTopButtonCardModel) model;

            if (orderItemModel.getButton() != null) {

                topButton.setVisibility(View.VISIBLE);
                topButton.setText(orderItemModel.getButton().getTitle());

                topButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the button from the model at click time rather than capturing it
                        // at bind.
                        callbacks.onActionCallback(orderItemModel.getButton());
                    }
                });
            } else {
                topButton.setVisibility(View.GONE);
            }

        }
    }

}
