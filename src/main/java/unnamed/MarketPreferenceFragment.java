/*
 * Builds the market preferences page from its model once bindPage runs. The preference items are
 * folded into one text block, which is passed with the model's other texts to showMessage. Up to
 * two button actions become the primary and secondary buttons.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.MarketPreferenceModel;

/**
 * Market preferences page: the heading, title and message of the model, one line per preference
 * (its title and current value), the description and footnote, and the first two button actions
 * as the primary and secondary buttons.
 * Built by MarketPreferenceModel.buildResponseHandlingEven.
 */
public class MarketPreferenceFragment extends SimplePageFragment {

    public static MarketPreferenceFragment newInstance(MarketPreferenceModel model) {
        return withResponse(new MarketPreferenceFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        MarketPreferenceModel model = (MarketPreferenceModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        // Worked example: items ("Email","On"), one with an empty title, and ("SMS","") give
        // "Email: On\nSMS". The untitled item is skipped, and the empty value drops its ": " part.
        StringBuilder preferences = new StringBuilder();
        if (model.getMarketItems() != null) {
            for (PreferenceItem item : model.getMarketItems()) {
                if (item == null || TextUtils.isEmpty(item.getTitle())) {
                    continue;
                }
                // A newline goes in only between kept lines, so skipped items never leave a
                // leading or doubled break.
                if (preferences.length() > 0) {
                    preferences.append('\n');
                }
                preferences.append(item.getTitle());
                if (!TextUtils.isEmpty(item.getValue())) {
                    preferences.append(": ").append(item.getValue());
                }
            }
        }
        // With no usable items the preferences part is "" rather than null.
        showMessage(model.getMessage(), model.getSectionTitle(), preferences.toString(),
                model.getDescription(), model.getFootnote());
        // A single action sets only the primary button, and any actions past the second are
        // ignored.
        if (model.getButtonActions() != null) {
            if (model.getButtonActions().size() > 0) {
                setPrimaryButton(model.getButtonActions().get(0));
            }
            if (model.getButtonActions().size() > 1) {
                setSecondaryButton(model.getButtonActions().get(1));
            }
        }
    }
}
