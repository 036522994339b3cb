/*
 * Maps two arguments to a result, with the branch chosen by the stored kind: one case for each
 * value from 0 to 28, plus a default. Most cases treat the arguments as a composer and an int of
 * changed bits, then either draw a fixed text label through U2_2.b or an icon through u0_2.b, or
 * call X() to skip. The other cases fold over context elements (2–5 and 8–10), copy a snapshot
 * table into a map (6), or return a value taken from the second argument (7 and 19). Cases 22 and
 * 24 build their vector icons on first use and keep them in static fields.
 */
package app.sync;

import S.U2_2;
import S.u0_2;

import W.T0_2;

import app.R;
import app.editor2.DrawerKt;

import java.util.Map;

import o.z0_2;

import u.D0_2;

public final class ComposeSlotRenderer implements T2.e_2 {
    public final int kind;

    public ComposeSlotRenderer(int kind) {
        // Stores 27 whatever argument is passed, so instances made this way always reach the
        // divider in case 27. The two-argument constructor at the end is the one that stores the
        // caller's kind.
        this.kind = 27;
    }

    @Override
    public final Object e(Object first, Object second) {
        // Starts as first so that case 8 can return its input unchanged when the context element
        // is not a T0_2.
        Object result = first;
        int kind = this.kind;
        // Used only in cases 12 and 13, where it goes through D0_2.n with 20 before being passed
        // to u0_2.b.
        m0.n_2 modifierCompanion = m0.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                W.G_2 composer = (W.G_2) first;
                int changed = (Integer) second;
                // U gets the low bit of changed and whether the two low bits differ from 2. For
                // example, changed = 2 gives U(0, false) and changed = 3 gives U(1, true). When U
                // returns false the case calls X() instead of drawing. Every composer case except
                // 27 repeats this pattern.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    U2_2.b("邮箱验证码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.X();
                }
                return unit;
            case 1:
                W.G_2 composer2 = (W.G_2) first;
                int changed2 = (Integer) second;
                if (composer2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    U2_2.b("VIP 兑换码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.X();
                }
                return unit;
            case 2:
                // Cases 2 and 3 are identical: each returns first.u(second).
                return ((J2.h_2) first).u((J2.f_2) second);
            case 3:
                return ((J2.h_2) first).u((J2.f_2) second);
            case 4:
                // Returns the first Boolean unchanged and ignores the context element. A null
                // first passes the cast but throws NullPointerException at booleanValue().
                Boolean bool = (Boolean) first;
                bool.booleanValue();
                J2.f_2 context = (J2.f_2) second;
                return bool;
            case 5:
                int intValue = (Integer) first;
                J2.f_2 context2 = (J2.f_2) second;
                // Counts elements by returning first plus one, ignoring the element; 3 gives 4. A
                // null first throws NullPointerException on unboxing.
                return Integer.valueOf(intValue + 1);
            case 6:
                j0.a_2 store = (j0.a_2) first;
                j0.d_2 snapshot = (j0.d_2) second;
                // The snapshot's own map is changed in place and, if anything remains in it,
                // returned.
                Map map = snapshot.b;
                j.I_2 table = snapshot.n;
                Object[] keys = table.b;
                Object[] values = table.c;
                long[] metadata = table.a;
                // Walks the occupied slots of the table group by group and stores each non-empty child map.
                int lastIndex = metadata.length - 2;
                // A metadata array shorter than two entries makes lastIndex negative, so the walk
                // is skipped and map is returned as it was, or null if empty.
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // Groups whose bytes all match the constant mask are passed over; only the
                        // other groups are scanned slot by slot.
                        if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                            // The shifted term is 1 only when groupIndex equals lastIndex, so
                            // every earlier group scans 8 slots and the last scans 7. With
                            // lastIndex = 2, groups 0 and 1 scan 8 and group 2 scans 7.
                            int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The lowest byte of group describes the current slot, and a value
                                // below 128 marks it occupied. The shift at the end of each pass
                                // brings the next slot's byte down.
                                if ((group & 255) < 128) {
                                    // Each group covers eight slots, so group 1, slot 3 reads
                                    // index 11 in keys and values.
                                    int slotIndex = (groupIndex << 3) + slot;
                                    Object key = keys[slotIndex];
                                    Map value = ((j0.f_2) values[slotIndex]).d();
                                    // An empty child map removes the key instead of storing an
                                    // empty entry, so cleared children do not survive in the
                                    // result.
                                    if (value.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, value);
                                    }
                                }
                                group >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the walk
                            // after it; when the last group was passed over by the mask test, the
                            // index check below ends it instead.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Returns null rather than an empty map.
                return !map.isEmpty() ? map : null;
            case 7:
                j0.a_2 store2 = (j0.a_2) first;
                // Ignores the store and returns the second argument unchanged.
                return second;
            case 8:
                J2.f_2 context3 = (J2.f_2) second;
                // Only T0_2 elements are counted. A non-Integer first counts as 1, so "x" gives 2
                // and 2 gives 3. A first of 0 returns the element itself instead of a number.
                // Other elements leave result as first.
                if (context3 instanceof T0_2) {
                    Integer num = (Integer) (first instanceof Integer ? first : null);
                    int intValue2 = num != null ? num.intValue() : 1;
                    result = intValue2 == 0 ? context3 : Integer.valueOf(intValue2 + 1);
                }
                return result;
            case 9:
                T0_2 element = (T0_2) first;
                J2.f_2 context4 = (J2.f_2) second;
                // Returns the context element when it is a T0_2, otherwise null. The cast of first
                // throws ClassCastException unless first is null or a T0_2.
                if (context4 instanceof T0_2) {
                    return (T0_2) context4;
                }
                return null;
            case 10:
                j3.v_2 state = (j3.v_2) first;
                J2.f_2 context5 = (J2.f_2) second;
                if (context5 instanceof T0_2) {
                    T0_2 threadElement = (T0_2) context5;
                    // Records the element at state.d: the value slot gets kotlin.Unit.INSTANCE, the element
                    // goes at the same index, and d moves on by one. Both arrays need a free slot
                    // at d, or the store throws ArrayIndexOutOfBoundsException.
                    threadElement.f(state.a);
                    Object[] stateValues = state.b;
                    int index = state.d;
                    stateValues[index] = unit;
                    T0_2[] stateElements = state.c;
                    state.d = index + 1;
                    stateElements[index] = threadElement;
                }
                // Returns the same state object whether or not an element was recorded.
                return state;
            case 11:
                W.G_2 composer3 = (W.G_2) first;
                int changed3 = (Integer) second;
                if (composer3.U(changed3 & 1, (changed3 & 3) != 2)) {
                    U2_2.b("搜索标题、作者或标签", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.X();
                }
                return unit;
            case 12:
                W.G_2 composer4 = (W.G_2) first;
                int changed4 = (Integer) second;
                if (composer4.U(changed4 & 1, (changed4 & 3) != 2)) {
                    // Draws the icon s2.a_2.p0 with a null description.
                    u0_2.b(s2.a_2.p0, null, D0_2.n(modifierCompanion, 20), 0L, composer4, 432, 8);
                } else {
                    composer4.X();
                }
                return unit;
            case 13:
                W.G_2 composer5 = (W.G_2) first;
                int changed5 = (Integer) second;
                if (composer5.U(changed5 & 1, (changed5 & 3) != 2)) {
                    // Unlike case 12, the icon comes from the lazy value s2.a_2.c and has a text
                    // description.
                    u0_2.b((z0.f_2) s2.a_2.c.getValue(), "刷新市场", D0_2.n(modifierCompanion, 20), 0L, composer5, 432, 8);
                } else {
                    composer5.X();
                }
                return unit;
            case 14:
                W.G_2 composer6 = (W.G_2) first;
                int changed6 = (Integer) second;
                if (composer6.U(changed6 & 1, (changed6 & 3) != 2)) {
                    U2_2.b("举报内容", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.X();
                }
                return unit;
            case 15:
                W.G_2 composer7 = (W.G_2) first;
                int changed7 = (Integer) second;
                if (composer7.U(changed7 & 1, (changed7 & 3) != 2)) {
                    U2_2.b("举报原因", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.X();
                }
                return unit;
            case 16:
                W.G_2 composer8 = (W.G_2) first;
                int changed8 = (Integer) second;
                if (composer8.U(changed8 & 1, (changed8 & 3) != 2)) {
                    U2_2.b("标题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.X();
                }
                return unit;
            case 17:
                W.G_2 composer9 = (W.G_2) first;
                int changed9 = (Integer) second;
                if (composer9.U(changed9 & 1, (changed9 & 3) != 2)) {
                    U2_2.b("简介", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.X();
                }
                return unit;
            case 18:
                W.G_2 composer10 = (W.G_2) first;
                int changed10 = (Integer) second;
                if (composer10.U(changed10 & 1, (changed10 & 3) != 2)) {
                    U2_2.b("标签，用逗号分隔，最多 5 个", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.X();
                }
                return unit;
            case 19:
                j0.a_2 store3 = (j0.a_2) first;
                // Ignores the store and returns g() on the a field of the second argument.
                return ((z0_2) second).a.g();
            case 20:
                W.G_2 composer11 = (W.G_2) first;
                int changed11 = (Integer) second;
                if (composer11.U(changed11 & 1, (changed11 & 3) != 2)) {
                    // Draws the icon returned by Q.a_2.C() with a text description.
                    u0_2.b(Q.a_2.C(), "更多插件操作", null, 0L, composer11, 48, 12);
                } else {
                    composer11.X();
                }
                return unit;
            case 21:
                W.G_2 composer12 = (W.G_2) first;
                int changed12 = (Integer) second;
                if (composer12.U(changed12 & 1, (changed12 & 3) != 2)) {
                    U2_2.b("文档中的插件对象", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.X();
                }
                return unit;
            case 22:
                W.G_2 composer13 = (W.G_2) first;
                int changed13 = (Integer) second;
                if (composer13.U(changed13 & 1, (changed13 & 3) != 2)) {
                    // Builds the layers icon once and caches it.
                    z0.f_2 layersIcon = a.a_2.k;
                    // Only the first call with a null cache builds the path. Later calls reuse the
                    // instance in a.a_2.k.
                    if (layersIcon == null) {
                        z0.e_2 layersBuilder = new z0.e_2("Outlined.Layers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int layersFillType = z0.G_2.a;
                        t0.P layersFill = new t0.P(t0.t_2.b);
                        S1.d_2 layersPath = new S1.d_2(3);
                        layersPath.k(11.99F, 18.54F);
                        layersPath.j(-7.37F, -5.73F);
                        layersPath.i(3.0F, 14.07F);
                        layersPath.j(9.0F, 7.0F);
                        layersPath.j(9.0F, -7.0F);
                        layersPath.j(-1.63F, -1.27F);
                        layersPath.e();
                        layersPath.k(12.0F, 16.0F);
                        layersPath.j(7.36F, -5.73F);
                        layersPath.i(21.0F, 9.0F);
                        layersPath.j(-9.0F, -7.0F);
                        layersPath.j(-9.0F, 7.0F);
                        layersPath.j(1.63F, 1.27F);
                        layersPath.i(12.0F, 16.0F);
                        layersPath.e();
                        layersPath.k(12.0F, 4.53F);
                        layersPath.i(17.74F, 9.0F);
                        layersPath.i(12.0F, 13.47F);
                        layersPath.i(6.26F, 9.0F);
                        layersPath.i(12.0F, 4.53F);
                        layersPath.e();
                        // The collected path nodes are added to the builder with the solid fill,
                        // and b() yields the icon stored in the cache.
                        z0.e_2.a(layersBuilder, layersPath.b, layersFill, null, 1.0F, 0, 2, 14336);
                        layersIcon = layersBuilder.b();
                        a.a_2.k = layersIcon;
                    }
                    // Draws the icon without a description, whether it was cached or just built.
                    u0_2.b(layersIcon, null, null, 0L, composer13, 48, 12);
                } else {
                    composer13.X();
                }
                return unit;
            case 23:
                W.G_2 composer14 = (W.G_2) first;
                int changed14 = (Integer) second;
                if (composer14.U(changed14 & 1, (changed14 & 3) != 2)) {
                    U2_2.b("配置工具栏", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.X();
                }
                return unit;
            case 24:
                W.G_2 composer15 = (W.G_2) first;
                int changed15 = (Integer) second;
                if (composer15.U(changed15 & 1, (changed15 & 3) != 2)) {
                    // Builds the tune icon once and caches it.
                    z0.f_2 tuneIcon = Q.b_2.c_3;
                    // Same build-once pattern as case 22, with Q.b_2.c_3 as the cache.
                    if (tuneIcon == null) {
                        z0.e_2 tuneBuilder = new z0.e_2("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int tuneFillType = z0.G_2.a;
                        t0.P tuneFill = new t0.P(t0.t_2.b);
                        S1.d_2 tunePath = new S1.d_2(3);
                        tunePath.k(3.0F, 17.0F);
                        tunePath.o(2.0F);
                        tunePath.h(6.0F);
                        tunePath.o(-2.0F);
                        tunePath.i(3.0F, 17.0F);
                        tunePath.e();
                        tunePath.k(3.0F, 5.0F);
                        tunePath.o(2.0F);
                        tunePath.h(10.0F);
                        tunePath.i(13.0F, 5.0F);
                        tunePath.i(3.0F, 5.0F);
                        tunePath.e();
                        tunePath.k(13.0F, 21.0F);
                        tunePath.o(-2.0F);
                        tunePath.h(8.0F);
                        tunePath.o(-2.0F);
                        tunePath.h(-8.0F);
                        tunePath.o(-2.0F);
                        tunePath.h(-2.0F);
                        tunePath.o(6.0F);
                        tunePath.h(2.0F);
                        tunePath.e();
                        tunePath.k(7.0F, 9.0F);
                        tunePath.o(2.0F);
                        tunePath.i(3.0F, 11.0F);
                        tunePath.o(2.0F);
                        tunePath.h(4.0F);
                        tunePath.o(2.0F);
                        tunePath.h(2.0F);
                        tunePath.i(9.0F, 9.0F);
                        tunePath.i(7.0F, 9.0F);
                        tunePath.e();
                        tunePath.k(21.0F, 13.0F);
                        tunePath.o(-2.0F);
                        tunePath.i(11.0F, 11.0F);
                        tunePath.o(2.0F);
                        tunePath.h(10.0F);
                        tunePath.e();
                        tunePath.k(15.0F, 9.0F);
                        tunePath.h(2.0F);
                        tunePath.i(17.0F, 7.0F);
                        tunePath.h(4.0F);
                        tunePath.i(21.0F, 5.0F);
                        tunePath.h(-4.0F);
                        tunePath.i(17.0F, 3.0F);
                        tunePath.h(-2.0F);
                        tunePath.o(6.0F);
                        tunePath.e();
                        z0.e_2.a(tuneBuilder, tunePath.b, tuneFill, null, 1.0F, 0, 2, 14336);
                        tuneIcon = tuneBuilder.b();
                        Q.b_2.c_3 = tuneIcon;
                    }
                    u0_2.b(tuneIcon, null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.X();
                }
                return unit;
            case 25:
                W.G_2 composer16 = (W.G_2) first;
                int changed16 = (Integer) second;
                if (composer16.U(changed16 & 1, (changed16 & 3) != 2)) {
                    // Draws the same label as case 21.
                    U2_2.b("文档中的插件对象", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.X();
                }
                return unit;
            case 26:
                W.G_2 composer17 = (W.G_2) first;
                int changed17 = (Integer) second;
                if (composer17.U(changed17 & 1, (changed17 & 3) != 2)) {
                    U2_2.b("教学插件管理", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.X();
                }
                return unit;
            case 27:
                W.G_2 composer18 = (W.G_2) first;
                ((Integer) second).intValue();
                // Draws the divider without checking the changed bits. The cast throws
                // ClassCastException if the composer is not an app.compose.Composer, and a null
                // second throws NullPointerException on the line above.
                DrawerKt.divider(W.p_2.L(1), (app.compose.Composer) composer18);
                return unit;
            case 28:
                W.G_2 composer19 = (W.G_2) first;
                int changed19 = (Integer) second;
                if (composer19.U(changed19 & 1, (changed19 & 3) != 2)) {
                    // The label text is read from a string resource through the composer, so the
                    // flag argument is 0 where the fixed-text cases pass 6.
                    U2_2.b(Q.c_2.Y(R.string.favorite_remove, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.X();
                }
                return unit;
            default:
                // Covers every kind outside 0–28, including negative values, and draws the
                // slot_action resource text.
                W.G_2 composer20 = (W.G_2) first;
                int changed20 = (Integer) second;
                if (composer20.U(changed20 & 1, (changed20 & 3) != 2)) {
                    U2_2.b(Q.c_2.Y(R.string.slot_action, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.X();
                }
                return unit;
        }
    }

    /**
     * The marker is never read; it only gives this constructor a different signature from the one
     * that forces kind 27.
     */
    public ComposeSlotRenderer(int kind, byte marker) {
        this.kind = kind;
    }
}
