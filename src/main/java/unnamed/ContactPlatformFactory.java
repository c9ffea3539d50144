/*
 * PlatformFactory variant whose contact provider factory checks the contacts permission before
 * picking a contact.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.models.ContactProviderFactory;
import com.cybemex.mobilefirst.commonviews.models.PlatformFactory;

public class ContactPlatformFactory extends PlatformFactory {
    @Override
    public ContactProviderFactory buildContactProviderFactory() {
        return new PermissionContactProviderFactory();
    }
}
