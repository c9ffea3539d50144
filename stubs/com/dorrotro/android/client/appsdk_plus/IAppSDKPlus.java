// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.IAppSDKPlus: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** The client SDK's registration management entry. */
public interface IAppSDKPlus {
    Fragment manageRegistrations(Activity activity, SessionData sessionData);
}
