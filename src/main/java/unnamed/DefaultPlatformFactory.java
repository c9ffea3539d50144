/*
 * PlatformFactory variant that hands out the base ContactProviderFactory, with no permission check
 * of its own.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.models.ContactProviderFactory;
import com.cybemex.mobilefirst.commonviews.models.PlatformFactory;

public class DefaultPlatformFactory extends PlatformFactory {
    @Override
    public ContactProviderFactory buildContactProviderFactory() {
        return new ContactProviderFactory();
    }
}
