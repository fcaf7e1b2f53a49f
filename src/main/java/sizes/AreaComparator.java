/*
 * Compares two sizes by pixel count, width times height, smallest first unless reversed flips the
 * result.
 */
package sizes;

import android.util.Size;

import java.util.Comparator;

/** Orders sizes by area, largest first when reversed. */
public final class AreaComparator implements Comparator<Size> {
    public final boolean reversed;

    public AreaComparator(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public int compare(Size a, Size b) {
        // Widening to long before multiplying keeps large width and height products from
        // overflowing int.
        int order = Long.compare((long) a.getWidth() * a.getHeight(), (long) b.getWidth() * b.getHeight());
        // Long.compare returns only -1, 0 or 1, so negating it cannot overflow.
        return reversed ? -order : order;
    }
}
