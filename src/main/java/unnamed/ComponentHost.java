package unnamed;

/**
 * Implemented by the application context; ComponentLocator asks it for the AppComponent3 graph.
 */
public interface ComponentHost {

    AppComponent3 getAppComponent3();
}
