/*
 * Shows a rewards permission page from a PermissionResponse. create parcels the response into the
 * arguments, loadFragmentArguments reads it back, and initFragment binds the requestor's image,
 * texts and two buttons onto the shared reward page layout. getPageType and initFragment both
 * dereference the response, so the arguments must have held one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.loyalty.models.PermissionRequestorViewModel;
import com.cybemex.mobilefirst.loyalty.models.PermissionResponse;

/**
 * Permission page of the rewards program for page types other than the birthday request: progress
 * image, headline, message and footer, with the two actions.
 */
public class AddOnsInjectorFactory extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "permissionResponse";
    private PermissionResponse response;

    public static AddOnsInjectorFactory create(PermissionResponse response) {
        AddOnsInjectorFactory fragment = new AddOnsInjectorFactory();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public String getPageType() {
        // Reads the response loaded in loadFragmentArguments, so that call must have run first.
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        PermissionRequestorViewModel requestor = response.getRequestor();
        // The has-checks give null for absent image and message, and fall back to the plain title
        // when no headline is set; the description slot is always given null.
        bindImage(root, requestor.hasProgressImage() ? requestor.getProgressImage() : null);
        bindText(root, R.id.rewardPageTitle, requestor.hasHeadline() ? requestor.getHeadline() : requestor.getTitle());
        bindText(root, R.id.rewardPageMessage, requestor.hasMessage() ? requestor.getMessage() : null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, requestor.getFooter());
        bindButton(root, R.id.rewardPagePrimaryButton, requestor.getPrimaryAction());
        bindButton(root, R.id.rewardPageSecondaryButton, requestor.getSecondaryAction());
    }
}
