package com.pelvatix.mips.remote.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.pelvatix.mips.remote.library.RemoteOverlayService;

import unnamed.RemoteUtils;

/**
 * Opened by RemoteViewShell when an agent's session needs the overlay and the app may not draw
 * over other apps: sends the user to this app's overlay setting and, once the permission is
 * granted, starts the overlay service that the shell could not start.
 */
public class OverlayPermissionActivityui extends Activity {

    private static final int OVERLAY_PERMISSION_REQUEST = 1023;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OVERLAY_PERMISSION_REQUEST && RemoteUtils.canDrawOverlays(this)) {
            startService(new Intent(this, RemoteOverlayService.class));
        }
        finish();
    }
}
