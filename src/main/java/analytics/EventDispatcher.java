package analytics;

/** The analytics collector as the session code names it. */
public class EventDispatcher extends EventCollector {
}
