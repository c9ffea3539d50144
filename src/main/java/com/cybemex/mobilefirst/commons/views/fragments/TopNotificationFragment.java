/*
 * Keeps a priority-ordered queue of top-of-screen notifications and shows its head in one of two
 * ways. Overlay models (NotificationModel) arrive in TopNotificationEvent and go through
 * enqueueModel and showNextNotification into the TopNotificationOverlay; container models
 * (TopNotificationContainerModel) arrive in NotificationEvent2 and go through
 * showContainerNotification into the molecule view and its top label. Both kinds share
 * notificationQueue, ordered by NotificationComparator, and currentModel records the model last
 * chosen for display, with getIsShowing telling whether it is on screen. Dismissal, a CloseView
 * animation end or a DisableInfo event removes queued entries by notification type and then shows
 * the new head. Containers can be dismissed or collapsed after a delay through Handler posts, and
 * can poll a page type on a Timer whose response may replace them; a ClearSpotTimer countdown
 * refreshes the overlay text each second.
 */
package com.cybemex.mobilefirst.commons.views.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.android.component.ui.TopNotificationOverlay;
import com.cybemex.atomic.models.base.AtomicBasePageModel;
import com.cybemex.hss.myverizon.atomic.models.TopNotificationModel;
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.NotificationCloseButtonMoleculeModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.NotificationMoleculeModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.TopNotificationContainerModel;
import com.cybemex.hss.myverizon.atomic.utils.Utils;
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject;
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView;
import com.cybemex.hss.myverizon.atomic.views.molecules.NotificationMoleculeView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import unnamed.AppConfig5;
import unnamed.AtomicActionPresenter2;
import unnamed.BaseDialogFragment;
import unnamed.ClearSpotCancelEvent;
import unnamed.ClearSpotConfirmation;
import unnamed.ClearSpotFinishedEvent;
import unnamed.ConverterUtils2;
import unnamed.DisableInfo;
import unnamed.EventBus2;
import unnamed.IntlPickPlanFragment;
import unnamed.NotificationEvent2;
import unnamed.PlanSliderFragment;
import unnamed.PrepayConfirmationDialogFragment;
import unnamed.PrepayModelConverter;
import unnamed.PrepayPage;
import unnamed.R;
import unnamed.ResourceUtils2;
import unnamed.SessionStore2;
import unnamed.UsageSession;

/**
 * A fragment that handles mHandler messages through handleMessage, overlay button clicks through
 * onClick, and overlay animation ends through onAnimationEnd. Its views and handlers are created
 * in initFragment, so the event handlers below depend on initFragment having run.
 */
public class TopNotificationFragment extends AtomicBaseFragment implements Handler.Callback, View.OnClickListener, TopNotificationOverlay.OnNotificationAnimationListener {
    private static final String TAG = "TopNotificationFragment";
    /**
     * Sends the polling request built by pollNotification and returns the response to the callback
     * from getPollingSuccessCallback.
     */
    public AtomicActionPresenter2 requestManager;
    private TopNotificationOverlay clearSpotOverlay;
    private NotificationMoleculeView notificationView;
    private LabelAtomView topLabelView;
    private String mPageType;
    /**
     * Holds overlay and container models together. The head is the model with the highest
     * priority, and both display paths always show the head rather than the model that just
     * arrived.
     */
    private PriorityQueue<TopNotificationModel> notificationQueue;
    private Handler mHandler;
    /**
     * The model most recently taken from the queue head or set by a container update. It can stay
     * set while not on screen; getIsShowing is what the priority checks read.
     */
    private TopNotificationModel currentModel;
    /**
     * Kept apart from dismissHandler so that clearCurrentNotification can drop pending collapse
     * posts and pending dismiss posts separately.
     */
    private Handler collapseHandler;
    private Handler dismissHandler;
    /**
     * Both polling fields are replaced on every startPolling call, because a cancelled Timer or
     * TimerTask cannot be scheduled again.
     */
    private TimerTask pollingTask;
    private Timer pollingTimer;
    /**
     * Read by the top label click in showContainer: while false, a click expands the body and sets
     * it to true. The end of the collapseNotification animation and clearCurrentNotification set
     * it back to false.
     */
    private boolean collapsed;
    /**
     * Mirrored in SessionStore2, so that initFragment in a new instance can find a countdown
     * started earlier and cancel it.
     */
    private ClearSpotTimer clearSpotTimer;
    /**
     * The message3 text of the last overlay model passed to showNextNotification. enqueueModel
     * compares new models against it to skip repeats while the overlay is showing.
     */
    private String errorMessage = "";
    public EventBus2 eventBus;
    public EventBus2 stickyEventBus;
    public HomePresenter homePresenter;
    public PopDataSessionManager popDataSessionManager;

    @Override
    public int getLayout() {
        return R.layout.fragment_top_notification;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext())
                .inject(this);
    }


    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // The value is only an initial capacity; PriorityQueue grows past 50 entries without
        // limit.
        int size = 50;
        // The queue is created here and not in initFragment, so it exists before any view is
        // looked up.
        notificationQueue = new PriorityQueue<TopNotificationModel>(size, new NotificationComparator());
    }

    @Override
    public void initFragment(View baseView) {
        // A timer left in SessionStore2 by an earlier instance is taken over and then cancelled
        // right away, which also clears the stored reference. After this only timers started by
        // this instance run.
        clearSpotTimer = SessionStore2.getInstance().getTopNotification();
        cancelClearSpotTimer();
        clearSpotOverlay = baseView.findViewById(R.id.notificationOverlayTop_clearspot);
        notificationView = baseView.findViewById(R.id.atomicNotificationMolecule);
        topLabelView = baseView.findViewById(R.id.top_label);
        // Overlay buttons carry their Action as the view tag, which onClick reads. Animation ends
        // arrive at onAnimationEnd, which moves the queue on after a CloseView.
        clearSpotOverlay.setButtonOnClickListener(this);
        clearSpotOverlay.setOnNotificationAnimationListener(this);
        // This handler is the only one bound to this fragment's handleMessage. collapseHandler and
        // dismissHandler only run posted lambdas.
        mHandler = new Handler(this);
        collapseHandler = new Handler();
        dismissHandler = new Handler();
        super.initFragment(baseView);
    }

    /**
     * Routes clicks on a notification close button. If the button's action type is "noop", the
     * current notification is dismissed here. Any other action, including a null one, replaces the
     * click's model so that the base observer treats the click as that action. Clicks on other
     * models pass through unchanged.
     */
    class CloseButtonObserver extends ClickLiveDataObserver {
        @Override
        public void onChanged(ClickLiveDataObject object) {
            if (object == null) {
                return;
            }
            if (object.getModel() instanceof NotificationCloseButtonMoleculeModel) {
                ActionModel action = ((NotificationCloseButtonMoleculeModel) object.getModel()).getAction();
                if (action != null && "noop".equalsIgnoreCase(action.getActionType())) {
                    dismissCurrentModel();
                } else {
                    // After the swap, the base observer receives the ActionModel instead of the
                    // button model.
                    object.setModel(action);
                    super.onChanged(object);
                }
            } else {
                super.onChanged(object);
            }
        }
    }

    @Override
    public void initializeObservers() {
        super.initializeObservers();
        // Installed after super.initializeObservers, so it replaces whatever click observer the
        // base class set.
        setClickLiveDataObserver(new CloseButtonObserver());
    }

    /**
     * Left empty: everything this fragment shows comes from bus events and polling responses, not
     * from page data.
     */
    @Override
    public <PageData extends AtomicBasePageModel> void setupScreenData(PageData screenData) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The check prevents registering the fragment twice; onStop removes the registration
        // again.
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }
    }

    /**
     * Sets the activity window's status bar to the given color. It runs only on API 21 and above,
     * where Window.setStatusBarColor exists, and only while the fragment is attached to an
     * activity.
     */
    private void setStatusBarColor2(int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            Window window = getActivity().getWindow();
            // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(color);
        }
    }

    /**
     * Restores the status bar color saved in SessionStore2. A stored value of 0 means nothing has
     * been saved yet, so the first call saves the window's current color and later calls reuse it.
     * For example, if the window shows color X when this first runs, X is saved and set, and every
     * later reset returns to X, even after setStatusBarColor2 has painted the bar in a
     * notification color.
     */
    private void resetStatusBarColor(){
        Activity activity = getActivity();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && activity != null) {
            Window window = activity.getWindow();
            // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if(SessionStore2.getInstance().getStatusBarColor() == 0){
                SessionStore2.getInstance().setStatusBarColor(window.getStatusBarColor());
            }
            // finally change the color
            window.setStatusBarColor(SessionStore2.getInstance().getStatusBarColor());
        }
    }

    /**
     * Adds the container without any filtering. PriorityQueue.add returns true when it succeeds,
     * so the caller goes on to showContainerNotification every time.
     */
    private boolean enqueueContainerEvent(NotificationEvent2 notificationEvent) {
        TopNotificationContainerModel model = notificationEvent.getTopNotificationContainerModel();
        return notificationQueue.add(model);
    }


    /**
     * Decides whether an incoming model joins the queue, and returns true only if it was added.
     * Close modes act on the screen and on the queue right away and return false. Models that are
     * not NotificationModel are always added.
     */
    private boolean enqueueModel(TopNotificationModel model) {
        if (model instanceof NotificationModel) {
            NotificationModel notificationModel = (NotificationModel) model;
            if (notificationModel != null) {
                // Hides the overlay at once and clears its pending handler messages. It then
                // removes every queued model whose view type is FamilyBase, whatever the model's
                // notification type.
                if (notificationModel.getViewMode() == NotificationOverlay.ViewMode.CloseWithoutAnimationEmptyQueue) {
                    {
                        clearSpotOverlay.setVisibility(View.GONE);
                        clearSpotOverlay.setShowing(false);
                        notificationModel.setIsShowing(false);
                        removeFamilyBase(notificationModel.getNotificationType());
                        clearSpotOverlay.getOverlayHandler().removeCallbacksAndMessages(null);
                        return false;
                    }

                } else if (notificationModel.getViewMode() == NotificationOverlay.ViewMode.CloseViewWithoutAnimation) {
                    clearSpotOverlay.setVisibility(View.GONE);
                    clearSpotOverlay.setShowing(false);
                    notificationModel.setIsShowing(false);
                    removeByType(notificationModel.getNotificationType());
                    return false;
                } else if (notificationModel.getViewMode() == NotificationOverlay.ViewMode.CloseView) {
                    if (clearSpotOverlay.isShowing() && clearSpotOverlay.getViewType() == notificationModel.getViewType()) {
                        clearSpotOverlay.handleNotification(notificationModel);
                    } else {
                        removeByType(notificationModel.getNotificationType());
                    }
                    return false;
                } else {
                    // A FullView InStore model is passed to the overlay immediately. It still
                    // falls through and is queued below.
                    if (notificationModel.getViewMode() == NotificationOverlay.ViewMode.FullView) {
                        if (notificationModel.getViewType() == NotificationOverlay.ViewType.InStore) {
                            clearSpotOverlay.handleNotification(notificationModel);
                        }
                    }
                    // Skips repeats. When the queue is not empty, the overlay is showing, and
                    // message3 equals the last shown text ignoring case, the model is not queued.
                    // For example, with "Offline" on screen, a second "offline" model returns
                    // false.
                    if (notificationQueue.size() > 0) {
                        if (notificationModel.getMessage3() != null) {
                            if (clearSpotOverlay.isShowing()) {
                                String msg = notificationModel.getMessage3();
                                if (msg.equalsIgnoreCase(errorMessage)) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }

        }
        // This line is reached by every non-overlay model and by overlay models in any mode other
        // than the three close modes.
        return notificationQueue.add(model);
    }

    /**
     * Puts the queue head on the overlay. The incoming model is used only for the priority and
     * repeat checks and for the status bar color, so the drawn model can be a different one of
     * higher priority.
     */
    private void showNextNotification(TopNotificationModel model) {
        if (currentModel != null && model != null) {
            // A lower-priority arrival does not interrupt a showing model. For example, with
            // priority 5 on screen and a new model of priority 3, this returns, and the new model
            // waits in the queue until the current one is dismissed.
            if (model.getNotificationPriority() < currentModel.getNotificationPriority() && currentModel.getIsShowing()) {
                return;
            }
        }
        if (model instanceof NotificationModel) {
            // errorMessage is updated before the repeat check below, even when this call ends up
            // drawing nothing.
            if (model != null && ((NotificationModel) model).getMessage3() != null) {
                errorMessage = ((NotificationModel) model).getMessage3();
            }
        }
        if (currentModel instanceof NotificationModel) {
            if (model instanceof NotificationModel) {
                if (currentModel != null && model != null) {
                    {
                        if (((NotificationModel) currentModel).getMessage3() != null) {
                            String msg = ((NotificationModel) currentModel).getMessage3();
                            // Same text as the showing overlay model, compared ignoring case:
                            // nothing is redrawn. The new model still stays queued.
                            if (msg.equalsIgnoreCase(((NotificationModel) model).getMessage3()) && clearSpotOverlay.isShowing()) {
                                return;
                            }
                        }
                    }
                }
            }
        }
        if (currentModel != null && model != null) {
            // A higher-priority arrival preempts the current model by removing every queued model
            // of its type, the current one included. With equal priorities neither branch runs,
            // and the head is simply read again.
            if (model.getNotificationPriority() > currentModel.getNotificationPriority() && currentModel.getIsShowing()) {
                removeByType(currentModel.getNotificationType());
                currentModel.setIsShowing(false);
            }
        }
        // The head is chosen here, not the model that was passed in. The molecule view and top
        // label are hidden first, so only the overlay remains visible.
        currentModel = notificationQueue.peek();
        topLabelView.setVisibility(View.GONE);
        notificationView.setVisibility(View.GONE);
        stopPolling();
        if (currentModel != null && currentModel instanceof NotificationModel) {
            NotificationModel notificationModel = (NotificationModel) currentModel;
            MobileFirstApplication.getLogHandler().d(TAG, "Display Notification:" + notificationModel.getViewType());

            // Chat session notifications are drawn only while SupportUtils reports that the chat
            // has not ended. They still become currentModel either way.
            if (notificationModel.getViewType() == NotificationOverlay.ViewType.ChatSession) {
                if (!SupportUtils.isChatEnded()) {
                    clearSpotOverlay.handleNotification(notificationModel);
                }
            } else {
                clearSpotOverlay.handleNotification(notificationModel);
            }
            // PopData models start the countdown. startTimer does nothing if a countdown is
            // already running, or if the time text is null or empty.
            if (notificationModel.getViewType() == NotificationOverlay.ViewType.PopData) {
                startTimer(notificationModel.getTimeCountDown(), notificationModel.getMessage());
            }
        }

        if (model instanceof NotificationModel) {
            NotificationModel tmp = (NotificationModel) model;
            // The color comes from the incoming model, even when the head drawn above is a
            // different model. FamilyBase models leave the status bar unchanged.
            if (tmp.getViewType() != NotificationOverlay.ViewType.FamilyBase) {
                setStatusBarColor2(tmp.getNotificationBackgroundColor());
            }
        }

    }

    /**
     * Handles two kinds of event: a page change, where the container is null and a page type is
     * set, and a container delivery. The page type is remembered in mPageType, which
     * dismissCurrentModel, dismissByType and the polling callback check against.
     */
    public void onEventMainThread(NotificationEvent2 notificationEvent) {
        if(notificationEvent.getPageType() != null){
            mPageType = notificationEvent.getPageType();
        }
        TopNotificationContainerModel model = notificationEvent.getTopNotificationContainerModel();
        // Page change while a container is current. If the container is showing and its non-empty
        // pages list does not include the new page, it leaves the screen. A persistent container
        // stays queued; any other container is removed from the queue. For example, with pages
        // ["a","b"] and a persistent container, moving to page "c" hides it, and moving back to
        // "a" goes to the else branch below and shows it again.
        if (model == null && notificationEvent.getPageType() != null) {
            if (currentModel != null) {
                if (currentModel instanceof TopNotificationContainerModel) {
                    if (currentModel.getIsShowing()) {
                        TopNotificationContainerModel container = (TopNotificationContainerModel) currentModel;
                        if (container != null) {
                            if (container.getPages() != null && !container.getPages().isEmpty()) {
                                boolean sourcePageExists = false;
                                for (int i = 0; i < container.getPages().size(); i++) {
                                    String page = container.getPages().get(i);
                                    if (page.equals(notificationEvent.getPageType())) {
                                        sourcePageExists = true;
                                        break;
                                    }
                                }

                                if (!sourcePageExists) {
                                    if (container.getPersistent()) {
                                        clearCurrentNotification();
                                    } else {
                                        dismissCurrentModel();
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached when the current container is not on screen; it is shown again
                        // only if the new page is in its pages list.
                        showContainerForPage(notificationEvent);

                    }
                }

            }
        } else if (notificationEvent.getTopNotificationContainerModel() != null) {

            // Same type and same molecule name as the showing container: the new container takes
            // its place and is restyled in place, with no animation and no queue change. The
            // event's container is still queued below, and showContainerNotification then finds
            // the same match, restyles again and returns.
            if (currentModel != null && currentModel instanceof TopNotificationContainerModel && currentModel.getIsShowing()) {
                TopNotificationContainerModel notificationModel = (TopNotificationContainerModel) currentModel;
                if (notificationModel.getType() != null &&
                        notificationModel.getType().equals(
                                notificationEvent.getTopNotificationContainerModel().getType()) &&
                        notificationModel.getMolecule() != null && notificationEvent.getTopNotificationContainerModel().getMolecule() != null &&
                        !TextUtils.isEmpty(notificationModel.getMolecule().getMoleculeName()) && !TextUtils.isEmpty(notificationEvent.getTopNotificationContainerModel().getMolecule().getMoleculeName()) &&
                        notificationModel.getMolecule().getMoleculeName().equals(notificationEvent.getTopNotificationContainerModel().getMolecule().getMoleculeName())
                ) {
                    currentModel = notificationEvent.getTopNotificationContainerModel();
                    currentModel.setIsShowing(true);
                    notificationView.applyStyle(((TopNotificationContainerModel) currentModel).getMolecule());
                    if (((TopNotificationContainerModel) currentModel).getMolecule().getTopLabel() != null) {
                        topLabelView.applyStyle(((TopNotificationContainerModel) currentModel).getMolecule().getTopLabel());
                    }
                }
            }

            if (enqueueContainerEvent(notificationEvent)) {
                showContainerNotification(notificationEvent.getTopNotificationContainerModel());
            }
        }
    }

    /**
     * Shows a container again after a page change. Because the container is not showing, the
     * priority checks in showContainerNotification let it through, and that method draws the queue
     * head.
     */
    private void showContainerForPage(NotificationEvent2 notificationEvent) {
        TopNotificationContainerModel container = (TopNotificationContainerModel) currentModel;
        if (container != null && container.getPages() != null && !container.getPages().isEmpty()) {
            for (String page : container.getPages()) {
                if (page.equals(notificationEvent.getPageType())) {
                    showContainerNotification(container);
                    return;
                }
            }
        }
    }

    /**
     * Puts a container head on screen. The steps are: restyle in place when the showing container
     * has the same type and molecule name; leave a higher-priority showing model alone; demote a
     * lower-priority showing model; then draw the queue head.
     */
    private void showContainerNotification(TopNotificationModel model) {
        if (currentModel != null && currentModel instanceof TopNotificationContainerModel && currentModel.getIsShowing() && model instanceof TopNotificationContainerModel) {
            TopNotificationContainerModel currentContainer = (TopNotificationContainerModel) currentModel;
            TopNotificationContainerModel newContainer = (TopNotificationContainerModel) model;
            if (currentContainer.getType() != null && currentContainer.getType().equals(newContainer.getType()) &&
                    currentContainer.getMolecule() != null && newContainer.getMolecule() != null &&
                    currentContainer.getMolecule().getMoleculeName().equals(newContainer.getMolecule().getMoleculeName())) {
                currentModel = newContainer;
                notificationView.applyStyle(newContainer.getMolecule());
                if (newContainer.getMolecule().getTopLabel() != null) {
                    topLabelView.applyStyle(newContainer.getMolecule().getTopLabel());
                }
                return;
            }
        }
        // For example, with priority 7 on screen and a new container of priority 4, this returns,
        // and the new container waits in the queue.
        if (currentModel != null && currentModel.getNotificationPriority() > model.getNotificationPriority()
                && currentModel.getIsShowing()) {
            return;
        }
        if (currentModel != null && currentModel.getNotificationPriority() < model.getNotificationPriority()
                && currentModel.getIsShowing()) {
            // A persistent container that loses to a higher priority stays queued, so
            // dismissCurrentModel can show it again later if its pages include mPageType. A
            // non-persistent one loses all queued entries of its type.
            if (currentModel instanceof TopNotificationContainerModel && !((TopNotificationContainerModel) (currentModel)).getPersistent()) {
                removeByType(currentModel.getNotificationType());
            }
            currentModel.setIsShowing(false);
        }
        // If the head is an overlay model rather than a container, nothing is drawn here, but
        // currentModel still points at that head.
        currentModel = notificationQueue.peek();
        if (currentModel != null && currentModel instanceof TopNotificationContainerModel) {
            TopNotificationContainerModel container = (TopNotificationContainerModel) currentModel;
            NotificationMoleculeModel molecule = container.getMolecule();
            if (molecule != null) {
                // The overlay is hidden whenever a container with a molecule is drawn.
                clearSpotOverlay.setVisibility(View.GONE);
                currentModel.setIsShowing(true);
                // Only the "collapsableNotification" molecule gets the top label and the expand
                // and collapse handling in showContainer. Every other molecule is expanded
                // directly by applyMolecule.
                if ("collapsableNotification".equals(molecule.getMoleculeName())) {
                    showContainer(container);
                } else {
                    applyMolecule(molecule);
                }
                // The delay is in seconds; scheduleDismiss converts it to milliseconds.
                if (!container.getPersistent()) {
                    scheduleDismiss(container.getDismissTime());
                }
                // Polling needs both a positive interval and a page type. Otherwise any earlier
                // poll is stopped, so a poll never outlives the container that started it.
                if (molecule.getPollingInterval() > 0 && molecule.getPollingPageType() != null) {
                    startPolling(molecule);
                } else {
                    stopPolling();
                }
            }
        }
    }

    /**
     * The hide and the expand act on the same view. The expand animation started last takes the
     * place of the hide one, so the view shows the new style while growing to its natural height.
     */
    public void applyMolecule(NotificationMoleculeModel model) {
        animateHide(notificationView, null);
        notificationView.applyStyle(model);
        expandNotification();
    }

    /**
     * Does something only when the molecule has a top label. The status bar and the label
     * background both use the molecule's background color, with the green resource as the
     * fallback.
     */
    public void showContainer(TopNotificationContainerModel containerModel) {

        final NotificationMoleculeModel molecule = containerModel.getMolecule();
        if (molecule != null && molecule.getTopLabel() != null) {
            if (getActivity()!=null){
                setStatusBarColor2(Utils.getColor(getActivity(),molecule.getCommonPropModel().getBackgroundColor(), ResourceUtils2.getColor(getActivity(),R.color.green)));
            }
            notificationView.applyStyle(molecule);
            // An initially collapsed molecule keeps its body hidden and leaves collapsed
            // unchanged. Otherwise collapsed is set to true before expanding, so a later label
            // click does not expand the body a second time.
            if (molecule.getInitiallyCollapsed()) {
                notificationView.setVisibility(View.GONE);
            } else {
                collapsed = true;
                expandNotification();
            }
            topLabelView.applyStyle(molecule.getTopLabel());
            topLabelView.setBackgroundColor(
                    Utils.getColor(getActivity(),molecule.getCommonPropModel().getBackgroundColor(),
                            ResourceUtils2.getColor(getActivity(),R.color.green)));



            // A label click with a top action whose type is not "noop" runs that action. Otherwise
            // the click expands the body if needed, hides the label unless getAlwaysShowTopLabel
            // is set, and, for non-persistent containers, schedules collapseNotification after
            // getCollapseTime seconds.
            topLabelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (molecule.getTopAction() != null && (!"noop".equalsIgnoreCase(
                            molecule.getTopAction().getActionType()))) {
                        Action action = ActionModelConverter.Companion.convertToAction(molecule.getTopAction());
                        executeAction(action);
                    } else {
                        if (!collapsed) {
                            collapseClearSpot();
                        }
                        if (!molecule.getAlwaysShowTopLabel()) {
                            topLabelView.setVisibility(View.GONE);
                        }
                        if (!containerModel.getPersistent()) {
                            scheduleCollapse(molecule.getCollapseTime());
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets collapsed to true and runs the expand animation on the body, which is the state the
     * label click checks before expanding again.
     */
    public void collapseClearSpot() {
        collapsed = true;
        animateExpand(notificationView);
    }

    /**
     * Shrinks the body away. When the animation ends, collapsed is reset and the label is shown
     * again, so the next click can expand the body.
     */
    public void collapseNotification() {
        animateHide(notificationView, new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                collapsed = false;
                topLabelView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void expandNotification() {
        animateExpand(notificationView);
    }

    /**
     * Grows a view from 1 px to its natural height. It measures the view at its parent's exact
     * width with unbounded height to find that height. On the last frame the height becomes
     * WRAP_CONTENT, so later content changes can resize the view freely.
     */
    public void animateExpand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration is 10 ms per dp of height. For example, 200 px at density 2.0 is 100 dp,
        // which gives 1000 ms; a view measured at 0 px animates in 0 ms.
        animation.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density) * 10);
        v.startAnimation(animation);
    }

    /**
     * Takes the current model off the screen and out of the queue, then shows the new head. A
     * container head is shown only if its pages include mPageType, so a container with an empty
     * pages list stays queued but hidden. An overlay head goes through showNextNotification.
     */
    public void dismissCurrentModel() {
        clearCurrentNotification();

        if (currentModel != null) {
            removeByType(currentModel.getNotificationType());
        }
        // currentModel is cleared first, so the priority checks in showContainerNotification and
        // showNextNotification let the head through.
        currentModel = null;
        TopNotificationModel model = notificationQueue.peek();
        if (model != null) {
            if (model instanceof TopNotificationContainerModel) {
                TopNotificationContainerModel container = (TopNotificationContainerModel) model;
                if (container.getPages() != null && !container.getPages().isEmpty()) {
                    for (String page : container.getPages()) {
                        if (page.equals(mPageType)) {
                            showContainerNotification(model);
                        }
                    }
                }
            } else {
                showNextNotification(model);
            }
        }
    }

    /**
     * Like dismissCurrentModel, but it removes the given type instead of the current model's type.
     * The on-screen container is hidden even when its type differs; if it is still the head and
     * its pages include mPageType, the code below shows it again.
     */
    public void dismissByType(String type) {
        clearCurrentNotification();
        removeByType(type);
        currentModel = null;
        TopNotificationModel model = notificationQueue.peek();
        if (model != null) {
            if (model instanceof TopNotificationContainerModel) {
                TopNotificationContainerModel container = (TopNotificationContainerModel) model;
                if (container.getPages() != null && !container.getPages().isEmpty()) {
                    for (String page : container.getPages()) {
                        if (page.equals(mPageType)) {
                            showContainerNotification(model);
                        }
                    }
                }
            } else {
                showNextNotification(model);
            }
        }
    }

    /**
     * Takes the container view off screen without touching the queue or the overlay. It stops
     * polling, cancels pending collapse and dismiss posts, and restores the saved status bar
     * color. A persistent container can therefore come back later.
     */
    private void clearCurrentNotification() {
        stopPolling();
        if (currentModel != null) {
            currentModel.setIsShowing(false);
        }
        collapsed = false;
        topLabelView.setVisibility(View.GONE);
        animateHide(notificationView, null);
        resetStatusBarColor();
        collapseHandler.removeCallbacksAndMessages(null);
        dismissHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shrinks a view from its measured height to 0 and sets it GONE on the last frame. It uses the
     * same 10 ms per dp duration as animateExpand; the listener may be null.
     */
    public void animateHide(final View v, Animation.AnimationListener listener) {
        final int initialHeight = v.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight
                            - (int) (initialHeight * (interpolatedTime));
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setAnimationListener(listener);
        animation.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density) * 10);
        v.startAnimation(animation);
    }

    /**
     * The delay is in seconds; for example, 5 posts collapseNotification after 5000 ms.
     * clearCurrentNotification drops the post if it has not run yet.
     */
    public void scheduleCollapse(int delay) {
        collapseHandler.postDelayed(() ->
        {
            collapseNotification();
        }, delay * 1000);
    }

    /**
     * The delay is in seconds and the post runs dismissCurrentModel. Posts from earlier calls are
     * not removed here; only clearCurrentNotification and the polling callback remove them.
     */
    public void scheduleDismiss(int delay) {
        dismissHandler.postDelayed(() ->
        {
            dismissCurrentModel();
        }, delay * 1000);
    }

    /**
     * The sticky event is removed from stickyEventBus as soon as it is received. Queued entries of
     * the given type are then dropped, and the next head is shown.
     */
    public void onEventMainThread(DisableInfo disableInfo) {
        stickyEventBus.removeStickyEvent(disableInfo);
        dismissByType(disableInfo.getDisableType());
    }

    /**
     * The sticky event is removed, then the model is queued and shown only if enqueueModel
     * accepted it. Close modes therefore never reach showNextNotification.
     */
    public void onEventMainThread(TopNotificationEvent clearSpotEvent) {
        stickyEventBus.removeStickyEvent(clearSpotEvent);
        MobileFirstApplication.getLogHandler().d(TAG, "Event Received:" + clearSpotEvent.getNotificationModel().getViewType());
        if (enqueueModel(clearSpotEvent.getNotificationModel())) {
            showNextNotification(clearSpotEvent.getNotificationModel());
        }
    }

    /**
     * Stops the countdown and clears the field. Unlike cancelClearSpotTimer, it leaves the
     * reference held by SessionStore2 as it is.
     */
    public void onEventMainThread(ClearSpotCancelEvent clearSpotCancelEvent) {
        if (clearSpotTimer == null) {
            return;
        }

        clearSpotTimer.cancel();
        clearSpotTimer = null;

    }

    public void onEvent(ConfirmOperation confirmOperation) {

        showConfirmDialog(confirmOperation);
    }

    /**
     * Records a page view, then shows the base class's confirmation dialog. Confirm dismisses the
     * dialog and passes the primary action to homePresenter.handleAction. Cancel logs the
     * secondary action's title, if there is one, and dismisses. A null operation shows nothing.
     */
    private void showConfirmDialog(final ConfirmOperation confirmOperation) {

        if (confirmOperation != null) {
            trackPageView2("/mf/in store/check in/confirm cancel");
            ConfirmationDialogFragment confirmationDialogFragment =
                    super.displayConfirmationDialog(confirmOperation, null);
            confirmationDialogFragment.setOnConfirmationDialogEventListener(
                    new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                        @Override
                        public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                            dialog.dismiss();
                            Action primary = confirmOperation.getPrimaryAction();
                            homePresenter.handleAction(primary);
                        }

                        @Override
                        public void onCancelButtonPressed(BaseDialogFragment dialog) {
                            Action secondaryAction = confirmOperation.getSecondaryAction();
                            if (secondaryAction != null) {
                                logAction(secondaryAction.getTitle());
                            }
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Sends a page view with fixed flow fields for the in-store check-in cancel flow, using the
     * path as both the tracked name and the page name.
     */
    private void trackPageView2(String path) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pageName", path);
        map.put("flowName", "in store");
        map.put("flowType", "check in:cancel");
        map.put("vzdl.events.flowinitiated", 1);
        getAnalyticsUtil().trackPageView(path, map);
    }

    /**
     * The page link name joins the current page name and the action with "|". For example, page
     * "home" and action "No" give "home|No".
     */
    private void logAction(String action) {
        HashMap<String, Object> logMap = new HashMap<String, Object>();
        logMap.put("vzdl.page.linkName", action);
        logMap.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + action);
        getAnalyticsUtil().trackAction(action, logMap);
    }

    /**
     * Fallback used when the saved in-store response has no page map. It reads JSON cached under
     * "cancelCheckInPopupFeed", parses it with Gson, and shows a dialog only if the parsed
     * confirmation has at least one link.
     */
    private void showCancelCheckInFeed() {

        CacheRepository cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
        Gson gson = new Gson();
        String string = cacheRepository.findStringResourceByKey(new Key("cancelCheckInPopupFeed"));
        if (string != null) {
            ClearSpotConfirmation clearSpotConfirmation = gson.fromJson(string, ClearSpotConfirmation.class);
            if (clearSpotConfirmation.getLinks() != null && clearSpotConfirmation.getLinks().size() > 0) {
                ConfirmOperation operation = ConverterUtils2.buildConfirmOperation(clearSpotConfirmation, "cancelCustomerSelfCheckInRtl", "cancel", 4);
                showConfirmDialog(operation);
            }
        }
    }

    /**
     * Builds a reconnect confirmation from JSON stored in SessionStore2 under
     * "confirmReconnectPR". Button link 1 becomes the primary action and link 0 the secondary, so
     * the page needs at least two links. Confirm runs the primary action through
     * homePresenter.executeAction. Cancel logs the secondary action twice, once through logAction
     * and once through the base presenter, and dismisses only when a secondary action exists.
     */
    private void showReconnectDialog() {
        String jsonString = SessionStore2.getInstance().getString("confirmReconnectPR");
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            PrepayPage prepayPage = gson.fromJson(jsonString, PrepayPage.class);
            PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(prepayPage);
            final OpenPageAction primary = prepayPageModel.getButtonLinks().get(1);
            OpenPageAction secondary = prepayPageModel.getButtonLinks().get(0);

            final PrepayConfirmOperationModel confirmOperation = new PrepayConfirmOperationModel(
                    prepayPageModel.getPageType(), prepayPageModel.getTitle(),
                    primary, secondary);
            confirmOperation.setAnalyticsData(prepayPageModel.getAnalyticsData());
            confirmOperation.setMessage(prepayPageModel.getMessage());
            DataDialog dataDialog = createDataDialog(confirmOperation, null);

            final PrepayConfirmationDialogFragment confirmationDialog = PrepayConfirmationDialogFragment.newInstance(dataDialog, confirmOperation.getAnalyticsData());
            confirmationDialog.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {

                @Override
                public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                    //Confirm button Pressed

                    homePresenter.executeAction(confirmOperation.getPrimaryAction());
                }

                @Override
                public void onCancelButtonPressed(BaseDialogFragment dialog) {
                    //In case of cancel we log the secondary action to analytics
                    Action secondaryAction = confirmOperation.getSecondaryAction();
                    if (secondaryAction != null) {
                        logAction(secondaryAction.getTitle());
                        secondaryAction = confirmOperation.getSecondaryAction();

                        if (secondaryAction != null) {
                            HashMap<String, String> logMap = new HashMap<String, String>();
                            logMap.put("vzdl.page.linkName", secondaryAction.getTitle());
                            secondaryAction.setLogMap(logMap);
                            getBasePresenter().logAction(secondaryAction);
                        }
                        dialog.dismiss();
                    }
                }
            });
            // Shown through the activity's support fragment manager under the tag "Reconnect"; the
            // fragment must be attached to an activity at this point.
            confirmationDialog.show(getActivity().getSupportFragmentManager(), "Reconnect");

        }
    }

    /**
     * The primary action's title always becomes the OK label, so the primary action must be
     * present. A cancel button is added only when there is a secondary action, which supplies its
     * label.
     */
    private DataDialog createDataDialog(ConfirmOperation confirmOperation, StylesDataDialog stylesDataDialog) {

        MobileFirstApplication.getLogHandler().d(TAG, "Inside createDataDialog function.");

        DataDialog.Builder builder;
        if (confirmOperation.getSecondaryAction() != null) {
            builder = new DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(),
                    confirmOperation.getMessage())
                    .okLabel(confirmOperation.getPrimaryAction().getTitle())
                    .cancelLabel(confirmOperation.getSecondaryAction().getTitle());
        } else {
            builder = new DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(), confirmOperation.getMessage())
                    .okLabel(confirmOperation.getPrimaryAction().getTitle())
                    .withCancel(false);
        }

        builder.styles(stylesDataDialog);
        return builder.build();
    }

    /**
     * Prefers the in-store response saved in shared preferences under "InStoreonEntry" and uses
     * its page map's cancel popup. It falls back to the cached feed when the page map is missing,
     * and shows nothing when no response was saved.
     */
    private void showCancelCheckInConfirmation() {
        SharedPreferences sharedPreferences = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();

        InStoreBaseResponse inStorePageApiResponse = null;
        if (sharedPreferences != null) {
            String json = sharedPreferences.getString("InStoreonEntry", null);

            if (json != null) {
                Gson gson = new Gson();
                inStorePageApiResponse = gson.fromJson(json, InStoreBaseResponse.class);

            }
        }

        if (inStorePageApiResponse != null) {

            if (inStorePageApiResponse.getPageMap() != null) {
                showConfirmDialog(ConverterUtils2.buildConfirmOperation(inStorePageApiResponse.getPageMap().getCancelCheckInPopup(), "cancelCustomerSelfCheckInRtl", "cancel", 4));
            } else {
                showCancelCheckInFeed();
            }
        }
    }

    /**
     * Starts a single countdown from text in "mm:ss" form. Only one countdown runs at a time, and
     * a parse failure is logged and starts nothing.
     */
    public void startTimer(String time, final String message) {

        if (clearSpotTimer != null || time == null || "".equals(time)) {
            return;
        }
        try {

            MobileFirstApplication.getLogHandler().d(TAG, "TimeInHour::" + time);
            final SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            Date date = sdf.parse(time);
            MobileFirstApplication.getLogHandler().d(TAG, "date::" + date);
            TimeZone tz = TimeZone.getDefault(); // Creates the object
            // The parse runs in the default time zone, so adding the zone offset at that instant
            // near the epoch turns the result back into a plain duration. For example, "05:30"
            // gives 330000 ms, counted down in 1000 ms ticks.
            long milis = date.getTime() + tz.getOffset(15);
            clearSpotTimer = new ClearSpotTimer(milis, 1000, sdf);
            // Stored in SessionStore2, so a later instance's initFragment can find this countdown
            // and cancel it.
            SessionStore2.getInstance().setTopNotification(clearSpotTimer);
            clearSpotTimer.setMessage(message);
            clearSpotTimer.start();
        } catch (final ParseException e) {
            MobileFirstApplication.getLogHandler().e(TAG, e.getMessage(), e);

        }
    }

    /**
     * Removes every queued model whose notification type equals the given one, using the
     * iterator's remove, which PriorityQueue supports during iteration. A null type removes
     * nothing.
     */
    private void removeByType(String notificationType) {
        if (notificationQueue.isEmpty()) {
            return;
        }
        for (Iterator iterator = notificationQueue.iterator(); iterator.hasNext(); ) {
            TopNotificationModel item = (TopNotificationModel) iterator.next();
            if (notificationType != null && notificationType.equals(item.getNotificationType()))
                iterator.remove();
        }
    }

    /**
     * The argument is not read: every queued overlay model whose view type is FamilyBase is
     * removed.
     */
    private void removeFamilyBase(String notificationType) {
        if (notificationQueue.isEmpty()) {
            return;
        }
        for (Iterator iterator = notificationQueue.iterator(); iterator.hasNext(); ) {
            TopNotificationModel item = (TopNotificationModel) iterator.next();
            if (item instanceof NotificationModel && ((NotificationModel) item).getViewType() == NotificationOverlay.ViewType.FamilyBase)
                iterator.remove();
        }
    }

    /**
     * Orders the queue so that higher priority comes first. For example, priorities 5 and 3 give
     * -1, so 5 is the head. With equal priorities, two overlay models put the larger timestamp
     * first (100 against 200 gives 1, so 200 leads); any other pair compares as 0.
     */
    class NotificationComparator implements Comparator {

        @Override
        public int compare(Object item1, Object item2) {
            return comparePriority((TopNotificationModel) item1, (TopNotificationModel) item2);
        }

        public int comparePriority(TopNotificationModel model1, TopNotificationModel model2) {
            MobileFirstApplication.getLogHandler().d(TAG, "Model 1 :" + model1.getNotificationType() + " Model 2 :" + model2.getNotificationType());
            int value = -1;
            if (model1.getNotificationPriority() == model2.getNotificationPriority()) {

                if (model1 instanceof NotificationModel && model2 instanceof NotificationModel) {

                    value = ((NotificationModel) model1).getTimeStamp() <= ((NotificationModel) model2).getTimeStamp() ? 1 : -1;
                } else {
                    value = 0;
                }
            } else {
                value = model1.getNotificationPriority() > model2.getNotificationPriority() ? -1 : 1;
            }
            MobileFirstApplication.getLogHandler().d(TAG, "Value:" + value);
            return value;
        }
    }

    /**
     * Unregisters from stickyEventBus, so no notification events are handled until the next
     * onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MobileFirstApplication.getLogHandler().d(TAG, "View is getting destroyed");
    }

    /**
     * Stops both background schedules, so no poll and no countdown keeps running once the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MobileFirstApplication.getLogHandler().d(TAG, "Fragment is getting destroyed");
        stopPolling();
        cancelClearSpotTimer();
    }

    /**
     * Cancels the countdown and clears both this field and the copy in SessionStore2. It does
     * nothing when no countdown is running.
     */
    public  void cancelClearSpotTimer(){
        if (clearSpotTimer != null) {
            clearSpotTimer.cancel();
            clearSpotTimer = null;


            SessionStore2.getInstance().setTopNotification((ClearSpotTimer) null);
        }
    }

    /**
     * what 0 passes the message's object to the overlay as a NotificationModel, and what 1 closes
     * the overlay. Every message, including other what values, is reported as handled by returning
     * true.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                clearSpotOverlay.handleNotification((NotificationModel) message.obj);
                break;
            case 1:
                clearSpotOverlay.closeView();
                break;
        }
        return true;
    }

    /**
     * The clicked view's tag is its Action. If the activity's main fragment is
     * IntlPickPlanFragment or PlanSliderFragment, the action goes to that fragment. Otherwise the
     * action is matched in order: collapse, check-in cancel popup, reconnect popup, and finally a
     * general action for homePresenter. The lookup casts the activity to BaseActivity.
     */
    @Override
    public void onClick(View view) {
        Action action = (Action) view.getTag();
        if (action != null) {
            if (getFragmentManager().findFragmentById(((BaseActivity) getActivity()).getFragmentContainerResID()) instanceof IntlPickPlanFragment) {
                ((IntlPickPlanFragment) (getFragmentManager().findFragmentById(((BaseActivity) getActivity()).getFragmentContainerResID()))).onTopNotificationAction(action);
            } else if (getFragmentManager().findFragmentById(((BaseActivity) getActivity()).getFragmentContainerResID()) instanceof PlanSliderFragment) {
                ((PlanSliderFragment) (getFragmentManager().findFragmentById(((BaseActivity) getActivity()).getFragmentContainerResID()))).onTopNotificationAction(action);
            } else if ("collapseNotification".equalsIgnoreCase(action.getPageType()) || "collapseNotification".equalsIgnoreCase(action.getActionType())) {
                if (clearSpotOverlay != null) {
                    clearSpotOverlay.collapseView();
                }
            } else if ("popup".equalsIgnoreCase(action.getActionType()) && "cancelCheckInPopupFeed".equalsIgnoreCase(action.getPageType())) {
                showCancelCheckInConfirmation();
            } else if ("popup".equalsIgnoreCase(action.getActionType()) && "confirmReconnectPR".equalsIgnoreCase(action.getPageType())) {
                showReconnectDialog();
            } else {
                // Before a general action runs, a showing overlay is closed when both the current
                // model and the head are overlay models and the head's getAfterTimer is FullView.
                if (currentModel instanceof NotificationModel && notificationQueue != null && notificationQueue.peek() != null && notificationQueue.peek() instanceof NotificationModel && ((NotificationModel) notificationQueue.peek()).getAfterTimer() == NotificationOverlay.ViewMode.FullView
                        && clearSpotOverlay != null && clearSpotOverlay.isShowing()) {
                    clearSpotOverlay.closeView();
                }
                addSourcePageParam(action);
                homePresenter.handleAction(action);
            }
        }
    }

    @Override
    public void onAnimationStart(TopNotificationOverlay topNotificationView) {
    }


    @Override
    public void onAnimationUpdate(TopNotificationOverlay topNotificationView) {
    }

    /**
     * Only the end of a CloseView animation moves the queue on: it restores the status bar color,
     * drops the current model's type, and shows the new head. Nothing happens once the fragment is
     * detached.
     */
    @Override
    public void onAnimationEnd(TopNotificationOverlay topNotificationView, NotificationOverlay.ViewMode viewMode) {
        if (getActivity() == null)
            return;
        MobileFirstApplication.getLogHandler().d(TAG, "onAnimationEnd:::" + viewMode);
        if (viewMode == NotificationOverlay.ViewMode.CloseView) {
            if (currentModel != null) {
                resetStatusBarColor();
                removeByType(currentModel.getNotificationType());
                currentModel = null;
                TopNotificationModel model = notificationQueue.peek();
                if (model != null) {
                    showNextNotification(model);
                }
            }
        }
    }

    /**
     * Only for the "scanLibraryRtl" page type: the in-store current page stored in shared
     * preferences is passed as the "sourcepagetype" extra parameter. If no page is stored, the
     * action is left unchanged.
     */
    private void addSourcePageParam(Action action) {
        if ("scanLibraryRtl".equalsIgnoreCase(action.getPageType())) {
            SharedPreferences sharedPreferences = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences();

            String currentPage = null;
            if (sharedPreferences != null) {

                currentPage = sharedPreferences.getString("InStoreCurrentPage", null);
                if (currentPage != null) {

                    Map<String, String> extraParams = new HashMap<String, String>();
                    extraParams.put("sourcepagetype", currentPage);
                    action.setExtraParams(extraParams);

                }
            }

        }
    }

    /**
     * Cancels the running poll, if any.
     */
    private void stopPolling() {
        // Timer.cancel and TimerTask.cancel can both be called again on objects that are already
        // cancelled. That is why this is called freely from clearCurrentNotification,
        // showNextNotification, showContainerNotification and onDestroy.
        if (pollingTimer != null) {
            pollingTimer.cancel();
        }
        if (pollingTask != null) {
            pollingTask.cancel();
        }
    }

    public void startPolling(final NotificationMoleculeModel model) {

        // A cancelled Timer cannot be reused, so each start stops any earlier one and creates a new one.
        stopPolling();
        pollingTimer = new Timer();
        pollingTask = new TimerTask() {


            @Override
            public void run() {
                pollNotification(model);
            }
        };
        // The interval is in seconds, and the first poll comes after one full interval. For
        // example, 30 gives polls at 30000 ms and then every 30000 ms, run on the Timer's own
        // thread.
        pollingTimer.scheduleAtFixedRate(pollingTask, model.getPollingInterval() * 1000, model.getPollingInterval() * 1000);

    }

    /**
     * The request carries only the polling page type; the response goes to the callback from
     * getPollingSuccessCallback.
     */
    public void pollNotification(NotificationMoleculeModel model) {
        ActionModel actionModel = new ActionModel();
        actionModel.setPageType(model.getPollingPageType());
        requestManager.performAction(actionModel, getPollingSuccessCallback());
    }

    /**
     * Handles a polling response only when it carries a container. The running poll is stopped,
     * and pending dismiss posts are dropped when the new dismiss time is non-zero. Then, if the
     * container's pages include mPageType, it becomes the showing current model, is restyled, and
     * restarts dismiss and polling with its own settings. A response without a container leaves
     * polling running.
     */
    private <R extends BaseResponse> Callback<R> getPollingSuccessCallback() {
        return new Callback<R>() {

            @Override
            public void notify(R atomicBasePageModel) {
                if (atomicBasePageModel != null) {
                    TopNotificationContainerModel containerModel = ((BaseResponse) atomicBasePageModel).getTopNotificationContainerModel();
                    if (containerModel != null) {
                        pollingTimer.cancel();
                        pollingTask.cancel();

                        // The old dismiss post is cleared only when the new container brings a
                        // dismiss time of its own.
                        if (containerModel.getDismissTime() != 0 && dismissHandler != null) {
                            dismissHandler.removeCallbacksAndMessages(null);
                        }
                        if (containerModel.getPages() != null && !containerModel.getPages().isEmpty()) {
                            // check if the container in the response is associated with source page
                            for (String page : containerModel.getPages()) {
                                if (page.equals(mPageType)) {
                                    currentModel = containerModel;
                                    currentModel.setIsShowing(true);
                                    if(containerModel.getMolecule() != null) {
                                        notificationView.applyStyle(containerModel.getMolecule());
                                        if (containerModel.getDismissTime() != 0) {
                                            if (!containerModel.getPersistent()) {
                                                scheduleDismiss(containerModel.getDismissTime());
                                            }
                                        }
                                        if (containerModel.getMolecule().getPollingInterval() > 0 && containerModel.getMolecule().getPollingPageType() != null) {
                                            startPolling(containerModel.getMolecule());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public <T> T getRequestParams(String pageType) {
        return null;
    }

    /**
     * A CountDownTimer that shows the time left in the overlay's top message on every tick, and
     * posts the same figures as a UsageSession on eventBus. When the countdown ends, onFinish
     * clears the references to it and posts a sticky ClearSpotFinishedEvent.
     */
    public class ClearSpotTimer extends CountDownTimer {
        /**
         * time is the full countdown length in ms. clearSpotDuration is the configured duration in
         * ms; it stays 0 when AppConfig5 has no value.
         */
        private long time;
        private long clearSpotDuration;
        private SimpleDateFormat dateFormat;
        private String message;

        public void setMessage(String message) {
            this.message = message;
        }

        public ClearSpotTimer(long time, long interval, SimpleDateFormat sdf) {
            super(time, interval);
            this.dateFormat = sdf;
            this.time = time;
            if (AppConfig5.getInstance().getClearSpotDuration() != null) {
                // The configured value is read as minutes; for example, "15" becomes 900000 ms. A
                // non-numeric value makes Long.parseLong throw NumberFormatException from this
                // constructor.
                clearSpotDuration = TimeUnit.MINUTES.toMillis(Long.parseLong(AppConfig5.getInstance().getClearSpotDuration()));
            }
        }

        @Override
        public void onTick(long l) {
            // Sets the field to this timer on every tick.
            clearSpotTimer = this;
            int progress = 100;
            if (clearSpotDuration > 0) {
                // Remaining time as a percentage of the configured duration. For example, 450000
                // ms left of 900000 gives 50. Without a configured duration, progress stays 100.
                progress = (int) ((l * 100L) / clearSpotDuration);
            }

            MobileFirstApplication.getLogHandler().d(TAG, "onTicking>>>>" + l + " object:" + this + "getActivity()>>" + getActivity()+ " Progress Value: " + progress);
            // For example, 125000 ms left gives minutes 2 and seconds 5, so timeinHour is "02:05"
            // and timeOnTimer is "02 minutes 05 seconds". Values of 0 or 1 use the singular form,
            // as in "01 minute" or "00 second".
            long seconds = (l / 1000) % 60;
            long minutes = l / (1000 * 60);
            String timeinHour = String.format("%02d:%02d", minutes, seconds);
            String timeOnTimer = String.format("%02d minutes", minutes);
            String tts = String.format("%02d seconds", seconds);
            timeOnTimer = minutes <= 1 ?  String.format("%02d minute", minutes): timeOnTimer;
            tts = seconds <= 1 ?  String.format("%02d second", seconds): tts;
            timeOnTimer = String.format("%s %s", timeOnTimer, tts);

            UsageSession usageSession = new UsageSession();
            usageSession.setFirstTimestamp(l);
            usageSession.setLastTimestamp(time);
            usageSession.setSourceId(timeinHour);
            usageSession.setLabel(timeOnTimer);
            // Receives minutes plus one; for 125000 ms that is 3. The progress percentage is then
            // stored as the attempt count.
            usageSession.setDurationMs(minutes + 1);

            usageSession.setAttemptCount(progress);
            eventBus.post(usageSession);
            // The "mm:ss" text and the refreshing flag stay in SessionStore2 while the countdown
            // ticks; onFinish sets them back to "00:00" and false.
            SessionStore2.getInstance().setCartId(timeinHour);
            SessionStore2.getInstance().setRefreshing(true);

            // The visible top message puts the clock first, as in "02:05 " followed by the
            // message. The description uses the worded form, as in "02 minutes 05 seconds "
            // followed by the message.
            StringBuilder message2 = new StringBuilder(timeinHour).append( " ").append(message);

            clearSpotOverlay.setTopMessage(message2.toString());

            StringBuilder message3 = new StringBuilder(timeOnTimer);
            message3.append( " ").append(message);
            MobileFirstApplication.getLogHandler().d(TAG, "Top Message Content Description:: " + message3.toString());

            clearSpotOverlay.topDescription = message3.toString();


        }


        /**
         * Clears both timer references before posting, so a new countdown can start once the
         * finished event is handled.
         */
        @Override
        public void onFinish() {
            MobileFirstApplication.getLogHandler().d(TAG, "Timer Finished::::");
            clearSpotTimer = null;
            SessionStore2.getInstance().setTopNotification((ClearSpotTimer) null);

            SessionStore2.getInstance().setRefreshing(false);
            SessionStore2.getInstance().setCartId("00:00");

            ClearSpotFinishedEvent clearSpotFinishedEvent = new ClearSpotFinishedEvent();
            stickyEventBus.postSticky(clearSpotFinishedEvent);
        }
    }
}
