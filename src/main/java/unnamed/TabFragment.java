package unnamed;

/**
 * A fragment shown as one tab of the prepay payment landing. PrepayPaymentPresenter.loadTab keeps
 * it while the tab's page is requested and hands the landing tab response to its
 * onLatestResponse.
 */
public abstract class TabFragment extends PrepayBaseFragment {
}
