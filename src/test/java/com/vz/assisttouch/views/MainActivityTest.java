/*
 * Opens MainActivity under Robolectric after giving the package manager a home launcher. It checks
 * that the tab layout holds two tabs titled Home and Settings, and that the pager's adapter
 * creates AccessibilitySetupFragment for position 0.
 */
package com.vz.assisttouch.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.hss.myverizon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccessibilitySetupFragment;

/** The Assist Touch screen opens with its Home (accessibility setup) and Settings tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsSetupAndSettingsTabs() {
        // the device's home launcher, which the screen looks up
        ResolveInfo home = new ResolveInfo();
        // The ResolveInfo carries package and class names plus an ApplicationInfo with a label, so
        // code that reads the launcher's package, name or label finds values instead of nulls.
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "com.example.launcher.Home";
        home.activityInfo.applicationInfo = new ApplicationInfo();
        home.activityInfo.applicationInfo.packageName = "com.example.launcher";
        home.activityInfo.applicationInfo.nonLocalizedLabel = "Launcher";
        Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // Robolectric returns this entry only for an intent matching this action and category.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(homeIntent, home);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        // String.valueOf turns the tab's CharSequence into a String for the comparison; a missing
        // title becomes "null" and fails.
        assertEquals("Home", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Settings", String.valueOf(tabs.getTabAt(1).getText()));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Calls createFragment directly on the adapter, so this checks the class a fresh fragment
        // gets at position 0, independent of what the pager currently shows.
        assertEquals(AccessibilitySetupFragment.class,
                ((MainActivity.TabPagerAdapter) pager.getAdapter()).createFragment(0).getClass());
    }
}
