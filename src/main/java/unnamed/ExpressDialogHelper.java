package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

/**
 * Helper of the express configuration dialog. isTimerRunning is true while the dialog's price
 * countdown runs; the configuration rows then leave the price alone. setLinkText shows a link in
 * a row and runs its action through the dialog's presenter when tapped.
 */
public class ExpressDialogHelper {
    public boolean isTimerRunning;
    private final BasePresenter presenter;

    public ExpressDialogHelper(BasePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows text in the given colour (a "#rrggbb" string) on view; a tap runs action. A null action
     * leaves the text without a tap handler.
     */
    public void setLinkText(TextView view, String text, final ActionMapModel action, String color) {
        PageUtils.setColoredLinks(view, text, color);
        if (action == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.executeAction(action);
            }
        });
    }
}
