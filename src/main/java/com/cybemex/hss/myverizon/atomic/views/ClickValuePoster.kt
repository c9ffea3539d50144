package com.cybemex.hss.myverizon.atomic.views

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.AtomicViewModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import kotlin.jvm.internal.Ref
import unnamed.ViewModelLookup

/**
 * Propagates a `clickLiveData` event to the [AtomicViewModel] of any added fragment
 * that contains this [view].
 *
 * This method traverses the fragment hierarchy recursively by checking the current
 * fragment’s children. It updates the [clickLiveData] for any fragment whose view hierarchy
 * contains the provided [view].
 */
internal class ClickValuePoster(
    private val containerRef: Ref.ObjectRef<ViewGroup?>,
    private val view: View,
    private val clickData: ClickLiveDataObject,
) : (FragmentManager) -> Unit {

    /**
     * Entry point for recursively dispatching to child fragment managers.
     */
    override operator fun invoke(childFragmentManager: FragmentManager) {
        dispatchToFragments(childFragmentManager)
    }

    /**
     * Recursively traverses child fragments and posts the [clickData]
     * if the [view] checked belongs to any container.
     */
    fun dispatchToFragments(childFragmentManager: FragmentManager) {
        for (fragment in childFragmentManager.fragments) {
            if (fragment.isAdded) {
                // containerRef is shared with the caller and keeps the last fragment view checked.
                // It is null when the view is absent or is not a ViewGroup.
                containerRef.element = fragment.view as? ViewGroup
                if (ViewHelper.isViewChildOfContainer(containerRef.element, view)) {
                    // postValue may be called from any thread and delivers later on the main
                    // thread. Several posts before delivery keep only the last value.
                    ViewModelLookup.of(fragment).get(AtomicViewModel::class.java)
                            .clickLiveData.postValue(clickData)
                }
            }

            // Recursively check child fragments of this fragment
            if (fragment.isAdded && fragment.childFragmentManager.fragments.isNotEmpty()) {
                // Children are visited only for added fragments, so the depth follows the fragment
                // nesting.
                invoke(fragment.childFragmentManager)
            }
        }
    }
}
