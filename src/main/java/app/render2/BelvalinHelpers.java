/*
 * Collects static helpers for the renderer and document code: Compose-style building blocks that
 * keep values in the composer's remembered slots, ODF import and export of paragraphs and tables,
 * PDF export, stroke and gradient meshing, GLES shader setup, colour schemes, ASN.1 helpers and
 * Bundle packing. Import starts at collectBlocks, which hands tables to collectTableContent and
 * paragraphs to parseParagraph; parseParagraph fills styled runs through parseInlineRuns and
 * appendRun. appendOdfParagraph and appendOdfText write the same attributes and space markup back
 * out. PDF export runs from exportPdf, which sizes a single page and filters items, into
 * renderPageContent, which draws each item, reports progress and polls for cancellation. Several
 * helpers pack two 32-bit values into one long, with the first (x) value in the high word and the
 * second (y) value in the low word.
 */
package app.render2;

import app.editor2.ActionRunnable;

import anim.ComposeMemo;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.AccountSession;
import app.compose.ChangeSet;
import app.compose.ComposeKeys;
import app.compose.ComposeMarker;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.ContentReference;
import app.compose.DerivedState;
import app.compose.EmptySlot;
import app.compose.LayoutResult;
import app.compose.LocalValues;
import androidx.compose.runtime.MutableState;
import app.compose.PageSession;
import androidx.compose.runtime.State;
import app.compose.ScopeRecord;
import androidx.compose.runtime.RememberObserver;
import app.compose.SubscriptionManager;

import app.document.CanvasBackground;
import app.document.Document;
import app.document.MeshPaint;
import app.document.Layout2;
import app.document.Mesh;

import app.editor.LayoutMode;
import app.editor.SketchRegularizeSupport;
import app.editor.ViewOverrides;
import app.editor.ViewSettings;
import app.editor.XmlText;

import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.InkStroke;

import app.render3.RenderException;

import arrange.CachedClassification;
import arrange.HorizontalArrangement;
import arrange.VerticalArrangement;

import asn1.Asn1Element;
import asn1.TaggedElement;

import U2.NullChecks;

import app.collections.ArrayUtils;
import G2.CollectionSizes;
import app.collections.CollectionUtils3;
import kotlin.collections.EmptyList;
import G2.EmptyMap;
import app.collections.IndexChecks;
import app.collections.ListUtils2;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.belvalin.core.infinite.InkPass;
import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PagePattern;
import com.belvalin.core.model.PageSize;
import com.belvalin.core.text.CharStyle;
import com.belvalin.core.text.ColumnWidths;
import com.belvalin.core.text.InputRulesStub;
import com.belvalin.core.text.ListKind;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.StyledRun;
import com.belvalin.core.text.TableBorders;
import com.belvalin.core.text.TableBordersCompanion;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TableStyle;

import F2.IllegalState;
import F2.Pair;

import coroutines.TaskScope;

import decay.SplineDecay;

import defaults.Defaults;

import errors.IoErrors;

import app.text.StateHolder;

import flow.MeasuredItem;
import flow.RowMeasure;

import functions.Callback;
import T2.Function1;
import T2.Function2;

import futures.Listener;
import futures.ResolvableFuture;
import futures.Waiter;

import app.geometry.Point2;
import app.geometry.Rect2;


import gestures.Axis;
import gestures.DefaultFling;

import gl.ShaderProgram;

import graphics.GraphicsHost;

import app.util.CloseHelper;
import app.util.MathUtils;

import app.shader.PaintSpec;
import ink.Polyline;
import app.shader.SolidPaintSpec;
import ink.StrokeStyle;

import intmaps.IntMap;
import intmaps.SourceInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameters;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.regex.Pattern;

import lambdas.ComposableBlock;

import layout.ComposeSlot;
import layout.RenderBlock;

import lazylayout.LayoutMeasurePolicy;
import lazylayout.LayoutSemanticsState;
import lazylayout.LazyLayouts;
import lazylayout.ListSpec;
import lazylayout.StickyPlacements;

import lazylist.BeyondBoundsState;
import lazylist.KeyIndexCache;
import lazylist.ListMeasurePolicy;
import lazylist.ListRestart;
import lazylist.ListSemanticsState;
import lazylist.Navigator;

import lists.Lists;

import locals.CompositionLocals;

import app.geometry.MeshBuilder;

import modifiers.HorizontalAlign;
import modifiers.ModifierChain;
import modifiers.ModifierRoot;
import modifiers.Modifiers;
import modifiers.VerticalAlign;

import nodes.NodeConstructor;
import nodes.UiNode;
import nodes.UiNodeSetters;

import odf.OdfStyles;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import overscroll.Overscroll;
import overscroll.Scrolling;

import app.pdf.PdfCanvas;

import popup.AssistantReply;
import popup.DebugOverlay;
import popup.DialogMeasurePolicy;
import popup.DialogRestart;
import popup.LayoutCallback;
import popup.LayoutDefaults;
import popup.LayoutEffect;
import popup.LayoutHost;

import props.PropertyRef;

import refs.PropertyRefImpl;

import restart.DrawState;

import saveable.SaveableStates;

import app.settings.Settings2;
import app.settings.PaperTone;

import shapes.PackedCorners;

import slots.SlotAnchor;
import slots.SlotEditor;
import slots.SlotScanner;

import sorting.RunComparator;

import kotlin.text.Charsets;
import app.text.IntParser;
import app.text.NumberParser;
import app.text.StringPrefixUtils;
import app.text.StringUtils;

import support.ErrorSink;

import app.lesson.ActionLambda;

import color.scheme.ColorScheme;
import color.scheme.ColorUtils;
import color.scheme.DynamicPalette;

import trace.SourceCollector;

import bitmaps.EntryResult;

import units.Density;
import app.util2.LayoutDirection;
import units.SizeUtils;
import units.UnitKind;
import units.UnitKinds;

import app.update.UpdateInfo;

import util.InlineHelpers;

/**
 * Abstract holder for these static helpers; subclasses only have to supply the five abstract
 * waiter and listener hooks declared at the bottom.
 */
public abstract class BelvalinHelpers extends RenderHelpers {

    /**
     * Builds a packed constraints value. Heights are capped at 262142 (an unbounded max stays
     * Integer.MAX_VALUE), and the height that will be stored then decides how large the width
     * values may be. Example: maxHeight 40000 lies between 32767 and 65534, so widths are capped
     * at 32766, and a maxWidth of 100000 is stored as 32766.
     */
    public static long packDimensionsLimited(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int iMin = 262142;
        int iMin2 = Math.min(minHeight, 262142);
        int guessMaxDimension3 = maxHeight == Integer.MAX_VALUE ? maxHeight : Math.min(maxHeight, 262142);
        // The height that picks the width band: the bounded max height, or the capped min height
        // when the max is unbounded.
        int v = guessMaxDimension3 == Integer.MAX_VALUE ? iMin2 : guessMaxDimension3;
        // Bands: below 8191 widths may reach 262142; from 8191 to 32766, 65534; from 32767 to
        // 65534, 32766; from 65535 up, 8190. A larger height therefore leaves a smaller width
        // range.
        if (v >= 8191) {
            if (v < 32767) {
                iMin = 65534;
            } else if (v < 65535) {
                iMin = 32766;
            } else {
                if (v >= 262143) {
                    SizeUtils.invalidSize(v);
                    throw new IllegalState(0);
                }
                iMin = 8190;
            }
        }
        // An unbounded max width is kept as Integer.MAX_VALUE and is not capped; any other max
        // width and the min width are both capped at the chosen band.
        int guessMaxDimension2 = maxWidth != Integer.MAX_VALUE ? Math.min(iMin, maxWidth) : Integer.MAX_VALUE;
        return SizeUtils.createConstraints(Math.min(iMin, minWidth), guessMaxDimension2, iMin2, guessMaxDimension3);
    }

    /**
     * Mirror of packDimensionsLimited with the axes swapped: widths are capped at 262142 and the
     * stored width picks the cap for the heights, using the same bands (a max width of 20000 caps
     * heights at 65534).
     */
    public static long packDimensionsSwapped(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int iMin = 262142;
        int iMin2 = Math.min(minWidth, 262142);
        int guessMaxDimension3 = maxWidth == Integer.MAX_VALUE ? maxWidth : Math.min(maxWidth, 262142);
        int v = guessMaxDimension3 == Integer.MAX_VALUE ? iMin2 : guessMaxDimension3;
        if (v >= 8191) {
            if (v < 32767) {
                iMin = 65534;
            } else if (v < 65535) {
                iMin = 32766;
            } else {
                if (v >= 262143) {
                    SizeUtils.invalidSize(v);
                    throw new IllegalState(0);
                }
                iMin = 8190;
            }
        }
        int guessMaxDimension2 = maxHeight != Integer.MAX_VALUE ? Math.min(iMin, maxHeight) : Integer.MAX_VALUE;
        return SizeUtils.createConstraints(iMin2, guessMaxDimension3, Math.min(iMin, minHeight), guessMaxDimension2);
    }

    /**
     * Returns a DefaultFling that is remembered across recompositions. A SplineDecay-based
     * ComposeMemo is rebuilt only when the density value changes, and the fling is rebuilt only
     * when that memo instance changes. The two rememberedValue/updateRememberedValue pairs read
     * consecutive composer slots, so they must stay in this order and run on every call.
     */
    public static DefaultFling getDensityMapper(Composer composer) {
        float threshold = Defaults.threshold;
        Density density = (Density) composer.consume(CompositionLocals.density);
        // Keys the memo on the float density value, not on the Density object, so a new object
        // with the same density keeps the old decay.
        boolean densityChanged = composer.changed(density.getDensity());
        Object remembered = composer.rememberedValue();
        ComposeMarker empty = EmptySlot.EMPTY;
        // EMPTY marks a slot that has never been written, which is the case on the first
        // composition.
        if (densityChanged || remembered == empty) {
            SplineDecay decay = new SplineDecay(density);
            remembered = new ComposeMemo(decay);
            composer.updateRememberedValue(remembered);
        }
        ComposeMemo composeMemo = (ComposeMemo) remembered;
        // After a density change the memo is a new instance, so this check also rebuilds the fling
        // that wraps it.
        boolean memoChanged = composer.changed(composeMemo);
        Object rememberedFling = composer.rememberedValue();
        if (memoChanged || rememberedFling == empty) {
            rememberedFling = new DefaultFling(composeMemo);
            composer.updateRememberedValue(rememberedFling);
        }
        return (DefaultFling) rememberedFling;
    }

    /**
     * Narrows the double to float and stores its bits in the low word. The constant 4294967296L
     * sets the high word to 1. Example: 0.5 gives high word 1 and the float bits of 0.5 in the low
     * word.
     */
    public static final long packFloatToLong(double d) {
        return packFloatPairBits((float) d, 4294967296L);
    }

    /**
     * Same layout as packFloatToLong. The int is converted to float first, so values above 2^24
     * lose precision (16777217 is stored as 16777216.0).
     */
    public static final long packIntToLong(int i) {
        return packFloatPairBits(i, 4294967296L);
    }

    /**
     * Builds a header such as "[CONTEXT 3]" from the tag class and number. 64 maps to APPLICATION,
     * 128 to CONTEXT and 192 to PRIVATE; every other class value, 0 included, is labelled
     * UNIVERSAL.
     */
    public static String formatTagHeader(int tagClass, int tagNumber) {
        return InlineHelpers.concat(tagClass != 64 ? tagClass != 128 ? tagClass != 192 ? "[UNIVERSAL " : "[PRIVATE " : "[CONTEXT " : "[APPLICATION ", tagNumber,
                "]");
    }

    /**
     * Returns 0 to 15 for one hex digit in either case, or -1. The upper bounds ':', 'g' and 'G'
     * are the characters just after '9', 'f' and 'F', so the checks are inclusive of those digits.
     */
    public static int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        }
        return -1;
    }

    /**
     * Splits the low 24 bits into red, green and blue bytes and forces alpha to 255; the top byte
     * of the int is ignored.
     */
    public static Color2 colorFromRgb(int i) {
        return new Color2((i >> 16) & 255, (i >> 8) & 255, i & 255, 255);
    }

    /**
     * Formats red, green and blue as six lower-case hex digits after '#'; alpha is dropped, so a
     * colour round-trips through parseHexColor only when it is opaque.
     */
    public static String colorToHex(Color2 color2) {
        return String.format("#%02x%02x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(color2.red), Integer.valueOf(color2.green), Integer.valueOf(color2.blue)}, 3));
    }

    // Parses "key: value; key: value" declarations; keys are trimmed and lower-cased.
    public static Map parseInlineStyle(String style) {
        // A null or blank input returns the shared empty map instead of a new HashMap.
        if (style != null && !StringUtils.isBlank(style)) {
            HashMap map = new HashMap<>();
            for (String declaration : (List<String>) StringUtils.split(style, new char[]{';'})) {
                // Only the first colon splits a declaration, so a value may contain colons ("url:
                // a:b" gives key "url", value "a:b").
                int colon = StringUtils.indexOf(declaration, ':', 0, 6);
                // A colon at index 0 (empty key) or no colon at all (-1) drops that declaration
                // without error.
                if (colon > 0) {
                    String rawKey = declaration.substring(0, colon);
                    NullChecks.checkExpression("substring(...)", rawKey);
                    String key = StringUtils.trim(rawKey).toString().toLowerCase(Locale.ROOT);
                    NullChecks.checkExpression("toLowerCase(...)", key);
                    // Moves past the colon so the value starts after it.
                    colon++;
                    String rawValue = declaration.substring(colon);
                    NullChecks.checkExpression("substring(...)", rawValue);
                    // Values keep their case. A repeated key overwrites the earlier one, so
                    // "color: red; COLOR: blue" yields color=blue.
                    map.put(key, StringUtils.trim(rawValue).toString());
                }
            }
            return map;
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Returns the exception with exc as its cause rather than throwing it, so the caller writes
     * "throw newInvalidKeyException(...)".
     */
    public static InvalidKeySpecException newInvalidKeyException(Exception exc, String str) {
        return (InvalidKeySpecException) new InvalidKeySpecException(str).initCause(exc);
    }

    /**
     * True only when all four corners hold the identical packed radius and that radius has equal x
     * and y halves, i.e. one circular radius for the whole shape.
     */
    public static final boolean isUniformCorners(PackedCorners packedCorners) {
        long radius = packedCorners.topLeft;
        // Compares the low word (y radius) with the high word (x radius) of the top-left corner as
        // raw bits.
        if ((4294967295L & radius) == (radius >>> 32)) {
            long topRight = packedCorners.topRight;
            // The other corners are compared to topLeft as whole longs, so both their halves must
            // match bit for bit.
            if (radius == topRight && radius == packedCorners.bottomRight && radius == packedCorners.bottomLeft) {
                return true;
            }
        }
        return false;
    }

    /**
     * Blends the two points coordinate by coordinate with factor d through InlineHelpers.lerp,
     * returning a new Point2.
     */
    public static Point2 lerpPoint(Point2 point2, Point2 point22, double d) {
        return new Point2(InlineHelpers.lerp(point22.x, point2.x, d, point2.x), InlineHelpers.lerp(point22.y, point2.y, d, point2.y));
    }

    /**
     * Loads DER parameters into an AlgorithmParameters, first asking for the "ASN.1" format by
     * name and then falling back to the provider's default decoding.
     */
    public static void loadAlgorithmParameters(AlgorithmParameters parameters, Asn1Element element) throws IOException {
        try {
            parameters.init(element.toPrimitive().getEncoded(), "ASN.1");
            return;
        } catch (Exception e) {
            try {
                parameters.init(element.toPrimitive().getEncoded());
                return;
            } catch (RuntimeException runtimeException) {
                throw IoErrors.wrap(runtimeException, "unable to load parameters: " + runtimeException.getMessage());
            }
        }
    }

    /**
     * Builds a dark colour scheme from a dynamic palette. The colours are passed through, and a
     * divider-like colour is mixed from outline and background.
     */
    public static ColorScheme buildDimmedScheme(DynamicPalette dynamicPalette) {
        Color2 color2 = dynamicPalette.background;
        Color2 color22 = dynamicPalette.surface;
        Color2 color23 = dynamicPalette.surfaceBright;
        Color2 color24 = dynamicPalette.outline;
        Color2 color25 = dynamicPalette.primary;
        Color2 color26 = dynamicPalette.primaryContainer;
        // coerceIn leaves the constant 0.35 unchanged; the value is the weight handed to
        // lerpChannel.
        double dM = MathUtils.coerceIn(0.35d, 0.0d, 1.0d);
        // Mixes outline and background per channel, alpha included, with the 0.35 weight.
        Color2 mixed = new Color2(ColorUtils.lerpChannel(dM, color24.red, color2.red), ColorUtils.lerpChannel(dM, color24.green, color2.green), ColorUtils.lerpChannel(dM, color24.blue, color2.blue), ColorUtils.lerpChannel(dM, color24.alpha, color2.alpha));
        // surfaceBright is passed twice, in the third and the twelfth position, and both boolean
        // flags are true.
        return new ColorScheme(color2, color22, color23, color24, color25, color26, mixed, dynamicPalette.onSurface, dynamicPalette.onSurfaceVariant, dynamicPalette.surfaceContainer, dynamicPalette.surfaceContainerHigh, color23, true, true, dynamicPalette);
    }

    /**
     * Averages the coordinates; midpoint((0,0),(4,2)) is (2,1).
     */
    public static Point2 midpoint(Point2 point2, Point2 point22) {
        return new Point2((point2.x + point22.x) / 2.0d, (point2.y + point22.y) / 2.0d);
    }

    /**
     * Maps the whole content behind a URI read-only into memory. It returns null when the resolver
     * gives no descriptor or when opening or mapping throws an IOException.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Opens for reading only ("r"). A missing file raises FileNotFoundException, an
            // IOException, which ends in the null return below.
            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (descriptor == null) {
                if (descriptor != null) {
                    descriptor.close();
                }
                return null;
            }
            // try-with-resources closes the stream and the descriptor when the block ends. A
            // MappedByteBuffer stays valid after its channel is closed, so the returned buffer can
            // still be read.
            try (ParcelFileDescriptor openDescriptor = descriptor;
                 FileInputStream fileInputStream = new FileInputStream(openDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                // Maps from offset 0 to the current size. A size above Integer.MAX_VALUE makes
                // FileChannel.map throw IllegalArgumentException, which this method does not
                // catch.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * True when every channel of the first colour lies within 3 of the integer average of the
     * other two. Example: ends with red 10 and 20 average 15, so a sampled red of 12 to 18 passes.
     */
    public static boolean isCloseColor(Color2 color2, Color2 color22, Color2 color23) {
        return Math.abs(color2.red - ((color22.red + color23.red) / 2)) <= 3 && Math.abs(color2.green - ((color22.green + color23.green) / 2)) <= 3 && Math.abs(color2.blue - ((color22.blue + color23.blue) / 2)) <= 3 && Math.abs(color2.alpha - ((color22.alpha + color23.alpha) / 2)) <= 3;
    }

    /**
     * Puts the raw float bits into the low word and ORs in j, which supplies the high word.
     */
    public static final long packFloatPairBits(float f, long j) {
        // The mask drops sign extension: a negative float such as -1.0f has bits 0xBF800000, and
        // without the mask the widening to long would set all 32 high bits.
        long packed = j | Float.floatToRawIntBits(f) & 4294967295L;
        UnitKind[] kinds = UnitKinds.ALL;
        return packed;
    }

    /**
     * Draws the document background and every item into one PDF page. It returns false when
     * isCancelled reports true before any item or after the last one, and true otherwise.
     */
    public static boolean renderPageContent(PDPageContentStream contentStream, PDDocument pdfDocument, Document document, ArrayList items, Layout2 layout2, float f, Function2 progress, kotlin.jvm.functions.Function0 isCancelled) {
        Rect2 rect2 = layout2.cover;
        double d = layout2.scale;
        // The canvas shifts content left by cover.x·scale and down by cover.y·scale plus f, so the
        // cover's corner lands at the page origin. Example: cover x 100 at scale 0.5 moves content
        // 50 points left. exportPdf passes the page height as f.
        PdfCanvas pdfCanvas = new PdfCanvas(contentStream, pdfDocument, (-rect2.x) * d, (rect2.y * d) + f, d);
        CanvasBackground canvasBackground = document.background;
        // Patterned backgrounds are drawn before the items, so the items paint over them.
        if (canvasBackground.pattern != PagePattern.NONE) {
            // Spacing is clamped to 16–200; a stored spacing of 5 is treated as 16.
            double spacing = MathUtils.coerceIn(canvasBackground.spacing, 16.0d, 200.0d);
            int dpi = document.dpi;
            // A dpi of zero or less falls back to 150, giving 72/150 = 0.48 points per pixel.
            double pointsPerPixel = 72.0d / (dpi <= 0 ? 150 : dpi);
            // With layout scale 0.48 at 150 dpi the ratio passed to snapStep is 1.0. A
            // non-positive points-per-pixel value (not reachable with the fallback) uses 1.0
            // directly.
            double scaledSpacing = MathUtils.snapStep(spacing, pointsPerPixel > 0.0d ? layout2.scale / pointsPerPixel : 1.0d) * spacing;
            CloseHelper.drawPattern(pdfCanvas, canvasBackground.pattern, canvasBackground.patternColor, scaledSpacing, rect2, rect2);
        }
        int size = items.size();
        int index = 0;
        int position = 0;
        // position walks the list. index counts completed items for progress, and done = index + 1
        // is the count after this item.
        while (position < size) {
            Object next = items.get(position);
            position++;
            int done = index + 1;
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            CanvasItem canvasItem = (CanvasItem) next;
            // Polled before each item, so cancellation takes effect between items and never during
            // one item's drawing.
            if ((Boolean) isCancelled.invoke()) {
                return false;
            }
            // Items that report full opacity are rasterised into a bitmap and embedded as an
            // image; all others draw themselves as vector content through the canvas.
            if (RenderUtils.isFullyOpaque(canvasItem)) {
                EntryResult raster = RenderUtils.renderItemBitmap(canvasItem, rect2);
                if (raster != null) {
                    Bitmap bitmap = raster.first;
                    pdfCanvas.drawBitmap(bitmap, raster.second, raster.opaque);
                    // Recycles the bitmap as soon as it is embedded, so only one item's raster is
                    // held at a time; a null raster result skips the item.
                    bitmap.recycle();
                }
            } else {
                canvasItem.draw(pdfCanvas);
            }
            // Ink strokes drop their cached bitmap after drawing, whichever path drew them.
            if (canvasItem instanceof InkStroke) {
                ((InkStroke) canvasItem).releaseBitmap();
            }
            // Reports (done, total) after each item, reading the size again from the list.
            progress.invoke(done, items.size());
            index = done;
        }
        // A final poll lets a cancel that arrives during the last item still fail the export.
        return !(Boolean) isCancelled.invoke();
    }

    /**
     * Reads and checks the "android" section of release JSON. Any check that fails throws
     * IllegalArgumentException with the same fixed message. Missing required fields throw
     * JSONException from getString/getLong.
     */
    public static final UpdateInfo parseReleaseInfo(JSONObject jSONObject) throws JSONException {
        JSONObject android = jSONObject.getJSONObject("android");
        String version = android.getString("version");
        NullChecks.checkExpression("getString(...)", version);
        long versionCode = android.getLong("versionCode");
        String file = android.getString("file");
        NullChecks.checkExpression("getString(...)", file);
        long bytes = android.getLong("bytes");
        String sha256 = android.getString("sha256");
        NullChecks.checkExpression("getString(...)", sha256);
        // optString yields "" when "notes" is absent, so notes may be missing but never null.
        String notes = android.optString("notes");
        NullChecks.checkExpression("optString(...)", notes);
        // The object is built before validation but returned only after every check below has
        // passed.
        UpdateInfo releaseInfo = new UpdateInfo(version, versionCode, file, bytes, sha256, notes);
        // Needs three dot-separated groups of 1–4 digits matching the whole string: "1.2.3"
        // passes, "1.2" and "v1.2.3" fail. versionCode must also be positive.
        Pattern versionPattern = Pattern.compile("[0-9]{1,4}\\.[0-9]{1,4}\\.[0-9]{1,4}");
        NullChecks.checkExpression("compile(...)", versionPattern);
        boolean versionMatches = versionPattern.matcher(version).matches();
        if (!versionMatches || versionCode <= 0) {
            throw new IllegalArgumentException("更新信息无效，请稍后重试");
        }
        // The file name must match a fixed APK name pattern in full, so names with path separators
        // or other extensions are rejected.
        Pattern filePattern = Pattern.compile("yejian-android-[a-z0-9.-]+\\.apk");
        NullChecks.checkExpression("compile(...)", filePattern);
        if (!filePattern.matcher(file).matches()) {
            throw new IllegalArgumentException("更新信息无效，请稍后重试");
        }
        // Size must be from 1024 bytes up to 524288000 bytes (500 × 1048576); the upper bound
        // 524288001 is exclusive.
        if (!(1024 <= bytes && bytes < 524288001)) {
            throw new IllegalArgumentException("更新信息无效，请稍后重试");
        }
        Pattern hashPattern = Pattern.compile("[a-f0-9]{64}");
        NullChecks.checkExpression("compile(...)", hashPattern);
        // The hash must be exactly 64 lower-case hex characters; upper-case hex is rejected. Notes
        // may be at most 2000 characters.
        if (!hashPattern.matcher(sha256).matches() || notes.length() > 2000) {
            throw new IllegalArgumentException("更新信息无效，请稍后重试");
        }
        return releaseInfo;
    }

    /**
     * Accepts only "#" followed by six characters. Anything else, including null, "#fff" or
     * "#ff00ff80", returns null.
     */
    public static Color2 parseHexColor(String str) {
        if (str == null || !StringPrefixUtils.startsWith(str, "#", false) || str.length() != 7) {
            return null;
        }
        String strSubstring = str.substring(1);
        NullChecks.checkExpression("substring(...)", strSubstring);
        String hex = strSubstring;
        // Parses the six characters in radix 16; a non-hex character returns null.
        Integer parsed = IntParser.toIntOrNull(16, hex);
        if (parsed == null) {
            return null;
        }
        int rgb = ((Number) parsed).intValue();
        // Alpha is fixed at 255. Example: "#ff8000" gives red 255, green 128, blue 0.
        return new Color2((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255, 255);
    }

    /**
     * Builds one Paragraph from an ODF paragraph element. Alignment and indent come from the
     * paragraph style map, list kind, checked state, code language and heading level come from
     * attributes, and the text comes from inline runs.
     */
    public static Paragraph parseParagraph(Element element, HashMap textStyles, HashMap paragraphStyles) {
        Object found;
        Integer parsedHeading;
        // An unknown or missing style-name falls back to left alignment with indent 0.
        Pair pair = (Pair) paragraphStyles.get(getAttributeValue(element, "style-name"));
        if (pair == null) {
            pair = new Pair(ParaAlign.LEFT, 0);
        }
        ParaAlign paraAlign = (ParaAlign) pair.first;
        int indent = ((Number) pair.second).intValue();
        InputRulesStub companion = ListKind.Companion;
        String listId = getAttributeValue(element, "list");
        companion.getClass();
        // Linear search over all list kinds by id; a missing or unknown "list" attribute gives
        // ListKind.NONE.
        Iterator it = ListKind.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (NullChecks.areEqual(((ListKind) next).getId(), listId)) {
                found = next;
                break;
            }
        }
        ListKind listKind = found == null ? ListKind.NONE : (ListKind) found;
        // Only the exact string "true" counts; "True" or "1" leave the paragraph unchecked.
        boolean checked = NullChecks.areEqual(getAttributeValue(element, "checked"), "true");
        String codeLang = getAttributeValue(element, "code-lang");
        String heading = getAttributeValue(element, "heading");
        int headingLevel = 0;
        // A numeric heading is clamped to 0–6 ("9" becomes 6); non-numeric text leaves 0.
        if (heading != null && (parsedHeading = IntParser.toIntOrNull(heading)) != null) {
            headingLevel = MathUtils.coerceIn(parsedHeading.intValue(), 0, 6);
        }
        Paragraph paragraph = new Paragraph(null, paraAlign, indent, listKind, checked, codeLang, null, headingLevel, 193);
        // Inline parsing starts from CharStyle.DEFAULT and appends into the paragraph's own runs
        // list.
        parseInlineRuns(element, CharStyle.DEFAULT, textStyles, paragraph.runs);
        // Runs are reordered with RunComparator(2) before merging, so merging sees neighbours in
        // that order.
        CollectionUtils3.sortWith(paragraph.runs, new RunComparator(2));
        // Merge neighbouring runs that share a style.
        int i = 0;
        // i advances only when no merge happened, so a chain folds into one run: bold "a", bold
        // "b", bold "c", plain "d" becomes "abc" and "d".
        while (i < paragraph.runs.size() - 1) {
            if (NullChecks.areEqual(((StyledRun) paragraph.runs.get(i)).style, ((StyledRun) paragraph.runs.get(i + 1)).style)) {
                StyledRun styledRun = (StyledRun) paragraph.runs.get(i);
                String str = ((StyledRun) paragraph.runs.get(i)).text + ((StyledRun) paragraph.runs.get(i + 1)).text;
                NullChecks.checkParameter("<set-?>", str);
                styledRun.text = str;
                paragraph.runs.remove(i + 1);
            } else {
                i++;
            }
        }
        return paragraph;
    }

    // Adds an integer offset to a packed pair of floats.
    public static final long addPackedFloats(long j, long j2) {
        // The high word of j2 is read as an int, not as float bits, and added to x; the low word
        // is added to y the same way. Example: x 1.5 plus an offset of 2 gives 3.5.
        float x = Float.intBitsToFloat((int) (j >> 32)) + (int) (j2 >> 32);
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) + (int) (j2 & 4294967295L);
        // Repacks x into the high word and y into the low word; masking y keeps its sign bit out
        // of the high word.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Hosts content in a separate LayoutHost composition tied to this one. The host is remembered
     * across recompositions and gets a saveable UUID. It is rebuilt when the overlay flags, view
     * or density change, is disposed with this call, and is updated with the latest dismiss
     * callback, overlay and layout direction after each composition.
     */
    public static final void RenderCompositionHost(Callback onDismiss, DebugOverlay properties, ComposableBlock content, Composer composer, int changed, int defaults) {
        // The restart group's key must stay unique to this function so the composer matches its
        // slots across recompositions.
        composer.startRestartGroup(826668973);
        int dirty;
        // Each parameter owns a 3-bit slot in the changed masks. A caller-known state is kept;
        // otherwise the composer is asked and writes 4 (changed) or 2 (unchanged) into that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted properties, so its slot is marked as settled
        // and a default overlay is created below.
        int defaultProperties = defaults & 2;
        DebugOverlay overlay;
        if (defaultProperties != 0) {
            dirty |= 0x30;
            overlay = properties;
        } else if ((changed & 0x30) == 0) {
            overlay = properties;
            dirty |= composer.changed(properties) ? 32 : 16;
        } else {
            overlay = properties;
        }
        // The content slot uses bits 0x180; 256 marks a changed lambda instance and 128 an
        // unchanged one.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        // shouldExecute receives the force bit and whether any slot differs from the all-unchanged
        // pattern, and returns whether the body runs instead of skipping.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (defaultProperties != 0) {
                // The default overlay is created inside the executing branch, so a skipped call
                // reuses the old group without building one.
                overlay = new DebugOverlay(7);
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Density density = (Density) composer.consume(CompositionLocals.density);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
            LayoutResult compositionContext = ComposeUtils.rememberCompositionContext(composer);
            MutableState currentContent = ComposeUtils.rememberUpdatedState(content, composer);
            // rememberSaveable with no inputs keeps the same UUID through recomposition and
            // saved-state restoration; the factory itself is remembered once in the slot before
            // it.
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            ComposeMarker empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = LayoutDefaults.UUID_FACTORY;
                composer.updateRememberedValue(remembered);
            }
            Callback uuidFactory = (Callback) remembered;
            UUID hostId = (UUID) SaveableStates.rememberSaveable(Arrays.copyOf(inputs, 0), SaveableStates.AUTO_SAVER, (kotlin.jvm.functions.Function0) uuidFactory, composer, 3456, 0);
            int flags = overlay.flags;
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            // A new host is needed when the overlay flags, the view or the density differ from the
            // last composition.
            boolean recreate = composer.changed(flags) | viewChanged | composer.changed(null);
            Object rememberedHost = composer.rememberedValue();
            LayoutDirection direction;
            boolean propertiesChanged;
            // When nothing relevant changed the remembered host is reused and only the effects
            // below refresh it.
            if (!recreate && rememberedHost != empty) {
                direction = layoutDirection;
                propertiesChanged = true;
            } else {
                // Creating the host also sets up its dialog composition: the parent context links
                // it to this composition, and the content reads currentContent, so later content
                // changes reach the host without rebuilding it.
                LayoutHost layoutHost = new LayoutHost(onDismiss, overlay, view, direction = layoutDirection, density, hostId);
                RenderBlock block = new RenderBlock(4, currentContent);
                propertiesChanged = true;
                ComposableBlock hostContent = new g0.e_2(-1338939603, block, true);
                AssistantReply assistantReply = layoutHost.dialogLayout;
                assistantReply.setParentCompositionContext(compositionContext);
                assistantReply.content.setValue(hostContent);
                assistantReply.shouldCreateComposition = true;
                assistantReply.createComposition();
                // The new host is stored in the same slot it was read from, keeping slot order
                // stable.
                composer.updateRememberedValue(layoutHost);
                rememberedHost = layoutHost;
            }
            LayoutHost layoutHost2 = (LayoutHost) rememberedHost;
            boolean hostChanged = composer.changedInstance(layoutHost2);
            Object disposeEffect = composer.rememberedValue();
            // The dispose callback is rebuilt whenever the host instance changes, so disposal
            // always targets the current host.
            if (hostChanged || disposeEffect == empty) {
                disposeEffect = new LayoutCallback(layoutHost2, 0);
                composer.updateRememberedValue(disposeEffect);
            }
            ComposeUtils.disposableEffect(layoutHost2, (Function1) disposeEffect, composer);
            // Updates are re-sent when the host is new, onDismiss or properties changed, or the
            // layout direction's ordinal changed.
            boolean update = composer.changedInstance(layoutHost2) | (dirtyAll & 0xe) == 4 | ((dirtyAll & 0x70) != 32 ? false : propertiesChanged) | composer.changed(direction.ordinal());
            Object updateEffect = composer.rememberedValue();
            if (update || updateEffect == empty) {
                updateEffect = new LayoutEffect(layoutHost2, onDismiss, overlay, direction);
                composer.updateRememberedValue(updateEffect);
            }
            // The side effect runs after each successful composition, which pushes the updated
            // callback, overlay and direction into the host.
            ComposeUtils.sideEffect((kotlin.jvm.functions.Function0) updateEffect, composer);
        } else {
            // Skipping keeps all of this group's slots untouched.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted alone; DrawState keeps the same
        // arguments for that re-run.
        ScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateBlock = new DrawState(onDismiss, overlay, content, changed, defaults);
        }
    }

    /**
     * Composes a lazy list. It computes change bits for every parameter and then remembers an item
     * provider, a semantics state, a coroutine scope, a measure policy and, when scrolling is
     * enabled, a beyond-bounds state. These feed a modifier chain and LazyLayouts.layout. Each
     * remembered object is rebuilt only when the inputs it depends on change.
     */
    public static final void LazyListLayout(ModifierChain modifier, Navigator state, CachedClassification contentPadding, boolean isVertical, DefaultFling flingBehavior, boolean userScrollEnabled, Overscroll overscroll, HorizontalAlign horizontalAlignment,
            VerticalArrangement verticalArrangement, VerticalAlign verticalAlignment, HorizontalArrangement horizontalArrangement, Function1 content, Composer composer, int changed, int changed1, int defaults) {
        // Unique restart-group key; slot matching depends on it staying constant.
        composer.startRestartGroup(924924659);
        int dirty;
        // First changed mask: 3-bit slots per parameter in order, each set to 4 when the composer
        // sees a change and 2 when it does not, unless the caller already supplied that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        int unchangedBit = 1024;
        if ((changed & 0xc00) == 0) {
            // This slot tracks a constant false argument, so after the first composition it reads
            // unchanged.
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        // This slot is marked unchanged unconditionally, without asking the composer.
        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        // defaults bits 0x200, 0x400, 0x800 and 0x1000 flag omitted horizontal alignment, vertical
        // arrangement, vertical alignment and horizontal arrangement; their slots are marked
        // settled and their values become null later.
        int defaultHorizontalAlignment = defaults & 0x200;
        HorizontalAlign horizontal;
        if (defaultHorizontalAlignment != 0) {
            dirty |= 0x30000000;
            horizontal = horizontalAlignment;
        } else {
            horizontal = horizontalAlignment;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(horizontalAlignment) ? 536870912 : 268435456;
            }
        }
        int defaultVerticalArrangement = defaults & 0x400;
        VerticalArrangement vertical;
        int dirty1;
        if (defaultVerticalArrangement != 0) {
            dirty1 = changed1 | 6;
            vertical = verticalArrangement;
        } else {
            vertical = verticalArrangement;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changed(verticalArrangement) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int defaultVerticalAlignment = defaults & 0x800;
        if (defaultVerticalAlignment != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(verticalAlignment) ? 32 : 16;
        }
        int defaultHorizontalArrangement = defaults & 0x1000;
        if (defaultHorizontalArrangement != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : unchangedBit;
        }
        HorizontalArrangement horizontalArr;
        VerticalAlign verticalAl;
        // Runs the body unless every slot in both masks reads unchanged; the constants compared
        // against are the "all unchanged" patterns for each mask.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // Default values are resolved inside their own defaults group so the composer can tell
            // whether they need recomputing.
            composer.startDefaults();
            ListSpec noPlacement = null;
            int dirtyMasked;
            // When the caller forced a restart and the defaults are still valid, the earlier
            // defaults are kept and the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyMasked = dirty & 0xf1ffffff;
                verticalAl = verticalAlignment;
                horizontalArr = horizontalArrangement;
            } else {
                dirtyMasked = dirty & 0xf1ffffff;
                // Omitted parameters become null here; the measure policy receives these nulls.
                if (defaultHorizontalAlignment != 0) {
                    horizontal = null;
                }
                if (defaultVerticalArrangement != 0) {
                    vertical = null;
                }
                if (defaultVerticalAlignment != 0) {
                    verticalAl = null;
                } else {
                    verticalAl = verticalAlignment;
                }
                if (defaultHorizontalArrangement != 0) {
                    horizontalArr = null;
                } else {
                    horizontalArr = horizontalArrangement;
                }
            }
            composer.endDefaults();
            // Shifting moves the state slot down to the low bits so it can be tested with the same
            // masks as a first parameter.
            int shifted = dirtyMasked >> 3;
            int stateBits = shifted & 0xe;
            int providerBits = dirty1 >> 6 & 0x70 | stateBits;
            MutableState latestContent = ComposeUtils.rememberUpdatedState(content, composer);
            // The provider is rebuilt when the state slot says changed, or when it is uncertain
            // and the composer reports a new state.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.changed(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object rememberedProvider = composer.rememberedValue();
            ComposeMarker empty = EmptySlot.EMPTY;
            // The provider chains two derived states: the latest content lambda, then a provider
            // built from it, the list state and a fresh KeyIndexCache. Reads re-evaluate only when
            // these inputs change.
            if (providerChanged != 0 || rememberedProvider == empty) {
                KeyIndexCache keyIndexCache = new KeyIndexCache();
                // Both cache bounds start at Integer.MAX_VALUE, before any keys are recorded.
                keyIndexCache.startIndex = new ChangeSet(Integer.MAX_VALUE);
                keyIndexCache.endIndex = new ChangeSet(Integer.MAX_VALUE);
                Class<State> stateClass = State.class;
                ComposeMarker policy = ComposeMarker.STRUCTURAL;
                DerivedState contentState = ComposeUtils.derivedStateOf(new ActionLambda(latestContent, 6), policy);
                DerivedState providerState = ComposeUtils.derivedStateOf(new ActionRunnable(contentState, state, keyIndexCache, 16), policy);
                rememberedProvider = new PropertyRefImpl(0, 5, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(rememberedProvider);
            }
            PropertyRef itemProvider = (PropertyRef) rememberedProvider;
            int shifted9 = dirtyMasked >> 9;
            int semanticsBits = stateBits | shifted9 & 0x70;
            // Semantics are rebuilt when either the list state or isVertical changes.
            int semanticsStateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.changed(state) || (semanticsBits & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changed(isVertical) || (semanticsBits & 0x30) == 32 ? 1 : 0) | semanticsStateChanged;
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new ListSemanticsState(state, isVertical);
                composer.updateRememberedValue(rememberedSemantics);
            }
            LayoutSemanticsState semanticsState = (LayoutSemanticsState) rememberedSemantics;
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is created once and kept for the life of this call site.
            if (rememberedScope == empty) {
                rememberedScope = ComposeUtils.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope taskScope = (TaskScope) rememberedScope;
            GraphicsHost graphicsHost = (GraphicsHost) composer.consume(CompositionLocals.graphicsContext);
            // Items stick to the top except while scroll capture is in progress, when no sticky
            // placement is used.
            ListSpec stickyPlacement = !((Boolean) composer.consume(CompositionLocals.scrollCaptureInProgress)).booleanValue() ? StickyPlacements.STICK_TO_TOP : noPlacement;
            int shifted18 = dirty1 << 18;
            // Gathers the slots the measure policy depends on into one mask so each can be tested
            // at a fixed position.
            int policyBits = dirtyMasked & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | dirty1 << 27 & 0x70000000;
            // The policy is rebuilt if any input it captures changed: state, padding, orientation,
            // alignments, arrangements, the graphics host or the sticky placement.
            boolean policyChanged = ((policyBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyBits & 0x30) == 32)
                    | ((policyBits & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (policyBits & 0x180) == 256)
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.changed(isVertical) || (policyBits & 0x6000) == 16384) | composer.changed(0)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(horizontal) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(verticalAl) || (policyBits & 0xc00000) == 8388608)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(horizontalArr) || (policyBits & 0x6000000) == 67108864)
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(vertical) || (policyBits & 0x30000000) == 536870912)
                    | composer.changed(graphicsHost) | composer.changed(stickyPlacement);
            Object rememberedPolicy = composer.rememberedValue();
            PropertyRef provider;
            // The policy captures the provider, so an unchanged policy keeps using the provider it
            // was built with.
            if (!policyChanged && rememberedPolicy != empty) {
                provider = itemProvider;
            } else {
                ListMeasurePolicy measurePolicy = new ListMeasurePolicy(state, isVertical, contentPadding, provider = itemProvider, vertical, horizontalArr, taskScope, graphicsHost, stickyPlacement, horizontal, verticalAl);
                composer.updateRememberedValue(measurePolicy);
                rememberedPolicy = measurePolicy;
            }
            LayoutMeasurePolicy layoutPolicy = (LayoutMeasurePolicy) rememberedPolicy;
            // Orientation drives scrolling, semantics and beyond-bounds handling alike.
            Axis orientation = isVertical ? Axis.Vertical : Axis.Horizontal;
            ModifierChain beyondBoundsModifier;
            // Two replace groups with distinct keys keep the slot layout valid whichever branch
            // runs; the beyond-bounds state is remembered only in the enabled branch.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-2077147368);
                boolean beyondBoundsChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(state) || (shifted & 6) == 4) | composer.changed(0);
                Object rememberedBeyondBounds = composer.rememberedValue();
                if (beyondBoundsChanged || rememberedBeyondBounds == empty) {
                    rememberedBeyondBounds = new BeyondBoundsState(state);
                    composer.updateRememberedValue(rememberedBeyondBounds);
                }
                beyondBoundsModifier = LazyLayouts.beyondBounds((BeyondBoundsState) rememberedBeyondBounds, state.beyondBoundsInfo, orientation);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.end(false);
                beyondBoundsModifier = ModifierRoot.EMPTY;
            }
            // Modifier order: caller modifier, remeasurement and await-layout hooks, semantics,
            // beyond-bounds, item animation, then the scrollable wrapper that takes fling,
            // overscroll and the interaction source.
            LazyLayouts.layout(provider,
                    Scrolling.scrollable(LazyLayouts.semantics(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), provider, semanticsState, orientation, userScrollEnabled).then(beyondBoundsModifier).then(state.itemAnimator.modifier), state, orientation, overscroll, userScrollEnabled, flingBehavior,
                    state.interactionSource), state.prefetchState, layoutPolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
            verticalAl = verticalAlignment;
            horizontalArr = horizontalArrangement;
        }
        // The restart block receives the resolved alignment and arrangement values, so a restart
        // reuses them rather than the raw defaults.
        ScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateBlock = new ListRestart(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscroll, horizontal, vertical, verticalAl, horizontalArr, content, changed, changed1, defaults);
        }
    }

    /**
     * Walks an ODF element tree in document order and appends Paragraph blocks to the list. Tables
     * are flattened into paragraphs that carry a shared TableSpec, and any other element is
     * searched recursively.
     */
    public static void collectBlocks(Element element, OdfStyles styles, List blocks) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element childElement = (Element) child;
                String localName = childElement.getLocalName();
                if (localName == null) {
                    localName = childElement.getNodeName();
                }
                // A paragraph is added and then searched again, so paragraphs nested inside it are
                // added as separate blocks after it.
                if (NullChecks.areEqual(localName, "p")) {
                    blocks.add(parseParagraph(childElement, (HashMap) styles.textStyles, (HashMap) styles.paragraphStyles));
                    collectBlocks(childElement, styles, blocks);
                } else if (NullChecks.areEqual(localName, "table")) {
                    ArrayList widths = new ArrayList<>();
                    ArrayList rows = new ArrayList<>();
                    ArrayList heights = new ArrayList<>();
                    // Table content is gathered in one pass: column widths, rows of cells (each
                    // cell a list of paragraphs) and one height per row.
                    collectTableContent(styles, widths, rows, heights, childElement);
                    // A table with no rows adds nothing, even if it declares columns.
                    if (!rows.isEmpty()) {
                        int declaredColumns = widths.size();
                        Iterator iterator = rows.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Finds the widest row. Columns are the largest of declared widths, widest
                        // row and 1, so a table that declares 3 columns but has a 4-cell row gets
                        // 4 columns.
                        int widestRow = ((List) iterator.next()).size();
                        while (iterator.hasNext()) {
                            int rowSize = ((List) iterator.next()).size();
                            if (widestRow < rowSize) {
                                widestRow = rowSize;
                            }
                        }
                        int columns = Math.max(declaredColumns, Math.max(widestRow, 1));
                        String header = getAttributeValue(childElement, "header");
                        // An explicit "header" attribute decides; without it, a table-header-rows
                        // element anywhere inside the table marks a header.
                        boolean hasHeader = header != null ? header.equals("true") : !findDescendants(childElement, "table-header-rows").isEmpty();
                        NullChecks.checkParameter("borders", TableBorders.ALL);
                        // Declared widths are used only when every column has a positive width.
                        boolean useDeclared = widths.size() == columns;
                        if (useDeclared && !widths.isEmpty()) {
                            int count = widths.size();
                            int index = 0;
                            while (index < count) {
                                Object width = widths.get(index);
                                index++;
                                // Example: widths [0.3, 0.0] for 2 columns fail on the zero, and 3
                                // declared widths for 4 columns fail on the count; both fall back
                                // to equal widths.
                                if (!(((Number) width).doubleValue() > 0.0)) {
                                    useDeclared = false;
                                    break;
                                }
                            }
                        }
                        List columnWidths;
                        if (useDeclared) {
                            // Declared widths are passed through ColumnWidths.normalize; the equal
                            // fallback gives 1/columns each, e.g. 0.25 for 4 columns.
                            columnWidths = ColumnWidths.normalize(widths);
                        } else {
                            ArrayList equalWidths = new ArrayList<>(columns);
                            columnWidths = equalWidths;
                            for (int column = 0; column < columns; column++) {
                                equalWidths.add(Double.valueOf(1.0 / columns));
                            }
                        }
                        String padding = getAttributeValue(childElement, "padding-pt");
                        Double parsedPadding;
                        double paddingPt;
                        // An unparsable padding-pt keeps the 4.0 default.
                        if (padding != null && (parsedPadding = NumberParser.toDoubleOrNull(padding)) != null) {
                            paddingPt = parsedPadding;
                        } else {
                            paddingPt = 4.0;
                        }
                        // A missing or malformed line-color gives null; a malformed tint is
                        // handled the same way.
                        Color2 lineColor = parseHexColor(getAttributeValue(childElement, "line-color"));
                        String lineWidth = getAttributeValue(childElement, "line-width-pt");
                        Double parsedLineWidth;
                        double lineWidthPt;
                        if (lineWidth != null && (parsedLineWidth = NumberParser.toDoubleOrNull(lineWidth)) != null) {
                            lineWidthPt = parsedLineWidth;
                        } else {
                            lineWidthPt = 0.75;
                        }
                        TableBordersCompanion bordersCompanion = TableBorders.Companion;
                        String bordersId = getAttributeValue(childElement, "borders");
                        bordersCompanion.getClass();
                        // Borders come from TableBordersCompanion.fromId with the raw attribute,
                        // which may be null.
                        TableBorders borders = TableBordersCompanion.fromId(bordersId);
                        boolean banded = NullChecks.areEqual(getAttributeValue(childElement, "banded"), "true");
                        Color2 tint = parseHexColor(getAttributeValue(childElement, "tint"));
                        // The style is passed through normalized() before being shared.
                        TableStyle tableStyle = new TableStyle(paddingPt, lineColor, lineWidthPt, borders, hasHeader, banded, tint).normalized();
                        // The table's width fraction comes from the table style; a missing style
                        // gives 1.0.
                        Double storedWidth = (Double) ((HashMap) styles.tableWidths).get(getAttributeValue(childElement, "style-name"));
                        double widthFraction;
                        if (storedWidth != null) {
                            widthFraction = storedWidth;
                        } else {
                            widthFraction = 1.0;
                        }
                        // The abs check rejects NaN and infinities and falls back to 1.0; finite
                        // values are clamped to 0.1–1.0, so 0.05 becomes 0.1.
                        double clampedWidth = Math.abs(widthFraction) <= Double.MAX_VALUE ? MathUtils.coerceIn(widthFraction, 0.1, 1.0) : 1.0;
                        // One TableSpec instance is shared by every paragraph of the table, which
                        // is how later code can tell they belong together.
                        TableSpec tableSpec = new TableSpec(columnWidths, heights, tableStyle, clampedWidth);
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object rowObject = rows.get(rowIndex);
                            rowIndex++;
                            List row = (List) rowObject;
                            // Cells are emitted row-major across all columns; short rows are
                            // padded with a blank paragraph.
                            for (int column = 0; column < columns; column++) {
                                Iterable cell = (List) ListUtils2.getOrNull(row, column);
                                if (cell == null) {
                                    cell = Lists.listOf(new Paragraph(null, null, 0, null, false, null, null, 0, 511));
                                }
                                int paragraphIndex = 0;
                                for (Object item : cell) {
                                    int nextIndex = paragraphIndex + 1;
                                    if (paragraphIndex < 0) {
                                        IndexChecks.throwIndexOverflow();
                                        throw null;
                                    }
                                    Paragraph paragraph = (Paragraph) item;
                                    // The table reference is written into the paragraphs
                                    // themselves, which is why collectTableContent gives each
                                    // repeated row its own copies.
                                    paragraph.table = tableSpec;
                                    // Only the first paragraph of each cell has wrap set, marking
                                    // where a new cell begins in the flat list.
                                    paragraph.wrap = paragraphIndex == 0;
                                    blocks.add(paragraph);
                                    paragraphIndex = nextIndex;
                                }
                            }
                        }
                    }
                } else {
                    // Unrecognised elements are looked into so paragraphs and tables inside
                    // sections or frames are still found.
                    collectBlocks(childElement, styles, blocks);
                }
            }
        }
    }

    /**
     * Returns a shape whose four corners all hold the same radius, repacked with x in the high
     * word and y in the low word, so the result passes isUniformCorners whenever x equals y.
     */
    public static final PackedCorners roundRectOf(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        long packed = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new PackedCorners(left, top, right, bottom, packed, packed, packed, packed);
    }

    /**
     * Fills widths, rows and heights from a table element's children, recursing through grouping
     * elements. rows and heights stay parallel: one height is added per row added.
     */
    public static final void collectTableContent(OdfStyles styles, ArrayList widths, ArrayList rows, ArrayList heights, Element element) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element childElement = (Element) child;
                String localName = childElement.getLocalName();
                if (localName == null) {
                    localName = childElement.getNodeName();
                }
                // A missing column style adds width 0.0, which later makes collectBlocks use equal
                // widths.
                if (NullChecks.areEqual(localName, "table-column")) {
                    Double storedWidth = (Double) ((HashMap) styles.columnWidths).get(getAttributeValue(childElement, "style-name"));
                    double width = storedWidth != null ? storedWidth.doubleValue() : 0.0;
                    // Repeat counts are clamped to 1–64, so a column repeated 1000 times adds 64
                    // widths.
                    int repeat = repeatCount(childElement, "number-columns-repeated");
                    for (int i = 0; i < repeat; i++) {
                        widths.add(Double.valueOf(width));
                    }
                } else if (NullChecks.areEqual(localName, "table-row")) {
                    ArrayList cells = new ArrayList<>();
                    for (Node cellNode = childElement.getFirstChild(); cellNode != null; cellNode = cellNode.getNextSibling()) {
                        boolean isElement = cellNode instanceof Element;
                        String cellName;
                        if (isElement) {
                            Element cellCandidate = (Element) cellNode;
                            cellName = cellCandidate.getLocalName();
                            if (cellName == null) {
                                cellName = cellCandidate.getNodeName();
                            }
                        } else {
                            cellName = null;
                        }
                        // Covered cells count as cells so the cells after a merged area keep their
                        // column positions.
                        if (isElement && (NullChecks.areEqual(cellName, "table-cell") || NullChecks.areEqual(cellName, "covered-table-cell"))) {
                            Element cellElement = (Element) cellNode;
                            // Every "p" at any depth inside the cell is collected, in document
                            // order.
                            ArrayList paragraphElements = findDescendants(cellElement, "p");
                            ArrayList parsed = new ArrayList<>(CollectionSizes.sizeOrDefault(paragraphElements, 10));
                            List cellContent = parsed;
                            int size = paragraphElements.size();
                            int i = 0;
                            while (i < size) {
                                Object paragraphElement = paragraphElements.get(i);
                                i++;
                                parsed.add(parseParagraph((Element) paragraphElement, (HashMap) styles.textStyles, (HashMap) styles.paragraphStyles));
                            }
                            // An empty cell gets one blank paragraph so it still occupies a block.
                            if (parsed.isEmpty()) {
                                cellContent = Lists.listOf(new Paragraph(null, null, 0, null, false, null, null, 0, 511));
                            }
                            // Repeated cells add the same list instance; the per-row copies below
                            // separate them.
                            int repeat = repeatCount(cellElement, "number-columns-repeated");
                            for (int column = 0; column < repeat; column++) {
                                cells.add(cellContent);
                            }
                        }
                    }
                    // A missing row style gives height 0.0.
                    Double storedHeight = (Double) ((HashMap) styles.rowHeights).get(getAttributeValue(childElement, "style-name"));
                    double height = storedHeight != null ? storedHeight.doubleValue() : 0.0;
                    int repeat = repeatCount(childElement, "number-rows-repeated");
                    // Each repetition adds a row and its height, keeping the two lists the same
                    // length.
                    for (int r = 0; r < repeat; r++) {
                        // Each repeated row gets its own copies of the cell paragraphs.
                        ArrayList row = new ArrayList<>(CollectionSizes.sizeOrDefault(cells, 10));
                        int size = cells.size();
                        int cellIndex = 0;
                        while (cellIndex < size) {
                            Object cell = cells.get(cellIndex);
                            cellIndex++;
                            Iterable cellParagraphs = (List) cell;
                            ArrayList copies = new ArrayList<>(CollectionSizes.sizeOrDefault(cellParagraphs, 10));
                            for (Paragraph paragraph : (Iterable<Paragraph>) cellParagraphs) {
                                copies.add(paragraph.copy());
                            }
                            row.add(copies);
                        }
                        rows.add(row);
                        heights.add(Double.valueOf(height));
                    }
                } else {
                    // Unrecognised children such as row or column groups are searched with the
                    // same collectors.
                    collectTableContent(styles, widths, rows, heights, childElement);
                }
            }
        }
    }

    /**
     * Emits a single layout node with a fixed measure policy, applies the current locals, key hash
     * and modifier to it, and composes content as its children.
     */
    public static final void SimpleLayout(ModifierChain modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Skips only when neither modifier nor content changed (both slots read unchanged).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The measure policy is a shared instance, remembered once.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptySlot.EMPTY) {
                remembered = DialogMeasurePolicy.INSTANCE;
                composer.updateRememberedValue(remembered);
            }
            ComposeSlot measurePolicy = (ComposeSlot) remembered;
            // The compound key hash identifies this node's position for state saving.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentCompositionLocalMap();
            ModifierChain materialized = Modifiers.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeConstructor factory = UiNodeSetters.constructor;
            int flags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            // The node is reusable. When inserting, a new node is created from the factory;
            // otherwise the existing node is taken up again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each update applies its setter only when the value differs from the one stored for
            // this node.
            ComposeUtils.update(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.update(UiNodeSetters.setLocalMap, composer, localValues);
            Integer hash = keyHash;
            ComposeUtils.update(UiNodeSetters.setCompositeKeyHash, composer, hash);
            ComposeUtils.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
            ComposeUtils.update(UiNodeSetters.setModifier, composer, materialized);
            // Content runs between node start and end, so anything it emits becomes this node's
            // children.
            content.invoke(composer, flags >> 6 & 0xe);
            // end(true) closes the node group opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // The restart block keeps the same modifier, content and changed mask.
            scopeRecord.updateBlock = new DialogRestart(modifier, content, changed);
        }
    }

    /**
     * Reads an ODF repeat attribute as a count from 1 to 64: missing or unparsable gives 1, "0"
     * gives 1, "100" gives 64.
     */
    public static final int repeatCount(Element element, String attribute) {
        String value = getAttributeValue(element, attribute);
        Integer parsed;
        int count;
        if (value != null && (parsed = IntParser.toIntOrNull(value)) != null) {
            count = parsed;
        } else {
            count = 1;
        }
        return MathUtils.coerceIn(count, 1, 64);
    }

    // Accepts "50%" or "0.5"; the result is clamped to [0, 1].
    public static double parseFraction(String text) {
        String trimmed = StringUtils.trim(text).toString();
        double value;
        // Examples: "50%" gives 0.5, "150%" gives 1.5 clamped to 1.0, and "abc%" falls back to
        // 100, i.e. 1.0.
        if (StringPrefixUtils.endsWith(trimmed, "%", false)) {
            Double percent = NumberParser.toDoubleOrNull(StringUtils.dropLast(1, trimmed));
            value = (percent != null ? percent.doubleValue() : 100.0) / 100.0;
        } else {
            Double parsed = NumberParser.toDoubleOrNull(trimmed);
            // A plain number is used as is: "0.25" gives 0.25, "-0.2" is clamped to 0.0, and
            // unparsable text gives 1.0.
            value = parsed != null ? parsed.doubleValue() : 1.0;
        }
        return MathUtils.coerceIn(value, 0.0, 1.0);
    }

    /**
     * Rounds each half to the nearest integer and packs the ints back, x high and y low: 1.6 and
     * 2.4 give 2 and 2. The low int is masked so a negative y keeps the high word intact.
     */
    public static final long roundPackedFloats(long j) {
        return (Math.round(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L) | (((long) Math.round(Float.intBitsToFloat((int) (j >> 32)))) << 32);
    }

    // Writes text as ODF content: tabs and runs of spaces become text:tab / text:s elements.
    public static void appendOdfText(StringBuilder builder, String text) {
        int i = 0;
        while (i < text.length()) {
            char ch = text.charAt(i);
            if (ch == '\t') {
                builder.append("<text:tab/>");
            } else if (ch == ' ') {
                // end stops at the first non-space, so count is the length of the space run.
                int end;
                for (end = i; end < text.length() && text.charAt(end) == ' '; end++) {}
                int count = end - i;
                // Inside the text a single space stays literal; a longer run keeps one literal
                // space and encodes the rest, e.g. "a   b" gives "a <text:s text:c=\"2\"/>b".
                if (i != 0 && end != text.length()) {
                    if (count == 1) {
                        builder.append(' ');
                    } else {
                        builder.append(' ');
                        count--;
                        builder.append("<text:s text:c=\"" + count + "\"/>");
                    }
                } else {
                    // Leading or trailing runs are fully encoded, even a single space, so readers
                    // that drop edge whitespace keep the exact count: " x" gives "<text:s
                    // text:c=\"1\"/>x".
                    builder.append("<text:s text:c=\"" + count + "\"/>");
                }
                i = end;
                continue;
            } else if (ch == '&') {
                // Only &, < and > are escaped, which is enough for element content; quotes pass
                // through unchanged.
                builder.append("&amp;");
            } else if (ch == '<') {
                builder.append("&lt;");
            } else if (ch == '>') {
                builder.append("&gt;");
            } else {
                builder.append(ch);
            }
            i++;
        }
    }

    /**
     * Returns the 2-D cross product of (first − origin) and (second − origin). Example: origin
     * (0,0), first (1,0), second (0,1) gives 1; swapping first and second gives −1; collinear
     * points give 0.
     */
    public static double crossProduct(Point2 origin, Point2 first, Point2 second) {
        double firstX = first.x;
        double originX = origin.x;
        double secondY = second.y;
        double originY = origin.y;
        double firstDy = first.y - originY;
        return (secondY - originY) * (firstX - originX) - (second.x - originX) * firstDy;
    }

    /**
     * Writes one paragraph as a text:p element using the attribute names parseParagraph reads
     * back, then each run as bare text or a styled span, followed by a newline. indent is a
     * literal prefix string.
     */
    public static void appendOdfParagraph(StringBuilder builder, Paragraph paragraph, LinkedHashMap paragraphStyles, LinkedHashMap runStyles, String indent) {
        builder.append(indent);
        builder.append("<text:p");
        ParaAlign align = paragraph.align;
        Integer level = paragraph.indent;
        // The style name is looked up by the same (alignment, indent) pair that parseParagraph
        // reads back; no match writes no style attribute.
        String styleName = (String) paragraphStyles.get(new Pair(align, level));
        if (styleName != null) {
            // The style name is written without escaping, so the names in the map must be
            // XML-safe; the code language below is escaped.
            XmlText.appendWrapped(" text:style-name=\"", styleName, "\"", builder);
        }
        ListKind listKind = paragraph.list;
        // NONE is omitted, and the parser maps a missing list attribute back to NONE.
        if (listKind != ListKind.NONE) {
            XmlText.appendWrapped(" belvalin:list=\"", listKind.getId(), "\"", builder);
        }
        // keepWithNext is written as belvalin:checked, which the parser reads as its checked flag.
        if (paragraph.keepWithNext) {
            builder.append(" belvalin:checked=\"true\"");
        }
        // The spacing field is written as belvalin:heading only when positive; the parser reads it
        // back clamped to 0–6.
        int heading = paragraph.spacing;
        if (heading > 0) {
            builder.append(" belvalin:heading=\"" + heading + "\"");
        }
        // The anchor field is written as belvalin:code-lang after escaping.
        String codeLang = paragraph.anchor;
        if (codeLang != null) {
            XmlText.appendWrapped(" belvalin:code-lang=\"", escapeAttribute(codeLang), "\"", builder);
        }
        builder.append(">");
        for (StyledRun run : (List<StyledRun>) paragraph.runs) {
            String runStyle = (String) runStyles.get(run.style);
            // Runs whose style has no registered name are written without a span and so come back
            // with the inherited style.
            if (runStyle == null) {
                appendOdfText(builder, run.text);
                continue;
            }
            XmlText.appendWrapped("<text:span text:style-name=\"", runStyle, "\">", builder);
            appendOdfText(builder, run.text);
            builder.append("</text:span>");
        }
        builder.append("</text:p>\n");
    }

    /**
     * Adds a triangle to the mesh, splitting it into four when linear colour blending across it
     * would miss the sampled gradient by more than 3 per channel. Depth stops at 5 (at most 4^5 =
     * 1024 pieces per input triangle), and splitting stops once opCount / 3 reaches 24000.
     */
    public static void subdivideTriangle(MeshBuilder meshBuilder, StateHolder sampler, Point2 point2, Point2 point22, Point2 point23, Color2 color2, Color2 color22, Color2 color23, int i) {
        // When either limit is hit the triangle is added unsplit with its corner colours, so large
        // gradients lose detail instead of growing without bound.
        if (i >= 5 || meshBuilder.opCount / 3 >= 24000) {
            meshBuilder.addTriangle(point2, point22, point23, color2, color22, color23);
            return;
        }
        Point2 pointMidpoint = midpoint(point2, point22);
        Point2 pointMidpoint2 = midpoint(point22, point23);
        Point2 pointMidpoint3 = midpoint(point23, point2);
        // Samples the gradient at the three edge midpoints; these colours are reused for the
        // sub-triangles.
        Color2 colorI = sampler.colorAt(pointMidpoint);
        Color2 colorI2 = sampler.colorAt(pointMidpoint2);
        Color2 colorI3 = sampler.colorAt(pointMidpoint3);
        // If every midpoint is within 3 of its edge's corner average, the GPU's linear blend
        // already matches and no split is needed.
        if (isCloseColor(colorI, color2, color22) && isCloseColor(colorI2, color22, color23) && isCloseColor(colorI3, color23, color2)) {
            meshBuilder.addTriangle(point2, point22, point23, color2, color22, color23);
            return;
        }
        int i2 = i + 1;
        // Three corner triangles plus the inner triangle of midpoints cover the original exactly,
        // each one level deeper.
        subdivideTriangle(meshBuilder, sampler, point2, pointMidpoint, pointMidpoint3, color2, colorI, colorI3, i2);
        subdivideTriangle(meshBuilder, sampler, pointMidpoint, point22, pointMidpoint2, colorI, color22, colorI2, i2);
        subdivideTriangle(meshBuilder, sampler, pointMidpoint3, pointMidpoint2, point23, colorI3, colorI2, color23, i2);
        subdivideTriangle(meshBuilder, sampler, pointMidpoint, pointMidpoint2, pointMidpoint3, colorI, colorI2, colorI3, i2);
    }

    /**
     * Appends text under a style, merging into the last run when the style is equal, so "a" then
     * "b" in one style gives a single run "ab". Empty text adds nothing.
     */
    public static void appendRun(List runs, String text, CharStyle style) {
        if (text.length() == 0) {
            return;
        }
        StyledRun last = (StyledRun) ListUtils2.lastOrNull(runs);
        if (last != null && NullChecks.areEqual(last.style, style)) {
            String merged = last.text + text;
            NullChecks.checkParameter("<set-?>", merged);
            last.text = merged;
            return;
        }
        runs.add(new StyledRun(text, style));
    }

    // Returns the file name of a (possibly URL-encoded) path without directories and extension.
    public static String fileBaseName(String path) {
        NullChecks.checkParameter("path", path);
        // Decoding runs only when '%' or '+' appears; other paths skip straight to the name
        // extraction.
        if (StringUtils.contains(path, '%') || StringUtils.contains(path, '+')) {
            ArrayList bytes = new ArrayList<>(path.length());
            int i = 0;
            while (i < path.length()) {
                char ch = path.charAt(i);
                // A '%' needs two characters after it. "%2F" becomes the byte 0x2F and the index
                // jumps past all three characters.
                if (ch == '%') {
                    int lowIndex = i + 2;
                    if (lowIndex < path.length()) {
                        int highIndex = i + 1;
                        int high = hexDigitValue(path.charAt(highIndex));
                        int low = hexDigitValue(path.charAt(lowIndex));
                        if (high >= 0 && low >= 0) {
                            bytes.add(Byte.valueOf((byte) (high << 4 | low)));
                            i += 3;
                            continue;
                        }
                        // An invalid escape such as "%zz" keeps '%' as a byte and continues at the
                        // next character, so "zz" is copied as text.
                        bytes.add(Byte.valueOf((byte) ch));
                        i = highIndex;
                        continue;
                    }
                }
                // '+' decodes to a space; a '%' too close to the end falls through and is encoded
                // as itself.
                if (ch == '+') {
                    bytes.add(Byte.valueOf((byte) 32));
                } else {
                    // Other characters are encoded to UTF-8 bytes so the decoded byte sequence is
                    // assembled in one encoding.
                    String single = String.valueOf(ch);
                    NullChecks.checkParameter("<this>", single);
                    byte[] encoded = single.getBytes(Charsets.UTF_8);
                    NullChecks.checkExpression("getBytes(...)", encoded);
                    for (byte b : encoded) {
                        bytes.add(Byte.valueOf(b));
                    }
                }
                i++;
            }
            byte[] decoded = new byte[bytes.size()];
            int size = bytes.size();
            int target = 0;
            int source = 0;
            while (source < size) {
                Object value = bytes.get(source);
                source++;
                decoded[target] = ((Number) value).byteValue();
                target++;
            }
            // Decoding the bytes as UTF-8 turns multi-byte escapes such as "%C3%A9" into one
            // character.
            path = new String(decoded, Charsets.UTF_8);
        }
        // '/', '\\' and ':' all count as directory separators, so both Unix-style and
        // Windows-style paths lose their directories.
        char[] separators = {'/', '\\', ':'};
        int separatorIndex = StringUtils.lastIndex(path);
        NullChecks.checkParameter("<this>", path);
        // With three separators this test is true, so the backward scan below finds the last of
        // any separator, or -1.
        if (separators.length != 1 || !(path instanceof String)) {
            int lastIndex = StringUtils.lastIndex(path);
            if (separatorIndex > lastIndex) {
                separatorIndex = lastIndex;
            }
            search:
            {
                for (; -1 < separatorIndex; separatorIndex--) {
                    char ch = path.charAt(separatorIndex);
                    for (char separator : separators) {
                        if (CloseHelper.charEquals(separator, ch, false)) {
                            break search;
                        }
                    }
                }
                separatorIndex = -1;
            }
        } else {
            separatorIndex = path.lastIndexOf(ArrayUtils.single(separators), separatorIndex);
        }
        // Keeps only the text after the last separator. Example: "docs%2FMy+Notes.pdf" decodes to
        // "docs/My Notes.pdf" and then becomes "My Notes.pdf".
        if (separatorIndex >= 0) {
            path = path.substring(separatorIndex + 1);
            NullChecks.checkExpression("substring(...)", path);
        }
        int dot = StringUtils.lastIndexOf(path, '.', 0, 6);
        // The extension is dropped only if the last dot is after index 0, so "My Notes.pdf" gives
        // "My Notes" while ".hidden" is kept whole.
        if (dot > 0) {
            path = path.substring(0, dot);
            NullChecks.checkExpression("substring(...)", path);
        }
        return path;
    }

    /**
     * Finds an attribute by local name, ignoring any namespace prefix, so "style-name" matches
     * text:style-name. The first match wins; null when absent.
     */
    public static String getAttributeValue(Element element, String name) {
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            Node node = attributes.item(i);
            String localName = node.getLocalName();
            if (localName == null) {
                // Nodes from a non-namespace-aware parse have no local name, so their full name is
                // compared instead, and a prefixed name such as "text:style-name" then does not
                // match.
                localName = node.getNodeName();
            }
            if (NullChecks.areEqual(localName, name)) {
                return node.getNodeValue();
            }
        }
        return null;
    }

    /**
     * Turns polylines into a stroke mesh scaled by scale. Dashes are split out first when a
     * non-trivial pattern is set. Gradient paints get per-vertex colours sampled from the shader.
     * The method returns null when the paint has no usable colour, the width is zero or negative,
     * or nothing was tessellated.
     */
    public static MeshPaint buildStrokeMesh(ArrayList polylines, PaintSpec paint, StrokeStyle style, double scale) {
        // A paint that converts to a shader is treated as a gradient; its base colour decides
        // visibility and the pass.
        StateHolder gradient = RenderUtils.toShader(paint);
        Color2 color;
        if (gradient != null) {
            color = gradient.baseColor();
        } else {
            SolidPaintSpec solid;
            if (paint instanceof SolidPaintSpec) {
                solid = (SolidPaintSpec) paint;
            } else {
                solid = null;
            }
            // A non-solid, non-shader paint, or a solid colour with alpha 0 or less, yields no
            // mesh.
            if (solid == null || (color = solid.color).alpha <= 0) {
                color = null;
            }
            if (color == null) {
                return null;
            }
        }
        int alpha = color.alpha;
        if (alpha > 0) {
            // Half the scaled width is used as the offset on each side of the centre line: width 4
            // at scale 0.5 gives 1.0.
            double halfWidth = style.width * scale / 2.0;
            if (!(halfWidth <= 0.0)) {
                MeshBuilder tessellator = new MeshBuilder();
                double[] dashes = style.dashes;
                double[] scaledDashes;
                // Dash lengths are scaled like the width; a pattern whose total is 1e-9 or less is
                // ignored and the line is drawn solid.
                if (dashes != null) {
                    int length = dashes.length;
                    ArrayList scaled = new ArrayList<>(length);
                    for (double dash : dashes) {
                        scaled.add(Double.valueOf(dash * scale));
                    }
                    scaledDashes = ListUtils2.toDoubleArray(scaled);
                    if (!(ArrayUtils.sum(scaledDashes) > 1e-09)) {
                        scaledDashes = null;
                    }
                } else {
                    scaledDashes = null;
                }
                int size = polylines.size();
                int lineIndex = 0;
                while (lineIndex < size) {
                    Object lineObject = polylines.get(lineIndex);
                    lineIndex++;
                    Polyline polyline = (Polyline) lineObject;
                    // Without dashes the polyline is stroked in one piece, keeping its closed
                    // flag.
                    if (scaledDashes == null) {
                        RenderUtils.strokePolyline(tessellator, polyline.points, polyline.closed, halfWidth, style.cap, style.join, style.miter);
                        continue;
                    }
                    List points = polyline.points;
                    boolean closed = polyline.closed;
                    double dashOffset = style.dashOffset * scale;
                    NullChecks.checkParameter("points", points);
                    double period = ArrayUtils.sum(scaledDashes);
                    List segments;
                    // Fewer than two points, an empty pattern or a near-zero period skip dashing;
                    // the points are then stroked as one open segment.
                    if (points.size() >= 2 && scaledDashes.length != 0 && !(period <= 1e-09)) {
                        // A closed line gets its first point appended so the closing edge is
                        // dashed too.
                        if (closed) {
                            points = ListUtils2.plus(points, ListUtils2.first(points));
                        }
                        // Skip ahead in the dash pattern by the dash offset.
                        double remaining = scaledDashes[0];
                        // The offset is wrapped into [0, period), so negative offsets work.
                        // Example: dashes [4,2] with offset 5 leave index 1 (a gap) with 1 unit
                        // remaining.
                        double skip = (dashOffset % period + period) % period;
                        int dashIndex = 0;
                        while (skip > 0.0) {
                            if (skip < remaining) {
                                remaining -= skip;
                                skip = 0.0;
                                continue;
                            }
                            skip -= remaining;
                            dashIndex++;
                            dashIndex %= scaledDashes.length;
                            remaining = scaledDashes[dashIndex];
                        }
                        ArrayList dashSegments = new ArrayList<>();
                        segments = dashSegments;
                        ArrayList current = new ArrayList<>();
                        int drawing;
                        // Even pattern indices are dashes and odd ones are gaps.
                        if (dashIndex % 2 == 0) {
                            drawing = 1;
                        } else {
                            drawing = 0;
                        }
                        Point2 previous = (Point2) points.get(0);
                        if (drawing != 0) {
                            current.add(previous);
                        }
                        // At most 20000 loop steps per polyline; longer walks stop early and keep
                        // what was built.
                        int budget = 20000;
                        int pointIndex = 1;
                        while (pointIndex < points.size()) {
                            int nextBudget = budget - 1;
                            if (budget <= 0) {
                                break;
                            }
                            Point2 next = (Point2) points.get(pointIndex);
                            double nextX = next.x;
                            double previousX = previous.x;
                            double previousY = previous.y;
                            double dx = nextX - previousX;
                            double dy = next.y - previousY;
                            double hypot = Math.hypot(dx, dy);
                            // Edges shorter than 1e-12 are skipped to avoid dividing by a
                            // near-zero length.
                            if (hypot < 1e-12) {
                                pointIndex++;
                            } else {
                                // An edge that fits in the remaining dash or gap is consumed
                                // whole; the point is kept only while drawing.
                                if (hypot <= remaining) {
                                    remaining -= hypot;
                                    if (drawing != 0) {
                                        current.add(next);
                                    }
                                    pointIndex++;
                                } else {
                                    // Otherwise the edge is split where the current dash or gap
                                    // ends. The point index does not advance, so the rest of the
                                    // same edge is handled next from the split point.
                                    double t = remaining / hypot;
                                    double splitX = dx * t + previous.x;
                                    next = new Point2(splitX, dy * t + previousY);
                                    if (drawing != 0) {
                                        current.add(next);
                                        if (current.size() >= 2) {
                                            dashSegments.add(current);
                                        }
                                        current = new ArrayList<>();
                                    } else {
                                        current = new ArrayList<>();
                                        current.add(next);
                                    }
                                    drawing ^= 1;
                                    dashIndex++;
                                    dashIndex %= scaledDashes.length;
                                    remaining = scaledDashes[dashIndex];
                                }
                                // previous moves to the split point or the reached vertex, so the
                                // next length is measured from there.
                                previous = next;
                            }
                            budget = nextBudget;
                        }
                        // A final dash is kept only if it has at least two points.
                        if (drawing != 0 && current.size() >= 2) {
                            dashSegments.add(current);
                        }
                    } else {
                        segments = Lists.listOf(points);
                    }
                    for (List segment : (List<List>) segments) {
                        // Each dash is stroked as an open polyline, so its ends get caps rather
                        // than joins.
                        RenderUtils.strokePolyline(tessellator, segment, false, halfWidth, style.cap, style.join, style.miter);
                    }
                }
                if (!tessellator.isEmpty()) {
                    Mesh mesh = tessellator.build();
                    // Gradient meshes sample the shader at each vertex; positions hold x,y pairs,
                    // so vertex count is length / 2.
                    if (gradient != null) {
                        double[] positions = mesh.positions;
                        int vertexCount = positions.length / 2;
                        int[] colors = new int[vertexCount];
                        for (int vertex = 0; vertex < vertexCount; vertex++) {
                            int offset = vertex * 2;
                            double x = positions[offset];
                            double y = positions[offset + 1];
                            colors[vertex] = gradient.colorAt(new Point2(x, y)).toArgb();
                        }
                        double[] extrusions = mesh.extrusions;
                        int[] indices = mesh.indices;
                        Mesh colored = new Mesh(positions, extrusions, indices, colors);
                        InkPass pass = InkPass.OPAQUE;
                        return new MeshPaint(colored, color, pass, null);
                    }
                    // Solid paint uses the opaque pass only at alpha 255; the gradient branch
                    // above uses the opaque pass whatever the base alpha.
                    InkPass pass = alpha >= 255 ? InkPass.OPAQUE : InkPass.TRANSLUCENT;
                    return new MeshPaint(mesh, color, pass, null);
                }
            }
        }
        return null;
    }

    /**
     * Returns the attribute parsed as a double, or fallback when it is missing or unparsable.
     */
    public static double attributeDouble(Element element, String name, double fallback) {
        String value = getAttributeValue(element, name);
        if (value != null) {
            Double parsed = NumberParser.toDoubleOrNull(value);
            if (parsed != null) {
                return parsed;
            }
        }
        return fallback;
    }

    /**
     * Builds a colour scheme for a paper tone and appearance. Only appearance "light" is light;
     * any other string is dark, and dark mode ignores the tone. In light mode the SAND tone picks
     * its own set of colours.
     */
    public static ColorScheme buildThemeColors(PaperTone style, String appearance) {
        NullChecks.checkParameter("style", style);
        NullChecks.checkParameter("appearance", appearance);
        boolean light = appearance.equals("light");
        boolean dark = !light;
        int sand;
        if (style == PaperTone.SAND) {
            sand = 1;
        } else {
            sand = 0;
        }
        // Each colour picks the dark value, then the light SAND value, then the light value for
        // other tones.
        Color2 background = colorFromRgb(!light ? 723722 : sand != 0 ? 16052457 : 16119283);
        Color2 surface = colorFromRgb(!light ? 1381653 : sand != 0 ? 16447473 : 16579835);
        int lastColor = 16711421;
        Color2 card = colorFromRgb(light ? sand != 0 ? 16775400 : 16711421 : 1381653);
        // These three start at the light value the ifs below leave in place (SAND divider,
        // non-SAND border, non-SAND elevated) and are replaced in the other cases.
        int dividerColor = 14669771;
        int borderColor = 15132385;
        Color2 outline = colorFromRgb(!light ? 3158060 : sand != 0 ? 14669771 : 15132385);
        Color2 accent = colorFromRgb(!light ? 7911423 : sand != 0 ? 8412472 : 26316);
        Color2 accentContainer = colorFromRgb(!light ? 2110023 : sand != 0 ? 15655633 : 15266300);
        if (!light) {
            dividerColor = 3158060;
        } else if (sand == 0) {
            dividerColor = 15132385;
        }
        Color2 divider = colorFromRgb(dividerColor);
        Color2 text = colorFromRgb(!light ? 15329764 : sand != 0 ? 3748909 : 2434339);
        Color2 mutedText = colorFromRgb(!light ? 10855837 : sand != 0 ? 7431767 : 7039845);
        Color2 subtle = colorFromRgb(!light ? 2105374 : sand != 0 ? 15656924 : 15724524);
        if (!light) {
            borderColor = 3158060;
        } else if (sand != 0) {
            borderColor = 15130062;
        }
        Color2 border = colorFromRgb(borderColor);
        if (!light) {
            lastColor = 1710617;
        } else if (sand != 0) {
            lastColor = 16776696;
        }
        Color2 elevated = colorFromRgb(lastColor);
        return new ColorScheme(background, surface, card, outline, accent, accentContainer, divider, text, mutedText, subtle, border, elevated, dark, 16384);
    }

    /**
     * Compiles both shaders, links them into a program and returns it wrapped with kind. Every
     * failure path deletes the GL objects created so far before throwing. It needs a current GL
     * context on the calling thread.
     */
    public static ShaderProgram createProgram(String vertexSource, int kind, String fragmentSource) throws RenderException {
        // 35633 is GL_VERTEX_SHADER and 35632 is GL_FRAGMENT_SHADER.
        int vertexShader = compileShader(35633, vertexSource);
        int fragmentShader;
        try {
            fragmentShader = compileShader(35632, fragmentSource);
        } catch (RenderException e) {
            // If the fragment shader fails, the already compiled vertex shader is deleted before
            // the error is rethrown.
            GLES20.glDeleteShader(vertexShader);
            throw e;
        }
        int glCreateProgram = GLES20.glCreateProgram();
        if (glCreateProgram == 0) {
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            throw new RenderException("glCreateProgram failed", 0);
        }
        GLES20.glAttachShader(glCreateProgram, vertexShader);
        GLES20.glAttachShader(glCreateProgram, fragmentShader);
        GLES20.glLinkProgram(glCreateProgram);
        // Deleting the shaders after linking only flags them; GL frees them when the program is
        // deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        // 35714 is GL_LINK_STATUS; 0 means the link failed, and the info log is read before the
        // program is deleted.
        GLES20.glGetProgramiv(glCreateProgram, 35714, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(glCreateProgram);
            GLES20.glDeleteProgram(glCreateProgram);
            throw new RenderException(InlineHelpers.concat("link failed: ", log));
        }
        return new ShaderProgram(glCreateProgram, kind);
    }

    /**
     * Describes a packed radius as circular(x) when both halves are equal and elliptical(x, y)
     * otherwise, with one decimal per value.
     */
    public static String describeCornerRadius(long j) {
        if (Float.intBitsToFloat((int) (j >> 32)) == Float.intBitsToFloat((int) (j & 4294967295L))) {
            return "CornerRadius.circular(" + RenderUtils.formatOneDecimal(Float.intBitsToFloat((int) (j >> 32))) + ")";
        }
        return "CornerRadius.elliptical(" + RenderUtils.formatOneDecimal(Float.intBitsToFloat((int) (j >> 32))) + ", " + RenderUtils.formatOneDecimal(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
    }

    /**
     * Builds a source trace from a group up to the root of an open slot editor, adding key, object
     * key, source information and anchor for each group. It returns an empty list when the editor
     * is closed or empty.
     */
    public static final List collectEditorTrace(SlotEditor editor, Integer slotIndex, int group, Integer parentGroup) {
        Object anchor = slotIndex;
        if (!editor.closed && editor.size() != 0) {
            SubscriptionManager collector = new SourceCollector(1, editor);
            int parent;
            // An explicit parent is used when given; otherwise the editor's current parent, or a
            // lookup when that is negative.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = editor.parent;
                if (parent < 0) {
                    parent = editor.parentOf(editor.groups, group);
                }
            }
            // With no slot index given, the offset is the current slot minus the group's data
            // start, plus any recorded source-information offset for the group.
            if (slotIndex == null) {
                int offset = editor.currentSlot - editor.dataIndex(editor.groups, editor.groupIndexToAddress(group));
                IntMap sourceInformation = editor.sourceInformationMap;
                SourceInfo info;
                int extra;
                if (sourceInformation != null && (info = (SourceInfo) sourceInformation.get(group)) != null) {
                    extra = info.offset;
                } else {
                    extra = 0;
                }
                slotIndex = offset + extra;
                anchor = slotIndex;
            }
            // Each group takes 5 ints in the groups array. An address past the end means the group
            // is not stored, so the walk starts at its parent.
            int address = editor.groupIndexToAddress(group) * 5;
            int[] groups = editor.groups;
            int key;
            if (address < groups.length) {
                key = editor.groupKey(group);
            } else {
                int grandParent = parent >= 0 ? editor.parentOf(groups, parent) : parent;
                key = editor.groupKey(parent);
                group = parent;
                parent = grandParent;
            }
            while (group >= 0) {
                int groupAddress = editor.groupIndexToAddress(group);
                // The object key is included only when flag 0x20000000 is set in the group's
                // second int; otherwise EMPTY is recorded.
                collector.add(key, (editor.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? editor.groupObjectKey(group) : EmptySlot.EMPTY, editor.sourceInformationOf(group), anchor);
                // The next entry (the parent) is recorded with this group's anchor, pointing at
                // where the child sits inside it.
                anchor = editor.anchor(group);
                if (parent >= 0) {
                    int grandParent = editor.parentOf(editor.groups, parent);
                    key = editor.groupKey(parent);
                    group = parent;
                    parent = grandParent;
                    continue;
                }
                group = parent;
            }
            // Entries run from the starting group up to the root.
            return (ArrayList) collector.result;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Same walk for a read-only scanner: each group from the given one up to the root is recorded,
     * and each parent gets its child's anchor, so the first entry uses anchorIndex.
     */
    public static final ArrayList collectScannerTrace(SlotScanner reader, int group, Integer anchorIndex) {
        Object anchor = anchorIndex;
        SubscriptionManager collector = new SourceCollector(0, reader);
        int parent = reader.parent(group);
        SlotAnchor current = reader.anchor(group);
        while (group >= 0) {
            Object objectKey = reader.hasGroupObjectKey(group) ? reader.objectKey(reader.groups, group) : EmptySlot.EMPTY;
            collector.add(reader.groupKey(group), objectKey, reader.table.sourceInformationOf(group), anchor);
            // current is shifted into anchor before moving up, so every parent entry carries the
            // anchor of the group below it.
            if (parent >= 0) {
                SlotAnchor parentAnchor = reader.anchor(parent);
                int grandParent = reader.parent(parent);
                SlotAnchor previous = current;
                current = parentAnchor;
                group = parent;
                parent = grandParent;
                anchor = previous;
                continue;
            }
            group = parent;
            anchor = current;
        }
        return (ArrayList) collector.result;
    }

    /**
     * Creates a Bundle from key/value pairs, choosing the typed put for each value. Unsupported
     * types throw IllegalArgumentException, and a repeated key keeps the later value.
     */
    public static final Bundle bundleOf(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is stored with putString, which still records the key.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class componentType = value.getClass().getComponentType();
                NullChecks.checkNotNull(componentType);
                // The array's component type decides, not its elements, so an Object[] holding
                // strings goes to the Serializable path.
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    // Arrays of any other component type are stored only when that type is
                    // Serializable.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \""
                                + key + "\"");
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                if (!(value instanceof SizeF)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Sets a trace counter only on API level 29 and above; older devices do nothing.
     */
    public static final void setTraceCounter(String name, long value) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value);
        }
    }

    /**
     * Returns the item's size along the main axis when mainAxis is true, otherwise across it.
     */
    public static final int itemSize(boolean mainAxis, RowMeasure measure, int index) {
        if (mainAxis) {
            return ((MeasuredItem) ((List) measure.items).get(index)).mainAxisSize;
        }
        return ((MeasuredItem) ((List) measure.items).get(index)).crossAxisSize;
    }


    /**
     * Accepts only context-specific tags (class 128); any other class throws with its class name.
     */
    public static void requireContextTag(TaggedElement element) {
        int tagClass = element.tagClass;
        if (tagClass != 128) {
            String name = tagClass != 64 ? tagClass != 128 ? tagClass != 192 ? "UNIVERSAL" : "PRIVATE" : "CONTEXT" : "APPLICATION";
            throw new IllegalArgumentException("Expected CONTEXT tag but found " + name);
        }
    }

    public static void parseInlineRuns(Element element, CharStyle style, Map styles, List runs) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Node types 3 and 4 are text and CDATA nodes.
            if (child.getNodeType() != 3 && child.getNodeType() != 4) {
                if (child instanceof Element) {
                    Element childElement = (Element) child;
                    String localName = childElement.getLocalName();
                    if (localName == null) {
                        localName = childElement.getNodeName();
                    }
                    if (localName != null) {
                        switch (localName) {
                            // A span switches to its named style, or keeps the inherited style
                            // when the name is unknown or missing.
                            case "span": {
                                CharStyle spanStyle = (CharStyle) styles.get(getAttributeValue(childElement,
                                        "style-name"));
                                if (spanStyle == null) {
                                    spanStyle = style;
                                }
                                parseInlineRuns(childElement, spanStyle, styles, runs);
                                continue;
                            }
                            // A tab element becomes a tab character in the current style.
                            case "tab":
                                appendRun(runs, "\t", style);
                                continue;
                            // A space element adds c spaces (1 when missing or unparsable),
                            // undoing appendOdfText: "a <text:s text:c=\"2\"/>b" becomes "a   b".
                            // c="0" adds nothing.
                            case "s": {
                                String count = getAttributeValue(childElement, "c");
                                Integer parsed;
                                int spaces;
                                if (count != null && (parsed = IntParser.toIntOrNull(count)) != null) {
                                    spaces = parsed;
                                } else {
                                    spaces = 1;
                                }
                                appendRun(runs, StringPrefixUtils.repeat(spaces, " "), style);
                                continue;
                            }
                            default:
                                break;
                        }
                    }
                    // Any other element is looked into with the inherited style. Non-element,
                    // non-text nodes such as comments are ignored.
                    parseInlineRuns(childElement, style, styles, runs);
                }
            } else {
                // Text and CDATA nodes go through appendRun, so adjacent text in the same style
                // merges.
                String nodeValue = child.getNodeValue();
                if (nodeValue == null) {
                    nodeValue = "";
                }
                appendRun(runs, nodeValue, style);
            }
        }
    }

    /**
     * Creates and compiles one shader of the given type and returns its handle, which the caller
     * owns and must delete. A zero handle or a failed compile throws.
     */
    public static int compileShader(int type, String source) throws RenderException {
        int glCreateShader = GLES20.glCreateShader(type);
        if (glCreateShader == 0) {
            throw new RenderException("glCreateShader failed", 0);
        }
        GLES20.glShaderSource(glCreateShader, source);
        GLES20.glCompileShader(glCreateShader);
        int[] status = new int[1];
        // 35713 is GL_COMPILE_STATUS; on failure the log is read before the shader is deleted.
        GLES20.glGetShaderiv(glCreateShader, 35713, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(glCreateShader);
            GLES20.glDeleteShader(glCreateShader);
            throw new RenderException(InlineHelpers.concat("compile failed: ", log));
        }
        return glCreateShader;
    }

    /**
     * Returns a fixed dark scheme around the given accent; the accent container is a colour chosen
     * to contrast with the accent.
     */
    public static ColorScheme buildAccentTheme(Color2 color2) {
        NullChecks.checkParameter("accent", color2);
        return new ColorScheme(colorFromRgb(657930), colorFromRgb(855309), colorFromRgb(1447446), colorFromRgb(2894892), color2, ColorUtils.contrastingColor(color2), colorFromRgb(2368548), colorFromRgb(13158600), colorFromRgb(7303023), colorFromRgb(1381653), colorFromRgb(1842204), colorFromRgb(1118481), true, 24576);
    }

    /**
     * Collects every descendant element with the given local name in depth-first document order,
     * excluding element itself.
     */
    public static ArrayList findDescendants(Element element, String name) {
        ArrayList list = new ArrayList<>();
        collectDescendants(name, list, element);
        return list;
    }

    public static final void collectDescendants(String name, ArrayList result, Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element childElement = (Element) child;
                String localName = childElement.getLocalName();
                if (localName == null) {
                    localName = childElement.getNodeName();
                }
                if (NullChecks.areEqual(localName, name)) {
                    result.add(child);
                }
                // Recursion also runs into matching elements, so nested matches follow their
                // ancestor in the list.
                collectDescendants(name, result, child);
            }
        }
    }

    /**
     * Compares two packed values bit for bit.
     */
    public static final boolean equals(long j, long j2) {
        return j == j2;
    }

    /**
     * '&' is replaced first so the entities added for '<' and '"' are not escaped again; '>' and
     * apostrophes are left as they are.
     */
    public static String escapeAttribute(String value) {
        return StringPrefixUtils.replace(StringPrefixUtils.replace(StringPrefixUtils.replace(value, "&", "&amp;"), "<", "&lt;"), "\"", "&quot;");
    }

    /**
     * Exports the document to out as a single-page PDF. The page fits the content bounds (or an A4
     * page when there are none), is filled with paperColor, and is drawn by renderPageContent. The
     * PDF is saved only if the render was not cancelled; the document is closed on every path.
     */
    public static void exportPdf(Context context, Document document, OutputStream out, Color2 paperColor, Function2 onProgress, kotlin.jvm.functions.Function0 isCancelled) throws IOException {
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("out", out);
        NullChecks.checkParameter("paperColor", paperColor);
        NullChecks.checkParameter("onProgress", onProgress);
        NullChecks.checkParameter("isCancelled", isCancelled);
        // PDFBox's Android resources must be loaded before any document is built.
        PDFBoxResourceLoader.init(context.getApplicationContext());
        Rect2 bounds = document.contentBounds();
        int dpi = document.dpi;
        // A dpi of zero or less falls back to 150, matching renderPageContent.
        if (dpi <= 0) {
            dpi = 150;
        }
        double dpiValue = dpi;
        double pointsPerPixel = 72.0 / dpiValue;
        Layout2 layout = null;
        if (bounds != null) {
            // Non-finite or empty bounds are discarded, which leads to the A4 fallback.
            if (!CloseHelper.isFinite(bounds) || !(bounds.width > 0.0) || !(bounds.height > 0.0)) {
                bounds = null;
            }
            if (bounds != null) {
                // Padding is 2% of the longer side, clamped to 0.08–0.5 inch in pixels. At 150
                // dpi, bounds of 1000×500 get 20 px, within the 12–75 px range.
                Rect2 padded = bounds.inflate(MathUtils.coerceIn(Math.max(bounds.width, bounds.height) * 0.02, dpiValue * 0.08, dpiValue * 0.5));
                // Keep the page within 14400 points on its longest side.
                double oversize = Math.max(padded.width * pointsPerPixel, padded.height * pointsPerPixel) / 14400.0;
                // Example at 150 dpi: a padded width of 40000 px is 19200 points, oversize 1.333,
                // and scale 0.48 / 1.333 = 0.36 gives 14400 points.
                double scale = oversize > 1.0 ? pointsPerPixel / oversize : pointsPerPixel;
                layout = new Layout2(padded, scale);
            }
        }
        // Without usable bounds the page is portrait A4 at the document dpi, drawn at 72/dpi
        // points per pixel.
        if (layout == null) {
            Pair pageSize = PageSize.A4.pixels(Orientation.PORTRAIT, dpi);
            double width = ((Number) pageSize.first).doubleValue();
            double height = ((Number) pageSize.second).doubleValue();
            Rect2 page = new Rect2(0.0, 0.0, width, height);
            layout = new Layout2(page, pointsPerPixel);
        }
        // Items with non-finite bounds are left out, and progress totals count only the kept
        // items.
        ArrayList items = document.items;
        ArrayList visible = new ArrayList<>();
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            if (CloseHelper.isFinite(((CanvasItem) item).bounds())) {
                visible.add(item);
            }
        }
        onProgress.invoke(0, visible.size());
        // PDFBox keeps up to 32 MiB in memory and spills the rest to temporary files in the app's
        // cache directory.
        MemoryUsageSetting setting = MemoryUsageSetting.setupMixed(33554432L).setTempDir(context.getCacheDir());
        PDDocument pdf = new PDDocument(setting);
        boolean completed;
        try {
            Rect2 area = layout.cover;
            double scale = layout.scale;
            double scaledWidth = area.width * scale;
            // Each page side is at least 1 point, so a tiny cover still gives a valid page.
            float pageWidth = (float) (scaledWidth < 1.0 ? 1.0 : scaledWidth);
            double scaledHeight = area.height * scale;
            float pageHeight = (float) (scaledHeight < 1.0 ? 1.0 : scaledHeight);
            PDRectangle rectangle = new PDRectangle(pageWidth, pageHeight);
            PDPage page = new PDPage(rectangle);
            pdf.addPage(page);
            PDPageContentStream contentStream = new PDPageContentStream(pdf, page);
            try {
                // The paper colour fills the whole page before anything else is drawn.
                contentStream.setNonStrokingColor(paperColor.red / 255.0F, paperColor.green / 255.0F, paperColor.blue / 255.0F);
                contentStream.addRect(0.0F, 0.0F, pageWidth, pageHeight);
                contentStream.fill();
                // The page height is passed as the y offset renderPageContent uses to place
                // content.
                completed = renderPageContent(contentStream, pdf, document, visible, layout, pageHeight, onProgress, isCancelled);
            } catch (Throwable e) {
                // On a render error the content stream is closed with the error kept as primary,
                // then the error is rethrown.
                CloseHelper.closeFinally(contentStream, e);
                throw e;
            }
            contentStream.close();
            // A cancelled render writes nothing to out.
            if (completed) {
                pdf.save(out);
            }
        } catch (Throwable e) {
            try {
                pdf.close();
            } catch (Throwable closeError) {
                ErrorSink.ignore(closeError);
            }
            throw e;
        }
        if (!completed) {
            pdf.close();
            return;
        }
        // After a successful save, close errors are ignored so the written output still counts as
        // done.
        try {
            pdf.close();
        } catch (Throwable closeError) {
            ErrorSink.ignore(closeError);
        }
    }

    /**
     * Searches groups in [start, end) depth-first for a key-206 group tagged REFERENCE whose first
     * slot wraps a session with an equal reference. It returns the first match's index or null.
     */
    public static final Integer findReferenceGroup(SlotScanner reader, ContentReference reference, int start, int end) {
        int[] groups = reader.groups;
        while (true) {
            AccountSession context = null;
            if (start >= end) {
                return null;
            }
            // groups[start*5 + 3] holds the group's size, so next is the following sibling.
            int next = groups[start * 5 + 3] + start;
            if (reader.hasObjectKey(start) && reader.groupKey(start) == 206 && NullChecks.areEqual(reader.objectKey(groups, start), ComposeKeys.REFERENCE)) {
                Object slot = reader.groupGet(start, 0);
                PageSession holder;
                if (slot instanceof PageSession) {
                    holder = (PageSession) slot;
                } else {
                    holder = null;
                }
                RememberObserver wrapped;
                if (holder != null) {
                    wrapped = holder.wrapped();
                } else {
                    wrapped = null;
                }
                if (wrapped instanceof AccountSession) {
                    context = (AccountSession) wrapped;
                }
                // Matching uses equals on the reference, so an equal but distinct reference object
                // also matches.
                if (context != null && context.reference.equals(reference)) {
                    return start;
                }
            }
            // Children are searched only when the group contains a mark, narrowing the scan to
            // subtrees that can hold a match.
            if (reader.containsMark(start)) {
                start++;
                Number found = findReferenceGroup(reader, reference, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            // Moves to the next sibling; the loop ends when start reaches end.
            start = next;
        }
    }

    /**
     * Hooks for subclasses over ResolvableFuture's waiter and listener chains; the
     * boolean-returning ones take an expected and a new value and report whether the update took
     * place.
     */
    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract boolean casListeners(ResolvableFuture future, Listener listener);

    public abstract boolean casValue(ResolvableFuture future, Object expect, Object update);

    public abstract boolean casWaiters(ResolvableFuture future, Waiter expect, Waiter update);
}
