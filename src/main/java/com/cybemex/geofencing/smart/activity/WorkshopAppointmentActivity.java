package com.cybemex.geofencing.smart.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SmartDefaultEmptyFragment;
import com.cybemex.geofencing.smart.activity.fragment.WorkshopAppointmentSummary;

/**
 * Host of the in-store workshop and appointment screens, opened from the workshop or appointment
 * card of the home screen. A card with nothing booked (IS_EMPTY) opens on the card's landing page
 * with its schedule button; otherwise it opens on the summary of what is booked. The screens that
 * follow replace each other in the same container.
 */
public class WorkshopAppointmentActivity extends BaseActivity {

    /** Extra: id of the card that opened this screen. */
    public static final String CARD_ID = "cardId";
    /** Extra: true when the card has no content, i.e. nothing is booked yet. */
    public static final String IS_EMPTY = "isEmpty";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarIcon(R.drawable.arrow_red_pleft);
        // On recreation the fragment manager restores the screen that was shown.
        if (savedInstanceState != null || findViewById(R.id.fragment_container) == null) {
            return;
        }
        int cardId = getIntent().getIntExtra(CARD_ID, 0);
        Fragment fragment;
        if (getIntent().getBooleanExtra(IS_EMPTY, false)) {
            fragment = new SmartDefaultEmptyFragment(cardId);
        } else {
            fragment = new WorkshopAppointmentSummary(cardId);
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, SmartDefaultEmptyFragment.FRAG_TAG).commit();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.smart_cart_layout;
    }

    @Override
    protected String getAnalyticsName() {
        return "WorkshopAppointmentScreen";
    }
}
