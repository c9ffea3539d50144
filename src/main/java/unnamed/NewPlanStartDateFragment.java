/*
 * Screen for choosing a new plan start date from a parcelled MyPlanEfectiveDateModel. The
 * PlanCycleAdapter is built when the fragment is created and reports picks through onDateSelected,
 * which records the chosen date and moves the right button between states 2 and 3. The right
 * button sends the chosen date's action, or the model's, with a log entry and the date id to the
 * injected NewPlanStartDatePresenter. An optional progress bar shows the model's progress percent.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.routermanagement.models.EffectiveDateData;
import com.cybemex.mobilefirst.routermanagement.models.MyPlanEfectiveDateModel;
import com.cybemex.mobilefirst.routermanagement.presenter.NewPlanStartDatePresenter;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class NewPlanStartDateFragment extends BaseFragment4 implements PlanCycleAdapter.OnDateSelectedListener {
    MFHeaderView headerView;

    AnimationHandler animationHandler;
    RoundRectButton leftButton;
    LinearListView listView;
    MyPlanEfectiveDateModel model;
    NewPlanStartDatePresenter presenter;
    ProgressBar progressBar;
    RoundRectButton rightButton;
    /**
     * Null until the first date selection; it then keeps that first index as the point of
     * comparison for later picks.
     */
    private AtomicInteger currentDateId = null;
    EffectiveDateData selectedDate;
    PlanCycleAdapter adapter;

    public static NewPlanStartDateFragment newInstance(MyPlanEfectiveDateModel myPlanEfectiveDateModel) {
        NewPlanStartDateFragment newPlanStartDateFragment = new NewPlanStartDateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SCREEN_INFO", myPlanEfectiveDateModel);
        newPlanStartDateFragment.setArguments(bundle);
        // Retaining the instance keeps fields such as adapter and selectedDate across
        // configuration changes.
        newPlanStartDateFragment.setRetainInstance(true);
        return newPlanStartDateFragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Views must be bound before listeners and screen data, since both read the button and list
     * fields.
     */
    @Override
    public void initFragment(View view) {
        initViews(view);
        setupButtonListeners();
        initScreenData();
    }

    private void initViews(View view) {
        this.headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
        this.listView = (LinearListView) view.findViewById(R.id.effectiveDateList);
        this.leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        this.rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        this.progressBar = (ProgressBar) view.findViewById(R.id.bottomProgressBar);
    }

    private void setupButtonListeners() {
        RoundRectButton roundRectButton = this.leftButton;
        if (roundRectButton != null) {
            roundRectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewPlanStartDateFragment.this.onBackClicked();
                }
            });
        }
        RoundRectButton roundRectButton2 = this.rightButton;
        if (roundRectButton2 != null) {
            roundRectButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewPlanStartDateFragment.this.onActionClicked();
                }
            });
        }
    }

    private void initScreenData() {
        if (this.model != null) {
            setupRightButton();
            populateScreen();
        }
    }

    /**
     * Reads model's effective dates, so model must already be loaded from the arguments; the
     * adapter made here is reused by populateScreen.
     */
    @Override
    public void initFragmentCreation(Bundle bundle) {
        super.initFragmentCreation(bundle);
        PlanCycleAdapter planCycleAdapter = new PlanCycleAdapter(getContext(), this.model.getEffectiveDates(), this.model.getPageType());
        this.adapter = planCycleAdapter;
        planCycleAdapter.setOnDateSelectedListener(this);
    }

    @Override
    public void setRetainInstance(boolean z) {
        super.setRetainInstance(z);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            this.model = (MyPlanEfectiveDateModel) getArguments().getParcelable("SCREEN_INFO");
        }
    }

    /**
     * The right button starts in state 3 and is changed only by onDateSelected.
     */
    private void populateScreen() {
        setHeaderName(this.model.getScreenHeading());
        this.headerView.setTitle(this.model.getTitle());
        this.headerView.setMessage(this.model.getMessage());
        this.rightButton.setButtonState(3);
        this.listView.setAdapter(this.adapter);
        // A row tap only tells the adapter its selected position; the date itself reaches this
        // fragment through onDateSelected.
        this.listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView linearListView, View view, final int i, long j) {
                NewPlanStartDateFragment.this.adapter.setSelectedPosition(i);
            }
        });
        updateProgress(this.model);
    }

    /**
     * Does nothing if the layout has no progress bar; otherwise the bar is shown or hidden
     * according to the model's flag.
     */
    protected void updateProgress(MyPlanEfectiveDateModel myPlanEfectiveDateModel) {
        final MyPlanEfectiveDateModel myPlanEfectiveDateModel2;
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            if (myPlanEfectiveDateModel.isShowProgressBar()) {
                this.progressBar.setVisibility(View.VISIBLE);
                myPlanEfectiveDateModel2 = myPlanEfectiveDateModel;
                // The progress value is set in a runnable posted to the bar's queue, so it is
                // applied on the UI thread after work already queued there; the final copy lets
                // the anonymous class capture the model.
                progressBar.post(new Runnable() {
                    @Override
                    public void run() {
                        NewPlanStartDateFragment.this.progressBar.setProgress(myPlanEfectiveDateModel2.getProgressPercent());
                        NewPlanStartDateFragment.this.progressBar.invalidate();
                    }
                });
                return;
            }
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The right button shows only when the action has a title. The left button is hidden in every
     * case, even though setupButtonListeners gave it a listener.
     */
    private void setupRightButton() {
        Action action = this.model.getAction();
        if (action == null || action.getTitle() == null) {
            this.rightButton.setVisibility(View.GONE);
        } else {
            this.rightButton.setVisibility(View.VISIBLE);
            this.rightButton.setText(this.model.getAction().getTitle());
            this.rightButton.setButtonState(3);
        }
        RoundRectButton roundRectButton = this.leftButton;
        if (roundRectButton != null) {
            roundRectButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_new_plan_start_date;
    }

    @Override
    public String getPageType() {
        return this.model.getPageType();
    }

    /**
     * Needs both a chosen date and a model action; otherwise the tap is ignored.
     */
    public void onActionClicked() {
        Action action;
        if (this.selectedDate == null || this.model.getAction() == null) {
            return;
        }
        // The date's own action takes priority over the page action.
        if (this.selectedDate.getAction() != null) {
            action = this.selectedDate.getAction();
        } else {
            action = this.model.getAction();
        }
        // The log entry pairs the date message with the page action's title, for example "Next
        // cycle:Continue", even when the date's own action is sent.
        String message = this.selectedDate.getMessage() + ":" + this.model.getAction().getTitle();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("vzwi.mvmapp.LinkName", message);
        action.setLogMap(hashMap);
        this.presenter.handleAction(action, this.selectedDate.getId());
    }

    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        sceneBuilder.addViewToAnimationSeq(this.listView);
    }

    /**
     * Uses the injected animationHandler, which is only set once NewPlanStartDateFragmentInjector
     * has run.
     */
    @Override
    public void initLayoutAnimation() {
        this.animationHandler.startAnimation(getContext());
    }

    /**
     * The first pick only stores its index and leaves the button state as it is. Later picks
     * compare with that first index: picking 1, then 2, sets state 2, and going back to 1 sets
     * state 3.
     */
    @Override
    public void onDateSelected(EffectiveDateData effectiveDateData, int i) {
        this.selectedDate = effectiveDateData;
        if (this.currentDateId == null) {
            this.currentDateId = new AtomicInteger(i);
        } else if (this.currentDateId.get() == i) {
            this.rightButton.setButtonState(3);
        } else {
            this.rightButton.setButtonState(2);
        }
    }
}
