/*
 * Shows the SIM delivery options in a ListView under the SimplePageFragment title and message.
 * initFragment finds the list before the base class calls bindPage, and bindPage builds an
 * OptionChoiceAdapter with this fragment as its listener. When a row is picked, onItemSelected
 * marks it in the adapter and copies that option's extra parameters onto the primary action, so
 * the footer button carries the latest choice.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.activatedevice.SIMDeliveryMothodResponseModel;

import java.util.Map;

/**
 * SIM delivery method screen: heading, title and message, one radio row per delivery option
 * (OptionChoiceAdapter: its shipping description and estimated delivery date) and the model's
 * primary action, which carries the chosen option's extra parameters.
 * Built by SIMDeliveryMothodResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class SimDeliveryMethodFragments extends SimplePageFragment implements PlanActionListener {

    private ListView optionList;
    private OptionChoiceAdapter optionAdapter;

    public static SimDeliveryMethodFragments newInstance(SIMDeliveryMothodResponseModel model) {
        return withResponse(new SimDeliveryMethodFragments(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.simple_page_options_fragment;
    }

    @Override
    protected void initFragment(View view) {
        // The list must be found before super.initFragment runs, because that call runs bindPage,
        // which sets the list's adapter.
        optionList = (ListView) view.findViewById(R.id.simple_page_options);
        super.initFragment(view);
    }

    @Override
    protected void bindPage() {
        SIMDeliveryMothodResponseModel model = (SIMDeliveryMothodResponseModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        // Without delivery options no adapter is created, and optionAdapter stays null.
        if (model.getDeliveryOptions() != null) {
            optionAdapter = new OptionChoiceAdapter(model.getDeliveryOptions(), getContext(), this);
            optionList.setAdapter(optionAdapter);
        }
        setPrimaryButton(model.getPrimaryButtonAction());
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onItemSelected(int position, String description) {
        // position indexes model.getDeliveryOptions(), the same list the adapter was built from.
        SIMDeliveryMothodResponseModel model = (SIMDeliveryMothodResponseModel) response;
        optionAdapter.setSelectedPosition(position);
        Action primaryAction = model.getPrimaryButtonAction();
        Map<String, String> params = model.getDeliveryOptions().get(position).getExtraParameters();
        // The action is changed in place, so the parameters set here are the ones it carries when
        // the primary button runs it; a null map leaves the earlier parameters.
        if (primaryAction != null && params != null) {
            primaryAction.setExtraParams(params);
        }
    }
}
