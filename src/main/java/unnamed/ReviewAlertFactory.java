/*
 * Builds a ReviewAlert from the context, model and event bus, passing the bus last to match the
 * constructor's order.
 */
package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.ubiquitous.models.ReviewAlertModel;

public final class ReviewAlertFactory {

    public static ReviewAlert createReviewAlert(Context context, EventBus2 eventBus,
            ReviewAlertModel reviewAlertModel) {
             return new ReviewAlert(context, reviewAlertModel, eventBus);
    }
}
