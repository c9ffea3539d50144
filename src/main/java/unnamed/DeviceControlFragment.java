/*
 * Abstract base for the device control tab. It holds an injected DeviceControlPresenter and two
 * callbacks that forward success responses and failures to hooks a subclass can override.
 * Instances are created through newInstance, which hands construction to
 * DeviceControlPageFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsControlModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;

public abstract class DeviceControlFragment extends BaseFragment {

    /**
     * Filled by DeviceControlMembersInjector.
     */
    DeviceControlPresenter presenter;

    /** The control tab of the device details screen for the control page. */
    public static DeviceControlFragment newInstance(DeviceDetailsControlModel model) {
        // Construction is handed to DeviceControlPageFragment.newInstance.
        return DeviceControlPageFragment.newInstance(model);
    }

    /**
     * Passes each response unchanged to handleResponse.
     */
    private Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {

        @Override
        public void notify(final BaseResponse response) {
            handleResponse(response);

        }

    };

    /**
     * Passes each exception unchanged to handleFailure.
     */
    private Callback<Exception> onFailure = new Callback<Exception>() {

        @Override
        public void notify(Exception o) {
            handleFailure(o);

        }
    };

    /**
     * Empty here; a subclass can override it to react to responses.
     */
    protected void handleResponse(BaseResponse response) {
    }

    protected void handleFailure(Exception o) {
    }
}
