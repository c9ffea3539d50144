/*
 * Shows the billing confirmation dialog for a server response held by the command since
 * construction. execute casts the event's base response to the billing confirmation model and
 * injects the presenter and event bus fields through the application's dependency graph. It then
 * builds the dialog from the model and shows it in a new fragment transaction of the given
 * activity.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomesetupBillingConfirmationModel;

public class BillingConfirmationCommand extends ActivityCommand
{
    private static final String TAG;
    EventBus2 eventBus;
    AtomicBasePresenter presenter;
    private ResponseHandlingEvent responseEvent;
    
    public BillingConfirmationCommand(final ResponseHandlingEvent responseEvent) {
        this.responseEvent = responseEvent;
    }
    
    @Override
    public void execute(final AppCompatActivity mainActivity) {
        // The cast throws ClassCastException if the event carries any other response type.
        final HomesetupBillingConfirmationModel baseResponse = (HomesetupBillingConfirmationModel)this.responseEvent.getBaseResponse();
        // Injection runs on every execute, so presenter and eventBus are reassigned each time the
        // command runs.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        final HomesetupConfirmationDialog instance = HomesetupConfirmationDialog.newInstance(baseResponse);
        final FragmentTransaction fragmentTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
        // The dialog is tagged with its class name; showing through a transaction adds the
        // fragment and commits that transaction.
        instance.show(fragmentTransaction, HomesetupConfirmationDialog.class.getName());
    }
    
    static {
        TAG = "ilw";
    }
}
