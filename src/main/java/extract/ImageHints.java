package extract;

/** Size hints passed with an image to decode. */
public final class ImageHints {
}
