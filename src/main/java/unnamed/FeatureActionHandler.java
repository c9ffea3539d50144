package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.addons.Feature;

/**
 * Receives taps on the action link of a package feature row.
 */
public interface FeatureActionHandler {

    void onActionClicked(Action action, Feature feature);

    void onFeatureAction(Action action, Feature feature);
}
