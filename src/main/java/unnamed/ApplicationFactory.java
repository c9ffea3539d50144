/*
 * Supplies an AssetReader built from the application that the injected provider returns. Each
 * get() call makes a new reader, checked to be non-null.
 */
package unnamed;

import android.app.Application;

public final class ApplicationFactory implements Factory2 {
    public final Provider2<Application> applicationProvider;

    public ApplicationFactory(Provider2<Application> provider2) {
        this.applicationProvider = provider2;
    }

    public static ApplicationFactory create(Provider2<Application> provider2) {
        return new ApplicationFactory(provider2);
    }

    /**
     * The reader comes from ComponentFactory2 and must not be null.
     * Preconditions2.checkNotNullProvided guards that result.
     */
    public static AssetReader provideAssetReader(Application application) {
        return Preconditions2.checkNotNullProvided(ComponentFactory2.createAssetReader(application));
    }

    public AssetReader provideValue() {
        return provideAssetReader(this.applicationProvider.get());
    }

    @Override
    public Object get() {
        return provideValue();
    }
}
