package i0;

/** Surface format class. */
public enum r2_2 {
    PRIV,
    YUV
}
