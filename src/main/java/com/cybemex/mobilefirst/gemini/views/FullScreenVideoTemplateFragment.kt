/*
 * Plays one full-screen video described by a parcelled page model, hiding the toolbar and
 * navigation while on screen and turning close, swipe and video-end events into page navigation.
 * The model is read from the arguments in initFragment, and onViewCreated binds the views. onStart
 * hands a PlayerConfig and a listener to the shared VideoPlayerManager, onResume restarts the
 * player and seeks to the position saved in onPause, and onStop releases the player. performAction
 * looks up an action by name, tracks it, then either goes back or asks the presenter for the next
 * page, using callbacks that publish the response or handle the exception.
 */
package com.cybemex.mobilefirst.gemini.views

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.gemini.model.GeminiFivegOverviewModel
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter

import javax.inject.Inject

import unnamed.ActionKey
import unnamed.BaseFragment
import unnamed.ComponentLocator
import unnamed.FileLogger
import unnamed.PlayerConfig
import unnamed.R
import unnamed.SupportPayloadUtils
import unnamed.VideoPlayerManager

class FullScreenVideoTemplateFragment : BaseFragment() {

    @Inject
    lateinit var presenter: WelcomeHomesetupPresenter

    private var model: GeminiFivegOverviewModel? = null
    private var playerView: PlayerView? = null
    private var closeImage: ImageView? = null
    /**
     * Guards the ended state so the finish action fires once per ending; the listener clears it
     * again on STATE_READY.
     */
    private var videoFinished: Boolean = false
    /**
     * Set when the video ends; once true, onResume no longer restarts the player or seeks.
     */
    private var restoringPlayback: Boolean = false
    private var progressBar: ProgressBar? = null
    /**
     * Shared manager: it is initialized in setupVideo on every onStart and released in onStop, so
     * each start/stop cycle sets the player up again.
     */
    private val videoPlayer = VideoPlayerManager.getInstance()
    private var screenHeading: String? = ""
    /**
     * Milliseconds captured in onPause from contentPosition; it starts at 0, so the first resume
     * seeks to the beginning.
     */
    private var savedPlaybackPosition: Long = 0L

    /**
     * Filled in setupVideo from the page's parentPageType, falling back to its pageType when that
     * is blank.
     */
    private var parentPageType: String? = ""

    companion object Factory {
        /**
         * Stores the model under the key "FullScreenVideoTemplateFragment"; initFragment reads the
         * same key back, so both must stay equal.
         */
        fun newInstance(geminiOverviewModel: GeminiFivegOverviewModel):
                FullScreenVideoTemplateFragment {
            val fragment = FullScreenVideoTemplateFragment()
            fragment.log("creating new full screen video template fragment")
            val args = Bundle()
            args.putParcelable("FullScreenVideoTemplateFragment", geminiOverviewModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initFragment(rootView: View) {
        super.initFragment(rootView)
        log("initFragment ${userVisibleHint} ${pageType}")
        // If the arguments are missing, model stays null and the safe calls throughout turn most
        // methods into no-ops.
        model = arguments?.getParcelable<GeminiFivegOverviewModel>("FullScreenVideoTemplateFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("onViewCreated")
        progressBar = view.findViewById(R.id.progressBar)
        playerView = view.findViewById(R.id.exoplayerGemini)
        closeImage = view.findViewById(R.id.imageViewclose)
        closeImage?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                performAction(ActionKey.CLOSE_BUTTON.action)
            }
        })

        // Must run after closeImage is bound, otherwise the visibility change lands on null.
        updateCloseButton()
        applyPageSettings()
    }

    private fun updateCloseButton() {
        // The button is shown only when the page info's button map has a close entry;
        // performAction resolves the click through model.buttonMap instead.
        val action = model?.getPageInfo()?.buttonMap?.get(ActionKey.CLOSE_BUTTON.action)
        if (action != null) {
            closeImage?.visibility = View.VISIBLE
        } else {
            closeImage?.visibility = View.GONE
        }
    }

    private fun applyPageSettings() {
        model?.let {
            it.getPageInfo()?.let { pageInfo ->
                val cacheValue = pageInfo.cache
                val pageType = pageInfo.pageType
                applyCacheSetting(cacheValue, pageType)
            }
        }
    }

    override fun getPageType(): String? {
        return model?.pageType
    }

    override fun onResume() {
        super.onResume()
        log("onResume ${userVisibleHint}")

        // Hidden while resumed; onPause makes the toolbar and support action bar visible again.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
        (activity as AppCompatActivity?)?.supportActionBar?.hide()

        // This passes true only when the page is visible to the user; setUserVisibleHint and the
        // back handlers pass false.
        if (userVisibleHint) {
            (activity as HeaderSetter?)?.hideNavigationFeaturesWrapper(true)
        }

        // Restart playback from the saved position unless the video has already finished
        if (!restoringPlayback) {
            // onResume follows onStart, so the player has already been initialized by setupVideo
            // at this point.
            videoPlayer.startPlayer()
            playerView?.let {
                val player = it.player
                // Seeks only while the view is attached, e.g. a video paused at 12000 ms resumes
                // at 12000 ms.
                if (player != null && isVisible && isAdded) {
                    player.seekTo(savedPlaybackPosition)
                }
            }
        }
        updateVideoState()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, pairing with the release in onStop.
        setupVideo()
    }

    private fun setupVideo() {
        model?.let {
            val pageInfo = it.getPageInfo()
            pageInfo?.let { info ->
                info.bgcolor?.let { bgcolor ->
                    if (bgcolor.isNotBlank()) {
                        // Color.parseColor throws IllegalArgumentException for strings it cannot
                        // parse; that is swallowed and the background keeps its color.
                        try {
                            view?.setBackgroundColor(Color.parseColor(bgcolor))
                        } catch (e: Exception) {
                        }
                    }
                }
                // The spinner stays up and the video hidden until the listener reports
                // STATE_READY.
                progressBar?.visibility = View.VISIBLE
                playerView?.visibility = View.INVISIBLE

                val context = context
                val playerViewInstance = playerView

                // Build the player configuration
                val config = PlayerConfig().apply {
                    videoUrl = info.videoUrl
                    looping = model?.getPageInfo()?.isLooping ?: false
                    loopCount = model?.getPageInfo()?.loopCount ?: 1
                    // A missing or zero loop count becomes 1: null gives 1, 0 gives 1, and 3 stays
                    // 3.
                    loopCount = if (loopCount == 0) 1 else loopCount
                    showControls = info.isShowControls
                    addListener(playerListener)
                }

                // context and playerView are passed as they are and may be null if the view is
                // already gone.
                videoPlayer.initialize(context, playerViewInstance, config)

                log("Video init completed")
                // E.g. parentPageType "" with pageType "welcome5GHomeSetup" leaves parentPageType
                // as "welcome5GHomeSetup".
                parentPageType = info.parentPageType
                if (parentPageType.isNullOrBlank()) {
                    parentPageType = info.pageType
                }
            }
        }
    }

    /**
     * Kept as one instance so that onStop can remove exactly the listener added in setupVideo.
     */
    private val playerListener = object : Player.DefaultEventListener() {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The else branch labels STATE_ENDED as well as any other state value.
            log("player state change: ${when (playbackState) {
                Player.STATE_IDLE -> "State Idle"
                Player.STATE_BUFFERING -> "State Buffering"
                Player.STATE_READY -> "State Ready"
                else -> "State Ended"
            }}")

            if (Player.STATE_BUFFERING == playbackState) {
                progressBar?.visibility = View.VISIBLE
                playerView?.visibility = View.INVISIBLE
            } else if (Player.STATE_READY == playbackState) {
                progressBar?.visibility = View.GONE
                playerView?.visibility = View.VISIBLE
                videoFinished = false
                // The caption button is set up again each time playback becomes ready.
                videoPlayer.setupCaptionButton(activity)
            }

            // Because of the videoFinished flag, a repeated ENDED report does not repeat the
            // action; a later STATE_READY re-arms it.
            if (Player.STATE_ENDED == playbackState && !videoFinished) {
                videoFinished = true
                restoringPlayback = true
                log("Performing video end action")
                performAction(ActionKey.VIDEO_FINISH_EVENT.action)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        log("onPause")
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        (activity as AppCompatActivity?)?.supportActionBar?.show()

        // Save playback position
        playerView?.let {
            val player = it.player
            if (player != null) {
                // Kept on this fragment, so onResume seeks to this video's own position.
                savedPlaybackPosition = player.contentPosition
            }
        }
    }

    override fun onStop() {
        super.onStop()
        log("onStop")
        // Unregisters only when the base class's event bus holds this fragment, so an unregistered
        // fragment is never unregistered twice.
        if (eventBus?.takeIf { it.isRegistered(this) } != null) {
            eventBus?.unregister(this)
        }
        // Cleared so the fragment counts as not visible until the hint is set to true again.
        userVisibleHint = false

        // The listener is removed first, then the player is released.
        videoPlayer.removeListener(playerListener)
        videoPlayer.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This targets the framework actionBar, not the supportActionBar that onPause shows.
        activity?.actionBar?.show()
    }

    override fun getLayout(): Int = R.layout.fragment_full_screen_video_template

    override fun onBaseResume() {
        log("baseResumeFragment")
    }

    override fun onBasePause() {
        log("basePauseFragment")
    }

    override fun sendSupportPayload() {
        // The global payload is updated only when the page carries one.
        model?.getPageInfo()?.supportPayLoad?.let {
            SupportPayloadUtils.getInstance().setSupportPayload(it)
        }
    }

    override fun getSupportPayload(): HashMap<String, String>? {
        return model?.getPageInfo()?.supportPayLoad
    }

    override fun getPageSupportPayload(): HashMap<String, String>? {
        return model?.getPageInfo()?.supportPayLoad
    }

    override fun getParentPageType(): String? {
        // Returns the raw page value, without the pageType fallback applied in setupVideo.
        return model?.getPageInfo()?.parentPageType
    }

    override fun onSwipeLeft() {
        performAction(ActionKey.SWIPE_LEFT.action)
    }

    override fun onSwipeRight() {
        performAction(ActionKey.SWIPE_RIGHT.action)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        log("setUserVisibleHint: ${isVisibleToUser}")
        activity?.let {
            if (isVisibleToUser) {
                (it as HeaderSetter).hideNavigationFeaturesWrapper(false)
                tagPageView()
            }
        }
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        // When visible, the base data is copied first and the page's analyticsData is added over
        // it, so page values win on duplicate keys.
        if (userVisibleHint) {
            val contextData: MutableMap<String, Any> = mutableMapOf()
            super.getAdditionalInfoForAnalytics()?.let { base -> contextData.putAll(base) }
            model?.let {
                it.getPageInfo()?.analyticsData?.let { s -> contextData.putAll(s) }
            }
            return contextData
        }
        return super.getAdditionalInfoForAnalytics()
    }

    override fun handleBackPressedOnFragment() {
        log("onBackPressedOnFragment")
        activity?.let {
            model?.let {
                it.getPageInfo()?.let { pageInfo ->
                    if ("welcome5GHomeSetup".equals(pageInfo.pageType, ignoreCase = true)
                            || "fivegWelcomeWifiExtenderSetup".equals(pageInfo.pageType, ignoreCase = true)) {
                        val headerSetter = activity as HeaderSetter
                        headerSetter.replaceFghsNavigationFragment(null, false)
                        headerSetter.hideNavigationFeaturesWrapper(false)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Navigation is adjusted only after the base back handling has run.
        super.onBackPressed()
        activity?.let { currentActivity ->
            model?.let {
                it.getPageInfo()?.let { pageInfo ->
                    if ("welcome5GHomeSetup".equals(pageInfo.pageType, ignoreCase = true)
                            || "fivegWelcomeWifiExtenderSetup".equals(pageInfo.pageType, ignoreCase = true)) {
                        (activity as HeaderSetter).replaceFghsNavigationFragment(null, false)
                    }
                    // Every page type except geminiFivegOverview restores the navigation wrapper.
                    if (!"geminiFivegOverview".equals(pageInfo.pageType, ignoreCase = true)) {
                        (currentActivity as HeaderSetter).hideNavigationFeaturesWrapper(false)
                    }
                }
            }
        }
    }

    private fun performAction(actionName: String?) {
        // A null name, a null model, a missing map or an unknown action all end without any
        // effect.
        if (actionName != null) {
            model?.let {
                val buttonMap = it.buttonMap
                buttonMap?.let { map ->
                    val action = map[actionName]
                    if (action != null) {
                        // The presenter may not be injected yet, so the first action can go
                        // untracked; injectFragment on the next line makes it usable for the steps
                        // that follow.
                        if (this::presenter.isInitialized) {
                            presenter.trackActionEvent(action)
                        }
                        injectFragment()
                        if (action.pageType != null) {
                            // A back action on the overview page goes through the activity's back
                            // handling; on other pages it resets the navigation and pops this
                            // fragment synchronously.
                            if (action.pageType?.equals(ActionKey.ACTION_BACK.action, ignoreCase = true) == true) {
                                if ("geminiFivegOverview".equals(model?.getPageInfo()?.pageType, ignoreCase = true)) {
                                    requireActivity().onBackPressed()
                                } else {
                                    handleBackPressedOnFragment()
                                    fragmentManager?.popBackStackImmediate()
                                }
                            } else {
                                // For myFeed, the navigation fragment is reset before the next
                                // page is requested.
                                if ("myFeed".equals(action.pageType, ignoreCase = true)) {
                                    val headerSetter = activity as HeaderSetter?
                                    headerSetter?.replaceFghsNavigationFragment(null, false)
                                }
                                presenter.displayProgressSpinner()
                                // The spinner shown here is hidden by the exception callback,
                                // while the success callback only publishes the response.
                                presenter.getNextPage(action, getOnActionSuccessCallback(), getOnActionExceptionCallback())
                            }
                        }
                    }
                }
            }
        }
    }

    fun <R : BaseResponse?> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(value: R) {
                FileLogger.d("5GHome", "Callback  getOnActionSuccessCallback")
                presenter.publishResponseEvent(value)
            }
        }
    }

    fun <E : Exception?> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(value: E) {
                FileLogger.d("5GHome", "Callback  getOnActionExceptionCallback")
                // The spinner is hidden before the presenter processes the exception.
                presenter.hideProgressSpinner()
                presenter.processException(value)
            }
        }
    }

    override fun injectFragment() {
        log("Full Screen Video Template object Injected->")
        // Injects through the application context's component, which fills the presenter field.
        ComponentLocator.fromContext(context?.applicationContext).inject(this)
    }

    private fun log(msg: String) {
        // Every message is tagged "5GHome" and prefixed with the class name.
        FileLogger.d("5GHome", "FullScreenVideoTemplateFragment $msg")
    }
}
