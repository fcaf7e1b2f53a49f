package player;

/** Maps a value to its next value. */
public interface Transform {
    Object transform(Object value);
}
