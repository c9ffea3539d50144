/*
 * Checks for and requests the camera runtime permission from an activity or fragment, using
 * request code 0 for both, so results must be matched in onRequestPermissionsResult.
 */
package com.dorrotro.android.client.oobsdk.service;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import unnamed.ResourceUtils2;

/**
 * Contains Android M+ runtime permissions specific code
 */
@TargetApi(Build.VERSION_CODES.M)
public final class PermissionManager {
    /**
     * Throws so the utility class is never instantiated; all members are static.
     */
    public PermissionManager() {
        throw new AssertionError();
    }

    public static final String[] CAMERA_PERMISSIONS =
            new String[] { Manifest.permission.CAMERA };

    public static boolean hasCameraPermissions(Context context) {
        // The permission array has one entry, so checking index 0 covers it.
        return ResourceUtils2.checkSelfPermission(context, CAMERA_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermissions(Activity self) {
        self.requestPermissions(CAMERA_PERMISSIONS, 0);
    }

    public static void requestCameraPermissions(Fragment self) {
        self.requestPermissions(CAMERA_PERMISSIONS, 0);
    }
}
