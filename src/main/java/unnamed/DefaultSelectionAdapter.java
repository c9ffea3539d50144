/*
 * After the base adapter binds a row, this adapter takes over the row's second message view: it
 * becomes a link for the action given at construction, or it is hidden. Every row gets the same
 * action object, so a tap routes the same action whichever row it came from.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

/**
 * The radio adapter of the international device and option pages. When the page has a secondary
 * action, each row shows it as a link under the message, which the presenter routes.
 */
public class DefaultSelectionAdapter extends IntlExplorePlanInjectorFactory {

    private final IntlExplorePlanPresenter presenter;
    private final Action rowAction;

    /**
     * Passes a null action, so every row's second message is hidden.
     */
    public DefaultSelectionAdapter(Context context, IntlExplorePlanPresenter presenter) {
        this(context, presenter, null);
    }

    public DefaultSelectionAdapter(Context context, IntlExplorePlanPresenter presenter, Action rowAction) {
        super(context);
        this.presenter = presenter;
        this.rowAction = rowAction;
    }

    @Override
    protected void bindItem(RowHolder holder, RadioSelectionArrayItemModel item, int position) {
        // The base binding runs first, so the visibility, text and listener set below are the last
        // ones applied to message2View.
        super.bindItem(holder, item, position);
        // Rows whose layout has no second message view keep the base binding unchanged.
        if (holder.message2View == null) {
            return;
        }
        // Both the action and the presenter are needed; if either is missing, the else branch
        // hides the link.
        if (rowAction != null && presenter != null) {
            holder.message2View.setVisibility(View.VISIBLE);
            holder.message2View.setText(rowAction.getTitle());
            holder.message2View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.routeAction(rowAction);
                }
            });
        } else {
            holder.message2View.setVisibility(View.GONE);
        }
    }
}
