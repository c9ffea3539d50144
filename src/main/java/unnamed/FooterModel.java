package unnamed;

/**
 * Injection target named only by the injection interfaces (ModelVisitor2 and
 * ApplicationComponent); no screen of this program creates one, so it holds no state.
 */
public final class FooterModel {

    private FooterModel() {
    }
}
