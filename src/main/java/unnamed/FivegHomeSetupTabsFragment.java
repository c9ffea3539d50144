/*
 * Hosts a multi-step home setup flow as pages in a swipeable pager, with each page built from a
 * server response. processServerResponse hands every response to a set of routers that match it by
 * type and either add or refresh a pager page through addFragmentToView or show a dialog on the
 * activity's fragment manager. Page state lives in static fields shared by every instance:
 * pageTypes gives each page's position, pageEntries maps a page type to its response and fragment
 * class name, and the inner PageAdapter builds pages from both. The adapter tracks the primary
 * page, which drives pause/resume callbacks, page-type and support-payload queries, and swipe
 * notifications, and clearAllFragments resets all shared state when the flow is left or detached.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaMessageInfoResponseModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaSetupBaseModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaSetupControlResponseModel;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupActivateReceiverModel;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupActivatedReceiverModel;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupPairLoadModel;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupPairReceiverModel;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupPairSyncSuccessModel;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupRequestPermissionModel;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSignalTestPassedModel;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSignalTestResultModel;
import com.cybemex.mobilefirst.homesetup.model.HomeSetupMapviewResponseModel;
import com.cybemex.mobilefirst.homesetup.model.PairWithPhoneReceiverModel;
import com.cybemex.mobilefirst.homesetup.model.PowerupReceiverModel;
import com.cybemex.mobilefirst.homesetup.model.TempletImageTitlePageResponseModel;
import com.cybemex.mobilefirst.homesetup.model.TempletSignalCheckListModel;
import com.cybemex.mobilefirst.homesetup.model.TopImageResponseModel;
import com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel;
import com.cybemex.mobilefirst.homesetup.model.WelcomeSplashPageResponseModel;
import com.cybemex.mobilefirst.homesetup.model.WifiExtenderResponseModel;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupTranscriptModel;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupConfirmationDialogModel;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupDialogWithTextImageModel;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupDialogWithTextModel;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomesetupBillingConfirmationModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestResultModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderEnterMacidModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderScanBarcodeModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderTopImageModel;
import com.cybemex.mobilefirst.homesetup.views.fragments.ViewPagerCustomDuration;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSetupFragment;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSplashScreen;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.PassingSignalDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.ReceiverPairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.FgSpeedTestResultFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class FivegHomeSetupTabsFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Static so that routers reaching the flow through getInstance() drive the same pager; it
     * stays null until onViewCreated runs and returns to null in clearAllFragments.
     */
    private static ViewPagerCustomDuration viewPager;
    /**
     * Outlives the view and is reused by onViewCreated, so its selectedPosition can restore the
     * last page; it is reset only in clearAllFragments.
     */
    public static PageAdapter pagerAdapter;
    /**
     * Keyed by page type; adding a type that is already present replaces its response and fragment
     * class name but keeps its position.
     */
    public static HashMap<String, PageEntry> pageEntries = new HashMap<>();
    /**
     * Filled by PageAdapter.getItem as pages are created; emptied only by clearAllFragments.
     */
    public static HashMap<Integer, BaseFragment3> fragmentsByPosition = new HashMap<>();
    /**
     * Insertion order is pager order: the index of a page type is its page position, and the size
     * is the adapter's page count.
     */
    public static List<String> pageTypes = new ArrayList<>();
    /**
     * Assigned by PageAdapter.setPrimaryItem and returned by PageAdapter.getPrimaryFragment, so it
     * is null until the pager has chosen a primary page.
     */
    private BaseFragment3 currentFragment;
    /**
     * onPageScrolled compares the first scroll offset of a drag to this value: 0.2 counts as a
     * left swipe, 0.7 as a right one.
     */
    private final float scrollThreshold = 0.5f;
    /**
     * Armed by onPageScrollStateChanged when a drag starts and cleared by the first onPageScrolled
     * that follows, so each drag sends at most one swipe callback.
     */
    private boolean pendingScrollDirection;
    public int currentPosition = 0;
    private boolean isReady = false;
    private String currentFragmentClassName = "";
    private boolean isDragging;
    /**
     * Lazily created by getInstance and set back to null by clearAllFragments, so the next
     * getInstance after leaving the flow makes a new object.
     */
    private static FivegHomeSetupTabsFragment instance = null;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * fragment; it runs the delayed scroll in onViewCreated.
     */
    private Handler handler=new Handler();

    /**
     * Holds the class name of the fragment last given a left-swipe callback; read and updated only
     * by isDifferentFragment.
     */
    private String lastFragmentClassName="";
    @Override
    public int getLayout() {
        return R.layout.homesetup_fragment_sample;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }
    /**
     * Delegates to the primary pager page, returning null when there is no adapter or no primary
     * page yet.
     */
    @Override
    public String getPageType() {
        FileLogger.debug("5GHome","SlidingTabsBasicFragment getPageType called");
        BaseFragment3 fragment =null;
        if(pagerAdapter!=null){
            fragment= (BaseFragment3) pagerAdapter.getPrimaryFragment();
            if(fragment!=null){
                FileLogger.debug("5GHome","getPageType Fragment Name  "+fragment.getClass().getName());
                FileLogger.debug("5GHome","getPageType > "+fragment.getPageType());
                return fragment.getPageType();
            }
        }else{
            FileLogger.debug("5GHome","getPageType adapter is null");
        }
        return null;
    }

    /**
     * Uses the primary page's payload only when it is non-null; otherwise, or with no adapter or
     * page, it falls back to the base fragment's payload.
     */
    @Override
    public HashMap<String, String> getSupportPayload() {
        FileLogger.debug("5GHome","getSupportPayload called");
        BaseFragment3 fragment=null;
        if(pagerAdapter!=null){
            fragment= (BaseFragment3) pagerAdapter.getPrimaryFragment();
            if(fragment!=null&&fragment.getPageSupportPayload()!=null){
                FileLogger.debug("5GHome","getSupportPayload > "+fragment.getClass().getName());
                FileLogger.debug("5GHome","getSupportPayload > size "+fragment.getPageSupportPayload().size());
                return fragment.getPageSupportPayload();
            }
        }else{
            FileLogger.debug("5GHome","getSupportPayload adapter is null");
        }
        return super.getSupportPayload();
    }

    /**
     * The routers call addFragmentToView through this object, and that method works mostly on
     * static fields, so it reaches the live pager whichever instance is returned.
     */
    public static FivegHomeSetupTabsFragment getInstance() {
        if(instance==null)
            instance= new FivegHomeSetupTabsFragment();
        return instance;
    }

    /**
     * Returns the stored instance only when its activity's fragment manager holds a visible
     * fragment of this class; if the instance has no activity, the NullPointerException is caught,
     * logged, and null is returned.
     */
    public static FivegHomeSetupTabsFragment isInstanceAvailable(){
        try {
            if (instance != null) {
                final List<Fragment> fragments= instance.getActivity().getSupportFragmentManager().getFragments();
                if(fragments!=null){
                    for (Fragment fragment : fragments) {
                        if (fragment != null && fragment.isVisible() && fragment instanceof FivegHomeSetupTabsFragment)
                            return instance;
                    }
                }
            }
        }catch (NullPointerException e){
            FileLogger.error("BASE_FRAGMENT","isInstanceAvailable: ");
        }
        return null;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Clears the shared static page state before detaching, so a later visit to the flow
        // starts with an empty pager.
        clearAllFragments();
        super.onDetach();
    }

    /**
     * Returns the stored response for a page type, or null when the type was never added or after
     * clearAllFragments.
     */
    public static BaseResponse getResponse(String pageType) {
        BaseResponse response = null;
        if (pageEntries.containsKey(pageType))
            response = pageEntries.get(pageType).response;
        return response;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager = (ViewPagerCustomDuration) view.findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(this);
        // Keeps two pages on each side of the current one alive, so nearby pages are not rebuilt
        // on every swipe.
        viewPager.setOffscreenPageLimit(2);
        // Stops the pager from saving and restoring itself with its parent's state; pages are
        // rebuilt from the static lists instead.
        viewPager.setSaveFromParentEnabled(false);
        // Only logs; returning false leaves the touch to the pager, so swiping still works.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FileLogger.debug("5GHome","SlidingTabsBasicFragmentonTouch called"+getCurrentFragmentClassName());

                return false;
            }
        });
        if (viewPager != null) {
            if(pagerAdapter==null){
                FivegHomeSetupTabsFragment.pagerAdapter = new PageAdapter(
                        getChildFragmentManager(),
                        false);
            }
            if (viewPager.getAdapter()==null) {
                viewPager.setAdapter(pagerAdapter);
            }
            // On a recreated view with an adapter that already had a primary page, jumps back to
            // the last selected page after 500 ms. Example: with 4 pages and selectedPosition 3, 3
            // <= 3 holds and the pager scrolls to 3; a position beyond the count is skipped.
            if(pagerAdapter!=null&&pagerAdapter.getPrimaryFragment()!=null&&pagerAdapter.selectedPosition<=pagerAdapter.getCount()-1){
                final int position= pagerAdapter.selectedPosition;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FileLogger.debug("5GHome","smooth scroll to last position");
                        viewPager.setCurrentItem(position, true);
                    }
                },500);

            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger.debug("5GHome","SlidingTabsBasicFragmentsetUserVisibleHint "+isVisibleToUser);

    }

    /**
     * Records the page for a response and moves the pager to it. Example: with pages [a, b],
     * adding c appends it and scrolls to index 2, while adding a again replaces a's response and
     * scrolls back to index 0. With no view yet, the entry is only recorded.
     */
    public void addFragmentToView(String fragmentName, BaseResponse response, String pageType) {
        FileLogger.debug("5GHome","addFragmentToView called "+fragmentName+"  "+pageType);
        boolean isNewFragmentAdded=false;
        // With a null or empty page type nothing is recorded, and the pager later just moves one
        // page forward.
        if (!TextUtils.isEmpty(pageType)) {
            // the activated page reuses the activate page's slot
            if(pageType.equalsIgnoreCase("fivegHomeSetupReceiverActivated")){
                pageType="fivegHomeSetupActivateReceiver";
            }
            // Put happens before the pager refresh, so getItem sees the new response when the page
            // is recreated.
            pageEntries.put(pageType, new PageEntry(response, fragmentName, pageType));
            if (!pageTypes.contains(pageType)) {
                pageTypes.add(pageType);
                FileLogger.debug("5GHome","addFragmentToView added new fragment  "+pageType);
                isNewFragmentAdded=true;
            }
        }
        if (viewPager != null) {
            if(pagerAdapter==null){
                FivegHomeSetupTabsFragment.pagerAdapter = new PageAdapter(getChildFragmentManager(), false);
            }
            if(viewPager.getAdapter()==null){
                viewPager.setAdapter(pagerAdapter);
            }else{
                // Together with getItemPosition returning POSITION_NONE, this rebuilds the pages,
                // so a replaced response for an existing type is shown.
                pagerAdapter.notifyDataSetChanged();
            }
            viewPager.invalidate();
            // When the first page has just been added, the selection handler is called directly so
            // the header state for page 0 is applied.
            if(pageTypes.size()==1){
                onPageSelected(0);
            }
            if (isNewFragmentAdded){
                viewPager.setCurrentItem(pageTypes.size()-1, true);
            }
            else {
                if(pageTypes.contains(pageType)){
                    int index = pageTypes.indexOf(pageType);
                    viewPager.setCurrentItem(index, true);
                }else {
                    // Reached only when pageType was empty, since any non-empty type was added to
                    // pageTypes above.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1,true);
                }
            }

        }
    }

    /**
     * Returns an empty string when there is no adapter or no primary page yet; the name comes from
     * the fragment held in currentFragment.
     */
    public String getCurrentFragmentClassName() {
        String fragmentClassName="";
        BaseFragment3 baseFragment3=null;
        if(pagerAdapter!=null){
            baseFragment3= (BaseFragment3) pagerAdapter.getPrimaryFragment();
            if(currentFragment!=null){
                fragmentClassName= currentFragment.getClass().getName();
            }
        }
        return fragmentClassName;
    }

    /**
     * Acts only on the first scroll callback after a drag starts. A left swipe is sent only when
     * the primary fragment's class differs from the one last sent a left swipe; a right swipe is
     * always sent to a non-null primary fragment.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pendingScrollDirection) {
            BaseFragment3 fragment = (BaseFragment3) pagerAdapter.getPrimaryFragment();
            if (scrollThreshold > positionOffset) {
                FileLogger.debug("5GHome","going left ");
                if(fragment!=null&&isDifferentFragment(fragment.getClass().getName()))
                    fragment.onSwipeLeft();
            } else {
                FileLogger.debug("5GHome","going right");
                if(fragment!=null)
                fragment.onSwipeRight();
            }
            pendingScrollDirection = false;
        }
    }

    /**
     * Has a side effect: a true result also stores the name, so two left swipes in a row from the
     * same fragment class notify only once. The comparison ignores case.
     */
    private boolean isDifferentFragment(String fragmentClassName){
        boolean isDiff=false;
            if(!lastFragmentClassName.equalsIgnoreCase(fragmentClassName)){
                isDiff=true;
                lastFragmentClassName=fragmentClassName;
            }
        return isDiff;
    }

    /**
     * Maps the position to its page type through pageTypes and pageEntries; the welcome page hides
     * the activity's navigation features and any other page shows them. The activity must
     * implement HeaderSetter for the cast to succeed.
     */
    @Override
    public void onPageSelected(int position) {
        FileLogger.debug("5GHome","onPageSelected "+position);
        if(pageTypes!=null){
            String pageType=pageEntries.get(pageTypes.get(position)).pageType;
            if("welcome5GHomeSetup".equalsIgnoreCase(pageType)){
                    if((HeaderSetter)getActivity()!=null)
                    ((HeaderSetter)getActivity()).hideNavigationFeaturesWrapper(true);
            }else{
                if((HeaderSetter)getActivity()!=null)
                    ((HeaderSetter)getActivity()).hideNavigationFeaturesWrapper(false);
            }
        }

        currentPosition = position;
    }

    /**
     * Steps back one page while not on the first; on the first page it leaves the flow only if the
     * fragment manager has back-stack entries, otherwise nothing happens.
     */
    @Override
    public void onBackPressed() {
        FileLogger.debug("5GHome","Back pressed");
        if (viewPager != null && viewPager.getCurrentItem() != 0) {
            FileLogger.debug("5GHome","Back pressed getCurrentItem != 0");
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }else{
            FileLogger.debug("5GHome","Back pressed getCurrentItem == 0" );
            if(getFragmentManager().getBackStackEntryCount()>0){
                if(getActivity()!=null) {
                    ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null,false);
                    ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
                }
                // Pops this fragment first, then clears the shared page state, so the next visit
                // starts empty.
                getFragmentManager().popBackStackImmediate();
                clearAllFragments();
            }
        }
    }

    /**
     * Returns whether the given page type is already in the pager.
     */
    public boolean containsPageType(String pageType) {
        boolean isPageTypeExists = false;
        List<String> keys = FivegHomeSetupTabsFragment.pageTypes;
        if (keys != null && keys.size() > 0) {
            for (int i = 0; i < keys.size(); i++) {
                if (keys.get(i).equalsIgnoreCase(pageType)) {
                    isPageTypeExists = true;
                    break;
                }
            }
        }
        return isPageTypeExists;
    }

    /**
     * Resets every shared static, including the adapter and singleton instance, and removes
     * pending handler posts so the delayed scroll from onViewCreated cannot run after viewPager is
     * set to null.
     */
    private void clearAllFragments(){
        FileLogger.debug("5GHome","clearAllFragment called ");
        if(pageEntries!=null){
            pageEntries.clear();
        }
        if(pageTypes!=null)
            pageTypes.clear();
        if(fragmentsByPosition!=null)
            fragmentsByPosition.clear();
        handler.removeCallbacksAndMessages(null);
        viewPager=null;
        pagerAdapter=null;
        instance=null;
    }
    /**
     * Only the first DRAGGING state after a non-dragging one arms a swipe callback; settling,
     * idle, or a repeated DRAGGING state resets isDragging.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if(!isDragging&& state == ViewPager.SCROLL_STATE_DRAGGING) {
            isDragging = true;
            pendingScrollDirection = true;
        } else {
            isDragging = false;
        }
    }

    /**
     * Runs every router in turn; each checks the response type against its own list, and a
     * response that no router knows is ignored.
     */
    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        FileLogger.debug("5GHome","######### inside processServerResponse SlidingTabsBasicFragment");
        routeWelcomeResponse(baseResponse);
        routePairingResponse(baseResponse);
        routeDialogResponse(baseResponse);
        routeExtenderResponse(baseResponse);
        routeAlexaResponse(baseResponse);
    }

    /**
     * The first matching branch wins, so the check order decides the fragment when a response is
     * an instance of more than one of these model types.
     */
    private void routeAlexaResponse(BaseResponse baseResponse) {
        if (baseResponse instanceof AlexaSetupControlResponseModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(AlexaSetupControlFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof AlexaSetupBaseModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(AlexaSetupFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof AlexaMessageInfoResponseModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(AlexaMessageInfoFragment.class.getName(), baseResponse, baseResponse.getPageType());
        }
    }

    /**
     * Some pairing responses become pager pages and others open dialogs; both the activate and
     * activated models use the same activation-status fragment, and the page-type remap in
     * addFragmentToView lets the activated response replace the activate page in place.
     */
    private void routePairingResponse(BaseResponse baseResponse) {
        if (baseResponse instanceof PairWithPhoneReceiverModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(PairReceiverFragment.class.getName(), baseResponse,baseResponse.getPageType());
        } else if (baseResponse instanceof FivegHomeSetupPairLoadModel) {
            // Each dialog gets a new transaction from the activity's fragment manager and a fixed
            // tag; this needs the fragment to be attached to an activity.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ReceiverPairingLoadingDialog commonDialog = ReceiverPairingLoadingDialog.newInstance(baseResponse);
            commonDialog.show(ft, "ReceiverPairingLoadingDialog");
        } else if (baseResponse instanceof FivegHomeSetupPairSyncSuccessModel) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ReceiverPairingSuccessDialog commonDialog = ReceiverPairingSuccessDialog.newInstance(baseResponse);
            commonDialog.show(ft, "ReceiverPairingSuccessDialog");
        } else if (baseResponse instanceof FivegHomeSetupActivateReceiverModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(ReceiverActivationStatusFragment.class.getName(), baseResponse,  baseResponse.getPageType());
        } else if (baseResponse instanceof FivegHomeSetupActivatedReceiverModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(ReceiverActivationStatusFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof TempletSignalCheckListModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(SignalTestCheckListFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof FivegHomeSetupSignalTestResultModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(SignalTestFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof FivegHomeSetupSignalTestPassedModel) {
            FileLogger.debug("5GHome","PassingSignalDialog called");
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            PassingSignalDialog commonDialog = PassingSignalDialog.newInstance(baseResponse);
            commonDialog.show(ft, "PassingSignalDialog");
        } else if (baseResponse instanceof FivegHomeSetupPairReceiverModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(PairReceiverFragment.class.getName(), baseResponse, baseResponse.getPageType());
        }
    }

    /**
     * Routes the welcome, splash, power-up, map and top-image responses to their pager pages; only
     * the first matching type is used.
     */
    private void routeWelcomeResponse(BaseResponse baseResponse) {
        if (baseResponse instanceof WelcomePageResponseModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(WelcomeSetupFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof TopImageResponseModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(TopImageFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof PowerupReceiverModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(PowerupReceiverFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof HomeSetupMapviewResponseModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(HomeSetupMapFragment.class.getName(), baseResponse, baseResponse.getPageType());
        }else if(baseResponse instanceof WelcomeSplashPageResponseModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(WelcomeSplashScreen.class.getName(), baseResponse, baseResponse.getPageType());
        }
    }

    /**
     * Routes extender and speed-test responses to pager pages; a response that matches none of
     * these types falls through with no effect.
     */
    private void routeExtenderResponse(BaseResponse baseResponse) {
        if (baseResponse instanceof FivegHomeSetupExtenderTopImageModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(HomesetupTopImageFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof FivegHomeSetupExtenderEnterMacidModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(EnterMacidFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof WifiExtenderResponseModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(WifiExtenderCredFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof FivegHomeSetupExtenderScanBarcodeModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(ExtenderScanBarcodeFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof FgSpeedTestModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(SpeedTestFragment.class.getName(), baseResponse, baseResponse.getPageType());
        } else if (baseResponse instanceof FgSpeedTestResultModel) {
            FivegHomeSetupTabsFragment.getInstance().addFragmentToView(FgSpeedTestResultFragment.class.getName(), baseResponse, baseResponse.getPageType());
        }
    }

    /**
     * The first four types are exclusive branches, but the confirmation, billing and transcript
     * checks are separate ifs, so one response could open a dialog from the chain and further
     * dialogs too.
     */
    private void routeDialogResponse(BaseResponse baseResponse) {
        if (baseResponse instanceof HomeSetupDialogWithTextModel) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            HomeSetupTitleWithTextDialog2 commonDialog = HomeSetupTitleWithTextDialog2.newInstance(baseResponse);
            commonDialog.show(ft, HomeSetupTitleWithTextDialog2.class.getName());
        } else if (baseResponse instanceof FivegHomeSetupRequestPermissionModel) {
            // The permission dialog is shown with the activity and the current primary page, so
            // this branch needs pagerAdapter to be non-null.
            RequestPermissionDialog commonDialog = RequestPermissionDialog.newInstance(baseResponse);
            commonDialog.show(getActivity(), (BaseFragment3) pagerAdapter.getPrimaryFragment());
        } else if (baseResponse instanceof HomeSetupDialogWithTextImageModel) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            HomeSetupTitleWithTextDialog3 commonDialog = HomeSetupTitleWithTextDialog3.newInstance(baseResponse);
            commonDialog.show(ft, HomeSetupTitleWithTextDialog3.class.getName());
        } else if (baseResponse instanceof TempletImageTitlePageResponseModel) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            HomeSetupTitleWithTextDialog3 commonDialog = HomeSetupTitleWithTextDialog3.newInstance(baseResponse);
            commonDialog.show(ft, HomeSetupTitleWithTextDialog3.class.getName());
        }

        if (baseResponse instanceof HomeSetupConfirmationDialogModel) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ConfirmationDialogFragment2 commonDialog = ConfirmationDialogFragment2.newInstance(baseResponse);
            commonDialog.show(ft, ConfirmationDialogFragment2.class.getName());
        }

        if (baseResponse instanceof HomesetupBillingConfirmationModel) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            HomesetupConfirmationDialog commonDialog = HomesetupConfirmationDialog.newInstance(baseResponse);
            commonDialog.show(ft, HomesetupConfirmationDialog.class.getName());
        }

        if (baseResponse instanceof FivegHomeSetupTranscriptModel) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            TranscriptDialog commonDialog = TranscriptDialog.newInstance(baseResponse);
            commonDialog.show(ft, TranscriptDialog.class.getName());
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Uses the first page's analytics data only when that page has the welcome page type,
        // casting its response to the splash model; otherwise, or when the data is missing, it
        // defers to the base fragment.
        if(!pageTypes.isEmpty()&&pageEntries.get(pageTypes.get(0))!=null&&("welcome5GHomeSetup".equalsIgnoreCase(pageEntries.get(pageTypes.get(0)).pageType))){
            WelcomeSplashPageResponseModel response = (WelcomeSplashPageResponseModel) pageEntries.get(pageTypes.get(0)).response;
            Map<String, Object> custom = new HashMap<String, Object>();
            if (response != null && response.getPageInfo() != null && response.getPageInfo().getAnalyticsData() != null) {
                // Copies the data into a new map, so callers can modify the result without
                // changing the response's own analytics map.
                custom.putAll(response.getPageInfo().getAnalyticsData());
                return custom;
            }
        }
        return super.getAdditionalInfoForAnalytics();
    }

    /**
     * Builds pager pages from the static pageTypes and pageEntries and tracks which page is
     * primary, so the active page gets resume and pause callbacks.
     */
    class PageAdapter extends sm {
        /**
         * -1 means no page has been primary yet; otherwise it is the last position sent
         * pause/resume callbacks, and onViewCreated uses it to restore the page.
         */
        int selectedPosition = -1;
        /**
         * The fragment that most recently got onBaseResume; it gets onBasePause when another page
         * becomes primary.
         */
        private BaseFragment3 lastFragment;

        PageAdapter(FragmentManager fragmentManager,
                           boolean supportTabs) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            FileLogger.debug("5GHome","Init fragment getitem  " + isReady);
            BaseFragment3 fragdgment = (BaseFragment3) instantiate(getContext(),pageEntries.get(pageTypes.get(position)).fragment);
            Bundle bundle = new Bundle();
            bundle.putString("pageType", pageTypes.get(position));
            fragdgment.setArguments(bundle);
            fragmentsByPosition.put(position, fragdgment);
            return fragdgment;
        }

        @Override
        public int getCount() {
            return pageTypes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "A";
        }

        /**
         * Returns the outer fragment's currentFragment, which setPrimaryItem sets.
         */
        public Fragment getPrimaryFragment() {
            return currentFragment;
        }

        // -2 is POSITION_NONE: pages are recreated on every data change
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        /**
         * Resumes the new primary page before pausing the previous one, then stores it as
         * lastFragment; the caller must ensure a primary fragment exists, which setPrimaryItem
         * checks.
         */
        private void handlePauseResume() {
            FileLogger.debug("5GHome","setonPauseResume");
            BaseFragment3 currentFragment = (BaseFragment3) pagerAdapter.getPrimaryFragment();
            currentFragment.onBaseResume();
            if (lastFragment != null) {
                lastFragment.onBasePause();
            }
            lastFragment = currentFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (getPrimaryFragment() != object) {
                currentFragment = (BaseFragment3) object;
            }
            if (currentFragment != null) {
                currentFragmentClassName = currentFragment.getClass().getName();
                if (selectedPosition == -1) {
                    selectedPosition = position;
                    handlePauseResume();
                } else if (selectedPosition != position || lastFragment != currentFragment) {
                    selectedPosition = position;
                    handlePauseResume();
                }
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Holds one page's response, the class name of its fragment, and its page type, which
     * onPageSelected and getAdditionalInfoForAnalytics read.
     */
    class PageEntry {
        private BaseResponse response;
        private String fragment;
        private String pageType;

        /**
         * Leaves pageType null; addFragmentToView always uses the three-argument form, so
         * onPageSelected finds a page type for every page it adds.
         */
        PageEntry(BaseResponse response, String fragment) {
            this.response = response;
            this.fragment = fragment;
        }

        PageEntry(BaseResponse response, String fragment, String pageType) {
            this(response, fragment);
            this.pageType = pageType;
        }
    }
}
