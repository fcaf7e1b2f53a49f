/*
 * Works as a no-argument factory: invoke switches on the classId fixed at construction and builds
 * a new value on every call. The results range from ProvidedValue codes and mime-type lists to a
 * map from DynamicRange to profile tables, lists of n2_2 combinations, a brand check and a set of
 * bit indexes parsed from a system property. Instances keep no other state, so each call rebuilds
 * its result from scratch.
 */
package app.camera;

import android.os.Build;

import androidx.camera.core.DynamicRange;

import i0.m2_2;
import i0.n2_2;
import i0.o2_2;
import i0.p2;
import i0.r2_2;
import i0.s2_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import n.e0_2;

import s.u1_2;

// Builds one of several values, selected by classId
public final class ConfigProvider implements Function0 {

    /**
     * Chooses the invoke branch; it is final, so one instance always takes the same branch.
     */
    public final int classId;

    /**
     * Ignores holder and fixes classId at 18, so invoke takes the system-property bit-set branch.
     */
    public ConfigProvider(a2.f_2 holder) {
        this.classId = 18;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        // Declared before the switch because cases 14 and 15 both build their entries with it.
        r2_2 priv = r2_2.PRIV;
        int bitIndex = 0;
        switch (id) {
            // Cases 0 to 10 are not in id order: id 1 gives code 2, id 2 gives code 1, ids 4 to 8
            // all give 4, and ids 9 and 10 give 5.
            case 0:
                return new ProvidedValue(0);
            case 1:
                return new ProvidedValue(2);
            case 2:
                return new ProvidedValue(1);
            case 3:
                return new ProvidedValue(3);
            case 4:
                return new ProvidedValue(4);
            case 5:
                return new ProvidedValue(4);
            case 6:
                return new ProvidedValue(4);
            case 7:
                return new ProvidedValue(4);
            case 8:
                return new ProvidedValue(4);
            case 9:
                return new ProvidedValue(5);
            case 10:
                return new ProvidedValue(5);
            case 11:
                // Builds four nested mime maps under keys 0 and sometimes 1. Each map is wrapped
                // in f1.g_2 and paired with a DynamicRange constant.
                String videoMime = f1.e_2.a;
                // Each inner table is fetched by its int key and is created and stored when
                // absent. It is then filled by a5.b0_2 from a mime list and a list taken from an
                // f1.e_2 field.
                LinkedHashMap firstMap = new LinkedHashMap();
                Map firstMapZero = (Map) firstMap.get(0);
                if (firstMapZero == null) {
                    firstMapZero = new LinkedHashMap();
                    firstMap.put(0, firstMapZero);
                }
                new a5.b0_2(0, firstMapZero, 3).f(ArraysKt.asList(new String[]{"video/avc", "video/mp4v-es", "video/3gpp", f1.e_2.a, f1.e_2.d, f1.e_2.e, f1.e_2.f}), (List) f1.e_2.h.getValue());
                Map firstMapOne = (Map) firstMap.get(1);
                if (firstMapOne == null) {
                    firstMapOne = new LinkedHashMap();
                    firstMap.put(1, firstMapOne);
                }
                new a5.b0_2(1, firstMapOne, 3).f(ArraysKt.asList(new String[]{"video/x-vnd.on2.vp8", f1.e_2.b}), (List) f1.e_2.i.getValue());
                f1.g_2 firstProfiles = new f1.g_2(firstMap);
                Pair firstPair = new Pair(DynamicRange.SDR, firstProfiles);
                LinkedHashMap secondMap = new LinkedHashMap();
                Map secondMapZero = (Map) secondMap.get(0);
                if (secondMapZero == null) {
                    secondMapZero = new LinkedHashMap();
                    secondMap.put(0, secondMapZero);
                }
                new a5.b0_2(0, secondMapZero, 3).f(ArraysKt.asList(new String[]{f1.e_2.a, f1.e_2.e, f1.e_2.f}), (List) f1.e_2.h.getValue());
                f1.g_2 secondProfiles = new f1.g_2(secondMap);
                Pair secondPair = new Pair(DynamicRange.HLG_10_BIT, secondProfiles);
                LinkedHashMap thirdMap = new LinkedHashMap();
                Map thirdMapZero = (Map) thirdMap.get(0);
                if (thirdMapZero == null) {
                    thirdMapZero = new LinkedHashMap();
                    thirdMap.put(0, thirdMapZero);
                }
                new a5.b0_2(0, thirdMapZero, 3).f(ArraysKt.asList(new String[]{f1.e_2.a, f1.e_2.e, f1.e_2.f}), (List) f1.e_2.h.getValue());
                Map thirdMapOne = (Map) thirdMap.get(1);
                if (thirdMapOne == null) {
                    thirdMapOne = new LinkedHashMap();
                    thirdMap.put(1, thirdMapOne);
                }
                a5.b0_2 thirdMapOneFiller = new a5.b0_2(1, thirdMapOne, 3);
                // When f1.e_2.b is null, key 1 gets CollectionsKt.emptyList() instead of a one-element list of it.
                String optionalMime = f1.e_2.b;
                thirdMapOneFiller.f(optionalMime != null ? CollectionsKt.listOf(optionalMime) : CollectionsKt.emptyList(), (List) f1.e_2.i.getValue());
                f1.g_2 thirdProfiles = new f1.g_2(thirdMap);
                Pair thirdPair = new Pair(DynamicRange.HDR10_10_BIT, thirdProfiles);
                LinkedHashMap fourthMap = new LinkedHashMap();
                Map fourthMapZero = (Map) fourthMap.get(0);
                if (fourthMapZero == null) {
                    fourthMapZero = new LinkedHashMap();
                    fourthMap.put(0, fourthMapZero);
                }
                new a5.b0_2(0, fourthMapZero, 3).f(ArraysKt.asList(new String[]{f1.e_2.a, f1.e_2.e}), (List) f1.e_2.h.getValue());
                // Both Dolby Vision ranges use a result of f1.e_2.a() instead of a table built in
                // this case.
                Pair[] pairs = {firstPair, secondPair, thirdPair, new Pair(DynamicRange.HDR10_PLUS_10_BIT, new f1.g_2(fourthMap)), new Pair(DynamicRange.DOLBY_VISION_10_BIT, f1.e_2.a()), new Pair(DynamicRange.DOLBY_VISION_8_BIT, f1.e_2.a())};
                // mapOf keeps pair order, so iteration runs SDR, HLG, HDR10, HDR10+ and then the
                // two Dolby Vision ranges; the six keys differ, so none overwrites another.
                return MapsKt.mapOf(pairs);
            case 12:
                return ArraysKt.asList(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
            case 13:
                return ArraysKt.asList(new String[]{"audio/vorbis", f1.e_2.c});
            case 14:
                // Starts with two single-entry combinations, PRIV at 1080p 16:9 and at 720p 16:9,
                // then appends, in order, what e0_2.a returns for nine size pairs.
                ArrayList surfaceCombos = new ArrayList();
                n2_2 fullHdCombo = new n2_2();
                fullHdCombo.a(o2_2.e(priv, p2.S1080P_16_9, s2_2.e));
                surfaceCombos.add(fullHdCombo);
                n2_2 hdCombo = new n2_2();
                hdCombo.a(o2_2.e(priv, p2.S720P_16_9, s2_2.e));
                surfaceCombos.add(hdCombo);
                p2 fullHd = p2.S1080P_16_9;
                surfaceCombos.addAll(e0_2.a(fullHd, p2.MAXIMUM_16_9));
                surfaceCombos.addAll(e0_2.a(fullHd, p2.UHD));
                surfaceCombos.addAll(e0_2.a(fullHd, p2.S1440P_16_9));
                surfaceCombos.addAll(e0_2.a(fullHd, p2.S1080P_16_9));
                p2 hd = p2.S720P_16_9;
                surfaceCombos.addAll(e0_2.a(hd, p2.MAXIMUM_16_9));
                surfaceCombos.addAll(e0_2.a(hd, p2.UHD));
                surfaceCombos.addAll(e0_2.a(hd, p2.S1080P_16_9));
                surfaceCombos.addAll(e0_2.a(p2.X_VGA, p2.MAXIMUM_4_3));
                surfaceCombos.addAll(e0_2.a(p2.S1080P_4_3, p2.MAXIMUM_4_3));
                return surfaceCombos;
            case 15:
                // Every combination here is built around a PRIV 1080p 16:9 entry under s2_2.e. The
                // second also takes 1440p, the third UHD, and the fourth a YUV 1080p entry passed
                // to n.x_2.t.
                ArrayList combos = new ArrayList();
                n2_2 firstCombo = new n2_2();
                p2 fullHdSize = p2.S1080P_16_9;
                m2_2 sizeDefinition = s2_2.e;
                n.x_2.t(firstCombo, o2_2.e(priv, fullHdSize, sizeDefinition), priv, fullHdSize, sizeDefinition);
                n2_2 secondCombo = n.x_2.h(combos, firstCombo);
                secondCombo.a(o2_2.e(priv, fullHdSize, sizeDefinition));
                secondCombo.a(o2_2.e(priv, p2.S1440P_16_9, sizeDefinition));
                combos.add(secondCombo);
                n2_2 thirdCombo = new n2_2();
                thirdCombo.a(o2_2.e(priv, fullHdSize, sizeDefinition));
                thirdCombo.a(o2_2.e(priv, p2.UHD, sizeDefinition));
                combos.add(thirdCombo);
                n2_2 fourthCombo = new n2_2();
                fourthCombo.a(o2_2.e(priv, fullHdSize, sizeDefinition));
                n.x_2.t(fourthCombo, o2_2.e(r2_2.YUV, fullHdSize, sizeDefinition), priv, fullHdSize, sizeDefinition);
                combos.add(fourthCombo);
                return combos;
            case 16:
                return new p1.a_2();
            case 17:
                // String.equals is exact and case-sensitive, so a brand of Google gives false; the
                // boolean is returned boxed.
                return Build.BRAND.equals("google");
            case 18:
                // Reads the comma separated long list from the system property and returns the set bits
                String aliasList = "";
                try {
                    // Reflection reaches android.os.SystemProperties. Any exception, such as a
                    // missing class or method, is swallowed and leaves aliasList empty, which
                    // matches the empty default passed for an unset property.
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    aliasList = (String) systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                } catch (Exception ignored) {
                }
                k9.c_2 parsedValues = new k9.c_2(10);
                // Parsing stops at the first part that is not a valid long and keeps those before
                // it, so 5,abc,7 yields just 5. An empty string splits into one empty part, which
                // fails at once and leaves no values.
                for (String part : StringsKt.split(aliasList, new String[]{","}, false, 0)) {
                    try {
                        parsedValues.add(Long.valueOf(Long.parseLong(part)));
                    } catch (NumberFormatException ignored) {
                        break;
                    }
                }
                k9.c_2 builtValues = n.b_2.a(parsedValues);
                long[] words = new long[builtValues.a()];
                k9.a_2 iterator = (k9.a_2) builtValues.listIterator(0);
                int position = 0;
                while (iterator.hasNext()) {
                    words[position] = ((Number) iterator.next()).longValue();
                    position++;
                }
                // valueOf reads the words little-endian: bit i of words[k] becomes bit 64*k+i, so
                // the single word 5 sets bits 0 and 2.
                BitSet bits = BitSet.valueOf(words);
                int size = bits.size();
                // With no words, size is 0 and the empty set is returned without scanning.
                if (size == 0) {
                    return SetsKt.emptySet();
                }
                k9.i_2 setBits = new k9.i_2(size);
                // Bit 0 is tested directly, then nextSetBit jumps to the next set bit and returns
                // -1 when none remain, which ends the loop. For word 5: 0 is added, nextSetBit(1)
                // gives 2, 2 is added, and nextSetBit(3) gives -1.
                while (bitIndex >= 0) {
                    if (bits.get(bitIndex)) {
                        setBits.add(Integer.valueOf(bitIndex));
                    }
                    // Stops before bitIndex++ would wrap to a negative value.
                    if (bitIndex == Integer.MAX_VALUE) {
                        break;
                    }
                    bitIndex++;
                    bitIndex = bits.nextSetBit(bitIndex);
                }
                // After b() is called on the set's q field, setBits is returned when that field's
                // y is positive and the shared k9.i_2.r otherwise.
                k9.f_2 backing = setBits.q;
                backing.b();
                return backing.y > 0 ? setBits : k9.i_2.r;
            case 19:
                return new u1_2();
            default:
                // Any classId outside 0 to 19, negatives included, lands here.
                return new ProvidedValue(6);
        }
    }

    public ConfigProvider(int classId) {
        this.classId = classId;
    }
}
