/*
 * Dagger members injector for ReviewPromptCommand. injectFields first runs the ActivityCommand
 * supertype injector, then sets presenter, eventBus and sharedPreferencesUtil from their
 * providers. The static create method is the factory that wires the four dependencies together.
 */
package unnamed;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceAwareCommandInjector implements MembersInjector
{
    private final MembersInjector<ActivityCommand> supertypeInjector;
    private final Provider<AtomicBasePresenter> presenterProvider;
    private final Provider<EventBus2> eventBusProvider;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;
    
    @Override
    public void injectMembers(final Object o) {
        // The raw Object is cast to ReviewPromptCommand; any other type throws ClassCastException.
        this.injectFields((ReviewPromptCommand)o);
    }
    
    public PreferenceAwareCommandInjector(final MembersInjector<ActivityCommand> supertypeInjector, final Provider<AtomicBasePresenter> presenterProvider, final Provider<EventBus2> eventBusProvider, final Provider<AppPreferences> sharedPreferencesUtilProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    }
    
    public void injectFields(final ReviewPromptCommand reviewPromptCommand) {
        if (reviewPromptCommand == null) {
            // A null target fails fast with this message before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before the subclass fields are set.
        this.supertypeInjector.injectMembers(reviewPromptCommand);
        reviewPromptCommand.presenter = this.presenterProvider.get();
        reviewPromptCommand.eventBus = this.eventBusProvider.get();
        // Each provider is queried on every injection, so whether instances are shared depends on
        // its binding scope.
        reviewPromptCommand.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
    }
    
    public static MembersInjector<ReviewPromptCommand> create(final MembersInjector<ActivityCommand> membersInjector, final Provider<AtomicBasePresenter> provider, final Provider<EventBus2> provider2, final Provider<AppPreferences> provider3) {
        return new PreferenceAwareCommandInjector(membersInjector, provider, provider2, provider3);
    }
}
