package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the VZ Select page map: the participation, view detail and full agreement pages, each null when absent.
 */
public class LandingPageMap {

    @SerializedName("participationPage")
    private ParticipationPage participationPage;

    @SerializedName("viewDetailPage")
    private ViewDetailPage viewDetailPage;

    @SerializedName("fullAgreementPage")
    private FullAgreementPage fullAgreementPage;

    public ParticipationPage getParticipationPage() {
        return participationPage;
    }

    public ViewDetailPage getViewDetailPage() {
        return viewDetailPage;
    }

    public FullAgreementPage getFullAgreementPage() {
        return fullAgreementPage;
    }
}
