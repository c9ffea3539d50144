package unnamed;

/**
 * A prepay data hub screen that loads its page through
 * PrepayDataHubPresenter.startLoadingWithLanding; the presenter keeps it while the request runs
 * and hands the select-line response to its onLatestResponse.
 */
public abstract class DataHubFragment extends PrepayBaseFragment {
}
