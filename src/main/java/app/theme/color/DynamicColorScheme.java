/*
 * Mixes several unrelated helpers under one class whose classId picks the role an instance plays:
 * theme color math, toolbar layout and int-quad JSON conversion, plugin manifest validation,
 * settings key lookups and a lazily built repository singleton. The static parsers read org.json
 * trees and either fall back to defaults or throw, while the serializers write the same shapes
 * back. The color part works in stages: o, p, q, r and s turn a source color and a variant index
 * into B2.b_2 values, the role methods bundle function objects into z_2 roles, and n asks t for a
 * role's tone against its background, contrast curve and paired role.
 */
package app.theme.color;

import F2.h_2;

import G2.f_2;
import G2.o_2;
import G2.p_2;
import G2.q_2;
import G2.w_2;

import kotlin.coroutines.CoroutineContext;

import U2.j_2;

import Z2.e_2;

import app.model.IntQuad;
import app.util.IntQuads;

import app.lesson.TeachingSkillRepository;

import app.settings.PaperTone;
import app.settings.SortKeyEnum;
import app.settings.SwitcherLayout;

import app.consent.AiChoice;

import app.plugin.ItemType;
import app.plugin.PluginContribution;
import app.plugin.PluginManifest;
import app.plugin.Permission;
import app.plugin.WorkspaceKt;

import tools.config.ToolbarEntry;
import tools.config.ToolbarLayout;
import tools.config.ToolbarSection;

import b3.i_2;

import app.notes.D_2;

import z2.B_2;
import z2.v_2;
import z2.y_2;
import z2.z_2;

import com.belvalin.core.tools.ToolbarItem;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements three interfaces so one class can serve as a coroutine context key, an F0.a_2 and a
 * SingletonHolder, with classId telling instances apart.
 */
public class DynamicColorScheme implements CoroutineContext.Key, F0.a_2, common.SingletonHolder {
    /**
     * Selects the role of this instance: toString gives a special name only for 1, the int-only
     * constructor pins it to 25, and the (int, byte) constructor stores whatever the caller passes
     * and ignores the byte.
     */
    public final int classId;

    /**
     * Only classId 1 has its own name; every other id falls through to Object's default text.
     */
    @Override
    public String toString() {
        switch (this.classId) {
            case 1:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public DynamicColorScheme(int i, byte b) {
        this.classId = i;
    }

    /**
     * Sets classId to 25 whatever i is, then walks the bit positions of i - 2 and computes
     * montgomeryMultiply values keyed by exponent into a map local to this constructor. Keys are
     * 2^(bit-1) and, for each set bit of i - 2, the bits of i - 2 below it; in both cases only
     * values of 64 or more, and never twice.
     */
    public DynamicColorScheme(int i) {
        this.classId = 25;
        HashMap hashMap = new HashMap();
        int i2 = i - 2;
        // Bit length of i - 2. For i = 131, i2 = 129 = 0b10000001, so this is 8 and the loop
        // visits bits 1 to 7. For i = 2 it is 0 and nothing is computed; a negative i - 2 gives
        // 32.
        int iNumberOfLeadingZeros = 32 - Integer.numberOfLeadingZeros(i2);
        int iModInverse = a.a_2.G(-i);
        for (int bit = 1; bit < iNumberOfLeadingZeros; bit++) {
            int i3 = 1 << (bit - 1);
            // With i2 = 129 this adds key 64 at bit 7; bit 7 is also set in 129, but the bits
            // below it give 1, under 64, so no second key is added.
            if (i3 >= 64 && !hashMap.containsKey(Integer.valueOf(i3))) {
                hashMap.put(Integer.valueOf(i3), Integer.valueOf(montgomeryMultiply(i, iModInverse, i3)));
            }
            int i4 = 1 << bit;
            if ((i2 & i4) != 0) {
                int i5 = (i4 - 1) & i2;
                if (i5 >= 64 && !hashMap.containsKey(Integer.valueOf(i5))) {
                    hashMap.put(Integer.valueOf(i5), Integer.valueOf(montgomeryMultiply(i, iModInverse, i5)));
                }
            }
        }
    }

    /**
     * Starts from 1 and folds in 32 bits per round: the low 32 bits of inverse * result, widened
     * unsigned, times modulus plus result, shifted right 32 and cut back to int. Because + binds
     * tighter than >>>, the shift applies to the whole sum. bits = 0 returns 1; bits = 70 runs two
     * full rounds and then one 6-bit round.
     */
    public static int montgomeryMultiply(int modulus, int inverse, int bits) {
        int result = 1;
        for (; bits >= 32; bits -= 32) {
            result = (int) ((0xffffffffL & inverse * result) * modulus + result >>> 32);
        }
        if (bits > 0) {
            // -1 >>> -bits keeps only the low bits positions, because Java takes shift counts mod
            // 32: for bits = 6 the shift is 26, giving 0x3F. The final right shift then uses the
            // same bits count.
            return (int) ((0xffffffffL & (inverse * result & -1 >>> -bits)) * modulus + result >>> bits);
        }
        return result;
    }

    /**
     * Rebuilds a toolbar layout from {"sections": [[{"id", "visible"}, …], …]} in two passes: raw
     * (id, visible) pairs first, then resolved ToolbarItem entries. fallback is returned when json
     * or its sections array is null, when no section array could be read, or when every resolved
     * section is empty; otherwise each available item not yet placed is added to the result.
     */
    public static ToolbarLayout parseToolbarLayout(JSONObject json, Set available, ToolbarLayout fallback) {
        if (json != null) {
            JSONArray sectionsArray = json.optJSONArray("sections");
            if (sectionsArray != null) {
                ArrayList rawSections = new ArrayList();
                int sectionCount = sectionsArray.length();
                for (int i = 0; i < sectionCount; i++) {
                    // Non-array sections and non-object entries are skipped silently rather than
                    // failing the whole layout.
                    JSONArray sectionArray = sectionsArray.optJSONArray(i);
                    if (sectionArray != null) {
                        ArrayList rawEntries = new ArrayList();
                        int entryCount = sectionArray.length();
                        for (int j = 0; j < entryCount; j++) {
                            JSONObject entryJson = sectionArray.optJSONObject(j);
                            if (entryJson != null) {
                                // A missing id reads as the empty string and a missing visible as
                                // true, so an entry without fields is kept until item lookup drops
                                // it.
                                String id = entryJson.optString("id");
                                Boolean visible = entryJson.optBoolean("visible", true);
                                rawEntries.add(new h_2(id, visible));
                            }
                        }
                        rawSections.add(rawEntries);
                    }
                }
                // An empty list here means the sections array held no readable section array,
                // which returns fallback below.
                if (!rawSections.isEmpty()) {
                    // seen spans all sections, so an item listed twice keeps only its first place,
                    // even when the later copy is in another section.
                    LinkedHashSet seen = new LinkedHashSet();
                    ArrayList sections = new ArrayList(q_2.K0(rawSections, 10));
                    for (Object rawEntries : rawSections) {
                        ArrayList entries = new ArrayList();
                        for (h_2 pair : (Iterable<h_2>) rawEntries) {
                            String id = (String) pair.b;
                            boolean visible = (Boolean) pair.n;
                            ToolbarItem item = null;
                            // Resolves the stored id to the first ToolbarItem for which
                            // j_2.b(candidate id, id) holds; an unknown id leaves item null.
                            Iterator iterator = ToolbarItem.getEntries().iterator();
                            while (iterator.hasNext()) {
                                ToolbarItem candidate = (ToolbarItem) iterator.next();
                                if (j_2.b(candidate.getId(), id)) {
                                    item = candidate;
                                    break;
                                }
                            }
                            // An entry survives only if its item resolved, is in available and is
                            // not yet in seen; the add call both tests and records the item.
                            if (item != null && available.contains(item) && seen.add(item)) {
                                entries.add(new ToolbarEntry(item, visible));
                            }
                        }
                        // Sections are kept even when every entry was dropped, so the section
                        // count of the stored JSON carries over.
                        sections.add(new ToolbarSection(entries));
                    }
                    // The loop only asks whether any section is non-empty; the first such section
                    // triggers the build from all sections, empty ones included.
                    for (Object section : sections) {
                        if (!((ToolbarSection) section).entries.isEmpty()) {
                            ToolbarLayout layout = new ToolbarLayout(sections);
                            // Items are visited in declared entry order, so an anchor that comes
                            // later in that order and is missing from the stored layout is not
                            // placed yet when its dependent item is handled, and that item goes to
                            // the last section.
                            G2.c_2 items = new G2.c_2((f_2) ToolbarItem.getEntries());
                            // Items missing from the stored layout go after their anchor item, else into the last section.
                            nextItem:
                            while (items.hasNext()) {
                                ToolbarItem item = (ToolbarItem) items.next();
                                if (!available.contains(item)) {
                                    continue;
                                }
                                // current is re-read for each item because every placement swaps
                                // layout for a new ToolbarLayout.
                                ArrayList current = layout.sections;
                                for (Object existing : current) {
                                    List existingEntries = ((ToolbarSection) existing).entries;
                                    if (existingEntries.isEmpty()) {
                                        continue;
                                    }
                                    for (Object entry : existingEntries) {
                                        if (((ToolbarEntry) entry).item == item) {
                                            continue nextItem;
                                        }
                                    }
                                }
                                // ANCHORS gives the item a missing item should follow; an item
                                // with no entry there skips the search and goes to the last
                                // section.
                                ToolbarItem anchor = (ToolbarItem) ((Map) ToolbarLayout.ANCHORS).get(item);
                                if (anchor != null) {
                                    int sectionIndex = 0;
                                    for (Object existing : current) {
                                        if (sectionIndex < 0) {
                                            p_2.J0();
                                            throw null;
                                        }
                                        ToolbarSection candidateSection = (ToolbarSection) existing;
                                        int anchorIndex = -1;
                                        int position = 0;
                                        // Finds the first position of the anchor in this section;
                                        // only the first section that holds the anchor is used.
                                        for (Object entry : candidateSection.entries) {
                                            if (((ToolbarEntry) entry).item == anchor) {
                                                anchorIndex = position;
                                                break;
                                            }
                                            position++;
                                        }
                                        if (anchorIndex >= 0) {
                                            ArrayList newEntries = o_2.x1(candidateSection.entries);
                                            // The new entry sits right after the anchor and is
                                            // visible whatever the anchor's visibility. Example:
                                            // anchor X at index 2 of [A, B, X, C] gives [A, B, X,
                                            // item, C].
                                            newEntries.add(anchorIndex + 1, new ToolbarEntry(item, true));
                                            ArrayList newSections = o_2.x1(current);
                                            newSections.set(sectionIndex, ToolbarSection.of(newEntries));
                                            layout = new ToolbarLayout(newSections);
                                            continue nextItem;
                                        }
                                        sectionIndex++;
                                    }
                                }
                                // Reached when there is no anchor or the anchor is in no section;
                                // the appended entry is visible here as well.
                                ToolbarSection lastSection = (ToolbarSection) o_2.e1(current);
                                ArrayList newSections = o_2.l1(o_2.W0(current),
                                        ToolbarSection.of(o_2.l1(lastSection.entries, new ToolbarEntry(item, true))));
                                layout = new ToolbarLayout(newSections);
                            }
                            return layout;
                        }
                    }
                }
                return fallback;
            }
        }
        return fallback;
    }

    /**
     * Writes the shape parseToolbarLayout reads: one array per section, empty ones included, each
     * entry as {id, visible}. Reading the result back keeps section and entry order for items
     * still in the available set.
     */
    public static final JSONObject toolbarLayoutToJson(ToolbarLayout layout) throws JSONException {
        JSONArray sectionsArray = new JSONArray();
        for (Object section : layout.sections) {
            JSONArray entriesArray = new JSONArray();
            for (ToolbarEntry entry : (List<ToolbarEntry>) ((ToolbarSection) section).entries) {
                entriesArray.put(new JSONObject().put("id", entry.item.getId()).put("visible", entry.visible));
            }
            sectionsArray.put(entriesArray);
        }
        return new JSONObject().put("sections", sectionsArray);
    }

    /**
     * Checks a manifest text rule by rule and throws at the first rule it breaks, otherwise
     * returning a PluginManifest built from the parsed fields and raw. builtIn relaxes the
     * reserved id check and several contribution rules but none of the structural ones.
     * JSONException from getString, getInt or getJSONObject on missing or mistyped keys also ends
     * the parse.
     */
    public static PluginManifest parsePluginManifest(String raw, boolean builtIn) {
        try {
            byte[] bytes = raw.getBytes(c3.a_2.a);
            // The size limit 1048576 (1 MiB) counts encoded bytes from c3.a_2.a, not characters;
            // the c3.g_2.u0 test with the NUL character runs on the same raw text.
            if (bytes.length > 1048576 || c3.g_2.u0(raw, '\0')) {
                throw new IllegalArgumentException("\u63d2\u4ef6\u5305\u8fc7\u5927\u6216\u65e0\u6548");
            }
            JSONTokener tokener = new JSONTokener(raw);
            // nextValue parses one JSON value; a top-level array, string or number is not a
            // JSONObject and is rejected below.
            Object value = tokener.nextValue();
            JSONObject manifest;
            if (value instanceof JSONObject) {
                manifest = (JSONObject) value;
            } else {
                manifest = null;
            }
            if (manifest == null) {
                throw new IllegalStateException("\u63d2\u4ef6\u6e05\u5355\u5fc5\u987b\u662f\u5bf9\u8c61");
            }
            // nextClean returns 0 only at end of input, so anything but whitespace after the
            // object, such as a second object, is refused.
            if (tokener.nextClean() != '\0') {
                throw new IllegalArgumentException("\u63d2\u4ef6\u5305\u542b\u591a\u4f59\u5185\u5bb9");
            }
            // optInt yields 0 for a missing schemaVersion, so a manifest without one fails the
            // check for 1, as does any format other than the fixed marker string.
            if (!j_2.b(manifest.optString("format"), "paperlab-extension") || manifest.optInt("schemaVersion") != 1) {
                throw new IllegalArgumentException("\u4e0d\u662f\u6559\u5b66\u6269\u5c55\u63d2\u4ef6\u5305");
            }
            // Unknown top-level keys are rejected rather than ignored; only the twelve listed
            // names may appear.
            for (Iterator keys = ((kotlin.sequences.Sequence) i_2.b0(manifest.keys())).iterator(); keys.hasNext();) {
                String key = (String) keys.next();
                if (!G2.m_2.F0(new String[]{"format", "schemaVersion", "id", "version", "name", "sdkVersion", "entry",
                        "permissions", "dependencies", "contributes", "author", "license"}).contains(key)) {
                    throw new IllegalArgumentException("\u63d2\u4ef6\u6e05\u5355\u542b\u4e0d\u652f\u6301\u5b57\u6bb5");
                }
            }
            String id = manifest.getString("id");
            // The id may have at most 80 chars and must pass ID_PATTERN; for a non-built-in
            // manifest a true c3.o_2.q0 result against the reserved string also rejects it.
            if (id.length() > 80 || !PluginManifest.ID_PATTERN.e(id) || !builtIn && c3.o_2.q0(id, "paperlab.", false)) {
                throw new IllegalArgumentException("\u63d2\u4ef6\u6807\u8bc6\u65e0\u6548\u6216\u4e3a\u5185\u7f6e\u4fdd\u7559\u6807\u8bc6");
            }
            String version = manifest.getString("version");
            if (version.length() > 60 || !PluginManifest.VERSION_PATTERN.e(version)) {
                throw new IllegalArgumentException("\u63d2\u4ef6\u7248\u672c\u5fc5\u987b\u4e3a\u8bed\u4e49\u7248\u672c");
            }
            // The name is checked after c3.g_2.V0, so the bounds 1 to 60 apply to that result;
            // nameLength >= 61 is the upper bound.
            String name = c3.g_2.V0(manifest.getString("name")).toString();
            int nameLength = name.length();
            if (1 > nameLength || nameLength >= 61) {
                throw new IllegalArgumentException("\u63d2\u4ef6\u540d\u79f0\u65e0\u6548");
            }
            int sdkVersion = manifest.getInt("sdkVersion");
            // sdkVersion must lie in 1..1000; getInt throws when it is absent.
            if (1 > sdkVersion || sdkVersion >= 1001) {
                throw new IllegalArgumentException("SDK \u7248\u672c\u65e0\u6548");
            }
            // A missing entry object is replaced by an empty one, so language defaults to
            // javascript and source to the empty string.
            JSONObject entry = manifest.optJSONObject("entry");
            if (entry == null) {
                entry = new JSONObject();
            }
            for (Iterator keys = ((kotlin.sequences.Sequence) i_2.b0(entry.keys())).iterator(); keys.hasNext();) {
                String key = (String) keys.next();
                if (!G2.m_2.F0(new String[]{"language", "source"}).contains(key)) {
                    throw new IllegalArgumentException("\u9996\u7248\u53ea\u652f\u6301 JavaScript \u7b97\u6cd5");
                }
            }
            if (!j_2.b(entry.optString("language", "javascript"), "javascript")) {
                throw new IllegalArgumentException("\u9996\u7248\u53ea\u652f\u6301 JavaScript \u7b97\u6cd5");
            }
            String source = entry.optString("source");
            if (source.length() > 200000) {
                throw new IllegalArgumentException("\u63d2\u4ef6\u811a\u672c\u8fc7\u5927");
            }
            JSONArray permissionsArray = manifest.optJSONArray("permissions");
            if (permissionsArray == null) {
                permissionsArray = new JSONArray();
            }
            // No more permission strings than Permission.ENTRIES.a() are accepted; the count is
            // checked before any string is read.
            if (permissionsArray.length() > Permission.ENTRIES.a()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            e_2 range = Q.c_2.c0(0, permissionsArray.length());
            ArrayList permissionList = new ArrayList(q_2.K0(range, 10));
            Z2.f_2 indices = (Z2.f_2) range.iterator();
            while (indices.A) {
                String permissionKey = permissionsArray.getString(indices.nextInt());
                Permission permission = null;
                Iterator iterator = Permission.ENTRIES.iterator();
                while (iterator.hasNext()) {
                    Permission candidate = (Permission) iterator.next();
                    // Matching is exact on key; the first unknown string throws
                    // IllegalStateException rather than IllegalArgumentException.
                    if (candidate.key.equals(permissionKey)) {
                        permission = candidate;
                        break;
                    }
                }
                if (permission == null) {
                    throw new IllegalStateException("\u4e0d\u652f\u6301\u7684\u6743\u9650\uff1a".concat(permissionKey));
                }
                permissionList.add(permission);
            }
            // Permissions are gathered in list order and passed to o_2.z1, and the result is the
            // set the contribution rules consult.
            Set permissions = o_2.z1(permissionList);
            JSONObject dependenciesJson = manifest.optJSONObject("dependencies");
            if (dependenciesJson == null) {
                dependenciesJson = new JSONObject();
            }
            // At most 20 dependencies are allowed; each id must pass ID_PATTERN and differ from
            // the plugin's own id.
            if (dependenciesJson.length() > 20) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            LinkedHashMap dependencies = new LinkedHashMap();
            for (Iterator keys = ((kotlin.sequences.Sequence) i_2.b0(dependenciesJson.keys())).iterator(); keys.hasNext();) {
                String dependencyId = (String) keys.next();
                if (!PluginManifest.ID_PATTERN.e(dependencyId) || dependencyId.equals(id)) {
                    throw new IllegalArgumentException("\u63d2\u4ef6\u4f9d\u8d56\u6807\u8bc6\u65e0\u6548");
                }
                String dependencyVersion = dependenciesJson.getString(dependencyId);
                // A dependency version must be * or pass VERSION_PATTERN; the LinkedHashMap keeps
                // manifest key order.
                if (!j_2.b(dependencyVersion, "*") && !PluginManifest.VERSION_PATTERN.e(dependencyVersion)) {
                    throw new IllegalArgumentException("\u4f9d\u8d56\u9996\u7248\u4f7f\u7528\u7cbe\u786e\u7248\u672c\u6216 *");
                }
                dependencies.put(dependencyId, dependencyVersion);
            }
            ArrayList contributions = new ArrayList();
            // contributes is required: getJSONObject throws when it is missing or not an object.
            JSONObject contributes = manifest.getJSONObject("contributes");
            nextKey:
            for (Iterator keys = ((kotlin.sequences.Sequence) i_2.b0(contributes.keys())).iterator(); keys.hasNext();) {
                String key = (String) keys.next();
                G2.c_2 points = new G2.c_2(ItemType.ENTRIES);
                while (points.hasNext()) {
                    if (((ItemType) points.next()).key.equals(key)) {
                        continue nextKey;
                    }
                }
                throw new IllegalArgumentException("\u672a\u77e5\u6269\u5c55\u70b9");
            }
            // Second pass visits ItemType.ENTRIES in declared order, so contributions are grouped
            // by point in that order, not in manifest key order.
            G2.c_2 points = new G2.c_2(ItemType.ENTRIES);
            while (points.hasNext()) {
                ItemType point = (ItemType) points.next();
                JSONArray items = contributes.optJSONArray(point.key);
                if (items == null) {
                    continue;
                }
                // At most 30 items per point; getJSONObject throws on an item that is not an
                // object.
                if (items.length() > 30) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int itemCount = items.length();
                for (int index = 0; index < itemCount; index++) {
                    JSONObject item = items.getJSONObject(index);
                    String itemId = item.getString("id");
                    // Item ids must pass NAME_PATTERN and be unique across all points of this
                    // manifest, since the duplicate scan covers every contribution gathered so
                    // far.
                    boolean validId = PluginManifest.NAME_PATTERN.e(itemId);
                    if (validId) {
                        for (Object existing : contributions) {
                            if (((PluginContribution) existing).id.equals(itemId)) {
                                validId = false;
                                break;
                            }
                        }
                    }
                    if (!validId) {
                        throw new IllegalArgumentException("\u8d21\u732e\u6807\u8bc6\u91cd\u590d\u6216\u65e0\u6548");
                    }
                    // label defaults to the item id and, after c3.g_2.V0, must be 1 to 80 chars
                    // long.
                    String label = c3.g_2.V0(item.optString("label", itemId)).toString();
                    int labelLength = label.length();
                    if (1 > labelLength || labelLength >= 81) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Point rules are chosen by ordinal, so they follow the declared order of the
                    // ItemType constants; an ordinal past 4 throws F2.d_2.
                    switch (point.ordinal()) {
                        case 0: {
                            JSONObject layout = item.getJSONObject("layout");
                            // Each layout is handed to validateLayout with builtIn and the
                            // starting values 0 and {0, 0}.
                            WorkspaceKt.validateLayout(layout, builtIn, 0, new int[]{0, 0});
                            // For non-built-in plugins, a true c3.g_2.t0 result for the quoted
                            // string web in the serialized layout requires Permission.WEB;
                            // built-in plugins skip this check.
                            if (!builtIn && c3.g_2.t0(layout.toString(), "\"web\"", false) && !permissions.contains(Permission.WEB)) {
                                throw new IllegalArgumentException("\u7f51\u9875\u9762\u677f\u9700\u8981 ui.web \u6743\u9650");
                            }
                            break;
                        }
                        case 1:
                            // Ordinal 1 items from non-built-in plugins may not declare
                            // nativeTool, need both INPUT and DOCUMENT_WRITE, and are refused when
                            // c3.g_2.E0(source) is true.
                            if (!builtIn && item.has("nativeTool")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (!builtIn && (!permissions.contains(Permission.INPUT)
                                    || !permissions.contains(Permission.DOCUMENT_WRITE) || c3.g_2.E0(source))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        case 2: {
                            // A missing dataVersion counts as 1. It must be a Number whose double
                            // value is finite and equals its int value, within 1..1000: 3 and 3.0
                            // pass, while 2.5, 0, 1001, NaN and the string "3" fail.
                            Object dataVersion = item.opt("dataVersion");
                            if (dataVersion == null) {
                                dataVersion = 1;
                            }
                            boolean validDataVersion = false;
                            if (dataVersion instanceof Number) {
                                Number number = (Number) dataVersion;
                                if (Math.abs(number.doubleValue()) <= Double.MAX_VALUE
                                        && number.doubleValue() == number.intValue()) {
                                    int intValue = number.intValue();
                                    validDataVersion = 1 <= intValue && intValue < 1001;
                                }
                            }
                            if (!validDataVersion) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        }
                        case 3:
                            // Ordinal 3 items need a false E0(source) only for non-built-in
                            // plugins.
                            if (!builtIn && c3.g_2.E0(source)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        case 4:
                            // Ordinal 4 items need Permission.AI even when built in; the
                            // E0(source) rule applies only to non-built-in plugins.
                            if (!permissions.contains(Permission.AI) || !builtIn && c3.g_2.E0(source)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        default:
                            throw new F2.d_2(0);
                    }
                    // function and migrate are optional and an empty string counts as absent; a
                    // present name must pass NAME_PATTERN, and a true c3.g_2.u0 result for '.' or
                    // '-' rejects it.
                    Iterator functionKeys = G2.m_2.h0(new String[]{"function", "migrate"}).iterator();
                    while (functionKeys.hasNext()) {
                        String functionName = item.optString((String) functionKeys.next());
                        if (functionName.length() <= 0) {
                            functionName = null;
                        }
                        if (functionName != null && (!PluginManifest.NAME_PATTERN.e(functionName)
                                || c3.g_2.u0(functionName, '.') || c3.g_2.u0(functionName, '-'))) {
                            throw new IllegalArgumentException("\u811a\u672c\u5165\u53e3\u5fc5\u987b\u662f\u51fd\u6570\u540d");
                        }
                    }
                    // The whole item is stored as serialized JSON text, so point-specific fields
                    // such as objectType are read back later through json().
                    contributions.add(new PluginContribution(id, point, itemId, label, item.toString()));
                }
            }
            // A contributes object that is present but holds no items is refused.
            if (contributions.isEmpty()) {
                throw new IllegalArgumentException("\u63d2\u4ef6\u6ca1\u6709\u8d21\u732e\u80fd\u529b");
            }
            // Built-in plugins skip the pairing of input contributions with object contributions.
            if (!builtIn) {
                ArrayList inputs = new ArrayList();
                for (Object contribution : contributions) {
                    if (((PluginContribution) contribution).point == ItemType.INPUT) {
                        inputs.add(contribution);
                    }
                }
                // Every input contribution must have an object contribution that stores its strokes.
                nextInput:
                for (Object input : inputs) {
                    // objectType defaults to ink, so an input without it needs an object
                    // contribution with id ink in the same manifest.
                    String objectType = ((PluginContribution) input).json().optString("objectType", "ink");
                    for (Object contribution : contributions) {
                        PluginContribution candidate = (PluginContribution) contribution;
                        if (candidate.point == ItemType.OBJECT && candidate.id.equals(objectType)) {
                            continue nextInput;
                        }
                    }
                    throw new IllegalArgumentException("\u753b\u7b14\u5fc5\u987b\u58f0\u660e\u4fdd\u5b58\u7b14\u8ff9\u7684\u5bf9\u8c61\u7c7b\u578b");
                }
            }
            return new PluginManifest(id, version, name, sdkVersion, source, permissions, dependencies, contributions, raw);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught exception as is, so callers see the original
            // IllegalArgumentException, IllegalStateException or JSONException, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for a null array; otherwise every element is read with optInt, so missing or
     * non-numeric values become 0, and length handling is left to IntQuads.fromList.
     */
    public static IntQuad parseIntQuad(JSONArray array) {
        if (array != null) {
            e_2 range = Q.c_2.c0(0, array.length());
            ArrayList values = new ArrayList(q_2.K0(range, 10));
            Z2.f_2 indices = (Z2.f_2) range.iterator();
            while (indices.A) {
                values.add(Integer.valueOf(array.optInt(indices.nextInt(), 0)));
            }
            return IntQuads.fromList(values);
        }
        return null;
    }

    /**
     * Writes a, b, c, d in that order, the order parseIntQuad reads back by index.
     */
    public static JSONArray intQuadToJson(IntQuad quad) {
        return new JSONArray().put(quad.a).put(quad.b).put(quad.c).put(quad.d);
    }

    /**
     * A null array gives w_2.b. Each inner array is read as in parseIntQuad; non-array elements
     * and quads that IntQuads.fromList returns as null are dropped, so the result can be shorter
     * than the input.
     */
    public static List parseIntQuadList(JSONArray array) {
        if (array == null) {
            return w_2.b;
        }
        e_2 range = Q.c_2.c0(0, array.length());
        ArrayList quads = new ArrayList();
        Z2.f_2 indices = (Z2.f_2) range.iterator();
        while (indices.A) {
            JSONArray quadArray = array.optJSONArray(indices.nextInt());
            IntQuad quad;
            if (quadArray != null) {
                e_2 quadRange = Q.c_2.c0(0, quadArray.length());
                ArrayList values = new ArrayList(q_2.K0(quadRange, 10));
                Z2.f_2 quadIndices = (Z2.f_2) quadRange.iterator();
                while (quadIndices.A) {
                    values.add(Integer.valueOf(quadArray.optInt(quadIndices.nextInt(), 0)));
                }
                quad = IntQuads.fromList(values);
            } else {
                quad = null;
            }
            if (quad != null) {
                quads.add(quad);
            }
        }
        return quads;
    }

    /**
     * Linear scan over declared entries where the first equal key wins; an unknown key gives null,
     * unlike the lookups below that fall back to a default.
     */
    public static SwitcherLayout switcherLayoutForKey(String key) {
        G2.c_2 iterator = new G2.c_2(SwitcherLayout.ENTRIES);
        while (iterator.hasNext()) {
            SwitcherLayout layout = (SwitcherLayout) iterator.next();
            if (layout.key.equals(key)) {
                return layout;
            }
        }
        return null;
    }

    /**
     * Unknown keys fall back to MODIFIED.
     */
    public static SortKeyEnum sortKeyForKey(String key) {
        G2.c_2 iterator = new G2.c_2(SortKeyEnum.ENTRIES);
        while (iterator.hasNext()) {
            SortKeyEnum sortKey = (SortKeyEnum) iterator.next();
            if (sortKey.key.equals(key)) {
                return sortKey;
            }
        }
        return SortKeyEnum.MODIFIED;
    }

    /**
     * Unknown keys fall back to PAPER.
     */
    public static PaperTone paperToneForKey(String key) {
        G2.c_2 iterator = new G2.c_2(PaperTone.ENTRIES);
        while (iterator.hasNext()) {
            PaperTone tone = (PaperTone) iterator.next();
            if (tone.key.equals(key)) {
                return tone;
            }
        }
        return PaperTone.PAPER;
    }

    /**
     * An unmatched key also yields UNDECIDED, so a caller cannot tell an unknown key from no
     * decision.
     */
    public static AiChoice consentDecisionForKey(String key) {
        G2.c_2 iterator = new G2.c_2(AiChoice.ENTRIES);
        while (iterator.hasNext()) {
            AiChoice decision = (AiChoice) iterator.next();
            // UNDECIDED is never restored from a stored key.
            if (decision != AiChoice.UNDECIDED && decision.key.equals(key)) {
                return decision;
            }
        }
        return AiChoice.UNDECIDED;
    }

    /**
     * True only when the scheme's c field is 6 or 7; isVariantOne below tests the same field for
     * 1.
     */
    public static boolean isVariantSixOrSeven(z2.A_2 scheme) {
        int variant = scheme.c;
        return variant == 6 || variant == 7;
    }

    public static boolean isVariantOne(z2.A_2 scheme) {
        return scheme.c == 1;
    }

    /**
     * Piecewise-linear lookup on |f| over the points (x[k], y[k]), with f's sign put back on the
     * result, so the curve is odd-symmetric around zero.
     */
    public static final float interpolateTone(float f, float[] x, float[] y) {
        float fAbs = Math.abs(f);
        float fSignum = Math.signum(f);
        // x must be sorted ascending for binarySearch, and y must be at least as long as x. An
        // exact hit returns y at that index with f's sign.
        int iBinarySearch = Arrays.binarySearch(x, fAbs);
        if (iBinarySearch >= 0) {
            return y[iBinarySearch] * fSignum;
        }
        int i = -(iBinarySearch + 1);
        int i2 = i - 1;
        // Beyond the last point the curve continues as a line through the origin and the last
        // point: with x = {1, 2}, y = {10, 30} and f = 4 this gives 30 / 2 * 4 = 60. Empty arrays
        // reach this branch with index -1 and throw ArrayIndexOutOfBoundsException.
        if (i2 >= x.length - 1) {
            float f2 = x[x.length - 1];
            float f3 = y[x.length - 1];
            if (f2 == 0.0f) {
                return 0.0f;
            }
            return (f3 / f2) * f;
        }
        // Below the first point the lower end is (0, 0): with the same tables, f = 0.5 gives 5.
        float f4 = i2 == -1 ? 0.0f : x[i2];
        float f5 = i2 == -1 ? 0.0f : y[i2];
        float f6 = x[i];
        float f7 = y[i];
        // The fraction is clamped to 0..1 and set to 0 when both x values are equal. With the same
        // tables, f = -1.5 gives fraction 0.5, tone 20, and -20 after the sign.
        float fMax = Math.max(0.0f, Math.min(1.0f, f4 == f6 ? 0.0f : (fAbs - f4) / (f6 - f4)));
        return ((f7 - f5) * fMax + f5) * fSignum;
    }

    /**
     * Returns Optional.empty for each variant index 0 to 8 from L1.d_2.b(i) and throws for any
     * other, with D_2.x(i) in the message; the other parameters are not read.
     */
    public Optional m(int i, A2.b_2 sourceColorHct, boolean z, int i2, double d) {
        int iVariantIndex = L1.d_2.b(i);
        switch (iVariantIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return Optional.empty();
            default:
                throw new IllegalArgumentException(D_2.x(i).concat(" variant is not supported in current spec."));
        }
    }

    /**
     * Works out a role's tone in one of two modes. If the role's i function yields a pair, both
     * roles of the pair are tuned together and this role takes its side; otherwise its own tone is
     * moved until it meets its contrast curve against its background. A negative contrast level
     * forces tones onto z_2.a results even when contrast was already met.
     */
    public double t(z2.A_2 dynamicScheme, z_2 dynamicColor) {
        double contrastLevel = dynamicScheme.f;
        boolean isDark = dynamicScheme.d;
        int specVersion = dynamicScheme.g;
        boolean decreasingContrast = contrastLevel < 0.0;
        Function toneDeltaPairFunction = dynamicColor.i;
        Function secondBackgroundFunction = dynamicColor.g;
        Function contrastCurveFunction = dynamicColor.h;
        Function backgroundFunction = dynamicColor.f;
        B_2 toneDeltaPair;
        if (toneDeltaPairFunction == null) {
            toneDeltaPair = null;
        } else {
            toneDeltaPair = (B_2) toneDeltaPairFunction.apply(dynamicScheme);
        }
        double direction = -1.0;
        if (toneDeltaPair != null) {
            z_2 roleA = toneDeltaPair.a;
            z_2 roleB = toneDeltaPair.b;
            double delta = toneDeltaPair.c;
            int polarity = toneDeltaPair.d;
            boolean stayTogether = toneDeltaPair.e;
            // Role a is the nearer one when polarity is 5, or 1 or 2 in a light scheme; otherwise
            // role b is. direction is -1 in a light scheme and 1 in a dark one, so (farther -
            // nearer) * direction is the gap measured on the farther side.
            boolean aIsNearer = polarity == 5 || (polarity == 2 && !isDark) || (polarity == 1 && !isDark);
            z_2 nearer = aIsNearer ? roleA : roleB;
            z_2 farther = aIsNearer ? roleB : roleA;
            Function nearerContrastCurve = nearer.h;
            boolean amNearer = dynamicColor.a.equals(nearer.a);
            if (isDark) {
                direction = 1.0;
            }
            double nearerTone = (Double) nearer.c.apply(dynamicScheme);
            Function fartherContrastCurve = farther.h;
            double fartherTone = (Double) farther.c.apply(dynamicScheme);
            // Background adjustment needs the background function and both curve functions, and
            // then non-null results from all three; if any is missing the code goes straight to
            // the delta rule.
            if (backgroundFunction != null && nearerContrastCurve != null && fartherContrastCurve != null) {
                z_2 background = (z_2) backgroundFunction.apply(dynamicScheme);
                z2.w_2 nearerCurve = (z2.w_2) nearerContrastCurve.apply(dynamicScheme);
                z2.w_2 fartherCurve = (z2.w_2) fartherContrastCurve.apply(dynamicScheme);
                if (background != null && nearerCurve != null && fartherCurve != null) {
                    double nearerContrast = nearerCurve.a(contrastLevel);
                    double fartherContrast = fartherCurve.a(contrastLevel);
                    double backgroundTone = v_2.a(specVersion).t(dynamicScheme, background);
                    // Each tone is replaced by z_2.a(backgroundTone, curve value) only when
                    // j1.a_2.P against the background falls short of that curve value.
                    if (j1.a_2.P(backgroundTone, nearerTone) < nearerContrast) {
                        nearerTone = z_2.a(backgroundTone, nearerContrast);
                    }
                    if (j1.a_2.P(backgroundTone, fartherTone) < fartherContrast) {
                        fartherTone = z_2.a(backgroundTone, fartherContrast);
                    }
                    if (decreasingContrast) {
                        nearerTone = z_2.a(backgroundTone, nearerContrast);
                        fartherTone = z_2.a(backgroundTone, fartherContrast);
                    }
                }
            }
            // Keeps the pair at least delta apart: the farther tone moves first, to E2.a_2.a(0,
            // 100, nearer + delta * direction), and the nearer tone moves back from it only if the
            // gap is still short. Light example: nearer 30, farther 25, delta 10 gives a gap of 5,
            // so farther becomes E2.a_2.a(0, 100, 20).
            if ((fartherTone - nearerTone) * direction < delta) {
                double scaledDelta = delta * direction;
                fartherTone = E2.a_2.a(0.0, 100.0, nearerTone + scaledDelta);
                if ((fartherTone - nearerTone) * direction < delta) {
                    nearerTone = E2.a_2.a(0.0, 100.0, fartherTone - scaledDelta);
                }
            }
            // Tones from 50 up to 60 are avoided.
            if (50.0 <= nearerTone && nearerTone < 60.0) {
                // A nearer tone in the band snaps to 49 in a light scheme or 60 in a dark one, and
                // the farther tone is moved to stay delta away when it is not already farther.
                // Light example: delta 10, nearer 55 and farther 45 give 49 and 39.
                if (!(direction > 0.0)) {
                    fartherTone = Math.min(fartherTone, delta * direction + 49.0);
                    nearerTone = 49.0;
                } else {
                    fartherTone = Math.max(fartherTone, delta * direction + 60.0);
                    nearerTone = 60.0;
                }
            } else if (50.0 <= fartherTone && fartherTone < 60.0) {
                // When only the farther tone is in the band, a pair without stayTogether moves
                // just that tone, to 60 or 49; a pair with stayTogether moves both as in the
                // branch above.
                if (!stayTogether) {
                    fartherTone = direction > 0.0 ? 60.0 : 49.0;
                } else if (!(direction > 0.0)) {
                    fartherTone = Math.min(fartherTone, delta * direction + 49.0);
                    nearerTone = 49.0;
                } else {
                    fartherTone = Math.max(fartherTone, delta * direction + 60.0);
                    nearerTone = 60.0;
                }
            }
            // Roles are matched on their a field, so this role gets the nearer tone only when its
            // a equals the nearer role's a.
            if (amNearer) {
                return nearerTone;
            }
            return fartherTone;
        }
        // Without a pair the role's c function gives the starting tone; the background and
        // contrast-curve functions must both exist and yield non-null for any adjustment.
        double answer = (Double) dynamicColor.c.apply(dynamicScheme);
        if (backgroundFunction != null && backgroundFunction.apply(dynamicScheme) != null
                && contrastCurveFunction != null && contrastCurveFunction.apply(dynamicScheme) != null) {
            z_2 background = (z_2) backgroundFunction.apply(dynamicScheme);
            double backgroundTone = v_2.a(specVersion).t(dynamicScheme, background);
            double desiredRatio = ((z2.w_2) contrastCurveFunction.apply(dynamicScheme)).a(contrastLevel);
            if (!(j1.a_2.P(backgroundTone, answer) >= desiredRatio)) {
                answer = z_2.a(backgroundTone, desiredRatio);
            }
            if (decreasingContrast) {
                answer = z_2.a(backgroundTone, desiredRatio);
            }
            // Only roles with the d flag avoid the 50..60 band here: 49 is taken when j1.a_2.P(49,
            // background) still meets the ratio, otherwise 60.
            if (dynamicColor.d && 50.0 <= answer && answer < 60.0) {
                if (j1.a_2.P(49.0, backgroundTone) >= desiredRatio) {
                    answer = 49.0;
                } else {
                    answer = 60.0;
                }
            }
            // With a second background the tone must meet the ratio against both. If it does not,
            // candidates come from j1.a_2.F on the higher background tone and j1.a_2.s on the
            // lower one, where -1 marks no candidate.
            if (secondBackgroundFunction != null && secondBackgroundFunction.apply(dynamicScheme) != null) {
                z_2 firstBackground = (z_2) backgroundFunction.apply(dynamicScheme);
                double firstBackgroundTone = v_2.a(specVersion).t(dynamicScheme, firstBackground);
                z_2 secondBackground = (z_2) secondBackgroundFunction.apply(dynamicScheme);
                double secondBackgroundTone = v_2.a(specVersion).t(dynamicScheme, secondBackground);
                double upper = Math.max(firstBackgroundTone, secondBackgroundTone);
                double lower = Math.min(firstBackgroundTone, secondBackgroundTone);
                if (!(j1.a_2.P(upper, answer) >= desiredRatio) || !(j1.a_2.P(lower, answer) >= desiredRatio)) {
                    answer = j1.a_2.F(upper, desiredRatio);
                    double darkOption = j1.a_2.s(lower, desiredRatio);
                    ArrayList availables = new ArrayList();
                    if (answer != -1.0) {
                        availables.add(Double.valueOf(answer));
                    }
                    if (darkOption != -1.0) {
                        availables.add(Double.valueOf(darkOption));
                    }
                    // When z_2.d holds for neither background tone, a single candidate wins,
                    // otherwise the s result, or 0 when that is -1. When it holds for either, the
                    // F result is kept unless it is -1, which gives 100.
                    if (!z_2.d(firstBackgroundTone) && !z_2.d(secondBackgroundTone)) {
                        if (availables.size() == 1) {
                            return (Double) availables.get(0);
                        }
                        if (darkOption == -1.0) {
                            return 0.0;
                        }
                        return darkOption;
                    }
                    if (answer == -1.0) {
                        return 100.0;
                    }
                }
            }
            return answer;
        }
        return answer;
    }

    /**
     * Builds TeachingSkillRepository.instance lazily with double-checked locking on this object:
     * the unlocked read skips the lock once the instance exists, and the second read inside the
     * lock stops a caller that waited on the same lock from building another one. The repository
     * gets the application context, not the caller's context.
     */
    public TeachingSkillRepository getInstance(Context context) {
        j_2.f("context", context);
        TeachingSkillRepository teachingSkillRepository = TeachingSkillRepository.instance;
        if (teachingSkillRepository == null) {
            synchronized (this) {
                teachingSkillRepository = TeachingSkillRepository.instance;
                if (teachingSkillRepository == null) {
                    Context applicationContext = context.getApplicationContext();
                    j_2.e("getApplicationContext(...)", applicationContext);
                    teachingSkillRepository = new TeachingSkillRepository(applicationContext);
                    TeachingSkillRepository.instance = teachingSkillRepository;
                }
            }
        }
        return teachingSkillRepository;
    }

    /**
     * Picks a B2.b_2 per variant index from the source's a and b fields: fixed second arguments 0,
     * 2, 6 or 10, an offset of 15 on a through E2.a_2.g for index 4, and b / 8 for indices 5 and
     * 6, so b = 48 gives 6.
     */
    public B2.b_2 o(int i, A2.b_2 sourceColorHct, boolean z, int i2, double d) {
        int iVariantIndex = L1.d_2.b(i);
        switch (iVariantIndex) {
            case 0:
                return B2.b_2.a(sourceColorHct.a, 0.0d);
            case 1:
                return B2.b_2.a(sourceColorHct.a, 2.0d);
            case 2:
                return B2.b_2.a(sourceColorHct.a, 6.0d);
            case 3:
                return B2.b_2.a(sourceColorHct.a, 10.0d);
            case 4:
                return B2.b_2.a(E2.a_2.g(sourceColorHct.a + 15.0d), 8.0d);
            case 5:
            case 6:
                return B2.b_2.a(sourceColorHct.a, sourceColorHct.b / 8.0d);
            case 7:
                return B2.b_2.a(sourceColorHct.a, 0.0d);
            case 8:
                return B2.b_2.a(sourceColorHct.a, 10.0d);
            default:
                throw new IllegalArgumentException(D_2.x(i).concat(" variant is not supported in current spec."));
        }
    }

    /**
     * Same layout as o with slightly larger constants; indices 5 and 6 use b / 8 + 4, so b = 48
     * gives 10, and index 8 uses 16.
     */
    public B2.b_2 p(int i, A2.b_2 sourceColorHct, boolean z, int i2, double d) {
        int iVariantIndex = L1.d_2.b(i);
        switch (iVariantIndex) {
            case 0:
                return B2.b_2.a(sourceColorHct.a, 0.0d);
            case 1:
                return B2.b_2.a(sourceColorHct.a, 2.0d);
            case 2:
                return B2.b_2.a(sourceColorHct.a, 8.0d);
            case 3:
                return B2.b_2.a(sourceColorHct.a, 12.0d);
            case 4:
                return B2.b_2.a(E2.a_2.g(sourceColorHct.a + 15.0d), 12.0d);
            case 5:
                return B2.b_2.a(sourceColorHct.a, (sourceColorHct.b / 8.0d) + 4.0d);
            case 6:
                return B2.b_2.a(sourceColorHct.a, (sourceColorHct.b / 8.0d) + 4.0d);
            case 7:
                return B2.b_2.a(sourceColorHct.a, 0.0d);
            case 8:
                return B2.b_2.a(sourceColorHct.a, 16.0d);
            default:
                throw new IllegalArgumentException(D_2.x(i).concat(" variant is not supported in current spec."));
        }
    }

    /**
     * Index 3 uses 200, index 4 moves a by 240 with 40, indices 5 and 6 pass the source's a and b
     * through unchanged, and index 8 moves a back by 50 with 48.
     */
    public B2.b_2 q(int i, A2.b_2 sourceColorHct, boolean z, int i2, double d) {
        int iVariantIndex = L1.d_2.b(i);
        switch (iVariantIndex) {
            case 0:
                return B2.b_2.a(sourceColorHct.a, 0.0d);
            case 1:
                return B2.b_2.a(sourceColorHct.a, 12.0d);
            case 2:
                return B2.b_2.a(sourceColorHct.a, 36.0d);
            case 3:
                return B2.b_2.a(sourceColorHct.a, 200.0d);
            case 4:
                return B2.b_2.a(E2.a_2.g(sourceColorHct.a + 240.0d), 40.0d);
            case 5:
            case 6:
                return B2.b_2.a(sourceColorHct.a, sourceColorHct.b);
            case 7:
                return B2.b_2.a(sourceColorHct.a, 48.0d);
            case 8:
                return B2.b_2.a(E2.a_2.g(sourceColorHct.a - 50.0d), 48.0d);
            default:
                throw new IllegalArgumentException(D_2.x(i).concat(" variant is not supported in current spec."));
        }
    }

    /**
     * Indices 3 and 4 first map the source through z2.A_2.d with two nine-entry tables running
     * from 0 to 360; indices 5 and 6 use max(b - 32, b * 0.5), so b = 48 gives 24 and b = 80 gives
     * 48.
     */
    public B2.b_2 r(int i, A2.b_2 sourceColorHct, boolean z, int i2, double d) {
        int iVariantIndex = L1.d_2.b(i);
        switch (iVariantIndex) {
            case 0:
                return B2.b_2.a(sourceColorHct.a, 0.0d);
            case 1:
                return B2.b_2.a(sourceColorHct.a, 8.0d);
            case 2:
                return B2.b_2.a(sourceColorHct.a, 16.0d);
            case 3:
                return B2.b_2.a(z2.A_2.d(sourceColorHct, new double[]{0.0d, 41.0d, 61.0d, 101.0d, 131.0d, 181.0d, 251.0d, 301.0d, 360.0d}, new double[]{18.0d, 15.0d, 10.0d, 12.0d, 15.0d, 18.0d, 15.0d, 12.0d, 12.0d}), 24.0d);
            case 4:
                return B2.b_2.a(z2.A_2.d(sourceColorHct, new double[]{0.0d, 21.0d, 51.0d, 121.0d, 151.0d, 191.0d, 271.0d, 321.0d, 360.0d}, new double[]{45.0d, 95.0d, 45.0d, 20.0d, 45.0d, 90.0d, 45.0d, 45.0d, 45.0d}), 24.0d);
            case 5:
            case 6:
                return B2.b_2.a(sourceColorHct.a, Math.max(sourceColorHct.b - 32.0d, sourceColorHct.b * 0.5d));
            case 7:
                return B2.b_2.a(sourceColorHct.a, 16.0d);
            case 8:
                return B2.b_2.a(E2.a_2.g(sourceColorHct.a - 50.0d), 36.0d);
            default:
                throw new IllegalArgumentException(D_2.x(i).concat(" variant is not supported in current spec."));
        }
    }

    /**
     * Besides fixed cases like those in o, indices 5 and 6 search a temperature helper built on
     * the source, and both pass their chosen color through y2.a_2.a before copying its a and b
     * into a new B2.b_2.
     */
    public B2.b_2 s(int i, A2.b_2 sourceColorHct, boolean z, int i2, double d) {
        int iVariantIndex = L1.d_2.b(i);
        switch (iVariantIndex) {
            case 0:
                return B2.b_2.a(sourceColorHct.a, 0.0d);
            case 1:
                return B2.b_2.a(sourceColorHct.a, 16.0d);
            case 2:
            case 7:
                // Indices 2 and 7 share one rule: a moved by 60 through E2.a_2.g, with 24.
                return B2.b_2.a(E2.a_2.g(sourceColorHct.a + 60.0d), 24.0d);
            case 3:
                return B2.b_2.a(z2.A_2.d(sourceColorHct, new double[]{0.0d, 41.0d, 61.0d, 101.0d, 131.0d, 181.0d, 251.0d, 301.0d, 360.0d}, new double[]{35.0d, 30.0d, 20.0d, 25.0d, 30.0d, 35.0d, 30.0d, 25.0d, 25.0d}), 32.0d);
            case 4:
                return B2.b_2.a(z2.A_2.d(sourceColorHct, new double[]{0.0d, 21.0d, 51.0d, 121.0d, 151.0d, 191.0d, 271.0d, 321.0d, 360.0d}, new double[]{120.0d, 120.0d, 20.0d, 45.0d, 20.0d, 15.0d, 20.0d, 120.0d, 120.0d}), 32.0d);
            case 5: {
                // Complement: the hue whose relative temperature mirrors the source's, cached on the temperature helper.
                A4.a_2 temperatures = new A4.a_2(sourceColorHct);
                A2.b_2 complement = (A2.b_2) temperatures.b;
                // The search runs only while temperatures.b is null and stores its pick there;
                // temperatures is created fresh in this call.
                if (complement == null) {
                    double coldestHue = ((A2.b_2) ((ArrayList) temperatures.i()).get(0)).a;
                    Map tempsByHct = temperatures.n();
                    A2.b_2 coldest = (A2.b_2) ((ArrayList) temperatures.i()).get(0);
                    double coldestTemp = (Double) ((HashMap) tempsByHct).get(coldest);
                    double warmestHue = temperatures.o().a;
                    Map tempsByHct1 = temperatures.n();
                    A2.b_2 warmest = temperatures.o();
                    double range = (Double) ((HashMap) tempsByHct1).get(warmest) - coldestTemp;
                    double sourceHue = sourceColorHct.a;
                    // Decides whether the source lies on the arc from coldest to warmest, with
                    // wrap-around: coldest 50, warmest 250 and source 100 is inside, so the scan
                    // runs from 250 through 360 to 50, on the other side of the circle.
                    boolean sourceBetween = coldestHue < warmestHue
                            ? coldestHue <= sourceHue && sourceHue <= warmestHue
                            : coldestHue <= sourceHue || sourceHue <= warmestHue;
                    double startHue = sourceBetween ? warmestHue : coldestHue;
                    double endHue = sourceBetween ? coldestHue : warmestHue;
                    // The entry for the rounded source hue starts as the pick, so it is returned
                    // if no scanned hue scores an error under 1000.
                    complement = (A2.b_2) temperatures.h().get((int) Math.round(sourceColorHct.a));
                    // The target mirrors the source's relative temperature: 1 - m(source), so a
                    // source at 0.2 looks for about 0.8.
                    double complementRelativeTemp = 1.0d - temperatures.m(sourceColorHct);
                    double smallestError = 1000.0d;
                    // Steps one degree at a time over 361 values from startHue and scores only
                    // hues on the start-to-end arc, comparing each candidate's temperature,
                    // rescaled by coldestTemp and range, with the target; only a strictly smaller
                    // error replaces the pick, so ties keep the earlier hue.
                    for (double hueAddend = 0.0d; hueAddend <= 360.0d; hueAddend += 1.0d) {
                        double hue = E2.a_2.g(1.0d * hueAddend + startHue);
                        if (startHue < endHue ? startHue <= hue && hue <= endHue : startHue <= hue || hue <= endHue) {
                            A2.b_2 candidate = (A2.b_2) temperatures.h().get((int) Math.round(hue));
                            double error = Math.abs(complementRelativeTemp
                                    - (((Double) ((HashMap) temperatures.n()).get(candidate)).doubleValue() - coldestTemp) / range);
                            if (error < smallestError) {
                                complement = candidate;
                                smallestError = error;
                            }
                        }
                    }
                    temperatures.b = complement;
                }
                A2.b_2 fixed = y2.a_2.a(complement);
                return new B2.b_2(fixed.a, fixed.b);
            }
            case 6: {
                // Analogous colors: six hues evenly spaced by temperature, the third of three around the source is used.
                A4.a_2 temperatures = new A4.a_2(sourceColorHct);
                int startHue = (int) Math.round(sourceColorHct.a);
                A2.b_2 startHct = (A2.b_2) temperatures.h().get(startHue);
                double lastTemp = temperatures.m(startHct);
                ArrayList allColors = new ArrayList();
                allColors.add(startHct);
                // First sums the absolute temperature change over 360 one-degree steps from the
                // start hue, then splits it into six equal parts.
                double absoluteTotalTempDelta = 0.0d;
                int step = 0;
                while (step < 360) {
                    int hue = (startHue + step) % 360;
                    if (hue < 0) {
                        hue += 360;
                    }
                    double temp = temperatures.m((A2.b_2) temperatures.h().get(hue));
                    absoluteTotalTempDelta += Math.abs(temp - lastTemp);
                    step++;
                    lastTemp = temp;
                }
                double tempStep = absoluteTotalTempDelta / 6;
                double previousTemp = temperatures.m(startHct);
                double totalTempDelta = 0.0d;
                int hueAddend = 1;
                // Walks onward from the start hue and adds the current color whenever the
                // accumulated change passes the next multiple of tempStep; one hue can be added
                // more than once, and if 360 steps pass first the last color fills the list up to
                // six.
                while (allColors.size() < 6) {
                    int hue = (startHue + hueAddend) % 360;
                    if (hue < 0) {
                        hue += 360;
                    }
                    A2.b_2 hct = (A2.b_2) temperatures.h().get(hue);
                    double temp = temperatures.m(hct);
                    totalTempDelta += Math.abs(temp - previousTemp);
                    boolean indexSatisfied = totalTempDelta >= allColors.size() * tempStep;
                    int indexAddend = 1;
                    while (indexSatisfied && allColors.size() < 6) {
                        allColors.add(hct);
                        indexSatisfied = totalTempDelta >= (allColors.size() + indexAddend) * tempStep;
                        indexAddend++;
                    }
                    if (++hueAddend <= 360) {
                        previousTemp = temp;
                        continue;
                    }
                    while (allColors.size() < 6) {
                        allColors.add(hct);
                    }
                    break;
                }
                ArrayList answers = new ArrayList();
                answers.add(sourceColorHct);
                // With 3 slots iFloor is 1, so answers becomes [allColors[5], source,
                // allColors[1]] and index 2 picks allColors[1], the first color found one tempStep
                // away from the start.
                int iFloor = (int) Math.floor((3 - 1.0d) / 2.0d);
                for (int i8 = 1; i8 < iFloor + 1; i8++) {
                    int i9 = 0 - i8;
                    while (i9 < 0) {
                        i9 += allColors.size();
                    }
                    if (i9 >= allColors.size()) {
                        i9 %= allColors.size();
                    }
                    answers.add(0, (A2.b_2) allColors.get(i9));
                }
                int i10 = 3 - iFloor;
                for (int i11 = 1; i11 < i10; i11++) {
                    int i12 = i11;
                    while (i12 < 0) {
                        i12 += allColors.size();
                    }
                    if (i12 >= allColors.size()) {
                        i12 %= allColors.size();
                    }
                    answers.add((A2.b_2) allColors.get(i12));
                }
                A2.b_2 fixed = y2.a_2.a((A2.b_2) answers.get(2));
                return new B2.b_2(fixed.a, fixed.b);
            }
            case 8:
                return B2.b_2.a(sourceColorHct.a, 36.0d);
            default:
                throw new IllegalArgumentException(D_2.x(i).concat(" variant is not supported in current spec."));
        }
    }

    /**
     * Each role method builds a new z_2 on every call from a fresh y_2, naming the role in slot a
     * and filling the other slots with z2 function objects chosen by small integers. This one sets
     * d and leaves f and h empty.
     */
    public z_2 d() {
        y_2 builder = new y_2();
        builder.a = "background";
        builder.b = new z2.e_2(24);
        builder.c = new z2.e_2(25);
        builder.d = true;
        return builder.a();
    }

    /**
     * Foreground roles fill f and h as well as b and c; on_background uses z2.b_2(this, 15) in f,
     * where most other roles use case 20.
     */
    public z_2 B() {
        y_2 builder = new y_2();
        builder.a = "on_background";
        builder.b = new z2.c_2(18);
        builder.c = new z2.c_2(19);
        builder.f = new z2.b_2(this, 15);
        builder.h = new z2.c_2(21);
        return builder.a();
    }

    public z_2 m0() {
        y_2 builder = new y_2();
        builder.a = "surface";
        builder.b = new z2.d_2(28);
        builder.c = new z2.d_2(29);
        builder.d = true;
        return builder.a();
    }

    public z_2 u0() {
        y_2 builder = new y_2();
        builder.a = "surface_dim";
        builder.b = new z2.c_2(27);
        builder.c = new z2.c_2(28);
        builder.d = true;
        return builder.a();
    }

    public z_2 n0() {
        y_2 builder = new y_2();
        builder.a = "surface_bright";
        builder.b = new z2.a_2(18);
        builder.c = new z2.a_2(20);
        builder.d = true;
        return builder.a();
    }

    public z_2 t0() {
        y_2 builder = new y_2();
        builder.a = "surface_container_lowest";
        builder.b = new z2.d_2(17);
        builder.c = new z2.d_2(18);
        builder.d = true;
        return builder.a();
    }

    public z_2 s0() {
        y_2 builder = new y_2();
        builder.a = "surface_container_low";
        builder.b = new z2.e_2(11);
        builder.c = new z2.e_2(12);
        builder.d = true;
        return builder.a();
    }

    public z_2 o0() {
        y_2 builder = new y_2();
        builder.a = "surface_container";
        builder.b = new z2.e_2(3);
        builder.c = new z2.e_2(5);
        builder.d = true;
        return builder.a();
    }

    public z_2 p0() {
        y_2 builder = new y_2();
        builder.a = "surface_container_high";
        builder.b = new z2.e_2(6);
        builder.c = new z2.e_2(7);
        builder.d = true;
        return builder.a();
    }

    public z_2 q0() {
        y_2 builder = new y_2();
        builder.a = "surface_container_highest";
        builder.b = new z2.e_2(26);
        builder.c = new z2.e_2(27);
        builder.d = true;
        return builder.a();
    }

    public z_2 O() {
        y_2 builder = new y_2();
        builder.a = "on_surface";
        builder.b = new z2.c_2(15);
        builder.c = new z2.c_2(16);
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.c_2(17);
        return builder.a();
    }

    public z_2 w0() {
        y_2 builder = new y_2();
        builder.a = "surface_variant";
        builder.b = new z2.c_2(25);
        builder.c = new z2.c_2(26);
        builder.d = true;
        return builder.a();
    }

    public z_2 P() {
        y_2 builder = new y_2();
        builder.a = "on_surface_variant";
        builder.b = new z2.g_2(1);
        builder.c = new z2.g_2(2);
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.g_2(3);
        return builder.a();
    }

    public z_2 x() {
        y_2 builder = new y_2();
        builder.a = "inverse_surface";
        builder.b = new z2.c_2(29);
        builder.c = new z2.d_2(0);
        builder.d = true;
        return builder.a();
    }

    /**
     * inverse_on_surface takes its f from z2.f_2(this, 2), not from case 20 of z2.b_2.
     */
    public z_2 v() {
        y_2 builder = new y_2();
        builder.a = "inverse_on_surface";
        builder.b = new z2.e_2(14);
        builder.c = new z2.e_2(15);
        builder.f = new z2.f_2(this, 2);
        builder.h = new z2.e_2(16);
        return builder.a();
    }

    public z_2 U() {
        y_2 builder = new y_2();
        builder.a = "outline";
        builder.b = new z2.d_2(8);
        builder.c = new z2.d_2(9);
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.d_2(10);
        return builder.a();
    }

    public z_2 V() {
        y_2 builder = new y_2();
        builder.a = "outline_variant";
        builder.b = new z2.a_2(1);
        builder.c = new z2.a_2(2);
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.a_2(3);
        return builder.a();
    }

    public z_2 v0() {
        y_2 builder = new y_2();
        builder.a = "surface_tint";
        builder.b = new z2.a_2(4);
        builder.c = new z2.a_2(5);
        builder.d = true;
        return builder.a();
    }

    /**
     * Roles with a paired partner also fill slot i; primary, its container and its fixed variants
     * each use a different z2.b_2 case there.
     */
    public z_2 Y() {
        y_2 builder = new y_2();
        builder.a = "primary";
        builder.b = new z2.d_2(5);
        builder.c = new z2.d_2(6);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.d_2(7);
        builder.i = new z2.b_2(this, 19);
        return builder.a();
    }

    public z_2 E() {
        y_2 builder = new y_2();
        builder.a = "on_primary";
        builder.b = new z2.e_2(28);
        builder.c = new z2.e_2(29);
        builder.f = new z2.f_2(this, 8);
        builder.h = new z2.g_2(0);
        return builder.a();
    }

    /**
     * The c slot here is built with this instance through z2.d_2(this, 3), unlike roles whose c
     * function is built without it.
     */
    public z_2 Z() {
        y_2 builder = new y_2();
        builder.a = "primary_container";
        builder.b = new z2.d_2(1);
        builder.c = new z2.d_2(this, 3);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.d_2(4);
        builder.i = new z2.b_2(this, 18);
        return builder.a();
    }

    public z_2 F() {
        y_2 builder = new y_2();
        builder.a = "on_primary_container";
        builder.b = new z2.d_2(20);
        builder.c = new z2.b_2(this, 23);
        builder.f = new z2.b_2(this, 24);
        builder.h = new z2.d_2(21);
        return builder.a();
    }

    public z_2 a0() {
        y_2 builder = new y_2();
        builder.a = "primary_fixed";
        builder.b = new z2.c_2(4);
        builder.c = new z2.c_2(12);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.c_2(20);
        builder.i = new z2.b_2(this, 17);
        return builder.a();
    }

    public z_2 b0() {
        y_2 builder = new y_2();
        builder.a = "primary_fixed_dim";
        builder.b = new z2.a_2(0);
        builder.c = new z2.d_2(2);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.d_2(19);
        builder.i = new z2.b_2(this, 26);
        return builder.a();
    }

    /**
     * The on_*_fixed and on_*_fixed_variant roles are the only ones here that fill slot g besides
     * f.
     */
    public z_2 G() {
        y_2 builder = new y_2();
        builder.a = "on_primary_fixed";
        builder.b = new z2.g_2(4);
        builder.c = new z2.g_2(5);
        builder.f = new z2.f_2(this, 9);
        builder.g = new z2.f_2(this, 10);
        builder.h = new z2.g_2(6);
        return builder.a();
    }

    public z_2 I() {
        y_2 builder = new y_2();
        builder.a = "on_primary_fixed_variant";
        builder.b = new z2.e_2(20);
        builder.c = new z2.e_2(22);
        builder.f = new z2.f_2(this, 5);
        builder.g = new z2.f_2(this, 6);
        builder.h = new z2.e_2(23);
        return builder.a();
    }

    public z_2 w() {
        y_2 builder = new y_2();
        builder.a = "inverse_primary";
        builder.b = new z2.d_2(14);
        builder.c = new z2.d_2(15);
        builder.f = new z2.b_2(this, 22);
        builder.h = new z2.d_2(16);
        return builder.a();
    }

    public z_2 i0() {
        y_2 builder = new y_2();
        builder.a = "secondary";
        builder.b = new z2.g_2(7);
        builder.c = new z2.a_2(10);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.a_2(19);
        builder.i = new z2.b_2(this, 6);
        return builder.a();
    }

    public z_2 K() {
        y_2 builder = new y_2();
        builder.a = "on_secondary";
        builder.b = new z2.a_2(21);
        builder.c = new z2.a_2(22);
        builder.f = new z2.b_2(this, 3);
        builder.h = new z2.a_2(23);
        return builder.a();
    }

    public z_2 j0() {
        y_2 builder = new y_2();
        builder.a = "secondary_container";
        builder.b = new z2.d_2(11);
        builder.c = new z2.d_2(this, 12);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.d_2(13);
        builder.i = new z2.b_2(this, 21);
        return builder.a();
    }

    public z_2 L() {
        y_2 builder = new y_2();
        builder.a = "on_secondary_container";
        builder.b = new z2.a_2(26);
        builder.c = new z2.b_2(this, 7);
        builder.f = new z2.b_2(this, 8);
        builder.h = new z2.a_2(27);
        return builder.a();
    }

    public z_2 k0() {
        y_2 builder = new y_2();
        builder.a = "secondary_fixed";
        builder.b = new z2.e_2(0);
        builder.c = new z2.e_2(1);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.e_2(2);
        builder.i = new z2.b_2(this, 29);
        return builder.a();
    }

    public z_2 l0() {
        y_2 builder = new y_2();
        builder.a = "secondary_fixed_dim";
        builder.b = new z2.a_2(12);
        builder.c = new z2.a_2(13);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.a_2(14);
        builder.i = new z2.b_2(this, 1);
        return builder.a();
    }

    public z_2 M() {
        y_2 builder = new y_2();
        builder.a = "on_secondary_fixed";
        builder.b = new z2.e_2(17);
        builder.c = new z2.e_2(18);
        builder.f = new z2.f_2(this, 3);
        builder.g = new z2.f_2(this, 4);
        builder.h = new z2.e_2(19);
        return builder.a();
    }

    public z_2 N() {
        y_2 builder = new y_2();
        builder.a = "on_secondary_fixed_variant";
        builder.b = new z2.e_2(8);
        builder.c = new z2.e_2(9);
        builder.f = new z2.f_2(this, 0);
        builder.g = new z2.f_2(this, 1);
        builder.h = new z2.e_2(10);
        return builder.a();
    }

    public z_2 x0() {
        y_2 builder = new y_2();
        builder.a = "tertiary";
        builder.b = new z2.e_2(4);
        builder.c = new z2.e_2(13);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.e_2(21);
        builder.i = new z2.f_2(this, 7);
        return builder.a();
    }

    public z_2 Q() {
        y_2 builder = new y_2();
        builder.a = "on_tertiary";
        builder.b = new z2.d_2(22);
        builder.c = new z2.d_2(23);
        builder.f = new z2.b_2(this, 25);
        builder.h = new z2.d_2(24);
        return builder.a();
    }

    /**
     * z2.c_2(this) is the only c_2 slot here built from this alone instead of an integer case.
     */
    public z_2 y0() {
        y_2 builder = new y_2();
        builder.a = "tertiary_container";
        builder.b = new z2.c_2(5);
        builder.c = new z2.c_2(this);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.c_2(7);
        builder.i = new z2.b_2(this, 11);
        return builder.a();
    }

    public z_2 R() {
        y_2 builder = new y_2();
        builder.a = "on_tertiary_container";
        builder.b = new z2.a_2(24);
        builder.c = new z2.b_2(this, 4);
        builder.f = new z2.b_2(this, 5);
        builder.h = new z2.a_2(25);
        return builder.a();
    }

    public z_2 z0() {
        y_2 builder = new y_2();
        builder.a = "tertiary_fixed";
        builder.b = new z2.c_2(8);
        builder.c = new z2.c_2(9);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.c_2(10);
        builder.i = new z2.b_2(this, 12);
        return builder.a();
    }

    public z_2 A0() {
        y_2 builder = new y_2();
        builder.a = "tertiary_fixed_dim";
        builder.b = new z2.c_2(1);
        builder.c = new z2.c_2(2);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.c_2(3);
        builder.i = new z2.b_2(this, 10);
        return builder.a();
    }

    public z_2 S() {
        y_2 builder = new y_2();
        builder.a = "on_tertiary_fixed";
        builder.b = new z2.c_2(11);
        builder.c = new z2.c_2(13);
        builder.f = new z2.b_2(this, 13);
        builder.g = new z2.b_2(this, 14);
        builder.h = new z2.c_2(14);
        return builder.a();
    }

    public z_2 T() {
        y_2 builder = new y_2();
        builder.a = "on_tertiary_fixed_variant";
        builder.b = new z2.d_2(25);
        builder.c = new z2.d_2(26);
        builder.f = new z2.b_2(this, 27);
        builder.g = new z2.b_2(this, 28);
        builder.h = new z2.d_2(27);
        return builder.a();
    }

    /**
     * error uses z2.b_2(this, 0) in slot i, following the same pattern as the primary, secondary
     * and tertiary groups.
     */
    public z_2 e() {
        y_2 builder = new y_2();
        builder.a = "error";
        builder.b = new z2.a_2(6);
        builder.c = new z2.a_2(7);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.a_2(8);
        builder.i = new z2.b_2(this, 0);
        return builder.a();
    }

    public z_2 C() {
        y_2 builder = new y_2();
        builder.a = "on_error";
        builder.b = new z2.a_2(15);
        builder.c = new z2.a_2(16);
        builder.f = new z2.b_2(this, 2);
        builder.h = new z2.a_2(17);
        return builder.a();
    }

    public z_2 f() {
        y_2 builder = new y_2();
        builder.a = "error_container";
        builder.b = new z2.c_2(22);
        builder.c = new z2.c_2(23);
        builder.d = true;
        builder.f = new z2.b_2(this, 20);
        builder.h = new z2.c_2(24);
        builder.i = new z2.b_2(this, 16);
        return builder.a();
    }

    public z_2 D() {
        y_2 builder = new y_2();
        builder.a = "on_error_container";
        builder.b = new z2.a_2(28);
        builder.c = new z2.a_2(29);
        builder.f = new z2.b_2(this, 9);
        builder.h = new z2.c_2(0);
        return builder.a();
    }

    /**
     * Gets the tone from t first, then calls b(tone) on the B2.b_2 that dynamicColor.b yields for
     * the scheme, so a failure in tone resolution surfaces before the b function is applied.
     */
    public A2.b_2 n(z2.A_2 dynamicScheme, z_2 dynamicColor) {
        double tone = t(dynamicScheme, dynamicColor);
        return ((B2.b_2) dynamicColor.b.apply(dynamicScheme)).b(tone);
    }

    /**
     * Returns surface_bright when the scheme's d flag, which t reads as isDark, is set and
     * surface_dim otherwise; each call builds a new role.
     */
    public z_2 u(z2.A_2 dynamicScheme) {
        if (dynamicScheme.d) {
            return n0();
        }
        return u0();
    }

    /**
     * Type erasure makes the cast to T a no-op, so any Throwable, checked or not, is thrown
     * without being declared or wrapped. It never returns; the throw at the call site only gives
     * Java a statement that ends the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
