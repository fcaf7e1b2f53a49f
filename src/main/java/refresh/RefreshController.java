package refresh;

/** Starts a pending refresh when none is active. */
public abstract class RefreshController {
    public boolean active, pending;

    public abstract void begin();
}
