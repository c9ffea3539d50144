/*
 * Sends a server response, held in the ResponseHandlingEvent given at construction, to the right
 * fragment of a BaseActivity. handleResponse returns on a null response. Chat, search and support
 * page types are posted on the event bus and end there, while payment page types first pop stale
 * payment pages off the back stack. Next it looks up a fragment tagged with the response's page
 * type, feeds it the response and pops back to it. When no fragment is found, it may update a
 * visible one in place; otherwise it defers to DefaultResponseCommand and posts a sticky
 * ShowHeadConfig.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.events.MobileFirstExceptionEvent;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;

import java.util.HashMap;
import java.util.Map;

public class HandleResponseCommand extends BaseCommand {

    private static String TAG = HandleResponseCommand.class.getSimpleName();

    private final ResponseHandlingEvent responseEvent;

    private final EventBus2 eventBus;

    private final LogHandler log;

    public HandleResponseCommand(ResponseHandlingEvent responseEvent, EventBus2 eventBus, LogHandler log) {
        this.responseEvent = responseEvent;
        this.eventBus = eventBus;
        this.log = log;
    }

    @Override
    public void execute(Object param) {
        BaseActivity baseActivity = (BaseActivity) param;
        handleResponse(baseActivity);
    }


    public void handleResponse(BaseActivity activity) {
            BaseResponse baseResponse = responseEvent.getBaseResponse();
            BaseFragment currentFragment = null;
            FragmentManager fm = activity.getSupportFragmentManager();
            // A missing response ends handling before the drawer or back stack is touched.
            if (null == baseResponse) {
                return;
            }
            // The drawer selection is refreshed even for page types that return early below.
            activity.refreshDrawerSelection(baseResponse.getParentPage());
            if (baseResponse.getPageType() != null) {
                // chatPassword, chatHistory and search match ignoring case; each is posted as
                // ChatRequestData and handling stops, so the back stack lookup further down never
                // runs for them.
                if (responseEvent.getBaseResponse().getPageType()
                        .equalsIgnoreCase("chatPassword")
                        || responseEvent.getBaseResponse()
                        .getPageType()
                        .equalsIgnoreCase("chatHistory")
                        || responseEvent.getBaseResponse()
                        .getPageType()
                        .equalsIgnoreCase("search")) {
                    Map paramsMap = new HashMap();
                    paramsMap.put("SupportResponse",
                            responseEvent.getBaseResponse());
                    // When one of these sign-in fragments is current, one back stack entry is
                    // popped. popBackStack only queues the pop, so it may finish after the post
                    // below.
                    if (activity.getCurrentFragment() instanceof SecureSigninFragment
                            || activity.getCurrentFragment() instanceof SecureSignInFragment
                            || activity.getCurrentFragment() instanceof TouchIDConfirmationFragment
                            || activity.getCurrentFragment() instanceof OAuthSignInWebFragment){
                        activity.getSupportFragmentManager().popBackStack();
                    }
                    eventBus.post(new ChatRequestData(
                            baseResponse));
                    return;
                } else if (responseEvent.getBaseResponse().getPageType()
                        .equalsIgnoreCase("getSupport")) {
                    // The response is cast to MFSupportModel, so a getSupport response of any
                    // other class throws ClassCastException here.
                    eventBus.post((MFSupportModel) baseResponse);
                    return;
                } else if (baseResponse.getPageType()
                        .equalsIgnoreCase("payBill")) {
                    // The event's fragment takes over here: the response is relabelled with that
                    // fragment's page type, so the tag lookup and the pop further down use that
                    // type instead of payBill. The fragment also stays the fallback
                    // backToFragment.
                    currentFragment = (BaseFragment) responseEvent.getFragment();
                    if(currentFragment!=null) {
                        baseResponse.setPageType(currentFragment.getPageType());
                        // Pops the fragment tagged PayBillWithoutPaymentMethodsFragment,
                        // inclusively, but only when the fragment's page type equals
                        // PayBillWithPaymentMethodsFragment ignoring case.
                        popMatchingFragment(fm, currentFragment.getPageType(), "PayBillWithPaymentMethodsFragment",  "PayBillWithoutPaymentMethodsFragment");
                    }
                } else if (baseResponse.getPageType()
                        .equalsIgnoreCase("setupAutopayPage")) {
                    currentFragment = (BaseFragment) responseEvent.getFragment();
                    if(currentFragment!=null) {
                        baseResponse.setPageType(currentFragment.getPageType());
                        // Same relabel-and-pop step for autopay: the fragment tagged
                        // SetupAutoPayWithoutPaymentFragment is popped when the page type equals
                        // SetupAutoPayWithPaymentMethodsFragment.
                        popMatchingFragment(fm, currentFragment.getPageType(),"SetupAutoPayWithPaymentMethodsFragment","SetupAutoPayWithoutPaymentFragment");

                    }
                } else {
                    // managePmts drops the add payment method page, and addPaymentMethodPage and
                    // billSettings drop the manage payments page. Other page types pop nothing
                    // here.
                    if(baseResponse.getPageType().equalsIgnoreCase("managePmts")){
                        popAddPaymentMethodPage(fm);
                    } else if(baseResponse.getPageType().equalsIgnoreCase("addPaymentMethodPage")){
                        popManagePaymentsPage(fm);
                    } else if(baseResponse.getPageType().equalsIgnoreCase("billSettings")){
                        popManagePaymentsPage(fm);
                    }
                }
            }
            // paymentPR empties the back stack and is excluded from the lookup below.
            // currentFragment was never set for it, so backToFragment stays null and the default
            // handling runs.
            if ((baseResponse != null) && baseResponse.getPageType() != null &&
                    baseResponse.getPageType().equalsIgnoreCase("paymentPR")) {
                popToRoot(fm);
            }
            // The fragment taken from the event stays the candidate unless a back stack lookup replaces it
            Fragment backToFragment = currentFragment;
            // The lookup runs only when popping back is allowed, and it uses the page type as the
            // fragment tag. A billSettings response finds the fragment added under tag
            // billSettings. Otherwise backToFragment keeps the event's fragment, which is set only
            // for payBill and setupAutopayPage, or null.
            if((baseResponse!=null)&&(null!=responseEvent)&&(!responseEvent.isDisallowPopBack())&&null!=baseResponse.getPageType()
                    &&!baseResponse.getPageType().equalsIgnoreCase("paymentPR")) {
                if(null!=baseResponse.getPageType()&&baseResponse.getPageType().equalsIgnoreCase("chatPassword")){
                    backToFragment =  fm.findFragmentByTag("search");
                } else {
                    backToFragment = fm
                            .findFragmentByTag(baseResponse.getPageType());
                }

            }
            if (backToFragment != null) {
                log.d(TAG,"IsFragment Aready loaded>>>>>>>Yes :::" + backToFragment);
                // Only the page model is null-checked: setTabAndNavModel receives the model's tab
                // and nav model even when that is null, while the search field model is set only
                // when present.
                if(backToFragment instanceof BaseFragment &&null!=responseEvent.getBaseResponse()
                        &&null!=responseEvent.getBaseResponse().getPageModel()){
                    ((BaseFragment)backToFragment).setTabAndNavModel((baseResponse.getPageModel().getTabAndNavModel()));
                    if (null != baseResponse.getPageModel().getSearchFieldModel()) {
                        ((BaseFragment) backToFragment).setSearchFieldModel((baseResponse.getPageModel().getSearchFieldModel()));
                    }
                    // An exception from the fragment's update is posted sticky and shown as a
                    // dialog instead of propagating. The pop below still runs.
                    try {
                        ((BaseFragment) backToFragment).onLatestResponse(baseResponse);
                    } catch (Exception e) {
                        eventBus.postSticky(new MobileFirstExceptionEvent(e));
                        ((BaseFragment) backToFragment).createExceptionDialog((e));
                    }
                }
                // Flag 0 pops entries down to the newest one named with the page type and keeps
                // that entry on top.
                fm.popBackStackImmediate(baseResponse.getPageType(),
                        0);
            } else {
                // Only when popping back is disallowed is a visible fragment with this tag updated
                // in place. If that succeeds, DefaultResponseCommand and the ShowHeadConfig post
                // are skipped.
                if ((null!=responseEvent)&&(responseEvent.isDisallowPopBack()) &&  tryUpdateVisibleFragment(baseResponse, fm)) {
                    return;
                }
                // All remaining cases go to a DefaultResponseCommand built from the same event,
                // response and fragment manager.
                new DefaultResponseCommand(responseEvent, baseResponse, fm, log)
                        .handleResponse(activity);
                if(responseEvent.getBaseResponse() != null){
                    eventBus.postSticky(
                            new ShowHeadConfig(true, responseEvent.getBaseResponse()
                                    .getPageType()));
                }
            }

    }


    /**
     * Does nothing when the back stack is empty. Flag 1 pops entry 0 inclusively, emptying the stack,
     * and executePendingTransactions finishes the pops before later lookups.
     */
    private void popToRoot(FragmentManager fm){
        if (fm.getBackStackEntryCount() == 0) {
            return;
        }
        FragmentManager.BackStackEntry entry= fm.getBackStackEntryAt(0);
        fm.popBackStack(entry.getId(), 1);
        fm.executePendingTransactions();
    }

    /**
     * Forwards its arguments unchanged and in the same order to popFragmentIfMatches.
     */
    private void popMatchingFragment(FragmentManager fm, String pageType, String testValue, String tag){
        popFragmentIfMatches(fm, pageType, testValue, tag);
    }



    /**
     * Pops inclusively, using the fragment's tag as the back stack entry name, so the entry with
     * that name and every entry above it go. The names of the remaining entries are then logged.
     */
    private void popAddPaymentMethodPage(FragmentManager fm){
        Fragment fragment = fm.findFragmentByTag("addPaymentMethodPage");
        if (fragment != null) {
            fm.popBackStackImmediate(fragment.getTag(), 1);
            int mCount = fm.getBackStackEntryCount();
            for (int i = 0; i < mCount; i++) {
                MobileFirstApplication.getLogHandler().i(TAG, "Found fragments in backstack after remove : "
                        + fm.getBackStackEntryAt(i).getName());
            }
        }
    }

    /**
     * Same inclusive pop and logging as popAddPaymentMethodPage, here for the fragment tagged
     * managePmts.
     */
    private void popManagePaymentsPage(FragmentManager fm){
        Fragment fragment = fm.findFragmentByTag("managePmts");
        if (fragment != null) {
            fm.popBackStackImmediate(fragment.getTag(), 1);
            int mCount = fm.getBackStackEntryCount();
            for (int i = 0; i < mCount; i++) {
                MobileFirstApplication.getLogHandler().i(TAG, "Found fragments in backstack after remove : "
                        + fm.getBackStackEntryAt(i).getName());
            }
        }
    }


    private void popFragmentIfMatches(FragmentManager fm, String pageType, String testValue, String tag){
        // pageType must not be null; testValue is compared ignoring case, and tag is the fragment
        // that gets popped.
        if(pageType.equalsIgnoreCase(testValue)) {
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment != null) {
                fm.popBackStackImmediate(fragment.getTag(), 1);
            }
        }
    }


    /**
     * Returns true only when a fragment tagged with the page type exists and is visible. That
     * fragment gets the response, and a queued pop then returns to its entry with flag 0, which
     * keeps the entry. Unlike the path in handleResponse, an exception from onLatestResponse is
     * not caught here.
     */
    private boolean tryUpdateVisibleFragment(BaseResponse baseResponse, FragmentManager fm) {
        Fragment currentFragment = fm
                .findFragmentByTag(baseResponse.getPageType());
        if (currentFragment != null
                && currentFragment instanceof BaseFragment
                && ((BaseFragment) currentFragment).isVisible()) {
            ((BaseFragment) currentFragment).onLatestResponse(baseResponse);
            fm.popBackStack(baseResponse.getPageType(),0);
            return true;
        }
        return false;
    }
}
