/*
 * Shows a horizontal carousel of molecules in a RecyclerView that can loop and snap, with peeking
 * arrows and a numeric or bar page indicator. Construction inflates the layout and wires a
 * horizontal LinearLayoutManager and a scroll listener. applyStyle then stores the model, sizes
 * the list, sets up the indicator and snap helper, and hands the items to a
 * CarouselMoleculeDelegateAdapter. For looping, the item list gets a copy of the last item in
 * front and a copy of the first at the end, and the scroll listener maps adapter positions back to
 * the logical index in carouselModel.index. That index drives the arrows, the indicator and the
 * click published when scrolling stops, while item alpha is faded so the current item stays
 * opaque.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.utils.CarouselIndicator
import com.cybemex.hss.myverizon.atomic.utils.CarouselSnapHelper
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.CarouselMoleculeDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ArrowAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.BarsCarouselIndicatorAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.NumericalCarouselIndicatorAtomView
import com.cybemex.hss.myverizon.atomic.views.itemdecorations.VerticalItemDecoration
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import kotlin.math.abs

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper

/**
 * A custom Carousel Molecule that houses a {@link RecyclerView} with an associated indicator for loop handling.
 */
class CarouselMoleculeView : LinearLayout, StyleApplier<CarouselMoleculeModel>, FormView {
    /**
     * Arrows shown beside items whose molecule has peakingUI; their visibility and color are set
     * by setPeakingArrow, and by applyStyle when there are fewer than two items.
     */
    private var rightPeakingArrow: ArrowAtomView? = null
    private var leftPeakingArrow: ArrowAtomView? = null
    /**
     * Fallback arrow color passed to createArrowModel when the active molecule's own
     * peakingArrowColor is not a valid color code.
     */
    private var peakingArrowColor = "#000000"
    private var container: RelativeLayout? = null
    /**
     * Number of real molecules, not counting the two copies added for looping; the loop remapping
     * in the scroll listener and the arrow edge checks compare against it.
     */
    internal var itemsCount = 0
    /**
     * Set by applyStyle; the scroll listener, populateItems, setupIndicator and updateAdapter
     * dereference it with !!, so they rely on applyStyle having run first.
     */
    internal var carouselModel: CarouselMoleculeModel? = null
    var recyclerView: RecyclerView? = null
    internal var indicatorAtom: CarouselIndicator? = null
    private var snapHelper: SnapHelper? = null
    var itemAlignment: Alignment = Alignment.LEADING
    /**
     * Comes from the paging model and also selects the "Slide" wording instead of "Page" in
     * getPageLabel.
     */
    private var alwaysSendAction: Boolean = false
    private var accessibilityHasSlidesInsteadOfPage = false
    /**
     * Created in initLayout; the positions it reports are adapter positions, which include the two
     * loop copies when looping is on.
     */
    internal var layoutManager: LinearLayoutManager? = null
    override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * When false, fadeArrows sets alpha values directly instead of animating them.
     */
    var isAnimationEnabled = true

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(context: Context, viewSize: Int = 0) : super(context) {
        // Property initializers, including scrollListener, run before this body, so initLayout can
        // already register the listener; viewSize is then overwritten with the given size.
        initView(context)
        this.viewSize = viewSize
    }

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        initLayout(context)
    }

    private fun init() {
        // Inflates into this view, so the lookups below must come after it; every later setup step
        // uses these references.
        inflate(context, R.layout.carousel_molecule_view, this)
        recyclerView = findViewById(R.id.recycler_view)
        container = findViewById(R.id.container)
        rightPeakingArrow = findViewById(R.id.right_peaking_arrow)
        leftPeakingArrow = findViewById(R.id.left_peaking_arrow)
    }

    /**
     * Posts a ClickLiveDataObject for this carousel only when carouselModel.index lies inside
     * molecules, so a -1 or stale index sends nothing.
     */
    internal fun publishClick() {
        carouselModel?.also { model ->
            model.molecules?.also {
                if (model.index >= 0 && model.index < it.size) {
                    ViewHelper.updateLiveData(context, ClickLiveDataObject(this, model))
                }
            }
        }
    }

    /**
     * Keeps carouselModel.index, the indicator and the peeking arrows in step with the scroll
     * position, and dims items next to the current one.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(parent: RecyclerView, newState: Int) {
            super.onScrollStateChanged(parent, newState)
            // Runs only when looping is on or there are at least two items; carouselModel must
            // already be set by applyStyle.
            if (carouselModel!!.loop || itemsCount > 1) {
                // A missing layout manager falls back to 0; RecyclerView itself reports -1 when no
                // item is completely visible.
                val firstVisibleChild = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                val lastVisibleChild = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                //When carousel is more than 100% width it's possible that no items are fully visible
                if (firstVisibleChild != -1) {
                    // Example with 3 items, adapter positions 0 to 4 being copy-of-last, real
                    // items 1 to 3 and copy-of-first: landing on 4 jumps to 1 and sets index 0,
                    // landing on 0 jumps to 3 and sets index 2, landing on 2 sets index 1.
                    if (carouselModel!!.loop) {
                        // Either edge reaching the trailing copy counts as a forward wrap;
                        // scrollToPosition jumps without animation, so the switch from copy to
                        // real item is not seen.
                        if (firstVisibleChild == itemsCount + 1 || lastVisibleChild == itemsCount + 1) {
                            recyclerView?.scrollToPosition(1)
                            setPeakingArrow(0)
                            indicatorAtom?.setActivePosition(0)
                            getPageLabel(0)
                            carouselModel?.index = 0
                        } else if (firstVisibleChild == 0) {
                            recyclerView?.scrollToPosition(itemsCount)
                            setPeakingArrow(itemsCount - 1)
                            indicatorAtom?.setActivePosition(itemsCount - 1)
                            getPageLabel(itemsCount - 1)
                            carouselModel?.index = itemsCount - 1
                        } else {
                            setPeakingArrow(firstVisibleChild - 1)
                            indicatorAtom?.setActivePosition(firstVisibleChild - 1)
                            getPageLabel(firstVisibleChild - 1)
                            carouselModel?.index = firstVisibleChild - 1
                        }
                    } else {
                        // Without looping the adapter position equals the molecule index, so no
                        // offset is applied.
                        setPeakingArrow(firstVisibleChild)
                        indicatorAtom?.setActivePosition(firstVisibleChild)
                        getPageLabel(firstVisibleChild)
                        carouselModel?.index = firstVisibleChild
                    }
                }
                // The click is published only once the scroll comes to rest, so one swipe sends
                // one update instead of one per intermediate state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Indexes molecules with the logical index just stored, so molecules must be
                    // non-null here.
                    if (carouselModel?.molecules!![carouselModel!!.index].peakingUI) {
                        fadeArrows()
                    }
                    publishClick()
                }
            }
        }


        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Runs on every scroll step without the loop or item-count guard, so it needs
            // carouselModel and its molecules to be set.
            if (carouselModel?.molecules!![carouselModel!!.index].peakingUI) {
                fadeArrows()
            }
        }

        // Fades in the first completely visible item and dims both the last visible item and the
        // item just before the first, so only the current item is fully opaque.
        private fun fadeArrows() {
            recyclerView ?: return
            val layoutManager = layoutManager ?: return
            val firstCompletelyVisibleItemPosition =
                layoutManager.findFirstCompletelyVisibleItemPosition()
            // Despite its name, this holds the last visible position, which may be only partly on
            // screen.
            val firstVisibleChild = layoutManager.findLastVisibleItemPosition()
            // findViewByPosition gives null for -1 or for positions not laid out, and the also
            // blocks below then do nothing.
            val first = layoutManager.findViewByPosition(firstCompletelyVisibleItemPosition)
            val last = layoutManager.findViewByPosition(firstVisibleChild)
            val animator = AnimatorSet()

            first?.also { firstVisibleView ->
                firstVisibleView.alpha
                // Only a fully dimmed item is brought back to full opacity. This keeps the
                // animation from restarting on every onScrolled callback once it has begun.
                if (firstVisibleView.alpha == ALPHA_FRACTION) {
                    if (isAnimationEnabled) {
                        animator.play(
                            ObjectAnimator.ofFloat(
                                firstVisibleView,
                                ALPHA,
                                ALPHA_FRACTION,
                                ALPHA_ONE
                            ).apply { duration = FADE_IN_DURATION }
                        )
                        animator.start()
                    } else {
                        // Jumps straight to full opacity with no animation.
                        firstVisibleView.alpha = ALPHA_ONE
                    }
                }
            }
            // The exact equality tests work because alpha is only ever set or animated to these
            // two constants; while a fade is running the value matches neither, so it is not
            // restarted.
            last?.also { lastVisibleView ->
                if (lastVisibleView.alpha == ALPHA_ONE && firstCompletelyVisibleItemPosition != firstVisibleChild) {
                    if (isAnimationEnabled) {
                        animator.play(
                            ObjectAnimator.ofFloat(
                                lastVisibleView,
                                ALPHA,
                                ALPHA_ONE,
                                ALPHA_FRACTION
                            ).apply { duration = FADE_OUT_DURATION }
                        )
                        animator.start()
                    } else {
                        lastVisibleView.alpha = ALPHA_FRACTION
                    }
                }
            }
            // Position 0 has nothing before it; for later positions the item just left of the
            // current one is dimmed.
            if (firstCompletelyVisibleItemPosition > 0) {
                layoutManager.findViewByPosition(firstCompletelyVisibleItemPosition - 1)
                    .also { preFirst ->
                        if (isAnimationEnabled) {
                            // Returns from fadeArrows itself, which ends nothing else because this
                            // is its last step.
                            preFirst ?: return
                            if (preFirst.alpha == ALPHA_ONE) {
                                animator.play(
                                    ObjectAnimator.ofFloat(
                                        preFirst,
                                        ALPHA,
                                        ALPHA_ONE,
                                        ALPHA_FRACTION
                                    ).apply { duration = FADE_OUT_DURATION }
                                )
                                animator.start()
                            }
                        } else {
                            if (preFirst != null) {
                                preFirst.alpha = ALPHA_FRACTION
                            }
                        }
                    }

            }
        }
    }

    /**
     * Initializes the RecyclerView
     */
    private fun initLayout(context: Context) {
        init()

        layoutManager = LinearLayoutManager(context)
        // Horizontal orientation makes the carousel scroll sideways; setHasFixedSize below tells
        // RecyclerView that adapter changes do not change the list's own size.
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnScrollListener(scrollListener)
        recyclerView?.setHasFixedSize(true)
    }

    /**
     * Bind function to update the view with variant properties
     */
    override fun applyStyle(model: CarouselMoleculeModel) {
        //Store the data-model for reference elsewhere.
        carouselModel = model
        recyclerView?.also { recyclerView ->
            recyclerView.applyCommonStyles(model, "carousel")
            recyclerView.apply {
                clipToPadding = false
                // The model height is in dp and is converted to pixels; with no height the
                // layout's own height stays.
                model.height?.let {
                    layoutParams?.also { layoutParams ->
                        layoutParams.height = Utils.convertDIPToPixels(recyclerView.context, it.toFloat()).toInt()
                    }
                }
            }
        }
        model.molecules?.also {
            // Must be set before setPeakingArrow and setupIndicator below, which read it for edge
            // checks and the indicator's item count.
            itemsCount = it.size
            // With zero or one item there is nowhere to scroll, so the right arrow is hidden here,
            // before setPeakingArrow applies its own rules.
            if (itemsCount < 2) {
                rightPeakingArrow?.visibility = View.GONE
            }
        }
        alwaysSendAction = model.pagingMolecule?.alwaysSendAction ?: false
        accessibilityHasSlidesInsteadOfPage = alwaysSendAction
        // The private index is only taken from the model here; scrolling updates
        // carouselModel.index but not this field.
        index = model.index
        setPeakingArrow(model.index)
        // Smooth scroll to the stored index; in loop mode updateAdapter later moves to index + 1
        // to skip the leading copy.
        scrollToPosition(index)
        model.pagingMolecule?.also {
            setupIndicator(it, model.height ?: 0)
        }
        // Snapping is attached only for paged carousels; otherwise the list scrolls freely.
        if (model.paging) {
            attachSnapHelper(model.itemAlignment)
        }

        // No adapter is created for a missing or empty molecule list.
        if (model.molecules != null && model.molecules!!.isNotEmpty()) {
            populateItems(model)
        }
    }

    /**
     * Width in pixels given to the adapter as its layout width; 0 until the constructor sets it or
     * populateItems measures it.
     */
    var viewSize = 0
    private var index = 0

    /**
     * Centered items use the stock LinearSnapHelper; every other alignment uses CarouselSnapHelper
     * with that alignment.
     */
    private fun attachSnapHelper(alignment: Alignment) {
        snapHelper = when (alignment) {
            Alignment.CENTER -> LinearSnapHelper()
            else -> CarouselSnapHelper(alignment)
        }
        // SnapHelper.attachToRecyclerView throws if a different fling listener is already set, so
        // a second applyStyle keeps the first helper attached instead of adding a new one.
        if (recyclerView?.onFlingListener == null) {
            snapHelper?.attachToRecyclerView(recyclerView)
        }
    }

    /**
     * Fills the adapter right away with the known width, then again once layout gives the measured
     * width.
     */
    private fun populateItems(model: CarouselMoleculeModel) {
        val items = ArrayList<DelegateModel>(model.molecules!!.size)
        model.molecules!!.also { items.addAll(it) }
        // Loop padding example: A, B, C becomes C, A, B, C, A, so a swipe past either end shows a
        // neighbour before the scroll listener jumps back to the real item.
        if (carouselModel!!.loop && items.isNotEmpty()) {
            val firstItem = items[0]
            items.add(0, items[items.size - 1])
            items.add(firstItem)
        }
        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so this runs once per populateItems call and not on every later
                // layout pass.
                recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                with(this@CarouselMoleculeView) {
                    // Width inside this view's padding; zero or less means the view is not
                    // measured yet, so the first fill's width is kept.
                    if (measuredWidth - paddingLeft - paddingRight > 0) {
                        viewSize = measuredWidth - paddingLeft - paddingRight
                        updateAdapter(items, viewSize)
                        container?.layoutParams?.apply {
                            // Adds the height from getIndicatorHeight to the container's measured
                            // height; with the bar indicator that adds 0.
                            height = container!!.measuredHeight + getIndicatorHeight()
                        }
                    }
                }
            }
        })
        // Immediate fill with viewSize, which is 0 unless the constructor received a size.
        updateAdapter(items, viewSize)
    }

    /**
     *
     * Helper function that configures the {@link CarouselIndicator} atom
     * @param paging The model for the indicator
     *
     */
    private fun setupIndicator(
        paging: BaseCarouselIndicatorAtomModel,
        height: Int
    ) {

        //Check which atom has to be rendered
        if (paging.moleculeName == "numericCarouselIndicator") {
            //build a numerical
            with(ViewHelper.getView("numericCarouselIndicator", context) as NumericalCarouselIndicatorAtomView) {
                setLoop(carouselModel!!.loop)
                indicatorAtom = this
            }
            //bottom margin for the indicator
            val indicatorParams = findViewById<LinearLayout>(R.id.indicator).layoutParams
                    as RelativeLayout.LayoutParams

            // A positive position is a bottom margin in dp for the indicator; zero or negative
            // leaves the margin from the layout.
            if (paging.position > 0) {
                indicatorParams.bottomMargin =
                    Utils.convertDIPToPixels(context, paging.position).toInt()
            }

            findViewById<LinearLayout>(R.id.indicator).layoutParams = indicatorParams

            // Only the numeric indicator gets arrow click handling.
            setupArrowListeners()
        } else {
            //build a bar
            with(ViewHelper.getView("barsCarouselIndicator", context)) {
                indicatorAtom = this as com.cybemex.hss.myverizon.atomic.views.atoms.BarsCarouselIndicatorAtomView
            }
        }

        // A negative position sets the container height to the model height plus the offset in dp;
        // for example height 200 and position -30 give 230 dp, converted to pixels.
        if (paging.position < 0) {
            container?.apply {
                layoutParams?.apply {
                    this.height = Utils.convertDIPToPixels(
                        context,
                        height + abs(paging.position)
                    ).toInt()
                }
            }
        }


        // Uses itemsCount and index set earlier in applyStyle and needs a non-null recyclerView.
        with(indicatorAtom) {
            this ?: return@with
            setItemCount(itemsCount)
            this.attachToParent(recyclerView!!)
            this.applyStyle(paging)
            this.setActivePosition(index)
        }

        // The indicator is hidden only for exactly one item with hidesForSinglePage set; every
        // other case shows it.
        if (itemsCount == 1 && paging.hidesForSinglePage) {
            findViewById<LinearLayout>(R.id.indicator).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.indicator).visibility = View.VISIBLE
        }

        // Cleared first so applying a style again replaces the old indicator instead of adding a
        // second one.
        findViewById<LinearLayout>(R.id.indicator).removeAllViews()
        findViewById<LinearLayout>(R.id.indicator).addView(
            indicatorAtom as View, LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams
                    .WRAP_CONTENT
            )
        )
    }

    /**
     * For the numeric indicator returns the height of its ni_container view, which is 0 before
     * layout; every other case returns 0.
     */
    private fun getIndicatorHeight(): Int {
        indicatorAtom?.also {
            if (it is NumericalCarouselIndicatorAtomView) {
                findViewById<View>(R.id.ni_container)?.also { numericI ->
                    return numericI.height
                }
            } else if (it is BarsCarouselIndicatorAtomView) {
                findViewById<View>(R.id.bars_carousel_indicator_atom_view).also { barsI ->
                }
            }
        }
        return 0
    }

    private fun setupArrowListeners() {
        indicatorAtom?.also {
            if (it is NumericalCarouselIndicatorAtomView) {
                it.setLeftArrowClickListener {
                    // Moves one adapter position back from the first completely visible item; does
                    // nothing at position 0 or when no item is completely visible.
                    var firstCompletelyVisibleItemPosition =
                        layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                    if (firstCompletelyVisibleItemPosition > 0) {
                        firstCompletelyVisibleItemPosition -= 1
                        scrollToPosition(firstCompletelyVisibleItemPosition)
                    }
                }
                it.setRightArrowClickListener {
                    // Moves one position forward unless no item is completely visible; the scroll
                    // listener then updates the index, arrows and indicator.
                    var firstCompletelyVisibleItemPosition =
                        layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                    if (firstCompletelyVisibleItemPosition != -1) {
                        firstCompletelyVisibleItemPosition += 1
                        scrollToPosition(firstCompletelyVisibleItemPosition)
                    }
                }
            }
        }
    }

    /**
     * Recycler View adapter.
     */
    private fun updateAdapter(items: List<DelegateModel>, parentWidth: Int) {
        // The adapter is created once with an empty list and reused; later calls only replace its
        // fields.
        if (recyclerView?.adapter == null) {
            recyclerView?.adapter = CarouselMoleculeDelegateAdapter(
                context, ArrayList(), false, null,
                atomicFormValidator, null, null, parentWidth
            )
        }
        with(recyclerView?.adapter as CarouselMoleculeDelegateAdapter) {
            layoutWidth = parentWidth
            this.items = items
            model = carouselModel!!
            atomicFormValidator = this@CarouselMoleculeView.atomicFormValidator
            // A full data-set change is signalled because the whole list and its width may have
            // changed.
            notifyDataSetChanged()
        }
        val spacing = carouselModel!!.spacing
        // Added only when no decoration exists, so repeated fills do not stack spacing; the
        // decoration keeps the items list from the first call.
        if (recyclerView != null && spacing > 0 && recyclerView!!.itemDecorationCount == 0) {
            recyclerView?.addItemDecoration(
                com.cybemex.hss.myverizon.atomic.views.itemdecorations.VerticalItemDecoration(
                    spacing,
                    items
                )
            )
        }

        // Adapter position index + 1 is the real item because position 0 holds the copy of the
        // last; for example index 0 scrolls to 1.
        if (carouselModel!!.loop) {
            recyclerView?.scrollToPosition(index + 1)
        }

    }

    /**
     * The number is inserted as given: getPageLabel(2) with 4 items gives "Page 2 of 4", or "Slide
     * 2 of 4" when alwaysSendAction is set.
     */
    internal fun getPageLabel(integer: Int?): String {
        return if (accessibilityHasSlidesInsteadOfPage) {
            "Slide $integer of $itemsCount"
        } else {
            "Page $integer of $itemsCount"
        }
    }

    /**
     * Animated scroll through the layout manager; the position is an adapter position, so loop
     * copies count.
     */
    private fun scrollToPosition(currentPosition: Int) {
        layoutManager?.smoothScrollToPosition(recyclerView, null, currentPosition)
    }

    /**
     * Sets each arrow's visibility from loop mode, alignment and whether activePosition is at an
     * end, then gives both arrows the active molecule's color.
     */
    internal fun setPeakingArrow(activePosition: Int?) {
        carouselModel?.let {
            // Full-width items leave no room to peek, so both arrows are hidden.
            if (it.itemWidthPercent != 100) {
                // With no molecules or a null or -1 position, the arrows are left as they are.
                if (!it.molecules.isNullOrEmpty() && activePosition != -1 && activePosition != null) {
                    if (activePosition < it.molecules!!.size && it.molecules!![activePosition].peakingUI) {
                        // Looping has no ends, so only alignment counts: leading shows the right
                        // arrow, trailing the left, center both.
                        if (it.loop) {
                            when (it.itemAlignment) {
                                Alignment.LEADING -> {
                                    rightPeakingArrow?.visibility = View.VISIBLE
                                    leftPeakingArrow?.visibility = View.GONE
                                }
                                Alignment.TRAILING -> {
                                    rightPeakingArrow?.visibility = View.GONE
                                    leftPeakingArrow?.visibility = View.VISIBLE
                                }
                                Alignment.CENTER -> {
                                    rightPeakingArrow?.visibility = View.VISIBLE
                                    leftPeakingArrow?.visibility = View.VISIBLE
                                }
                                else -> {
                                }
                            }
                        } else {
                            // Example, leading with 4 items: position 3 shows only the left arrow,
                            // positions 0 to 2 only the right.
                            when (it.itemAlignment) {
                                Alignment.LEADING -> {
                                    rightPeakingArrow?.visibility =
                                        if (activePosition == itemsCount - 1) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                    leftPeakingArrow?.visibility =
                                        if (activePosition == itemsCount - 1) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                }
                                // Trailing works from the first item: position 0 shows only the
                                // right arrow, every later position only the left.
                                Alignment.TRAILING -> {
                                    leftPeakingArrow?.visibility =
                                        if (activePosition == 0) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                    rightPeakingArrow?.visibility =
                                        if (activePosition == 0) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                }
                                // Center hides the right arrow at the last item and the left arrow
                                // at the first, showing both in between.
                                Alignment.CENTER -> {
                                    rightPeakingArrow?.visibility =
                                        if (activePosition == itemsCount - 1) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                    leftPeakingArrow?.visibility =
                                        if (activePosition == 0) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        // A molecule without peakingUI hides both arrows.
                        rightPeakingArrow?.visibility = View.GONE
                        leftPeakingArrow?.visibility = View.GONE
                    }

                    // The molecule's own color is used when valid, otherwise the default; both
                    // arrows get the same color.
                    if (Utils.isValidColorCode(it.molecules!![activePosition].peakingArrowColor)) {
                        rightPeakingArrow?.applyStyle(createArrowModel(it.molecules!![activePosition].peakingArrowColor))
                        leftPeakingArrow?.applyStyle(createArrowModel(it.molecules!![activePosition].peakingArrowColor))
                    } else {
                        rightPeakingArrow?.applyStyle(createArrowModel(peakingArrowColor))
                        leftPeakingArrow?.applyStyle(createArrowModel(peakingArrowColor))
                    }
                }
            } else {
                rightPeakingArrow?.visibility = View.GONE
                leftPeakingArrow?.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a plain arrow model carrying only the color and the arrow molecule name.
     */
    private fun createArrowModel(s: String?): ArrowAtomModel {
        return ArrowAtomModel().also { model ->
            model.color = s
            model.moleculeName = "arrow"
        }
    }

    companion object {
        /**
         * Property name animated by ObjectAnimator, followed by the fade durations in milliseconds
         * and the two alpha levels that fadeArrows compares and animates between.
         */
        const val ALPHA = "alpha"
        const val FADE_OUT_DURATION = 500L
        const val FADE_IN_DURATION = 500L
        const val ALPHA_FRACTION = 0.3f
        const val ALPHA_ONE = 1.0f
    }
}
