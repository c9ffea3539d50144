/*
 * Shows an enrollment card. It reads a TogetherRewardsCardResponse from the fragment arguments,
 * fills the title and section texts from its view model, and wires two actions to the presenter.
 * newInstance stores the response under fragmentExtraKey. initFragment then calls bindViews, which
 * reads the response back and also sets the page type that getPageType reports. The secondary
 * action becomes a clickable link in the bottom message, the primary action drives the learn-more
 * button, and both are executed through basePresenter.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.TogetherRewardsCardResponse

class TogetherRewardsEnrollFragment : BaseEntertainmentFragment() {
    private var mPageType: String? = null

  private var cardViewModel: TitleMessageActions? = null
  private var cardResponse: TogetherRewardsCardResponse? = null


    override fun getLayout(): Int = AppResources10.Layout2.together_rewards_enroll_fragment

    override fun getPageType(): String? = mPageType

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
    }

    fun bindViews(view: View?) {
        // With no arguments, or no parcel under the key, every later field is null and the views
        // get null text instead of failing.
        cardResponse = arguments?.getParcelable(fragmentExtraKey)
        mPageType = cardResponse?.pageType
        cardViewModel = cardResponse?.togetherRewardsViewModel

        val title = view?.findViewById<MFTextView>(AppResources10.Id.title)
        val sectionTitle = view?.findViewById<MFTextView>(AppResources10.Id.sectionTitle)
        val sectionMessage = view?.findViewById<MFTextView>(AppResources10.Id.sectionMessage)
        val learnMoreButton = view?.findViewById<RoundRectButton>(AppResources10.Id.learnMoreButton)
        val sectionBottomMessage = view?.findViewById<MFTextView>(AppResources10.Id.sectionBottomMessage)

        title?.text = cardViewModel?.title
        sectionTitle?.text = cardViewModel?.message
        sectionMessage?.text = cardViewModel?.description

        // Only OpenURLAction and OpenPageLinkAction fill the bottom message; a null secondary
        // action, or one of any other type, leaves the layout's own text in place.
        sectionBottomMessage?.also { textView ->
            val action: Action? = cardViewModel?.secondaryAction
            action?.let {
                when (it) {
                    is OpenURLAction -> {
                        textView.text = it.titlePrefix
                        bindLinkAction(textView, it)
                    }
                    is OpenPageLinkAction -> {
                        textView.text = it.titlePrefix
                        bindLinkAction(textView, it)
                    }
                    else -> {
                    }
                }
            }
        }

        learnMoreButton?.text = cardViewModel?.primaryAction?.title
        learnMoreButton?.setButtonState(2)
        // The click reads primaryAction when it happens, so executeAction receives null if the
        // view model has no primary action.
        learnMoreButton?.setOnClickListener { view -> basePresenter?.executeAction(cardViewModel?.primaryAction) }
    }


      /**
       * Precondition: textView must be non-null, because its context is force-unwrapped and a null
       * view throws NullPointerException before any link text is added.
       */
      fun bindLinkAction(textView: MFTextView?, action: Action) {
            LinkTextHelper.appendClickableIfNonEmpty(
                    textView,
                    action.title,
                    ContextCompat.getColor(textView?.context!!, AppResources10.Color2.black),
                    true,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                          basePresenter?.executeAction(action)
                        }
                    })
          }



    override fun onDestroyView() {
        super.onDestroyView()
    }


  companion object {
    private var fragmentExtraKey = "TOGETHER_REWARDS_FRAGMENT_EXTRA"
    fun newInstance(response: TogetherRewardsCardResponse): TogetherRewardsEnrollFragment {
            val args = Bundle().apply {
            putParcelable(fragmentExtraKey, response)
            }
            return TogetherRewardsEnrollFragment().apply {
            arguments = args
            }
      }

    val extraKey: String
      get() = fragmentExtraKey
  }
}
