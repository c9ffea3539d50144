/*
 * Tests how FidoApiFactory chooses between FidoByodApi and an installed FIDO agent, using the
 * shadow package manager to install a package whose single activity is the default agent target.
 * After a factory picks the BYOD client it leaves a marker file in the app's files directory, and
 * the first test shows that later calls keep that choice even once an agent appears.
 * isFidoAgentPresentAndEnabled is checked against a null, a missing, a manifest-disabled and a
 * runtime-toggled component.
 */
package com.dorrotro.android.client.fidobyodapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.dorrotro.android.client.fidoagentapi.AppSdkPlusConfig;
import com.dorrotro.android.client.fidoagentapi.FidoAgentApi;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK hands out the BYOD client unless a usable FIDO agent is installed, and keeps that choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FidoApiFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppSdkPlusConfig config = new AppSdkPlusConfig("https://reg.test", "https://auth.test", null, true);

    /**
     * Installs a package named after the default agent target, whose single activity has the
     * target's class name and the given manifest enabled flag, and returns the component so tests
     * can query or toggle it.
     */
    private ComponentName installAgent(boolean enabled) {
        ComponentName agent = FidoAgentApi.getDefaultFidoAgentTarget(context);
        PackageInfo info = new PackageInfo();
        info.packageName = agent.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = agent.getPackageName();
        ActivityInfo activity = new ActivityInfo();
        activity.name = agent.getClassName();
        activity.packageName = agent.getPackageName();
        // The activity shares the package's ApplicationInfo, so the package manager treats it as
        // part of that application.
        activity.applicationInfo = info.applicationInfo;
        activity.enabled = enabled;
        info.activities = new ActivityInfo[] {activity};
        // The package carries a signature the factory does not accept as a known agent, which is
        // why anUnrecognisedAgentIsNotUsed still gets the BYOD client.
        info.signatures = new Signature[] {new Signature("0badc0de")};
        shadowOf(context.getPackageManager()).installPackage(info);
        return agent;
    }

    @Test
    public void withoutAnAgentTheByodClientIsUsedAndTheChoiceSticks() {
        FidoApiFactory factory = new FidoApiFactory();
        // No agent component is given, so the factory falls back to the BYOD client and records
        // that choice in the marker file.
        assertTrue(factory.createFidoApi(config, null, context) instanceof FidoByodApi);
        assertTrue(new File(context.getFilesDir(), "vzw_fdo_byodapi_marker.txt").exists());

        ComponentName agent = installAgent(true);
        assertTrue(factory.isFidoAgentPresentAndEnabled(context, agent));
        // The agent is now installed and enabled, yet the same factory still returns the BYOD
        // client because the marker holds the earlier choice.
        assertTrue(factory.createFidoApi(config, agent, context) instanceof FidoByodApi);
    }

    @Test
    public void anUnrecognisedAgentIsNotUsed() {
        ComponentName agent = installAgent(true);
        // With sticky selection off, no stored choice applies, so here the BYOD result comes from
        // the agent itself being refused.
        FidoApiFactory factory = new FidoApiFactory().setStickyApiSelection(false);
        assertTrue(factory.createFidoApi(config, agent, context) instanceof FidoByodApi);
    }

    @Test
    public void agentCountsOnlyWhenInstalledAndEnabled() {
        FidoApiFactory factory = new FidoApiFactory();
        // A null component counts as absent rather than throwing.
        assertFalse(factory.isFidoAgentPresentAndEnabled(context, null));
        assertFalse(factory.isFidoAgentPresentAndEnabled(context, FidoAgentApi.getDefaultFidoAgentTarget(context)));

        ComponentName disabledInManifest = installAgent(false);
        // The package is present, but its activity has enabled=false in the manifest, so it does
        // not count.
        assertFalse(factory.isFidoAgentPresentAndEnabled(context, disabledInManifest));

        // The component setting overrides the manifest flag: ENABLED makes the agent count, and
        // DISABLED_USER turns it off again; flags 0 means DONT_KILL_APP is not set.
        context.getPackageManager().setComponentEnabledSetting(disabledInManifest,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        assertTrue(factory.isFidoAgentPresentAndEnabled(context, disabledInManifest));
        context.getPackageManager().setComponentEnabledSetting(disabledInManifest,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
        assertFalse(factory.isFidoAgentPresentAndEnabled(context, disabledInManifest));
    }
}
