/*
 * Plays a timed pricing promotion on a dark screen, then switches to a white layout that shows the
 * current price, the header and the primary button. onViewCreated fills the header and the offer
 * cards from the parcelled model. After a short delay it starts two chains side by side: a price
 * chain that steps through savedPrices, and an offer-card chain. The card chain slides the left
 * card and, when a right offer exists, greys the left card, slides the right one in and then
 * removes the left one. Each step sleeps on a new background thread, posts its work back through a
 * main-thread Handler, and is skipped once the view is gone.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPromoAnimationModel
import javax.inject.Inject

class PrepayLoyaltyPromoFragment : PrepayBaseFragment() {

    @Inject
    lateinit var prepaySharePreferences: UserPreferences
    @Inject
    lateinit var sharedPreferencesUtil: AppPreferences
    /**
     * Wait before the header title and message slide in, counted from the moment the current-price
     * layout appears.
     */
    private val DELAY = 500L
    /**
     * How long each price stays on screen before it is greyed and replaced, in milliseconds.
     */
    private val priceSwapDelay = 1000L

    /**
     * Loaded in onViewCreated before any delayed step can run; one instance is started on both
     * header views.
     */
    private lateinit var animation: Animation
    /**
     * One TranslateAnimation serves both offer cards. An Animation holds a single listener, so the
     * listener that startRightViewAnimation sets replaces the left card's end handler.
     */
    private lateinit var promoAnimation: Animation

    /**
     * Set only from the "PREPAY_LOYALTY_PROMO_ANIMATION" argument; being lateinit, any read before
     * loadFragmentArguments sets it throws.
     */
    private lateinit var prepayPromoAnimationModel: PrepayPromoAnimationModel
    private var presenter: BasePresenter? = null

    /**
     * Delay before the first price and card steps, and between each later offer-card step.
     */
    private val promoDelay = 500L

    /**
     * Horizontal travel of the offer-card slide in pixels, from 0 to 10 along x; no duration is
     * set on that animation here.
     */
    private val slideDistance = 10f

    /**
     * Becomes true only after the left offer is applied, which changes how applyOfferToView treats
     * a checked right offer; it also decides whether the card chain continues past the left card.
     */
    private var hasSecondaryOffer = false

    /**
     * Once true, the next timed step in animatePriceSequence ends the price chain with
     * showCurrentPriceLayout instead of fading the shown price.
     */
    private var currentPriceVisible = false
    /**
     * Used only with more than two saved prices, to tell the first fade (go to the middle price)
     * from the second (go to the last price).
     */
    private var previousPriceShown = false



    fun setPresenter(presenter: BasePresenter?) {
        this.presenter = presenter
    }

    override fun loadFragmentArguments() {
        arguments?.let {
            // With no arguments the model stays unset; a missing entry throws through !!, and a
            // Parcelable of another type fails the cast.
            prepayPromoAnimationModel = it.getParcelable<Parcelable>("PREPAY_LOYALTY_PROMO_ANIMATION")!! as PrepayPromoAnimationModel
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_loyalty_promo_animation_layout
    }

    override fun injectFragment() {
        // Fills the two injected preference fields; context!! throws if the fragment is not
        // attached.
        ComponentLocator.componentOf(this.context!!.applicationContext).inject(this)
    }

    override fun getPageType(): String {
        // Depends on loadFragmentArguments having already set the model.
        return prepayPromoAnimationModel.pageType
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // The toolbar is hidden only when the host is the splash activity; other hosts keep
        // theirs.
        if(activity is PrepaySplashActivity) {
            (activity as PrepaySplashActivity).hideToolbar()
        }
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        return null
    }

    companion object {
        /**
         * Stores the model under the same key that loadFragmentArguments reads, so building the
         * fragment any other way leaves that argument missing.
         */
        fun newInstance(data: PrepayPromoAnimationModel): PrepayLoyaltyPromoFragment {
            val arguments = Bundle()
            arguments.putParcelable("PREPAY_LOYALTY_PROMO_ANIMATION", data)
            val fragment = PrepayLoyaltyPromoFragment()
            fragment.arguments = arguments
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the model's month in both preference stores as soon as the view exists.
        prepaySharePreferences.setAnimatedMonth(prepayPromoAnimationModel.page.month)
        sharedPreferencesUtil.setAnimatedMonth(prepayPromoAnimationModel.page.month)
        applyDarkTheme()
        requireView().findViewById<MFTextView>(R.id.headerTitle).text = prepayPromoAnimationModel.page.title
        // The headers start hidden and become visible only through animateHeaderView at the end of
        // the price chain.
        requireView().findViewById<MFTextView>(R.id.headerTitle).visibility = View.INVISIBLE
        requireView().findViewById<MFTextView>(R.id.headerMessage).text = prepayPromoAnimationModel.page.message
        requireView().findViewById<MFTextView>(R.id.headerMessage).visibility = View.INVISIBLE

        // The left card is applied while hasSecondaryOffer is still false, so a checked left offer
        // always shows its own check mark.
        applyOfferToView(true, prepayPromoAnimationModel.page.leftView)

            if (prepayPromoAnimationModel.page.rightView != null) {
                hasSecondaryOffer = true
                applyOfferToView(false, prepayPromoAnimationModel.page.rightView!!)
            }

        // The button stays invisible until showCurrentPriceLayout reveals it.
        setupRightButton()
        animation = AnimationUtils.loadAnimation(context, R.anim.prepay_pricing_promo_slide_from_bottom)
        promoAnimation = TranslateAnimation(0f, slideDistance, 0f, 0f)
        // Handler() binds to the looper of the calling thread (here the main thread), so the
        // posted runnables touch views on the UI thread.
        val handler = Handler()


        // After promoDelay, this starts both the price chain and the offer-card chain.
        Thread( Runnable {
            try {
                Thread.sleep(promoDelay)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            handler.post(Runnable {
                // Drops the step if the view was destroyed during the sleep; every later step
                // repeats this check.
                if (this@PrepayLoyaltyPromoFragment.view == null) return@Runnable
                // When savedPrices is null or its first entry is null, neither prices nor offer
                // cards animate, and the header and button stay hidden.
                if (prepayPromoAnimationModel.page.savedPrices != null && prepayPromoAnimationModel.page.savedPrices[0] != null) {
                    // With [a, b, c]: a shows in actualPrice at 500 ms, b in previousPrice at 1500
                    // ms, c in currentPrice at 2500 ms, and the final layout at 3500 ms. With [a,
                    // b]: a shows in previousPrice, b in currentPrice at 1500 ms, and the final
                    // layout at 2500 ms.
                    if (prepayPromoAnimationModel.page.savedPrices.size > 2) {
                        val previousPrice = prepayPromoAnimationModel.page.savedPrices[0] as String
                        animatePriceSequence(previousPrice, requireView().findViewById<View>(R.id.actualPrice))
                    } else {
                        val previousPrice = prepayPromoAnimationModel.page.savedPrices[0] as String
                        animatePriceSequence(previousPrice, requireView().findViewById<View>(R.id.previousPrice))
                    }
                    // Gives the left badge a white highlight that fadeLeftHighlight later turns
                    // grey.
                    if (hasSecondaryOffer) {
                            applyLeftViewStyle(true)
                    }
                    // The card chain runs alongside the price chain rather than after it.
                    startLeftViewAnimation()
                }
            })
        }).start()
    }

    private fun applyDarkTheme() {
        // Sets the dark starting look; the headers are white text here and are turned black only
        // when they slide in.
        requireView().findViewById<RelativeLayout>(R.id.container).setBackgroundColor(resources.getColor(R.color.black))
        requireView().findViewById<MFTextView>(R.id.headerTitle).setTextColor(resources.getColor(R.color.white))
        requireView().findViewById<MFTextView>(R.id.headerMessage).setTextColor(resources.getColor(R.color.white))
    }

    private fun showCurrentPriceLayout() {
        // Hides the intermediate price rows so that only currentPrice stays visible.
        requireView().findViewById<View>(R.id.previousPrice).visibility  = View.GONE
        requireView().findViewById<View>(R.id.actualPrice).visibility  = View.GONE

        requireView().findViewById<View>(R.id.currentPrice).visibility = View.VISIBLE
        requireView().findViewById<MFTextView>(R.id.headerTitle).visibility = View.INVISIBLE
        requireView().findViewById<MFTextView>(R.id.headerMessage).visibility = View.INVISIBLE

        // Switches to the light look; the price and month text go black because showPriceText left
        // them white.
        requireView().findViewById<RelativeLayout>(R.id.container).setBackgroundColor(resources.getColor(R.color.white))
        requireView().findViewById<View>(R.id.currentPrice).findViewById<MFTextView>(R.id.price).setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<View>(R.id.currentPrice).findViewById<MFTextView>(R.id.monthText).setTextColor(resources.getColor(R.color.black))

        requireView().findViewById<RoundRectButton>(R.id.btn_right).visibility = View.VISIBLE
        // Changes buttonState from the 2 set in setupRightButton to 1 as the button appears.
        requireView().findViewById<RoundRectButton>(R.id.btn_right).buttonState = 1

        animateHeaderFade()

    }

    /**
     * Styles one offer card: the left card when primaryOffer is true, the right card otherwise.
     * Color.parseColor throws IllegalArgumentException on a malformed colour string, so all three
     * colour fields must parse.
     */
    private fun applyOfferToView(primaryOffer: Boolean, offer: SavePromoModel) {
        val shape = GradientDrawable()
        shape.setStroke(1, Color.parseColor(offer.promoBorderColor))
        // The 1-pixel stroke and 2-pixel corners give the badge its border; applyLeftViewStyle
        // later replaces this drawable on the left card without a stroke.
        shape.cornerRadius = 2f
        shape.setColor(Color.parseColor(offer.promoBgColor))
        if (primaryOffer) {
            requireView().findViewById<View>(R.id.leftView).findViewById<MFTextView>(R.id.saveAmount).background = shape
            requireView().findViewById<View>(R.id.leftView).findViewById<MFTextView>(R.id.saveAmount).text = offer.promo
            requireView().findViewById<View>(R.id.leftView).findViewById<MFTextView>(R.id.loyaltyCondition).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.leftView).findViewById<MFTextView>(R.id.saveAmount)
                .setTextColor(Color.parseColor(offer.promoTextColor))
        } else {
            requireView().findViewById<View>(R.id.rightView).findViewById<MFTextView>(R.id.saveAmount).background = shape
            requireView().findViewById<View>(R.id.rightView).findViewById<MFTextView>(R.id.saveAmount).text = offer.promo
            requireView().findViewById<View>(R.id.rightView).findViewById<MFTextView>(R.id.loyaltyCondition).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.rightView).findViewById<MFTextView>(R.id.saveAmount)
                .setTextColor(Color.parseColor(offer.promoTextColor))
        }

        // A null isChecked counts as unchecked.
        if (offer.isChecked != null && offer.isChecked!!) {
                // True only while the right offer is applied. A checked right offer hides the left
                // check mark, shows the left arrow and shows the right check mark.
                if (hasSecondaryOffer) {
                    requireView().findViewById<View>(R.id.leftView).findViewById<ImageView>(R.id.checkMarkIcon).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.leftView).findViewById<ImageView>(R.id.arrowIcon).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.rightView).findViewById<ImageView>(R.id.checkMarkIcon).visibility =
                        View.VISIBLE
                } else {
                    if (primaryOffer) {
                        requireView().findViewById<View>(R.id.leftView).findViewById<ImageView>(R.id.checkMarkIcon).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<View>(R.id.rightView).findViewById<ImageView>(R.id.checkMarkIcon).visibility =
                            View.VISIBLE
                    }
                }

        }

    }

    /**
     * Replaces the left badge background with plain white when active or grey otherwise, and makes
     * its text black, dropping the border and colours set by applyOfferToView.
     */
    private fun applyLeftViewStyle(isActive: Boolean) {
        val shape = GradientDrawable()
        if (isActive) {
            shape.setColor(Color.WHITE)
        } else {
            shape.setColor(Color.GRAY)
        }
        shape.cornerRadius = 2f
        requireView().findViewById<View>(R.id.leftView).findViewById<MFTextView>(R.id.saveAmount).background = shape
        requireView().findViewById<View>(R.id.leftView).findViewById<MFTextView>(R.id.saveAmount).setTextColor(Color.BLACK)
    }

    private fun setupRightButton() {
        requireView().findViewById<RoundRectButton>(R.id.btn_right).visibility = View.INVISIBLE
        // The action is read once here, and the click listener runs whatever rightButtonAction
        // holds at click time.
        rightButtonAction = prepayPromoAnimationModel.page.buttonMap["PrimaryButton"]
        requireView().findViewById<RoundRectButton>(R.id.btn_right).text = rightButtonAction.title
        requireView().findViewById<RoundRectButton>(R.id.btn_right).buttonState = 2
        requireView().findViewById<RoundRectButton>(R.id.btn_right).setOnClickListener {
            basePresenter.executeAction(rightButtonAction)
        }

    }

    /**
     * Waits DELAY ms, then slides both header lines in using the shared animation.
     */
    private fun animateHeaderFade() {
        val handler = Handler()
        Thread(Runnable {
            try {
                Thread.sleep(DELAY)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            handler.post(Runnable {
                if (view == null) return@Runnable
                animateHeaderView(requireView().findViewById<MFTextView>(R.id.headerTitle))
                animateHeaderView(requireView().findViewById<MFTextView>(R.id.headerMessage))
                // The listener is attached after startAnimation; at animation start it turns the
                // white header text black so it can be read on the now-white container.
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        requireView().findViewById<MFTextView>(R.id.headerTitle)
                            .setTextColor(resources.getColor(R.color.black))
                        requireView().findViewById<MFTextView>(R.id.headerMessage)
                            .setTextColor(resources.getColor(R.color.black))
                    }

                    override fun onAnimationEnd(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}
                })
            })
        }).start()
    }

    /**
     * Greys the shown price and hides its month label, then picks the next price and the view that
     * shows it.
     */
    private fun fadeOutPrice(previousPrice: String, view: View) {
        view.findViewById<MFTextView>(R.id.price).text = previousPrice
        view.findViewById<MFTextView>(R.id.price).setTextColor(resources.getColor(R.color.grey2))
        view.findViewById<MFTextView>(R.id.monthText).visibility = View.INVISIBLE

        // With three or more prices, the first call shows savedPrices[1] in previousPrice. The
        // second call sets currentPriceVisible and shows savedPrices[2] in currentPrice.
        if (prepayPromoAnimationModel.page.savedPrices.size > 2) {
            if (!previousPriceShown) {
                previousPriceShown = true
                currentPriceVisible = false
                val nextPrice = prepayPromoAnimationModel.page.savedPrices[1] as String
                animatePriceSequence(nextPrice, requireView().findViewById<View>(R.id.previousPrice))
            } else {
                currentPriceVisible = true
                val currentPrice = prepayPromoAnimationModel.page.savedPrices[2] as String
                animatePriceSequence(currentPrice, requireView().findViewById<View>(R.id.currentPrice))
            }
        } else {
            // With one or two prices this is the only fade, and currentPriceVisible is set first
            // so that the next tick ends the chain.
            currentPriceVisible = true
            if (prepayPromoAnimationModel.page.savedPrices.size > 1 && prepayPromoAnimationModel.page.savedPrices[1] != null) {
                val nextPrice = prepayPromoAnimationModel.page.savedPrices[1] as String
                animatePriceSequence(nextPrice, requireView().findViewById<View>(R.id.currentPrice))
            } else {
                // Without a second price, the price just shown becomes the current one.
                animatePriceSequence(previousPrice, requireView().findViewById<View>(R.id.currentPrice))
            }
        }
    }

    /**
     * Shows the price at once; after priceSwapDelay it either ends the chain or fades this price,
     * which calls back here with the next one.
     */
    private fun animatePriceSequence(price: String, viewToAnimate: View) {

        showPriceText(price, viewToAnimate)

        val handler = Handler()
        Thread(Runnable {
            try {
                Thread.sleep(priceSwapDelay) // Sleep for 1 second (1000 milliseconds)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            handler.post(Runnable {
                if (view == null) return@Runnable
                // Read when the post runs, so it reflects what the preceding fadeOutPrice set.
                if (currentPriceVisible) {
                    showCurrentPriceLayout()
                } else {
                    fadeOutPrice(price, viewToAnimate)
                }

            })
        }).start()
    }

    /**
     * After promoDelay, reveals the left card and starts the 10-pixel slide.
     */
    private fun startLeftViewAnimation() {
        val handler = Handler()
        Thread(Runnable {
            try {
                Thread.sleep(promoDelay)
            } catch (e: java.lang.InterruptedException) {
                e.printStackTrace()
            }
            handler.post(Runnable {
                if (view == null) return@Runnable
                requireView().findViewById<View>(R.id.leftView).visibility  = View.VISIBLE
                if (hasSecondaryOffer) {
                    requireView().findViewById<View>(R.id.leftView).startAnimation(promoAnimation)
                } else {
                    requireView().findViewById<View>(R.id.leftView).startAnimation(promoAnimation)
                }
                // Set on the shared instance after the slide starts. When it ends, the chain goes
                // on only if a right offer exists; otherwise the left card simply stays.
                promoAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        if (hasSecondaryOffer) {
                                fadeLeftHighlight()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
            })
        }).start()
    }

    /**
     * After promoDelay, greys the left badge and then starts the right-card step.
     */
    private fun fadeLeftHighlight() {
        val handler = Handler()
        Thread(Runnable {
            try {
                Thread.sleep(promoDelay)
            } catch (e: java.lang.InterruptedException) {
                e.printStackTrace()
            }
            handler.post(Runnable {
                if (view == null) return@Runnable
                applyLeftViewStyle(false)
                startRightViewAnimation()
            })
        }).start()
    }

    /**
     * Reveals the right card with the same animation instance; its new listener replaces the left
     * card's, so this slide's end removes the left card.
     */
    private fun startRightViewAnimation() {
        val handler = Handler()
        Thread(Runnable {
            try {
                Thread.sleep(promoDelay)
            } catch (e: java.lang.InterruptedException) {
                e.printStackTrace()
            }
            handler.post(Runnable {
                if (view == null) return@Runnable
                requireView().findViewById<View>(R.id.rightView).visibility  = View.VISIBLE
                if (hasSecondaryOffer) {
                    requireView().findViewById<View>(R.id.rightView).startAnimation(promoAnimation)
                } else {
                    requireView().findViewById<View>(R.id.rightView).startAnimation(promoAnimation)
                }
                promoAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        hideLeftView()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
            })
        }).start()
    }

    /**
     * After promoDelay, sets the left card to GONE so that only the right card stays shown.
     */
    private fun hideLeftView() {
        val handler = Handler()
        Thread(Runnable {
            try {
                Thread.sleep(promoDelay)
            } catch (e: java.lang.InterruptedException) {
                e.printStackTrace()
            }
            handler.post(Runnable {
                if (view == null) return@Runnable
                requireView().findViewById<View>(R.id.leftView).visibility  = View.GONE
            })
        }).start()
    }

    /**
     * Makes the header line visible and starts the shared slide animation on it.
     */
    private fun animateHeaderView(view: MFTextView) {
        view.visibility = View.VISIBLE
        view.startAnimation(animation)
    }

    /**
     * Writes the price and the model's monthText into the row in white for the dark background;
     * fadeOutPrice later greys the price and hides the month.
     */
    private fun showPriceText(price: String, view: View) {
        view.findViewById<MFTextView>(R.id.price).visibility  = View.VISIBLE
        view.findViewById<MFTextView>(R.id.price).text = price
        view.findViewById<MFTextView>(R.id.price).setTextColor(resources.getColor(R.color.white))
        view.findViewById<MFTextView>(R.id.monthText).visibility  = View.VISIBLE
        view.findViewById<MFTextView>(R.id.monthText).text = prepayPromoAnimationModel.page.monthText
        view.findViewById<MFTextView>(R.id.monthText)
            .setTextColor(resources.getColor(R.color.white))
    }


}
