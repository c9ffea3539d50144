/*
 * Shows a notification banner at the top of the screen whose height animates between view modes,
 * driven by messages posted to its own handler. setupTopOverlay applies a NotificationModel first,
 * filling the texts, logo, top image, action button and close buttons. showView then posts the
 * model's view mode and, when a timer is set, a delayed follow-up mode. handleMessage is where the
 * height changes: it animates from the current measured height and reports progress to an optional
 * OnNotificationAnimationListener. closeView, collapseView and the close button all post to the
 * same handler, so mode changes are handled one at a time in posting order.
 */
package com.cybemex.android.component.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.cybemex.android.component.ui.utils.DrawableUtils
import com.cybemex.mobilefirst.core.models.Action

/**
 * Acts as its own Handler.Callback for mode messages and as the click listener for the whole root
 * view passed to onViewCreated.
 */
class TopNotificationOverlay(context: Context, attrs: AttributeSet) : NotificationOverlay(context, attrs), Handler.Callback, View.OnClickListener {
    private var topImageView: ImageView? = null
    var viewMode: ViewMode? = null
        private set
    @JvmField
    var topDescription: String? = EMPTY_TEXT
    private var mView: View? = null
    private var mMsgTextView1: MFTextView? = null
    private var mMsgTextView2: MFTextView? = null
    private var notificationIconContainer: RelativeLayout? = null
    private var notificationIcon: ImageView? = null
    private var notificationIconBG: CircleTextView? = null
    private var mTopMsgTextView: MFTextView? = null
    private var mRoundRectButton: RoundRectButton? = null
    private var mCloseBtn: ImageView? = null
    private var mCloseBtnTop: ImageView? = null
    /**
     * Set true by showView and by FullView or CollapseView messages, and false only when a
     * CloseView message is handled; each change is mirrored into the model through setIsShowing.
     */
    var isShowing = false
    private var notificationModel: NotificationModel? = null
    private var onLocalClickListener: OnClickListener? = null
    /**
     * Built with this class as the callback, so every message posted here is handled by
     * handleMessage on the looper of the thread that constructs the view.
     */
    val overlayHandler = Handler(this)
    fun setButtonOnClickListener(onClickListener: OnClickListener?) {
        onLocalClickListener = onClickListener
    }

    private var mNotificationViewContainer: LinearLayout? = null
    private var mOnNotificationAnimationListener: OnNotificationAnimationListener? = null
    fun setOnNotificationAnimationListener(mOnNotificationAnimationListener: OnNotificationAnimationListener?) {
        this.mOnNotificationAnimationListener = mOnNotificationAnimationListener
    }

    /**
     * Must run before setupTopOverlay, showView or handleMessage, because those dereference the
     * views found here with !!.
     */
    override fun onViewCreated(view: View) {
        mView = view
        mMsgTextView2 = view.findViewById<View>(R.id.layout_notification_tvMsg2) as MFTextView
        mMsgTextView1 = view.findViewById<View>(R.id.layout_notification_tvMsg1) as MFTextView
        notificationIconContainer = view.findViewById<View>(R.id.notificationIconContainer) as RelativeLayout
        notificationIcon = view.findViewById<View>(R.id.notificationIcon) as ImageView
        notificationIconBG = view.findViewById<View>(R.id.notificationIconBG) as CircleTextView
        mTopMsgTextView = view.findViewById<View>(R.id.layout_notification_tvTimerClearspot) as MFTextView
        mRoundRectButton = view.findViewById<View>(R.id.layout_notification_btn) as RoundRectButton
        mNotificationViewContainer = view.findViewById<View>(R.id.notificationViewContainer) as LinearLayout
        mCloseBtn = view.findViewById<View>(R.id.layout_notification_tvTimerClearspot_closeBtn) as ImageView
        mCloseBtnTop = view.findViewById<View>(R.id.layout_notification_tvTimerClearspot_closeBtn_top) as ImageView
        topImageView = view.findViewById<View>(R.id.topImageView) as ImageView
        mView!!.setOnClickListener(this)
    }

    override fun showView() {
        isShowing = true
        mNotificationModel!!.setIsShowing(true)
        viewMode = mNotificationModel!!.viewMode
        mView!!.setBackgroundColor(mNotificationModel!!.notificationBackgroundColor)
        // Drops any earlier mode or timer message so that a re-shown notification does not
        // collapse or close on a stale schedule.
        overlayHandler.removeCallbacksAndMessages(null)
        val msg = Message.obtain()
        msg.obj = viewMode
        overlayHandler.sendMessage(msg)
        // Example: timer 5000 with no afterTimer posts CollapseView to be handled five seconds
        // after the initial mode; an afterTimer value replaces that target mode.
        if (mNotificationModel!!.timer > 0) {
            val msgTimer = Message.obtain()
            msgTimer.obj = ViewMode.CollapseView
            if (mNotificationModel!!.afterTimer != null) {
                msgTimer.obj = mNotificationModel!!.afterTimer
            }
            overlayHandler.sendMessageDelayed(msgTimer, mNotificationModel!!.timer.toLong())
        }
    }

    override fun setupTopOverlay(notificationModel: NotificationModel) {
        this.notificationModel = notificationModel
        setBackgroundColor(mNotificationModel!!.notificationBackgroundColor)
        setText(mMsgTextView1, notificationModel.message2)
        setText(mMsgTextView2, notificationModel.message3)
        mMsgTextView1!!.setTextColor(notificationModel.messageColor)
        mMsgTextView2!!.setTextColor(notificationModel.messageColor)
        if (notificationModel.topImageUrl != null) {
            val topImageUrl = notificationModel.topImageUrl
            setTopImage(topImageUrl)
        } else {
            topImageView?.visibility = GONE
        }
        // Outside SafetyMode the top message is filled now and the third message is bold. In
        // SafetyMode the top message is left as it was until a collapse animation ends, when
        // handleMessage fills it.
        if (notificationModel.viewType != ViewType.SafetyMode) {
            setText(mTopMsgTextView, notificationModel.message)
            mMsgTextView2!!.setTypeface(null, Typeface.BOLD)
        } else {
            mMsgTextView2!!.setTypeface(null, Typeface.NORMAL)
            mMsgTextView2!!.setPadding(0, 5, 0, 0)
            mCloseBtnTop!!.setPadding(15, 0, 0, 0)
        }
        // A non-empty second message overrides the bold set above, so the third message is bold
        // only outside SafetyMode and only when message2 is empty.
        if (!TextUtils.isEmpty(notificationModel.message2)) {
            mMsgTextView2!!.setTypeface(null, Typeface.NORMAL)
        }
        if (notificationModel.notificationLogoVisibility == ViewVisibility.ViewVisible) {
            notificationIconContainer!!.visibility = VISIBLE
            setNotificationLogo(notificationModel.notificationLogo)
        } else {
            notificationIconContainer!!.visibility = GONE
            notificationIconBG!!.visibility = GONE
            notificationIcon!!.visibility = GONE
        }
        // The action is stored on the button's tag so the listener can read it from the clicked
        // view; setButtonOnClickListener must be called before this method, because the listener
        // is read here.
        val action = notificationModel.getmAction()
        if (action != null) {
            mRoundRectButton!!.setTag(action)
            mRoundRectButton!!.text = action.title
            mRoundRectButton!!.setOnClickListener(onLocalClickListener)
            mRoundRectButton!!.visibility = VISIBLE
            mRoundRectButton!!.setTextColorNormal(notificationModel.messageColor)
            mRoundRectButton!!.setBorderColorNormal(notificationModel.messageColor)
            mRoundRectButton!!.setBorderColorHighlight(notificationModel.messageColor)
            mRoundRectButton!!.setupBackground()
        } else {
            mRoundRectButton!!.visibility = GONE
        }
        setCloseBtnVisibility(notificationModel, notificationModel.getmAction())
        viewType = notificationModel.viewType
        viewMode = mNotificationModel!!.viewMode
    }

    private fun setTopImage(topImageUrl: String) {
        topImageView!!.visibility = VISIBLE
        // A local drawable match takes priority; if none is found, the model's URL loader is asked
        // to fill the view, and without a loader the image is hidden.
        val imageResourceId = DrawableUtils.getResourceId(context, topImageUrl)
        if (imageResourceId != 0) {
            topImageView!!.setImageResource(imageResourceId)
        } else if (notificationModel != null
                && notificationModel!!.loadImageWithURLListener != null) {
            notificationModel!!.loadImageWithURLListener.loadImageWithURL(topImageView, topImageUrl)
        } else {
            topImageView!!.visibility = GONE
        }
    }

    /**
     * The top close button ends INVISIBLE in both branches, so only the lower one can appear,
     * tinted with the message color and wired to closeView.
     */
    fun setCloseBtnVisibility(notificationModel: NotificationModel, action: Action?) {
        mCloseBtn!!.contentDescription = context.getString(R.string.close_button)
        mCloseBtnTop!!.contentDescription = context.getString(R.string.close_button)
        mCloseBtnTop!!.visibility = INVISIBLE
        mCloseBtn!!.setColorFilter(notificationModel.messageColor, PorterDuff.Mode.SRC_ATOP)
        mCloseBtnTop!!.setColorFilter(notificationModel.messageColor, PorterDuff.Mode.SRC_ATOP)
        if (notificationModel.xButtonVisibility == ViewVisibility.ViewVisible) {
            mCloseBtn!!.visibility = VISIBLE
            mCloseBtn!!.setOnClickListener { closeView() }
        } else {
            mCloseBtn!!.visibility = INVISIBLE
            mCloseBtnTop!!.visibility = INVISIBLE
        }
    }

    public override fun setNotificationLogo(image: Int) {
        // A remote logo URL with a loader takes priority over the resource id and also shows the
        // circular background; otherwise an image id of 0 hides the icon.
        if (mNotificationModel != null
                && mNotificationModel!!.loadImageWithURLListener != null
                && !TextUtils.isEmpty(mNotificationModel!!.topAlertImageUrl)) {
            mNotificationModel!!.loadImageWithURLListener.loadImageWithURL(notificationIcon, mNotificationModel!!.topAlertImageUrl)
            notificationIconBG!!.visibility = VISIBLE
        } else {
            notificationIconBG!!.visibility = GONE
            if (image == 0) notificationIcon!!.visibility = GONE else {
                notificationIcon!!.setImageResource(image)
                notificationIcon!!.visibility = VISIBLE
            }
        }
    }

    fun setTopMessage(topMessage: String?) {
        setText(mTopMsgTextView, topMessage)
    }

    fun setVisibilityForTopMessageView(visibilityForTopMessageView: Int) {
        mTopMsgTextView!!.visibility = visibilityForTopMessageView
    }

    /**
     * Shows the view with the original, untrimmed text only if something remains after trimming;
     * null, empty or whitespace-only text hides the view instead.
     */
    protected fun setText(textView: MFTextView?, valueText: CharSequence?) {
        if (textView == null) {
            return
        }
        if (valueText != null) {
            // Strip characters up to and including the space from both ends
            val trimText = valueText.toString()
            var s = 0
            var e = trimText.length - 1
            var foundS = false
            var foundE = false
            // Until the start is found, the condition only checks s <= e; after that, it walks e
            // down until it reaches a non-whitespace character.
            while (if (!foundS) s <= e else s <= e && !foundE) {
                val c = trimText[if (!foundS) s else e]
                val whitespace = c <= ' '
                if (!foundS) {
                    if (!whitespace) {
                        foundS = true
                    } else {
                        s++
                    }
                } else {
                    if (!whitespace) {
                        foundE = true
                    } else {
                        e--
                    }
                }
            }
            // Worked example: "  hi " ends with s = 2 and e = 3, giving "hi". For "   ", s is
            // pushed to 3, past e = 2, so subSequence(3, 3) is empty and the view is hidden.
            if (EMPTY_TEXT != trimText.subSequence(s, e + 1).toString()) {
                if (topDescription != null) {
                    textView.contentDescription = topDescription
                }
                textView.text = valueText
                textView.visibility = VISIBLE
                return
            }
        }
        textView.visibility = GONE
    }

    /**
     * Clears pending messages first, including the showView timer, so a delayed collapse cannot
     * reopen the banner after it closes.
     */
    fun closeView() {
        overlayHandler.removeCallbacksAndMessages(null)
        val msg = Message.obtain()
        msg.obj = ViewMode.CloseView
        overlayHandler.sendMessage(msg)
    }

    /**
     * Unlike closeView, this leaves pending messages queued, so a timer posted by showView still
     * fires afterwards.
     */
    fun collapseView() {
        val msg = Message.obtain()
        msg.obj = ViewMode.CollapseView
        overlayHandler.sendMessage(msg)
    }

    override fun handleMessage(msg: Message): Boolean {
        viewMode = msg.obj as ViewMode
        // The content is hidden during every transition and is shown again only when a FullView
        // animation ends.
        mNotificationViewContainer!!.visibility = INVISIBLE
        var finalHeight = 0
        when (viewMode) {
            ViewMode.CloseView -> {
                isShowing = false
                mNotificationModel!!.setIsShowing(false)
                finalHeight = 0
            }
            ViewMode.FullView, ViewMode.CollapseView -> {
                isShowing = true
                mNotificationModel!!.setIsShowing(true)
                visibility = VISIBLE
                finalHeight = getSize(viewMode!!.value.toFloat())
            }
            else -> {}
        }
        // Any mode not matched above leaves finalHeight at 0. The banner then shrinks as it would
        // on close, but it stays visible and isShowing is unchanged. The start value is the
        // current measured height, so a new message arriving mid-animation starts from wherever
        // the banner is.
        val animator = ValueAnimator.ofInt(measuredHeight, finalHeight)
        // Each frame writes the new height into the layout params and sets them again so the
        // parent lays the view out anew.
        animator.addUpdateListener { valueAnimator ->
            val layoutParams = layoutParams
            val value = valueAnimator.animatedValue as Int
            layoutParams.height = value
            setLayoutParams(layoutParams)
            if (mOnNotificationAnimationListener != null) {
                mOnNotificationAnimationListener!!.onAnimationUpdate(this@TopNotificationOverlay)
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (mOnNotificationAnimationListener != null) {
                    mOnNotificationAnimationListener!!.onAnimationStart(this@TopNotificationOverlay)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // Reads the viewMode field as it stands when the animation ends, not a copy taken
                // when this animation started.
                if (viewMode === ViewMode.FullView) {
                    mNotificationViewContainer!!.visibility = VISIBLE
                } else if (viewMode === ViewMode.CloseView) {
                    visibility = GONE
                }
                if (notificationModel != null
                        && notificationModel!!.viewType == ViewType.SafetyMode
                        && viewMode === ViewMode.CollapseView) {
                    setText(mTopMsgTextView, notificationModel!!.message)
                }
                if (mOnNotificationAnimationListener != null) {
                    mOnNotificationAnimationListener!!.onAnimationEnd(this@TopNotificationOverlay, viewMode)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Each transition takes one second.
        animator.duration = 1000.toLong()
        animator.start()
        return true
    }

    override fun onClick(v: View) {
        // A tap on the banner posts a click event only while it is collapsed; in full or closed
        // mode the tap does nothing.
        if (viewMode === ViewMode.CollapseView) {
            val event = TopNotificationClickedEvent(mNotificationModel, viewType)
            stickyEventBus!!.post(event)
        }
    }

    /**
     * Called for every animation that handleMessage starts: once at the start, on every height
     * frame, and at the end together with the mode.
     */
    interface OnNotificationAnimationListener {
        fun onAnimationStart(overlay: TopNotificationOverlay)
        fun onAnimationEnd(overlay: TopNotificationOverlay, viewMode: ViewMode?)
        fun onAnimationUpdate(overlay: TopNotificationOverlay)
    }

    companion object {
        private const val COLLAPSE = 0
        private const val EXPAND = 1
        private const val CLOSE = -1
        private val TAG = TopNotificationOverlay::class.java.name
        private const val COLOR_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"
        private const val EMPTY_TEXT = ""
    }
}
