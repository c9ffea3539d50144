package com.cybemex.hss.myverizon.atomic.views

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.AtomicViewModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import kotlin.jvm.internal.Ref
import unnamed.ViewModelLookup

/**
 * Propagates a `checkedChangedLiveData` event to the [AtomicViewModel] of any added fragment
 * that contains this [view].
 *
 * This method traverses the fragment hierarchy recursively by checking the current
 * fragment’s children. It sets the [checkedChangedLiveData] for any fragment whose view hierarchy
 * contains the provided [view].
 */
internal class CheckedChangedValueSetter(
    private val containerRef: Ref.ObjectRef<ViewGroup?>,
    private val view: View,
    private val checkedChangedData: CheckedChangedLiveDataObject,
) : (FragmentManager) -> Unit {

    /**
     * Entry point for recursively dispatching to child fragment managers.
     */
    override operator fun invoke(childFragmentManager: FragmentManager) {
        dispatchToFragments(childFragmentManager)
    }

    /**
     * Recursively traverses child fragments and sets the [checkedChangedData]
     * if the [view] checked belongs to any container.
     */
    fun dispatchToFragments(childFragmentManager: FragmentManager) {
        for (fragment in childFragmentManager.fragments) {
            if (fragment.isAdded) {
                // containerRef is shared with the caller and is overwritten for every added
                // fragment. It is null when the fragment view is missing or is not a ViewGroup.
                containerRef.element = fragment.view as? ViewGroup
                if (ViewHelper.isViewChildOfContainer(containerRef.element, view)) {
                    // setValue delivers at once and must run on the main thread. A parent and its
                    // nested child can both contain the view, and each then gets the event.
                    ViewModelLookup.of(fragment).get(AtomicViewModel::class.java)
                            .checkedChangedLiveData.value = checkedChangedData
                }
            }

            // Recursively check child fragments of this fragment
            if (fragment.isAdded && fragment.childFragmentManager.fragments.isNotEmpty()) {
                // Only added fragments are descended into, so the depth matches the nesting of
                // fragments.
                invoke(fragment.childFragmentManager)
            }
        }
    }
}
