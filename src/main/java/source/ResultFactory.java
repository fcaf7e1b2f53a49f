package source;

/** Called when a loadable wants to load more. */
public interface ResultFactory {
    void onContinue(Loadable source);
}
