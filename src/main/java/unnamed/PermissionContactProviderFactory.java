/*
 * Guards contact picking behind READ_CONTACTS. With the permission it defers to the parent's
 * provider; without it, it requests the permission and returns null.
 */
package unnamed;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.commonviews.models.Contact;
import com.cybemex.mobilefirst.commonviews.models.ContactProvider;
import com.cybemex.mobilefirst.commonviews.models.ContactProviderFactory;
import com.cybemex.mobilefirst.core.models.Callback;

public class PermissionContactProviderFactory extends ContactProviderFactory{


    @Override
    public <T extends Fragment & Callback<Contact>> ContactProvider pickContact(T fgt) {
        // The fragment's activity must be an AppCompatActivity, or the cast throws.
        if (PermissionUtils.arePermissionsGranted((AppCompatActivity) fgt.getActivity(), new String[]{Manifest.permission.READ_CONTACTS})) {
            return super.getContactProvider(fgt);
        } else {
            PermissionUtils.requestPermissions((AppCompatActivity) fgt.getActivity(),
                    new String[]{Manifest.permission.READ_CONTACTS},
                    20);
            // The caller receives null and must try again after the permission result for request
            // code 20 arrives.
            return null;
        }
    }

}
