package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlsLinkModel;

/**
 * Standalone smart-device screen ("edit5Gdevice", "manageParentalDeviceGroup"): the model's title
 * and message, one line per device link (opening its page action), the parental control links,
 * and the primary and secondary buttons of the button map.
 * Built by DeviceFgLandingSmartDeviceModel.buildResponseHandlingEven, which replaces the current
 * fragment with it.
 */
public class SmartDeviceEventFactory extends SimplePageFragment {

    public static SmartDeviceEventFactory create(DeviceFgLandingSmartDeviceModel model) {
        return withResponse(new SmartDeviceEventFactory(), model);
    }

    @Override
    protected void bindPage() {
        DeviceFgLandingSmartDeviceModel model = (DeviceFgLandingSmartDeviceModel) response;
        setTitle(model.getHeader());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        if (model.getLinks() != null) {
            for (DeviceFgListModel link : model.getLinks()) {
                Action action = link.getPageAction() != null ? link.getPageAction() : link.getAction();
                addLink(link.getTitle(), action);
            }
        }
        addParentalLink(model.getParentalControlsLink());
        addParentalLink(model.getSecondaryParentalControlsLink());
        addParentalLink(model.getParentalControlsLinkThree());
        addParentalLink(model.getParentalControlsLinkFour());
        if (model.getButtonMap() != null) {
            setPrimaryButton(model.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(model.getButtonMap().get("SecondaryButton"));
        }
    }

    private void addParentalLink(ParentalControlsLinkModel link) {
        if (link == null) {
            return;
        }
        Action action = link.getButtonMap() != null ? link.getButtonMap().get("PrimaryButton") : null;
        addLink(link.getLinkText() != null ? link.getLinkText() : link.getTitle(), action);
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
