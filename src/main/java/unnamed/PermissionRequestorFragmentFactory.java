/*
 * A fragment that create builds around a PermissionResponse, which travels in its arguments and is
 * read back by loadFragmentArguments. initFragment fills the reward page's image, texts and two
 * buttons from the response's requestor. onButtonAction catches the primary action while the
 * calendar is not readable and asks for permission instead. onRequestPermissionsResult then runs
 * that same primary action when the request is granted.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.PermissionRequestorViewModel;
import com.cybemex.mobilefirst.loyalty.models.PermissionResponse;

/**
 * Birthday permission request: the page explains why the calendar permission is wanted. The
 * primary button asks the system for the permission (with the request code of the view model) and
 * sends the primary action once it is granted; the secondary button sends its action.
 */
public class PermissionRequestorFragmentFactory extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "permissionResponse";
    private PermissionResponse response;

    public static PermissionRequestorFragmentFactory create(PermissionResponse response) {
        PermissionRequestorFragmentFactory fragment = new PermissionRequestorFragmentFactory();
        Bundle args = new Bundle();
        // Keeping the response in the arguments lets a recreated fragment load it again. A
        // fragment made without create has a null response, and getPageType and initFragment then
        // throw.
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
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        PermissionRequestorViewModel requestor = response.getRequestor();
        bindImage(root, requestor.hasProgressImage() ? requestor.getProgressImage() : null);
        // The headline is shown when present, and the title otherwise. The description is always
        // bound with null.
        bindText(root, R.id.rewardPageTitle, requestor.hasHeadline() ? requestor.getHeadline() : requestor.getTitle());
        bindText(root, R.id.rewardPageMessage, requestor.hasMessage() ? requestor.getMessage() : null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, requestor.getFooter());
        bindButton(root, R.id.rewardPagePrimaryButton, requestor.getPrimaryAction());
        bindButton(root, R.id.rewardPageSecondaryButton, requestor.getSecondaryAction());
    }

    @Override
    protected void onButtonAction(Action action) {
        PermissionRequestorViewModel requestor = response.getRequestor();
        // The primary action is matched by reference, so only the requestor's own action object
        // matches. Only READ_CALENDAR is checked, so once it is granted the primary button goes
        // straight to the base handling.
        if (action == requestor.getPrimaryAction()
                && getContext().checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                    requestor.getPermissionRequestCode());
        } else {
            super.onButtonAction(action);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base fragment still gets every result before the request-code check below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequestorViewModel requestor = response.getRequestor();
        // Only the first result, for READ_CALENDAR, decides. An empty results array, or another
        // request code, runs nothing.
        if (requestCode == requestor.getPermissionRequestCode() && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            executeAction(requestor.getPrimaryAction());
        }
    }
}
