/*
 * Shows a plan's devices from the parcelable model given to newInstance. injectFragment has to run
 * before initFragment, because requestPresenter, set by the members injector, is passed into
 * ManageDevicesAdapter when the list is built; loadFragmentArguments must also run first so
 * pageModel is in place. With no page, only the base setup happens.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesModel;

import java.util.Map;

/**
 * The manage-devices screen of the prepay plan section.
 * The page's screen heading goes to the header; ManageDevicesAdapter draws the page's title and
 * message, the device and its feature links (their taps run through the request presenter); the
 * page's "PrimaryButton" and "SecondaryButton" actions go to the right and left buttons, and a tap
 * runs the action through the base presenter.
 */
public class PrepayManageDevicesFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_MANAGE_DEVICES";
    private PrepayManageDevicesModel prepayManageDevicesModel;
    private PrepayPageModel pageModel;
    /**
     * Package-private, not private, so the generated members injector in this package can assign
     * it directly.
     */
    PrepayRequestPresenter requestPresenter;

    public static PrepayManageDevicesFragment newInstance(PrepayManageDevicesModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayManageDevicesFragment fragment = new PrepayManageDevicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            prepayManageDevicesModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayManageDevicesModel != null) {
                pageModel = prepayManageDevicesModel.getPrepayPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public void injectFragment() {
        // Uses PrepayInjector, which returns the component held by the application context; the
        // fragment must be attached for getContext to be non-null.
        PrepayInjector.getComponent(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        // Falls back to the model's type when the page has none.
        return prepayManageDevicesModel != null ? prepayManageDevicesModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // pageModel is set only from a non-null model, so the model can be used below unchecked.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        if (prepayManageDevicesModel.getModuleMap() != null) {
            // The adapter's rows go into page_rows through PrepayPageRows.addList, only when the
            // module map exists; the buttons are bound either way.
            PrepayPageRows.addList((LinearLayout) view.findViewById(R.id.page_rows), new ManageDevicesAdapter(this, getContext(),
                    prepayManageDevicesModel, pageModel, prepayManageDevicesModel.getModuleMap(), requestPresenter));
        }
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    /**
     * A missing map or key hides the button; otherwise it shows the action's title and, on tap,
     * runs the action through the presenter found at that moment, doing nothing if there is none.
     */
    private void bindButton(RoundRectButton button, String key) {
        if (button == null) {
            return;
        }
        final Action action = pageModel.getButtonMap() != null ? pageModel.getButtonMap().get(key) : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePresenter presenter = getBasePresenter();
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
