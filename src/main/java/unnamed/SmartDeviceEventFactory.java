package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlsLinkModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

/**
 * Smart-device screen. As the devices tab of the 5G home device landing (fgSmartDevices) the
 * model's links are DeviceLandingListAdapter's rows: the header row (title, message, header
 * button), one row per device with its status, opening the device's page, and the add-device
 * cards. The standalone device pages ("edit5Gdevice", "manageParentalDeviceGroup") have no links:
 * they show the title and message, the parental control links and the button map's buttons.
 * Built by DeviceFgLandingPagerAdapter for the tab, and by
 * DeviceFgLandingSmartDeviceModel.buildResponseHandlingEven, which replaces the current fragment
 * with it.
 */
public class SmartDeviceEventFactory extends SimplePageFragment {

    /** Set by SmartDeviceEventFactory_MembersInjector; the list rows send their taps through it. */
    DeviceLandingPresenter deviceLandingPresenter;

    public static SmartDeviceEventFactory create(DeviceFgLandingSmartDeviceModel model) {
        return withResponse(new SmartDeviceEventFactory(), model);
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        DeviceFgLandingSmartDeviceModel model = (DeviceFgLandingSmartDeviceModel) response;
        setTitle(model.getHeader());
        if (model.getLinks() != null) {
            showTitle(null);
            showMessage();
            RecyclerView list = new RecyclerView(getContext());
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(new DeviceLandingListAdapter(model, deviceLandingPresenter));
            addContent(list);
            return;
        }
        showTitle(model.getTitle());
        showMessage(model.getMessage());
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
