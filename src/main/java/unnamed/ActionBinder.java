package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.westworld.model.BaseResponseModel;

import java.util.Map;

/**
 * Binds the actions of a page model's button map to its views: a view whose key is in the map is
 * shown with the action's title and sends its clicks to the listener; otherwise it is hidden. A
 * null model or view binds nothing.
 */
public final class ActionBinder {

    private ActionBinder() {
    }

    /**
     * Binds the primary and secondary buttons to the "PrimaryButton" and "SecondaryButton" actions.
     */
    public static void bind(View.OnClickListener listener, BaseResponseModel model, TextView primaryButton, TextView secondaryButton) {
        bind(listener, model, ActionKey.PRIMARY_BUTTON, primaryButton);
        bind(listener, model, ActionKey.SECONDARY_BUTTON, secondaryButton);
    }

    public static void bind(View.OnClickListener listener, BaseResponseModel model, ActionKey key, TextView view) {
        if (model == null || view == null) {
            return;
        }
        Map<String, Action> buttonMap = model.getButtonMap();
        Action action = buttonMap != null ? buttonMap.get(key.getAction()) : null;
        if (action != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(action.getTitle());
            view.setOnClickListener(listener);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
