package f1;

import java.util.LinkedHashMap;
import java.util.List;

import app.camera.ConfigProvider;

import kotlin.collections.CollectionsKt;

import result.LazyValue;

/** Video and audio mime types, and the audio mimes each container takes. */
public final class e_2 {
    public static final String a = "video/hevc";
    public static final String b = "video/x-vnd.on2.vp9";
    public static final String c = "audio/opus";
    public static final String d = "video/mpeg2";
    public static final String e = "video/av01";
    public static final String f = "video/dolby-vision";
    /** Audio mimes of MPEG-4 output (0) and of WebM output (1). */
    public static final i9.i_2 h = new LazyValue(new ConfigProvider(12));
    public static final i9.i_2 i = new LazyValue(new ConfigProvider(13));

    private e_2() {
    }

    /** Dolby Vision profiles: MPEG-4 output only. */
    public static g_2 a() {
        LinkedHashMap formats = new LinkedHashMap();
        LinkedHashMap mimes = new LinkedHashMap();
        formats.put(0, mimes);
        new a5.b0_2(0, mimes, 3).f(CollectionsKt.listOf(f), (List) h.getValue());
        return new g_2(formats);
    }
}
