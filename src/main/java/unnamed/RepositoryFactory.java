/*
 * Hands out a single shared factory, created when the holder class is first accessed. On each get
 * the factory returns the status repository from AppModule, and it throws a NullPointerException
 * if the module returns null.
 */
package unnamed;

import com.google.android.agera.MutableRepository;

public final class RepositoryFactory implements Factory2 {
  public MutableRepository<ScreenRecordingSession.Status> provideInstance() {
    return provideRepository();
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public static RepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableRepository<ScreenRecordingSession.Status> provideRepository() {
    return Preconditions2.checkNotNullProvided(AppModule.provideStateRepository());
  }

  public static final class InstanceHolder {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();
  }
}
