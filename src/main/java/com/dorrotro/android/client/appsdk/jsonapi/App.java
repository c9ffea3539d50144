/*
 * Describes the running app for Gson output: name is the package name, and id is
 * "android:apk-key-hash:" followed by the SHA-1 digest of the package's signing certificate, in
 * Base64 with no padding and no line breaks. Both values are computed once in the constructor.
 */
package com.dorrotro.android.client.appsdk.jsonapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.utils.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class App {
    public static final String logTag = "App";

    @Expose
    public String id;

    @Expose
    public String name;

    public App(Context context) {

        PackageManager packageManager = context.getPackageManager();

        // apk name
        name = context.getPackageName();

        // apk key hash
        try {

            PackageInfo packageInfo = packageManager.getPackageInfo(name, PackageManager.GET_SIGNATURES);

            // Only the first entry of the signatures array is hashed.
            Signature signature = packageInfo.signatures[0];
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.update(signature.toByteArray());

            final String algorithm = "android:apk-key-hash:";
            final String hash = Base64.encodeToString(messageDigest.digest(), Base64.NO_PADDING | Base64.NO_WRAP);

            id = algorithm + hash;

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // On either failure the error is logged and id stays null, while name is still set.
            Logger.e(logTag, "Failed to get android:apk-key-hash", e);
        }
    }
}
