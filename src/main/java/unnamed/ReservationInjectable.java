package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.react.model.ReactBaseModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.AppointmentsBaseModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.NoAppointmentsModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.WorkShopsModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreResponseModel;
import com.cybemex.mobilefirst.visitus.presenters.reservations.ReservationPresenter;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import java.util.ArrayList;

/**
 * The store visit screen with tabs: one tab per action of the page (find a store, appointments,
 * workshops). The page that opened the screen fills its own tab, or, when it is an appointments
 * container, each tab holds the response stored for it. A tab with nothing stored is asked for
 * when it is selected; the answer comes back (pop and update) through onLatestResponse and is shown
 * in its tab.
 */
public class ReservationInjectable extends BaseFragment {

    ReservationPresenter reservationPresenter;

    private ArrayList<Action> actions;
    private BaseResponse model;
    private final SparseArray<BaseResponse> responses = new SparseArray<>();
    private int currentPosition;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ReservationPagerAdapter pagerAdapter;

    /**
     * The model stays on the instance: an appointments container does not carry its stored tab
     * responses in its parcel.
     */
    public static ReservationInjectable newInstance(ArrayList<Action> actions, BaseResponse model) {
        ReservationInjectable fragment = new ReservationInjectable();
        fragment.actions = actions;
        fragment.setModel(model);
        return fragment;
    }

    private void setModel(BaseResponse response) {
        model = response;
        responses.clear();
        if (response == null) {
            return;
        }
        currentPosition = indexOf(response);
        if (response instanceof AppointmentsBaseModel) {
            AppointmentsBaseModel container = (AppointmentsBaseModel) response;
            for (int i = 0; actions != null && i < actions.size(); i++) {
                if (container.getResponseAt(i) != null) {
                    responses.put(i, container.getResponseAt(i));
                }
            }
            if (responses.size() > 0) {
                currentPosition = container.getCurrentPosition();
            }
        }
        if (responses.get(currentPosition) == null) {
            responses.put(currentPosition, response);
        }
    }

    /** The tab whose action has the response's page type; 0 when none has. */
    private int indexOf(BaseResponse response) {
        for (int i = 0; actions != null && i < actions.size(); i++) {
            if (actions.get(i).getPageType() != null
                    && actions.get(i).getPageType().equalsIgnoreCase(response.getPageType())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public int getLayout() {
        return R.layout.device_details_tabs_fragment;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.container);
        if (actions == null) {
            return;
        }
        if (model instanceof AppointmentsBaseModel) {
            setTitle(((AppointmentsBaseModel) model).getScreenHeading());
        }
        pagerAdapter = new ReservationPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void onTabSelected(int position) {
        currentPosition = position;
        if (model instanceof AppointmentsBaseModel) {
            ((AppointmentsBaseModel) model).setCurrentPosition(position);
        }
        if (responses.get(position) == null && reservationPresenter != null) {
            reservationPresenter.loadReservationTab(actions.get(position));
        }
    }

    /** A tab's page answered for this screen (no page of its type is open) is taken as a newer response. */
    @Override
    public void processServerResponse(BaseResponse response) {
        onLatestResponse(response);
    }

    /**
     * A tab's page (appointments, no appointments, workshops, store locator, a React page) comes back marked to
     * pop and update: it is stored under its tab and shown there.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        if (!(response instanceof AppointmentsBaseModel || response instanceof WorkShopsModel
                || response instanceof LocateStoreResponseModel || response instanceof ReactBaseModel)) {
            super.onLatestResponse(response);
            return;
        }
        currentPosition = indexOf(response);
        responses.put(currentPosition, response);
        if (model instanceof AppointmentsBaseModel && model != response) {
            ((AppointmentsBaseModel) model).storeResponse(response);
            ((AppointmentsBaseModel) model).setCurrentPosition(currentPosition);
        }
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(currentPosition);
        }
    }

    /** The fragment that shows one tab's page; an empty page while it is being fetched. */
    Fragment createTabFragment(int position) {
        BaseResponse response = responses.get(position);
        if (response instanceof LocateStoreResponseModel) {
            return LocateStoreFragment.newInstance((LocateStoreResponseModel) response);
        } else if (response instanceof WorkShopsModel) {
            return RetailWorkshopFragment.newInstance(response);
        } else if (response instanceof NoAppointmentsModel) {
            return NoAppointmentFragment.newInstance(response);
        } else if (response != null && !(response instanceof AppointmentsBaseModel)
                && !(response instanceof LocateStoreResponseModel)
                && response.buildResponseHandlingEven() != null
                && response.buildResponseHandlingEven().getFragment() != null) {
            return response.buildResponseHandlingEven().getFragment();
        }
        return DefaultFragment.newInstance();
    }

    private class ReservationPagerAdapter extends FragmentStatePagerAdapter2 {

        ReservationPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment createFragment(int position) {
            return createTabFragment(position);
        }

        @Override
        public int getCount() {
            return actions == null ? 0 : actions.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return actions.get(position).getTitle();
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt whenever a tab's response arrives.
            return POSITION_NONE;
        }
    }
}
