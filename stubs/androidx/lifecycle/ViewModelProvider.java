// Stand-in for androidx.lifecycle.ViewModelProvider (AndroidX Lifecycle ViewModel): only the members this app calls.
package androidx.lifecycle;

/** Gives the ViewModel of a class from a store, making it with the factory the first time. */
public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    /** Makes ViewModels. */
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    /** Makes a ViewModel with its public no-argument constructor. */
    public static class NewInstanceFactory implements Factory {
        private static NewInstanceFactory instance;

        public static NewInstanceFactory getInstance() {
            if (instance == null) {
                instance = new NewInstanceFactory();
            }
            return instance;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this(owner.getViewModelStore(), factory);
    }

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore(), owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : NewInstanceFactory.getInstance());
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        T created = factory.create(modelClass);
        store.put(key, created);
        return created;
    }
}
