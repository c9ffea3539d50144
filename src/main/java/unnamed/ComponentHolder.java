package unnamed;

/**
 * Implemented by the application context, which hands out the AppComponent4 graph.
 */
public interface ComponentHolder {

    AppComponent4 getAppComponent4();
}
