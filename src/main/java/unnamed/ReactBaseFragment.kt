/*
 * Base fragment that hosts a React Native component. onAttach fetches the instance manager from
 * the application's React Native host. initFragment then creates a ReactRootView, starts the
 * component named by the subclass with its launch options, and places it in the layout's container
 * next to a progress bar. Permission requests from the component store their listener until the
 * results arrive, and the React application is unmounted in onDestroy.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment

/**
 * Fragment that renders a react native component inside a [ReactRootView].
 */
abstract class ReactBaseFragment : BaseFragment(), PermissionResultListener {
    /**
     * The react native component may call a permission request action.  Hold onto it here until the permission request
     * UI is responded to.
     */
    private var permissionListener: PermissionRequestListener? = null
    /**
     * Set by getLayout(Int, ViewGroup) to the most recently inflated view.
     */
    private var mChildView: View? = null

    override fun getLayout(): Int {
        // The page types "getAvailableSchedules" and "storeLocator", compared ignoring case, get
        // the alternate layout.
        return if (pageType != null && (pageType.equals("getAvailableSchedules", true) || pageType.equals("storeLocator", true)))
            AppResources14.LayoutIds.fragment_react_base_1
        else AppResources14.LayoutIds.fragment_react_base
    }

    protected fun getLayout(subFragmentViewId: Int, rootView: ViewGroup): View {
        // With attachToRoot false, the view is only stored and returned, not added to rootView.
        mChildView = LayoutInflater.from(activity).inflate(subFragmentViewId, rootView, false)
        return mChildView as View
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When coming back from the back stack, the existing view is reused: the layout is
        // inflated into mChildView and BaseFragment's initFragment is run on that view.
        if (isPopbackStack) {
            getLayout(getLayout(), view as ViewGroup)
            super.initFragment(view)
        }
    }

    protected fun getReactNativeHost(): ReactNativeHost {
        // Throws if the fragment is detached or the application is not a ReactApplication.
        return (activity?.application as ReactApplication).reactNativeHost
    }

    /**
     * Root view of the react-native managed component
     */
    private var reactRootView: ReactRootView? = null

    /**
     * Looks up the instance manager from the react native host of the host application.
     *
     * @param context the context
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // This must run before initFragment, which passes this manager to startReactApplication.
        reactInstanceManager = getReactNativeHost().reactInstanceManager
    }

    /**
     * Instance manager used to start the react native component in [reactRootView]
     */
    private var reactInstanceManager: ReactHostManager? = null

    /**
     * A new ReactRootView is created on each call. prepareProgressBar adds it to the layout, so
     * rootView must contain both the container and the progress bar ids.
     */
    override fun initFragment(rootView: View) {
        reactRootView = ReactRootView(context)
        reactRootView?.startReactApplication(reactInstanceManager, getMainComponentName(), getLaunchOptions())
        prepareProgressBar(rootView)
    }

    private var progressBar: ProgressBar? = null

    protected fun prepareProgressBar(rootView: View) {
        // Both casts throw if the layout lacks these views or they have other types.
        val rootProgressView = rootView.findViewById<View>(AppResources14.ViewIds.fragment_retail_base_container) as FrameLayout
        rootProgressView.addView(reactRootView)
        progressBar = rootView.findViewById<View>(AppResources14.ViewIds.fragment_retail_base_progress) as ProgressBar
        // For a positive value, the bar first shows the stored shared value and then the store
        // takes the new one. For example, with 20 stored and 40 returned, the bar shows 20 and 40
        // is kept. A negative value resets the store to 0 and hides the bar, and zero changes
        // nothing.
        if (getProgressPercentage() > 0) {
            progressBar?.progress = progressPercentage
            progressPercentage = getProgressPercentage()
            progressBar?.visibility = View.VISIBLE
        } else if (getProgressPercentage() < 0) {
            progressBar?.progress = 0
            progressPercentage = 0
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Subclasses override this. The default of 0 leaves the bar and the shared value untouched.
     */
    open fun getProgressPercentage(): Int = 0

    override fun createEnterAnimationSequence(builder: SceneBuilder) {
        // The React root is animated once it exists; before initFragment runs, the base sequence
        // is used instead.
        reactRootView?.let {
            builder.addViewToAnimationSeq(it)
        } ?: run {
            super.createEnterAnimationSequence(builder)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The listener is cleared only when it returns true, so one that returns false also
        // receives later results.
        permissionListener?.let {
            if (it.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                permissionListener = null
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionRequestListener) {
        // The listener is stored before the request so that the result callback can find it. A
        // second request before the result arrives replaces it.
        permissionListener = listener
        requestPermissions(permissions, requestCode)
    }

    override fun onBackPressed() = super.onBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        // Unmounting happens in onDestroy rather than onDestroyView, so it runs once when the
        // fragment itself ends.
        reactRootView?.unmountReactApplication()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun getMainComponentName(): String

    abstract fun getLaunchOptions(): Bundle?

    companion object {
        // Lives in the companion object, so every instance of every subclass shares one stored
        // progress value.
        private var progressPercentage = 0
    }
}
