/*
 * Shows a page for the Action carried as the response event's extra info, using a new
 * DefaultFragment, or a LibrariesFragment for viewCredits. The presentation style decides how the
 * page is committed. push replaces the container's fragment and records a back stack entry named
 * with the page type. root clears the back stack and then adds the fragment. Any other style, or a
 * missing action, commits nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;

public class ShowActionPageCommand extends BaseCommand {

    private static final String TAG = ShowActionPageCommand.class.getSimpleName();

    /**
     * Set on each showPage call from the event's extra info, which must be an Action or null or
     * the cast throws.
     */
    private Action action;

    private final ResponseHandlingEvent responseEvent;

    public ShowActionPageCommand(ResponseHandlingEvent responseEvent) {
        this.responseEvent = responseEvent;
    }

    @Override
    public void execute(Object param) {
        BaseActivity baseActivity = (BaseActivity) param;
        showPage(baseActivity);
    }

    public void showPage(BaseActivity activity) {
        BaseFragment mFragment = DefaultFragment.newInstance();
        action = (Action) responseEvent.getExtraInfo();
        // These defaults keep both style checks false when the event carries no action, so the
        // transaction begun below is never committed.
        String pageType = "";
        String presentationStyle = "";
        if (action != null) {
            pageType = action.getPageType();
            presentationStyle = action.getPresentationStyle();
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager()
                .beginTransaction();
        // The same fade pair serves enter/exit and pop enter/pop exit.
        transaction.setCustomAnimations(AppResources.Anim.fade_in, AppResources.Anim.fade_out,
                AppResources.Anim.fade_in, AppResources.Anim.fade_out);
        // The action may supply a null page type, so the check guards against it.
        if (pageType != null && pageType.equalsIgnoreCase("viewCredits")) {
            mFragment = LibrariesFragment.newInstance();
        }
        // Calling equals on the literal keeps a null presentation style from throwing.
        if ("push".equals(presentationStyle)) {
            // The page type is both the back stack entry name and the fragment tag.
            // HandleResponseCommand relies on this when it finds the fragment by page type and
            // pops back to it.
            transaction.addToBackStack(pageType);
            transaction.replace(activity.getFragmentContainerResID(), mFragment, pageType).commit();
        } else if ("root".equals(presentationStyle)) {
            activity.clearBackStack();
            transaction.addToBackStack(pageType);
            // root uses add rather than replace, with the same name and tag convention as push.
            transaction.add(activity.getFragmentContainerResID(), mFragment, pageType).commit();
        } else if ("push".equals(presentationStyle)) {
            transaction.addToBackStack(action.getPageType());
            transaction.replace(activity.getFragmentContainerResID(), mFragment, pageType).commit();
        }
    }

}
