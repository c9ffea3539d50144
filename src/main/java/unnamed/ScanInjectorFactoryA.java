package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.Reservation.WorkShopViewModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.RetailReservationLinkAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

/**
 * Workshop page of the store visit flow: heading, title and message, one section per item (its
 * title, then one line per option), the model's actions as links and the primary and secondary
 * buttons of the button map.
 * Built by WorkShopViewModel.buildResponseHandlingEven, which adds it to the back stack.
 */
public class ScanInjectorFactoryA extends SimplePageFragment {

    public static ScanInjectorFactoryA newInstance(WorkShopViewModel model) {
        return withResponse(new ScanInjectorFactoryA(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        WorkShopViewModel model = (WorkShopViewModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        if (model.getItemList() != null) {
            for (RetailReservationLinkAction item : model.getItemList()) {
                if (item == null) {
                    continue;
                }
                addLink(item.getSectionTitle(), null);
                if (item.getOptions() != null) {
                    for (RetailOption option : item.getOptions()) {
                        if (option != null) {
                            addLink(option.getTitle(), null);
                        }
                    }
                }
            }
        }
        if (model.getActions() != null) {
            for (Action action : model.getActions()) {
                addLink(action);
            }
        }
        if (model.getButtonMap() != null) {
            setPrimaryButton(model.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(model.getButtonMap().get("SecondaryButton"));
        }
    }
}
