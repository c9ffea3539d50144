/*
 * Numbers analytics events by session and screen and pushes them out as JSON. Builders from the
 * reservoir flow through an Agera repository. It skips them while the screen tracker is inactive
 * and skips priority-0 events after the first. Past that filter it may start a new session after
 * inactivity, counts priority-4 events as screens, then stamps the session number and screen count
 * into the builder and builds it. update, registered on that repository, serializes each present
 * event and sends it to the event sink. sessionNumber and screenCount are shared by the pipeline,
 * the sid observer and startNewSession.
 */
package unnamed;

import com.google.android.agera.Function;
import com.google.android.agera.Predicate;
import com.google.android.agera.Repositories;
import com.google.android.agera.Repository;
import com.google.android.agera.Reservoir;
import com.google.android.agera.Result;
import com.google.android.agera.Updatable;

import java.util.List;

import org.json.JSONObject;

public class SessionTracker2 implements Updatable {

  public final Logger4 logger = new Logger4("Session");
  public final SessionStorage sessionStorage;
  public final UidConfigManager userInfo;
  public final Repository<List<NamedValue>> sessionIdRepository;
  public final com.google.android.agera.Repository<Result<AnalyticsEvent>> eventRepository;
  public final Repository<Result<ConsentStatus>> configRepository;
  public final Clock2 clock;
  /**
   * Current session number, written by the sid observer and startNewSession and read by the event
   * mapper.
   */
  public int sessionNumber;
  /**
   * Screens seen in the current session; reset to 0 by startNewSession and incremented for
   * priority-4 events.
   */
  public int screenCount;
  public final Repository2<Result<JSONObject>> eventSink;
  public final ScreenTracker screenTracker;

  public SessionTracker2(SessionStorage sessionStorage, UidConfigManager userInfo, Reservoir<AnalyticsEvent.Builder2> eventReservoir,
      Repository<Result<ConsentStatus>> configRepository, Clock2 clock, Repository2<Result<JSONObject>> eventSink,
      ScreenTracker screenTracker, PreferencesProvider preferencesProvider, ConfigProvider configProvider) {
    this.sessionStorage = sessionStorage;
    this.userInfo = userInfo;
    this.configRepository = configRepository;
    this.clock = clock;
    this.eventSink = eventSink;

    // Counters are loaded before the repository is built and this object is added as its
    // updatable, which is what activates the pipeline that stamps them.
    sessionNumber = sessionStorage.getSessionId();
    screenCount = this.sessionStorage.getScreenCount();
    this.screenTracker = screenTracker;

    // Checks run before transforms, so skipped events neither start sessions nor count screens. An
    // event that starts a session is stamped with the new number and a screen count of 0; for
    // example session 3 with count 5 becomes session 4 with count 0.
    eventRepository = Repositories.repositoryWithInitialValue(Result.<AnalyticsEvent>absent())
                .observe(eventReservoir).onUpdatesPerLoop()
                .attemptGetFrom(eventReservoir).orSkip()
                .check(createScreenPredicate()).orSkip()
                .check(createFirstEventPredicate()).orSkip()
                .transform(createSessionChecker())
                .transform(createScreenCounter())
                .thenTransform(createEventMapper())
                .compile();

    eventRepository.addUpdatable(this);
    // Observes the sid preference so that session changes seen there can reload the in-memory
    // counters.
    sessionIdRepository = preferencesProvider.observe("sid");
    observeSessionId(sessionIdRepository);
    logger.info("Starting with user id: %s session number: %d", this.userInfo.getUid(), sessionNumber);
    configProvider.register(sessionStorage, userInfo);
  }

  /**
   * Ignores the event itself; events pass only while screenTracker reports active.
   */
  public final Predicate<AnalyticsEvent.Builder2> createScreenPredicate() {
    return new Predicate<AnalyticsEvent.Builder2>() {
      @Override
      public boolean apply(AnalyticsEvent.Builder2 event) {
        return screenTracker.isActive();
      }
    };
  }

  /**
   * Lets every nonzero-priority event through, but only the first priority-0 event this instance
   * sees. For example, priorities 0, 3, 0 give true, true, false. The flag lives in this anonymous
   * object for as long as the repository holds it.
   */
  public final Predicate<AnalyticsEvent.Builder2> createFirstEventPredicate() {
    return new Predicate<AnalyticsEvent.Builder2>() {
      public boolean firstEvent = true;

      @Override
      public boolean apply(AnalyticsEvent.Builder2 event) {
        if (event.getPriority() != 0) {
          return true;
        }
        boolean result = firstEvent;
        firstEvent = false;
        return result;
      }
    };
  }


  /**
   * Reloads both counters from storage only when hasStartSession accepts the watched value; other
   * sid updates change nothing here.
   */
  public final void observeSessionId(Repository<List<NamedValue>> sessionIdRepository) {
    sessionIdRepository.addUpdatable(new Updatable() {
      @Override
      public void update() {
        if (hasStartSession(sessionIdRepository)) {
          sessionNumber = sessionStorage.getSessionId();
          screenCount = sessionStorage.getScreenCount();
          logger.info("Starting session number: %d", sessionNumber);
        }
      }
    });
  }

  /**
   * False for an empty list, a null first entry or a missing value holder; otherwise true only
   * when the holder's index is 1.
   */
  public final boolean hasStartSession(Repository<List<NamedValue>> sessionIdRepository) {
    List<NamedValue> namedValues = sessionIdRepository.get();
    if (namedValues.isEmpty() || namedValues.get(0) == null) {
      return false;
    }

    NamedValue.IndexedValue valueHolder = namedValues.get(0).getValueHolder();
    return valueHolder != null && valueHolder.index == 1;
  }

  public final Function<AnalyticsEvent.Builder2, AnalyticsEvent.Builder2> createScreenCounter() {
    return new Function<AnalyticsEvent.Builder2, AnalyticsEvent.Builder2>() {
      @Override
      public AnalyticsEvent.Builder2 apply(AnalyticsEvent.Builder2 event) {
        if (shouldIncrementScreen(event)) {
          incrementScreenCount();
        }
        return event;
      }
    };
  }

  /**
   * Increments in memory first, then persists, so the field and storage agree after each screen
   * event.
   */
  public final void incrementScreenCount() {
    screenCount++;
    sessionStorage.setScreenCount(screenCount);
  }

  /**
   * Only priority 4 counts as a screen.
   */
  public static boolean shouldIncrementScreen(AnalyticsEvent.Builder2 event) {
    return isEndEvent(event);
  }

  public final Function<AnalyticsEvent.Builder2, AnalyticsEvent.Builder2> createSessionChecker() {
    return new Function<AnalyticsEvent.Builder2, AnalyticsEvent.Builder2>() {
      // Starts false and becomes true after the first apply call, then stays true for the life of
      // this function.
      public boolean triggered;

      @Override
      public AnalyticsEvent.Builder2 apply(AnalyticsEvent.Builder2 event) {
        // checkFirst runs first and the && short-circuits. When it returns false, evaluateTrigger
        // is skipped and the clock's last event time is not updated for that event.
        boolean first = checkFirst(event);
        boolean result = first && evaluateTrigger(event);
        if (result) {
          startNewSession();
        }
        return event;
      }

      // After the first event every event is checked; the first one only when its priority is not 2.
      public final Boolean checkFirst(AnalyticsEvent.Builder2 event) {
        boolean result = triggered || shouldStartSession(event);
        triggered = true;
        return result;
      }
    };
  }

  /**
   * Returns the current ConsentStatus code, or -1 while the config result is absent.
   */
  public int getConfigVersion() {
    Result<ConsentStatus> optionalConfig = configRepository.get();
    if (optionalConfig.isPresent()) {
      return optionalConfig.get().getCode();
    } else {
      return -1;
    }
  }

  public static boolean shouldStartSession(AnalyticsEvent.Builder2 event) {
    return isNotType2(event);
  }

  /**
   * The last event time is updated before the checks, so every checked event restarts the
   * inactivity window. A previous time of 0 means there was no earlier event, so no session
   * starts. config.get() is reached only when failed() returns false. Example: last 1000, now 31000,
   * timeout 30000 gives a difference of 30000, which starts a new session.
   */
  public final Boolean evaluateTrigger(AnalyticsEvent.Builder2 event) {
    long lastTimestamp = clock.getLastEventTime();
    clock.setLastEventTime(event.getWallTime());
    Result<ConsentStatus> config = configRepository.get();
    boolean failure = config.failed();
    return lastTimestamp != 0 && !failure && evaluateEvent(event) && evaluateTimeout(event.getWallTime(), lastTimestamp, config.get().getTimeout());
  }

  /**
   * True only for priority 0 or 1, so no other priority can start a session.
   */
  private boolean evaluateEvent(AnalyticsEvent.Builder2 event) {
    return !isNotType1(event) || !isNotType0(event);
  }

  private boolean evaluateTimeout(long now, long lastTimestamp, long activityTimeout) {
    long diff = now - lastTimestamp;
    return diff >= activityTimeout;
  }

  public static boolean isNotType2(AnalyticsEvent.Builder2 event) {
    return event.getPriority() != 2;
  }

  public static boolean isNotType1(AnalyticsEvent.Builder2 event) {
    return event.getPriority() != 1;
  }

  public static boolean isNotType0(AnalyticsEvent.Builder2 event) {
    return event.getPriority() != 0;
  }

  public static boolean isEndEvent(AnalyticsEvent.Builder2 event) {
    return event.getPriority() == 4;
  }

  /**
   * Reads the counters when each event passes through, so they already reflect any session start
   * or screen increment from earlier stages in the same pass.
   */
  public final Function<AnalyticsEvent.Builder2, Result<AnalyticsEvent>> createEventMapper() {
    return new Function<AnalyticsEvent.Builder2, Result<AnalyticsEvent>>() {
      @Override
      public Result<AnalyticsEvent> apply(AnalyticsEvent.Builder2 event) {
        event.setKind(sessionNumber);
        event.setFlags(screenCount);
        return Result.success(event.build());
      }
    };
  }

  public int getScreenCountValue() {
    return screenCount;
  }

  public int getSessionNumberValue() {
    return sessionNumber;
  }

  /**
   * Persists the new session id and the reset screen count through SessionStorage, which also
   * mirrors both into ClientConfig.
   */
  public final void startNewSession() {
    sessionNumber++;
    sessionStorage.setSessionId(sessionNumber);
    screenCount = 0;
    sessionStorage.setScreenCount(screenCount);
    logger.info("Starting session number: %d", sessionNumber);
  }

  /**
   * Runs on every repository change. Nothing is sent while the value is absent, as it is at first.
   */
  @Override
  public void update() {
    if (eventRepository.get().isPresent()) {
      AnalyticsEvent event = eventRepository.get().get();
      JSONObject json = EventJsonSerializer.toJson(event);
      logger.debug("Pushing event: [ %s ] through the stream", json);
      eventSink.accept(Result.success(json));
    }
  }
}
