package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Content of the pay bill page.
 */
public class PaymentInfoLayout extends BaseLayout {

    public PaymentInfoLayout(Fragment fragment) {
        super(fragment);
    }
}
