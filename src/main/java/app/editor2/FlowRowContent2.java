/*
 * Lays out a flowing row of toolbar sections from the layout's sections list, in list order, using
 * each section's position as its index. For every section it may first draw an icon button when
 * highlighting is on and selectedIndex points there. It then derives three flags and four
 * per-index callbacks, and passes them with a wrapped ToolbarEntryContent to
 * CodeBlockUi.showPageFrame. After the loop the same icon button can appear once more, when
 * selectedIndex equals the section count. The header with onDismiss is drawn last. All fields are
 * final and only read, so each call lays out from the captured values.
 */
package app.editor2;

import com.belvalin.core.tools.ToolbarItem;

import java.util.ArrayList;
import java.util.Map;

public final class FlowRowContent2 implements T2.f_2 {
    public final tools.config.ToolbarLayout state;
    public final boolean isHighlightSelected;
    /**
     * Compared against each section index and against sections.size(), so 0 through size are all
     * meaningful. The value size places the indicator after the last section.
     */
    public final Integer selectedIndex;
    public final T2.a_2 onDismiss;
    public final boolean hasSelection;
    /**
     * Only its b field is used, read as a Number and matched against the section index.
     */
    public final F2.h_2 selectionRange;
    public final Integer currentEditIndex;
    public final T2.c_2 contentProvider;
    public final Map itemOptions;
    public final Map itemExtras;
    public final T2.e_2 onItemChange;
    public final T2.c_2 controlContent;
    public final T2.a_2 onStartSelection;
    public final T2.a_2 onDeselect;
    public final v2.c_2 colors;
    public final ToolbarItem toolbarItem;
    public final T2.e_2 onLongPress;
    public final T2.e_2 onUrlClick;
    public final T2.c_2 slashCommand;
    public final T2.a_2 onCodeBlockDetected;
    public final T2.a_2 wrapperAction;
    public final Map localWrapperIds;

    public FlowRowContent2(tools.config.ToolbarLayout state, boolean isHighlightSelected,
                           Integer selectedIndex, T2.a_2 onDismiss,
                           boolean hasSelection, F2.h_2 selectionRange,
                           Integer currentEditIndex, T2.c_2 contentProvider,
                           Map itemOptions, Map itemExtras,
                           T2.e_2 onItemChange,
                           T2.c_2 controlContent,
                           T2.a_2 onStartSelection,
                           T2.a_2 onDeselect, v2.c_2 colors,
                           ToolbarItem toolbarItem,
                           T2.e_2 onLongPress, T2.e_2 onUrlClick,
                           T2.c_2 slashCommand,
                           T2.a_2 onCodeBlockDetected,
                           T2.a_2 wrapperAction, Map localWrapperIds) {
        this.state = state;
        this.isHighlightSelected = isHighlightSelected;
        this.selectedIndex = selectedIndex;
        this.onDismiss = onDismiss;
        this.hasSelection = hasSelection;
        this.selectionRange = selectionRange;
        this.currentEditIndex = currentEditIndex;
        this.contentProvider = contentProvider;
        this.itemOptions = itemOptions;
        this.itemExtras = itemExtras;
        this.onItemChange = onItemChange;
        this.controlContent = controlContent;
        this.onStartSelection = onStartSelection;
        this.onDeselect = onDeselect;
        this.colors = colors;
        this.toolbarItem = toolbarItem;
        this.onLongPress = onLongPress;
        this.onUrlClick = onUrlClick;
        this.slashCommand = slashCommand;
        this.onCodeBlockDetected = onCodeBlockDetected;
        this.wrapperAction = wrapperAction;
        this.localWrapperIds = localWrapperIds;
    }

    @Override
    public final Object d(Object layout, Object composer, Object changed) {
        u.T_2 rowScope = (u.T_2) layout;
        W.G_2 localComposer = (W.G_2) composer;
        int diff = (Integer) changed;
        U2.j_2.f("$this$FlowRow", rowScope);
        
        // This is false only when bit 16 is set and bit 1 is clear, so 16 leads to X, while 0 or
        // 17 lay out the row.
        boolean maskedDiff = (diff & 17) != 16;
        
        if (localComposer.U(diff & 1, maskedDiff)) {
            localComposer.d0(297231406);
            
            // The count is taken once before the loop, so the loop runs that many passes over the
            // list as read.
            ArrayList items = this.state.sections;
            // headerHash is the section's index passed to every callback, and index is the read
            // cursor. Both start at 0 and rise by one per pass, so they stay equal.
            int headerHash = 0;
            int index = 0;
            int typeHash = items.size();
            
            while (index < typeHash) {
                Object rawItem = items.get(index);
                index++;
                int loopIndex = headerHash + 1;
                
                // headerHash becomes negative only after passing Integer.MAX_VALUE. Then G2.p_2.J0
                // runs, and if it returns, throw null raises a NullPointerException.
                if (headerHash < 0) {
                    G2.p_2.J0();
                    throw null;
                }
                
                tools.config.ToolbarSection targetItem = (tools.config.ToolbarSection) rawItem;
                
                boolean destGroupId = this.isHighlightSelected;
                Integer currentSelection = this.selectedIndex;
                
                // For example, with highlighting on and selectedIndex 2, the icon button is drawn
                // just before the third section. A null selectedIndex never matches.
                boolean isCurrentlySelected = destGroupId && currentSelection != null && currentSelection.intValue() == headerHash;
                
                if (isCurrentlySelected) {
                    // Each branch opens a group with its own key, and the single q(false) below
                    // closes whichever was opened.
                    localComposer.d0(114203540);
                    CodeBlockUi.showIconButton(0, localComposer);
                } else {
                    localComposer.d0(-758534724);
                }
                localComposer.q(false);
                
                int groupSize = items.size();
                // This depends only on the list length, so every section in a pass gets the same
                // value. For example, one section gives false for all.
                boolean isSlash = (groupSize > 1);
                
                boolean isNewRevision = this.hasSelection;
                F2.h_2 fenceLines = this.selectionRange;
                // With hasSelection true and selectionRange.b equal to 3, only the section at
                // index 3 gets true. A null range gives false for all.
                boolean fenceEndIndex = isNewRevision && fenceLines != null && ((Number) fenceLines.b).intValue() == headerHash;
                
                Integer targetGroupId = this.currentEditIndex;
                boolean isTargetGroup = (targetGroupId != null && targetGroupId.intValue() == headerHash);
                
                T2.c_2 targetElement = this.contentProvider;
                
                // The cached callback from R() is rebuilt when g on the provider or e on the index
                // returns true, or when R() gives the marker. The | makes both checks run.
                boolean updateInput = localComposer.g(targetElement) | localComposer.e(headerHash);
                Object cachedInput = localComposer.R();
                
                W.c_2 emptyMarker = W.j_2.a;
                if (updateInput || cachedInput == emptyMarker) {
                    IntStepAction onDelete = new IntStepAction(targetElement, headerHash, 4);
                    localComposer.n0(onDelete);
                    cachedInput = onDelete;
                }
                
                T2.a_2 onDeleteAction = (T2.a_2) cachedInput;
                
                Map targetRevisionMap = this.itemOptions;
                // The two maps are checked with i, while the function values above and below are
                // checked with g.
                boolean updateBookmark = localComposer.i(targetRevisionMap) | localComposer.e(headerHash);
                Object cachedBookmark = localComposer.R();
                if (updateBookmark || cachedBookmark == emptyMarker) {
                    // The same handler type is built with mode 0 for itemOptions here and mode 1
                    // for itemExtras below, each tied to this index.
                    MapPutHandler bookmarkNode = new MapPutHandler(targetRevisionMap, headerHash, 0);
                    localComposer.n0(bookmarkNode);
                    cachedBookmark = bookmarkNode;
                }
                
                T2.c_2 onBookmarkClick = (T2.c_2) cachedBookmark;
                
                Map currentHighlights = this.itemExtras;
                boolean updateHighlights = localComposer.i(currentHighlights) | localComposer.e(headerHash);
                Object cachedHighlights = localComposer.R();
                if (updateHighlights || cachedHighlights == emptyMarker) {
                    MapPutHandler highlightsNode = new MapPutHandler(currentHighlights, headerHash, 1);
                    localComposer.n0(highlightsNode);
                    cachedHighlights = highlightsNode;
                }
                
                T2.c_2 onHighlightClick = (T2.c_2) cachedHighlights;
                
                T2.e_2 onContentChange = this.onItemChange;
                boolean updateContentNode = localComposer.g(onContentChange) | localComposer.e(headerHash);
                Object cachedContentNode = localComposer.R();
                if (updateContentNode || cachedContentNode == emptyMarker) {
                    // Wraps onItemChange with this index and 5, under the same rebuild rule as the
                    // callbacks above.
                    k0.p_2 contentNode = new k0.p_2(onContentChange, headerHash, 5);
                    localComposer.n0(contentNode);
                    cachedContentNode = contentNode;
                }
                
                T2.c_2 onContentChangeAction = (T2.c_2) cachedContentNode;
                
                // Built anew on every pass without the R() check. The shared selection values,
                // colors, toolbar item and handlers reach each section alongside that section's
                // own data.
                ToolbarEntryContent rowNode = new ToolbarEntryContent(targetItem, isNewRevision, fenceLines, headerHash, this.colors, this.toolbarItem, this.onLongPress, this.onUrlClick, this.slashCommand, this.onCodeBlockDetected, this.wrapperAction, this.localWrapperIds);
                g0.e_2 itemNode = g0.j_2.d(1630885779, rowNode, localComposer);
                
                // The argument order is the multi-section flag, range-end flag and edit flag, then
                // the four per-index callbacks, then the three shared handlers, and last the
                // wrapped entry content.
                CodeBlockUi.showPageFrame(isSlash, fenceEndIndex, isTargetGroup, onDeleteAction, onBookmarkClick, onHighlightClick, onContentChangeAction, this.controlContent, this.onStartSelection, this.onDeselect, itemNode, localComposer, 0);
                
                headerHash = loopIndex;
            }
            
            // Closes the d0(297231406) group opened before the loop.
            localComposer.q(false);
            
            // For example, with three sections, selectedIndex 3 adds the icon button after the
            // last one. Each path without the button opens key 620384239, so one q(false) closes
            // any of them.
            if (this.isHighlightSelected) {
                int footerTypeHash = items.size();
                if (this.selectedIndex != null && this.selectedIndex.intValue() == footerTypeHash) {
                    localComposer.d0(297305089);
                    CodeBlockUi.showIconButton(0, localComposer);
                } else {
                    localComposer.d0(620384239);
                }
            } else {
                localComposer.d0(620384239);
            }
            localComposer.q(false);
            
            // The header is drawn after all sections and any trailing icon button.
            CodeBlockUi.showHeader(this.onDismiss, localComposer, 0);
        } else {
            localComposer.X();
        }
        
        return kotlin.Unit.INSTANCE;
    }
}
