// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.AppSDKPlus: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.extension.IExtensionList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The UAF client of the SDK. The client is not part of this build, so there is no authenticator to
 * use: registration, authentication, the possibility check and deregistration fail with NO_MATCH,
 * and the management screen lists no registration.
 */
public class AppSDKPlus implements IAppSDKPlus {

    public final AppSdkPlusConfig config;
    public final Context context;
    public IExtensionList extensions;
    public List<String> sessionKeys = new ArrayList<>();

    public AppSDKPlus(AppSdkPlusConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    public void setExtensions(IExtensionList extensions) {
        this.extensions = extensions;
    }

    public void setSessionKeys(List<String> sessionKeys) {
        this.sessionKeys = sessionKeys != null ? new ArrayList<>(sessionKeys) : new ArrayList<String>();
    }

    public AuthenticationData register(Activity activity, SessionData sessionData, HashMap<String, String> params) {
        throw noAuthenticator();
    }

    public AuthenticationData authenticate(Activity activity, SessionData sessionData, HashMap<String, String> params) {
        throw noAuthenticator();
    }

    public void checkAuthPossible(Activity activity, SessionData sessionData, HashMap<String, String> params) {
        throw noAuthenticator();
    }

    public void deleteRegistration(Activity activity, SessionData sessionData, String regId, HashMap<String, String> params) {
        throw noAuthenticator();
    }

    @Override
    public Fragment manageRegistrations(Activity activity, SessionData sessionData) {
        return new NoRegistrationsFragment();
    }

    private static AppSDKException noAuthenticator() {
        return new AppSDKException(ResultType.NO_MATCH, "No authenticator is available");
    }

    /** Management screen with nothing to manage. */
    public static class NoRegistrationsFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("No registered authenticator");
            return text;
        }
    }
}
