package credentials;

/** The task a Play services call completes. */
public final class TaskSource {
}
