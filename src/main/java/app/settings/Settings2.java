/*
 * Holds the app's settings as one immutable snapshot: view and tool defaults, toolbar colours and
 * layouts, navigation and recent-file lists, defaults for new notes, canvases and tables, and the
 * preference store. An instance is never changed; copy$default builds a new one, choosing each
 * field from its argument or from the source by a bit mask, and withoutRecentColor is built on it.
 * In the constructor, colors shares the toolbarColors reference; textPrefs, settings and
 * chatSession share prefs; and shortcuts is derived from prefs. equals and hashCode cover the 26
 * constructor arguments, not these aliases or shortcuts.
 */
package app.settings;

import app.editor.TextHelpers;
import app.editor.ViewSettings;

import app.document.CanvasBackground;

import app.notes.HashUtils;
import app.notes.model.Color2;
import app.notes.model.PageStyle;

import app.collections.ListUtils2;
import util.BoundaryProxy;

import com.belvalin.core.text.FlowDefaults;
import com.belvalin.core.text.TableDefaults;
import com.belvalin.core.tools.Tool;

import tools.config.ShapeConfig;
import tools.config.ToolConfig;
import tools.config.ToolConfigs;
import tools.config.ToolbarLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Settings2 {
    public final ViewSettings viewDefaults;
    /**
     * Keyed by Tool with ToolConfig values; a tool with no entry is not an error, since
     * getToolConfig falls back to a default.
     */
    public final Map tools;
    public final ShapeConfig shapeConfig;
    public final List toolbarColors;
    /** toolbarColors, under the name the colour menus read them. */
    public final List colors;
    public final int toolbarColorCount;
    public final ToolbarLayout toolbarLayout;
    public final ToolbarLayout canvasToolbarLayout;
    public final int activeColor;
    public final Tool lastTool;
    /**
     * withoutRecentColor rebuilds this list around a given colour and passes the result through
     * ListUtils2.take with a limit of 24.
     */
    public final List recentColors;
    public final String browseRoot;
    public final boolean startOnHome;
    public final boolean sidebarVisible;
    public final boolean backstageRail;
    public final List pinnedFolders;
    public final DocumentEntry explorerView;
    public final Map folderViews;
    public final List recentDocs;
    public final String lastFolder;
    public final double renderScale;
    public final PageStyle newNoteStyle;
    public final FlowDefaults newNoteFlow;
    public final CanvasBackground newCanvasBackground;
    public final TableDefaults newTable;
    public final ChatSession prefs;
    /** The text preferences (the paste style among them), which the app preferences hold. */
    public final ChatSession textPrefs;
    /** The app preferences under the name the editor's state collector reads them by. */
    public final ChatSession chatSession;
    /** The preferences (prefs), under the name the library screen reads them. */
    public final ChatSession settings;
    public final boolean fingerDrawAutoChecked;
    /** The hardware key actions, as the settings' six action rows keep them in prefs. */
    public final KeyShortcuts shortcuts;

    /**
     * Only toolbarLayout, canvasToolbarLayout and lastTool go through the argument check here, and
     * every other argument is stored as given.
     */
    public Settings2(ViewSettings viewDefaults, Map tools, ShapeConfig shapeConfig, List toolbarColors, int toolbarColorCount, ToolbarLayout toolbarLayout, ToolbarLayout canvasToolbarLayout, int activeColor, Tool lastTool, List recentColors, String browseRoot, boolean startOnHome, boolean sidebarVisible, boolean backstageRail, List pinnedFolders, DocumentEntry explorerView, Map folderViews, List recentDocs, String lastFolder, double renderScale, PageStyle newNoteStyle, FlowDefaults newNoteFlow, CanvasBackground newCanvasBackground, TableDefaults newTable, ChatSession prefs, boolean fingerDrawAutoChecked) {
        U2.j_2.f("toolbarLayout", toolbarLayout);
        U2.j_2.f("canvasToolbarLayout", canvasToolbarLayout);
        U2.j_2.f("lastTool", lastTool);
        this.viewDefaults = viewDefaults;
        this.tools = tools;
        this.shapeConfig = shapeConfig;
        // colors and toolbarColors are one list reference, so they can never disagree.
        this.toolbarColors = this.colors = toolbarColors;
        this.toolbarColorCount = toolbarColorCount;
        this.toolbarLayout = toolbarLayout;
        this.canvasToolbarLayout = canvasToolbarLayout;
        this.activeColor = activeColor;
        this.lastTool = lastTool;
        this.recentColors = recentColors;
        this.browseRoot = browseRoot;
        this.startOnHome = startOnHome;
        this.sidebarVisible = sidebarVisible;
        this.backstageRail = backstageRail;
        this.pinnedFolders = pinnedFolders;
        this.explorerView = explorerView;
        this.folderViews = folderViews;
        this.recentDocs = recentDocs;
        this.lastFolder = lastFolder;
        this.renderScale = renderScale;
        this.newNoteStyle = newNoteStyle;
        this.newNoteFlow = newNoteFlow;
        this.newCanvasBackground = newCanvasBackground;
        this.newTable = newTable;
        this.prefs = prefs;
        // shortcuts is never passed in; it is recomputed from prefs on every construction, so a
        // copy with a new prefs also gets matching shortcuts.
        this.shortcuts = KeyShortcuts.of(prefs);
        this.fingerDrawAutoChecked = fingerDrawAutoChecked;
        // textPrefs, settings and chatSession all hold this same prefs reference.
        this.textPrefs = this.settings = this.chatSession = prefs;
    }

    /**
     * Bits follow constructor order, and a set bit keeps the source field: 0x1 viewDefaults, 0x2
     * tools, 0x4 shapeConfig, 0x8 toolbarColors, 0x10 toolbarColorCount, 0x20 toolbarLayout, 0x40
     * canvasToolbarLayout, 0x80 activeColor, 0x100 lastTool, 0x200 recentColors, 0x400 browseRoot,
     * 0x1000 sidebarVisible, 0x2000 backstageRail, 0x4000 pinnedFolders, 0x8000 explorerView,
     * 0x10000 folderViews, 0x20000 recentDocs, 0x40000 lastFolder, 0x80000 renderScale, 0x100000
     * newNoteStyle, 0x200000 newNoteFlow, 0x400000 newCanvasBackground, 0x800000 newTable,
     * 0x1000000 prefs, 0x2000000 fingerDrawAutoChecked.
     */
    public static Settings2 copy$default(Settings2 settings, ViewSettings viewDefaults, LinkedHashMap tools, ShapeConfig shapeConfig, List toolbarColors, int toolbarColorCount, ToolbarLayout toolbarLayout, ToolbarLayout canvasToolbarLayout, int activeColor, Tool lastTool, List recentColors, String browseRoot, boolean sidebarVisible, boolean backstageRail, ArrayList pinnedFolders, DocumentEntry explorerView, Map folderViews, List recentDocs, String lastFolder, double renderScale, PageStyle newNoteStyle, FlowDefaults newNoteFlow, CanvasBackground newCanvasBackground, TableDefaults newTable, ChatSession prefs, int mask) {
        if ((mask & 1) != 0) {
            viewDefaults = settings.viewDefaults;
        }
        // tools arrives as a LinkedHashMap, but the chosen value is held as a Map because the
        // source field may be any Map.
        Map toolsValue = (mask & 2) != 0 ? settings.tools : tools;
        if ((mask & 4) != 0) {
            shapeConfig = settings.shapeConfig;
        }
        if ((mask & 8) != 0) {
            toolbarColors = settings.toolbarColors;
        }
        if ((mask & 0x10) != 0) {
            toolbarColorCount = settings.toolbarColorCount;
        }
        if ((mask & 0x20) != 0) {
            toolbarLayout = settings.toolbarLayout;
        }
        if ((mask & 0x40) != 0) {
            canvasToolbarLayout = settings.canvasToolbarLayout;
        }
        if ((mask & 0x80) != 0) {
            activeColor = settings.activeColor;
        }
        if ((mask & 0x100) != 0) {
            lastTool = settings.lastTool;
        }
        if ((mask & 0x200) != 0) {
            recentColors = settings.recentColors;
        }
        if ((mask & 0x400) != 0) {
            browseRoot = settings.browseRoot;
        }
        // startOnHome has no argument and is always kept
        boolean startOnHome = settings.startOnHome;
        if ((mask & 0x1000) != 0) {
            sidebarVisible = settings.sidebarVisible;
        }
        if ((mask & 0x2000) != 0) {
            backstageRail = settings.backstageRail;
        }
        // Same pattern as tools: either the ArrayList argument or the source's List goes into a
        // List local.
        List pinnedFoldersValue = (mask & 0x4000) != 0 ? settings.pinnedFolders : pinnedFolders;
        if ((mask & 0x8000) != 0) {
            explorerView = settings.explorerView;
        }
        if ((mask & 0x10000) != 0) {
            folderViews = settings.folderViews;
        }
        if ((mask & 0x20000) != 0) {
            recentDocs = settings.recentDocs;
        }
        if ((mask & 0x40000) != 0) {
            lastFolder = settings.lastFolder;
        }
        if ((mask & 0x80000) != 0) {
            renderScale = settings.renderScale;
        }
        if ((mask & 0x100000) != 0) {
            newNoteStyle = settings.newNoteStyle;
        }
        if ((mask & 0x200000) != 0) {
            newNoteFlow = settings.newNoteFlow;
        }
        if ((mask & 0x400000) != 0) {
            newCanvasBackground = settings.newCanvasBackground;
        }
        if ((mask & 0x800000) != 0) {
            newTable = settings.newTable;
        }
        if ((mask & 0x1000000) != 0) {
            prefs = settings.prefs;
        }
        // fingerDrawAutoChecked has no argument; without its bit it becomes true
        boolean fingerDrawAutoChecked = (mask & 0x2000000) != 0 ? settings.fingerDrawAutoChecked : true;
        // These checks see the merged values, after the mask has chosen between argument and
        // source, so an argument whose bit is set never reaches them.
        U2.j_2.f("shapeConfig", shapeConfig);
        U2.j_2.f("toolbarColors", toolbarColors);
        U2.j_2.f("toolbarLayout", toolbarLayout);
        U2.j_2.f("canvasToolbarLayout", canvasToolbarLayout);
        U2.j_2.f("lastTool", lastTool);
        U2.j_2.f("explorerView", explorerView);
        U2.j_2.f("folderViews", folderViews);
        U2.j_2.f("prefs", prefs);
        return new Settings2(viewDefaults, toolsValue, shapeConfig, toolbarColors, toolbarColorCount, toolbarLayout, canvasToolbarLayout, activeColor, lastTool, recentColors, browseRoot, startOnHome, sidebarVisible, backstageRail, pinnedFoldersValue, explorerView, folderViews, recentDocs, lastFolder, renderScale, newNoteStyle, newNoteFlow, newCanvasBackground, newTable, prefs, fingerDrawAutoChecked);
    }

    /**
     * A tool missing from tools, or mapped to null, yields ToolConfigs.defaultConfig(tool); that
     * default is not written back into tools, so every such call asks ToolConfigs again.
     */
    public final ToolConfig getToolConfig(Tool tool) {
        U2.j_2.f("tool", tool);
        ToolConfig toolConfig = (ToolConfig) this.tools.get(tool);
        return toolConfig == null ? ToolConfigs.defaultConfig(tool) : toolConfig;
    }

    /**
     * Builds a one-element list of color with BoundaryProxy.listOf and joins it through
     * ListUtils2.plus with recentColors minus every entry matching color. The joined list goes to
     * ListUtils2.take with a limit of 24, and the result becomes the new recentColors.
     */
    public final Settings2 withoutRecentColor(Color2 color) {
        U2.j_2.f("c", color);
        List list = BoundaryProxy.listOf(color);
        Iterable iterable = this.recentColors;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!U2.j_2.b((Color2) obj, color)) {
                arrayList.add(obj);
            }
        }
        // The mask 67108351 is 0x3FFFFFF minus 0x200, so every field except recentColors,
        // fingerDrawAutoChecked included, is kept from this instance, and all the null, zero and
        // false arguments are ignored.
        return copy$default(this, null, null, null, null, 0, null, null, 0, null, ListUtils2.take(ListUtils2.plus(list, arrayList), 24), null, false, false, null, null, null, null, null, 0.0d, null, null, null, null, null, 67108351);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return false;
        }
        Settings2 settings2 = (Settings2) obj;
        if (!U2.j_2.b(this.viewDefaults, settings2.viewDefaults)) {
            return false;
        }
        if (!U2.j_2.b(this.tools, settings2.tools)) {
            return false;
        }
        if (!U2.j_2.b(this.shapeConfig, settings2.shapeConfig)) {
            return false;
        }
        if (!U2.j_2.b(this.toolbarColors, settings2.toolbarColors)) {
            return false;
        }
        if (this.toolbarColorCount != settings2.toolbarColorCount) {
            return false;
        }
        if (!U2.j_2.b(this.toolbarLayout, settings2.toolbarLayout)) {
            return false;
        }
        if (!U2.j_2.b(this.canvasToolbarLayout, settings2.canvasToolbarLayout)) {
            return false;
        }
        if (this.activeColor != settings2.activeColor) {
            return false;
        }
        // lastTool is compared by reference with !=, while the other object fields go through
        // U2.j_2.b.
        if (this.lastTool != settings2.lastTool) {
            return false;
        }
        if (!U2.j_2.b(this.recentColors, settings2.recentColors)) {
            return false;
        }
        if (!U2.j_2.b(this.browseRoot, settings2.browseRoot)) {
            return false;
        }
        if (this.startOnHome != settings2.startOnHome) {
            return false;
        }
        if (this.sidebarVisible != settings2.sidebarVisible) {
            return false;
        }
        if (this.backstageRail != settings2.backstageRail) {
            return false;
        }
        if (!U2.j_2.b(this.pinnedFolders, settings2.pinnedFolders)) {
            return false;
        }
        if (!U2.j_2.b(this.explorerView, settings2.explorerView)) {
            return false;
        }
        if (!U2.j_2.b(this.folderViews, settings2.folderViews)) {
            return false;
        }
        if (!U2.j_2.b(this.recentDocs, settings2.recentDocs)) {
            return false;
        }
        if (!U2.j_2.b(this.lastFolder, settings2.lastFolder)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Double.compare(this.renderScale, settings2.renderScale) != 0) {
            return false;
        }
        if (!U2.j_2.b(this.newNoteStyle, settings2.newNoteStyle)) {
            return false;
        }
        if (!U2.j_2.b(this.newNoteFlow, settings2.newNoteFlow)) {
            return false;
        }
        if (!U2.j_2.b(this.newCanvasBackground, settings2.newCanvasBackground)) {
            return false;
        }
        if (!U2.j_2.b(this.newTable, settings2.newTable)) {
            return false;
        }
        if (!U2.j_2.b(this.prefs, settings2.prefs)) {
            return false;
        }
        if (this.fingerDrawAutoChecked != settings2.fingerDrawAutoChecked) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in constructor order by adding its hash and then multiplying by 31; the
     * TextHelpers and HashUtils helpers handle the int, boolean and double fields.
     */
    public final int hashCode() {
        int result = this.viewDefaults.hashCode() * 31;
        result = (this.tools.hashCode() + result) * 31;
        result = (this.shapeConfig.hashCode() + result) * 31;
        result = (this.toolbarColors.hashCode() + result) * 31;
        result = TextHelpers.hashIntCombine(this.toolbarColorCount, result, 31);
        // Only the items of each toolbar layout feed the hash, while equals compares the layouts
        // themselves.
        result = (this.toolbarLayout.items.hashCode() + result) * 31;
        result = (this.canvasToolbarLayout.items.hashCode() + result) * 31;
        result = TextHelpers.hashIntCombine(this.activeColor, result, 31);
        result = (this.lastTool.hashCode() + result) * 31;
        result = (this.recentColors.hashCode() + result) * 31;
        String browseRoot = this.browseRoot;
        // browseRoot, lastFolder and newCanvasBackground are the only fields hashed with a null
        // check, counting as 0; every other reference field is dereferenced, so hashCode needs
        // them non-null.
        result = (result + (browseRoot == null ? 0 : browseRoot.hashCode())) * 31;
        result = TextHelpers.hashBooleanCombine(result, 31, this.startOnHome);
        result = TextHelpers.hashBooleanCombine(result, 31, this.sidebarVisible);
        result = TextHelpers.hashBooleanCombine(result, 31, this.backstageRail);
        result = (this.pinnedFolders.hashCode() + result) * 31;
        result = (this.explorerView.hashCode() + result) * 31;
        result = (this.folderViews.hashCode() + result) * 31;
        result = (this.recentDocs.hashCode() + result) * 31;
        String lastFolder = this.lastFolder;
        result = (result + (lastFolder == null ? 0 : lastFolder.hashCode())) * 31;
        result = HashUtils.hashDoubleCombine(this.renderScale, result, 31);
        result = (this.newNoteStyle.hashCode() + result) * 31;
        result = (this.newNoteFlow.hashCode() + result) * 31;
        CanvasBackground newCanvasBackground = this.newCanvasBackground;
        result = (result + (newCanvasBackground != null ? newCanvasBackground.hashCode() : 0)) * 31;
        result = (this.newTable.hashCode() + result) * 31;
        result = (this.prefs.hashCode() + result) * 31;
        // The last field is added without a trailing multiply by 31.
        return Boolean.hashCode(this.fingerDrawAutoChecked) + result;
    }

    public final String toString() {
        // Prints under the label Settings and lists only the 26 constructor fields, leaving out
        // the aliases and shortcuts.
        return "Settings(viewDefaults=" + this.viewDefaults + ", tools=" + this.tools + ", shapeConfig=" + this.shapeConfig + ", toolbarColors=" + this.toolbarColors + ", toolbarColorCount=" + this.toolbarColorCount + ", toolbarLayout=" + this.toolbarLayout + ", canvasToolbarLayout=" + this.canvasToolbarLayout + ", activeColor=" + this.activeColor + ", lastTool=" + this.lastTool + ", recentColors=" + this.recentColors + ", browseRoot=" + this.browseRoot + ", startOnHome=" + this.startOnHome + ", sidebarVisible=" + this.sidebarVisible + ", backstageRail=" + this.backstageRail + ", pinnedFolders=" + this.pinnedFolders + ", explorerView=" + this.explorerView + ", folderViews=" + this.folderViews + ", recentDocs=" + this.recentDocs + ", lastFolder=" + this.lastFolder + ", renderScale=" + this.renderScale + ", newNoteStyle=" + this.newNoteStyle + ", newNoteFlow=" + this.newNoteFlow + ", newCanvasBackground=" + this.newCanvasBackground + ", newTable=" + this.newTable + ", prefs=" + this.prefs + ", fingerDrawAutoChecked=" + this.fingerDrawAutoChecked + ")";
    }
}
