package decoding;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

/** Asks for a software bitmap in sRGB once the image header is read. */
public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public HeaderListener(Object owner) {
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
    }
}
