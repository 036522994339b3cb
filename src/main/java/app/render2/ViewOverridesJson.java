/*
 * Converts a note's view overrides to and from JSON. read builds a ViewOverrides from whichever
 * keys are present and leaves each absent field null. write puts back only the non-null fields, so
 * a round trip keeps unset fields unset. read clamps the numeric filters and snaps the rotation,
 * while write stores each value as it is held.
 */
package app.render2;

import U2.NullChecks;

import app.editor.LayoutMode;
import app.editor.ViewOverrides;
import app.notes.model.Color2;
import app.util.MathUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** A note's view overrides as kept in its saved view state: only the set fields are written. */
public final class ViewOverridesJson {
    /**
     * A missing key gives null. A key that is present but holds a value optInt or optBoolean
     * cannot convert falls back to the default given, which is then clamped like any stored value.
     */
    public static ViewOverrides read(JSONObject jSONObject) {
        boolean hasMode = jSONObject.has("mode");
        Boolean noValue = null;
        LayoutMode layoutMode;
        if (hasMode) {
            String modeId = jSONObject.optString("mode");
            layoutMode = LayoutMode.parse(modeId);
        } else {
            layoutMode = null;
        }
        Boolean verticalScroll = jSONObject.has("verticalScroll") ? Boolean.valueOf(jSONObject.optBoolean("verticalScroll", true)) : null;
        // Contrast, brightness and sepia are clamped to 0..200 and invert to 0..100; for example,
        // a stored contrast of 250 reads as 200, and -5 reads as 0.
        Integer contrast = jSONObject.has("contrast") ? Integer.valueOf(MathUtils.coerceIn(jSONObject.optInt("contrast", 100), 0, 200)) : null;
        Integer invert = jSONObject.has("invert") ? Integer.valueOf(MathUtils.coerceIn(jSONObject.optInt("invert", 0), 0, 100)) : null;
        Integer brightness = jSONObject.has("brightness") ? Integer.valueOf(MathUtils.coerceIn(jSONObject.optInt("brightness", 100), 0, 200)) : null;
        Integer sepia = jSONObject.has("sepia") ? Integer.valueOf(MathUtils.coerceIn(jSONObject.optInt("sepia", 0), 0, 200)) : null;
        Color2 multiply = RenderUtils.parseOpaqueColor(jSONObject, "multiply");
        Color2 screen = RenderUtils.parseOpaqueColor(jSONObject, "screen");
        Boolean keepImages = jSONObject.has("keepImages") ? Boolean.valueOf(jSONObject.optBoolean("keepImages", false)) : null;
        Integer rotation;
        if (jSONObject.has("rotation")) {
            // The double modulo brings negative angles into 0..359, and the integer division snaps
            // down to a quarter turn. For example, -450 gives -90, then 270, then 270; 135 gives
            // 135, then 90.
            rotation = (((jSONObject.optInt("rotation", 0) % 360) + 360) % 360) / 90 * 90;
        } else {
            rotation = null;
        }
        Boolean scrollbar = jSONObject.has("scrollbar") ? Boolean.valueOf(jSONObject.optBoolean("scrollbar", false)) : noValue;
        return new ViewOverrides(layoutMode, verticalScroll, contrast, invert, brightness, sepia, multiply, screen, keepImages, rotation, scrollbar);
    }

    /**
     * put adds or replaces keys in object. A key already in object whose field here is null is
     * left as it was, not removed.
     */
    public static void write(JSONObject object, ViewOverrides settings) throws JSONException {
        NullChecks.checkParameter("s", settings);
        LayoutMode mode = settings.mode;
        if (mode != null) {
            object.put("mode", mode.id);
        }
        Boolean verticalScroll = settings.verticalScroll;
        if (verticalScroll != null) {
            object.put("verticalScroll", verticalScroll.booleanValue());
        }
        Number contrast = settings.contrast;
        if (contrast != null) {
            object.put("contrast", contrast.intValue());
        }
        Number invert = settings.invert;
        if (invert != null) {
            object.put("invert", invert.intValue());
        }
        Number brightness = settings.brightness;
        if (brightness != null) {
            object.put("brightness", brightness.intValue());
        }
        Number sepia = settings.sepia;
        if (sepia != null) {
            object.put("sepia", sepia.intValue());
        }
        Color2 multiply = settings.multiply;
        if (multiply != null) {
            // Writes the colour as lowercase #rrggbb with two hex digits per channel, and alpha is
            // not written; for example, red 255, green 128 and blue 0 give "#ff8000".
            object.put("multiply",
                    String.format("#%02x%02x%02x",
                    Arrays.copyOf(new Object[]{Integer.valueOf(multiply.red), Integer.valueOf(multiply.green), Integer.valueOf(multiply.blue)}, 3)));
        }
        Color2 screen = settings.screen;
        if (screen != null) {
            object.put("screen",
                    String.format("#%02x%02x%02x",
                    Arrays.copyOf(new Object[]{Integer.valueOf(screen.red), Integer.valueOf(screen.green), Integer.valueOf(screen.blue)}, 3)));
        }
        Boolean keepImages = settings.keepImages;
        if (keepImages != null) {
            object.put("keepImages", keepImages.booleanValue());
        }
        Number rotation = settings.rotation;
        if (rotation != null) {
            // Written as held, without the snapping to quarter turns that read applies.
            object.put("rotation", rotation.intValue());
        }
        Boolean scrollbar = settings.scrollbar;
        if (scrollbar != null) {
            object.put("scrollbar", scrollbar.booleanValue());
        }
    }
}
