package period;

import source.Loadable;
import source.ResultFactory;

/** Told when a period is prepared, and when it wants to load more. */
public interface PeriodCallback extends ResultFactory {
    void onReady(Loadable period);
}
