/*
 * Drives a support chat drawer: it picks a text-only or voice footer, sends typed or spoken input
 * to the search presenter, and turns clicks on chat widgets into search, form or page actions.
 * initFragment must run first, because it looks up every view and then calls bindListeners, and
 * the other methods dereference those fields with !!. Input flows from searchEditText through the
 * TextWatcher callbacks into typing indicators and send mode, then through sendSearchText into
 * chat messages, tokenized secure answers or presenter searches. Voice input moves between UI
 * states 0, 1 and 2 through setVoiceUiState, while companion statics and SupportUtils globals hold
 * state shared beyond one instance, such as the speech engine and whether voice is enabled.
 * Location and record-audio permission results come back through request codes and are routed to
 * the message adapter or to voice start.
 */
package unnamed

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.material.MaterialProgressBar
import com.cybemex.atomic.models.molecules.BotItemMoleculeModel
import com.cybemex.atomic.models.molecules.DisplayMoleculeModel
import com.cybemex.atomic.models.molecules.SelectableCarouselItemModel
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.CommonPropModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselItemModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.FlexibleDrawerLayout
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import com.cybemex.mobilefirst.core.commands.Command
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter
import com.cybemex.mobilefirst.support.utils.SupportUtils
import com.cybemex.mobilefirst.support.views.AnimatedEditText
import com.cybemex.mobilefirst.support.views.KeyPadLayout
import com.cybemex.mobilefirst.support.views.VoiceSendAnimButton
import com.cybemex.mobilefirst.support.views.VzwTypeAheadView
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import kotlin.text.Regex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the text, keyboard, speech-engine, type-ahead and chat-lifecycle listener interfaces
 * itself, so the fragment instance is what gets registered with searchEditText, the TextToSpeech
 * engine and the custom views. Subclasses reach the views through the protected fields and
 * getters.
 */
open class SupportBaseFragment : SupportFragmentBase(), TextToSpeech.OnInitListener, TextWatcher, SupportUtils.ActionListener, AnimatedEditText.KeyboardDismissListener, KeyPadLayout.KeyboardStateListener, VzwTypeAheadView.OnResultsListener, ChatLifecycleListener {
    @JvmField protected var homePresenter: HomePresenter? = null
    @JvmField var fingerprintManager: FingerprintManagerCompat? = null
    @JvmField var mDrawerLayout: DrawerLayout? = null
    @JvmField protected var mRecyclerView: RecyclerView? = null
    private var mSearchLayout: RelativeLayout? = null
    @JvmField var mSupportSearchPresenter: SupportSearchPresenter? = null
    @JvmField var accountTokenStore: NotificationHelper2? = null
    @JvmField protected var supportController: SupportMessageAdapter? = null
    private var speechRecognizer: SpeechRecognizerController? = null
    @JvmField protected var titleTextView: MFTextView? = null
    /**
     * Set only by enablePasswordInput and cleared only by disablePasswordInput. While it is true,
     * sendSearchText echoes bullets in place of the text and leaves the search term out of
     * analytics.
     */
    private var passwordMode = false
    /**
     * Records whether a typing indicator has gone out and no stop has followed yet. This lets the
     * start and stop calls to the presenter each fire once per burst of typing.
     */
    private var customerTyping = false
    private var keyboardIcon: ImageView? = null
    private var menuIcon: ImageView? = null
    private var voiceSendIcon: ImageView? = null
    private var voiceStateView: ImageView? = null

    private var keyboardMicLayout: RelativeLayout? = null

    private var callButton: RoundRectButton? = null

    private var keyboardFooter: LinearLayout? = null
    private var closeVoiceButton: ImageView? = null
    /**
     * Kept so that bindListeners can remove the previous focus listener before adding a new one.
     * resetSearchFooter calls bindListeners again, and without this the listeners would pile up.
     */
    private var globalFocusListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null
    @JvmField var secureSigninPresenter: DialogSecureSigninPresenter? = null
    protected var supportEventBus: EventBus2? = null
    @JvmField var progressBar: MaterialProgressBar? = null
    /**
     * Looked up by page type when a pop-up action arrives. A hit publishes the stored response,
     * and a miss executes the action through the presenter.
     */
    @JvmField protected var responseMap: Map<String, BaseResponse>? = null
    @JvmField var endButton: View? = null
    @JvmField var isPaused = false
    @JvmField protected var chatTranscriptMessage: View? = null
    @JvmField protected var typeAheadView: VzwTypeAheadView? = null
    private var typeAheadContainer: View? = null
    @JvmField protected var keyPadLayout: KeyPadLayout? = null
    @JvmField var searchEditText: AnimatedEditText? = null
    @JvmField protected var voiceTranscriptionView: AnimatedEditText? = null
    @JvmField protected var menuButton: RoundRectButton? = null
    private var sendButton: RoundRectButton? = null
    @JvmField var topMessageLayout: RelativeLayout? = null
    @JvmField protected var micButton: VoiceSendAnimButton? = null

    private var keyboardMicButton: VoiceSendAnimButton? = null

    @JvmField var formValidator = AtomicFormValidator()
    /**
     * Starts at -1. onConnect sets it to 1, onDisconnect to 2 and onRetry to 3. While it is 1,
     * starting or stopping voice input first cancels audio playback.
     */
    @JvmField var voiceState = -1

    /**
     * Both send click handlers clear this before sending the typed text.
     */
    @JvmField protected var voiceSubmitPending = false
    @JvmField var sharedPreferencesUtil: AppPreferences? = null

    /**
     * These are shared by every instance of the fragment, so the speech engine, the icon map and
     * the voice close flags outlive any single fragment.
     */
    companion object {
        @JvmField var textToSpeech: TextToSpeech? = null
        @JvmField var supportImagesMap: HashMap<String, Int>? = null
        /**
         * Set by the close-voice button so that repeated taps do nothing. It is cleared only by
         * the delayed task in the non-error path of stopVoiceInput.
         */
        @JvmField var voiceCloseRequested = false
        /**
         * Set to true when the user closes voice input, and reset to false each time
         * startVoiceRecognition runs.
         */
        var voiceAbortFlag = false
        protected var TAG = "SupportBaseFragment"
        /**
         * Analytics search type reported for every search whose type is not "voice".
         */
        private var defaultSearchType = "regular"
        @JvmField protected var log = MobileFirstApplication.getLogHandler()
        @JvmField var utteranceIdKey = "UTTERANCEID"
    }

    /**
     * Callback from the type-ahead view. The container appears only when the view reports visible
     * results and the count is above zero.
     */
    override fun onResultsChanged(visible: Boolean, count: Int) {
        setTypeAheadVisible(visible, count)
    }

    /**
     * The order here matters. prepareLayout runs before any lookup, and the voice flag and icon
     * set 2 are loaded before the footer is chosen, so updateVoiceIcons finds supportImagesMap
     * filled. bindListeners comes last because it dereferences nearly every view found above.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        AppThemeUtil.setEnabled(true)
        rootView!!.setTag("Support_Drawer")
        prepareLayout()
        // SupportUtils.voiceEnabled is a global flag. setVoiceUiState, updateVoiceStateIcon,
        // setInputEnabled and sendSearchText all read it, so it has to be set before any of them
        // run.
        SupportUtils.voiceEnabled = AppConfig5.getInstance().isVoiceActivated
        SupportUtils.loadImageSets(2)
        // If no icon sets are loaded, supportImagesMap keeps whatever value it already had, which
        // is null on first use. The icon methods then fall back or do nothing.
        if (SupportUtils.iconSetsByFrame != null) {
            supportImagesMap = SupportUtils.iconSetsByFrame[2]
        }
        // The tablet drawer id is tried first and the phone drawer id is used otherwise. The
        // type-ahead view also receives this drawer.
        if (activity!!.findViewById<View>(R.id.tablet_drawerLayout) != null) {
            mDrawerLayout = activity!!.findViewById<View>(R.id.tablet_drawerLayout) as FlexibleDrawerLayout
        } else {
            mDrawerLayout = activity!!.findViewById<View>(R.id.activity_home_drawerLayout) as com.cybemex.android.component.ui.DrawerLayout
        }
        mDrawerLayout!!.contentDescription = resources.getString(R.string.support_title)
        typeAheadContainer = rootView.findViewById(R.id.typeahead_container)
        menuIcon = rootView.findViewById<View>(R.id.menu_icon) as ImageView
        voiceSendIcon = rootView.findViewById<View>(R.id.icon_voice_send) as ImageView
        callButton = rootView.findViewById<View>(R.id.button_call) as RoundRectButton
        keyboardMicButton = rootView.findViewById(R.id.icon_voice_mic_text)
        keyboardIcon = rootView.findViewById(R.id.keyboard_icon)
        // The type-ahead container gets a RelativeLayout ABOVE rule tied to whichever footer ends
        // up visible, so the suggestions sit just above the input row.
        val layoutParams: ViewGroup.LayoutParams? = typeAheadContainer!!.layoutParams
        val relativeLayoutParams = layoutParams as? RelativeLayout.LayoutParams
        // There are two footers in the layout. The voice footer (layout_support_footer_new) has a
        // nested keyboard footer and animated mic, and the plain footer has a static mic drawable.
        // Exactly one is made visible and the other is set to GONE.
        if (SupportUtils.voiceEnabled) {
            mSearchLayout = rootView.findViewById<View>(R.id.layout_support_footer_new) as RelativeLayout
            mSearchLayout!!.visibility = View.VISIBLE
            val newFooter = rootView.findViewById<View>(R.id.layout_support_footer)
            newFooter.visibility = View.GONE
            relativeLayoutParams?.addRule(RelativeLayout.ABOVE, R.id.layout_support_footer_new)
            keyboardFooter = mSearchLayout!!.findViewById(R.id.layout_keyboard_footer)
            typeAheadContainer!!.layoutParams = relativeLayoutParams
            micButton = mSearchLayout!!.findViewById<View>(R.id.button_microphone) as VoiceSendAnimButton
            // Runs after micButton is found, because it sets images on both mic buttons.
            updateVoiceIcons()
        } else {
            mSearchLayout = rootView.findViewById<View>(R.id.layout_support_footer) as RelativeLayout
            mSearchLayout!!.visibility = View.VISIBLE
            val newFooter = rootView.findViewById<View>(R.id.layout_support_footer_new)
            newFooter.visibility = View.GONE
            relativeLayoutParams?.addRule(RelativeLayout.ABOVE, R.id.layout_support_footer)
            typeAheadContainer!!.layoutParams = relativeLayoutParams
            micButton = mSearchLayout!!.findViewById<View>(R.id.button_microphone) as VoiceSendAnimButton
            micButton!!.setImageDrawable(resources.getDrawable(R.drawable.microphone_support))
        }
        topMessageLayout = rootView.findViewById<View>(R.id.layout_support_top_message) as RelativeLayout
        mRecyclerView = rootView.findViewById<View>(R.id.support_listview) as RecyclerView
        endButton = rootView.findViewById(R.id.button_end)
        chatTranscriptMessage = rootView.findViewById(R.id.chat_tran_msg)
        // The transcript control starts disabled. setTransferButtonsVisible(true) enables it.
        chatTranscriptMessage!!.isEnabled = false
        typeAheadView = rootView.findViewById<View>(R.id.typeahead_view) as VzwTypeAheadView
        typeAheadView!!.setDrawerLayout(mDrawerLayout)
        keyPadLayout = rootView.findViewById<View>(R.id.root_layout) as KeyPadLayout
        // searchEditText comes from the chosen footer, so it always refers to the field in the
        // visible footer. resetSearchFooter looks it up again when the footer changes.
        searchEditText = mSearchLayout!!.findViewById<View>(R.id.search_edit_text) as AnimatedEditText
        // These are the default flags: sentence capitalisation plus auto-correct.
        // enablePasswordInput overrides them, and sendSearchText, onKeyboardShown and
        // resetSearchFooter put them back.
        searchEditText!!.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        // Caps input at 500 characters. Pasted text longer than that is cut to 500.
        searchEditText!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
        searchEditText!!.setKeyboardDismissListener(this)
        menuButton = rootView.findViewById<View>(R.id.menu_button) as RoundRectButton
        sendButton = rootView.findViewById<View>(R.id.send_button) as RoundRectButton
        keyboardMicLayout = rootView.findViewById(R.id.keyboard_mic_layout)
        voiceStateView = rootView.findViewById(R.id.voicestates_view)
        closeVoiceButton = rootView.findViewById(R.id.close_voice_state)
        voiceTranscriptionView = rootView.findViewById(R.id.voice_transcription_view)
        val toolbar = rootView.findViewById<View>(R.id.toolbar)
        toolbar.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.mf_white)) as Drawable)
        val menuLayout = rootView.findViewById<View>(R.id.menu_layout)
        menuLayout.visibility = View.GONE
        initTitleView(rootView)
        bindListeners(rootView)
        // When the chat has already ended at creation time, all input controls are disabled at
        // once.
        if (SupportUtils.isChatEnded()) {
            setInputEnabled(false)
        }
    }

    /**
     * Sets images on three slots. Each slot uses a remote image from an AppConfig5 string when FAQ
     * is enabled and that string is non-empty, and otherwise uses a drawable id from
     * supportImagesMap. Any exception is swallowed, so a failed load leaves the icons as they
     * were.
     */
    fun updateVoiceIcons() {
        try {
            // Both mic buttons share the headerSubtitle image. In the fallback, micButton uses the
            // "micIcon" entry and keyboardMicButton uses the "keyboardMicIcon" entry.
            if (AppConfig5.getInstance().isFaqEnabled && !TextUtils.isEmpty(AppConfig5.getInstance().headerSubtitle)) {
                SupportUtils.loadImage(AppConfig5.getInstance().headerSubtitle, micButton)
                SupportUtils.loadImage(AppConfig5.getInstance().headerSubtitle, keyboardMicButton)
            } else if (null != supportImagesMap && supportImagesMap!!.get("micIcon") != null) {
                micButton!!.setImageDrawable(context!!.resources.getDrawable(supportImagesMap!!.get("micIcon")!!))
                keyboardMicButton!!.setImageDrawable(context!!.resources.getDrawable(supportImagesMap!!.get("keyboardMicIcon")!!))
            }
            // The remote footerLink image goes to keyboardIcon. In the fallback, the "menuIcon"
            // entry is applied to menuIcon.
            if (AppConfig5.getInstance().isFaqEnabled && !TextUtils.isEmpty(AppConfig5.getInstance().footerLink)) {
                SupportUtils.loadImage(AppConfig5.getInstance().footerLink, keyboardIcon)
            } else if (null != supportImagesMap && supportImagesMap!!.get("menuIcon") != null) {
                menuIcon!!.setImageDrawable(context!!.resources.getDrawable(supportImagesMap!!.get("menuIcon")!!))
            }
            // The remote headerTitle image goes to menuIcon. In the fallback, the "keyboardIcon"
            // entry is applied to keyboardIcon.
            if (AppConfig5.getInstance().isFaqEnabled && !TextUtils.isEmpty(AppConfig5.getInstance().headerTitle)) {
                SupportUtils.loadImage(AppConfig5.getInstance().headerTitle, menuIcon)
            } else if (null != supportImagesMap && supportImagesMap!!.get("keyboardIcon") != null) {
                keyboardIcon!!.setImageDrawable(context!!.resources.getDrawable(supportImagesMap!!.get("keyboardIcon")!!))
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Switches footers at runtime. Passing true, or having voice switched off in AppConfig5,
     * forces the plain footer and also clears the global voice flag. Otherwise the voice footer is
     * used and the UI returns to idle state 0. micButton and searchEditText are looked up again
     * because each footer has its own copies. Listeners and input settings are then applied again
     * to the new views.
     */
    fun resetSearchFooter(disableVoice: Boolean) {
        // This is a hard cast, unlike the safe cast in initFragment, so a container whose parent
        // is not a RelativeLayout throws here.
        val params = typeAheadContainer!!.layoutParams as RelativeLayout.LayoutParams
        if (disableVoice || !AppConfig5.getInstance().isVoiceActivated) {
            SupportUtils.voiceEnabled = false
            mSearchLayout = rootView.findViewById<View>(R.id.layout_support_footer) as RelativeLayout
            mSearchLayout!!.visibility = View.VISIBLE
            val newFooter = rootView.findViewById<View>(R.id.layout_support_footer_new)
            newFooter.visibility = View.GONE
            params.addRule(RelativeLayout.ABOVE, R.id.layout_support_footer)
            typeAheadContainer!!.layoutParams = params
            micButton = mSearchLayout!!.findViewById<View>(R.id.button_microphone) as VoiceSendAnimButton
            try {
                micButton!!.setImageDrawable(resources.getDrawable(R.drawable.microphone_support))
            } catch (ex: Exception) {
            }
            searchEditText = mSearchLayout!!.findViewById<View>(R.id.search_edit_text) as AnimatedEditText
        } else {
            // The voice flag is copied from AppConfig5 here, so voice is only on if the config
            // enables it.
            SupportUtils.voiceEnabled = AppConfig5.getInstance().isVoiceActivated
            mSearchLayout = rootView.findViewById<View>(R.id.layout_support_footer_new) as RelativeLayout
            searchEditText = mSearchLayout!!.findViewById<View>(R.id.search_edit_text) as AnimatedEditText
            keyboardFooter = mSearchLayout!!.findViewById(R.id.layout_keyboard_footer)
            mSearchLayout!!.visibility = View.VISIBLE
            val newFooter = rootView.findViewById<View>(R.id.layout_support_footer)
            newFooter.visibility = View.GONE
            params.addRule(RelativeLayout.ABOVE, R.id.layout_support_footer_new)
            typeAheadContainer!!.layoutParams = params
            micButton = mSearchLayout!!.findViewById<View>(R.id.button_microphone) as VoiceSendAnimButton
            updateVoiceIcons()
            // In the voice branch, the new footer starts in idle state 0: keyboard hidden, mic
            // layout shown, transcription cleared.
            setVoiceUiState(0)
        }
        // bindListeners removes this fragment as text watcher and removes the old focus listener
        // before adding them again, so calling it repeatedly never leaves duplicate callbacks.
        bindListeners(rootView)
        searchEditText!!.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        searchEditText!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
        searchEditText!!.setKeyboardDismissListener(this)
    }

    /**
     * Both null and empty titles fall back to the default support title string.
     */
    override fun setTitle(title: String?) {
        if (TextUtils.isEmpty(title)) {
            titleTextView!!.text = resources.getString(R.string.support_title)
        } else titleTextView!!.text = title
    }

    fun setMicVisible(visible: Boolean) {
        if (visible) micButton!!.visibility = View.INVISIBLE else micButton!!.visibility = View.VISIBLE
    }

    /**
     * Needs currentSupportModel to be non-null. The text field hint doubles as its content
     * description, so screen readers announce the same text that is shown.
     */
    fun updateSearchHints() {
        micButton!!.contentDescription = mSupportSearchPresenter!!.currentSupportModel!!.supportPageModel.searchBarMicButtonTitle
        searchEditText!!.contentDescription = mSupportSearchPresenter!!.currentSupportModel!!.supportPageModel.textFieldHint
        searchEditText!!.hint = mSupportSearchPresenter!!.currentSupportModel!!.supportPageModel.textFieldHint
    }

    /**
     * Only the first call configures the title view. Later calls keep the existing view and its
     * styling, and a subclass can override this to supply its own title.
     */
    open fun initTitleView(rootView: View) {
        if (titleTextView == null) {
            titleTextView = rootView.findViewById<View>(R.id.ubiquitous_title_text_view) as MFTextView
            titleTextView!!.setTextColor(resources.getColor(R.color.black))
            titleTextView!!.text = resources.getString(R.string.support_title)
            titleTextView!!.textSize = 14f
            titleTextView!!.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd)
        }
    }

    /**
     * Wires every click and focus callback for the current set of views. It must run again
     * whenever those view fields are replaced.
     */
    private fun bindListeners(rootView: View?) {
        // Removing before adding keeps exactly one registration of this fragment as the field's
        // TextWatcher.
        searchEditText!!.removeTextChangedListener(this)
        searchEditText!!.addTextChangedListener(this)
        globalFocusListener?.let { searchEditText!!.viewTreeObserver.removeOnGlobalFocusChangeListener(it) }
        val focusListener = object : ViewTreeObserver.OnGlobalFocusChangeListener {
            override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                // Focus moving onto the search field is ignored. Any other focus change while the
                // customer is typing sends a single typing-stopped event, unless the chat has
                // ended.
                if (searchEditText === newFocus) {
                    return
                }
                if (!SupportUtils.isChatEnded() && isCustomerTyping()) {
                    MobileFirstApplication.getLogHandler().d(TAG, "SupportUtils .isCutomerNotTying")
                    setCustomerTyping(false)
                    mSupportSearchPresenter!!.sendTypingStopped()
                }
            }
        }
        globalFocusListener = focusListener
        searchEditText!!.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        // A tapped suggestion is posted as a user message and searched with type "text", and then
        // the field is cleared. Clearing the field runs afterTextChanged, which turns send mode
        // off. Nothing happens if there is no event bus.
        typeAheadView!!.setOnItemClickListener(object : VzwTypeAheadView.OnItemClickListener {
            override fun onItemClick(position: View?, data: String?) {
                if (getEventBus() == null) return
                getEventBus()!!.post(MessageFactory.createUserMessage(data))
                mSupportSearchPresenter!!.searchText(data, "text", context)
                SupportUtils.hideKeyboard(searchEditText)
                searchEditText!!.setText("")
                hideTypeAhead()
            }
        })
        // Toggles the presenter menu. The accessibility announcement is made only on API 16 and
        // above, and only when the menu opens. "Search Menu" is logged in both cases.
        menuButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SupportUtils.hideKeyboard(searchEditText)
                if (mSupportSearchPresenter!!.isMenuOpen()) {
                    mSupportSearchPresenter!!.closeMenu()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        v.announceForAccessibility(getString(R.string.btn_menu_activated))
                    }
                    mSupportSearchPresenter!!.openMenu()
                }
                logAction("Search Menu")
            }
        })
        // Sends the typed text as a "text" search after putting the footer back into menu/mic
        // mode. voiceSendIcon below does the same for the voice footer.
        sendButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                voiceSubmitPending = false
                setSendMode(false)
                sendSearchText("text")
            }
        })
        // The isEnabled check means that setInputEnabled(false) also blocks voice start, even if a
        // click is delivered.
        micButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (micButton!!.isEnabled) {
                    onVoiceButtonClicked()
                }
            }
        })


        // Same toggle as the menu button, but for the menu icon.
        menuIcon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SupportUtils.hideKeyboard(searchEditText)
                if (mSupportSearchPresenter!!.isMenuOpen()) {
                    mSupportSearchPresenter!!.closeMenu()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        v.announceForAccessibility(getString(R.string.btn_menu_activated))
                    }
                    mSupportSearchPresenter!!.openMenu()
                }
                logAction("Search Menu")
            }
        })
        voiceSendIcon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                voiceSubmitPending = false
                setSendMode(false)
                sendSearchText("text")
            }
        })

        // Switches the voice footer to keyboard state 2: the keyboard footer is shown and the text
        // field is enabled and focused.
        keyboardIcon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setVoiceUiState(2)
            }
        })
        keyboardMicButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (getKeyboardMicButton()!!.isEnabled) {
                    onVoiceButtonClicked()
                }
            }
        })

        // A one-shot guard. The first tap sets both flags and calls stopVoiceInput(true), which
        // only reports an error to the active recogniser. Later taps do nothing until
        // stopVoiceInput(false) clears voiceCloseRequested.
        closeVoiceButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!voiceCloseRequested) {
                    voiceCloseRequested = true
                    voiceAbortFlag = true
                    stopVoiceInput(true)
                }
            }
        })
        // Hides the keyboard and closes the end-side drawer. In landscape it also opens and locks
        // the start-side drawer. "Back" is logged either way.
        rootView!!.findViewById<View>(R.id.back_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SupportUtils.hideKeyboard(searchEditText)
                mDrawerLayout!!.closeDrawer(GravityCompat.END)
                if (CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                    mDrawerLayout!!.openDrawer(GravityCompat.START)
                    mDrawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, GravityCompat.START)
                }
                logAction("Back")
            }
        })
    }

    /**
     * There are two paths. With reportError true, only the recogniser's error report is made and
     * the UI is left as it is. With reportError false, it acts only while VoiceStateHolder is in
     * listening state 1: it stops the recogniser, cancels playback when connected, and 600 ms
     * later clears the close guard and returns to idle state 0.
     */
    fun stopVoiceInput(reportError: Boolean) {
        if (speechRecognizer != null && reportError) {
            speechRecognizer!!.reportError("audioRecordingError", null, 111)
        }
        if (!reportError && VoiceStateHolder.instance.state == 1) {
            if (speechRecognizer != null) {
                speechRecognizer!!.stopListening()
            }
            if (voiceState == 1) {
                mSupportSearchPresenter!!.audioPlayer?.cancelPlayingAudio()
            }
            // Handler() binds to the calling thread's looper, so this must be called on a thread
            // that has one, such as the main thread.
            Handler().postDelayed(Runnable {
                voiceCloseRequested = false
                setVoiceUiState(0)
            }, 600)
        }
    }

    /**
     * If RECORD_AUDIO is already granted, recognition starts immediately. Otherwise
     * requestPermission is called with request code 890 and a command that builds the confirmation
     * dialog. Once the permission is granted, onPermissionGranted starts recognition.
     */
    fun onVoiceButtonClicked() {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startVoiceRecognition()
        } else {
            requestPermission(Manifest.permission.RECORD_AUDIO, 890, object : Command<Any> {
                // The command receives a Context as its argument. The Action objects only supply
                // labels to the ConfirmOperation, while the confirm handler itself opens this
                // app's details settings screen.
                override fun execute(o: Any?) {
                    val context = o as Context
                    val actionOfSettings = Action(
                        "openSettings",
                        "android.settings.LOCATION_SOURCE_SETTINGS",
                        "settings"
                    )
                    val cancelAction =
                        Action("cancel", "cancel", "cancel")
                    val confirmOperation = ConfirmOperation(
                        pageType,
                        "Need Permission",
                        actionOfSettings,
                        cancelAction
                    )
                    confirmOperation.setMessage("We need Record Audio permission to make voice to text operation. Please enable the permission")
                    displayConfirmationDialog(
                        confirmOperation,
                        null
                    )
                        .setOnConfirmationDialogEventListener(object :
                            ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                            override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.setData(
                                    Uri.fromParts(
                                        "package",
                                        this@SupportBaseFragment.context!!.packageName,
                                        null
                                    )
                                )
                                startActivity(intent)
                            }

                            // Cancel has no action of its own here.
                            override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {}
                        })
                }

            })
        }
    }

    /**
     * Keeps at most one recogniser. Any earlier one is destroyed before a new one is bound to the
     * presenter's event bus and the presenter. Before listening starts, the keyboard is hidden,
     * the tone is set up, and connected audio playback is cancelled.
     */
    private fun startVoiceRecognition() {
        if (keyPadLayout!!.isKeyboardVisible) {
            SupportUtils.hideKeyboard(searchEditText)
        }
        if (speechRecognizer != null) {
            speechRecognizer!!.destroy()
            speechRecognizer = null
        }
        if (SupportUtils.voiceEnabled) {
            SupportTonePlayer.initTone(111)
        }
        speechRecognizer = SpeechRecognizerController()
        speechRecognizer!!.initialize(
            MobileFirstApplication.getAppContext(),
            mSupportSearchPresenter!!.supportView.supportEventBus,
            mSupportSearchPresenter
        )
        if (voiceState == 1) {
            mSupportSearchPresenter!!.audioPlayer?.cancelPlayingAudio()
        }
        // State 10 plays the idle-to-waiting animation and also switches the UI to listening state
        // 1.
        updateVoiceStateIcon(10)
        // Listening starts 350 ms later. getSpeechRecognizer is read when the task runs, so it
        // starts whichever recogniser is current at that point.
        Handler().postDelayed(Runnable {
            getSpeechRecognizer()!!.startListening()
        }, 350)
        voiceAbortFlag = false
        // Typing is disabled while listening. Keyboard state 2 turns it back on.
        searchEditText!!.isEnabled = false
        setVoiceUiState(1)
        micButton!!.setVoiceState(2)
    }

    /**
     * Any type other than "voice" (case-insensitive) is reported as "regular". For example, "text"
     * becomes "regular" and "VOICE" stays as it is. A null text keeps secure answers out of
     * analytics. The page link name is the current page name joined to "internal search" with "|".
     */
    private fun trackInternalSearch(text: String?, searchType: String?) {
        var searchType = searchType
        if (!"voice".equals(searchType, ignoreCase = true)) searchType = defaultSearchType
        val link: MutableMap<String, Any?> = HashMap()
        link["vzwi.mvmapp.intsearch"] = Integer.toString(1)
        link["vzwi.mvmapp.SearchType"] = searchType
        link["vzdl.page.intSearchTerm"] = text
        link["vzdl.page.linkName"] = "internal search"
        link["vzdl.page.pageLinkName"] =
            analyticsUtil!!.currentPageName + "|" + "internal search"
        analyticsUtil!!.trackAction("internal search", link)
    }

    /**
     * Trimming with it <= ' ' strips spaces and control characters at both ends, so "  hi\n"
     * becomes "hi". An empty result sends nothing, but the input type and agentConnected flag are
     * still reset.
     */
    protected fun sendSearchText(type: String) {
        var searchText = searchEditText!!.text.toString().trim { it <= ' ' }
        searchEditText!!.inputType =
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        // agentConnected ends up true only for a voice search while voice is enabled. It decides,
        // further down, whether the voice UI drops back to idle.
        SupportUtils.agentConnected = false
        if ("voice".equals(type, ignoreCase = true) && SupportUtils.voiceEnabled) {
            SupportUtils.agentConnected = true
        }
        // The typed text may hold passwords or card numbers, so only its length is logged.
        log.d(TAG, "sendData : ${searchText.length} characters")
        if (!TextUtils.isEmpty(searchText)) {
            // Secure answers are either password-mode input or input the presenter asked to
            // tokenize while tokenization is enabled.
            val secureAnswer = passwordMode || (AppConfig5.getInstance().isEnableTokenization && mSupportSearchPresenter!!.tokenizeRequested)
            trackInternalSearch(if (secureAnswer) null else searchText, type)
            // Clearing the field runs the TextWatcher callbacks before the typing check below, and
            // afterTextChanged may already send typing-stopped there.
            searchEditText!!.setText("")
            if (!SupportUtils.isChatEnded() && customerTyping) {
                MobileFirstApplication.getLogHandler().d(TAG, "SupportUtils .isCutomerNotTying")
                customerTyping = false
                mSupportSearchPresenter!!.sendTypingStopped()
            }
            // The presenter timer is stopped before the message is posted.
            mSupportSearchPresenter!!.stopTimer()
            // Password mode is turned off before the echo, so the next input is plain. The echo
            // shows one bullet per character, so "abc12" appears as five bullets.
            if (passwordMode) {
                disablePasswordInput()
                getEventBus()!!.post(
                    MessageFactory.createUserMessage(
                        "\u2022".repeat(searchText.length)
                    )
                )
            } else getEventBus()!!.post(MessageFactory.createUserMessage(searchText))
            // While the chat is in its init-message state, the text is stored in
            // ChatManager3.messageText and an agent connection starts instead of a search. The
            // intro bot message is skipped when the chat end action is CHATASYNCINT.
            if (SupportUtils.chatState.equals("CHAT_INIT_MESSAGE", ignoreCase = true)) {
                if (!SupportConstants.chatEndAction.equals("CHATASYNCINT", ignoreCase = true)) {
                    mSupportSearchPresenter!!.postMessage(
                        MessageFactory.createBotMessage(
                            mSupportSearchPresenter!!.currentSupportModel!!
                                .supportPageModel.chatIntroMsg
                        )
                    )
                }
                ChatManager3.messageText = searchText
                mSupportSearchPresenter!!.supportView.connectChatAgent()
            } else {
                MobileFirstApplication.getLogHandler().d(TAG, "Search Text -- ${searchText.length} characters")
                // The tokenize request lasts for one answer only. After handleSecureInput, the
                // flag and additionalData are cleared, so the next input is an ordinary search.
                if (AppConfig5.getInstance().isEnableTokenization
                    && mSupportSearchPresenter!!.tokenizeRequested
                ) {
                    handleSecureInput(searchText)
                    mSupportSearchPresenter!!.tokenizeRequested = false
                    mSupportSearchPresenter!!.additionalData = ""
                } else mSupportSearchPresenter!!.searchText(searchText, type, context)
            }
            if (SupportUtils.isChatEnded()) SupportUtils.hideKeyboard(searchEditText)
            // Voice searches that set agentConnected keep the current voice UI. Every other send
            // returns the voice footer to idle state 0 and clears the transcription.
            if (!SupportUtils.agentConnected) setVoiceUiState(0)
            voiceTranscriptionView!!.setText("")
            voiceTranscriptionView!!.visibility = View.GONE
            hideTypeAhead()
        }
    }

    /**
     * The presenter's tokenizeMode chooses the handling. Mode 1 stores the number and searches.
     * Mode 2 tokenizes a card value. Mode 3 protects the string. Any other mode does nothing.
     */
    private fun handleSecureInput(searchText: String) {
        if (mSupportSearchPresenter!!.tokenizeRequested) {
            when (mSupportSearchPresenter!!.tokenizeMode) {
                1 -> {
                    MobileFirstApplication.getLogHandler().d(TAG, " Storing CC Number")
                    // Mode 1 stores the text as pieNumber. The query stays as the typed text only
                    // when creditCardCheck is on and the text is not a long number. Otherwise the
                    // extraParams "searchTerm" value is sent, or the typed text if that value is
                    // empty. For example, with the check on, "1234" searches "1234", and sixteen
                    // digits search the searchTerm value.
                    mSupportSearchPresenter!!.pieNumber = searchText
                    var input =
                        mSupportSearchPresenter!!.extraParams["searchTerm"]
                    if (TextUtils.isEmpty(input)) input = searchText
                    var query: String? = searchText
                    // Because of short-circuiting, isLongNumeric runs, and clears creditCardCheck,
                    // only when creditCardCheck was true.
                    if (!mSupportSearchPresenter!!.creditCardCheck || isLongNumeric(searchText)) query = input
                    mSupportSearchPresenter!!.searchText(query, "text", context)
                }

                2 -> {
                    // Mode 2 without an "atm_dummy_cvc" extra tokenizes the typed text. With one,
                    // the typed text becomes pieNumber and the extra is tokenized. If
                    // creditCardCheck is on and the text is not a long number, it is searched as
                    // plain text and tokenization is skipped.
                    var triggerCVV = true
                    val cvv =
                        mSupportSearchPresenter!!.extraParams["atm_dummy_cvc"]
                    var value: String? = searchText
                    if (!TextUtils.isEmpty(cvv)) {
                        if (mSupportSearchPresenter!!.creditCardCheck && !isLongNumeric(searchText)) {
                            triggerCVV = false
                            mSupportSearchPresenter!!.searchText(searchText, "text", context)
                        }
                        mSupportSearchPresenter!!.pieNumber = searchText
                        value = cvv
                    }
                    if (triggerCVV) {
                        mSupportSearchPresenter!!.tokenizeCard(value)
                    }
                }

                3 -> {
                    mSupportSearchPresenter!!.protectString(searchText)
                }
            }
        }
    }

    /**
     * Returns true for digits only, at least 9 long: "123456789" gives true, "12345678" and
     * "1234-5678" give false. It always clears the presenter's creditCardCheck, so the check
     * applies to one input only.
     */
    private fun isLongNumeric(str: String?): Boolean {
        var isNumericType = TextUtils.isDigitsOnly(str)
        if (isNumericType) {
            isNumericType = str!!.length >= 9
        }
        mSupportSearchPresenter!!.creditCardCheck = false
        return isNumericType
    }

    /**
     * Reports a click with the link name and with the current page name joined to it by "|".
     */
    private fun logAction(linkName: String) {
        val link: MutableMap<String, Any?> = HashMap()
        link["vzdl.page.linkName"] = linkName
        link["vzdl.page.pageLinkName"] =
            analyticsUtil!!.currentPageName + "|" + linkName
        analyticsUtil!!.trackAction(linkName, link)
    }

    protected fun hideTypeAhead() {
        typeAheadContainer!!.visibility = View.GONE
    }

    /**
     * Does nothing when detached. A visible flag with zero results still hides the container.
     */
    open fun setTypeAheadVisible(visible: Boolean, countOfResults: Int) {
        if (context == null) return
        val view = typeAheadContainer
        if (visible && countOfResults > 0) view!!.visibility = View.VISIBLE else view!!.visibility =
            View.GONE
    }

    /**
     * The first change of a typing burst sends one typing indicator. Programmatic changes, such as
     * clearing the field after sending, also pass through here.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!SupportUtils.isChatEnded() && !customerTyping) {
            MobileFirstApplication.getLogHandler().d(TAG, "SupportUtils .isCutomerTying")
            customerTyping = true
            mSupportSearchPresenter!!.sendTypingIndicator()
        }
    }

    /**
     * Type-ahead filtering runs only after the chat has ended and there is more than one message.
     * It uses the last message in SupportMessageList2 as context.
     */
    override fun afterTextChanged(s: Editable) {
        val tempData = s.toString()
        if (SupportUtils.isChatEnded() && supportController != null && SupportMessageList2.getInstance().size > 1) {
            typeAheadView!!.filterTypeAhead(
                tempData,
                SupportMessageList2.getInstance()[SupportMessageList2.getInstance().size - 1] as MessageListModel
            )
        }
        // Whitespace-only text counts as empty. It sends typing-stopped once and puts menu/mic
        // back. Any other text switches to send mode.
        if (TextUtils.isEmpty(tempData.trim { it <= ' ' })) {
            if (!SupportUtils.isChatEnded() && customerTyping) {
                MobileFirstApplication.getLogHandler().d(TAG, "SupportUtils .Stop Typing")
                customerTyping = false
                mSupportSearchPresenter!!.sendTypingStopped()
            }
            setSendMode(false)
        } else setSendMode(true)
    }

    override fun onKeyboardHidden() {
    }

    /**
     * The menu is closed only once both the adapter and presenter exist. The default input flags
     * are applied again when the keyboard appears.
     */
    override fun onKeyboardShown() {
        if (supportController != null && mSupportSearchPresenter != null) mSupportSearchPresenter!!.closeMenu()
        searchEditText!!.inputType =
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
    }

    /**
     * Swaps the menu and keyboard-mic buttons for the two send buttons, but only while the search
     * field is visible. The presenter can force the send button on regardless of sendMode or
     * visibility.
     */
    fun setSendMode(sendMode: Boolean) {
        if (searchEditText!!.visibility == View.VISIBLE) {
            if (sendMode) {
                menuButton!!.visibility = View.GONE
                sendButton!!.visibility = View.VISIBLE
                voiceSendIcon!!.visibility = View.VISIBLE
                keyboardMicButton!!.visibility = View.GONE
            } else {
                menuButton!!.visibility = View.VISIBLE
                sendButton!!.visibility = View.GONE
                voiceSendIcon!!.visibility = View.GONE
                keyboardMicButton!!.visibility = View.VISIBLE
            }
        }
        if (mSupportSearchPresenter!!.isSendModeForced()) {
            menuButton!!.visibility = View.GONE
            sendButton!!.visibility = View.VISIBLE
        }
    }

    /**
     * When the platform reports that no rationale is needed, this opens the app's details settings
     * page without a history entry. Otherwise it asks for the permission directly. Both paths use
     * request code 158, and onActivityResult or onRequestPermissionsResult turn that code into
     * pending adapter messages.
     */
    private fun requestLocationPermission() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            intent.setData(
                Uri.fromParts(
                    "package",
                    context!!.packageName,
                    null
                )
            )
            startActivityForResult(intent, 158)
        } else requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            158
        )
    }

    /**
     * Handles the two location action strings. Any other action, or a null action, is logged and
     * ignored.
     */
    fun onEventMainThread(locationEvent: ActionHolder3) {
        log.d(TAG, " Got SupportLocationEvent ")
        val action = locationEvent.action
        if (action != null) {
            when (action) {
                "ACTION_PERMISSION_LOCATION" -> {
                    requestLocationPermission()
                }

                "Action_enable_location" -> {
                    // The location settings screen uses request code 136. onActivityResult passes
                    // that code to sendPendingChildMessages.
                    val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(
                        locationIntent,
                        136
                    )
                }
            }
        }
    }

    /**
     * The location permission branch does nothing when the permission is already granted. Here,
     * the settings page opens when a rationale should be shown, and the direct request is used
     * otherwise.
     */
    override fun onAction(action: String) {
        when (action) {
            "ACTION_PERMISSION_LOCATION" -> {
                if (ActivityCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity!!,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        intent.setData(
                            Uri.fromParts(
                                "package",
                                context!!.packageName,
                                null
                            )
                        )
                        startActivityForResult(intent, 158)
                    } else requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        158
                    )
                }
            }

            "Action_enable_location" -> {
                val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(
                    locationIntent,
                    136
                )
            }
        }
    }

    /**
     * Request code 111 rebuilds the static speech engine after shutting down any existing one.
     * Result 1 gives an engine on the fragment context with US English. Any other result creates a
     * throwaway engine only to read the default engine name and then builds the real one bound to
     * that engine. Codes 136 and 158 pass to the adapter whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SupportUtils.isAccessibilityServiceEnabled(activity, "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService")
        if (requestCode == 111) {
            textToSpeech?.shutdown()
            if (resultCode == 1) {
                textToSpeech = TextToSpeech(getContext(), this)
                textToSpeech!!.language = Locale.US
            } else {
                textToSpeech = TextToSpeech(MobileFirstApplication.getAppContext(), this)
                val defaultEngineName = textToSpeech!!.defaultEngine
                textToSpeech!!.shutdown()
                textToSpeech =
                    TextToSpeech(MobileFirstApplication.getAppContext(), this, defaultEngineName)
            }
        } else if (requestCode == 136
            || requestCode == 158
        ) {
            supportController!!.sendPendingChildMessages(requestCode)
        }
    }

    /**
     * Slides the list and footer back to translation 0 after a 50 ms delay. The footer is made
     * visible only when its animation ends.
     */
    fun animateSearchLayoutIn() {
        mRecyclerView!!.animate().translationY(0f).setStartDelay(50).start()
        mSearchLayout!!.animate().translationY(0f).setStartDelay(50).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    getSearchLayout()!!.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }).start()
    }

    /**
     * Record-audio grants start recognition before the base class handles the grant.
     */
    override fun onPermissionGranted(permission: String) {
        if (permission == Manifest.permission.RECORD_AUDIO) {
            startVoiceRecognition()
        }
        super.onPermissionGranted(permission)
    }

    /**
     * Only the first grant result is checked, and only for location request code 158.
     */
    override fun onRequestPermissionsResult(resultCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(resultCode, permissions, grantResults)
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && resultCode == 158
        ) {
            supportController!!.sendPendingChildMessages(resultCode)
        }
    }

    /**
     * Local history is prepended to the adapter. The support view opens when at least one message
     * arrived and the offline flag shows offline messages were loaded.
     */
    fun onEventMainThread(historyEvent: ActionPayload?) {
        log.d(TAG, " Got SupportHistoryEvent ")
        val resMsgs = historyEvent!!.getMessages()
        val type = historyEvent.type
        if (type != null) {
            when (type) {
                "ACTION_LOCAL_HISTORY" -> {
                    supportController!!.prependMessages(resMsgs)
                    if (resMsgs != null && resMsgs.size > 0 && SupportUtils.offlineMessageLoadedFlag.equals(
                            "CHAT_INIT_OFFLINE_MESG_LOADED",
                            ignoreCase = true
                        )
                    ) {
                        getEventBus()!!.post(SupportAction("ACTION_OPEN_SUPPORT_VIEW"))
                    }
                }

                "ACTION_POP_UP" -> {
                    // Pop-ups for the search page reopen the view, echo the action title as a user
                    // message, and send the action with the stored pending params, which are then
                    // cleared. Pop-ups for other pages add their extra params to the pending
                    // params, so those params wait for the next search pop-up.
                    if (historyEvent.action != null) {
                        if (historyEvent.action.pageType.equals("search", ignoreCase = true)) {
                            getEventBus()!!.post(SupportAction("ACTION_ReOPEN_SUPPORT_VIEW"))
                            getEventBus()!!.post(MessageFactory.createUserMessage(historyEvent.action.title))
                            mSupportSearchPresenter!!.sendActionWithParams(historyEvent.action, SupportState.pendingExtraParams)
                            SupportState.pendingExtraParams.clear()
                        } else {
                            SupportState.pendingExtraParams.putAll(historyEvent.action.extraParams)
                            // A stored response for the page type is published directly. If there
                            // is none, the presenter executes the action.
                            if (responseMap != null && responseMap!!
                                    .containsKey(historyEvent.action.pageType)
                            ) {
                                mSupportSearchPresenter!!
                                    .publishResponseEvent(responseMap!![historyEvent.action.pageType])
                            } else mSupportSearchPresenter!!.executeAction(historyEvent.action)
                        }
                    }
                }
            }
        }
    }

    /**
     * In a carousel, every item whose inner molecule is selectable is marked disabled. Models that
     * are not carousels, and carousels without molecules, are left unchanged.
     */
    private fun selectCarouselItems(model: BaseModel?) {
        if (model is CarouselMoleculeModel) {
            if (model.molecules != null) {
                var i = 0
                val n = model.molecules!!.size
                while (i < n) {
                    if (model.molecules!!
                            .get(i) is CarouselItemModel
                    ) {
                        if ((model.molecules!!
                                .get(i) as CarouselItemModel).molecule is SelectableCarouselItemModel
                        ) {
                            ((model.molecules!!
                                .get(i) as CarouselItemModel).molecule as SelectableCarouselItemModel).itemDisabled =
                                true
                        }
                    }
                    i++
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the buttons' layout space. Showing them hides the call button, and hiding
     * them leaves the call button as it was.
     */
    fun setTransferButtonsVisible(show: Boolean) {
        chatTranscriptMessage!!.visibility = if (show) View.VISIBLE else View.INVISIBLE
        chatTranscriptMessage!!.isEnabled = show
        endButton!!.visibility = if (show) View.VISIBLE else View.INVISIBLE
        if (show) callButton!!.visibility = View.GONE
    }

    /**
     * Masks typed characters until the next message is sent, when sendSearchText calls
     * disablePasswordInput.
     */
    fun enablePasswordInput() {
        searchEditText!!.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        searchEditText!!.transformationMethod = PasswordTransformationMethod.getInstance()
        passwordMode = true
    }

    /**
     * showKeyboard runs first, so an exception there leaves the mask and passwordMode unchanged.
     * The exception itself is swallowed.
     */
    fun disablePasswordInput() {
        try {
            SupportUtils.showKeyboard(searchEditText)
            searchEditText!!.transformationMethod = null
            passwordMode = false
        } catch (err: Exception) {
        }
    }

    /**
     * Builds a page action with the clicked action's page type and presentation style, closes the
     * support view, and after 800 ms passes it to homePresenter. The clicked action's extra params
     * are read when the delayed task runs, and a new map is used if they are null.
     * navigationTopPageType is set to the presenter's current page.
     */
    private fun openSupportPage(lco: Action) {
        val mts: Action = OpenPageAction("", lco.pageType, "mobileFirstSS", lco.presentationStyle)
        SupportNavigationEvent()
        supportEventBus!!.post(SupportAction("ACTION_CLOSE_SUPPORT_VIEW"))
        Handler().postDelayed(Runnable {
            var extraParams = lco.extraParams
            if (extraParams == null) extraParams = HashMap()
            extraParams["navigationTopPageType"] = mSupportSearchPresenter!!.getCurrentPage()
            mts.extraParams = extraParams
            homePresenter!!.handleActionWithParams(mts, extraParams)
        }, 800)
    }

    /**
     * Applies one enabled state to the footer, field, buttons and icons. During a live chat, the
     * menu button stays disabled even when enabled is true. It follows enabled only after the chat
     * has ended.
     */
    fun setInputEnabled(enabled: Boolean) {
        mSearchLayout!!.isEnabled = enabled
        searchEditText!!.isEnabled = enabled
        searchEditText!!.isFocusable = enabled
        searchEditText!!.isFocusableInTouchMode = enabled
        menuButton!!.isEnabled = enabled
        sendButton!!.isEnabled = enabled
        micButton!!.isEnabled = enabled
        menuIcon!!.isEnabled = enabled
        voiceSendIcon!!.isEnabled = enabled
        keyboardIcon!!.isEnabled = enabled
        if (SupportUtils.voiceEnabled) {
            keyboardIcon!!.isEnabled = enabled
        }
        if (!SupportUtils.isChatEnded()) {
            menuButton!!.isEnabled = false
        } else menuButton!!.isEnabled = enabled
    }

    fun setMenuButtonEnabled(enabled: Boolean) {
        menuButton!!.isEnabled = enabled
    }

    /**
     * Counts "search", the three chat page types and the page type written as
     * "PAGE_TYPE_HISTROY_TRANS" as search actions. All comparisons ignore case.
     */
    fun isSearchAction(action: ActionModel): Boolean {
        return isSearchPageType(action.pageType) || "PAGE_TYPE_HISTROY_TRANS".equals(
            action.pageType,
            ignoreCase = true
        )
    }

    fun isSearchPageType(pageType: String?): Boolean {
        return if (pageType != null) {
            ("search".equals(pageType, ignoreCase = true)
                    || isChatPageType(pageType))
        } else false
    }

    /**
     * Returns true for "enterChatPassword", "deviceSelection" or "chatLogin", ignoring case.
     */
    private fun isChatPageType(pageType: String): Boolean {
        return "enterChatPassword"
            .equals(pageType, ignoreCase = true) || "deviceSelection"
            .equals(
                pageType,
                ignoreCase = true
            ) || "chatLogin".equals(
            pageType,
            ignoreCase = true
        )
    }

    /**
     * Dismissing the keyboard returns the voice footer to idle state 0.
     */
    override fun OnKeyboardDismissed() {
        setVoiceUiState(0)
    }

    /**
     * Does nothing unless voice is enabled. Every state first switches the UI to listening state
     * 1, then sets the state image: 0 and 16 hide the image view, 10 plays the idle-to-waiting
     * GIF, and 11, 12 and 13 show centre-cropped waiting, speaking and thinking icons. Any other
     * value shows the mapped mic icon, or the built-in mic drawable if there is none.
     */
    fun updateVoiceStateIcon(state: Int) {
        if (SupportUtils.voiceEnabled) {
            setVoiceUiState(1)
            when (state) {
                0 -> voiceStateView!!.visibility = View.GONE
                16 -> {
                    log.d(TAG, "Voice state::: VOICE_STATE_THINKING_IDLE")
                    supportImagesMap?.get("thinkingToIdleIcon")
                    voiceStateView!!.visibility = View.GONE
                }

                10 -> {
                    log.d(TAG, "Voice state::: VOICE_STATE_IDLE_TO_WAITING")
                    if (null != supportImagesMap && supportImagesMap!!.get("idleToWaitingIcon") != null) {
                        SupportUtils.loadGifWithFrame(supportImagesMap!!.get("idleToWaitingIcon"), voiceStateView, 450, false)
                    }
                }

                11 -> {
                    log.d(TAG, "Voice state::: VOICE_STATE_WAITING")
                    if (null != supportImagesMap && supportImagesMap!!.get("waitingIcon") != null) {
                        SupportUtils.loadCenterCroppedImage(supportImagesMap!!.get("waitingIcon"), voiceStateView)
                    }
                }

                12 -> {
                    log.d(TAG, "Voice state::: VOICE_STATE_USER_SPEAKING")
                    if (null != supportImagesMap && supportImagesMap!!.get("speakingIcon") != null) {
                        SupportUtils.loadCenterCroppedImage(supportImagesMap!!.get("speakingIcon"), voiceStateView)
                    }
                }

                13 -> {
                    log.d(TAG, "Voice state::: VOICE_STATE_THINKING")
                    // Only thinking state 13 forces the view visible before loading, so it
                    // reappears even after states 0 or 16 hid it.
                    voiceStateView!!.visibility = View.VISIBLE
                    if (null != supportImagesMap && supportImagesMap!!.get("thinkingIcon") != null) {
                        SupportUtils.loadCenterCroppedImage(supportImagesMap!!.get("thinkingIcon"), voiceStateView)
                    }
                }

                else -> if (null != supportImagesMap && supportImagesMap!!.get("micIcon") != null) {
                    SupportUtils.loadCenterCroppedImage(supportImagesMap!!.get("micIcon"), voiceStateView)
                } else {
                    SupportUtils.loadCenterCroppedImage(R.drawable.mic_icon, voiceStateView)
                }
            }
        }
    }

    /**
     * Does nothing unless voice is enabled, so the text-only footer never touches the voice views.
     * keyboardFooter is looked up whenever the voice footer is chosen. The chosen
     * state is also stored in VoiceStateHolder, and stopVoiceInput checks it for state 1.
     */
    fun setVoiceUiState(uiState: Int) {
        if (SupportUtils.voiceEnabled) {
            // The state is stored before any view changes, so stopVoiceInput sees the new value
            // even if a view update below throws.
            VoiceStateHolder.instance.state = uiState
            when (uiState) {
                0 -> {
                    SupportUtils.hideKeyboard(searchEditText)
                    if (keyboardMicLayout!!.visibility == View.GONE) {
                        keyboardMicLayout!!.visibility = View.VISIBLE
                    }
                    // After a session expiry, the thinking-to-idle GIF plays once on the mic
                    // button and the flag is cleared, so later returns to idle skip it.
                    if (SupportUtils.sessionExpired) {
                        SupportUtils.loadGifWithFrame(supportImagesMap!!.get("thinkingToIdleIcon"), micButton, 650, true)
                        SupportUtils.sessionExpired = false
                    }
                    voiceTranscriptionView!!.setText("")
                    voiceTranscriptionView!!.visibility = View.GONE
                    voiceStateView!!.visibility = View.GONE
                    sendButton!!.visibility = View.GONE
                    closeVoiceButton!!.visibility = View.GONE
                    keyboardFooter!!.visibility = View.GONE
                }

                1 -> {
                    voiceStateView!!.visibility = View.VISIBLE
                    closeVoiceButton!!.visibility = View.VISIBLE
                    voiceTranscriptionView!!.visibility = View.VISIBLE
                    keyboardFooter!!.visibility = View.GONE
                    keyboardMicLayout!!.visibility = View.GONE
                }

                2 -> {
                    keyboardFooter!!.visibility = View.VISIBLE
                    // Keyboard state 2 turns the field back on after startVoiceRecognition
                    // disabled it, focuses it, and posts an ActionCodeHolder with code 1 on the
                    // event bus.
                    searchEditText!!.isEnabled = true
                    searchEditText!!.requestFocus()
                    getEventBus()!!.post(ActionCodeHolder(1))
                    keyboardMicLayout!!.visibility = View.GONE
                    voiceStateView!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Registers the utterance listener once the engine is set up. When an utterance finishes and
     * the engine is no longer speaking, voice recognition restarts, so a spoken reply flows
     * straight back into listening.
     */
    override fun onInit(status: Int) {
        log.d(TAG, "TTS oninit called")
        textToSpeech!!.setOnUtteranceCompletedListener { }
        textToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String) {
                log.d(TAG, "TTS onutterance started $utteranceId")
                if (!textToSpeech!!.isSpeaking) {
                    log.d(TAG, "NOT SPEAKING ---")
                    // Utterance callbacks are not delivered on the main thread, and
                    // startVoiceRecognition touches views, so it is posted to the UI thread.
                    activity!!.runOnUiThread(Runnable {
                        startVoiceRecognition()
                    })
                } else {
                    log.d(TAG, "--- ELSE SPEAKING ---")
                }
            }

            override fun onError(utteranceId: String) {
                log.d(TAG, "onError: $utteranceId")
            }

            override fun onError(utteranceId: String, errorCode: Int) {
                log.d(TAG, "onError: $utteranceId\n errorCode: $errorCode")
            }

            override fun onBeginSynthesis(utteranceId: String, sampleRateInHz: Int, audioFormat: Int, channelCount: Int) {
                super.onBeginSynthesis(utteranceId, sampleRateInHz, audioFormat, channelCount)
                log.d(TAG, "onBeginSynthesis: $utteranceId sampleRateInHz: $sampleRateInHz format: $audioFormat channelCount: $channelCount")
            }

            override fun onStart(utteranceId: String) {
                log.d(TAG, "onStart: $utteranceId")
            }

            override fun onStop(utteranceId: String, interrupted: Boolean) {
                log.d(TAG, "onStop: $utteranceId\n interrupted: $interrupted")
                if (textToSpeech!!.isSpeaking) {
                    log.d(TAG, "SPEAKING ---")
                }
            }
        })
    }

    override fun onConnect() {
        voiceState = 1
    }

    /**
     * Restarts listening 300 ms after disconnect only when the audio queue is empty. With a
     * unified support page model, this also requires the chat to have ended. Without one, the
     * module model must report a listening voice state.
     */
    override fun onDisconnect() {
        voiceState = 2
        if (mSupportSearchPresenter!!.audioPlayer.isQueueEmpty()) {
            if (mSupportSearchPresenter!!.currentSupportModel.unifiedSupportPageModel != null) {
                if (SupportConstants.isChatEnded) {
                    scheduleVoiceRestart()
                }
            } else if (mSupportSearchPresenter!!.currentSupportModel.moduleModel
                    .isVoiceStateListening
            ) {
                scheduleVoiceRestart()
            }
        }
    }

    private fun scheduleVoiceRestart() {
        Handler().postDelayed(Runnable {
            startVoiceRecognition()
        }, 300)
    }

    override fun onRetry() {
        voiceState = 3
    }

    /**
     * Writes the calendar's date into the field as MM/dd/yyyy with the default locale, then puts
     * the cursor at the end so typing continues after the date.
     */
    fun setDateText(calendar: Calendar) {
        val `val` = calendar.time
        val df = SimpleDateFormat("MM")
        val month = df.format(`val`)
        `val`.month = month.toInt() - 1
        val dfm = SimpleDateFormat("MM/dd/yyyy")
        val valTxt = dfm.format(`val`)
        searchEditText!!.setText(valTxt)
        searchEditText!!.setSelection(searchEditText!!.text.length)
    }

    override fun initObservers() {
        super.initObservers()
    }

    /**
     * Replaces the default click observer, so atomic clicks go through SupportClickObserver first.
     */
    override fun initializeObservers() {
        super.initializeObservers()
        setClickLiveDataObserver(SupportClickObserver())
    }

    /**
     * Used by the focus listener in bindListeners to read and clear the typing state.
     */
    protected fun isCustomerTyping(): Boolean {
        return customerTyping
    }

    protected fun setCustomerTyping(customerTyping: Boolean) {
        this.customerTyping = customerTyping
    }

    /**
     * Disables every descendant depth-first, including the ViewGroups themselves.
     */
    fun disableChildren(viewGroup: ViewGroup) {
        var i = 0
        val n = viewGroup.childCount
        while (i < n) {
            val childAt = viewGroup.getChildAt(i)
            childAt.isEnabled = false
            if (childAt is ViewGroup) {
                disableChildren(childAt)
            }
            i++
        }
    }

    /**
     * Enables every descendant except ButtonAtomView instances, which keep their current state.
     * Children of a ButtonAtomView that is a ViewGroup are still enabled.
     */
    fun enableChildren(viewGroup: ViewGroup) {
        var i = 0
        val n = viewGroup.childCount
        while (i < n) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt !is ButtonAtomView) {
                childAt.isEnabled = true
            }
            if (childAt is ViewGroup) {
                enableChildren(childAt)
            }
            i++
        }
    }

    /**
     * Called from initFragment before any view lookup. It is empty here.
     */
    fun prepareLayout() {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    fun getCallButton(): RoundRectButton? {
        return callButton
    }

    protected fun getKeyboardMicButton(): VoiceSendAnimButton? {
        return keyboardMicButton
    }

    /**
     * Releases the speech recogniser when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        speechRecognizer?.destroy()
    }

    protected fun getSpeechRecognizer(): SpeechRecognizerController? {
        return speechRecognizer
    }

    protected fun getSearchLayout(): RelativeLayout? {
        return mSearchLayout
    }

    /**
     * Handles clicks on chat widgets. A null click or an unresolved action is ignored. Each
     * resolved action is logged. Only "botSearch" actions are handled here, and all others go to
     * the base observer.
     */
    inner class SupportClickObserver : AtomicBaseFragment.ClickLiveDataObserver() {
        override fun onChanged(clickLiveDataObject: ClickLiveDataObject?) {
            if (clickLiveDataObject == null) return
            val clickActionResolver = ClickActionResolver()
            val actionModel = clickActionResolver.resolveAction(clickLiveDataObject)
            if (actionModel != null) {
                val lco = ActionModelConverter.convertToAction(actionModel)
                mSupportSearchPresenter!!.logClickEventWithAction(null, lco)
                if (actionModel.actionType != null && "botSearch".equals(
                        actionModel.actionType,
                        ignoreCase = true
                    )
                ) {
                    // The click's request params and the action's extra parameters are merged into
                    // one map, which later carries the form data.
                    val map = clickActionResolver.mergeParams(
                        clickLiveDataObject.requestParams,
                        actionModel.extraParameters
                    )
                    // When a support web view model exists, it is published and the click goes no
                    // further.
                    if (mSupportSearchPresenter!!.currentSupportModel != null && mSupportSearchPresenter!!.currentSupportModel.supportWebViewModel != null) {
                        mSupportSearchPresenter!!
                            .publishResponseEvent(mSupportSearchPresenter!!.currentSupportModel.supportWebViewModel as BaseResponse)
                        return
                    }
                    // Search actions other than chatLogin clear the action's own extra params,
                    // since the merged map carries them. They then disable the earlier bot
                    // widgets, echo the selection, and send the form action followed by a bot
                    // animation message.
                    if (isSearchAction(actionModel)) {
                        if (!"chatLogin".equals(actionModel.pageType, ignoreCase = true)) {
                            lco.extraParams = null
                            if (mSupportSearchPresenter!!.currentSupportModel != null && mSupportSearchPresenter!!.currentSupportModel
                                    .unifiedSupportPageModel != null
                                && mSupportSearchPresenter!!.currentSupportModel
                                    .unifiedSupportPageModel.supportTemplateModel != null
                                && mSupportSearchPresenter!!.currentSupportModel
                                    .unifiedSupportPageModel.supportTemplateModel!!.botResponseModel != null
                                && mSupportSearchPresenter!!.currentSupportModel
                                    .unifiedSupportPageModel.supportTemplateModel!!.botResponseModel!!.userHeader != null
                            ) {
                                val botResponseModel =
                                    mSupportSearchPresenter!!.currentSupportModel.unifiedSupportPageModel.supportTemplateModel!!.botResponseModel!!
                                if (botResponseModel.widgets != null && botResponseModel.widgets!!.size > 0) {
                                    /* Disable Active Presentation Items */
                                    val messageList = botResponseModel.widgets!!
                                    // Widget i maps to adapter position size minus (1 + i),
                                    // counting back from the last message. With 5 messages and 2
                                    // widgets, widget 0 maps to position 4 and widget 1 to
                                    // position 3. Only holders that are currently bound are
                                    // disabled.
                                    var i = 0
                                    val n = messageList.size
                                    while (i < n) {
                                        val messageListModel = messageList[i]
                                        if (messageListModel is BotItemMoleculeModel) {
                                            selectCarouselItems(messageListModel.molecule)
                                            val botItemMoleculeModel = messageListModel
                                            // A null disableOnCompletion defaults to true, so
                                            // widgets are disabled after use unless the model says
                                            // otherwise.
                                            if (botItemMoleculeModel.disableOnCompletion != null) {
                                                messageListModel.disableWidgetOnComplete =
                                                    botItemMoleculeModel.disableOnCompletion!!
                                            } else {
                                                messageListModel.disableWidgetOnComplete = true
                                            }
                                        }
                                        val holder = mRecyclerView!!.findViewHolderForAdapterPosition(
                                            SupportMessageList2.getInstance().size
                                                    - (1 + i)
                                        )
                                        if (holder != null && holder.itemView != null &&
                                            messageListModel.disableWidgetOnComplete
                                        ) {
                                            if (holder.itemView is ViewGroup) {
                                                disableChildren(holder.itemView as ViewGroup)
                                            } else holder.itemView.isEnabled = false
                                        }
                                        i++
                                    }
                                }
                                // When the action carries a display molecule, the user header is
                                // posted first and then the molecule as a "botItem" message.
                                if (actionModel.displayMolecule != null) {
                                    mSupportSearchPresenter!!.postMessage(mSupportSearchPresenter!!.currentSupportModel
                                            .unifiedSupportPageModel.supportTemplateModel!!.botResponseModel!!.userHeader as MessageListModel)
                                    val displayMoleculeModel =
                                        DisplayMoleculeModel()
                                    displayMoleculeModel.molecule = actionModel.displayMolecule
                                    displayMoleculeModel.moleculeName = "botItem"
                                    displayMoleculeModel.type = "molecule"
                                    // A label with no font style, name or size gets
                                    // "RegularBodySmall". A label with any one of these keeps its
                                    // own styling.
                                    if (displayMoleculeModel.molecule is LabelAtomModel) {
                                        val labelAtomModel =
                                            displayMoleculeModel.molecule as LabelAtomModel
                                        if (labelAtomModel.fontStyle == null && labelAtomModel.fontName == null &&
                                            labelAtomModel.fontSize == null
                                        ) {
                                            (displayMoleculeModel.molecule as LabelAtomModel).fontStyle =
                                                "RegularBodySmall"
                                        }
                                    }
                                    // Aligns the echoed selection to the trailing edge with 30
                                    // right padding, so it appears on the user's side of the chat.
                                    val commonPropModel = CommonPropModel()
                                    commonPropModel.horizontalAlignment = Alignment.TRAILING
                                    commonPropModel.rightPadding = 30.0f
                                    commonPropModel.useHorizontalMargins = true
                                    displayMoleculeModel.commonPropModel = commonPropModel
                                    mSupportSearchPresenter!!.postMessage(displayMoleculeModel as MessageListModel)
                                }
                            }
                            // When the action asks for client parameters, they are fetched in a
                            // main-thread coroutine and merged into the map before prepareAction
                            // and sendFormAction run, in the same order as the branch below.
                            if (lco.requestedClientParametersModel != null) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    val param =
                                        mSupportSearchPresenter!!.getClientParametersFromAction(lco, map as HashMap<String, Any?>)
                                    map.putAll(param)
                                    mSupportSearchPresenter!!.prepareAction(lco)
                                    mSupportSearchPresenter!!.sendFormAction(lco, map)
                                    mSupportSearchPresenter!!.postMessage(
                                        MessageFactory.createBotAnimationMessage()
                                    )
                                }
                            } else {
                                mSupportSearchPresenter!!.prepareAction(lco)
                                mSupportSearchPresenter!!.sendFormAction(lco, map)
                                mSupportSearchPresenter!!.postMessage(MessageFactory.createBotAnimationMessage())
                            }
                        } else {
                            // For chatLogin, when auth in support is on and an
                            // "authenticateSignIn" button exists, the fingerprint flow is tried
                            // first. The support page opens only if that flow does not handle it.
                            // Without that setting or button, the page opens directly.
                            val authenticateSingInButton =
                                mSupportSearchPresenter!!.currentSupportModel!!
                                    .supportPageModel.buttonMap["authenticateSignIn"]
                            if (mSupportSearchPresenter!!.currentSupportModel!!
                                    .supportPageModel.isAuthInSupport
                            ) {
                                if (authenticateSingInButton != null) {
                                    val handled =
                                        SupportUtils.handleFingerprintAction(
                                            authenticateSingInButton,
                                            fingerprintManager,
                                            sharedPreferencesUtil,
                                            mSupportSearchPresenter
                                        )
                                    if (!handled) openSupportPage(lco)
                                } else openSupportPage(lco)
                            } else openSupportPage(lco)
                        }
                    } else {
                        // A botSearch action that is not a search action opens its page after the
                        // support view closes.
                        openSupportPage(lco)
                    }
                } else super.onChanged(clickLiveDataObject)
            }
        }
    }
}
