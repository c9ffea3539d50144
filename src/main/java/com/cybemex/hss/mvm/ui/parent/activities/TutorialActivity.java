/*
 * Tutorial pager whose pages depend on MvmSettings flags. For each tutorial due to be shown, the
 * activity records it under its own key and adds its page. The MVM pages go first and last: page 1
 * is put at index 0 and page 4 is appended. With all three due, the order is 1, 2, 3, 4. The
 * activity finishes at once when no page is due. A single Continue/Close label tracks the position
 * and either moves to the next page or closes the tutorial on the last one.
 */
package com.cybemex.hss.mvm.ui.parent.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import unnamed.AppResources7;
import unnamed.FragmentStatePagerAdapter2;
import unnamed.MvmSettings;
import unnamed.TutorialPageFragment;

/**
 * All types of tutorial page will be shown in this page.
 *
 *
 */
public class TutorialActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getExtras();

        MvmSettings appSettings = MvmSettings.get(this);
        setContentView(AppResources7.layout.layout_activity_tutorial);

        final ViewPager tutorialViewPager = (ViewPager) findViewById(AppResources7.id.tutorial_view_pager);
        final ArrayList<TutorialPageFragment> fragments = new ArrayList<TutorialPageFragment>();
        final TutorialPagerAdapter adapter;

        if (appSettings.shouldShowVoiceTutorial()) {
            appSettings.putBoolean3("Voice Tut SCR", true, true);

            fragments.add(TutorialPageFragment
                    .newInstance(2));
        }
        if (appSettings.shouldShowSearchTutorial()) {
            appSettings.putBoolean3("Search Tut SCR", true, true);

            fragments.add(TutorialPageFragment
                    .newInstance(3));
        }

        if (appSettings.shouldShowMvmTutorial()) {
            appSettings.putBoolean3("MVM TUT SCR", true, true);
            fragments.add(TutorialPageFragment
                    .newInstance(4));

            // Putting page 1 at index 0 places it before any voice or search page already added:
            // with only MVM due the list is 1, 4; with MVM and search it is 1, 3, 4.
            fragments.add(0, TutorialPageFragment
                        .newInstance(1));


        }

        // Returning before the adapter is built means no empty pager is ever shown.
        if (fragments.size() == 0) {
            finish();
            return;
        }

        adapter = new TutorialPagerAdapter(this.getSupportFragmentManager(), fragments);

        final TextView continueText = (TextView) findViewById(AppResources7.id.contiue_text);
        // The label is set here for the one-page case, because the page-change listener below only
        // acts when a page is selected.
        if (fragments.size() == 1) {
            continueText.setText(getString(AppResources7.string.string_close));
        }
        tutorialViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("Position selected",position+" "+fragments.size());
                // The last index is size minus one; with four pages, position 3 shows Close and
                // positions 0 to 2 show Continue.
                if(position+1 == fragments.size()){
                    continueText.setText(getString(AppResources7.string.string_close));
                }
                else{
                    continueText.setText(getString(AppResources7.string.string_continue));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tutorialViewPager.setAdapter(adapter);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = tutorialViewPager.getCurrentItem();
                Log.d("Position", pos + " " + fragments.size());
                // The click moves one page forward; when that would pass the last index (for
                // example pos 3 becoming 4 with four pages), the activity finishes instead of
                // scrolling.
                pos = pos + 1;
                if (pos == fragments.size()) {
                    finish();
                } else {
                    tutorialViewPager.setCurrentItem(pos, true);
                }
            }
        });

        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(AppResources7.id.circlePageIndicator);
        indicator.setViewPager(tutorialViewPager);
    }


     /**
      * Inner adapter that serves the fragment instances built in onCreate, in list order, and
      * reports zero pages if the list is null.
      */
     class TutorialPagerAdapter extends FragmentStatePagerAdapter2 {

        private ArrayList<TutorialPageFragment> fragments;

        public TutorialPagerAdapter(FragmentManager fm, ArrayList<TutorialPageFragment> fragments) {

            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {

            return fragments == null ? null : fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments == null ? 0 : fragments.size();
        }
    }


}
