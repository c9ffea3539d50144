package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Transcript pages of the LTE home setup (welcome page, antenna welcome page): the page JSON read
 * as a transcript, whose model pops back to the page that asked for it and updates it.
 */
public class TitanLteTranscriptConverter extends HomesetupTranscriptConverter {

    @Override
    public BaseResponse convert(String json) {
        return parse(json);
    }
}
