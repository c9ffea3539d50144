package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.cybemex.mobilefirst.core.events.HandleActionEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.ReviewAlertModel;

/**
 * The "rate the app" prompt built from the server's review alert page. The review button's action
 * (the store link) goes over the event bus to the activity; "no thanks" and "remind me later" are
 * cancel actions and only close the prompt. "Remind me later" is offered only when the page says
 * the prompt is dismissible.
 */
public class ReviewAlert {
    private final Context context;
    private final ReviewAlertModel model;
    private final EventBus2 eventBus;

    public ReviewAlert(Context context, ReviewAlertModel model, EventBus2 eventBus) {
        this.context = context;
        this.model = model;
        this.eventBus = eventBus;
    }

    public void show() {
        if (context == null || model == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(model.getAlertTitle())
                .setMessage(model.getAlertMessage())
                .setCancelable(model.isDismissible());
        final Action reviewAction = model.getDismissAction();
        if (reviewAction != null) {
            builder.setPositiveButton(reviewAction.getTitle(), (dialog, which) -> {
                if (eventBus != null) {
                    eventBus.post(new HandleActionEvent(reviewAction));
                }
            });
        }
        if (model.getPrimaryAction() != null) {
            builder.setNegativeButton(model.getPrimaryAction().getTitle(), null);
        }
        if (model.isDismissible() && model.getSecondaryAction() != null) {
            builder.setNeutralButton(model.getSecondaryAction().getTitle(), null);
        }
        builder.show();
    }
}
