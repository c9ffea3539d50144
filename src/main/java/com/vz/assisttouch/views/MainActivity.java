/*
 * Shows a two-tab pager whose pages are a setup fragment titled Home and a settings fragment
 * titled Settings, and logs the label of the app that resolves as the default home screen. The
 * fragment and title lists are parallel, so each page reads its fragment and its title at the same
 * index. Both lists must be filled before the adapter is attached.
 */
package com.vz.assisttouch.views;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessibilitySetupFragment;
import unnamed.AppResources4;
import unnamed.AssistSettingsFragment;
import unnamed.FragmentStatePagerAdapter2;

public class MainActivity extends FragmentActivity {

    private List<Fragment> fragments;
    private List<String> tabNames;
    private boolean showBox;
    public boolean isShowBox() {
        return showBox;
    }

    public void setShowBox(boolean showBox) {
        this.showBox = showBox;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.LayoutResources.assist_activity_main);
        initScreen();
    }

    private void initScreen() {
        initScreenViews();
        updateUIComponents();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // loadLabel gives the app's user-visible name, not its package name.
        String currentHomePackage = resolveInfo.activityInfo.applicationInfo.loadLabel(getPackageManager()).toString();
        Log.e("DEFAULT LAUNCHER", currentHomePackage);
    }

    private void initScreenViews() {
        fragments = new ArrayList<>();
        tabNames = new ArrayList<>();
        fragments.add(new AccessibilitySetupFragment());
        fragments.add(new AssistSettingsFragment());
        tabNames.add("Home");
        tabNames.add("Settings");
    }

    private void updateUIComponents() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        ViewPager vp = findViewById(AppResources4.IdResources.viewpager);
        vp.setAdapter(adapter);
        TabLayout tabLayout = findViewById(AppResources4.IdResources.tablayout);
        tabLayout.setupWithViewPager(vp);
        // A limit of 2 covers both pages, so neither fragment is destroyed while the other is
        // shown.
        vp.setOffscreenPageLimit(2);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inner rather than static so it can read the activity's fragment and title lists.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter2 {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment createFragment(int position) {
            // Hands back the instances created in initScreenViews instead of making new ones on
            // each call.
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            // The page count follows the fragment list, so tabNames needs at least as many
            // entries.
            return fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return tabNames.get(position);
        }
    }
}
