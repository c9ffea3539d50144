/*
 * Shows a notification banner and fills it from notification models delivered through an event
 * bus. The init block reads styled attributes that fix the alignment, the ViewType and an optional
 * layout to inflate, and initView then builds either the bottom layout (logo, two messages, action
 * button, close button) or the top layout (the inflated custom view, or a fixed safety-mode
 * message with a button). While the view is attached it is registered on stickyEventBus, and
 * onEvent filters models by viewType and then hands them to handleNotification. handleNotification
 * filters by alignment, fills the views through setupBottomOverlay or setupTopOverlay, and then
 * shows the banner. A Handler timer later either contracts the top banner into a thin strip or
 * hides the bottom one, and mAnimator keeps the last animator made so hideView can reverse it.
 */
package com.cybemex.android.component.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Property
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.cybemex.android.component.ui.di.UIGraphProvider
import com.cybemex.android.component.ui.utils.Utils
import com.cybemex.mobilefirst.core.models.Action

import unnamed.ResourceUtils2
import unnamed.EventBus2

/**
 * The AttributeSet constructor suits XML inflation. mContext must be an Activity whenever
 * contractView runs on Lollipop or later, because that method casts it to reach the window.
 */
open class NotificationOverlay(private val mContext: Context, attrs: AttributeSet) : RelativeLayout(mContext, attrs) {

    /**
     * Holds the last model passed to handleNotification, and setNotificationLogo,
     * setNotificationLogoBG and contractView read it later. It is assigned before the alignment
     * check, so a model for the other alignment still replaces it.
     */
    var mNotificationModel: NotificationModel? = null

    /**
     * Holds a ViewAlignment value (100 bottom, 101 top), or -1 when the attribute is missing. A
     * value of -1 sends initView down the top branch, and handleNotification then returns early
     * for every model, since no alignment value equals -1.
     */
    private var mAlignment: Int = 0
    /**
     * Layout resource for a custom top view, or -1 when the attribute is absent, in which case
     * nothing is inflated.
     */
    private var viewId: Int = 0
    /**
     * Compared with each incoming model's viewType in onEvent. It is null when the attribute is
     * missing or unknown, and then only models whose viewType is also null get through.
     */
    var viewType: ViewType? = null
    /**
     * Inflated with a null parent, so the layout params on its root are dropped when initView adds
     * it with addView.
     */
    private var view: View? = null

    /**
     * In the bottom layout it has the id ivNotificationButton, which onNotificationClicked checks.
     * createSecurityMode sets no id, so in that layout the click is routed by whatever id the
     * inflated layout gives the button.
     */
    protected var roundRectButton: RoundRectButton? = null
    private var mLogo: ImageView? = null
    private var mXButton: ImageView? = null
    protected var mMessage: MFTextView? = null
    protected var mMessage2: MFTextView? = null
    protected var mMessage3: MFTextView? = null
    private var mLogoBG: CircleTextView? = null
    private var mLogoContainer: RelativeLayout? = null
    private var mMessageContainer: LinearLayout? = null
    /**
     * Always the animator most recently returned by getAnimator. hideView reverses this one, so
     * which animation gets reversed depends on which getAnimator call came last.
     */
    private var mAnimator: ObjectAnimator? = null
    /**
     * startTimer replaces this on each call after clearing the old handler's pending callbacks, so
     * only the newest timer fires.
     */
    private var mTimerHandler: Handler? = null

    /**
     * Makes the bottom slide-in in showView play once per display; hideView clears it so the next
     * showView animates again.
     */
    private var isAnimated = false
    private var isVisible = false

    /**
     * Used as SP in createSecurityMode and as DIP in the bottom-layout text views, so the two
     * layouts scale differently with the user's font setting.
     */
    private val MESSAGE_TEXT_SIZE = 13f

    /**
     * The close button hides the banner at once and never contracts it.
     */
    private val mOnClickListener = View.OnClickListener {
        hideView()
    }

    var notificationClickListener: NotificationClickListener? = null
    @JvmField
    var stickyEventBus: EventBus2? = null

    /**
     * Returning true consumes every touch event, so a view that has this listener never reaches
     * its click handling.
     */
    private val disableToucheListener = OnTouchListener { v, event -> true }

    /**
     * Routes clicks by view id. The action button forwards its tag to the listener and hides the
     * banner, the root top id does nothing, and any other id (for example the contracted root when
     * its id differs) calls contractView again.
     */
    private val onNotificationClicked = View.OnClickListener { v ->
        if (v.id == R.id.ivNotificationButton) {
            if (notificationClickListener != null) {
                // The tag must be an Action, and setNotificationButton or setupTopOverlay stores
                // it; a click is ignored when no listener has been set.
                notificationClickListener!!.onNotificationClicked(v.tag as Action)
                hideView()
            }
        } else if (v.id == R.id.notificationOverlayTop) {

        } else {
            contractView()

        }
    }

    /**
     * The order matters here. Injection runs first so stickyEventBus exists, the attributes are
     * recycled in finally even if inflation throws, and initView runs last because it needs
     * mAlignment and view.
     */
    init {
        (mContext.applicationContext as UIGraphProvider).graph.inject(this)
        val a = mContext.theme.obtainStyledAttributes(attrs, R.styleable.NotificationOverlay, 0, 0)
        try {
            mAlignment = a.getInt(R.styleable.NotificationOverlay_notificationAlignment, -1)
            val viewType = a.getInt(R.styleable.NotificationOverlay_notificationViewType, -1)
            viewId = a.getResourceId(R.styleable.NotificationOverlay_notificationView, -1)
            this.viewType = ViewType.getViewType(viewType)
            if (viewId != -1) {
                val inflater = LayoutInflater.from(mContext)
                view = inflater.inflate(viewId, null)
            }

        } finally {
            a.recycle()
        }
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check stops a double registration when the view is detached and
        // attached again.
        if (!stickyEventBus!!.isRegistered(this)) {
            stickyEventBus!!.register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (stickyEventBus!!.isRegistered(this)) {
            stickyEventBus!!.unregister(this)
        }
    }


    private fun initView() {
        // Default scarlet background; the setup methods replace it with the model's
        // notificationBackgroundColor.
        setBackgroundColor(ResourceUtils2.getColor(context, R.color.mf_scarlet))
        val actionBarSize = TypedValue()
        // The minimum height equals the theme's action bar height, but only when the theme
        // resolves that attribute.
        if (mContext.theme.resolveAttribute(R.attr.actionBarSize, actionBarSize, true)) {
            minimumHeight = TypedValue.complexToDimensionPixelSize(actionBarSize.data, resources.displayMetrics)
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // About 20dp of elevation so the banner draws above sibling views; below Lollipop this
            // is skipped.
            z = getSize(20f).toFloat()
        }

        // The containers must be created before the views added into them (logo container before
        // logo and background, message container before both messages), because those add calls
        // dereference the containers with !!.
        if (mAlignment == ViewAlignment.Bottom.value) {
            createLogoContainer()
            createLogoBG()
            createLogo()
            createNotificationButton()
            createMessageViewContainer()
            createMessageView()
            createMessage2View()
            createXButtonView()
        } else {
            // Check if view exists;
            if (view != null) {
                // Lets a subclass bind the custom view before it is added as the only child.
                onViewCreated(view!!)
                addView(view)
            } else {
                createSecurityMode()
            }
        }
    }

    /**
     * Hook that does nothing by default; it is called once from initView with the inflated custom
     * view.
     */
    open fun onViewCreated(view: View) {

    }

    /**
     * Builds the fixed top layout. Two text lines sit on the left, mMessage vertically centered
     * with mMessage2 below it, and the action button is on the right. mMessage3 is centered but
     * GONE until contractView shows it in the thin strip.
     */
    private fun createSecurityMode() {

        mMessage = MFTextView(mContext)
        mMessage!!.id = R.id.tvNotificationMessage
        var messageParam = getLayoutProperties(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, getSize(10f), 0, 0, 0)
        messageParam.addRule(RelativeLayout.CENTER_VERTICAL)
        mMessage!!.text = "You are in Safety Mode."
        mMessage!!.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_65Md)
        mMessage!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, MESSAGE_TEXT_SIZE)
        mMessage!!.setTextColor(Color.WHITE)
        mMessage!!.ellipsize = TextUtils.TruncateAt.END
        addView(mMessage, messageParam)

        mMessage2 = MFTextView(mContext)
        mMessage2!!.id = R.id.tvNotificationMessage2
        mMessage2!!.text = "Get back to full 4G speed."
        mMessage2!!.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_65Md)
        mMessage2!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, MESSAGE_TEXT_SIZE)
        mMessage2!!.setTextColor(Color.WHITE)
        mMessage2!!.ellipsize = TextUtils.TruncateAt.END
        val messageParam2 = getLayoutProperties(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, getSize(10f), 0, 0, 0)
        messageParam2.addRule(RelativeLayout.BELOW, R.id.tvNotificationMessage)
        addView(mMessage2, messageParam2)


        // The cast fails with ClassCastException if the root of rounded_button_white_border is not
        // a RoundRectButton.
        roundRectButton = LayoutInflater.from(mContext).inflate(R.layout.rounded_button_white_border, null) as RoundRectButton

        roundRectButton!!.text = "Get more data"
        roundRectButton!!.setOnClickListener(onNotificationClicked)
        // The button is 110dp by 48dp with a 10dp right margin; the bottom layout uses 40dp height
        // instead.
        messageParam = getLayoutProperties(getSize(110f), getSize(48f), 0, 0, getSize(10f), 0)
        messageParam.addRule(RelativeLayout.CENTER_VERTICAL)
        messageParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        addView(roundRectButton, messageParam)

        mMessage3 = MFTextView(mContext)
        messageParam = getLayoutProperties(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0)
        messageParam.addRule(RelativeLayout.CENTER_IN_PARENT)
        mMessage3!!.id = R.id.notification_message_3
        mMessage3!!.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_65Md)
        mMessage3!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, MESSAGE_TEXT_SIZE)
        mMessage3!!.setTextColor(Color.WHITE)
        mMessage3!!.visibility = GONE
        addView(mMessage3, messageParam)
    }

    private fun createXButtonView() {
        mXButton = ImageView(mContext)
        mXButton!!.id = R.id.ivNotificationXButton
        val layoutProperties = getLayoutProperties(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0)
        layoutProperties.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutProperties.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // The padding of 20dp left and right, 10dp top and 20dp bottom enlarges the tap area
        // around the small system delete icon.
        mXButton!!.setPadding(getSize(20f), getSize(10f), getSize(20f), getSize(20f))
        mXButton!!.setImageResource(android.R.drawable.ic_delete)
        mXButton!!.contentDescription = "Close Button"
        mXButton!!.setOnClickListener(mOnClickListener)
        addView(mXButton, layoutProperties)
    }

    private fun createNotificationButton() {
        roundRectButton = LayoutInflater.from(mContext).inflate(R.layout.rounded_button_white_border, null) as RoundRectButton

        roundRectButton!!.id = R.id.ivNotificationButton
        roundRectButton!!.text = "Button"
        roundRectButton!!.setOnClickListener(onNotificationClicked)
        val buttonParams = getLayoutProperties(getSize(110f), getSize(40f), 0, 0, getSize(10f), 0)
        buttonParams.addRule(RelativeLayout.CENTER_VERTICAL)
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

        addView(roundRectButton, buttonParams)
        // bringToFront keeps the button above siblings added earlier, so it stays tappable where
        // they overlap.
        roundRectButton!!.bringToFront()
        requestLayout()
        invalidate()
    }

    private fun createMessageViewContainer() {
        mMessageContainer = LinearLayout(mContext)
        mMessageContainer!!.orientation = LinearLayout.VERTICAL
        mMessageContainer!!.id = R.id.tvNotificationMessageContainer
        // MATCH_PARENT width is limited by RIGHT_OF the logo container and LEFT_OF the button, so
        // the text column fills the gap between them; these ids resolve at layout time, so the
        // button can be added before this container.
        val messageContainerParams = getLayoutProperties(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, getSize(7f), getSize(10f), getSize(8f), getSize(10f))
        messageContainerParams.addRule(RelativeLayout.RIGHT_OF, R.id.ivNotificationLogoContainer)
        messageContainerParams.addRule(RelativeLayout.LEFT_OF, R.id.ivNotificationButton)
        messageContainerParams.addRule(RelativeLayout.CENTER_VERTICAL)
        addView(mMessageContainer, messageContainerParams)
    }

    private fun createMessageView() {
        mMessage = MFTextView(mContext)
        mMessage!!.id = R.id.tvNotificationMessage
        val messageParam = getLinearLayoutProperties(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, getSize(5f))
        messageParam.gravity = Gravity.CENTER_VERTICAL
        mMessage!!.text = "Message"
        mMessage!!.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd)
        mMessage!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, MESSAGE_TEXT_SIZE)
        mMessage!!.setTextColor(Color.WHITE)
        mMessage!!.ellipsize = TextUtils.TruncateAt.END
        mMessageContainer!!.addView(mMessage, messageParam)
    }

    private fun createMessage2View() {
        mMessage2 = MFTextView(mContext)
        mMessage2!!.id = R.id.tvNotificationMessage2
        val messageParam = getLinearLayoutProperties(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, getSize(5f))
        mMessage2!!.text = "Message 2"
        mMessage2!!.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg)
        mMessage2!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, MESSAGE_TEXT_SIZE)
        mMessage2!!.setTextColor(Color.WHITE)
        mMessage2!!.ellipsize = TextUtils.TruncateAt.END
        mMessageContainer!!.addView(mMessage2, messageParam)
    }

    private fun createLogoContainer() {
        mLogoContainer = RelativeLayout(mContext)
        mLogoContainer!!.id = R.id.ivNotificationLogoContainer
        val logoParams = getLayoutProperties(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, getSize(0f), 0, getSize(0f), 0)
        logoParams.addRule(RelativeLayout.CENTER_VERTICAL)
        addView(mLogoContainer, logoParams)
    }

    private fun createLogo() {
        mLogo = ImageView(mContext)
        mLogo!!.id = R.id.ivNotificationLogo
        // The logo is 38dp and the background circle in createLogoBG is 48dp, both centered with
        // the same margins, so when visible the circle shows as a 5dp ring around the logo.
        val logoParams = getLayoutProperties(getSize(38f), getSize(38f), getSize(20f), 0, getSize(15f), 0)
        logoParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        mLogo!!.setImageResource(R.drawable.colorful_circle)
        mLogoContainer!!.addView(mLogo, logoParams)
    }

    private fun createLogoBG() {
        mLogoBG = CircleTextView(mContext)
        mLogoBG!!.id = R.id.ivNotificationLogoBG
        val logoParams = getLayoutProperties(getSize(48f), getSize(48f), getSize(20f), 0, getSize(15f), 0)
        logoParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        mLogoBG!!.setCircleColor(R.color.white)
        mLogoBG!!.visibility = View.GONE
        mLogoContainer!!.addView(mLogoBG, logoParams)
    }

    private fun getLayoutProperties(width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): RelativeLayout.LayoutParams {
        val properties = RelativeLayout.LayoutParams(width, height)
        properties.setMargins(left, top, right, bottom)
        return properties
    }

    private fun getLinearLayoutProperties(width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): LinearLayout.LayoutParams {
        val properties = LinearLayout.LayoutParams(width, height)
        properties.setMargins(left, top, right, bottom)
        return properties
    }

    /**
     * Converts dp to pixels and truncates. For example, 10f at a density of 2.625 gives 26.25,
     * which becomes 26.
     */
    protected fun getSize(size: Float): Int {
        return Utils.convertDIPToPixels(mContext, size).toInt()
    }

    fun setNotificationBackgroundColor(color: Int) {
        this.setBackgroundColor(color)
    }

    /**
     * The trim loop drops characters at or below ' ' from both ends, in the manner of String.trim,
     * and is used only to decide visibility. The displayed text keeps its original spacing: "  Hi
     * " shows as "  Hi ", while "   " or null makes the view GONE.
     */
    fun setNotificationMessage(message: String?) {
        var message = message
        if (message != null) {
            val str = message
            var start = 0
            var end = str.length - 1
            var leftEdgeReached = false

            // Skip leading and trailing characters up to and including ' '
            while (start <= end) {
                // Until a visible character is found, the loop advances start; after that it walks
                // end backward until it also lands on a visible character.
                val currentChar = if (leftEdgeReached) str[end] else str[start]

                if (leftEdgeReached) {
                    if (currentChar > ' ') {
                        break
                    }
                    end--
                } else if (currentChar > ' ') {
                    leftEdgeReached = true
                } else {
                    start++
                }
            }
            // end + 1 because subSequence excludes its end. For "  " the loop ends with start 2
            // and end 1, so subSequence(2, 2) is empty.
            val newStr = str.subSequence(start, end + 1).toString()
            if ("" == newStr) {
                mMessage!!.visibility = View.GONE
                return
            }
            message = str
        } else {
            mMessage!!.visibility = View.GONE
            return
        }
        // Reset to VISIBLE because an earlier blank or null message may have left the view GONE.
        mMessage!!.visibility = View.VISIBLE
        mMessage!!.text = message

    }

    /**
     * Same blank test and visibility rule as setNotificationMessage, applied to mMessage2.
     */
    fun setNotificationMessage2(message: String?) {
        var message = message
        if (message != null) {
            val str = message
            var start = 0
            var end = str.length - 1
            var leftEdgeReached = false

            // Skip leading and trailing characters up to and including ' '
            while (start <= end) {
                val currentChar = if (leftEdgeReached) str[end] else str[start]

                if (leftEdgeReached) {
                    if (currentChar > ' ') {
                        break
                    }
                    end--
                } else if (currentChar > ' ') {
                    leftEdgeReached = true
                } else {
                    start++
                }
            }
            val newStr = str.subSequence(start, end + 1).toString()
            if ("" == newStr) {
                mMessage2!!.visibility = View.GONE
                return
            }
            message = str
        } else {
            mMessage2!!.visibility = View.GONE
            return
        }
        mMessage2!!.visibility = View.VISIBLE
        mMessage2!!.text = message
    }

    fun setNotificationButton(model: NotificationModel, action: Action?) {

        // A null action hides the button and leaves its earlier tag, text and listener in place.
        if (action == null) {
            roundRectButton!!.visibility = View.GONE
            return
        } else {
            roundRectButton!!.visibility = View.VISIBLE
        }
        // The tag carries the Action that onNotificationClicked casts and passes on, and the
        // listener is taken from the model each time.
        roundRectButton!!.tag = action
        roundRectButton!!.text = action.title
        notificationClickListener = model.notificationClickListener
        roundRectButton!!.setOnClickListener(onNotificationClicked)

    }

    /**
     * The URL route runs only when the model has a loader and a non-empty topAlertImageUrl; the
     * circle background is then forced visible and imageResourceId is ignored. Otherwise the
     * background is hidden, which overrides any choice setNotificationLogoBG made earlier in
     * setupBottomOverlay.
     */
    open fun setNotificationLogo(imageResourceId: Int) {
        if (mNotificationModel != null && mNotificationModel!!.loadImageWithURLListener != null) {
            if (!TextUtils.isEmpty(mNotificationModel!!.topAlertImageUrl)) {
                mNotificationModel!!.loadImageWithURLListener!!
                        .loadImageWithURL(mLogo, mNotificationModel!!.topAlertImageUrl)

                mLogoBG!!.visibility = View.VISIBLE
                return
            }
        }

        mLogoBG!!.visibility = View.GONE
        mLogo!!.setImageResource(imageResourceId)
    }

    /**
     * Shows the circle only when the model asks for one. It uses the model's color string when
     * present, and falls back to white when it is empty or when setCircleColor throws
     * IllegalArgumentException for it.
     */
    fun setNotificationLogoBG() {
        if (mNotificationModel != null) {
            if (mNotificationModel!!.isImageHasCircleBackground) {
                mLogoBG!!.visibility = View.VISIBLE
            }
            else {
                mLogoBG!!.visibility = View.GONE
                return
            }

            if (!TextUtils.isEmpty(mNotificationModel!!.imageBackgroundColor)) {

                try {
                    mLogoBG!!.setCircleColor(mNotificationModel!!.imageBackgroundColor!!)
                } catch (e: IllegalArgumentException) {
                    mLogoBG!!.setCircleColor(R.color.white)
                }

            }
            else {
                mLogoBG!!.setCircleColor(R.color.white)
            }
        }
        else {
            mLogoBG!!.visibility = View.GONE
        }
    }

    fun setNotificationXLogo(imageResourceId: Int) {
        mXButton!!.setImageResource(imageResourceId)
    }

    /**
     * The values 1 and 0 are the only ones setViewVisibility maps, to VISIBLE and GONE.
     */
    enum class ViewVisibility private constructor(var value: Int) {
        ViewVisible(1), ViewGone(0);
    }

    fun setNotificationLogoVisibility(visibility: ViewVisibility?) {
        if (visibility != null) {
            setViewVisibility(visibility.value, mLogo)
        }
    }

    fun setXVisibility(visibility: ViewVisibility?) {
        if (visibility != null) {
            setViewVisibility(visibility.value, mXButton)
        }
    }

    /**
     * A null view (for example mLogo in a top layout) and any value other than 0 or 1 leave the
     * visibility unchanged.
     */
    private fun setViewVisibility(value: Int, view: View?) {
        if (view != null) {
            when (value) {
                0 -> view.visibility = View.GONE
                1 -> view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Event-bus subscriber. The viewType filter runs before removeStickyEvent, so an overlay of
     * another type leaves the model on the bus.
     */
    fun onEvent(notificationModel: NotificationModel) {
        if (notificationModel.viewType != viewType) {
            return
        }
        stickyEventBus!!.removeStickyEvent(notificationModel)
        handleNotification(notificationModel)
    }

    /**
     * Public, so it can be called directly without the viewType filter. Its order is: store the
     * model, drop it on an alignment mismatch, hide on a hide request, otherwise fill the views
     * and show them.
     */
    fun handleNotification(notificationModel: NotificationModel) {

        this.mNotificationModel = notificationModel

        // For example, a top overlay (101) that receives a Bottom model (100) keeps the model in
        // mNotificationModel but returns here.
        if (mAlignment != notificationModel.alignment.value) {
            return
        }

        if (notificationModel.hideNotification()) {
            hideView()
            return
        }


        if (mAlignment == ViewAlignment.Bottom.value) {
            setupBottomOverlay(notificationModel)
        } else if (mAlignment == ViewAlignment.Top.value) {
            setupTopOverlay(notificationModel)
        }

        displayNotification(notificationModel)
    }

    /**
     * Needs mMessage2, mMessage3 and roundRectButton as built by createSecurityMode, and is open
     * so a subclass can fill other views. mMessage3 gets the primary message for the contracted
     * strip, and a timer of 0 means the banner is never contracted automatically.
     */
    protected open fun setupTopOverlay(notificationModel: NotificationModel) {
        setNotificationMessage(notificationModel.message)
        mMessage2!!.text = notificationModel.message2
        mMessage3!!.text = notificationModel.message
        roundRectButton!!.tag = notificationModel.getmAction()
        this.setBackgroundColor(notificationModel.notificationBackgroundColor)
        if (notificationModel.timer != 0) {
            startTimer(notificationModel.timer)
        }
    }

    /**
     * setNotificationLogoBG must run before setNotificationLogo, because the logo step may
     * override the background visibility. The touch blocking at the end leaves only the close and
     * action buttons responsive.
     */
    private fun setupBottomOverlay(notificationModel: NotificationModel) {

        setNotificationMessage(notificationModel.message)
        setNotificationMessage2(notificationModel.message2)
        setNotificationButton(notificationModel, notificationModel.getmAction())
        this.setBackgroundColor(notificationModel.notificationBackgroundColor)
        setNotificationLogoBG()
        setNotificationLogo(notificationModel.notificationLogo)
        setNotificationXLogo(notificationModel.xButtonLogo)
        setNotificationLogoVisibility(notificationModel.notificationLogoVisibility)
        setXVisibility(notificationModel.xButtonVisibility)
        if (notificationModel.timer != 0) {
            startTimer(notificationModel.timer)
        }
        setOnTouchListener(disableToucheListener)
        disableClickEvents()
    }

    /**
     * Only direct children are visited, so the message and logo containers are blocked as whole
     * views and their inner views are not given the listener.
     */
    private fun disableClickEvents() {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (isDismissButtonView(view) || isNotificationButtonView(view)) {

                continue
            }

            view.setOnTouchListener(disableToucheListener)
        }
    }

    private fun isDismissButtonView(child: View): Boolean {
        return child.id == R.id.ivNotificationXButton
    }

    private fun isNotificationButtonView(child: View): Boolean {
        return child.id == R.id.ivNotificationButton
    }

    /**
     * Through handleNotification the alignment already matched, so on that path this check always
     * passes.
     */
    private fun displayNotification(notificationModel: NotificationModel) {
        if (notificationModel.alignment.value == mAlignment) {
            showView()
        }
    }

    /**
     * The timer is in milliseconds; for example, 5000 acts after 5 seconds. Handler() binds to the
     * calling thread's looper, so it must be called on a looper thread such as the main thread.
     */
    private fun startTimer(timer: Int) {

        mTimerHandler?.removeCallbacksAndMessages(null)
        mTimerHandler = Handler()
        mTimerHandler!!.postDelayed({
            if (mAlignment == ViewAlignment.Top.value) {
                contractView()

            } else {
                hideView()
            }
        }, timer.toLong())
    }

    /**
     * Hides the texts, the button and the whole banner, then runs a TRANSLATION_Y animation from 0
     * to 0 that acts only as a one-second delay. When it ends, the view becomes a full-width strip
     * 20dp high showing mMessage3, the root takes the button's Action as its tag, and root clicks
     * go through onNotificationClicked.
     */
    private fun contractView() {
        mMessage!!.visibility = View.GONE
        mMessage2!!.visibility = View.GONE
        roundRectButton!!.visibility = View.GONE
        visibility = View.GONE
        val anim = getAnimator(this, View.TRANSLATION_Y, 0, 0f, 1000)
        anim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // FrameLayout params replace the current ones, so the parent is expected to be a
                // FrameLayout.
                layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        getSize(20f))
                mMessage3!!.visibility = View.VISIBLE
                visibility = View.VISIBLE
                tag = roundRectButton!!.tag
                setOnClickListener(onNotificationClicked)

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        anim!!.start()
        // Tints the status bar with the model's background color. This requires handleNotification
        // to have stored a model first, because mNotificationModel is read with !!.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val window = (mContext as Activity).window

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = mNotificationModel!!.notificationBackgroundColor

        }


    }


    /**
     * Top overlays are simply made visible. Bottom overlays also slide up from 97dp below their
     * resting place to 0 over DURATION (1000 ms), but only while isAnimated is false.
     */
    protected open fun showView() {
        visibility = View.VISIBLE
        if (mAlignment == ViewAlignment.Bottom.value) {
            if (!isAnimated) {
                isAnimated = true
                val objectAnimator = getAnimator(this, View.TRANSLATION_Y, getSize(97f), 0f, DURATION)

                objectAnimator!!.start()
            }
        }

    }

    /**
     * The view turns GONE at once. For a bottom overlay, reversing the slide-in animates the
     * translation from 0 back to the 97dp offset, and clearing isAnimated lets the next showView
     * slide in again.
     */
    protected fun hideView() {
        isVisible = false
        visibility = View.GONE

        if (mAlignment == ViewAlignment.Bottom.value) {
            isAnimated = false
            mAnimator?.reverse()
        }
    }

    /**
     * Each call replaces mAnimator before returning it, so the return value is never null despite
     * the nullable type.
     */
    protected fun getAnimator(view: View, property: Property<View, Float>, animateFrom: Int, animateTo: Float, duration: Int): ObjectAnimator? {

        mAnimator = ObjectAnimator.ofFloat(view, property, animateFrom.toFloat(), animateTo)
        mAnimator!!.duration = duration.toLong()
        return mAnimator

    }

    /**
     * These values are compared with the mAlignment read from attributes and with each model's
     * alignment.value.
     */
    enum class ViewAlignment private constructor(var value: Int) {
        Top(101), Bottom(100);
    }

    enum class ViewMode private constructor(var value: Int) {
        FullView(99), CollapseView(20), CloseView(0), CloseViewWithoutAnimation(10), CloseWithoutAnimationEmptyQueue(30);
    }


    /**
     * viewType holds the integers the notificationViewType attribute supplies and that getViewType
     * maps back.
     */
    enum class ViewType private constructor(var viewType: Int, var priority: Int) {
        PopData(200, 30), SafetyMode(201, 5), InStore(202, 10), ChatSession(203, 20), FamilyBase(204, 40), GeneralNotification(205, 50), SelfInstallFiveG(206, 100);

        companion object {

            /**
             * Maps an attribute integer to its ViewType; for example, 203 gives ChatSession, while
             * -1 or any unknown value gives null.
             */
            fun getViewType(viewType: Int): ViewType? {
                when (viewType) {
                    200 -> return PopData
                    201 -> return SafetyMode
                    202 -> return InStore
                    203 -> return ChatSession
                    204 -> return FamilyBase
                    205 -> return GeneralNotification
                    206 -> return SelfInstallFiveG

                    else -> {
                    }
                }
                return null
            }

        }
    }

    /**
     * Receives the Action stored in the button's tag; setNotificationButton copies the instance
     * from the model.
     */
    interface NotificationClickListener {
        fun onNotificationClicked(action: Action)
    }

    /**
     * setNotificationLogo calls this with mLogo and the model's topAlertImageUrl.
     */
    interface LoadImageWithURLListener {
        fun loadImageWithURL(image: ImageView?, url: String?)
    }


    companion object {

        /**
         * All the values are in milliseconds; DURATION is the slide-in length that showView uses.
         */
        const val DEFAULT_NOTIFICATION_TIME = 5000
        protected const val DURATION = 1000
        const val FAMILY_BASE_MODE_TIMER = 5000
        const val INSTORE_MODE_TIMER = 10000
        const val SECURITY_MODE_TIMER = 5000

        private val TAG = NotificationOverlay::class.java.simpleName
    }
}
