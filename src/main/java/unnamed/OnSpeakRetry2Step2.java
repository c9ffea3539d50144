package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_Step2;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the prompt after the second "no" has been spoken, the check is given up and the card closes.
 */
public class OnSpeakRetry2Step2 implements OnTtsCompletedListener {

    private final GlobalReadyCheck_Step2 fragment;

    public OnSpeakRetry2Step2(GlobalReadyCheck_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.cancelTransaction3();
    }
}
