/*
 * Bundles many unrelated helpers into one class: kind records which constructor ran, and the
 * methods cast the untyped first, second and third slots to the types their own task needs, with
 * nothing but toString checking kind. The tasks include decrypt-mode cipher setup (kind 3),
 * rejection sampling and bit-packing of a 256-entry coefficient array (kind 6), gathering CSS
 * rules from style elements and resolving them per element (kind 16), gradient colour lookup,
 * per-caller values (kind 13), a cached locale snapshot (kind 10), three A1.n_2 values fed by
 * enqueue (the default kind), and a code-point trie matcher backed by glyph checks (kind 0).
 * Within a kind, methods share state only through the slots, as when collectStyleRules fills the
 * maps that stylesFor reads.
 */
package app.text;

import M0.B0_2;
import M0.G_2;

import W.s0_2;

import android.graphics.Paint;
import android.os.LocaleList;
import android.util.SparseArray;
import android.view.View;

import com.belvalin.core.text.FlowPos;
import com.belvalin.core.text.FlowRange;
import com.belvalin.core.text.ParaSpan;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.SectionMarker;
import com.belvalin.core.text.TableBlock;
import com.belvalin.core.text.TableLayout;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TextFlowUtils;
import com.belvalin.core.vector.SpreadMethod;

import app.notes.model.Color2;
import app.dom.DomUtils;
import app.dom.StyleRules;
import app.geometry.Point2;
import app.mapping.DateMapper;
import app.shader.GradientStop;
import app.settings.SortKeyEnum;
import app.util.CloseHelper;
import app.util.MathUtils;

import j.I_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import n3.V_2;

import org.w3c.dom.Element;

import app.editor2.DocumentItem;
import app.editor2.StreamReader;

public final class PageStyle implements DateMapper, G2.z_2 {
    /**
     * Set once by each constructor and read only by toString, which prints the coefficient array
     * for kind 6; every other method relies on the caller to pick an instance of the matching
     * kind.
     */
    public final int kind;
    /**
     * The slots are public and change type from kind to kind; some methods also replace them
     * later, since currentLocaleList rewrites first and second and setThreadValue may rewrite
     * third.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 3 puts the algorithm identifier in first, the key in second and the cipher helper in
     * third, the layout createCipher reads back.
     */
    public PageStyle(R3.c_2 cipherHelper, M3.a_2 algorithm, Key key) {
        kind = 3;
        third = cipherHelper;
        this.first = algorithm;
        this.second = key;
    }

    /**
     * Fills up to count entries of the int array in target.first, starting at offset, by rejection
     * sampling the four-bit halves of bytes[0..length): each byte yields its low half and then its
     * high half, and a half is kept only if it is below 15 (eta 2) or below 9 (eta 4). Returns how
     * many entries were written, which is less than count when the bytes run out; any other eta
     * consumes every byte and writes nothing. Example: byte 0x3F with eta 2 rejects the low 15 and
     * maps the high 3 to 2 - 3 = -1.
     */
    public static int sampleEta(PageStyle target, int offset, int count, byte[] bytes, int length, int eta) {
        int filled = 0;
        int pos = 0;
        while (filled < count && pos < length) {
            int next = pos + 1;
            int value = bytes[pos] & 255;
            int low = value & 15;
            int high = value >> 4;
            if (eta == 2) {
                // Halves 0..14 reduce modulo 5 to 0..4, three halves per residue, so results fall
                // in -2..2.
                if (low < 15) {
                    ((int[]) target.first)[offset + filled] = 2 - (low % 5);
                    filled++;
                }
                // The count is checked again before the high half, so one byte never writes past
                // offset + count.
                if (high < 15 && filled < count) {
                    ((int[]) target.first)[offset + filled] = 2 - (high % 5);
                    filled++;
                }
            } else if (eta == 4) {
                // Halves 0..8 map directly to 4..-4.
                if (low < 9) {
                    ((int[]) target.first)[offset + filled] = 4 - low;
                    filled++;
                }
                if (high < 9 && filled < count) {
                    ((int[]) target.first)[offset + filled] = 4 - high;
                    filled++;
                }
            }
            pos = next;
        }
        return filled;
    }

    /**
     * Fills up to count entries of target.first from offset by reading bytes three at a time as a
     * little-endian 24-bit value, keeping its low 23 bits and accepting it only below 8380417.
     * Stops when count entries are written or fewer than three bytes remain, and returns the
     * number written. Example: 01 00 00 gives 1 and is kept, while FF FF FF gives 8388607 and is
     * rejected without advancing filled.
     */
    public static int sampleUniform(PageStyle target, int offset, int count, byte[] bytes, int length) {
        int filled = 0;
        int pos = 0;
        while (filled < count) {
            int next = pos + 3;
            // A trailing group of one or two bytes is ignored.
            if (next > length) {
                break;
            }
            int middle = pos + 1;
            int low = bytes[pos] & 255;
            int last = pos + 2;
            int low16 = low | ((bytes[middle] & 255) << 8);
            pos += 3;
            // Masking with 8388607 clears the top bit of the third byte, so value lies in
            // 0..8388607 before the range test.
            int value = (low16 | ((bytes[last] & 255) << 16)) & 8388607;
            // Only values below the modulus are accepted.
            if (value < 8380417) {
                ((int[]) target.first)[offset + filled] = value;
                filled++;
            }
        }
        return filled;
    }

    /**
     * Linear step from one 0..255 channel value toward another; the cast truncates toward zero
     * before clamping. Example: fraction 0.5 from 0 to 255 gives 127.5, stored as 127, and from
     * 255 to 0 it also gives 127.5 and 127.
     */
    public static int interpolateChannel(double fraction, int from, int to) {
        return MathUtils.clampInt((int) ((to - from) * fraction + from), 0, 255);
    }

    /**
     * Kind 13 stores obj for the calling id: when g0.j_2.b() returns g0.m_2.a the value lives in
     * the plain third slot, and any other id goes into the g0.l_2 held by the AtomicReference in
     * first.
     */
    public void setThreadValue(Object obj) {
        long threadId = g0.j_2.b();
        if (threadId == g0.m_2.a) {
            this.third = obj;
            return;
        }
        // Writers hold the lock object in second so that concurrent writers cannot interleave the
        // lookup and the replacement; getThreadValue reads the reference without locking.
        synchronized (this.second) {
            g0.l_2 values = (g0.l_2) ((AtomicReference) this.first).get();
            int index = values.a(threadId);
            // An id already present has its slot overwritten in place; otherwise the result of
            // values.b(threadId, obj) replaces the reference.
            if (index >= 0) {
                values.c[index] = obj;
                return;
            }
            ((AtomicReference) this.first).set(values.b(threadId, obj));
        }
    }

    /**
     * Kind 18 accessors: these four setters, with getFillStyle and getDurationValue, write and
     * read fields c, a, b and d of the b object of the draw scope kept in third.
     */
    public void setFillStyle(t0.r canvas) {
        ((v0.b_2) this.third).b.c = canvas;
    }

    public void setDrawContext(j1.d_2 context) {
        ((v0.b_2) this.third).b.a = context;
    }

    public void setDrawMode(j1.n_2 mode) {
        ((v0.b_2) this.third).b.b = mode;
    }

    public void setDurationValue(long value) {
        ((v0.b_2) this.third).b.d = value;
    }

    /**
     * Removes the item in third from the list that the map in first holds under the key in second.
     * The list goes back to map.m only while it still has entries; when the key is absent or the
     * list became empty the map is not written to.
     */
    public void detachItem() {
        I_2 map = (I_2) this.first;
        String key = (String) this.second;
        List list = (List) map.k(key);
        if (list != null) {
            list.remove((T2.a_2) this.third);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        map.m(key, list);
    }

    /**
     * StreamReader.toEpochMillis gives the item's epoch milliseconds under the sort key in second,
     * and that instant becomes a local date in the zone held in third.
     */
    @Override
    public Object toDate(Object obj) {
        DocumentItem item = (DocumentItem) obj;
        return Instant.ofEpochMilli(StreamReader.toEpochMillis((SortKeyEnum) this.second, item))
                .atZone((ZoneId) this.third).toLocalDate();
    }

    /**
     * Returns a live iterator over the list in first; changing that list during iteration makes
     * the ArrayList iterator throw ConcurrentModificationException.
     */
    @Override
    public Iterator b() {
        return ((ArrayList) this.first).iterator();
    }

    /**
     * Routes a node by layer ordinal: 0 goes to first.f and third.f, 1 to second.f and third.f,
     * and 2 and 3 go to third.f when node.F is set, otherwise to first.f for 2 or second.f for 3.
     * Any other ordinal throws F2.d_2. The default branch of PageStyle(int) builds the three
     * A1.n_2 values this expects.
     */
    public void enqueue(G_2 node, M0.u_2 layerKind) {
        int ordinal = layerKind.ordinal();
        if (ordinal == 0) {
            ((A1.n_2) this.first).f(node);
            ((A1.n_2) this.third).f(node);
        } else if (ordinal == 1) {
            ((A1.n_2) this.second).f(node);
            ((A1.n_2) this.third).f(node);
        } else if (ordinal == 2) {
            if (node.F != null) {
                ((A1.n_2) this.third).f(node);
            } else {
                ((A1.n_2) this.first).f(node);
            }
        } else if (ordinal == 3) {
            if (node.F != null) {
                ((A1.n_2) this.third).f(node);
            } else {
                ((A1.n_2) this.second).f(node);
            }
        } else {
            throw new F2.d_2(0);
        }
    }

    /**
     * Averages each channel over the gradient stops in first with integer division, dropping
     * fractions, so alpha 255 and alpha 0 average to 127. An empty list keeps count at 1 and
     * returns all-zero transparent black.
     */
    public Color2 averageMetrics() {
        ArrayList stops = (ArrayList) this.first;
        int size = stops.size();
        int red = 0;
        int green = 0;
        int blue = 0;
        int alpha = 0;
        int index = 0;
        while (index < size) {
            Object o = stops.get(index);
            index++;
            Color2 color = ((GradientStop) o).color;
            red += color.red;
            green += color.green;
            blue += color.blue;
            alpha += color.alpha;
        }
        int count = stops.size();
        if (count < 1) {
            count = 1;
        }
        return new Color2(red / count, green / count, blue / count, alpha / count);
    }

    /**
     * Kind 16 walks the DOM below element and merges the CSS of each style element it reaches into
     * the class map (first), tag map (second) and id map (third). A style element is parsed but
     * not descended into; any other element recurses into its child elements in document order, so
     * a later rule for the same selector and property overwrites an earlier one.
     */
    public void collectStyleRules(Element element) {
        U2.j_2.f("el", element);
        Set tagSet = DomUtils.TAG_SET;
        boolean isStyle = DomUtils.tagName(element).equals("style");
        int i = 0;
        if (isStyle) {
            String textContent = element.getTextContent();
            String css = textContent == null ? "" : textContent;
            c3.f_2[] options = c3.f_2.$VALUES;
            // Strip CSS comments before splitting into rules.
            Pattern pattern = Pattern.compile("/\\*.*?\\*/", 32);
            U2.j_2.e("compile(...)", pattern);
            String stripped = pattern.matcher(css).replaceAll("");
            U2.j_2.e("replaceAll(...)", stripped);
            // ruleStart marks where the next selector text begins: at first the start of the
            // sheet, afterwards one past the previous rule's closing position.
            int ruleStart = 0;
            while (true) {
                // A negative opening position ends parsing normally; a negative closing position,
                // an unclosed rule, breaks out and returns as well, so that rule is dropped.
                int open = c3.g_2.B0(stripped, '{', ruleStart, 4);
                if (open < 0) {
                    return;
                }
                int close = c3.g_2.B0(stripped, '}', open, 4);
                if (close < 0) {
                    break;
                }
                String selectors = stripped.substring(ruleStart, open);
                U2.j_2.e("substring(...)", selectors);
                StyleRules rules = StyleRules.INSTANCE;
                open++;
                String body = stripped.substring(open, close);
                U2.j_2.e("substring(...)", body);
                // The declarations map from i2.c_2.J is built once per rule and copied into the
                // map of each kept selector with putAll.
                Map declarations = i2.c_2.J(body);
                // At-rules are skipped; only simple class, id and tag selectors are kept.
                if (!c3.g_2.u0(selectors, '@')) {
                    // A selector containing whitespace, such as div p, or containing '>' is
                    // skipped, so only single simple selectors are stored; empty parts between
                    // commas are skipped as well.
                    selectorLoop: for (String part : (List<String>) c3.g_2.N0(selectors, new char[]{','})) {
                        String selector = c3.g_2.V0(part).toString();
                        if (selector.length() == 0) {
                            continue;
                        }
                        for (int k = 0; k < selector.length(); k++) {
                            if (CloseHelper.isSpace(selector.charAt(k))) {
                                continue selectorLoop;
                            }
                        }
                        if (c3.g_2.u0(selector, '>')) {
                            continue;
                        }
                        Map target;
                        // A leading '.' keys the class map and a leading '#' the id map by the
                        // name after the symbol, with its case kept; each per-name map is created
                        // on first use.
                        if (c3.o_2.q0(selector, ".", false)) {
                            HashMap byClass = (HashMap) this.first;
                            String name = selector.substring(1);
                            U2.j_2.e("substring(...)", name);
                            Object o = byClass.get(name);
                            if (o == null) {
                                o = new HashMap<>();
                                byClass.put(name, o);
                            }
                            target = (Map) o;
                        } else if (c3.o_2.q0(selector, "#", false)) {
                            HashMap byId = (HashMap) this.third;
                            String name = selector.substring(1);
                            U2.j_2.e("substring(...)", name);
                            Object o = byId.get(name);
                            if (o == null) {
                                o = new HashMap<>();
                                byId.put(name, o);
                            }
                            target = (Map) o;
                        } else {
                            // Anything else counts as a tag selector only if every character is a
                            // letter, digit or '-', so a star, a:hover or input[type] are skipped;
                            // accepted tags are lowercased with Locale.ROOT to match the lookup in
                            // stylesFor.
                            for (int k = 0; k < selector.length(); k++) {
                                char charAt = selector.charAt(k);
                                if (!Character.isLetterOrDigit(charAt) && charAt != '-') {
                                    continue selectorLoop;
                                }
                            }
                            HashMap byTag = (HashMap) this.second;
                            String name = selector.toLowerCase(Locale.ROOT);
                            U2.j_2.e("toLowerCase(...)", name);
                            Object o = byTag.get(name);
                            if (o == null) {
                                o = new HashMap<>();
                                byTag.put(name, o);
                            }
                            target = (Map) o;
                        }
                        // Declarations for a property already in the selector's map replace the
                        // earlier value.
                        target.putAll(declarations);
                    }
                }
                ruleStart = close + 1;
            }
            return;
        }
        // A non-style element contributes nothing itself; only its element children are scanned,
        // recursively.
        ArrayList children = DomUtils.childElements(element);
        int size = children.size();
        while (i < size) {
            Object o = children.get(i);
            i++;
            collectStyleRules((Element) o);
        }
    }

    /**
     * Turns point into a position along the gradient through the T2.c_2 in third, folds it into t
     * in [0,1] by the spread method in second, then interpolates between neighbouring stops in
     * first, which the search reads as ordered by offset.
     */
    public Color2 colorAt(Point2 point) {
        U2.j_2.f("p", point);
        double position = ((Number) ((T2.c_2) this.third).h(point)).doubleValue();
        double abs = Math.abs(position);
        double fraction = 0.0;
        double t;
        // An infinite position fails this test and NaN fails every comparison, so both fall back
        // to t = 0.
        if (abs <= Double.MAX_VALUE) {
            SpreadMethod spreadMethod = (SpreadMethod) this.second;
            switch (spreadMethod) {
                case PAD:
                    // PAD clamps, REPEAT keeps the fractional part (1.25 and -0.75 both give
                    // 0.25), and REFLECT mirrors every other unit (1.25 gives 0.75, -0.25 gives
                    // 0.25).
                    t = MathUtils.clampDouble(position, 0.0, 1.0);
                    break;
                case REPEAT:
                    t = position - Math.floor(position);
                    break;
                case REFLECT:
                    t = Math.abs(position) % 2.0;
                    if (t > 1.0) {
                        t = 2.0 - t;
                    }
                    break;
                default:
                    throw new F2.d_2(0);
            }
        } else {
            t = 0.0;
        }
        ArrayList stops = (ArrayList) this.first;
        boolean empty = stops.isEmpty();
        int i = 0;
        // No stops means transparent black.
        if (empty) {
            return new Color2(0, 0, 0, 0);
        }
        // A t at or before the offset of the stop from X0, or at or after that of the stop from
        // e1, returns that stop's colour without interpolation.
        if (t <= ((GradientStop) G2.o_2.X0(stops)).offset) {
            return ((GradientStop) G2.o_2.X0(stops)).color;
        }
        if (t >= ((GradientStop) G2.o_2.e1(stops)).offset) {
            return ((GradientStop) G2.o_2.e1(stops)).color;
        }
        // Walks adjacent pairs and interpolates in the first pair whose upper offset is at least
        // t. Example: stops at 0.0 opaque black and 1.0 opaque white with t 0.5 give fraction 0.5,
        // red, green and blue 127 and alpha 255.
        int last = stops.size() - 1;
        while (i < last) {
            GradientStop from = (GradientStop) stops.get(i);
            i++;
            GradientStop to = (GradientStop) stops.get(i);
            double toOffset = to.offset;
            Color2 toColor = to.color;
            if (!(t > toOffset)) {
                double fromOffset = from.offset;
                Color2 fromColor = from.color;
                double span = toOffset - fromOffset;
                // Stops with equal or nearly equal offsets keep fraction at 0, which avoids
                // dividing by zero and yields the lower stop's colour.
                if (!(span <= 1e-12)) {
                    fraction = (t - fromOffset) / span;
                }
                return new Color2(interpolateChannel(fraction, fromColor.red, toColor.red),
                        interpolateChannel(fraction, fromColor.green, toColor.green),
                        interpolateChannel(fraction, fromColor.blue, toColor.blue),
                        interpolateChannel(fraction, fromColor.alpha, toColor.alpha));
            }
        }
        return ((GradientStop) G2.o_2.e1(stops)).color;
    }

    /**
     * True only when node.F is non-null and the b of first or of second contains the node; third
     * is not consulted.
     */
    public boolean isQueuedWithParent(G_2 node) {
        int detached = node.F == null ? 1 : 0;
        int queued = !((B0_2) ((A1.n_2) this.first).b).contains(node)
                && !((B0_2) ((A1.n_2) this.second).b).contains(node) ? 0 : 1;
        return detached == 0 && queued != 0;
    }

    /**
     * Kind 16 resolves one element's declarations in cascade order: tag rules, then each class in
     * attribute order, then the id, each putAll overriding keys set before it. Example: p with
     * color red and .x with color blue give blue for a p element with class x.
     */
    public Map stylesFor(Element element) {
        HashMap byId = (HashMap) this.third;
        HashMap byClass = (HashMap) this.first;
        U2.j_2.f("el", element);
        HashMap byTag = (HashMap) this.second;
        // With no rules collected at all it returns G2.x_2.b without allocating a map.
        if (byTag.isEmpty() && byClass.isEmpty() && byId.isEmpty()) {
            return G2.x_2.b;
        }
        HashMap map = new HashMap<>();
        Set tagSet = DomUtils.TAG_SET;
        // Lowercased the same way collectStyleRules stores tag keys, so P and p find the same
        // rules.
        String tag = DomUtils.tagName(element).toLowerCase(Locale.ROOT);
        U2.j_2.e("toLowerCase(...)", tag);
        Map tagStyles = (Map) byTag.get(tag);
        if (tagStyles != null) {
            map.putAll(tagStyles);
        }
        // Classes are tried in the order they appear in the attribute, so a later class overrides
        // an earlier one on the same property.
        String classes = DomUtils.attribute(element, "class");
        if (classes != null) {
            for (String name : (List<String>) c3.g_2.N0(classes, new char[]{' '})) {
                if (!c3.g_2.E0(name)) {
                    Map classStyles = (Map) byClass.get(c3.g_2.V0(name).toString());
                    if (classStyles != null) {
                        map.putAll(classStyles);
                    }
                }
            }
        }
        // The id is looked up exactly as written, matching the case-preserving keys stored for '#'
        // selectors.
        String id = DomUtils.attribute(element, "id");
        if (id != null) {
            Map idStyles = (Map) byId.get(id);
            if (idStyles != null) {
                map.putAll(idStyles);
            }
        }
        return map;
    }

    /**
     * Kind 3 returns a cipher from the helper in third, initialised in mode 2, which is
     * Cipher.DECRYPT_MODE, with the key in second. Parameters carried by the algorithm identifier
     * in first are encoded into AlgorithmParameters when a provider exists; for a fixed set of
     * algorithm names, a missing provider or absent parameters are handled with an IvParameterSpec
     * instead.
     */
    public Cipher createCipher() throws Q3.c_2, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        R3.c_2 cipherHelper = (R3.c_2) this.third;
        Key key = (Key) this.second;
        M3.a_2 algorithm = (M3.a_2) this.first;
        // When the identifier's b satisfies m against r3.a_2.s0, the algorithm is rebuilt from its
        // own parameters with M3.a_2.h and the rest of the method uses the result.
        if (algorithm.b.m(r3.a_2.s0)) {
            algorithm = M3.a_2.h(algorithm.n);
        }
        n3.p_2 oid = algorithm.b;
        Cipher cipher = cipherHelper.b(oid);
        n3.g_2 params = algorithm.n;
        String name = oid.t();
        // Parameters are used unless null or a V_2 instance; both of those cases skip to the name
        // check further down.
        if (params != null && !(params instanceof V_2)) {
            try {
                HashSet legacy = D4.c_2.b;
                boolean contains = legacy.contains(oid);
                int one = 1;
                String paramsName;
                // OIDs in D4.c_2.b or D4.c_2.a, or matching F3.b_2.F, get no mapped name and look
                // parameters up by the OID string alone; others first try the name mapped in
                // R3.c_2.b.
                if ((!contains && !D4.c_2.a.contains(oid) && !F3.b_2.F.m(oid) ? 0 : 1) != 0) {
                    paramsName = null;
                } else {
                    paramsName = (String) R3.c_2.b.get(oid);
                }
                AlgorithmParameters parameters;
                lookup: {
                    if (paramsName != null && (!legacy.contains(oid) && !D4.c_2.a.contains(oid) && !F3.b_2.F.m(oid) ? 0 : one) == 0) {
                        try {
                            parameters = AlgorithmParameters.getInstance(paramsName);
                            break lookup;
                        } catch (NoSuchAlgorithmException e) {
                            // falls back to the identifier itself
                        }
                    }
                    // Reached when there is no mapped name or the named lookup threw
                    // NoSuchAlgorithmException; a failure here goes to the outer catch.
                    parameters = AlgorithmParameters.getInstance(oid.t());
                }
                int ignored = R3.a_2.a;
                try {
                    // Encoding failures are rethrown as Q3.c_2 with the IOException as cause.
                    i2.c_2.N(parameters, params);
                } catch (IOException e) {
                    throw new Q3.c_2(e, "error encoding algorithm parameters.");
                }
                cipher.init(2, key, parameters);
            } catch (NoSuchAlgorithmException e2) {
                // Without an AlgorithmParameters implementation only the listed algorithm names
                // continue, with the bytes from n3.q_2.q(params).b used as the IV; every other
                // name rethrows the original exception.
                if (!name.equals(Q3.a_2.a.t()) && !name.equals(Q3.b_2.a) && !name.equals(Q3.b_2.b) && !name.equals(Q3.b_2.d)
                        && !name.equals(Q3.b_2.e) && !name.equals(Q3.b_2.f)) {
                    throw e2;
                }
                cipher.init(2, key, new IvParameterSpec(n3.q_2.q(params).b));
            }
            return cipher;
        }
        // Without usable parameters, names outside this list initialise with the key alone and the
        // listed ones get an eight-byte IvParameterSpec; this list differs from the one in the
        // catch above.
        if (!name.equals(Q3.a_2.a.t()) && !name.equals(Q3.b_2.a) && !name.equals(Q3.b_2.b) && !name.equals(Q3.b_2.c)) {
            cipher.init(2, key);
            return cipher;
        }
        cipher.init(2, key, new IvParameterSpec(new byte[8]));
        return cipher;
    }

    /**
     * Reads the value for the calling id without the lock, from whatever g0.l_2 the
     * AtomicReference held at that moment. A missing id returns null, the same as a stored null.
     */
    public Object getThreadValue() {
        long threadId = g0.j_2.b();
        if (threadId == g0.m_2.a) {
            return this.third;
        }
        g0.l_2 values = (g0.l_2) ((AtomicReference) this.first).get();
        int index = values.a(threadId);
        if (index >= 0) {
            return values.c[index];
        }
        return null;
    }

    public t0.r getFillStyle() {
        return ((v0.b_2) this.third).b.c;
    }

    /**
     * Kind 10 returns an e1.b_2 wrapping each locale of LocaleList.getDefault() in order. The
     * snapshot is cached in second next to the LocaleList it came from in first and rebuilt only
     * when the default list is a different object, compared by reference rather than content; both
     * slots start null, so the first call builds it. All access holds the LocaleLock in third.
     */
    public e1.b_2 currentLocaleList() {
        LocaleList localeList = LocaleList.getDefault();
        e1.b_2 cached;
        synchronized ((LocaleLock) this.third) {
            cached = (e1.b_2) this.second;
            if (cached == null || localeList != (LocaleList) this.first) {
                int size = localeList.size();
                ArrayList arrayList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new e1.a_2(localeList.get(i)));
                }
                e1.b_2 snapshot = new e1.b_2(arrayList);
                this.first = localeList;
                this.second = snapshot;
                return snapshot;
            }
        }
        return cached;
    }

    public long getDurationValue() {
        return ((v0.b_2) this.third).b.d;
    }

    /**
     * Kind 0 decides whether chars [i, i2) of charSequence have a glyph in the paint of the
     * LessonHandle in third, caching the answer in the low two bits of charRunFlag.flags: 0 means
     * not yet checked, 1 no glyph, 2 glyph present. Storing the answer keeps the bit with value 4
     * and clears any other higher bits. A state of 3 is never rechecked and reads as false.
     */
    public boolean hasGlyphRun(CharSequence charSequence, int i, int i2, FlowInput charRunFlag) {
        if ((charRunFlag.flags & 3) == 0) {
            GlyphChecker glyphChecker = (GlyphChecker) this.third;
            F1.c_2 metadata = charRunFlag.reader();
            int offset = metadata.a(8);
            if (offset != 0) {
                ((ByteBuffer) metadata.B).getShort(offset + metadata.b);
            }
            LessonHandle handle = (LessonHandle) glyphChecker;
            handle.getClass();
            ThreadLocal threadLocal = LessonHandle.builders;
            // Each thread reuses one StringBuilder from LessonHandle.builders, reset to length 0,
            // so a check allocates only the String.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            for (; i < i2; i++) {
                sb.append(charSequence.charAt(i));
            }
            Paint paint = handle.paint;
            String text = sb.toString();
            int ignored = u1.c_2.a;
            // Paint.hasGlyph reports whether the paint's typeface has a glyph supporting the whole
            // string; once stored, later calls with the same flag object skip this work.
            boolean hasGlyph = paint.hasGlyph(text);
            int kept = charRunFlag.flags & 4;
            charRunFlag.flags = hasGlyph ? kept | 2 : kept | 1;
        }
        return (charRunFlag.flags & 3) == 2;
    }

    /**
     * True when any of the three b collections is non-empty.
     */
    public boolean hasAnyLayer() {
        return !(((B0_2) ((A1.n_2) this.first).b).isEmpty() && ((B0_2) ((A1.n_2) this.third).b).isEmpty()
                && ((B0_2) ((A1.n_2) this.second).b).isEmpty());
    }

    /**
     * Kind 6 prints the coefficient array as a bracketed, comma-separated list such as [1, -2, 0];
     * every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 6:
                {
                    int[] coefficients = (int[]) this.first;
                    StringBuilder builder = new StringBuilder("[");
                    for (int i = 0; i < coefficients.length; i++) {
                        builder.append(coefficients[i]);
                        if (i != coefficients.length - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append("]").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Walks the parent chain in second. An instance whose State value (first) differs by reference
     * from third answers true at once; when they are the same object the answer comes from the
     * parent, and a null parent gives false.
     */
    public boolean isValueUnset() {
        if (((androidx.compose.runtime.State) this.first).getValue() == this.third) {
            PageStyle parent = (PageStyle) this.second;
            if (parent == null || !parent.isValueUnset()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Kind 6 writes the 256 coefficients into bArr from index i, each stored as eta - c so that a
     * coefficient in [-eta, eta] becomes a non-negative field. Eta 2 packs 3-bit fields, eight per
     * three bytes, 96 bytes in all; eta 4 packs 4-bit fields, two per byte, 128 bytes in all; any
     * other eta throws. Example with eta 4: coefficients 2 and -2 become fields 2 and 6, the byte
     * 0x62.
     */
    public void packCoefficients(int i, byte[] bArr) {
        int[] coefficients = (int[]) this.first;
        int eta = ((c4.a_2) this.second).e;
        // Scratch buffer reused for every group; eta 4 uses only its first two entries.
        byte[] packed = new byte[8];
        if (eta == 2) {
            // Group g covers coefficients 8g..8g+7 and bytes i+3g..i+3g+2. Example: eight zero
            // coefficients give fields of 2 and the bytes 0x92, 0x24 and 0x49.
            for (int group = 0; group < 32; group++) {
                int base = group * 8;
                packed[0] = (byte) (eta - coefficients[base]);
                packed[1] = (byte) (eta - coefficients[base + 1]);
                packed[2] = (byte) (eta - coefficients[base + 2]);
                packed[3] = (byte) (eta - coefficients[base + 3]);
                packed[4] = (byte) (eta - coefficients[base + 4]);
                packed[5] = (byte) (eta - coefficients[base + 5]);
                packed[6] = (byte) (eta - coefficients[base + 6]);
                packed[7] = (byte) (eta - coefficients[base + 7]);
                int out = i + (group * 3);
                // Fields 2 and 5 straddle byte boundaries, so their bits are split with right
                // shifts, and the byte cast drops whatever was shifted past bit 7, such as the
                // upper bits of field 5 in the second byte.
                bArr[out] = (byte) ((packed[2] << 6) | packed[0] | (packed[1] << 3));
                bArr[out + 1] = (byte) ((packed[5] << 7) | (packed[4] << 4) | (packed[3] << 1) | (packed[2] >> 2));
                bArr[out + 2] = (byte) ((packed[7] << 5) | (packed[6] << 2) | (packed[5] >> 1));
            }
            return;
        }
        if (eta == 4) {
            for (int pair = 0; pair < 128; pair++) {
                int base = pair * 2;
                packed[0] = (byte) (eta - coefficients[base]);
                packed[1] = (byte) (eta - coefficients[base + 1]);
                bArr[i + pair] = (byte) ((packed[1] << 4) | packed[0]);
            }
            return;
        }
        throw new RuntimeException("Eta needs to be 2 or 4!");
    }

    /**
     * Kind 6 reverses packCoefficients for the same eta, reading 96 bytes (eta 2) or 128 bytes
     * (eta 4) of bArr from index i into the 256 coefficients and mapping each field f back to eta
     * - f. Unlike packing, an unsupported eta returns without touching the array. Example with eta
     * 4: byte 0x62 gives fields 2 and 6, so coefficients 2 and -2.
     */
    public void unpackCoefficients(int i, byte[] bArr) {
        int[] coefficients = (int[]) this.first;
        int eta = ((c4.a_2) this.second).e;
        if (eta == 2) {
            for (int group = 0; group < 32; group++) {
                int in = i + (group * 3);
                int base = group * 8;
                int byte0 = bArr[in] & 255;
                coefficients[base + 0] = byte0 & 7;
                int byte1 = 255 & bArr[in + 1];
                coefficients[base + 1] = (byte0 >> 3) & 7;
                // Field 2 takes its top bit from byte1's lowest bit and its two low bits from
                // byte0's top bits; field 5 is rebuilt the same way from byte2's two low bits and
                // byte1's top bit.
                coefficients[base + 2] = ((byte1 << 2) & 7) | (byte0 >> 6);
                coefficients[base + 3] = (byte1 >> 1) & 7;
                coefficients[base + 4] = (byte1 >> 4) & 7;
                int byte2 = 255 & bArr[in + 2];
                coefficients[base + 5] = ((byte2 << 1) & 7) | (byte1 >> 7);
                coefficients[base + 6] = (byte2 >> 2) & 7;
                coefficients[base + 7] = (byte2 >> 5) & 7;
                // A 3-bit field holds 0..7, so coefficients decode to -5..2; only fields 0..4 come
                // from packing in-range values.
                coefficients[base + 0] = eta - coefficients[base + 0];
                coefficients[base + 1] = eta - coefficients[base + 1];
                coefficients[base + 2] = eta - coefficients[base + 2];
                coefficients[base + 3] = eta - coefficients[base + 3];
                coefficients[base + 4] = eta - coefficients[base + 4];
                coefficients[base + 5] = eta - coefficients[base + 5];
                coefficients[base + 6] = eta - coefficients[base + 6];
                coefficients[base + 7] = eta - coefficients[base + 7];
            }
            return;
        }
        if (eta != 4) {
            return;
        }
        // Each byte gives its low half to the even coefficient and its high half to the odd one;
        // halves 0..15 decode to 4..-11.
        for (int pair = 0; pair < 128; pair++) {
            int base = pair * 2;
            int value = bArr[i + pair] & 255;
            coefficients[base + 0] = 15 & value;
            coefficients[base + 1] = value >> 4;
            coefficients[base + 0] = eta - coefficients[base + 0];
            coefficients[base + 1] = eta - coefficients[base + 1];
        }
    }

    /**
     * Kind 0 scans sequence[start, end) by code point against the trie rooted at the MatchNode in
     * second's B, reports at most maxMatches matches to callback and returns callback.getResult().
     * A match runs from matchStart to where no child continues it and the current node carries
     * data; unless forceReplace is set, a match whose text passes hasGlyphRun is left unreported.
     * The callback's boolean return can stop scanning early. start must be a valid index even when
     * it equals end, since the first code point is read before any check.
     */
    public Object processMatches(CharSequence sequence, int start, int end, int maxMatches, boolean forceReplace, MatchCallback callback) {
        MatchState state = new MatchState((MatchNode) ((A4.b_2) this.second).B);
        int codePoint = Character.codePointAt(sequence, start);
        int matches = 0;
        boolean keepGoing = true;
        // Each pass of the outer loop starts a fresh candidate at the current start: after a
        // reported or skipped match the scan resumes at the code point that ended it, and after a
        // failure one code point past the candidate's start.
        outer: while (true) {
            int matchStart = start;
            while (start < end && matches < maxMatches && keepGoing) {
                SparseArray children = state.currentNode.children;
                MatchNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (MatchNode) children.get(codePoint);
                }
                // 1: no match, 2: keep reading, 3: a match ends here
                int action;
                // Outside a match (mode not 2) a child of the current node starts a candidate at
                // depth 1; no child means no match at this position.
                if (state.mode != 2) {
                    if (next == null) {
                        state.reset();
                        action = 1;
                    } else {
                        state.mode = 2;
                        state.currentNode = next;
                        state.depth = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    state.currentNode = next;
                    state.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    MatchNode current = state.currentNode;
                    if (current.data != null) {
                        // A single-code-point match is emitted only when state.shouldEmit()
                        // agrees; longer matches are emitted whenever their node has data.
                        if (state.depth == 1) {
                            if (!state.shouldEmit()) {
                                state.reset();
                                action = 1;
                            } else {
                                state.flushNode = state.currentNode;
                                state.reset();
                                action = 3;
                            }
                        } else {
                            state.flushNode = current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                state.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // With forceReplace false a match whose text has a glyph is dropped
                        // without counting; with it true the short-circuit skips hasGlyphRun and
                        // its flag caching entirely.
                        if (!forceReplace && hasGlyphRun(sequence, matchStart, start, state.flushNode.data)) {
                            continue outer;
                        }
                        // Only reported matches increment matches; a false return from the
                        // callback ends the inner loop at its next check.
                        keepGoing = callback.handleMatch(sequence, matchStart, start, state.flushNode.data);
                        matches++;
                        continue outer;
                    }
                    // Advances by one or two chars for a supplementary code point and reads the
                    // next code point only while inside the range.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                    }
                    continue;
                }
                // On failure the scan restarts one code point after where the candidate began, so
                // overlapping candidates are still tried. Example: with a trie holding only ab,
                // the input aab fails at the second a, restarts there, and the trailing check
                // below reports ab.
                start = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart;
                if (start < end) {
                    codePoint = Character.codePointAt(sequence, start);
                }
                continue outer;
            }
            // A candidate still open at the end of the range is reported here under the same emit
            // and glyph rules as mid-text; its callback result is not used and it is not counted,
            // because scanning is over.
            if (state.mode == 2 && state.currentNode.data != null && (state.depth > 1 || state.shouldEmit())
                    && matches < maxMatches && keepGoing
                    && (forceReplace || !hasGlyphRun(sequence, matchStart, start, state.currentNode.data))) {
                callback.handleMatch(sequence, matchStart, start, state.currentNode.data);
            }
            return callback.getResult();
        }
    }

    /**
     * Kind 6 keeps a 256-entry coefficient array in first and the parameters in second, whose
     * field e pack and unpack read as eta; params.h goes into third, and the getClass() call
     * throws NullPointerException at once if it is null.
     */
    public PageStyle(c4.a_2 params) {
        kind = 6;
        first = new int[256];
        this.second = params;
        (third = params.h).getClass();
    }

    /**
     * Builds any kind directly from three ready values; nothing checks them against what that
     * kind's methods expect.
     */
    public PageStyle(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        first = obj;
        second = obj2;
        third = obj3;
    }

    public PageStyle(s0_2 state) {
        kind = 4;
        first = new g0.a_2(0);
        second = new A4.a_2(5);
        third = new C.q_2(11, this, state);
    }

    public PageStyle(View view) {
        kind = 5;
        this.first = view;
        F2.f_2[] modes = F2.f_2.$VALUES;
        second = W2.a_2.T(new F0.b_2(10, this));
        third = new z1.i_2(view);
    }

    /**
     * Kind 18 keeps the draw scope in third, where the fill-style, context, mode and duration
     * accessors reach it; first is a c4.c_2 given this instance.
     */
    public PageStyle(v0.b_2 drawScope) {
        kind = 18;
        third = drawScope;
        first = new c4.c_2(25, this);
    }

    /**
     * Kind 16 holds the style maps: class in
     * first, tag in second, id in third. Kind 13 holds the thread values.
     */
    public PageStyle(int i) {
        kind = i;
        switch (i) {
            // Kind 10 sets only the lock; first and second stay null until currentLocaleList fills
            // them.
            case 10:
                third = new LocaleLock(27);
                return;
            case 12:
                // Kind 12 holds three WeakHashMaps, whose entries disappear once their keys are no
                // longer strongly reachable.
                first = new WeakHashMap<>();
                second = new WeakHashMap<>();
                third = new WeakHashMap<>();
                return;
            // Kind 13 starts the reference at g0.j_2.b; second is a plain lock object that only
            // setThreadValue synchronizes on.
            case 13:
                first = new AtomicReference<>(g0.j_2.b);
                second = new Object();
                return;
            case 16:
                first = new HashMap<>();
                second = new HashMap<>();
                third = new HashMap<>();
                return;
            case 19:
                {
                    long[] emptyGroup = j.P.a;
                    first = new I_2();
                    return;
                }
            // Every kind not listed gets three A1.n_2(7, 0) values, the layout enqueue,
            // isQueuedWithParent and hasAnyLayer read.
            default:
                first = new A1.n_2(7, (byte) 0);
                second = new A1.n_2(7, (byte) 0);
                third = new A1.n_2(7, (byte) 0);
                return;
        }
    }

    /**
     * Kind 0 fills the slots before the loop because processMatches reads the trie from second and
     * hasGlyphRun reads the checker from third. Each code-point sequence in set then runs through
     * processMatches over its full length with forceReplace true, so no glyph check happens, and
     * at most one match goes to a new MarkingCallback for that string.
     */
    public PageStyle(A4.b_2 repository, LocaleLock lock, LessonHandle checker, Set set) {
        kind = 0;
        this.first = lock;
        this.second = repository;
        third = checker;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String s = new String(codePoints, 0, codePoints.length);
                MarkingCallback callback = new MarkingCallback(s, 0);
                processMatches(s, 0, s.length(), 1, true, callback);
            }
        }
    }

    /**
     * Kind 11 keeps the source in first, the parent PageStyle in second and the source's b value
     * in third.
     */
    public PageStyle(b1.t_2 source, PageStyle parent) {
        kind = 11;
        this.first = source;
        this.second = parent;
        third = source.b;
    }

}
