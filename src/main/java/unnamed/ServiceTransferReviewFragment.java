package unnamed;

import com.cybemex.mobilefirst.setup.models.servicetransfer.TransLineSelectModel;

/**
 * Review step of a transfer of service: the same line list as the selection step, for the review
 * request and review details pages.
 */
public class ServiceTransferReviewFragment extends ServiceTransferLineSelectFragment {

    public static ServiceTransferReviewFragment newInstance(TransLineSelectModel model) {
        ServiceTransferReviewFragment fragment = new ServiceTransferReviewFragment();
        fragment.setArguments(argumentsFor(model));
        return fragment;
    }
}
