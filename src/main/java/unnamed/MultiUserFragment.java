/*
 * Shows a setup screen listing several user accounts and, when one is tapped, picks a launch path
 * from that user's platform-change response. The path can hand off to another activity in this
 * package by intent, relaunch through LaunchApplicationPresenter with an SSO token or with
 * credentials, show a tablet error screen or a restart dialog, or just perform the user's own
 * action. bindPageData builds the list and routes clicks to onUserSelected. selectedUser is the
 * shared state: a tap sets it, getRequestParams reads it to build the request body, and
 * onPrimaryButtonClicked clears it. injectFragment must run before any injected field is used.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ChangePlatformResponse;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.RememberMeAuthenticationForm;
import com.cybemex.mobilefirst.core.models.SimpleAuthenticationForm;
import com.cybemex.mobilefirst.core.models.TokenAuthenticationForm;
import com.cybemex.mobilefirst.core.net.tos.DeviceMDNHashMap;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.net.tos.UserAuthenticateTokenHash;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.TabletErrorModel;
import com.cybemex.mobilefirst.setup.models.signin.MultiUserModel;
import com.cybemex.mobilefirst.setup.models.signin.MultiUserPageModel;
import com.cybemex.mobilefirst.setup.models.signin.UserDataExtraInfoModel;
import com.cybemex.mobilefirst.setup.models.signin.UserDataModel;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MultiUserFragment extends SetupBaseFragment implements SetupBasePresenter.PresenterListener {

    /**
     * Log tag, used only when the restart dialog is shown.
     */
    private static final String TAG = "qfq";
    MultiUserAdapter userAdapter;
    LinearListView userList;
    /**
     * The user most recently tapped; null until a tap and again after a primary button click,
     * which makes getRequestParams return null.
     */
    UserDataModel selectedUser;

    @Inject
    MultiUserPresenter multiUserPresenter;

    @Inject
    LaunchApplicationPresenter launchApplicationPresenter;

    @Inject
    AppPreferencesRepository mvmPreferenceRepository;

    @Inject
    AppPreferences sharedPreferencesUtil;

    /**
     * MultiUserFragmentInjector fills this from the same provider as launchApplicationPresenter;
     * the launch paths in this class call launchApplicationPresenter.
     */
    @Inject
    protected LaunchApplicationPresenter mLaunchApplicationPresenter;

    @Override
    public SetupBasePresenter getPresenter() {
        // The base class gets the presenter through this method, so the multi-user presenter
        // drives this screen's requests.
        return getMultiUserPresenter();
    }

    /**
     * Stores the page model as a Parcelable in the fragment arguments under BUNDLE_SCREEN_INFO,
     * which Android keeps when the fragment is recreated.
     */
    public static MultiUserFragment newInstance(MultiUserModel pageModel) {

        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", pageModel);

        MultiUserFragment fragment = new MultiUserFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void injectFragment() {
        // Fills the @Inject fields from the application's dependency graph; getContext() is null
        // before the fragment is attached, so this must run after attach.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.setup_multiuser;
    }

    @Override
    protected void initViews(View vview) {
        super.initViews(vview);

        disableGlobalAnimation();

        //-- Views
        userList = vview.findViewById(R.id.userList);
    }

    @Override
    protected void updateButtonStateForAction(RoundRectButton button, Action action) {
        super.updateButtonStateForAction(button,action);
    }

    @Override
    protected void updateSecondaryButtonState(RoundRectButton button, Action action) {
        super.updateSecondaryButtonState(button,action);
        // The primary button is forced to state 2 only when a secondary action exists; with a null
        // action it keeps whatever the base class set.
        if(action!=null){
            setButtonState(primaryButton, 2);
        }
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        // Clears the selection before the base handler runs, so the request it builds gets null
        // from getRequestParams rather than a stale user's account parameters.
        selectedUser = null;
        super.onPrimaryButtonClicked(view);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(final PageData data) {

        // A null model or a null user list leaves the list with no adapter; the cast is unchecked,
        // so the data must be a MultiUserPageModel.
        if (data != null) {
            final MultiUserPageModel pageModel = (MultiUserPageModel) data;
            if (pageModel.getUserDataList() != null) {

                userAdapter = new MultiUserAdapter(getContext(), pageModel.getUserDataList());
                userList.setAdapter(userAdapter);
                // The click position indexes the same list given to the adapter, which is what
                // lets onUserSelected look the user up by position.
                userList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(LinearListView parent, View view, int position, long id) {
                        onUserSelected(position, pageModel);
                    }
                });
            }
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);

    }

    /**
     * Branches in this order: a hybrid prepay context goes to handlePrepayUser, a self-service
     * prepay context goes to launchAppWithAuth, an unsupported page type goes to an error, and any
     * other response goes to launchAppWithoutSpinner. A user with no platform-change response just
     * performs its own action.
     */
    private void onUserSelected(int position, MultiUserPageModel pageModel) {
        selectedUser = pageModel.getUserDataList().get(position);
        if (selectedUser.getChangePlatformResponse() != null) {
            // The literal is on the left of equalsIgnoreCase, so a null application context falls
            // through to the next test instead of throwing.
            if ("MVMPrepayHybrid".equalsIgnoreCase(selectedUser.getChangePlatformResponse().getApplicationContext())) {
                handlePrepayUser();
            } else if ("mfPrepaySS".equalsIgnoreCase(selectedUser.getChangePlatformResponse().getApplicationContext())) {
                launchAppWithAuth(selectedUser.getChangePlatformResponse());
            } else if (selectedUser.getChangePlatformResponse().getPageType() != null && !selectedUser.getChangePlatformResponse().getPageType().equalsIgnoreCase("launchApp") && !selectedUser.getChangePlatformResponse().getApplicationContext().equalsIgnoreCase("mobileFirstSS")) {
                // On one specific tablet package name the tablet error screen replaces the current
                // page; on any other package the restart dialog opens.
                if (getActivity().getApplicationContext().getPackageName().equalsIgnoreCase("com.cybemex.hss.myverizontabletlte")) {
                    showTabletError((BaseActivity) getActivity());
                } else {
                    displayNoNetworkDialog();
                }
            } else {
                // Reached when the page type is null, equals launchApp, or the context is the
                // self-service one; the launch starts without showing the progress spinner.
                launchAppWithoutSpinner(selectedUser.getChangePlatformResponse());
            }
        } else {
            // The platform preference is changed only when the action's message matches the
            // activity's MDN, ignoring case; a null message or null MDN skips it.
            if (selectedUser.getAction().getMessage() != null && ((BaseActivity) getActivity()).getMDN() != null && ((BaseActivity) getActivity()).getMDN().equalsIgnoreCase(selectedUser.getAction().getMessage())) {
                sharedPreferencesUtil.setPlatform("Mobile_First");
            }
            // The same message is also stored as the international-plan country code, before the
            // action runs.
            InternationalPlanState.getInstance().setCountryCode(selectedUser.getAction().getMessage());
            performAction(selectedUser.getAction());
        }

    }

    private void showTabletError(BaseActivity baseActivity) {
        // Nothing is shown if the activity is gone or closing; a transaction on a finishing
        // activity would be pointless.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
        // The error page model is built in code, not taken from a server response, with an action
        // that opens an external site.
        TabletErrorModel errorModel = new TabletErrorModel("tabletLaunchError", "Carrier Account", "push");
        errorModel.setImageUrl("icon_alert_red");
        errorModel.setTitle("Unfortunately, we do not support your account");

        OpenURLAction urlAction = new OpenURLAction("tabletNotSupported", "carrier.example", "mobileFirstSS", "push", "https://carrier.example");
        urlAction.setTitlePrefix("Please visit");
        urlAction.setTitlePostfix("");
        urlAction.setActive(true);
        urlAction.setAppUrl("MFTablet");
        errorModel.setOpenURLAction(urlAction);

        // The error fragment replaces the activity's container with fade animations; no back-stack
        // entry is added, so Back does not return to the list.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);

        SetupErrorFragment2 fragment = (SetupErrorFragment2) SetupErrorFragment2.newInstance(errorModel);
        transaction.replace(((BaseActivity) getActivity()).getFragmentContainerResID(), fragment, "tabletLaunchError").commit();
    }

    private void handlePrepayUser() {
        // Records the customer type as prepay before the handoff, since both branches finish this
        // activity.
        MvmSettings.peekInstance().putString3("cust_type", "prepay", true);
        // Extra parameters choose the hybrid launch; without them the plain launch intent is used.
        if (selectedUser.getChangePlatformResponse() != null && selectedUser.getChangePlatformResponse().getExtraParams() != null) {
            launchHybridApp((BaseActivity) getActivity(), selectedUser.getChangePlatformResponse());
        } else {
            launchMyVerizonApp((BaseActivity) getActivity(), selectedUser.getChangePlatformResponse());
        }
    }

    /**
     * The three getters below read stored hash lists that are passed with every launch request.
     */
    private List<DeviceMDNHashMap> getMDNHashList() {
        return sharedPreferencesUtil.getDeviceMdnMapList();
    }

    private List<RememberMeHashMap> getHashList() {
        return sharedPreferencesUtil.getRememberMeHashMapList();
    }

    private List<UserAuthenticateTokenHash> getTokenHashList() {
        return sharedPreferencesUtil.getUserAuthenticateTokenHashList();
    }

    /**
     * Launches into the response's page type and application context. A token form sends a
     * one-element SSO list, a simple form sends credentials, and any other form type, or none,
     * does nothing and shows no spinner. The spinner appears only after the presenter call.
     */
    private void launchAppWithAuth(ChangePlatformResponse changePlatformResponse) {
        OpenPageAction action = new OpenPageAction("", changePlatformResponse.getPageType(), changePlatformResponse.getApplicationContext(), "");
        if (changePlatformResponse.getAuthenticationForm() instanceof TokenAuthenticationForm) {
            TokenAuthenticationForm form = (TokenAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            ArrayList<Sso> ssoArrayList = new ArrayList<>();
            Sso sso = new Sso(form.getMdn(), form.getSsoToken());
            ssoArrayList.add(sso);
            launchApplicationPresenter.launchWithSsoAndContinue(action, ssoArrayList, getMDNHashList(), getHashList(), getTokenHashList(), changePlatformResponse.getExtraParams(), getDeepLinkParams(), AppUtils2.getDeviceIdentifier(getActivity()), ViewHelper2.getMDN(getActivity()), sharedPreferencesUtil.getSiteCatalystHash());
            ((BaseActivity) getActivity()).showProgressSpinner();
        } else if (changePlatformResponse.getAuthenticationForm() instanceof SimpleAuthenticationForm) {
            SimpleAuthenticationForm simpleAuthenticationForm = (SimpleAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            // A missing rememberMe key means false; a present value must be a Boolean to be read.
            boolean rememberMe = changePlatformResponse.getExtraParams().get("rememberMe") == null ? false : Boolean.valueOf((boolean) changePlatformResponse.getExtraParams().get("rememberMe")).booleanValue();
            // The third Credentials argument is always true on this path.
            Credentials credentials = new Credentials(simpleAuthenticationForm.getUserName(), simpleAuthenticationForm.getPassword(), true, rememberMe);
            launchApplicationPresenter.launchWithLoginCallback(action, credentials, sharedPreferencesUtil.getDeviceMdnMapList(), sharedPreferencesUtil.getRememberMeHashMapList(), sharedPreferencesUtil.getUserAuthenticateTokenHashList(), changePlatformResponse.getPageType(), changePlatformResponse.getExtraParams(), ViewHelper2.getMDN(getActivity()), sharedPreferencesUtil.getSiteCatalystHash());
            ((BaseActivity) getActivity()).showProgressSpinner();
        }

    }

    // Turns the stored deep link into launch parameters; clears it unless it should persist.
    private Map<String, String> getDeepLinkParams() {
        Map<String, String> params = null;
        try {
            // Nothing stored under deep_linking returns null, which differs from an empty map.
            String deepLinkObjectString = mvmPreferenceRepository.read("deep_linking", null);
            if (deepLinkObjectString != null) {
                // Gson parses into a raw Map, so entries are read back as strings even though the
                // map is not typed.
                Map<String, String> deepLinkMap = new Gson().fromJson(deepLinkObjectString, Map.class);
                params = new HashMap<>();
                // The stored page type is renamed to the pageType key; the extra string's pairs
                // are added to the same map by parseExtraParams.
                if (deepLinkMap.get("deep_linking_page_type") != null)
                    params.put("pageType", deepLinkMap.get("deep_linking_page_type"));
                if (deepLinkMap.get("deep_linking_extra") != null) {
                    String extraParams = deepLinkMap.get("deep_linking_extra");
                    CommonAppUtil.parseExtraParams(extraParams, params);
                    // A plain substring test: an extra string containing persistDeeplink=false
                    // clears the stored link, so it is used for only one launch.
                    if (extraParams.contains("persistDeeplink=false")) {
                        mvmPreferenceRepository.save("deep_linking", null);
                    }
                }
            }
        } catch (NullPointerException e) {
            //default handling
            params = null;
        } catch (IndexOutOfBoundsException e) {
            //default handling
            params = null;
        }
        // Null when nothing was stored or when parsing threw one of the two caught exceptions; an
        // empty map when the JSON had neither key.
        return params;

    }

    /**
     * Same two authentication branches as launchAppWithAuth, but the context is always the
     * self-service literal, whatever the response says, and no spinner is shown.
     */
    private void launchAppWithoutSpinner(ChangePlatformResponse changePlatformResponse) {
        OpenPageAction action = new OpenPageAction("", changePlatformResponse.getPageType(), "mobileFirstSS", "");
        if (changePlatformResponse.getAuthenticationForm() instanceof TokenAuthenticationForm) {
            TokenAuthenticationForm form = (TokenAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            ArrayList<Sso> ssoArrayList = new ArrayList<>();
            Sso sso = new Sso(form.getMdn(), form.getSsoToken());
            ssoArrayList.add(sso);
            launchApplicationPresenter.launchWithSsoAndContinue(action, ssoArrayList, getMDNHashList(), getHashList(), getTokenHashList(), changePlatformResponse.getExtraParams(), getDeepLinkParams(), AppUtils2.getDeviceIdentifier(getActivity()), ViewHelper2.getMDN(getActivity()), sharedPreferencesUtil.getSiteCatalystHash());
        } else if (changePlatformResponse.getAuthenticationForm() instanceof SimpleAuthenticationForm) {
            SimpleAuthenticationForm simpleAuthenticationForm = (SimpleAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            boolean rememberMe = changePlatformResponse.getExtraParams().get("rememberMe") == null ? false : Boolean.valueOf((boolean) changePlatformResponse.getExtraParams().get("rememberMe")).booleanValue();
            Credentials credentials = new Credentials(simpleAuthenticationForm.getUserName(), simpleAuthenticationForm.getPassword(), true, rememberMe);
            launchApplicationPresenter.launchWithLoginCallback(action, credentials, sharedPreferencesUtil.getDeviceMdnMapList(), sharedPreferencesUtil.getRememberMeHashMapList(), sharedPreferencesUtil.getUserAuthenticateTokenHashList(), changePlatformResponse.getPageType(), changePlatformResponse.getExtraParams(), ViewHelper2.getMDN(getActivity()), sharedPreferencesUtil.getSiteCatalystHash());
        }
    }

    private Bundle buildExtraParamsBundle(ChangePlatformResponse changePlatformResponse) {
        Bundle extraParams = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        // The extras are copied into a HashMap so they can go into the Bundle as a Serializable
        // under map; a null response gives an empty map.
        extraParams.putSerializable("map", changePlatformResponse != null ? new HashMap<>(changePlatformResponse.getExtraParams()) : hashMap);
        return extraParams;
    }

    /**
     * Starts the hybrid entry point inside this same package as a new task with the top cleared
     * and no animation, then finishes this activity so Back does not return here.
     */
    private void launchHybridApp(BaseActivity activity, ChangePlatformResponse changePlatformResponse) {
        Intent intent = new Intent();
        intent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID");
        intent.setPackage(activity.getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // The prepay server URL is forced only when both flags are set; either flag alone adds
        // nothing.
        if (ApnFlags.apnRequired) {
            if (ApnFlags.apnOverride) {
                intent.putExtra("info_entered", true);
                //forcing PREPAY server url
                intent.putExtra(MVMRCConstants.KEY_SERVER, MVMRCConstants.PREPAY_MD_URL);
            }
        }
        intent.putExtra("extraparam", buildExtraParamsBundle(changePlatformResponse));
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Starts the plain launch action in this package with the page type and context, plus whatever
     * credentials the authentication form carries, then finishes this activity.
     */
    private void launchMyVerizonApp(BaseActivity activity, ChangePlatformResponse response) {
        Intent intent = new Intent();
        intent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("sourceID", "Mobile_First");
        intent.putExtra("pagetype", response.getPageType());
        intent.putExtra("appcontext", response.getApplicationContext());

        // The three instanceof blocks are separate ifs; a null form matches none of them, so only
        // the source, page type and context extras are sent.
        if (response.getAuthenticationForm() instanceof SimpleAuthenticationForm) {
            SimpleAuthenticationForm form = (SimpleAuthenticationForm) response.getAuthenticationForm();
            intent.putExtra("mdn", form.getUserName());
            intent.putExtra("u", form.getU());
            intent.putExtra("h", form.getHash());
            intent.putExtra("m", form.getM());

        }

        if (response.getAuthenticationForm() instanceof TokenAuthenticationForm) {
            TokenAuthenticationForm form = (TokenAuthenticationForm) response.getAuthenticationForm();
            intent.putExtra("ssoMVM", form.getSsoToken());
            intent.putExtra("mdn", form.getMdn());

        }

        if (response.getAuthenticationForm() instanceof RememberMeAuthenticationForm) {
            RememberMeAuthenticationForm form = (RememberMeAuthenticationForm) response.getAuthenticationForm();

            intent.putExtra("deviceMdn", form.getMdn());
            intent.putExtra("selectedLoginType", form.getSelectedLoginType());
            // Sent as the string true, not a boolean extra, so the receiver must read it as a
            // string.
            intent.putExtra("reinitializeSession", Boolean.TRUE.toString());

            intent.putExtra("u", form.getU());
            intent.putExtra("h", form.getHash());
            intent.putExtra("m", form.getM());

            intent.putExtra("mdn", form.getMdn());
            intent.putExtra("ssoMVM", form.getSsoToken());
            intent.putExtra("authType", form.getAuthenticationType());

        }

        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected <T> T getRequestParams(String pageType) {

        // With a selected user, returns a params object even when extraInfo is null; without one,
        // returns null. The cast to T is unchecked, so callers must expect AccountUpdateParams.
        if (selectedUser != null) {
            AccountUpdateParams params = new AccountUpdateParams();
            UserDataExtraInfoModel extraInfo = selectedUser.getExtraInfo();
            if (extraInfo != null) {
                params.setMultiUserLoginFlow(true);
                params.setMdn(extraInfo.getMdn());
                params.setLoginType(extraInfo.getNickname());
                // A nickname of SSO_FAILED, in any case, makes the activity invalidate all SSO
                // tokens while the params are being built.
                if (extraInfo.getNickname().equalsIgnoreCase("SSO_FAILED"))
                    ((BaseActivity) getActivity()).invalidateAllSSOTokens();
            }
            return (T)params;
        }else{
            return null;
        }

    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String,Object> map = new HashMap<>();
        // Only the multiUserSignIn page adds flowName launch; any other page type returns an empty
        // map.
        if(getPageType().equalsIgnoreCase("multiUserSignIn")){
            map.put("flowName","launch");
        }
        return map;
    }

    public MultiUserPresenter getMultiUserPresenter() {
        return multiUserPresenter;
    }

    private void displayNoNetworkDialog() {
        // Shows the restart dialog only while the activity is active. The tag lookup prevents a
        // second copy when a tapped user fails twice, and a finishing activity gets a short toast
        // instead.
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            NoNetworkDialogFragment noNetworkDialogFragment = (NoNetworkDialogFragment) fm.findFragmentByTag(NoNetworkDialogFragment.class.getSimpleName());
            if (noNetworkDialogFragment == null || !noNetworkDialogFragment.isAdded()) {
                NetworkErrorDialogs.createRestartDialog(getActivity()).show(fm, NoNetworkDialogFragment.class.getSimpleName());
                MobileFirstApplication.getLogHandler().d(TAG, "error redirecting to MVM");
            }
        } else if (getActivity() != null) {
            Toast.makeText(getActivity().getApplicationContext(), "redirecting to MVM", Toast.LENGTH_SHORT).show();
        }
    }
}
