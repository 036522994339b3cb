/*
 * Collects helpers the app calls from many places: ellipsis offsets for Android text layouts, icon
 * vectors built from fixed coordinates, a vector-drawable XML parser, stroke-sample thinning and
 * shape tessellation into meshes, byte, stream and color conversions, private-key decoding,
 * public-key encoding and BDS state serialization. The static helpers share no state except the
 * lazily filled icon fields. vectorResource puts a parser on the first start tag before
 * loadVectorResource reads it, and deserializeObject checks the headers, caps and layer order that
 * encodeBdsState writes. Subclasses supply node lookups and value setters, and the d, e, k and l
 * overrides are built on those.
 */
package app.util;

import G2.E_2;
import G2.EmptyList;
import G2.l_2;
import G2.m_2;

import M0.i0_2;

import U0.s_2;

import U2.Intrinsics;

import X0.M_2;

import X1.o0_2;

import Y0.k_2;

import Z0.d_2;

import a4.C_2;
import a4.H_2;
import a4.K_2;
import a4.L_2;
import a4.N_2;
import a4.O;
import a4.S_2;
import a4.T_2;
import a4.W_2;
import a4.Y_2;
import a4.i_2;
import a4.n_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c1.TextFieldValue;

import c3.g_2;

import com.belvalin.core.infinite.InkPass;
import com.belvalin.core.text.ListKind;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.StyledRun;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.tools.ShapeKind;

import editor.EditableParagraph;

import app.geometry.Point2;
import app.geometry.Rect2;

import app.crypto.smaugt.SmaugtMode;
import app.crypto.smaugt.SmaugtPublicKey;
import app.curve.Sample;
import ink.StrokeDefaults;

import j.I_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import app.notes.D_2;

import app.geometry.MeshBuilder;

import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.PageInsets;
import app.notes.model.PageMargins;
import app.notes.model.ShapeElement;

import n3.V_2;
import n3.X_2;
import n3.a0_2;
import n3.v_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.document.Mesh;
import app.document.MeshPaint;
import app.document.Vertex;
import app.document.Camera;

import t0.P;
import t0.q_2;
import t0.t_2;
import t0.z_2;

import z0.F_2;
import z0.G_2;
import z0.ImageVector;
import z0.J_2;
import z0.e_2;

/**
 * Abstract because the instance half needs getLeftNode, getRightNode, setValue and setLabel from a
 * subclass; the static helpers are called on the class itself and need no instance.
 */
public abstract class GraphicsUtils implements d_2 {
    /**
     * Null until getTableChartIcon first runs; after that every call returns this same instance.
     */
    public static ImageVector tableChartIcon;
    /**
     * Lazy cache for getMoreHorizIcon, filled the same way as tableChartIcon.
     */
    public static ImageVector moreHorizIcon;
    public static ImageVector iconCache;

    /**
     * Computes a horizontal shift for an ellipsized left-to-right line whose left edge lies at a
     * negative x; every other line gets 0.
     */
    public static final float getLeftEllipsisOffset(Layout layout, int lineIndex, Paint paint) {
        float lineLeft = layout.getLineLeft(lineIndex);
        ThreadLocal threadLocal = k_2.a;
        // Direction 1 is Layout.DIR_LEFT_TO_RIGHT. All three conditions must hold, so a line with
        // no ellipsis, a right-to-left line, or a line whose left edge is at or above 0 returns 0.
        if (layout.getEllipsisCount(lineIndex) > 0 && layout.getParagraphDirection(lineIndex) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(lineIndex);
            // Width of the text drawn before the ellipsis, measured from the line's own left edge;
            // adding the ellipsis glyph's width on the next line gives the whole drawn width.
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart) - lineLeft;
            float measureText = paint.measureText("…") + primaryHorizontal;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(lineIndex);
            float abs;
            float offset;
            // A null alignment maps to -1 and takes the else branch. Only the alignment whose
            // switch-map slot is 1 splits the spare width in half; every other alignment uses all
            // of it.
            if ((paragraphAlignment == null ? -1
                    : a1.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - measureText) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - measureText;
            }
            // Worked case: width 100, lineLeft -20, ellipsis start at x 50 gives 70, plus a
            // 10-pixel ellipsis gives 80; in the else branch offset is 20, so the result is 20 +
            // 20 = 40.
            return offset + abs;
        }
        return 0.0F;
    }

    /**
     * Mirror of getLeftEllipsisOffset for right-to-left lines (direction -1) whose right edge lies
     * beyond the layout width; any other line gets 0.
     */
    public static final float getRightEllipsisOffset(Layout layout, int lineIndex, Paint paint) {
        ThreadLocal threadLocal = k_2.a;
        if (layout.getEllipsisCount(lineIndex) > 0) {
            int paragraphDirection = layout.getParagraphDirection(lineIndex);
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(lineIndex)) {
                int lineStart = layout.getLineStart(lineIndex);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart);
                // Drawn width from the ellipsis start to the line's right edge; the ellipsis glyph
                // is added on the next line.
                float lineRight2 = layout.getLineRight(lineIndex) - primaryHorizontal;
                float f = paint.measureText("…") + lineRight2;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(lineIndex);
                float width;
                float lineRight;
                if ((paragraphAlignment != null
                        ? a1.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                    width = layout.getWidth() - layout.getLineRight(lineIndex);
                    lineRight = (layout.getWidth() - f) / 2.0F;
                } else {
                    width = layout.getWidth() - layout.getLineRight(lineIndex);
                    lineRight = layout.getWidth() - f;
                }
                // Worked case: width 100, line right 130, ellipsis start at 60 and a 10-pixel
                // ellipsis give f = 80; in the else branch the target is 20, the overflow term is
                // 100 - 130 = -30, and the result is -30 - 20 = -50.
                return width - lineRight;
            }
        }
        return 0.0F;
    }

    /**
     * Builds the icon once and stores it in moreHorizIcon, so every later call returns the same
     * object.
     */
    public static final ImageVector getMoreHorizIcon() {
        ImageVector cached = moreHorizIcon;
        if (cached != null) {
            return cached;
        }
        e_2 builder = new e_2("Outlined.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = G_2.a;
        P fill = new P(t_2.b);
        S1.d_2 path = new S1.d_2(3);
        // Three call groups follow that differ only in their first coordinate pair, (6, 10), (18,
        // 10) and (12, 10); the arguments after it are identical in all three, so the same mark is
        // repeated at three x positions.
        path.k(6.0F, 10.0F);
        path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.m(0.9F, 2.0F, 2.0F, 2.0F);
        path.m(2.0F, -0.9F, 2.0F, -2.0F);
        path.m(-0.9F, -2.0F, -2.0F, -2.0F);
        path.e();
        path.k(18.0F, 10.0F);
        path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.m(0.9F, 2.0F, 2.0F, 2.0F);
        path.m(2.0F, -0.9F, 2.0F, -2.0F);
        path.m(-0.9F, -2.0F, -2.0F, -2.0F);
        path.e();
        path.k(12.0F, 10.0F);
        path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.m(0.9F, 2.0F, 2.0F, 2.0F);
        path.m(2.0F, -0.9F, 2.0F, -2.0F);
        path.m(-0.9F, -2.0F, -2.0F, -2.0F);
        path.e();
        // Adds path.b with the solid fill created above; the remaining arguments are the same
        // constants used by getTableChartIcon.
        e_2.a(builder, path.b, fill, null, 1.0F, 0, 2, 14336);
        // Assignment and return in one step fill the cache.
        return moreHorizIcon = builder.b();
    }

    /**
     * Built once and cached in tableChartIcon, the same way as getMoreHorizIcon.
     */
    public static final ImageVector getTableChartIcon() {
        ImageVector cached = tableChartIcon;
        if (cached != null) {
            return cached;
        }
        e_2 builder = new e_2("Outlined.TableChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = G_2.a;
        P fill = new P(t_2.b);
        S1.d_2 path = new S1.d_2(3);
        // Five call groups follow, each starting with k and a coordinate pair: (20, 3), (20, 5),
        // (15, 19), (5, 10) and (17, 19). Each group ends with e() before the next starts.
        path.k(20.0F, 3.0F);
        path.i(5.0F, 3.0F);
        path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.o(14.0F);
        path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.h(15.0F);
        path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.i(22.0F, 5.0F);
        path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.e();
        path.k(20.0F, 5.0F);
        path.o(3.0F);
        path.i(5.0F, 8.0F);
        path.i(5.0F, 5.0F);
        path.h(15.0F);
        path.e();
        path.k(15.0F, 19.0F);
        path.h(-5.0F);
        path.o(-9.0F);
        path.h(5.0F);
        path.o(9.0F);
        path.e();
        path.k(5.0F, 10.0F);
        path.h(3.0F);
        path.o(9.0F);
        path.i(5.0F, 19.0F);
        path.o(-9.0F);
        path.e();
        path.k(17.0F, 19.0F);
        path.o(-9.0F);
        path.h(3.0F);
        path.o(9.0F);
        path.h(-3.0F);
        path.e();
        e_2.a(builder, path.b, fill, null, 1.0F, 0, 2, 14336);
        return tableChartIcon = builder.b();
    }

    /**
     * Extracts the 5-bit field that starts at bit i10, so the result is always 0 to 31; for
     * example (0b1100000, 5) gives 96 >> 5 = 3. The arithmetic shift copies the sign bit, but the
     * mask removes it, and Java uses only the low five bits of i10 as the shift distance.
     */
    public static final int getBitField(int i2, int i10) {
        return (i2 >> i10) & 31;
    }

    /**
     * Resolves each side's margin from the group first and the document second, then scales it by
     * the group's size: left and right by width, top and bottom by height. When both margin sets
     * are empty it returns PageInsets.ZERO without reading any side.
     */
    public static final PageInsets computeClipRect(Document doc, ItemGroup group) {
        Intrinsics.f("<this>", group);
        double d = group.height;
        double d5 = group.width;
        if (group.margins.isEmpty() && doc.margins.isEmpty()) {
            return PageInsets.ZERO;
        }
        PageMargins m2 = doc.margins;
        PageMargins m = group.margins;
        Double d6 = m.left;
        // A null side on the group falls back to the document's value for that side, which may
        // itself be null; scaleClamped then treats it as 0.
        if (d6 == null) {
            d6 = m2.left;
        }
        Double d7 = m.top;
        if (d7 == null) {
            d7 = m2.top;
        }
        Double d8 = m.right;
        if (d8 == null) {
            d8 = m2.right;
        }
        Double d9 = m.bottom;
        if (d9 == null) {
            d9 = m2.bottom;
        }
        // Argument order is left, top, right, bottom, and each side is paired with the extent it
        // scales by: width for left and right, height for top and bottom.
        return new PageInsets(scaleClamped(d6, d5), scaleClamped(d7, d), scaleClamped(d8, d5), scaleClamped(d9, d));
    }

    /**
     * A null fraction counts as 0. The fraction goes through MathUtils.m with bounds 0 and 1, and
     * the result is multiplied by the extent d5.
     */
    public static final double scaleClamped(Double d, double d5) {
        return MathUtils.m(d != null ? d.doubleValue() : 0.0d, 0.0d, 1.0d) * d5;
    }

    /**
     * Returns whether the non-negative value j2 fits in i2 bits, that is j2 < 2^i2: with i2 = 8,
     * 255 gives true and 256 false. A negative j2 throws IllegalStateException. Java masks the
     * shift distance to six bits, so an i2 of 64 compares against 1, and an i2 of 63 gives
     * Long.MIN_VALUE, making every non-negative j2 false.
     */
    public static boolean isBitSet(int i2, long j2) {
        if (j2 >= 0) {
            return j2 < (1L << i2);
        }
        throw new IllegalStateException("index must not be negative");
    }

    /**
     * Reads a vector-drawable document whose parser already sits on the root start tag: first the
     * root attributes, then each group, path and clip-path element until the root closes. Returns
     * the built ImageVector together with a configuration mask.
     */
    public static final S0.a_2 loadVectorResource(Resources.Theme theme, Resources resources, XmlResourceParser parser,
            int changingConfigurations) throws IOException, XmlPullParserException {
        AttributeSet attributeSet = Xml.asAttributeSet(parser);
        A0.a_2 attrParser = new A0.a_2(parser);
        int[] vectorAttrs = A0.b_2.a;
        // With a theme, attributes resolve through obtainStyledAttributes, so theme references
        // work; without one, the plain Resources lookup is used. The same choice is repeated for
        // every element below.
        TypedArray array = theme == null ? resources.obtainAttributes(attributeSet, vectorAttrs)
                : theme.obtainStyledAttributes(attributeSet, vectorAttrs, 0, 0);
        // After reads, each TypedArray's changing-configuration mask is passed to attrParser.c; at
        // the end attrParser.b is ORed into the returned mask.
        attrParser.c(array.getChangingConfigurations());
        // autoMirrored is read only when t1.a_2.a reports the attribute on the parser; otherwise
        // it stays false.
        boolean autoMirrored = !t1.a_2.a(parser, "autoMirrored") ? false : array.getBoolean(5, false);
        attrParser.c(array.getChangingConfigurations());
        float viewportWidth = attrParser.b(array, "viewportWidth", 7, 0.0F);
        float viewportHeight = attrParser.b(array, "viewportHeight", 8, 0.0F);
        // A viewport width or height of zero or less is refused before anything is built; the
        // position description at the start of the message locates the tag.
        if (viewportWidth <= 0.0F) {
            throw new XmlPullParserException(array.getPositionDescription()
                    + "<VectorGraphic> tag requires viewportWidth > 0");
        }
        if (viewportHeight <= 0.0F) {
            throw new XmlPullParserException(array.getPositionDescription()
                    + "<VectorGraphic> tag requires viewportHeight > 0");
        }
        // Index 3 is read as the width and index 2 as the height. Both are pixel dimensions that
        // are later divided by the display density.
        float dimension = array.getDimension(3, 0.0F);
        attrParser.c(array.getChangingConfigurations());
        float dimension2 = array.getDimension(2, 0.0F);
        attrParser.c(array.getChangingConfigurations());
        long tint;
        // Tint resolution: no value at index 1, or an unresolved theme attribute (TypedValue type
        // 2, TYPE_ATTRIBUTE), both give the default t_2.g.
        if (array.hasValue(1)) {
            TypedValue typedValue = new TypedValue();
            array.getValue(1, typedValue);
            if (typedValue.type == 2) {
                tint = t_2.g;
            } else {
                ColorStateList colorStateList;
                // Only an android:tint attribute written on the tag itself is resolved further;
                // otherwise colorStateList stays null and the default tint is used.
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                    TypedValue typedValue2 = new TypedValue();
                    array.getValue(1, typedValue2);
                    int type = typedValue2.type;
                    if (type == 2) {
                        throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + typedValue2);
                    }
                    // Types 28 to 31 are the TypedValue color-int range, so the color is used
                    // directly; anything else is treated as a resource id and inflated as color
                    // state list XML.
                    if (type >= 28 && type <= 31) {
                        colorStateList = ColorStateList.valueOf(typedValue2.data);
                    } else {
                        Resources resources2 = array.getResources();
                        int resourceId = array.getResourceId(1, 0);
                        ThreadLocal threadLocal = t1.b_2.a;
                        try {
                            colorStateList = t1.b_2.a(resources2, resources2.getXml(resourceId), theme);
                        } catch (Exception e) {
                            Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                            colorStateList = null;
                        }
                    }
                } else {
                    colorStateList = null;
                }
                attrParser.c(array.getChangingConfigurations());
                // Only the state list's default color is kept; per-state colors are not used.
                tint = colorStateList != null ? z_2.c(colorStateList.getDefaultColor()) : t_2.g;
            }
        } else {
            tint = t_2.g;
        }
        // -1 means the attribute was absent. Incoming values map as 3 to 3, 9 to 9, 14 to 13, 15
        // to 14 and 16 to 12; everything else, including 5 and -1, maps to 5.
        int tintModeValue = array.getInt(6, -1);
        attrParser.c(array.getChangingConfigurations());
        int tintMode;
        if (tintModeValue != -1) {
            if (tintModeValue == 3) {
                tintMode = 3;
            } else if (tintModeValue != 5) {
                if (tintModeValue == 9) {
                    tintMode = 9;
                } else {
                    switch (tintModeValue) {
                        case 14:
                            tintMode = 13;
                            break;
                        case 15:
                            tintMode = 14;
                            break;
                        case 16:
                            tintMode = 12;
                            break;
                        default:
                            tintMode = 5;
                            break;
                    }
                }
            } else {
                tintMode = 5;
            }
        } else {
            tintMode = 5;
        }
        // Pixels to density-independent units: 63 px at density 2.625 gives 24.
        float width = dimension / resources.getDisplayMetrics().density;
        float height = dimension2 / resources.getDisplayMetrics().density;
        // The root TypedArray is recycled before the element loop, so nothing after this point may
        // read from array.
        array.recycle();
        e_2 builder = new e_2(null, width, height, viewportWidth, viewportHeight, tint, tintMode, autoMirrored, 1);
        // Counts nodes pushed for clip-path elements since the last group end, so that a group end
        // tag can pop them together with the group.
        int pendingGroups = 0;
        // Event 1 is END_DOCUMENT and 3 is END_TAG. The loop stops at the end of the document, or
        // at an end tag that arrives while the depth is below 1.
        while (parser.getEventType() != 1 && (parser.getDepth() >= 1 || parser.getEventType() != 3)) {
            XmlPullParser current = attrParser.a;
            int eventType = current.getEventType();
            ArrayList nodes = builder.i;
            if (eventType != 2) {
                // End tags of path and clip-path do nothing. Only a group end pops nodes: one for
                // the group plus one for each pending clip-path.
                if (eventType == 3 && "group".equals(current.getName())) {
                    // Worked case: a group with a clip-path inside pushes two nodes and sets
                    // pendingGroups to 1; the group's end tag raises it to 2 and pops both,
                    // nesting each into the node below it.
                    pendingGroups++;
                    // Close the group together with the clip paths opened inside it
                    for (int i = 0; i < pendingGroups; i++) {
                        if (builder.k) {
                            J0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        }
                        // Each popped node is rebuilt as an F_2 from its ten fields and appended
                        // to the child list j of the node now on top. There must be a node below
                        // the popped one, otherwise get(-1) throws.
                        z0.d_2 group = (z0.d_2) nodes.remove(nodes.size() - 1);
                        ((z0.d_2) nodes.get(nodes.size() - 1)).j
                                .add(new F_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j));
                    }
                    pendingGroups = 0;
                }
            } else {
                String name = current.getName();
                if (name != null) {
                    // The hash of the name picks a branch and equals confirms it; tags other than
                    // group, path and clip-path are passed over.
                    int hashCode = name.hashCode();
                    EmptyList emptyList = EmptyList.b;
                    q.o_2 pathParser = attrParser.c;
                    if (hashCode != -1649314686) {
                        if (hashCode != 3433509) {
                            // group: reads rotation, pivots, scales, translations and name, then
                            // pushes a node with an empty child list, so later paths and groups
                            // attach to it until its end tag.
                            if (hashCode == 98629247 && name.equals("group")) {
                                int[] groupAttrs = A0.b_2.b;
                                TypedArray groupArray;
                                if (theme == null) {
                                    groupArray = resources.obtainAttributes(attributeSet, groupAttrs);
                                } else {
                                    groupArray = theme.obtainStyledAttributes(attributeSet, groupAttrs, 0, 0);
                                }
                                attrParser.c(groupArray.getChangingConfigurations());
                                float rotation = attrParser.b(groupArray, "rotation", 5, 0.0F);
                                float pivotX = groupArray.getFloat(1, 0.0F);
                                attrParser.c(groupArray.getChangingConfigurations());
                                float pivotY = groupArray.getFloat(2, 0.0F);
                                attrParser.c(groupArray.getChangingConfigurations());
                                float scaleX = attrParser.b(groupArray, "scaleX", 3, 1.0F);
                                float scaleY = attrParser.b(groupArray, "scaleY", 4, 1.0F);
                                float translateX = attrParser.b(groupArray, "translateX", 6, 0.0F);
                                float translateY = attrParser.b(groupArray, "translateY", 7, 0.0F);
                                String string = groupArray.getString(0);
                                attrParser.c(groupArray.getChangingConfigurations());
                                // A missing name becomes the empty string rather than null.
                                // Defaults are rotation, pivots and translations 0 and scales 1.
                                String groupName = string == null ? "" : string;
                                groupArray.recycle();
                                int defaultFillType = G_2.a;
                                if (builder.k) {
                                    J0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                }
                                nodes.add(new z0.d_2(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyList, 512));
                            }
                        } else if (name.equals("path")) {
                            int[] pathAttrs = A0.b_2.c;
                            TypedArray pathArray;
                            if (theme == null) {
                                pathArray = resources.obtainAttributes(attributeSet, pathAttrs);
                            } else {
                                pathArray = theme.obtainStyledAttributes(attributeSet, pathAttrs, 0, 0);
                            }
                            attrParser.c(pathArray.getChangingConfigurations());
                            // pathData must be present as an android attribute on the tag itself;
                            // otherwise the drawable is rejected with IllegalArgumentException.
                            if (current.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                throw new IllegalArgumentException("No path data available");
                            }
                            String string = pathArray.getString(0);
                            attrParser.c(pathArray.getChangingConfigurations());
                            String pathName = string == null ? "" : string;
                            String pathData = pathArray.getString(2);
                            attrParser.c(pathArray.getChangingConfigurations());
                            List nodesList;
                            // If pathData still resolves to null, the path gets the empty command
                            // list; otherwise pathParser.d fills a fresh list from the string.
                            if (pathData == null) {
                                int defaultFillType = G_2.a;
                                nodesList = emptyList;
                            } else {
                                ArrayList parsed = new ArrayList<>();
                                pathParser.d(pathData, parsed);
                                nodesList = parsed;
                            }
                            // attrParser.a gives an object whose n field may hold a Shader and
                            // whose b field holds an ARGB int; both are turned into a brush below.
                            H0.c_2 fillColor = attrParser.a(pathArray, theme, "fillColor", 1);
                            float fillAlpha = attrParser.b(pathArray, "fillAlpha", 12, 1.0F);
                            int lineCapValue;
                            // Cap and join become -1 when the attribute is absent; -1 and any
                            // value outside 0 to 2 map to 0.
                            if (!t1.a_2.a(current, "strokeLineCap")) {
                                lineCapValue = -1;
                            } else {
                                lineCapValue = pathArray.getInt(8, -1);
                            }
                            attrParser.c(pathArray.getChangingConfigurations());
                            int lineCap;
                            if (lineCapValue != 0) {
                                if (lineCapValue == 1) {
                                    lineCap = 1;
                                } else if (lineCapValue == 2) {
                                    lineCap = 2;
                                } else {
                                    lineCap = 0;
                                }
                            } else {
                                lineCap = 0;
                            }
                            int lineJoinValue;
                            if (!t1.a_2.a(current, "strokeLineJoin")) {
                                lineJoinValue = -1;
                            } else {
                                lineJoinValue = pathArray.getInt(9, -1);
                            }
                            attrParser.c(pathArray.getChangingConfigurations());
                            int lineJoin;
                            if (lineJoinValue != 0) {
                                if (lineJoinValue == 1) {
                                    lineJoin = 1;
                                } else if (lineJoinValue == 2) {
                                    lineJoin = 2;
                                } else {
                                    lineJoin = 0;
                                }
                            } else {
                                lineJoin = 0;
                            }
                            // Stroke defaults: miter limit 4, width 1, both alphas 1, trim start
                            // 0, trim end 1, trim offset 0.
                            float miterLimit = attrParser.b(pathArray, "strokeMiterLimit", 10, 4.0F);
                            H0.c_2 strokeColor = attrParser.a(pathArray, theme, "strokeColor", 3);
                            float strokeAlpha = attrParser.b(pathArray, "strokeAlpha", 11, 1.0F);
                            float strokeWidth = attrParser.b(pathArray, "strokeWidth", 4, 1.0F);
                            float trimPathEnd = attrParser.b(pathArray, "trimPathEnd", 6, 1.0F);
                            float trimPathOffset = attrParser.b(pathArray, "trimPathOffset", 7, 0.0F);
                            float trimPathStart = attrParser.b(pathArray, "trimPathStart", 5, 0.0F);
                            // fillType is read only when t1.a_2.a reports the attribute; any
                            // non-zero value becomes 1 below.
                            int fillTypeValue = !t1.a_2.a(current, "fillType") ? 0 : pathArray.getInt(13, 0);
                            attrParser.c(pathArray.getChangingConfigurations());
                            pathArray.recycle();
                            Shader fillShader = (Shader) fillColor.n;
                            int fillArgb = fillColor.b;
                            // A shader takes precedence over a color. An ARGB of exactly 0 with no
                            // shader gives no fill brush at all, so fully transparent black and an
                            // absent color end up the same.
                            t0.p_2 fillBrush = fillShader != null || fillArgb != 0
                                    ? fillShader != null ? new q_2(fillShader) : new P(z_2.c(fillArgb)) : null;
                            Shader strokeShader = (Shader) strokeColor.n;
                            int strokeArgb = strokeColor.b;
                            t0.p_2 strokeBrush = strokeShader != null || strokeArgb != 0
                                    ? strokeShader != null ? new q_2(strokeShader) : new P(z_2.c(strokeArgb)) : null;
                            int fillType = fillTypeValue == 0 ? 0 : 1;
                            // The path goes into the child list of the node currently on top,
                            // which is the innermost open group or clip-path node.
                            if (builder.k) {
                                J0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                            }
                            ((z0.d_2) nodes.get(nodes.size() - 1)).j
                                    .add(new J_2(pathName, nodesList, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                            strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                        }
                    } else if (name.equals("clip-path")) {
                        // clip-path: pushes a node with identity transform values (rotation,
                        // pivots and translations 0, scales 1) that carries the clip commands;
                        // name and pathData are the only attributes read.
                        int[] clipAttrs = A0.b_2.d;
                        TypedArray clipArray;
                        if (theme == null) {
                            clipArray = resources.obtainAttributes(attributeSet, clipAttrs);
                        } else {
                            clipArray = theme.obtainStyledAttributes(attributeSet, clipAttrs, 0, 0);
                        }
                        attrParser.c(clipArray.getChangingConfigurations());
                        String string = clipArray.getString(0);
                        attrParser.c(clipArray.getChangingConfigurations());
                        String clipName = string == null ? "" : string;
                        String pathData = clipArray.getString(1);
                        attrParser.c(clipArray.getChangingConfigurations());
                        List clipNodes;
                        if (pathData == null) {
                            int defaultFillType = G_2.a;
                            clipNodes = emptyList;
                        } else {
                            ArrayList parsed = new ArrayList<>();
                            pathParser.d(pathData, parsed);
                            clipNodes = parsed;
                        }
                        clipArray.recycle();
                        if (builder.k) {
                            J0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        }
                        nodes.add(new z0.d_2(clipName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipNodes, 512));
                        // Counted so that the enclosing group's end tag also pops this node; a
                        // clip-path end tag is not handled.
                        pendingGroups++;
                    }
                }
            }
            // Moves the parser on after every event, whether or not it was handled.
            parser.next();
        }
        // The caller's mask is combined with the masks gathered from every TypedArray read.
        int configurations = changingConfigurations | attrParser.b;
        return new S0.a_2(builder.b(), configurations);
    }

    /**
     * Builds an editable paragraph: each run is replaced by run.copy() in a new list, and the
     * remaining fields pass through as they are.
     */
    public static EditableParagraph toEditableParagraph(Paragraph paragraph) {
        Intrinsics.f("para", paragraph);
        Iterable runs = paragraph.runs;
        ArrayList list = new ArrayList<>(G2.q_2.K0(runs, 10));
        for (StyledRun run : (Iterable<StyledRun>) runs) {
            list.add(run.copy());
        }
        ParaAlign align = paragraph.align;
        int indent = paragraph.indent;
        ListKind listKind = paragraph.list;
        // Fields go to EditableParagraph's constructor by position: keepWithNext becomes checked,
        // anchor becomes tag, wrap becomes quote and spacing becomes number. Reordering these
        // locals changes what the result means.
        boolean checked = paragraph.keepWithNext;
        String tag = paragraph.anchor;
        TableSpec table = paragraph.table;
        boolean quote = paragraph.wrap;
        int number = paragraph.spacing;
        return new EditableParagraph(list, align, indent, listKind, checked, tag, table, quote, number);
    }

    /**
     * Calls reader.M, then applier.l if reader.y holds for reader.v, then reader.j, and repeats
     * until start lies strictly between reader.v and reader.u, or until reader.v and start are
     * both 0.
     */
    public static final void advanceToOffset(Z.k_2 reader, W.a_2 applier, int start) {
        while (true) {
            // Exit example: with v 3 and u 10, start 5 stops at once, while start 3 or 10 keeps
            // stepping, because both bounds are exclusive.
            if ((start <= reader.v || start >= reader.u) && (reader.v != 0 || start != 0)) {
                reader.M();
                if (reader.y(reader.v)) {
                    applier.l();
                }
                reader.j();
            } else {
                return;
            }
        }
    }

    /**
     * Reads the stream to its end without closing it. The initial capacity is available() or 8192,
     * whichever is larger, and copyStream moves the data in 8192-byte chunks.
     */
    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, out, 8192);
        byte[] byteArray = out.toByteArray();
        Intrinsics.e("toByteArray(...)", byteArray);
        return byteArray;
    }

    /**
     * Alias of readAllBytes.
     */
    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        return readAllBytes(inputStream);
    }

    /**
     * Reads the reader to its end into a string, 8192 chars at a time, without closing it. A read
     * of 0 chars writes nothing and the loop goes on; only a negative count ends it.
     */
    public static final String readString(Reader reader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] cArr = new char[8192];
            for (int read = reader.read(cArr); read >= 0; read = reader.read(cArr)) {
                stringWriter.write(cArr, 0, read);
            }
            String stringWriter2 = stringWriter.toString();
            Intrinsics.e("toString(...)", stringWriter2);
            return stringWriter2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Serializes a BDS state (c5.a_2) or a layered state map (c5.b_2). The bytes and a 32-byte
     * digest over the optional bArr followed by those bytes are then passed to D5.d_2.g. Any other
     * type, null included, throws IllegalArgumentException.
     */
    public static byte[] encodeBdsState(Object obj, byte[] bArr) {
        try {
            if (obj instanceof c5.a_2) {
                c5.a_2 state = (c5.a_2) obj;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream dataOutputStream = new DataOutputStream(bytes);
                // Single-state header: a fixed int that deserializeObject looks for through
                // CloseHelper.w, then format version 1; CloseHelper.Z writes the state body after
                // it.
                dataOutputStream.writeInt(1111773952);
                dataOutputStream.writeInt(1);
                CloseHelper.Z(dataOutputStream, state);
                dataOutputStream.flush();
                byte[] byteArray = bytes.toByteArray();
                int length = byteArray.length;
                T3.b_2 digest = new T3.b_2();
                // bArr is fed to the digest before the state bytes, so the same state with a
                // different bArr gives a different digest; a null bArr is simply left out.
                if (bArr != null) {
                    digest.update(bArr, 0, bArr.length);
                }
                digest.update(byteArray, 0, length);
                byte[] checksum = new byte[32];
                digest.d(0, checksum);
                byte[] result = D5.d_2.g(byteArray, checksum);
                CloseHelper.e(result);
                return result;
            }
            if (!(obj instanceof c5.b_2)) {
                throw new IllegalArgumentException("unsupported BDS state type: "
                        .concat(obj != null ? obj.getClass().getName() : "null"));
            }
            c5.b_2 stateMap = (c5.b_2) obj;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(bytes);
            // The map layout starts with a different fixed int, so the reader can tell the two
            // layouts apart before parsing.
            dataOutputStream.writeInt(1111772416);
            dataOutputStream.writeInt(1);
            // After the header come the long n, the entry count, and then for each entry an int
            // layer followed by that layer's state.
            dataOutputStream.writeLong(stateMap.n);
            TreeMap treeMap = stateMap.b;
            // More than 64 entries is refused; deserializeObject applies the same limit of 64 when
            // it reads the count back.
            if (treeMap.size() > 64) {
                throw new IOException("too many BDS states");
            }
            dataOutputStream.writeInt(treeMap.size());
            // TreeMap gives its keys in ascending order, and the reader relies on that: it rejects
            // any layer that is not strictly greater than the one before.
            for (Integer layer : (Set<Integer>) treeMap.keySet()) {
                dataOutputStream.writeInt(layer);
                CloseHelper.Z(dataOutputStream, (c5.a_2) treeMap.get(layer));
            }
            dataOutputStream.flush();
            byte[] byteArray = bytes.toByteArray();
            int length = byteArray.length;
            T3.b_2 digest = new T3.b_2();
            if (bArr != null) {
                digest.update(bArr, 0, bArr.length);
            }
            digest.update(byteArray, 0, length);
            byte[] checksum = new byte[32];
            digest.d(0, checksum);
            byte[] result = D5.d_2.g(byteArray, checksum);
            CloseHelper.e(result);
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Thins a stroke's samples while keeping its shape and width profile. The original list comes
     * back untouched when nothing is dropped or the input is unsuitable: fewer than 13 samples, a
     * halfWidths array of another length, a tolerance not above 0, or a path no longer than 10
     * units.
     */
    public static List simplifyPath(E_2 positions, float[] halfWidths, double tolerance, double unit, double startTaper) {
        Intrinsics.f("halfWidths", halfWidths);
        int n = positions.a();
        if (n >= 13 && halfWidths.length == n && !(tolerance <= 0.0)) {
            // A zero, negative or NaN unit falls back to 1.
            if (!(unit > 0.0)) {
                unit = 1.0d;
            }
            // cumLen[i] is the arc length from the first sample to sample i; every later distance
            // rule uses differences of these values.
            double[] cumLen = new double[n];
            for (int i = 1; i < n; i++) {
                int previous = i - 1;
                double before = cumLen[previous];
                cumLen[i] = Math.hypot(((Sample) positions.get(i)).x - ((Sample) positions.get(previous)).x,
                        ((Sample) positions.get(i)).y - ((Sample) positions.get(previous)).y) + before;
            }
            int last = n - 1;
            // Example: with unit 2, a stroke of total length 20 or less comes back untouched.
            if (!(cumLen[last] <= 10.0 * unit)) {
                boolean[] keep = new boolean[n];
                // The first and last five samples are always kept, so both ends of a stroke keep
                // all their detail.
                for (int i2 = 0; i2 < 5; i2++) {
                    keep[i2] = true;
                    keep[last - i2] = true;
                }
                int n2 = n - 5;
                // Douglas-Peucker runs only over the inner span from index 4 to n - 5, whose two
                // ends are already kept.
                if (n - 9 >= 2) {
                    // Iterative Douglas-Peucker over position and half-width deviation
                    l_2 deque = new l_2();
                    // The deque serves as a stack of (begin, end) pairs: begin is pushed first, so
                    // end is popped first.
                    deque.addLast(4);
                    deque.addLast(n2);
                    while (!deque.isEmpty()) {
                        int end = ((Number) deque.removeLast()).intValue();
                        int begin = ((Number) deque.removeLast()).intValue();
                        // A span with no sample between its ends needs no test.
                        if (end - begin >= 2) {
                            double x0 = ((Sample) positions.get(begin)).x;
                            double y0 = ((Sample) positions.get(begin)).y;
                            double segX = ((Sample) positions.get(end)).x - x0;
                            double segY = ((Sample) positions.get(end)).y - y0;
                            float widthBegin = halfWidths[begin];
                            float widthEnd = halfWidths[end];
                            double w0 = widthBegin;
                            double w1 = widthEnd;
                            double magnitudeSq = segY * segY + segX * segX;
                            int splitIndex = -1;
                            double maxDeviation = tolerance;
                            for (int k = begin + 1; k < end; k++) {
                                double dx = ((Sample) positions.get(k)).x - x0;
                                double dy = ((Sample) positions.get(k)).y - y0;
                                double t;
                                // When a span's ends coincide, every sample projects onto the
                                // begin point, so its deviation is its plain distance from that
                                // point.
                                if (magnitudeSq < 1e-12) {
                                    t = 0.0;
                                } else {
                                    // t is the projection of sample k onto the chord, passed
                                    // through MathUtils.m with bounds 0 and 1.
                                    t = MathUtils.m((dy * segY + dx * segX) / magnitudeSq, 0.0, 1.0);
                                }
                                double deviation = Math.hypot(dx - t * segX, dy - t * segY);
                                // Width deviation compares the sample's half-width with the
                                // straight blend of the span ends at the same t, and the larger of
                                // the two deviations counts. Example: ends 2 and 4, t 0.5 and a
                                // sample of 4.5 give 1.5.
                                double wDev = Math.abs(halfWidths[k] - ((w1 - w0) * t + w0));
                                if (wDev > deviation) {
                                    deviation = wDev;
                                }
                                // Only a deviation strictly above tolerance can split a span, and
                                // the largest one wins; with tolerance 0.5, a sample 0.8 away is
                                // kept and one exactly 0.5 away is not.
                                if (deviation > maxDeviation) {
                                    maxDeviation = deviation;
                                    splitIndex = k;
                                }
                            }
                            if (splitIndex >= 0) {
                                keep[splitIndex] = true;
                                // Both halves are pushed, so each is tested again around the newly
                                // kept sample.
                                deque.addLast(begin);
                                deque.addLast(splitIndex);
                                deque.addLast(splitIndex);
                                deque.addLast(end);
                            }
                        }
                    }
                }
                int n3 = positions.a();
                // Corner neighbourhood: 2 units of arc length on each side of a corner sample.
                double cornerRadius = 2.0 * unit;
                ArrayList kept = new ArrayList<>();
                // kept is a snapshot taken after Douglas-Peucker; samples added by the corner and
                // spacing steps below do not join it.
                for (int i3 = 0; i3 < n3; i3++) {
                    if (keep[i3]) {
                        kept.add(Integer.valueOf(i3));
                    }
                }
                // Keep every sample near a sharp corner
                int size = kept.size() - 1;
                int i5 = 1;
                // Checks each consecutive triple of kept samples. The middle one is a corner when
                // the cosine between the incoming and outgoing directions is below 0.866, a turn
                // of more than about 30 degrees. Near-zero segments are skipped so the division
                // never uses a zero length.
                while (i5 < size) {
                    Object obj = kept.get(i5 - 1);
                    Intrinsics.e("get(...)", obj);
                    int intValue2 = ((Number) obj).intValue();
                    Object obj2 = kept.get(i5);
                    Intrinsics.e("get(...)", obj2);
                    int intValue3 = ((Number) obj2).intValue();
                    i5++;
                    Object obj3 = kept.get(i5);
                    Intrinsics.e("get(...)", obj3);
                    int intValue4 = ((Number) obj3).intValue();
                    double x1 = ((Sample) positions.get(intValue3)).x - ((Sample) positions.get(intValue2)).x;
                    double y1 = ((Sample) positions.get(intValue3)).y - ((Sample) positions.get(intValue2)).y;
                    double x2 = ((Sample) positions.get(intValue4)).x - ((Sample) positions.get(intValue3)).x;
                    double y2 = ((Sample) positions.get(intValue4)).y - ((Sample) positions.get(intValue3)).y;
                    double len1 = Math.hypot(x1, y1);
                    double len2 = Math.hypot(x2, y2);
                    if (!(len1 < 1e-09) && !(len2 < 1e-09) && !((y1 * y2 + x1 * x2) / (len1 * len2) >= 0.866)) {
                        int t0;
                        // Walks back while the earlier sample is still within cornerRadius of the
                        // corner by arc length; t1 below walks forward the same way, and every
                        // sample from t0 to t1 is then kept.
                        for (t0 = intValue3; t0 > 0 && cumLen[intValue3] - cumLen[t0 - 1] <= cornerRadius; t0--) {
                        }
                        int t1;
                        int next;
                        for (t1 = intValue3; t1 < n3 - 1; t1 = next) {
                            next = t1 + 1;
                            if (!(cumLen[next] - cumLen[intValue3] <= cornerRadius)) {
                                break;
                            }
                        }
                        if (t0 <= t1) {
                            while (true) {
                                keep[t0] = true;
                                if (t0 == t1) {
                                    break;
                                }
                                t0++;
                            }
                        }
                    }
                }
                // With a start taper, every sample whose arc length from the start is within 4.5u
                // + 8u = 12.5u is kept, since u is positive here; for unit 1 that is the first
                // 12.5 units.
                if (startTaper > 0.0) {
                    int strokeMode = StrokeDefaults.MODE;
                    double budget = 4.5 * unit + Math.max(unit, 0.0) * 8.0;
                    for (int i6 = 0; i6 < n && cumLen[i6] <= budget; i6++) {
                        keep[i6] = true;
                    }
                }
                // Gap rule: once the arc length since the last kept sample exceeds 3 units, the
                // sample just before the current one is kept. Example with unit 1: after a kept
                // sample at 0, samples at 1, 2 and 3.5 cause the one at 2 to be kept.
                double spacing = unit * 3.0;
                int lastForcedIdx = 0;
                for (int i7 = 1; i7 < n; i7++) {
                    if (cumLen[i7] - cumLen[lastForcedIdx] > spacing) {
                        int previous = i7 - 1;
                        // The last kept sample is never forced again, so one long segment between
                        // neighbouring samples stays as it is.
                        if (previous > lastForcedIdx) {
                            keep[previous] = true;
                            lastForcedIdx = previous;
                        }
                    }
                    if (keep[i7]) {
                        lastForcedIdx = i7;
                    }
                }
                int keptCount = 0;
                for (int i8 = 0; i8 < n; i8++) {
                    if (keep[i8]) {
                        keptCount++;
                    }
                }
                // When every sample ended up kept, the original list comes back instead of a copy.
                if (keptCount != n) {
                    ArrayList result = new ArrayList<>(keptCount);
                    for (int i8 = 0; i8 < n; i8++) {
                        if (keep[i8]) {
                            result.add(positions.get(i8));
                        }
                    }
                    return result;
                }
            }
        }
        return positions;
    }

    /**
     * Removes the value at index 0 of heap and returns it. The outer loop repeats while the new
     * root still equals that value, so every copy of it leaves in one call.
     */
    public static final int extractHeapMax(j.w_2 heap) {
        int size = heap.b;
        int max = heap.c(0);
        while (heap.b != 0 && heap.c(0) == max) {
            // The value from heap.d() is stored at index 0 and heap.e is called with the size
            // minus 1; the sift-down below then restores order from the root.
            heap.f(0, heap.d());
            heap.e(heap.b - 1);
            int count = heap.b;
            int half = count >>> 1;
            int parent = 0;
            // Only indices below count / 2 have children, and the children of p are 2p + 1 and 2p
            // + 2. Example: with count 5, half is 2, so only indices 0 and 1 can move down.
            while (parent < half) {
                int parentValue = heap.c(parent);
                int right = (parent + 1) * 2;
                int left = right - 1;
                int leftValue = heap.c(left);
                if (right < count) {
                    int rightValue = heap.c(right);
                    // The larger child moves up only if it is greater than the parent; an equal
                    // value stops the sift.
                    if (rightValue > leftValue) {
                        if (rightValue > parentValue) {
                            heap.f(parent, rightValue);
                            heap.f(right, parentValue);
                            parent = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= parentValue) {
                    break;
                }
                heap.f(parent, leftValue);
                heap.f(left, parentValue);
                parent = left;
            }
        }
        return max;
    }

    /**
     * Turns a shape into at most two meshes: a fill, when the shape has a fill color and the fill
     * mesh is not empty, then a stroke along its outline, when that mesh is not empty. They are
     * returned in that order, both with InkPass.OPAQUE.
     */
    public static ArrayList buildShapeOutlines(ShapeElement shapeElement) {
        Intrinsics.f("shape", shapeElement);
        ArrayList arrayList = new ArrayList<>(2);
        Color2 fillColor = shapeElement.fill;
        if (fillColor != null) {
            MeshBuilder meshBuilder = new MeshBuilder();
            Rect2 bounds = shapeElement.bounds();
            ShapeKind shapeKind = shapeElement.kind;
            switch (shapeKind) {
                case RECTANGLE:
                    meshBuilder.rect(bounds.x, bounds.y, bounds.width, bounds.height);
                    break;
                case ELLIPSE:
                case CIRCLE:
                    {
                        // The segment count starts at 8 and grows with the larger radius r:
                        // ceil(pi / acos(1 - (1/128) / r)), passed through MathUtils.o with bounds
                        // 8 and 64. Example: r = 50 gives acos(0.99984375), about 0.01768, and pi
                        // over that is about 177.7, so 178 before the bounds are applied.
                        int segs = 8;
                        double cx = bounds.centerX();
                        double cy = bounds.centerY();
                        double radiusX = bounds.width / 2.0;
                        double radiusY = bounds.height / 2.0;
                        // A zero or negative radius on either axis adds no geometry, so a flat
                        // ellipse gets no fill.
                        if (!(radiusX <= 0.0) && !(radiusY <= 0.0)) {
                            double maxAxis = Math.max(radiusX, radiusY);
                            if (Math.abs(maxAxis) <= Double.MAX_VALUE && !(maxAxis <= 0.0)) {
                                if (Math.abs(0.0078125) <= Double.MAX_VALUE) {
                                    // A larger radius of 1/128 or less keeps the default of 8
                                    // segments.
                                    if (!(0.0078125 >= maxAxis)) {
                                        double acos = Math.acos(1.0 - 0.0078125 / maxAxis);
                                        if (!(acos <= 0.0)) {
                                            segs = MathUtils.o((int) Math.ceil(3.141592653589793 / acos), 8, 64);
                                        } else {
                                            segs = 64;
                                        }
                                    }
                                } else {
                                    segs = 64;
                                }
                            }
                            // Triangle fan: a centre vertex plus segs rim vertices, where each new
                            // rim vertex forms a triangle with the centre and the previous rim
                            // vertex.
                            int cen = meshBuilder.addVertex(cx, cy, 0.0, 0.0);
                            double step = 6.283185307179586 / segs;
                            int firstVert = -1;
                            int prev = -1;
                            for (int i = 0; i < segs; i++) {
                                double theta = i * step;
                                double px = Math.cos(theta) * radiusX + cx;
                                double py = Math.sin(theta) * radiusY + cy;
                                int before = prev;
                                prev = meshBuilder.addVertex(px, py, 0.0, 0.0);
                                if (firstVert < 0) {
                                    firstVert = prev;
                                } else {
                                    meshBuilder.addTriangle(cen, before, prev);
                                }
                            }
                            // Closes the fan by joining the last rim vertex back to the first.
                            if (firstVert >= 0 && prev != firstVert) {
                                meshBuilder.addTriangle(cen, prev, firstVert);
                            }
                        }
                        break;
                    }
                case TRIANGLE:
                    {
                        List pts = shapeElement.trianglePoints();
                        // Anything other than exactly three points adds no fill.
                        if (pts.size() == 3) {
                            meshBuilder.addTriangle(meshBuilder.addVertex(((Point2) pts.get(0)).x, ((Point2) pts.get(0)).y, 0.0, 0.0),
                                    meshBuilder.addVertex(((Point2) pts.get(1)).x, ((Point2) pts.get(1)).y, 0.0, 0.0),
                                    meshBuilder.addVertex(((Point2) pts.get(2)).x, ((Point2) pts.get(2)).y, 0.0, 0.0));
                        }
                        break;
                    }
                case POLYGON:
                    {
                        List polyPts = shapeElement.points();
                        // Fewer than three points gives no fill.
                        if (polyPts.size() < 3) {
                            break;
                        }
                        ArrayList pts2 = new ArrayList<>(polyPts);
                        int count = pts2.size();
                        // Shoelace sum: area2 is twice the signed area; a negative area means
                        // clockwise order, so the points are reversed.
                        double area2 = 0.0;
                        int i = 0;
                        while (i < count) {
                            Point2 point = (Point2) pts2.get(i);
                            i++;
                            Point2 nxt = (Point2) pts2.get(i % pts2.size());
                            area2 += point.x * nxt.y - nxt.x * point.y;
                        }
                        // Ear clipping expects counter-clockwise winding
                        if (area2 / 2.0 < 0.0) {
                            Collections.reverse(pts2);
                        }
                        int n = pts2.size();
                        int[] vs = new int[n];
                        for (int i1 = 0; i1 < n; i1++) {
                            vs[i1] = meshBuilder.addVertex(((Point2) pts2.get(i1)).x, ((Point2) pts2.get(i1)).y, 0.0, 0.0);
                        }
                        // rem holds the entries not yet clipped; each one is used below as an
                        // index into pts2 and vs.
                        ArrayList rem = new ArrayList<>(G2.o_2.w1(G2.p_2.A0(pts2)));
                        int m = rem.size();
                        // Limit on clipping passes, r * r + 8 for r remaining entries, reduced by
                        // one per clipped ear; when it runs out, clipping stops.
                        int bud = rem.size() * m + 8;
                        earLoop: while (rem.size() > 3) {
                            int nextBudget = bud - 1;
                            if (bud <= 0) {
                                break;
                            }
                            int remCount = rem.size();
                            int next;
                            candidateLoop: for (int k2 = 0; k2 < remCount; k2 = next) {
                                // Neighbours wrap around: for k2 = 0 the previous entry is the
                                // last one.
                                Object obj = rem.get((rem.size() + k2 - 1) % rem.size());
                                Intrinsics.e("get(...)", obj);
                                int pi = ((Number) obj).intValue();
                                Object obj2 = rem.get(k2);
                                Intrinsics.e("get(...)", obj2);
                                int ci = ((Number) obj2).intValue();
                                next = k2 + 1;
                                Object obj3 = rem.get(next % rem.size());
                                Intrinsics.e("get(...)", obj3);
                                int ni = ((Number) obj3).intValue();
                                Point2 pPt = (Point2) pts2.get(pi);
                                Point2 cPt = (Point2) pts2.get(ci);
                                Point2 nPt = (Point2) pts2.get(ni);
                                double cx = cPt.x;
                                double px = pPt.x;
                                double ny = nPt.y;
                                double py = pPt.y;
                                double dy = cPt.y - py;
                                // The cross product of (c - p) and (n - p) must be positive, a
                                // convex left turn in counter-clockwise order; collinear and
                                // reflex corners are not ears.
                                if (!((ny - py) * (cx - px) - (nPt.x - px) * dy <= 0.0)) {
                                    int remSize = rem.size();
                                    int j = 0;
                                    while (j < remSize) {
                                        Object o4 = rem.get(j);
                                        j++;
                                        int rj = ((Number) o4).intValue();
                                        if (rj != pi && rj != ci && rj != ni) {
                                            Point2 pt = (Point2) pts2.get(rj);
                                            double d0 = MeshBuilder.orient(pt, pPt, cPt);
                                            double d1 = MeshBuilder.orient(pt, cPt, nPt);
                                            double d2 = MeshBuilder.orient(pt, nPt, pPt);
                                            // A remaining vertex inside the candidate triangle, or
                                            // on one of its edges (orient values of 0 pass both
                                            // sign tests), disqualifies it, and the next candidate
                                            // is tried.
                                            if ((!(d0 < 0.0) && !(d1 < 0.0) && !(d2 < 0.0))
                                                    || (!(d0 > 0.0) && !(d1 > 0.0) && !(d2 > 0.0))) {
                                                continue candidateLoop;
                                            }
                                        }
                                    }
                                    meshBuilder.addTriangle(vs[pi], vs[ci], vs[ni]);
                                    // Removing the ear's middle entry shrinks the polygon by one;
                                    // the search then starts again from the first candidate.
                                    rem.remove(k2);
                                    bud = nextBudget;
                                    continue earLoop;
                                }
                            }
                            // No candidate qualified in a whole pass, so clipping stops and the
                            // remaining entries are fanned below.
                            break;
                        }
                        // Fans the remaining entries from rem[0]: with r left, triangles (0, j, j
                        // + 1) for j from 1 to r - 2, which is a single triangle when exactly
                        // three remain.
                        if (rem.size() >= 3) {
                            int n3 = rem.size() - 1;
                            int j0 = 1;
                            while (j0 < n3) {
                                Object o0 = rem.get(0);
                                Intrinsics.e("get(...)", o0);
                                int ui0 = vs[((Number) o0).intValue()];
                                Object o1 = rem.get(j0);
                                Intrinsics.e("get(...)", o1);
                                int ui1 = vs[((Number) o1).intValue()];
                                j0++;
                                Object o2 = rem.get(j0);
                                Intrinsics.e("get(...)", o2);
                                meshBuilder.addTriangle(ui0, ui1, vs[((Number) o2).intValue()]);
                            }
                        }
                        break;
                    }
                case LINE:
                case ARROW:
                case POLYLINE:
                case CURVE:
                    // These open kinds have no interior, so they get only a stroke.
                    break;
                default:
                    // Any other kind throws.
                    throw new F2.d_2(0);
            }
            Mesh fillMesh = meshBuilder.build();
            if (!fillMesh.isEmpty()) {
                arrayList.add(new MeshPaint(fillMesh, fillColor, InkPass.OPAQUE, null));
            }
        }
        MeshBuilder strokeBuilder = new MeshBuilder();
        // The stroke extends half the stroke width to each side of the centre line.
        double halfWidth = shapeElement.strokeWidth / 2.0;
        Rect2 oBbox = shapeElement.bounds();
        double y1 = oBbox.y;
        double x1 = oBbox.x;
        ShapeKind shapeKind2 = shapeElement.kind;
        F2.h_2 paths;
        switch (shapeKind2) {
            case RECTANGLE:
                {
                    List outline = m_2.h0(new Point2[]{new Point2(x1, y1), new Point2(oBbox.right(), y1),
                            new Point2(oBbox.right(), oBbox.bottom()), new Point2(x1, oBbox.bottom())});
                    Boolean closedFlag = Boolean.TRUE;
                    paths = new F2.h_2(outline, closedFlag);
                    break;
                }
            case ELLIPSE:
            case CIRCLE:
                {
                    // Ellipse outlines use 96 points, independent of the segment count used for
                    // the fill.
                    ArrayList outline = shapeElement.ellipsePoints(96);
                    Boolean closedFlag = Boolean.TRUE;
                    paths = new F2.h_2(outline, closedFlag);
                    break;
                }
            case TRIANGLE:
                {
                    List outline = shapeElement.trianglePoints();
                    Boolean closedFlag = Boolean.TRUE;
                    paths = new F2.h_2(outline, closedFlag);
                    break;
                }
            case POLYGON:
                {
                    List outline = shapeElement.points();
                    Boolean closedFlag = Boolean.TRUE;
                    paths = new F2.h_2(outline, closedFlag);
                    break;
                }
            case LINE:
            case ARROW:
                {
                    List outline = m_2.h0(new Point2[]{shapeElement.start, shapeElement.end});
                    Boolean closedFlag = Boolean.FALSE;
                    paths = new F2.h_2(outline, closedFlag);
                    break;
                }
            case POLYLINE:
            case CURVE:
                {
                    List outline = shapeElement.points();
                    Boolean closedFlag = Boolean.FALSE;
                    paths = new F2.h_2(outline, closedFlag);
                    break;
                }
            default:
                throw new F2.d_2(0);
        }
        // paths.b carries the centre line and paths.n whether it closes on itself.
        List centerPoly = (List) paths.b;
        boolean closed = (Boolean) paths.n;
        // An outline of fewer than two points produces no stroke.
        if (centerPoly.size() >= 2) {
            if (shapeElement.dashed) {
                // Dashed shapes are split by CloseHelper.l using the dash and gap lengths and the
                // closed flag; each piece is stroked as an open polyline.
                for (List tri : (List<List>) CloseHelper.l(centerPoly, shapeElement.dashLength, shapeElement.gapLength, closed, 0.0)) {
                    strokeBuilder.addPolyline(tri, halfWidth, false);
                }
            } else {
                strokeBuilder.addPolyline(centerPoly, halfWidth, closed);
            }
        }
        // Arrows add the head's three points as an extra open polyline at the same width; any
        // other point count is ignored.
        if (shapeElement.kind == ShapeKind.ARROW) {
            List tri2 = shapeElement.arrowHeadPoints();
            if (tri2.size() == 3) {
                strokeBuilder.addPolyline(tri2, halfWidth, false);
            }
        }
        Mesh strokeMesh = strokeBuilder.build();
        if (!strokeMesh.isEmpty()) {
            arrayList.add(new MeshPaint(strokeMesh, shapeElement.strokeRgba, InkPass.OPAQUE, null));
        }
        return arrayList;
    }

    /**
     * Writes the low length bytes of x in big-endian order: length 4 with 0x01020304 gives {1, 2,
     * 3, 4}. The unsigned shift makes any bytes beyond the eighth 0, and a negative length throws
     * NegativeArraySizeException.
     */
    public static byte[] longToBytes(int length, long x) {
        byte[] bs = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            bs[i] = (byte) x;
            x >>>= 8;
        }
        return bs;
    }

    /**
     * Reports the whole field as extracted text: partialStartOffset -1 marks a full-text report,
     * and partialEndOffset holds the full length.
     */
    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text2 = textFieldValue.a.n;
        extractedText.text = text2;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text2.length();
        extractedText.partialStartOffset = -1;
        long j2 = textFieldValue.b;
        // Selection bounds come from the packed long b through M_2.f and M_2.e.
        extractedText.selectionStart = M_2.f(j2);
        extractedText.selectionEnd = M_2.e(j2);
        // Sets FLAG_SINGLE_LINE (1) exactly when g_2.u0 reports false for the text and a newline.
        extractedText.flags = !g_2.u0(textFieldValue.a.n, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Formats lower-case #rrggbb from the color's channels, leaving alpha out: (255, 128, 0) gives
     * #ff8000. %02x sets only a minimum of two digits, so a channel above 255 prints more.
     */
    public static String toHexString(Color2 color) {
        Intrinsics.f("c", color);
        return String.format("#%02x%02x%02x",
                Arrays.copyOf(new Object[]{Integer.valueOf(color.red), Integer.valueOf(color.green), Integer.valueOf(color.blue)}, 3));
    }

    /**
     * Passes the four bytes of i2 to out.f from most to least significant: 0x0A0B0C0D becomes 0A,
     * 0B, 0C, 0D.
     */
    public static void writeInt(int i2, S3.f_2 out) {
        out.f((byte) (i2 >>> 24));
        out.f((byte) (i2 >>> 16));
        out.f((byte) (i2 >>> 8));
        out.f((byte) i2);
    }

    /**
     * Sift-up insert into heap. v is skipped when it equals the value at index 0 or at the last
     * index, so those two repeats are not stored twice; a copy anywhere else is not detected.
     */
    public static final void heapInsert(j.w_2 heap, int v) {
        int i;
        if (heap.b != 0) {
            if (heap.c(0) == v) {
                return;
            }
            if (heap.c(heap.b - 1) == v) {
                return;
            }
        }
        int i2 = heap.b;
        heap.a(v);
        while (i2 > 0) {
            // The parent of i is ((i + 1) >>> 1) - 1, the same as (i - 1) / 2. Example inserting 9
            // after 8, 5, 3: the parent of slot 3 is slot 1 with 5, which moves down; the parent
            // of slot 1 is slot 0 with 8, which moves down; 9 lands at 0, giving 9, 8, 3, 5.
            i = ((i2 + 1) >>> 1) - 1;
            int i6 = heap.c(i);
            if (v <= i6) {
                break;
            }
            heap.f(i2, i6);
            i2 = i;
        }
        // v is written once, at the slot where the loop stopped.
        heap.f(i2, v);
    }

    /**
     * Loads the vector drawable for a resource id during composition. The built ImageVector is
     * kept in the composer's slot and rebuilt only when the id, resources, theme or configuration
     * change, or when the slot holds W.j_2.a.
     */
    public static final ImageVector vectorResource(int id, W.G_2 composer) {
        try {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Resources resources = (Resources) composer.k(AndroidCompositionLocals_androidKt.c);
            Resources.Theme theme = context.getTheme();
            Configuration configuration = resources.getConfiguration();
            // Uses | rather than || so every composer comparison call runs on each pass, whatever
            // the earlier ones returned.
            boolean changed = composer.e(id) | composer.g(resources) | composer.g(theme);
            boolean invalid = composer.g(configuration) | changed;
            Object cached = composer.R();
            if (invalid || cached == W.j_2.a) {
                TypedValue value = new TypedValue();
                // resolveRefs true follows references, so value.changingConfigurations belongs to
                // the final resource.
                resources.getValue(id, value, true);
                XmlResourceParser xml = resources.getXml(id);
                int type;
                // Skips to the first START_TAG (2); reaching END_DOCUMENT (1) first means the file
                // has no root element, which throws.
                for (type = xml.next(); type != 2 && type != 1; type = xml.next()) {
                }
                if (type != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                // Only the ImageVector is kept in the slot; the configuration mask returned with
                // it is dropped.
                cached = loadVectorResource(theme, resources, xml, value.changingConfigurations).a;
                composer.n0(cached);
            }
            return (ImageVector) cached;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Appends value to sb: through transform.h when a transform is given, directly for null or a
     * CharSequence (a null appends the text null, as StringBuilder does), as a char for a
     * Character, and through toString for anything else.
     */
    public static void appendValue(StringBuilder sb, Object value, T2.c_2 transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.h(value));
            return;
        }
        if (value == null ? true : value instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) value);
            return;
        }
        if (value instanceof Character) {
            ((Appendable) sb).append(((Character) value).charValue());
            return;
        }
        ((Appendable) sb).append((CharSequence) value.toString());
    }

    /**
     * Walks the children of root depth-first with an explicit stack. Each visible node with
     * non-empty bounds that has a horizontal traversal group and a scroll value above 0 is added
     * to result at depth + 1, and its own subtree is then searched recursively.
     */
    public static final void collectTraversalNodes(U0.p_2 root, int depth, T0.g_2 result) {
        X.e_2 nodeQueue = new X.e_2(new U0.p_2[16]);
        List children = root.i(false, false);
        while (true) {
            // Appends the pending child list to the end of the stack; the node popped next is the
            // last one added.
            nodeQueue.d(children, nodeQueue.A);
            while (true) {
                int size = nodeQueue.A;
                if (size == 0) {
                    return;
                }
                size--;
                U0.p_2 child = (U0.p_2) nodeQueue.k(size);
                boolean hidden = s_2.h(child);
                U0.m_2 semantics = child.d;
                I_2 properties = semantics.b;
                // Hidden nodes and nodes carrying property U0.t_2.j are dropped together with
                // their whole subtree, since their children are never pushed.
                if (!hidden && !properties.c(U0.t_2.j)) {
                    i0_2 coordinator = child.d();
                    if (coordinator == null) {
                        // A visible node without a coordinator is an error, not something to skip.
                        throw D_2.d("Expected semantics node to have a coordinator.");
                    }
                    j1.l_2 bounds = i2.d_2.P(K0.x_2.f(coordinator, true));
                    // Bounds with zero or negative width or height also drop the node and its
                    // subtree.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        U0.w_2 groupKey = U0.l_2.e;
                        T2.e_2 horizontalTraversalGroup = (T2.e_2) semantics.b.g(groupKey);
                        U0.j_2 scrollProperty = (U0.j_2) properties.g(U0.t_2.w);
                        if (horizontalTraversalGroup != null && scrollProperty != null
                                && ((Number) scrollProperty.b.a()).floatValue() > 0.0F) {
                            // A matching node is recorded and its subtree is handled by the
                            // recursive call at the deeper depth, so this loop does not push its
                            // children.
                            int childDepth = 1 + depth;
                            result.h(new T0.h_2(child, childDepth, bounds, coordinator));
                            collectTraversalNodes(child, childDepth, result);
                            continue;
                        }
                        // Any other node is not recorded; its children become the next list the
                        // outer loop pushes.
                        children = child.i(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Alias of readString.
     */
    public static final String readText(Reader reader) {
        return readString(reader);
    }

    /**
     * Alias of readString.
     */
    public static final String readAllText(Reader reader) {
        return readString(reader);
    }

    /**
     * Alias of computeBounds.
     */
    public static Rect2 bounds(List points) {
        return computeBounds(points);
    }

    /**
     * Axis-aligned bounding box of the points as (x, y, width, height). An empty list gives a zero
     * rectangle at the origin. Example: (1, 5) and (4, 2) give (1, 2, 3, 3).
     */
    public static Rect2 computeBounds(List points) {
        Intrinsics.f("points", points);
        if (points.isEmpty()) {
            return new Rect2(0.0d, 0.0d, 0.0d, 0.0d);
        }
        double maxX = ((Point2) points.get(0)).x;
        double maxY = ((Point2) points.get(0)).y;
        // The first point seeds both extremes and the iterator visits it again, which changes
        // nothing.
        Iterator iterator = points.iterator();
        double minX = maxX;
        double minY = maxY;
        while (iterator.hasNext()) {
            Point2 point2 = (Point2) iterator.next();
            double x = point2.x;
            if (x < minX) {
                minX = x;
            }
            double y = point2.y;
            if (y < minY) {
                minY = y;
            }
            if (x > maxX) {
                maxX = x;
            }
            if (y > maxY) {
                maxY = y;
            }
        }
        return new Rect2(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Reads the first length bytes in big-endian order, each masked to 0..255: {1, 2} with length
     * 2 gives 258. It undoes longToBytes for lengths up to 8; above 8 the earliest bytes are
     * shifted out of the long, and a length beyond the array throws.
     */
    public static long bytesToLong(int length, byte[] bs) {
        if (bs != null) {
            long longVal = 0;
            for (int i = 0; i < length; i++) {
                longVal = (longVal << 8) | (bs[i] & 0xFF);
            }
            return longVal;
        }
        throw new NullPointerException("in == null");
    }

    /**
     * Valid element index: 0 <= i2 < i6. Anything else throws IndexOutOfBoundsException naming the
     * index and the size.
     */
    public static final void checkIndex(int i2, int i6) {
        if (i2 < 0 || i2 >= i6) {
            throw new IndexOutOfBoundsException(a2.t_2.f(i2, i6, "index: ", ", size: "));
        }
    }

    /**
     * Insertion position: same as checkIndex except that i2 == i6, one past the end, is allowed.
     */
    public static final void checkPosition(int i2, int i6) {
        if (i2 < 0 || i2 > i6) {
            throw new IndexOutOfBoundsException(a2.t_2.f(i2, i6, "index: ", ", size: "));
        }
    }

    /**
     * Sub-range check: a negative start or an end past i9 throws IndexOutOfBoundsException, and a
     * start after the end throws IllegalArgumentException. Example with size 5: (2, 5) passes, (3,
     * 2) is an argument error and (0, 6) an index error.
     */
    public static final void checkRange(int i2, int i6, int i9) {
        if (i2 >= 0 && i6 <= i9) {
            if (i2 > i6) {
                throw new IllegalArgumentException(a2.t_2.f(i2, i6, "fromIndex: ", " > toIndex: "));
            }
        } else {
            throw new IndexOutOfBoundsException(a2.t_2.o("fromIndex: ", i2, ", toIndex: ", i6, ", size: ").append(i9)
                    .toString());
        }
    }

    /**
     * Returns a new array with the same bytes; null throws NullPointerException instead of
     * returning null.
     */
    public static byte[] cloneBytes(byte[] in) {
        if (in != null) {
            int length = in.length;
            byte[] temp = new byte[length];
            System.arraycopy(in, 0, temp, 0, in.length);
            return temp;
        } else {
            throw new NullPointerException("in == null");
        }
    }

    /**
     * Deep copy where each row is copied separately, and rows may differ in length. The whole
     * array is checked first, so a null outer array or any null row throws before anything is
     * copied.
     */
    public static byte[][] cloneBytes2D(byte[][] in) {
        checked: {
            if (in != null) {
                for (int i = 0; i < in.length; i++) {
                    if (in[i] == null) {
                        break checked;
                    }
                }
                byte[][] temp = new byte[in.length][];
                for (int i = 0; i < in.length; i++) {
                    byte[] temp2 = temp[i] = new byte[in[i].length];
                    byte[] source = in[i];
                    System.arraycopy(source, 0, temp2, 0, source.length);
                }
                return temp;
            }
        }
        throw new NullPointerException("in has null pointers");
    }

    /**
     * Closes autoCloseable after a block. When th is a pending throwable, closing goes through
     * E0.a_2.w, and any failure from it is passed with th to G5.b_2.h instead of being thrown. A
     * null resource does nothing.
     */
    public static final void closeResource(AutoCloseable autoCloseable, Throwable th) {
        try {
            if (autoCloseable != null) {
                if (th != null) {
                    try {
                        E0.a_2.w(autoCloseable);
                        return;
                    } catch (Throwable e) {
                        G5.b_2.h(th, e);
                        return;
                    }
                }
                // With no pending throwable the resource is closed directly, and a failure from
                // close is rethrown unchanged.
                if (autoCloseable instanceof AutoCloseable) {
                    autoCloseable.close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    // For an executor, the common pool is never shut down; any other executor is
                    // shut down and awaited in one-day waits until it has terminated.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    // The first interruption switches to shutdownNow and the wait
                                    // goes on; once termination is reached, the thread's interrupt
                                    // status is set again.
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                } else {
                    throw new IllegalArgumentException();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copies in into p starting at offset, and in must fit: in.length + offset <= p.length, so 4
     * bytes at offset 6 need a p of at least 10. A violation throws before any byte is written.
     */
    public static void copyWithOffset(byte[] p, byte[] in, int offset) {
        if (in == null) {
            throw new NullPointerException("src == null");
        }
        if (offset < 0) {
            throw new IllegalArgumentException("offset hast to be >= 0");
        }
        if (in.length + offset <= p.length) {
            for (int i = 0; i < in.length; i++) {
                p[offset + i] = in[i];
            }
            return;
        }
        throw new IllegalArgumentException("src length + offset must not be greater than size of destination");
    }

    /**
     * Copies until read returns -1 and returns the byte count; neither stream is flushed or
     * closed. i2 must be positive, because with a zero-length buffer read returns 0 and the loop
     * never reaches -1.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream, int i2) throws IOException {
        byte[] buffer = new byte[i2];
        int read = inputStream.read(buffer);
        long total = 0;
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    /**
     * Builds the font resolver from a loader and an interceptor. The interceptor's weight
     * adjustment comes from b1.m_2.a on API 31 and later and is 0 below that.
     */
    public static final b1.f_2 createFontResolver(Context context) {
        E1.c_2 loader = new E1.c_2(20);
        context.getApplicationContext();
        int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? b1.m_2.a.a(context) : 0;
        b1.a_2 interceptor = new b1.a_2(weightAdjustment);
        return new b1.f_2(loader, interceptor);
    }

    /**
     * Turns a decoded private-key info into the matching key parameter object. Its algorithm OID
     * is tested against each family in turn, the first match decides how the key is decoded, and
     * an OID that no branch accepts throws RuntimeException. A null argument throws
     * IllegalArgumentException.
     */
    public static a4.a_2 createPrivateKey(F3.c_2 privateKeyInfo) throws IOException {
        if (privateKeyInfo == null) {
            throw new IllegalArgumentException("keyInfo argument null");
        }
        M3.a_2 algId = privateKeyInfo.n;
        n3.p_2 oid = algId.b;
        // These OIDs share one layout: a sequence of version, modulus, public exponent, private
        // exponent, two primes, two exponents and a coefficient, read in that order.
        if (oid.m(F3.b_2.a) || oid.m(F3.b_2.e) || oid.m(M3.k_2.d)) {
            n3.s_2 privKey = privateKeyInfo.j();
            F3.e_2 rsaPriv = null;
            if (privKey != null) {
                v_2 seq = v_2.s(privKey);
                rsaPriv = new F3.e_2();
                rsaPriv.H = null;
                Enumeration objects = seq.v();
                n3.l_2 version = (n3.l_2) objects.nextElement();
                int ver = version.w();
                // Only versions 0 and 1 are accepted; a trailing sequence, if present, is stored
                // in H.
                if (ver < 0 || ver > 1) {
                    throw new IllegalArgumentException("wrong version for RSA private key");
                }
                rsaPriv.b = version.s();
                rsaPriv.n = ((n3.l_2) objects.nextElement()).s();
                rsaPriv.A = ((n3.l_2) objects.nextElement()).s();
                rsaPriv.B = ((n3.l_2) objects.nextElement()).s();
                rsaPriv.C = ((n3.l_2) objects.nextElement()).s();
                rsaPriv.D = ((n3.l_2) objects.nextElement()).s();
                rsaPriv.E = ((n3.l_2) objects.nextElement()).s();
                rsaPriv.F = ((n3.l_2) objects.nextElement()).s();
                rsaPriv.G = ((n3.l_2) objects.nextElement()).s();
                if (objects.hasMoreElements()) {
                    rsaPriv.H = (v_2) objects.nextElement();
                }
            }
            BigInteger modulus = rsaPriv.n;
            BigInteger publicExponent = rsaPriv.A;
            BigInteger privateExponent = rsaPriv.B;
            BigInteger prime1 = rsaPriv.C;
            BigInteger prime2 = rsaPriv.D;
            BigInteger exponent1 = rsaPriv.E;
            BigInteger exponent2 = rsaPriv.F;
            BigInteger coefficient = rsaPriv.G;
            // Created from the modulus and private exponent; the other values are then set one by
            // one.
            S_2 rsaKey = new S_2(true, modulus, privateExponent);
            rsaKey.D = publicExponent;
            rsaKey.E = prime1;
            rsaKey.F = prime2;
            rsaKey.G = exponent1;
            rsaKey.H = exponent2;
            rsaKey.I = coefficient;
            return rsaKey;
        }
        // For this OID, p and g come from the parameters, together with an optional private-value
        // length that becomes 0 when absent.
        if (oid.m(F3.b_2.j)) {
            F3.a_2 dhParams = F3.a_2.h(algId.n);
            n3.l_2 derX = (n3.l_2) privateKeyInfo.j();
            n3.l_2 lengthParam = dhParams.A;
            BigInteger privateValueLength = null;
            if (lengthParam != null) {
                privateValueLength = lengthParam.r();
            }
            int lBits = privateValueLength != null ? privateValueLength.intValue() : 0;
            BigInteger p = dhParams.b.r();
            BigInteger g = dhParams.n.r();
            a4.f_2 params = new a4.f_2(p, g, lBits);
            BigInteger x = derX.s();
            a4.g_2 key = new a4.g_2(true, params);
            key.A = x;
            return key;
        }
        // For this OID, p and g come from the parameters and x from the encoded integer.
        if (oid.m(k4.b_2.c)) {
            k4.a_2 params = k4.a_2.h(algId.n);
            BigInteger x = ((n3.l_2) privateKeyInfo.j()).s();
            BigInteger p = params.b.r();
            BigInteger g = params.n.r();
            org.bouncycastle.crypto.params.ElGamalParameters domain = new org.bouncycastle.crypto.params.ElGamalParameters(p, g);
            a4.x_2 key = new a4.x_2(true, domain);
            key.A = x;
            return key;
        }
        // For this OID the parameters are optional; when they are present, x must be above 0 and
        // below dsaParams.b, or IllegalArgumentException is thrown.
        if (oid.m(N3.l_2.k0)) {
            n3.l_2 derX = (n3.l_2) privateKeyInfo.j();
            n3.g_2 encodedParams = algId.n;
            i_2 dsaParams = null;
            if (encodedParams != null) {
                M3.c_2 params = M3.c_2.h(encodedParams.b());
                BigInteger p = params.b.r();
                BigInteger q = params.n.r();
                BigInteger g = params.A.r();
                dsaParams = new i_2(p, q, g);
            }
            BigInteger x = derX.s();
            a4.j_2 key = new a4.j_2(dsaParams, true);
            if (dsaParams != null && (x.signum() <= 0 || x.compareTo(dsaParams.b) >= 0)) {
                throw new IllegalArgumentException("x must be in [1, q-1]");
            }
            key.A = x;
            return key;
        }
        // A curve OID in the parameters is looked up first in U3.b_2.c and then through G5.b_2.J;
        // otherwise explicit curve parameters are decoded. The scalar d is read unsigned from
        // element 1 of the private-key sequence.
        if (oid.m(N3.l_2.h)) {
            n3.s_2 privKey = privateKeyInfo.j();
            H3.a_2 ecPrivateKey;
            if (privKey != null) {
                v_2 seq = v_2.s(privKey);
                ecPrivateKey = new H3.a_2(seq);
            } else {
                ecPrivateKey = null;
            }
            n3.s_2 curveParams = N3.f_2.h(algId.n.b()).b;
            a4.m_2 domain;
            if (curveParams instanceof n3.p_2) {
                n3.p_2 curveOid = n3.p_2.u(curveParams);
                N3.h_2 x9Params = null;
                N3.i_2 holder = (N3.i_2) U3.b_2.c.get(curveOid);
                if (holder != null) {
                    x9Params = holder.d();
                }
                if (x9Params == null) {
                    x9Params = G5.b_2.J(curveOid);
                }
                domain = new a4.o_2(curveOid, x9Params);
            } else {
                N3.h_2 x9Params = N3.h_2.h(curveParams);
                domain = new a4.m_2(x9Params);
            }
            byte[] octets = ((n3.q_2) ecPrivateKey.b.u(1)).b;
            BigInteger d = new BigInteger(1, octets);
            return new a4.p_2(d, domain);
        }
        if (oid.m(g4.a_2.a)) {
            // When privateKeyInfo.A holds exactly 32 bytes, the key bytes come from i(); otherwise
            // j() is unwrapped as an octet string.
            if (32 == privateKeyInfo.A.b.length) {
                byte[] k = privateKeyInfo.i().b;
                return new W_2(k);
            }
            byte[] octets = n3.q_2.q(privateKeyInfo.j()).b;
            return new W_2(octets);
        }
        if (oid.m(g4.a_2.b)) {
            // Same split as the branch above, at 56 bytes.
            if (56 == privateKeyInfo.A.b.length) {
                byte[] k = privateKeyInfo.i().b;
                return new Y_2(k);
            }
            byte[] octets = n3.q_2.q(privateKeyInfo.j()).b;
            return new Y_2(octets);
        }
        if (oid.m(g4.a_2.c)) {
            byte[] octets = n3.q_2.q(privateKeyInfo.j()).b;
            return new a4.r(octets);
        }
        if (oid.m(g4.a_2.d)) {
            byte[] octets = n3.q_2.q(privateKeyInfo.j()).b;
            return new a4.t_2(octets);
        }
        HashMap paramsByOid = e4.e_2.f;
        // For OIDs in e4.e_2.f, an encoding of exactly 32 bytes is used as it is; any other length
        // is parsed and may be an octet string or a sequence of private data and public key.
        if (paramsByOid.containsKey(oid)) {
            X_2 octets = (X_2) privateKeyInfo.i();
            n3.s_2 keyEnc = octets;
            byte[] encoding = octets.b;
            if (encoding.length != 32) {
                n3.s_2 parsed = e4.e_2.b(encoding);
                if (parsed instanceof n3.q_2) {
                    keyEnc = n3.q_2.q(parsed);
                } else if (parsed instanceof v_2) {
                    keyEnc = v_2.s(parsed);
                }
            }
            K_2 params = (K_2) paramsByOid.get(oid);
            n3.c_2 attrs = privateKeyInfo.C;
            a4.M_2 pubKey = null;
            if (attrs != null) {
                // Public-key attributes, when present, are decoded into pubKey and passed to the
                // key.
                pubKey = e4.b_2.a(params, attrs);
            }
            if (keyEnc instanceof n3.q_2) {
                byte[] bs = ((n3.q_2) keyEnc).b;
                return new L_2(params, bs, pubKey);
            }
            if (!(keyEnc instanceof v_2)) {
                String message = a2.t_2.k(new StringBuilder("invalid "), params.b, " private key");
                throw new IllegalArgumentException(message);
            }
            v_2 seq = (v_2) keyEnc;
            byte[] data = n3.q_2.q(seq.u(0)).b;
            byte[] publicKey = n3.q_2.q(seq.u(1)).b;
            L_2 key = new L_2(params, data, pubKey);
            // In the sequence form, the key's own getEncoded result must equal the embedded public
            // key; otherwise it is rejected as inconsistent.
            if (!D5.d_2.i(key.getEncoded(), publicKey)) {
                String message = a2.t_2.k(new StringBuilder("inconsistent "), params.b, " private key");
                throw new IllegalArgumentException(message);
            }
            return key;
        }
        // For this OID the octets, unless exactly 64 bytes long, may hold an inner octet string
        // (first byte 4, the DER OCTET STRING tag) that replaces them. D5.d_2.j is then called
        // with 4 and the data length before the key is parsed.
        if (oid.m(F3.b_2.E)) {
            n3.q_2 octets = (X_2) privateKeyInfo.i();
            byte[] encoding = octets.b;
            if (encoding.length != 64) {
                Object inner = null;
                if (!e4.e_2.a(encoding) && encoding[0] == 4) {
                    inner = n3.q_2.q(encoding);
                }
                if (inner != null) {
                    octets = n3.q_2.q(inner);
                }
            }
            byte[] keyData = octets.b;
            n3.c_2 attrs = privateKeyInfo.C;
            // With public attributes, rootPrivateKey is the first entry of the private key's list;
            // if it has a cached value under H_2.K, that value must equal D5.d_2.e of the
            // attribute key's A.C, or IOException is thrown.
            if (attrs != null) {
                byte[] privData = D5.d_2.j(keyData, 4, keyData.length);
                byte[] pubData = attrs.t();
                C_2 hssPrivateKey = C_2.c(privData);
                a4.D_2 hssPublicKey = a4.D_2.c(pubData);
                List keys;
                synchronized (hssPrivateKey) {
                    keys = hssPrivateKey.B;
                }
                H_2 rootPrivateKey = (H_2) keys.get(0);
                byte[] cachedRootPublicKey;
                synchronized (rootPrivateKey.E) {
                    cachedRootPublicKey = (byte[]) rootPrivateKey.E.get(H_2.K);
                }
                if (cachedRootPublicKey != null && !Arrays.equals(cachedRootPublicKey, D5.d_2.e(hssPublicKey.A.C))) {
                    throw new IOException("HSS private key tree cache does not match the public key");
                }
                return hssPrivateKey;
            }
            return C_2.c(D5.d_2.j(keyData, 4, keyData.length));
        }
        // These OIDs are handed to CloseHelper.k; a null result counts as unrecognised.
        if (oid.m(F4.c_2.c) || oid.m(F4.c_2.d) || oid.m(h4.a_2.a) || oid.m(h4.a_2.b) || oid.m(w3.a_2.a)
                || oid.m(w3.a_2.b)) {
            a4.a_2 key = CloseHelper.k(privateKeyInfo);
            if (key == null) {
                throw new RuntimeException("algorithm identifier in private key not recognised");
            }
            return key;
        }
        // Parameters come from the table e4.e_2.d by OID, and the key bytes are the unwrapped
        // octet string.
        if (oid.m(i4.a_2.r) || oid.m(i4.a_2.s) || oid.m(i4.a_2.t) || oid.m(i4.a_2.u) || oid.m(i4.a_2.v)
                || oid.m(i4.a_2.w) || oid.m(i4.a_2.x) || oid.m(i4.a_2.y)) {
            byte[] octets = n3.q_2.q(privateKeyInfo.j()).b;
            a4.z_2 params = (a4.z_2) e4.e_2.d.get(oid);
            return new a4.A_2(params, octets);
        }
        // Same structure as the e4.e_2.f branch but with a 64-byte length and parameters from
        // e4.e_2.b.
        if (oid.m(B3.a_2.o0) || oid.m(B3.a_2.p0) || oid.m(B3.a_2.q0)) {
            X_2 octets = (X_2) privateKeyInfo.i();
            n3.s_2 keyEnc = octets;
            byte[] encoding = octets.b;
            if (encoding.length != 64) {
                n3.s_2 parsed = e4.e_2.b(encoding);
                if (parsed instanceof n3.q_2) {
                    keyEnc = n3.q_2.q(parsed);
                } else if (parsed instanceof v_2) {
                    keyEnc = v_2.s(parsed);
                }
            }
            N_2 params = (N_2) e4.e_2.b.get(oid);
            n3.c_2 attrs = privateKeyInfo.C;
            a4.P pubKey = null;
            if (attrs != null) {
                // The public attribute may be a sequence of two octet strings or a single octet
                // string; if it cannot be decoded at all, its raw bytes are used as the public
                // key.
                try {
                    n3.s_2 pub = n3.s_2.n(attrs.t());
                    if (pub instanceof v_2) {
                        v_2 seq = v_2.s(pub);
                        byte[] rho = n3.q_2.q(seq.u(0)).b;
                        byte[] t1 = n3.q_2.q(seq.u(1)).b;
                        pubKey = new a4.P(params, rho, t1);
                    } else {
                        byte[] publicKey = n3.q_2.q(pub).b;
                        pubKey = new a4.P(params, publicKey);
                    }
                } catch (Exception e) {
                    byte[] publicKey = attrs.t();
                    pubKey = new a4.P(params, publicKey);
                }
            }
            if (keyEnc instanceof n3.q_2) {
                byte[] bs = ((n3.q_2) keyEnc).b;
                return new O(params, bs, pubKey);
            }
            if (!(keyEnc instanceof v_2)) {
                String message = a2.t_2.k(new StringBuilder("invalid "), params.a, " private key");
                throw new IllegalArgumentException(message);
            }
            v_2 seq = (v_2) keyEnc;
            byte[] data = n3.q_2.q(seq.u(0)).b;
            byte[] publicKey = n3.q_2.q(seq.u(1)).b;
            O key = new O(params, data, pubKey);
            if (!D5.d_2.i(key.getEncoded(), publicKey)) {
                String message = a2.t_2.k(new StringBuilder("inconsistent "), params.a, " private key");
                throw new IllegalArgumentException(message);
            }
            return key;
        }
        HashMap paramsByOid2 = e4.e_2.h;
        if (paramsByOid2.containsKey(oid)) {
            T_2 params = (T_2) paramsByOid2.get(oid);
            n3.q_2 raw = privateKeyInfo.i();
            // The expected length is four times params.a.i(); any other length may be unwrapped
            // once from an inner octet string.
            int requiredLen = params.a.i() * 4;
            n3.q_2 octets = (X_2) raw;
            byte[] encoding = octets.b;
            if (encoding.length != requiredLen) {
                Object inner = null;
                if (!e4.e_2.a(encoding) && encoding[0] == 4) {
                    inner = n3.q_2.q(encoding);
                }
                if (inner != null) {
                    octets = n3.q_2.q(inner);
                }
            }
            byte[] bs = octets.b;
            return new a4.U_2(params, bs);
        }
        n3.p_2 baseOid = i4.a_2.a;
        byte[] oidBytes = oid.b;
        byte[] baseBytes = baseOid.b;
        int baseLength = baseBytes.length;
        // Any OID whose encoding is longer than, and starts with, the bytes of i4.a_2.a belongs
        // here, with parameters from e4.e_2.j.
        if (oidBytes.length > baseLength && D5.d_2.a(baseLength, 0, baseLength, oidBytes, baseBytes)) {
            byte[] octets = n3.q_2.q(privateKeyInfo.j()).b;
            a4.b_2 params = (a4.b_2) e4.e_2.j.get(oid);
            return new a4.c_2(params, octets);
        }
        // Only the three OIDs below reach the decoding that follows; anything else is rejected.
        if (!oid.m(s3.a_2.i) && !oid.m(l4.a_2.b) && !oid.m(l4.a_2.a)) {
            throw new RuntimeException("algorithm identifier in private key not recognised");
        }
        n3.g_2 encodedParams = algId.n;
        s3.c_2 gostParams = s3.c_2.h(encodedParams);
        n3.s_2 paramsPrimitive = encodedParams.b();
        n_2 domain;
        BigInteger d;
        // Parameters given as a sequence of 2 or 3 elements name the curve through gostParams.b
        // and s3.b_2.d.
        if (paramsPrimitive instanceof v_2 && (v_2.s(paramsPrimitive).size() == 2 || v_2.s(paramsPrimitive).size() == 3)) {
            N3.h_2 x9Params = s3.b_2.d(gostParams.b);
            a4.o_2 named = new a4.o_2(gostParams.b, x9Params);
            domain = new n_2(named, gostParams.b, gostParams.n, gostParams.A);
            int keyLength = privateKeyInfo.A.b.length;
            // Key fields of 32 or 64 bytes hold the private scalar little-endian and are reversed
            // before being read as an unsigned BigInteger; other lengths are decoded as an
            // integer, or as an octet string reversed the same way. Example: bytes 01 02 reversed
            // give 02 01, which is 513.
            if (keyLength != 32 && keyLength != 64) {
                n3.s_2 privKey = privateKeyInfo.j();
                if (privKey instanceof n3.l_2) {
                    d = n3.l_2.q(privKey).r();
                } else {
                    byte[] encoded = n3.q_2.q(privKey).b;
                    // The key is stored little-endian
                    byte[] reversed = null;
                    if (encoded != null) {
                        int remaining = encoded.length;
                        reversed = new byte[remaining];
                        int source = 0;
                        while (--remaining >= 0) {
                            reversed[remaining] = encoded[source];
                            source++;
                        }
                    }
                    d = new BigInteger(1, reversed);
                }
            } else {
                byte[] encoded = privateKeyInfo.i().b;
                byte[] reversed = null;
                if (encoded != null) {
                    int remaining = encoded.length;
                    reversed = new byte[remaining];
                    int source = 0;
                    while (--remaining >= 0) {
                        reversed[remaining] = encoded[source];
                        source++;
                    }
                }
                d = new BigInteger(1, reversed);
            }
        } else {
            n3.s_2 curveParams = N3.f_2.h(algId.n).b;
            if (curveParams instanceof n3.p_2) {
                n3.p_2 curveOid = n3.p_2.u(curveParams);
                N3.h_2 x9Params = G5.b_2.J(curveOid);
                a4.o_2 named = new a4.o_2(curveOid, x9Params);
                domain = new n_2(named, gostParams.b, gostParams.n, gostParams.A);
            } else if (curveParams instanceof V_2) {
                // With V_2 parameters the domain stays null, and only the gostParams values are
                // carried into the final domain.
                domain = null;
            } else {
                N3.h_2 x9Params = N3.h_2.h(curveParams);
                a4.o_2 named = new a4.o_2(oid, x9Params);
                domain = new n_2(named, gostParams.b, gostParams.n, gostParams.A);
            }
            n3.s_2 privKey = privateKeyInfo.j();
            if (privKey instanceof n3.l_2) {
                d = n3.l_2.q(privKey).s();
            } else {
                H3.a_2 ecPrivateKey = null;
                if (privKey != null) {
                    v_2 seq = v_2.s(privKey);
                    ecPrivateKey = new H3.a_2(seq);
                }
                byte[] octets = ((n3.q_2) ecPrivateKey.b.u(1)).b;
                d = new BigInteger(1, octets);
            }
        }
        // The final domain wraps the domain computed above with the three gostParams values.
        n_2 gostDomain = new n_2(domain, gostParams.b, gostParams.n, gostParams.A);
        return new a4.p_2(d, gostDomain);
    }

    /**
     * Encodes a public key parameter object as a public key info. Each branch picks the OID for
     * the key's type and parameter set, mostly from tables in b5.c_2, and supplies the public
     * bytes either directly or wrapped in an X_2. An unrecognised type throws IOException.
     */
    public static M3.g_2 toPublicKeyInfo(a4.a_2 params) throws IOException {
        if (params instanceof Y4.c_2) {
            Y4.c_2 param = (Y4.c_2) params;
            n3.p_2 oid = F4.c_2.a;
            M3.a_2 treeDigest = b5.c_2.d(param.n);
            F4.d_2 keyParams = new F4.d_2(treeDigest);
            M3.a_2 algId = new M3.a_2(oid, keyParams);
            byte[] pubEnc = D5.d_2.e(param.A);
            return new M3.g_2(algId, pubEnc);
        }
        if (params instanceof P4.b_2) {
            P4.b_2 param = (P4.b_2) params;
            n3.p_2 oid = F4.c_2.b;
            M3.a_2 algId = new M3.a_2(oid);
            byte[] pubEnc = D5.d_2.e(param.n);
            return new M3.g_2(algId, pubEnc);
        }
        if (params instanceof M4.j_2) {
            M4.j_2 param = (M4.j_2) params;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // This encoding is a big-endian 4-byte count of 1 followed by param.b(); the next
            // branch writes param.n into the same four bytes. Both use OID F3.b_2.E, the OID that
            // createPrivateKey decodes in its HSS branch.
            bos.write((byte) 0);
            bos.write((byte) 0);
            bos.write((byte) 0);
            bos.write((byte) 1);
            try {
                bos.write(param.b());
            } catch (Exception e) {
                String message = e.getMessage();
                throw new RuntimeException(message, e);
            }
            byte[] pub = bos.toByteArray();
            n3.p_2 alg = F3.b_2.E;
            M3.a_2 algId = new M3.a_2(alg);
            return new M3.g_2(algId, pub);
        }
        if (params instanceof M4.c_2) {
            M4.c_2 param = (M4.c_2) params;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len = param.n;
            // Big-endian, so a param.n of 2 is written as 00 00 00 02.
            bos.write((byte) (len >>> 24));
            bos.write((byte) (len >>> 16));
            bos.write((byte) (len >>> 8));
            bos.write((byte) len);
            M4.j_2 lmsKey = param.A;
            try {
                bos.write(lmsKey.b());
            } catch (Exception e) {
                String message = e.getMessage();
                throw new RuntimeException(message, e);
            }
            byte[] pub = bos.toByteArray();
            n3.p_2 alg = F3.b_2.E;
            M3.a_2 algId = new M3.a_2(alg);
            return new M3.g_2(algId, pub);
        }
        if (params instanceof B5.e_2) {
            B5.e_2 param = (B5.e_2) params;
            B5.a_2 keyParts = param.A;
            byte[] pub = D5.d_2.g(keyParts.a, keyParts.b);
            B5.c_2 keyParams = (B5.c_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.i.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            return new M3.g_2(algId, pub);
        }
        // When getEncoded is longer than root plus seed, the full encoding is sent under OID
        // w3.a_2.a; otherwise root and seed are encoded with the tree height and digest parameters
        // under F4.c_2.c. The next branch does the same with w3.a_2.b and F4.c_2.d and adds the
        // layer count.
        if (params instanceof c5.v_2) {
            c5.v_2 param = (c5.v_2) params;
            byte[] root = cloneBytes(param.D);
            byte[] seed = cloneBytes(param.C);
            byte[] encoded = param.getEncoded();
            if (encoded.length > root.length + seed.length) {
                n3.p_2 oid = w3.a_2.a;
                M3.a_2 algId = new M3.a_2(oid);
                return new M3.g_2(algId, encoded);
            }
            n3.p_2 oid = F4.c_2.c;
            int height = param.A.b;
            M3.a_2 treeDigest = b5.c_2.f(param.n);
            F4.g_2 keyParams = new F4.g_2(height, treeDigest);
            M3.a_2 algId = new M3.a_2(oid, keyParams);
            F4.l_2 keyEnc = new F4.l_2(root, seed);
            return new M3.g_2(algId, keyEnc);
        }
        if (params instanceof c5.r) {
            c5.r param = (c5.r) params;
            byte[] seed = param.C;
            byte[] root = param.D;
            byte[] rootCopy = cloneBytes(root);
            byte[] seedCopy = cloneBytes(seed);
            byte[] encoded = param.getEncoded();
            if (encoded.length > rootCopy.length + seedCopy.length) {
                n3.p_2 oid = w3.a_2.b;
                M3.a_2 algId = new M3.a_2(oid);
                return new M3.g_2(algId, encoded);
            }
            n3.p_2 oid = F4.c_2.d;
            c5.o_2 mtParams = param.A;
            int height = mtParams.c;
            int layers = mtParams.d;
            M3.a_2 treeDigest = b5.c_2.f(param.n);
            F4.h_2 keyParams = new F4.h_2(height, layers, treeDigest);
            M3.a_2 algId = new M3.a_2(oid, keyParams);
            byte[] rootValue = cloneBytes(root);
            byte[] seedValue = cloneBytes(seed);
            F4.j_2 keyEnc = new F4.j_2(rootValue, seedValue);
            return new M3.g_2(algId, keyEnc);
        }
        if (params instanceof U4.d_2) {
            U4.d_2 param = (U4.d_2) params;
            byte[] pub = D5.d_2.e(param.A);
            U4.b_2 keyParams = (U4.b_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.g.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 octets = new X_2(pub);
            a0_2 pkEnc = new a0_2(octets);
            pkEnc.A = -1;
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof Q4.c_2) {
            Q4.c_2 param = (Q4.c_2) params;
            byte[] pub = D5.d_2.e(param.A);
            Q4.a_2 keyParams = (Q4.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.k.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            return new M3.g_2(algId, pub);
        }
        if (params instanceof J4.d_2) {
            J4.d_2 param = (J4.d_2) params;
            J4.b_2 keyParams = (J4.b_2) param.n;
            byte[] pub = D5.d_2.e(param.A);
            n3.p_2 oid = (n3.p_2) b5.c_2.m.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            // The encoding is one byte, keyParams.b, followed by the public bytes, so its length
            // is pub.length + 1.
            byte[] pubEnc = new byte[pub.length + 1];
            pubEnc[0] = (byte) keyParams.b;
            System.arraycopy(pub, 0, pubEnc, 1, pub.length);
            return new M3.g_2(algId, pubEnc);
        }
        if (params instanceof S4.c_2) {
            S4.c_2 param = (S4.c_2) params;
            S4.a_2 keyParams = (S4.a_2) param.n;
            // joined is sized by keyParams.a; both parts must fit inside it or arraycopy throws,
            // and any bytes after them stay 0.
            byte[] joined = new byte[keyParams.a];
            byte[] first = param.A;
            System.arraycopy(first, 0, joined, 0, first.length);
            byte[] second = param.B;
            System.arraycopy(second, 0, joined, first.length, second.length);
            n3.p_2 oid = (n3.p_2) b5.c_2.o.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pub = new X_2(joined);
            return new M3.g_2(algId, pub);
        }
        if (params instanceof S4.f_2) {
            S4.f_2 param = (S4.f_2) params;
            byte[] pub = D5.d_2.e(param.A);
            S4.d_2 keyParams = (S4.d_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.q.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof z5.c_2) {
            z5.c_2 param = (z5.c_2) params;
            z5.a_2 keyParams = (z5.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.s.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            byte[] pub = D5.d_2.g(param.A, param.B);
            return new M3.g_2(algId, pub);
        }
        if (params instanceof y5.c_2) {
            y5.c_2 param = (y5.c_2) params;
            byte[] pub = D5.d_2.e(param.A);
            y5.a_2 keyParams = (y5.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.u.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            return new M3.g_2(algId, pub);
        }
        if (params instanceof L4.c_2) {
            L4.c_2 param = (L4.c_2) params;
            byte[] pub = D5.d_2.e(param.A);
            L4.a_2 keyParams = (L4.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.w.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            return new M3.g_2(algId, pub);
        }
        if (params instanceof N4.c_2) {
            N4.c_2 param = (N4.c_2) params;
            byte[] pub = D5.d_2.e(param.A);
            N4.a_2 keyParams = (N4.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.y.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof X4.c_2) {
            X4.c_2 param = (X4.c_2) params;
            byte[] pub = D5.d_2.e(param.n);
            X4.a_2 keyParams = param.A;
            n3.p_2 oid = (n3.p_2) b5.c_2.A.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof R4.c_2) {
            R4.c_2 param = (R4.c_2) params;
            byte[] pub = D5.d_2.e(param.A);
            R4.a_2 keyParams = (R4.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.C.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof H4.c_2) {
            H4.c_2 param = (H4.c_2) params;
            byte[] pub = D5.d_2.e(param.A);
            H4.a_2 keyParams = (H4.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.E.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof W4.d_2) {
            W4.d_2 param = (W4.d_2) params;
            byte[] pub = D5.d_2.e(param.A);
            W4.b_2 keyParams = (W4.b_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.G.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof SmaugtPublicKey) {
            SmaugtPublicKey param = (SmaugtPublicKey) params;
            byte[] pub = D5.d_2.e(param.publicKeyBytes);
            SmaugtMode keyParams = param.mode;
            n3.p_2 oid = (n3.p_2) b5.c_2.Q.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof I4.c_2) {
            I4.c_2 param = (I4.c_2) params;
            byte[] pub = D5.d_2.e(param.A);
            I4.a_2 keyParams = param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.I.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof T4.c_2) {
            T4.c_2 param = (T4.c_2) params;
            byte[] pub = D5.d_2.e(param.A);
            T4.a_2 keyParams = (T4.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.K.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof Z4.c_2) {
            Z4.c_2 param = (Z4.c_2) params;
            byte[] pub = D5.d_2.e(param.n);
            Z4.a_2 keyParams = param.A;
            n3.p_2 oid = (n3.p_2) b5.c_2.M.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof K4.c_2) {
            K4.c_2 param = (K4.c_2) params;
            byte[] pub = D5.d_2.e(param.A);
            K4.a_2 keyParams = (K4.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.O.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            X_2 pkEnc = new X_2(pub);
            return new M3.g_2(algId, pkEnc);
        }
        if (params instanceof O4.c_2) {
            O4.c_2 param = (O4.c_2) params;
            O4.a_2 keyParams = (O4.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.U.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            byte[] pub = D5.d_2.e(param.A);
            return new M3.g_2(algId, pub);
        }
        if (params instanceof a5.c_2) {
            a5.c_2 param = (a5.c_2) params;
            a5.a_2 keyParams = (a5.a_2) param.n;
            n3.p_2 oid = (n3.p_2) b5.c_2.W.get(keyParams);
            M3.a_2 algId = new M3.a_2(oid);
            byte[] pub = D5.d_2.e(param.A);
            return new M3.g_2(algId, pub);
        }
        // The last type tested; anything that matched no branch throws IOException here.
        if (!(params instanceof V4.c_2)) {
            throw new IOException("key parameters not recognized");
        }
        V4.c_2 param = (V4.c_2) params;
        V4.a_2 keyParams = param.n;
        n3.p_2 oid = (n3.p_2) b5.c_2.S.get(keyParams);
        M3.a_2 algId = new M3.a_2(oid);
        byte[] pub = D5.d_2.g(param.A, param.B);
        return new M3.g_2(algId, pub);
    }

    /**
     * Decodes bytes from encodeBdsState when classD is one of the two BDS types and the header
     * matches. Any other case falls back to Java serialization through c5.w_2, which is built with
     * classD.
     */
    public static Object deserializeObject(byte[] sVal, Class classD, byte[] pVal) throws IOException, ClassNotFoundException {
        if (classD == c5.a_2.class || classD == c5.b_2.class) {
            CloseHelper.e(sVal);
            // The header decides the layout; a header for the other BDS type than the one classD
            // asks for is rejected, not converted.
            if (CloseHelper.w(1111773952, sVal)) {
                if (classD != c5.a_2.class) {
                    throw new IOException("unexpected BDS state encoding");
                }
                CloseHelper.e(sVal);
                // CloseHelper.g(sVal, pVal) sets how many bytes the stream covers.
                DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(sVal, 0, CloseHelper.g(sVal, pVal)));
                // Magic and version are read again from the stream itself, and only version 1 is
                // accepted.
                if (dataStream.readInt() != 1111773952) {
                    throw new IOException("unexpected BDS state magic");
                }
                if (dataStream.readInt() != 1) {
                    throw new IOException("unsupported BDS state version");
                }
                c5.a_2 createdState = CloseHelper.M(dataStream, new K4.d_2());
                // Every covered byte must be consumed; leftover data is rejected.
                if (dataStream.available() != 0) {
                    throw new IOException("unexpected data at end of BDS state");
                }
                return createdState;
            }
            if (CloseHelper.w(1111772416, sVal)) {
                if (classD != c5.b_2.class) {
                    throw new IOException("unexpected BDS state map encoding");
                }
                CloseHelper.e(sVal);
                DataInputStream dataStream2 = new DataInputStream(new ByteArrayInputStream(sVal, 0, CloseHelper.g(sVal, pVal)));
                if (dataStream2.readInt() != 1111772416) {
                    throw new IOException("unexpected BDS state magic");
                }
                if (dataStream2.readInt() != 1) {
                    throw new IOException("unsupported BDS state version");
                }
                long maxIndex = dataStream2.readLong();
                // maxIndex must not be negative.
                if (maxIndex < 0) {
                    throw new IOException("negative BDS state map maxIndex");
                }
                // The entry count is read through CloseHelper.O with a limit of 64, matching the
                // writer.
                int size = CloseHelper.O(dataStream2, 64, "BDS state map");
                c5.b_2 stateMap = new c5.b_2(maxIndex);
                // One K4.d_2 instance is shared by the decode of every layer.
                K4.d_2 stream = new K4.d_2();
                int previousLayer = -1;
                for (int i = 0; i < size; i++) {
                    int layer = dataStream2.readInt();
                    // Layers must be non-negative and strictly increasing, which also rules out
                    // duplicates: 0, 2, 5 passes and 0, 2, 2 fails.
                    if (layer < 0 || layer <= previousLayer) {
                        throw new IOException("invalid BDS state map layer");
                    }
                    c5.a_2 subTree = CloseHelper.M(dataStream2, stream);
                    stateMap.b.put(layer, subTree);
                    previousLayer = layer;
                }
                if (dataStream2.available() != 0) {
                    throw new IOException("unexpected data at end of BDS state");
                }
                return stateMap;
            }
        }
        // Reached for any other classD, or for a BDS type whose bytes carry neither header.
        ByteArrayInputStream byteStream = new ByteArrayInputStream(sVal);
        ObjectInputStream ois = new c5.w_2(classD, byteStream);
        Object result = ois.readObject();
        // Trailing bytes after the object and a result of another class are both rejected.
        if (ois.available() != 0) {
            throw new IOException("unexpected data found at end of ObjectInputStream");
        }
        if (!classD.isInstance(result)) {
            throw new IOException("unexpected class found in ObjectInputStream");
        }
        return result;
    }

    /**
     * Converts a vertex's chunk and local coordinates into a point. The global coordinate is
     * (chunk - floor(c)) * 4096 + local. Because len is hypot(0, 0), u and v stay 0 and the
     * rotation terms reduce to identity, so screenX = ((chunkX - 244) * 4096 + localX - 4088) * 2
     * and screenY = ((chunkY - 488) * 4096 + localY - 1152) * 2.
     */
    public static Point2 projectPoint(Vertex groupPoint, Camera doc) {
        double localX = groupPoint.localX - 0.0;
        double localY = groupPoint.localY - 0.0;
        double pX = (groupPoint.chunkX - Math.floor(244.998046875)) * 4096.0 + localX;
        double pY = (groupPoint.chunkY - Math.floor(488.28125)) * 4096.0 + localY;
        double x = pX - 0.0;
        double y = pY - 0.0;
        double rotatedX = 0.0 * y + (1.0 * x + 0.0);
        double rotatedY = y * 1.0 + (x * 0.0 + 0.0);
        double len = Math.hypot(0.0, 0.0);
        double normalLen;
        double u;
        double v;
        if (len > 0.0 && (normalLen = Math.hypot(-0.0, 0.0)) > 0.0) {
            double sinR = Math.sqrt(Math.abs(1.0)) * len / normalLen;
            u = -0.0 * sinR;
            v = sinR * 0.0;
        } else {
            u = 0.0;
            v = 0.0;
        }
        double uvLen = Math.hypot(u, v) * 2.0;
        if (uvLen > 0.0 && uvLen < 0.5) {
            double kappa = 0.5 / uvLen;
            u *= kappa;
            v *= kappa;
        }
        double shiftedY = rotatedY + v + 0.0;
        // Example: chunkX 244 with localX 4088 gives screenX 0, and chunkY 488 with localY 1152
        // gives screenY 0.
        double screenX = (rotatedX + u + 0.0 - (1.003512E06 - Math.floor(244.998046875) * 4096.0)) * 2.0;
        double screenY = (shiftedY - (2E06 - Math.floor(488.28125) * 4096.0)) * 2.0;
        return new Point2(screenX, screenY);
    }

    /**
     * Copies length bytes starting at offset into a new array. Null input, a negative offset or
     * length, or a range past the end throws. Example: offset 2 and length 3 on a 5-byte array
     * give its last three bytes.
     */
    public static byte[] copyOfRange(byte[] in, int offset, int length) {
        byte[] temp;
        if (in != null) {
            if (offset < 0) {
                throw new IllegalArgumentException("offset hast to be >= 0");
            }
            if (length < 0) {
                throw new IllegalArgumentException("length hast to be >= 0");
            }
            if (offset + length <= in.length) {
                temp = new byte[length];
                for (int i = 0; i < length; i++) {
                    temp[i] = in[offset + i];
                }
                return temp;
            }
            throw new IllegalArgumentException("offset + length must not be greater then size of source array");
        }
        throw new NullPointerException("src == null");
    }

    /**
     * Unpacks 0xAARRGGBB: 0x80FF0000 gives red 255, green 0, blue 0, alpha 128. The unsigned shift
     * plus the mask keeps alpha in 0..255.
     */
    public static Color2 fromArgb(int i2) {
        return new Color2((i2 >> 16) & 0xFF, (i2 >> 8) & 0xFF, i2 & 0xFF, (i2 >>> 24) & 0xFF);
    }

    /**
     * Parses RRGGBB or AARRGGBB after g_2.V0 and g_2.K0 with #. It returns null for null input,
     * any other length or a non-hex pair. The 8-digit form puts alpha first: 80ff0000 gives red
     * 255, green 0, blue 0, alpha 128.
     */
    public static Color2 parseHexColor(String str) {
        if (str != null) {
            String obj = g_2.V0(str).toString();
            if (obj != null) {
                String s2 = g_2.K0(obj, "#");
                try {
                    int length = s2.length();
                    if (length == 6) {
                        String substring = s2.substring(0, 2);
                        Intrinsics.e("substring(...)", substring);
                        CloseHelper.f(16);
                        int parseInt = Integer.parseInt(substring, 16);

                        String substring2 = s2.substring(2, 4);
                        Intrinsics.e("substring(...)", substring2);
                        CloseHelper.f(16);
                        int parseInt2 = Integer.parseInt(substring2, 16);

                        String substring3 = s2.substring(4, 6);
                        Intrinsics.e("substring(...)", substring3);
                        CloseHelper.f(16);

                        return new Color2(parseInt, parseInt2, Integer.parseInt(substring3, 16));
                    } else if (length == 8) {
                        String substring = s2.substring(2, 4);
                        Intrinsics.e("substring(...)", substring);
                        CloseHelper.f(16);
                        int parseInt2 = Integer.parseInt(substring, 16);

                        String substring2 = s2.substring(4, 6);
                        Intrinsics.e("substring(...)", substring2);
                        CloseHelper.f(16);
                        int parseInt3 = Integer.parseInt(substring2, 16);

                        String substring3 = s2.substring(6, 8);
                        Intrinsics.e("substring(...)", substring3);
                        CloseHelper.f(16);
                        int parseInt4 = Integer.parseInt(substring3, 16);

                        String substring4 = s2.substring(0, 2);
                        Intrinsics.e("substring(...)", substring4);
                        CloseHelper.f(16);

                        return new Color2(parseInt2, parseInt3, parseInt4, Integer.parseInt(substring4, 16));
                    }
                } catch (NumberFormatException unused) {
                }
            }
        }
        return null;
    }

    /**
     * Reads red, green and blue from the first three entries, and alpha from entry 3 through
     * G2.o_2.Z0, using 255 when that gives null. Each channel goes through MathUtils.o with bounds
     * 0 and 255. A null list or one with fewer than three entries gives null.
     */
    public static Color2 colorFromList(ArrayList arrayList) {
        if (arrayList == null || arrayList.size() < 3) {
            return null;
        }
        Integer alpha = (Integer) G2.o_2.Z0(arrayList, 3);
        return new Color2(MathUtils.o(((Number) arrayList.get(0)).intValue(), 0, 255),
                MathUtils.o(((Number) arrayList.get(1)).intValue(), 0, 255),
                MathUtils.o(((Number) arrayList.get(2)).intValue(), 0, 255),
                MathUtils.o(alpha != null ? alpha.intValue() : 255, 0, 255));
    }

    /**
     * Delegates to the subclass's setValue.
     */
    public void setTextValue(String str) {
        setValue(str);
    }

    /**
     * d forwards to getRightNode and e to getLeftNode, so the subclass's lookups decide both
     * answers.
     */
    @Override
    public int d(int offset) {
        return getRightNode(offset);
    }

    @Override
    public int e(int offset) {
        return getLeftNode(offset);
    }

    /**
     * Returns the left neighbour only when that neighbour has a left neighbour of its own, and -1
     * otherwise. Example: if the left of 5 is 3 and the left of 3 is -1, the result is -1.
     */
    @Override
    public int k(int offset) {
        int next = getLeftNode(offset);
        if (next == -1) {
            return -1;
        }
        if (getLeftNode(next) == -1) {
            return -1;
        }
        return next;
    }

    /**
     * Mirror of k on the right side, using getRightNode.
     */
    @Override
    public int l(int offset) {
        int previous = getRightNode(offset);
        if (previous == -1) {
            return -1;
        }
        if (getRightNode(previous) == -1) {
            return -1;
        }
        return previous;
    }

    /**
     * Accepts every tag.
     */
    public boolean canAccept(o0_2 tag) {
        return true;
    }

    public abstract void setValue(Object value);

    /**
     * -1 means there is no node; k and l depend on that value.
     */
    public abstract int getLeftNode(int position);

    public abstract int getRightNode(int position);

    public abstract void setLabel(String label);

    /**
     * The generic cast is erased, so any Throwable, checked or not, leaves without being wrapped
     * or declared. It never returns normally, and the RuntimeException return type lets callers
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
