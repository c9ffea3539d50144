/*
 * Dagger members injector for PickerCommand: injectFields runs the ActivityCommand supertype
 * injector, then sets presenter and eventBus from their providers, and create wires the three
 * dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterCommandInjector implements MembersInjector
{
    private final MembersInjector<ActivityCommand> supertypeInjector;
    private final Provider<AtomicBasePresenter> presenterProvider;
    private final Provider<EventBus2> eventBusProvider;
    
    @Override
    public void injectMembers(final Object o) {
        // The raw Object is cast to PickerCommand; any other type throws ClassCastException.
        this.injectFields((PickerCommand)o);
    }
    
    public PresenterCommandInjector(final MembersInjector<ActivityCommand> supertypeInjector, final Provider<AtomicBasePresenter> presenterProvider, final Provider<EventBus2> eventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
    }
    
    public void injectFields(final PickerCommand pickerCommand) {
        if (pickerCommand == null) {
            // A null target fails fast before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before the subclass fields.
        this.supertypeInjector.injectMembers(pickerCommand);
        // Each provider is queried per injection; sharing depends on its binding scope.
        pickerCommand.presenter = this.presenterProvider.get();
        pickerCommand.eventBus = this.eventBusProvider.get();
    }
    
    public static MembersInjector<PickerCommand> create(final MembersInjector<ActivityCommand> membersInjector, final Provider<AtomicBasePresenter> provider, final Provider<EventBus2> provider2) {
        return new PresenterCommandInjector(membersInjector, provider, provider2);
    }
}
