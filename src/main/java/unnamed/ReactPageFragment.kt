/*
 * Hosts a React Native page in a fragment, driven by a ReactBaseModel passed in its arguments.
 * newInstance stores the model, and loadFragmentArguments reads it back and takes pageType, which
 * serves as the main component name and the cache key. initFragment fills the launch bundle from
 * the model before the base class initialises. getLaunchOptions refreshes that bundle from the
 * cache when a sticky OnDataChangeEvent marks the page's response as updated. Confirmation events
 * from the sticky bus open a dialog: confirm runs the primary action through reactPresenter, and
 * cancel runs the secondary action through basePresenter.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.facebook.react.bridge.Arguments
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.Gson
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.react.model.ReactBaseModel

class ReactPageFragment : ReactBaseFragment() {
    private var pageType: String? = null
    private var progressPercentage: Float = 0.toFloat()
    private var reactBundle: Bundle? = null
    private var reactModel: ReactBaseModel? = null

    /**
     * cacheRepository and reactPresenter are public fields set by the injector in injectFragment;
     * until then, or if injection is skipped, they are null.
     */
    @JvmField
    var cacheRepository: CacheRepository? = null

    @JvmField
    var reactPresenter: ActionPresenter3? = null

    /**
     * Returns an empty string when pageType is null, either before arguments are loaded or when
     * the model has no page type.
     */
    override fun getMainComponentName(): String {
        return pageType ?: ""
    }

    /**
     * Injection is skipped silently when the fragment has no context or application context, which
     * leaves the injected fields null.
     */
    override fun injectFragment() {
        val context = context
        if (context != null) {
            val appContext = context.applicationContext
            if (appContext != null) {
                HandlerLocator.findHandler(appContext)
                        .inject(this)
            }
        }
    }

    /**
     * newInstance stores the model as a Parcelable under "BUNDLE_REACT_RESPONSE", and it is cast
     * back here. pageType must be set here before getMainComponentName and updateData use it.
     */
    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        if (getArguments() != null) {
            reactModel = arguments?.getParcelable<Parcelable>("BUNDLE_REACT_RESPONSE") as ReactBaseModel?
            pageType = reactModel?.getPageType()
        }
    }

    /**
     * The bundle is built only while reactBundle is null, so later calls on the same instance keep
     * it. titleText maps to moduleJson, subtitle to pageJson, and footer to dataForPage only when
     * footer is non-empty. All of this runs before super.initFragment.
     */
    override fun initFragment(rootView: View) {
        if (reactModel != null) {
            progressPercentage = reactModel!!.progressPercentage
        }
        if (reactBundle == null) {
            reactBundle = Bundle()
            reactBundle?.putString("moduleJson", reactModel?.titleText)
            reactBundle?.putString("pageJson", reactModel?.subtitle)
            if (!TextUtils.isEmpty(reactModel?.footer)) {
                reactBundle?.putString("dataForPage", reactModel?.footer)
            }
        }
        setChatWithUsResponse(reactModel)
        super.initFragment(rootView)
    }

    override fun getPageType(): String? {
        return pageType
    }

    /**
     * The sticky event is read but not removed, so every call checks it again.
     */
    override fun getLaunchOptions(): Bundle? {
        if (getStickyEventBus() != null) {
            val onDataChangeEvent = getStickyEventBus().getStickyEvent(OnDataChangeEvent::class.java)
            if (onDataChangeEvent != null) {
                updateData(onDataChangeEvent)
            }
        }
        return reactBundle
    }

    /**
     * Only when the event reports the response under Key(pageType) as updated does this reload the
     * JSON from the cache, convert it, and overwrite moduleJson and pageJson; dataForPage keeps
     * its old value. If reactBundle is still null, the puts are skipped.
     */
    private fun updateData(onDataChangeEvent: OnDataChangeEvent?) {
        val key = Key(pageType)
        if (onDataChangeEvent != null && onDataChangeEvent.isResponseUpdated(key)) {
            if (cacheRepository != null) {
                val responseJson = cacheRepository?.findStringResourceByKey(key)
                reactModel = ReactResponseConverter().convert(responseJson) as ReactBaseModel?
                reactBundle?.putString("moduleJson", reactModel?.titleText)
                reactBundle?.putString("pageJson", reactModel?.subtitle)
            }
        }
    }

    /**
     * The sticky event is removed first so it is not delivered again, then the dialog is shown.
     */
    fun onEventMainThread(event: ConfirmOperationHolder) {
        getStickyEventBus().removeStickyEvent(event)
        showConfirmation(event.confirmOperation)
    }

    fun showConfirmation(confirmOperation: ConfirmOperation) {
        displayConfirmationDialog(confirmOperation, null)
                .setOnConfirmationDialogEventListener(object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                    // The dialog is dismissed before the primary action goes to reactPresenter.
                    // For page type "setCustFavStore", the response's business error is serialized
                    // with Gson, emitted to JavaScript as "uploadedLoadObject", and the spinner is
                    // hidden. Any other response is published as a response event. If
                    // reactPresenter is null, the dialog is only dismissed.
                    override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                        dialogFragment.dismiss()
                        val primaryAction = confirmOperation.getPrimaryAction()
                        if (reactPresenter != null) {
                            (reactPresenter as ActionPresenter3).requestAction(primaryAction, object : Callback<BaseResponse> {
                                override fun notify(baseResponse: BaseResponse) {
                                    if (primaryAction.getPageType().equals("setCustFavStore")) {
                                        val writableMap = Arguments.createMap()
                                        writableMap.putString("responseInfo", Gson().toJson(baseResponse.getBusinessError()))
                                        getReactNativeHost()?.getReactInstanceManager()?.getCurrentReactContext()
                                                ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                                                ?.emit("uploadedLoadObject", writableMap)
                                        reactPresenter?.hideProgressSpinner()
                                    } else {
                                        reactPresenter?.publishResponseEvent(baseResponse)
                                    }
                                }
                            })
                        }
                    }

                    // A secondary action whose page type is "cancel", in any case, only dismisses
                    // the dialog. Any other secondary action runs through basePresenter before
                    // dismissal. With no secondary action, the dialog is just dismissed.
                    override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                        val secondaryAction = confirmOperation.getSecondaryAction()
                        if (secondaryAction != null) {
                            if ("cancel".equals(secondaryAction.getPageType(), ignoreCase = true)) {
                                dialogFragment.dismiss()
                                return
                            }
                            basePresenter.executeAction(secondaryAction)
                        }
                        dialogFragment.dismiss()
                    }
                })
    }

    /**
     * A non-zero model value is truncated, so 42.9 gives 42; a value of 0 falls back to the base
     * class.
     */
    override fun getProgressPercentage(): Int {
        return if (progressPercentage != 0f) progressPercentage.toInt() else super.getProgressPercentage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The model is cast to Parcelable, so a model that does not implement it throws here.
         */
        @JvmStatic
        fun newInstance(accountItemModel: ReactBaseModel): ReactPageFragment {
            val fragment = ReactPageFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_REACT_RESPONSE", accountItemModel as Parcelable)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
