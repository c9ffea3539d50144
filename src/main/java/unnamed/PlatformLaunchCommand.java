/*
 * Routes a ChangePlatformResponse to one of several launch paths for the given activity. launch
 * first writes the legacy-platform and customer-type preferences, saves the config's system params
 * and clears the stored platform, then picks a path by application context and page type: a hybrid
 * or legacy intent, the prepay self-service login, the default login, a tablet error screen, or a
 * restart dialog. The two login paths build an OpenPageAction and hand credentials or SSO tokens,
 * together with the stored device, remember-me and token hash lists, to
 * LaunchApplicationPresenter. The intent paths start the target activity and then finish the
 * current one.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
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
import com.cybemex.mobilefirst.setup.models.TabletErrorModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlatformLaunchCommand extends BaseCommand {

    private static final String TAG = "ine";
    private static String postPayLaunchName = "launchPostPayAppPR";
    private static String mdLaunchName = "launchMDAppPR";
    private final ChangePlatformResponse changePlatformResponse;
    private final AppPreferencesRepository mvmPreferenceRepository;
    private final AppPreferences sharedPreferencesUtil;
    private final LaunchApplicationPresenter launchApplicationPresenter;

    /**
     * Replaced in launchPrepaySS by the map read from preferences; its page-name keys hold stored
     * login times.
     */
    private HashMap<String, String> loggedInDates = new HashMap<>();

    /**
     * Holds only the "loggedInDate" entry; it stays on the instance and is merged into the
     * response's extra params.
     */
    private HashMap<String, String> loginDateExtras = new HashMap<>();

    /**
     * The argument must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    @Override
    public void execute(Object object) {
        launch((BaseActivity) object);
    }


    public PlatformLaunchCommand(ChangePlatformResponse changePlatformResponse,
                                 AppPreferencesRepository mvmPreferenceRepository,
                                 AppPreferences sharedPreferencesUtil,
                                 LaunchApplicationPresenter launchApplicationPresenter) {
        this.changePlatformResponse = changePlatformResponse;
        this.mvmPreferenceRepository = mvmPreferenceRepository;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.launchApplicationPresenter = launchApplicationPresenter;
    }

    public void launch(BaseActivity activity) {
        // isLegacyPlatform is written here only when a token form comes with a context other than
        // "mfPrepaySS", or when a config exists and is not multi-user; the "mfPrepaySS" branch
        // below is reachable only through that second condition.
        if ((hasTokenAuthenticationForm() && !"mfPrepaySS".equalsIgnoreCase(changePlatformResponse.getApplicationContext())) ||
                (AppConfig5.getInstance().getConfigModel() != null && !AppConfig5.getInstance().getConfigModel().isMultiUser())) {
            if ("mfPrepaySS".equalsIgnoreCase(changePlatformResponse.getApplicationContext())) {
                mvmPreferenceRepository.save("isLegacyPlatform", false);
                MvmSettings.peekInstance().putString3("cust_type", "prepay_mf", true);
            } else {
                mvmPreferenceRepository.save("isLegacyPlatform", true);
            }
        }

        // Runs after the block above, so a remember-me hash map in the config resets
        // isLegacyPlatform to false whatever was just saved.
        if (AppConfig5.getInstance().getConfigModel() != null) {
            if (AppConfig5.getInstance().getConfigModel().getRememberMeHashMap() != null) {
                mvmPreferenceRepository.save("isLegacyPlatform", false);
            }
            sharedPreferencesUtil.saveSystemParams(AppConfig5.getInstance().getConfigModel());
        }
        // The stored platform is cleared before any route is taken.
        sharedPreferencesUtil.setPlatform("");
        // Both hybrid-context branches set cust_type to "prepay"; extra params decide between the
        // hybrid intent, which carries them, and the legacy intent.
        if ("MVMPrepayHybrid".equalsIgnoreCase(changePlatformResponse.getApplicationContext())) {
            MvmSettings.peekInstance().putString3("cust_type", "prepay", true);
            if (changePlatformResponse != null && changePlatformResponse.getExtraParams() != null) {
                launchHybridIntent(activity);
            } else {
                launchLegacyAppIntent(activity);
            }
        } else if ("mfPrepaySS".equalsIgnoreCase(changePlatformResponse.getApplicationContext())) {
            launchPrepaySS(activity);
        } else if (changePlatformResponse.getPageType() == null
                || changePlatformResponse.getPageType().equalsIgnoreCase("launchApp")
                || changePlatformResponse.getApplicationContext().equalsIgnoreCase("mobileFirstSS")) {
            launchDefault(activity);
        } else {
            // Every remaining case ends outside the login flow: the tablet package shows an in-app
            // error screen, any other package a restart dialog.
            if (activity.getApplicationContext().getPackageName().equalsIgnoreCase("com.cybemex.hss.myverizontabletlte")) {
                showTabletNotSupported(activity);
            } else {
                redirectToLegacyApp(activity);
            }
        }
    }

    private void showTabletNotSupported(BaseActivity activity) {

        // Returns before touching the spinner or fragments when there is no live activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The spinner is hidden first so it does not stay over the error fragment.
        launchApplicationPresenter.hideProgressSpinner();

        FragmentManager fragmentManager = (activity).getSupportFragmentManager();

        // Screen id, title and icon are fixed values; nothing from the response is shown.
        TabletErrorModel tabletErrorModel = new TabletErrorModel("tabletLaunchError", "Account Center", "push");
        tabletErrorModel.setImageUrl("icon_alert_red");
        tabletErrorModel.setTitle("Unfortunately, we do not support your account");

        // The action's title prefix and empty postfix frame the link text on the error screen.
        OpenURLAction openURLAction = new OpenURLAction("tabletNotSupported", "carrier.example", "mobileFirstSS", "push", "https://carrier.example");
        openURLAction.setTitlePrefix("Please visit");
        openURLAction.setTitlePostfix("");
        openURLAction.setActive(true);
        openURLAction.setAppUrl("MFTablet");
        tabletErrorModel.setOpenURLAction(openURLAction);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same fade pair is used for enter, exit and the back-stack pop animations.
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        TabletErrorFragment fragment = TabletErrorFragment.newInstance(tabletErrorModel);
        // Replaces whatever is in the activity's fragment container, tagged with the same id as
        // the model.
        fragmentTransaction.replace(activity.getFragmentContainerResID(), fragment, "tabletLaunchError").commit();


    }

    /**
     * Default login: location off, both prepay flags cleared, and the page opened in the
     * "mobileFirstSS" context with the response's page type.
     */
    private void launchDefault(BaseActivity activity) {
        SessionStore2.getInstance().setLocationEnabled(false);
        OpenPageAction openPageAction = new OpenPageAction("", changePlatformResponse.getPageType(), "mobileFirstSS", "");

        sharedPreferencesUtil.setMfPrePay(false);
        sharedPreferencesUtil.setPrePayUserAuthenticated(false);

        // A token form becomes a one-element SSO list of its MDN and token; a simple form becomes
        // Credentials; any other form or null uses an empty SSO list.
        if (changePlatformResponse.getAuthenticationForm() instanceof TokenAuthenticationForm) {
            TokenAuthenticationForm tokenAuthenticationForm = (TokenAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            ArrayList<Sso> ssoList = new ArrayList<>();
            Sso sso = new Sso(tokenAuthenticationForm.getMdn(), tokenAuthenticationForm.getSsoToken());
            ssoList.add(sso);
            launchApplicationPresenter.launchWithSsoAndContinue(openPageAction, ssoList, getMDNHashList(), getHashList(), getTokenHashList(),
                    changePlatformResponse.getExtraParams(), CommonAppUtil.getClientInfo(),AppUtils2.getDeviceIdentifier(activity
                                    .getApplicationContext()), ViewHelper2.getMDN(activity.getApplicationContext()),
                    sharedPreferencesUtil.getSiteCatalystHash());
        } else if (changePlatformResponse.getAuthenticationForm() instanceof SimpleAuthenticationForm) {
            SimpleAuthenticationForm simpleAuthenticationForm = (SimpleAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            boolean rememberMe = false;

            // "Y" gives true and "N" false, case-sensitive; "true" or "false" in any case go
            // through Boolean.parseBoolean; anything else, such as "y" or "1", leaves rememberMe
            // false.
            if (changePlatformResponse.getExtraParams() != null && changePlatformResponse.getExtraParams().get("rememberMe") != null) {
                if (changePlatformResponse.getExtraParams().get("rememberMe").toString().equals("Y") || changePlatformResponse.getExtraParams().get("rememberMe").toString().equals("N")) {
                    if (!"N".equals(changePlatformResponse.getExtraParams().get("rememberMe").toString())) {
                        rememberMe = true;
                    }

                } else if (changePlatformResponse.getExtraParams().get("rememberMe").toString().toLowerCase().equals("true") || changePlatformResponse.getExtraParams().get("rememberMe").toString().toLowerCase().equals("false")) {
                    if (changePlatformResponse.getExtraParams().get("rememberMe") != null) {
                        if (Boolean.parseBoolean(changePlatformResponse.getExtraParams().get("rememberMe").toString())) {
                            rememberMe = true;
                        }
                    }
                }
            }

            Credentials credentials = new Credentials(simpleAuthenticationForm.getUserName(), simpleAuthenticationForm.getPassword(), true, rememberMe);

            launchApplicationPresenter.launchWithLoginCallback(openPageAction, credentials, sharedPreferencesUtil.getDeviceMdnMapList(), sharedPreferencesUtil.getRememberMeHashMapList(),
                    sharedPreferencesUtil.getUserAuthenticateTokenHashList(), changePlatformResponse.getPageType(), changePlatformResponse.getExtraParams(), ViewHelper2.getMDN(activity.getApplicationContext()),
                    sharedPreferencesUtil.getSiteCatalystHash());
        } else {
            launchApplicationPresenter.launchWithSsoAndContinue(openPageAction, new ArrayList<Sso>(), getMDNHashList(), getHashList(), getTokenHashList(),
                    changePlatformResponse.getExtraParams(), CommonAppUtil.getClientInfo(),AppUtils2.getDeviceIdentifier(activity.getApplicationContext()),
                    ViewHelper2.getMDN(activity.getApplicationContext()), sharedPreferencesUtil.getSiteCatalystHash());
        }


    }

    /**
     * The three list helpers read from preferences on every call, so each launch gets the current
     * stored lists.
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
     * Prepay self-service login: location on, and the page opened in the response's own
     * application context rather than "mobileFirstSS".
     */
    private void launchPrepaySS(BaseActivity activity) {
        SessionStore2.getInstance().setLocationEnabled(true);
        OpenPageAction openPageAction = new OpenPageAction("", changePlatformResponse.getPageType(), changePlatformResponse.getApplicationContext(), "");

        loggedInDates = sharedPreferencesUtil.getLoggedInDateHashMap();

        // Uses the stored value for the current SessionStore2 page name, or the current epoch
        // seconds when absent, for example 12345678 ms giving "12345".
        String afterThirtyMinutes = !loggedInDates.containsKey(SessionStore2.getInstance().getPageName())
                ? String.valueOf(System.currentTimeMillis() / 1000)
                : loggedInDates.get(SessionStore2.getInstance().getPageName());
        loginDateExtras.put("loggedInDate", afterThirtyMinutes);
        // loggedInDate is merged into the response's extra params (a new map when there are none)
        // before any launch call below reads them.
        if (changePlatformResponse.getExtraParams() == null) {
            changePlatformResponse.setExtraParams(new HashMap<String, Object>());
        }
        changePlatformResponse.getExtraParams().putAll(loginDateExtras);

        if (changePlatformResponse.getAuthenticationForm() instanceof TokenAuthenticationForm) {
            // Only the token branch marks the user as mf prepay.
            sharedPreferencesUtil.setMfPrePay(true);
            TokenAuthenticationForm tokenAuthenticationForm = (TokenAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            ArrayList<Sso> ssoList = new ArrayList<>();
            Sso sso = new Sso(tokenAuthenticationForm.getMdn(), tokenAuthenticationForm.getSsoToken());
            ssoList.add(sso);
            launchApplicationPresenter.launchWithSsoAndContinue(openPageAction, ssoList, getMDNHashList(), getHashList(), getTokenHashList(),
                    changePlatformResponse.getExtraParams(), CommonAppUtil.getClientInfo(), AppUtils2.getDeviceIdentifier(activity
                                    .getApplicationContext()), ViewHelper2.getMDN(activity.getApplicationContext()),
                    sharedPreferencesUtil.getSiteCatalystHash());
        } else if (changePlatformResponse.getAuthenticationForm() instanceof SimpleAuthenticationForm) {
            SimpleAuthenticationForm simpleAuthenticationForm = (SimpleAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            boolean rememberMe = false;

            // Extra params cannot be null here because the merge above created them when missing;
            // parsing matches launchDefault.
            if (changePlatformResponse.getExtraParams().get("rememberMe") != null) {
                if (changePlatformResponse.getExtraParams().get("rememberMe").toString().equals("Y") || changePlatformResponse.getExtraParams().get("rememberMe").toString().equals("N")) {
                    if (!"N".equals(changePlatformResponse.getExtraParams().get("rememberMe").toString())) {
                        rememberMe = true;
                    }

                } else if (changePlatformResponse.getExtraParams().get("rememberMe").toString().toLowerCase().equals("true") || changePlatformResponse.getExtraParams().get("rememberMe").toString().toLowerCase().equals("false")) {
                    if (changePlatformResponse.getExtraParams().get("rememberMe") != null) {
                        if (Boolean.parseBoolean(changePlatformResponse.getExtraParams().get("rememberMe").toString())) {
                            rememberMe = true;
                        }
                    }
                }
            }
            // Only set, never cleared, on this path; launchDefault is where it is reset to false.
            if (rememberMe) {
                sharedPreferencesUtil.setPrePayUserAuthenticated(true);
            }
            Credentials credentials = new Credentials(simpleAuthenticationForm.getUserName(), simpleAuthenticationForm.getPassword(), true, rememberMe);

            launchApplicationPresenter.launchWithLoginCallback(openPageAction, credentials, sharedPreferencesUtil.getDeviceMdnMapList(), sharedPreferencesUtil.getRememberMeHashMapList(),
                    sharedPreferencesUtil.getUserAuthenticateTokenHashList(), changePlatformResponse.getPageType(), changePlatformResponse.getExtraParams(), ViewHelper2.getMDN(activity.getApplicationContext()),
                    sharedPreferencesUtil.getSiteCatalystHash());
        } else {
            launchApplicationPresenter.launchWithSsoAndContinue(openPageAction, new ArrayList<Sso>(), getMDNHashList(), getHashList(), getTokenHashList(),
                    changePlatformResponse.getExtraParams(), CommonAppUtil.getClientInfo(),AppUtils2.getDeviceIdentifier(activity
                            .getApplicationContext()), ViewHelper2.getMDN(activity.getApplicationContext()), sharedPreferencesUtil.getSiteCatalystHash());
        }


    }

    /**
     * Redirecting to the legacy app here only shows a restart dialog.
     */
    private void redirectToLegacyApp(BaseActivity activity) {
        showLegacyRedirectDialog(activity);
    }

    private void showLegacyRedirectDialog(BaseActivity activity) {

        if (activity == null || activity.isFinishing()) {
            Toast.makeText(activity.getApplicationContext(), "error redirecting to MVM", Toast.LENGTH_SHORT).show();
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        NoNetworkDialogFragment fragment = (NoNetworkDialogFragment) fragmentManager.findFragmentByTag(NoNetworkDialogFragment.class.getSimpleName());
        // A dialog already added under the same tag is not shown a second time.
        if (fragment == null || !fragment.isAdded()) {
            NetworkErrorDialogs.createRestartDialog(activity).show(fragmentManager, NoNetworkDialogFragment.class.getSimpleName());
            MobileFirstApplication.getLogHandler().d(TAG, "error redirecting to MVM");
        }

    }

    private void launchLegacyAppIntent(BaseActivity activity) {
        // An implicit intent limited to this app's own package by setPackage.
        Intent intent = new Intent();
        intent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("sourceID", "Mobile_First");
        intent.putExtra("pagetype", changePlatformResponse.getPageType());
        intent.putExtra("appcontext", changePlatformResponse.getApplicationContext());

        // Each form type adds its own extras; the remember-me form also asks the target to
        // reinitialize the session through a "true" string extra.
        if (changePlatformResponse.getAuthenticationForm() instanceof SimpleAuthenticationForm) {
            SimpleAuthenticationForm simpleAuthenticationForm = (SimpleAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            intent.putExtra("mdn", simpleAuthenticationForm.getUserName());
            intent.putExtra("u", simpleAuthenticationForm.getU());
            intent.putExtra("h", simpleAuthenticationForm.getHash());
            intent.putExtra("m", simpleAuthenticationForm.getM());
        }


        if (changePlatformResponse.getAuthenticationForm() instanceof TokenAuthenticationForm) {
            TokenAuthenticationForm tokenAuthenticationForm = (TokenAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            intent.putExtra("ssoMVM", tokenAuthenticationForm.getSsoToken());
            intent.putExtra("mdn", tokenAuthenticationForm.getMdn());
        }

        if (changePlatformResponse.getAuthenticationForm() instanceof RememberMeAuthenticationForm) {
            RememberMeAuthenticationForm rememberMeAuthenticationForm = (RememberMeAuthenticationForm) changePlatformResponse.getAuthenticationForm();
            intent.putExtra("deviceMdn", rememberMeAuthenticationForm.getMdn());
            intent.putExtra("selectedLoginType", rememberMeAuthenticationForm.getSelectedLoginType());
            intent.putExtra("reinitializeSession", Boolean.TRUE.toString());
            intent.putExtra("u", rememberMeAuthenticationForm.getU());
            intent.putExtra("h", rememberMeAuthenticationForm.getHash());
            intent.putExtra("m", rememberMeAuthenticationForm.getM());
            intent.putExtra("mdn", rememberMeAuthenticationForm.getMdn());
            intent.putExtra("ssoMVM", rememberMeAuthenticationForm.getSsoToken());
            intent.putExtra("authType", rememberMeAuthenticationForm.getAuthenticationType());


        }
        // The current activity is finished right after the target starts, so back does not return
        // to it.
        activity.startActivity(intent);
        activity.finish();
    }

    private boolean hasTokenAuthenticationForm() {
        return changePlatformResponse.getAuthenticationForm() instanceof TokenAuthenticationForm;
    }

    private Bundle buildExtraParamsBundle() {
        Bundle bundle = new Bundle();
        HashMap<String, Object> extras = new HashMap<>();
        // The extra params go under the "map" key as a Serializable; the cast requires them to be
        // a HashMap at runtime, and a null response yields an empty map.
        bundle.putSerializable("map", changePlatformResponse != null ? (HashMap) changePlatformResponse.getExtraParams() : extras);
        return bundle;
    }

    private void launchHybridIntent(BaseActivity activity) {
        Intent i = new Intent();
        i.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID");
        i.setPackage(activity.getPackageName());
        i.addCategory(Intent.CATEGORY_DEFAULT);
        // Starts in a new task, clears any matching activities above the target, and suppresses
        // the transition animation.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // Only when both flags are set does the intent carry "info_entered" and the PREPAY_MD_URL
        // server value.
        if (ApnFlags.apnRequired && ApnFlags.apnOverride) {
            i.putExtra("info_entered", true);
            i.putExtra(MVMRCConstants.KEY_SERVER, MVMRCConstants.PREPAY_MD_URL);
        }
        i.putExtra("extraparam", buildExtraParamsBundle());
        activity.startActivity(i);
        activity.finish();
    }
}
