/*
 * Shows or hides a single action button for a row. When the bound item is a
 * DataCategoryDataDetailViewModel that carries an Action, the button shows the action's title,
 * stores the action as its tag, and on click hands that tag to the presenter's executeAction.
 * Without an action the button is hidden and its tag cleared, while items of other types leave the
 * button exactly as the last bind set it.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailViewModel;

public class ActionButtonViewHolder extends PresenterViewHolder {
    private RoundRectButton actionButton;


    public ActionButtonViewHolder(View v, BasePresenter basePresenter, BaseFragment
            baseFragment) {
        super(v, basePresenter, baseFragment);
        actionButton = (RoundRectButton) v.findViewById(R
                .id.btn_right);
    }

    @Override
    public void bind(Object itemData) {
        if (itemData instanceof DataCategoryDataDetailViewModel) {
            final Action buttonAction = ((DataCategoryDataDetailViewModel) itemData).getAction();
            if (buttonAction != null) {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(buttonAction.getTitle());
                //set tag
                actionButton.setTag(buttonAction);
                //set an on click listener
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // The action is read back from the tag at click time, so a recycled button
                        // runs whatever action the latest bind stored.
                        Action action = (Action) view.getTag();

                        if (action != null) {
                            getBasePresenter().executeAction(action);
                        }
                    }
                });
            } else {
                actionButton.setVisibility(View.GONE);
                // Clearing the tag means that a listener left over from an earlier bind finds null
                // in onClick and does nothing.
                actionButton.setTag(null);
            }
        }
    }
}
