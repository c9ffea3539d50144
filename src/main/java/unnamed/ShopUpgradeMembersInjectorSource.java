/*
 * Turns a shop upgrade response into a SimplePageFragment screen. newInstance stores the model in
 * the arguments, and once the base class has found its views it calls bindPage. bindPage fills the
 * heading, message and title, adds one link per eligible device and sets the two footer buttons.
 * Taps are run by the presenter that getActionPresenter returns.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.shopupgrade.ShopUpgradeEligibleDevicesModel;
import com.cybemex.mobilefirst.visitus.models.shopupgrade.ShopUpgradeResponseModel;

/**
 * Upgrade screen of the shop (ShopUpgradeResponseModel): the page heading and title, one entry
 * per device eligible for upgrade (nickname, number and message; tapping it runs the device's
 * primary action when it has one), and the page's primary and secondary buttons.
 */
public class ShopUpgradeMembersInjectorSource extends SimplePageFragment {

    public static ShopUpgradeMembersInjectorSource newInstance(ShopUpgradeResponseModel model) {
        return withResponse(new ShopUpgradeMembersInjectorSource(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        // The cast holds only when the fragment was built by newInstance with a
        // ShopUpgradeResponseModel; the base class calls bindPage only with a non-null response.
        ShopUpgradeResponseModel model = (ShopUpgradeResponseModel) response;
        PageModel page = model.getPage();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showMessage(page.getMessage());
        }
        // The title comes from the model itself, not from the page, so it is shown even when the
        // page is null.
        showTitle(model.getmPageTitle());
        if (model.getmShopUpgradeEligibleDevicesList() != null) {
            for (ShopUpgradeEligibleDevicesModel device : model.getmShopUpgradeEligibleDevicesList()) {
                // Each device's non-empty parts are joined one per line: nickname "Mom", number
                // "555" and an empty message give "Mom\n555". When all three parts are empty,
                // addLink falls back to the button's title, and it skips the entry if that title
                // is empty too.
                StringBuilder line = new StringBuilder();
                appendPart(line, device.getNickName());
                appendPart(line, device.getMtnToUpgrade());
                appendPart(line, device.getDeviceMessage());
                addLink(line.toString(), device.getButtonByName("PrimaryButton"));
            }
        }
        if (page != null) {
            setPrimaryButton(page.getButtonByName("PrimaryButton"));
            setSecondaryButton(page.getButtonByName("SecondaryButton"));
        }
    }

    /**
     * Null and empty parts are skipped, and a newline goes only between two parts, so no line
     * starts or ends with one.
     */
    private static void appendPart(StringBuilder line, String part) {
        if (part != null && !part.isEmpty()) {
            if (line.length() > 0) {
                line.append('\n');
            }
            line.append(part);
        }
    }

    /**
     * Taps run through getBasePresenter() rather than the injected presenter that
     * SimplePageFragment uses by default.
     */
    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
