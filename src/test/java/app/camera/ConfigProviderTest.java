/*
 * Exercises ConfigProvider, where the constructor id selects what invoke() builds. The results
 * include provided ints, codec-to-audio maps keyed by dynamic range, surface combination lists,
 * fresh helper instances, a brand check and a set parsed from a system property. Each test reads
 * values by id through get and compares them with fixed expectations. Robolectric shadows change
 * the build brand and system properties between calls.
 */
package app.camera;

import static org.junit.Assert.*;

import androidx.camera.core.DynamicRange;
import i0.n2_2;
import i0.o2_2;
import java.util.*;
import kotlin.collections.SetsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class ConfigProviderTest {

    private static Object get(int id) {
        return new ConfigProvider(id).invoke();
    }

    @Test
    public void providedValuesById() {
        // Paired arrays: 4 and 8 share a value, 9 and 10 share another, and unlisted ids such as
        // 20, 99 and -1 all give 6.
        int[] ids = {0, 1, 2, 3, 4, 8, 9, 10, 20, 99, -1};
        int[] values = {0, 2, 1, 3, 4, 4, 5, 5, 6, 6, 6};
        for (int i = 0; i < ids.length; i++) assertEquals(values[i], ((ProvidedValue) get(ids[i])).value);
    }

    @Test
    public void mimeMapsByDynamicRange() {
        Map<?, ?> byRange = (Map<?, ?>) get(11);
        // Keys are compared as a list, so the map's iteration order is part of what is checked.
        assertEquals(List.of(DynamicRange.SDR, DynamicRange.HLG_10_BIT, DynamicRange.HDR10_10_BIT, DynamicRange.HDR10_PLUS_10_BIT, DynamicRange.DOLBY_VISION_10_BIT, DynamicRange.DOLBY_VISION_8_BIT), new ArrayList<>(byRange.keySet()));
        Map<?, ?> sdr = ((f1.g_2) byRange.get(DynamicRange.SDR)).formats;
        List<String> mp4Audio = List.of("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb");
        List<String> webmAudio = List.of("audio/vorbis", f1.e_2.c);
        // The SDR entry under key 0 keeps its codec keys in this order, and each codec maps to a
        // list of audio types.
        assertEquals(List.of("video/avc", "video/mp4v-es", "video/3gpp", f1.e_2.a, f1.e_2.d, f1.e_2.e, f1.e_2.f), new ArrayList<>(((Map<?, ?>) sdr.get(0)).keySet()));
        assertEquals(mp4Audio, ((Map<?, ?>) sdr.get(0)).get("video/avc"));
        assertEquals(Map.of("video/x-vnd.on2.vp8", webmAudio, f1.e_2.b, webmAudio), sdr.get(1));
        Map<?, ?> hdr10 = ((f1.g_2) byRange.get(DynamicRange.HDR10_10_BIT)).formats;
        assertEquals(Map.of(f1.e_2.b, webmAudio), hdr10.get(1));
        // The HDR10+ range has only key 0 and no entry under key 1.
        assertEquals(Set.of(0), ((f1.g_2) byRange.get(DynamicRange.HDR10_PLUS_10_BIT)).formats.keySet());
        // The two Dolby Vision ranges must map to distinct objects, not one shared instance.
        assertNotSame(byRange.get(DynamicRange.DOLBY_VISION_8_BIT), byRange.get(DynamicRange.DOLBY_VISION_10_BIT));
        assertEquals(mp4Audio, get(12));
        assertEquals(webmAudio, get(13));
    }

    /**
     * Renders each combination as "TYPE SIZE;" per surface, so the order of surfaces and of
     * combinations is checked as plain text.
     */
    private static List<String> describe(Object combos) {
        List<String> out = new ArrayList<>();
        for (Object c : (List<?>) combos) {
            StringBuilder b = new StringBuilder();
            for (o2_2 s : ((n2_2) c).surfaces) b.append(s.type).append(' ').append(s.size).append(';');
            out.add(b.toString());
        }
        return out;
    }

    @Test
    public void surfaceCombinations() {
        List<String> combos = describe(get(14));
        assertEquals(11, combos.size());
        assertEquals(List.of("PRIV S1080P_16_9;", "PRIV S720P_16_9;", "PRIV S1080P_16_9;PRIV MAXIMUM_16_9;"), combos.subList(0, 3));
        assertEquals("PRIV S1080P_4_3;PRIV MAXIMUM_4_3;", combos.get(10));
        assertEquals(List.of("PRIV S1080P_16_9;", "PRIV S1080P_16_9;PRIV S1440P_16_9;", "PRIV S1080P_16_9;PRIV UHD;",
                "PRIV S1080P_16_9;YUV S1080P_16_9;"), describe(get(15)));
    }

    @Test
    public void freshInstancesAndGoogleBrand() {
        // Each invoke builds a new object rather than returning a cached one.
        assertNotSame(get(16), get(16));
        assertTrue(get(16) instanceof p1.a_2);
        assertTrue(get(19) instanceof s.u1_2);
        ShadowBuild.setBrand("google");
        assertEquals(true, get(17));
        // The brand comparison is case-sensitive, so a capitalized brand gives false.
        ShadowBuild.setBrand("Google");
        assertEquals(false, get(17));
    }

    @Test
    public void backportedFixAliasBits() {
        String key = "ro.build.backported_fixes.alias_bitset.long_list";
        // Without the property, id 18 returns the shared Kotlin empty set itself.
        assertSame(SetsKt.emptySet(), get(18));
        ShadowSystemProperties.override(key, "5,1");
        Set<Object> bits = (Set<Object>) get(18);
        assertEquals(Set.of(0, 2, 64), bits);
        // The set built from a parsed value is read-only.
        assertThrows(UnsupportedOperationException.class, () -> bits.add(3));
        // One unparsable item removes part of the result instead of failing the whole value.
        ShadowSystemProperties.override(key, "5,x,1");
        assertEquals(Set.of(0, 2), get(18));
        // A value that yields no bits returns the shared empty set again rather than a new empty
        // set.
        ShadowSystemProperties.override(key, "0");
        assertSame(SetsKt.emptySet(), get(18));
    }
}
