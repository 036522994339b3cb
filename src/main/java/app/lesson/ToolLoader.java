/*
 * Loads a lesson item's page and rect into the editor through EditorComposables.applyEditorState,
 * after closing the item menu, and passes every captured state holder on. The constructor picks
 * the variant. The one whose first argument is the item sets tag 1: it also builds an artifact
 * from the item's title and HTML, switches the sidebar to the assistant, shows it and starts a new
 * conversation with that artifact, and it reports failures as a message. The one whose first
 * argument is the editor sets tag 0, which does only the common steps.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.editor2.NoteEditor;
import functions.Action;
import app.geometry.Rect2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.text.StringUtils;

import java.util.IdentityHashMap;

public final class ToolLoader implements Action {
    /**
     * Selects the branch of invoke. The field is final, so it stays as the constructor set it.
     */
    public final /* synthetic */ int $onVisibilityChange;
    public final /* synthetic */ LessonItem $item;
    public final /* synthetic */ NoteEditor $editor;
    public final /* synthetic */ int $index;
    /**
     * Receives newConversation only in the default branch.
     */
    public final /* synthetic */ ConversationStore $conversationStore;
    public final /* synthetic */ MutableState $menuVisible;
    /**
     * This field and the template and state holders after it are not read here; they only pass
     * through to applyEditorState.
     */
    public final /* synthetic */ MutableState $selectedTool;
    public final /* synthetic */ TemplateState $toolTemplate;
    public final /* synthetic */ TemplateState $layoutTemplate;
    public final /* synthetic */ TemplateState $styleTemplate;
    public final /* synthetic */ TemplateState $sizeTemplate;
    public final /* synthetic */ MutableState $titleState;
    public final /* synthetic */ MutableState $subtitleState;
    public final /* synthetic */ MutableState $bodyState;
    public final /* synthetic */ MutableState $colorState;
    public final /* synthetic */ MutableState $fontState;
    public final /* synthetic */ MutableState $alignState;
    public final /* synthetic */ MutableState $imageState;
    public final /* synthetic */ MutableState $linkState;
    public final /* synthetic */ MutableState $htmlState;
    public final /* synthetic */ MutableState $assistantVisible;
    public final /* synthetic */ MutableState $inputState;
    public final /* synthetic */ MutableState $draftState;
    public final /* synthetic */ TemplateState $scrollTemplate;
    public final /* synthetic */ TemplateState $focusTemplate;
    public final /* synthetic */ MutableState $sidebarMode;
    /**
     * Both are only passed on to applyEditorState; previewViews is an IdentityHashMap, so its keys
     * match by reference.
     */
    public final /* synthetic */ Document $document;
    public final /* synthetic */ IdentityHashMap $previewViews;

    /**
     * Sets tag 1, the branch that loads the item into a new assistant conversation.
     */
    public /* synthetic */ ToolLoader(LessonItem item, NoteEditor editor, int index, ConversationStore conversationStore, MutableState menuVisible, MutableState selectedTool, TemplateState toolTemplate, TemplateState layoutTemplate, TemplateState styleTemplate, TemplateState sizeTemplate, MutableState titleState, MutableState subtitleState, MutableState bodyState, MutableState colorState, MutableState fontState, MutableState alignState, MutableState imageState, MutableState linkState, MutableState htmlState, MutableState assistantVisible, MutableState inputState, MutableState draftState, TemplateState scrollTemplate, TemplateState focusTemplate, MutableState sidebarMode, Document document, IdentityHashMap previewViews) {
        this.$onVisibilityChange = 1;
        this.$item = item;
        this.$editor = editor;
        this.$index = index;
        this.$conversationStore = conversationStore;
        this.$menuVisible = menuVisible;
        this.$selectedTool = selectedTool;
        this.$toolTemplate = toolTemplate;
        this.$layoutTemplate = layoutTemplate;
        this.$styleTemplate = styleTemplate;
        this.$sizeTemplate = sizeTemplate;
        this.$titleState = titleState;
        this.$subtitleState = subtitleState;
        this.$bodyState = bodyState;
        this.$colorState = colorState;
        this.$fontState = fontState;
        this.$alignState = alignState;
        this.$imageState = imageState;
        this.$linkState = linkState;
        this.$htmlState = htmlState;
        this.$assistantVisible = assistantVisible;
        this.$inputState = inputState;
        this.$draftState = draftState;
        this.$scrollTemplate = scrollTemplate;
        this.$focusTemplate = focusTemplate;
        this.$sidebarMode = sidebarMode;
        this.$document = document;
        this.$previewViews = previewViews;
    }

    @Override
    public final Object invoke() {
        // Both branches call applyEditorState with the same values and trailing arguments. Only
        // the default branch adds the conversation steps and catches exceptions.
        switch (this.$onVisibilityChange) {
            case 0: {
                // The menu is closed before the page lookup, so it stays closed even if the lookup
                // or applyEditorState throws.
                EditorComposables.setEnabledFlag(this.$menuVisible, false);
                NoteEditor noteEditor = this.$editor;
                // The page is looked up by index in the editor's current document each time invoke
                // runs, not when the loader is built. This branch has no catch, so an exception
                // here leaves invoke.
                ItemGroup group = (ItemGroup) noteEditor.canvasState.document.pages.get(this.$index);
                Rect2 rect = this.$item.rect;
                EditorComposables.applyEditorState(this.$conversationStore, this.$selectedTool, this.$toolTemplate, this.$layoutTemplate, this.$styleTemplate, this.$sizeTemplate, this.$titleState, this.$subtitleState, this.$bodyState, this.$colorState, this.$fontState, this.$alignState, this.$imageState, this.$linkState, this.$htmlState, this.$assistantVisible, this.$inputState, this.$draftState, this.$scrollTemplate, this.$focusTemplate, this.$sidebarMode, this.$document, noteEditor, this.$previewViews, group, rect, null, false, null);
                return Unit.INSTANCE;
            }
            default: {
                LessonItem lessonItem = this.$item;
                NoteEditor noteEditor = this.$editor;
                int index = this.$index;
                ConversationStore conversationStore = this.$conversationStore;
                MutableState selectedTool = this.$selectedTool;
                TemplateState toolTemplate = this.$toolTemplate;
                TemplateState layoutTemplate = this.$layoutTemplate;
                TemplateState styleTemplate = this.$styleTemplate;
                TemplateState sizeTemplate = this.$sizeTemplate;
                MutableState titleState = this.$titleState;
                MutableState subtitleState = this.$subtitleState;
                MutableState bodyState = this.$bodyState;
                MutableState colorState = this.$colorState;
                MutableState fontState = this.$fontState;
                MutableState alignState = this.$alignState;
                MutableState imageState = this.$imageState;
                MutableState linkState = this.$linkState;
                MutableState htmlState = this.$htmlState;
                MutableState assistantVisible = this.$assistantVisible;
                MutableState inputState = this.$inputState;
                MutableState draftState = this.$draftState;
                TemplateState scrollTemplate = this.$scrollTemplate;
                TemplateState focusTemplate = this.$focusTemplate;
                MutableState sidebarMode = this.$sidebarMode;
                Document document = this.$document;
                IdentityHashMap previewViews = this.$previewViews;
                // As in case 0, the menu is closed first and outside the try, so a failed load
                // still closes it.
                EditorComposables.setEnabledFlag(this.$menuVisible, false);
                try {
                    // The artifact is built before any editor state changes. If buildToolArtifact
                    // throws, the editor, sidebar and conversation are left as they were and only
                    // the message is shown.
                    AssistantArtifact artifact = LessonComposables.buildToolArtifact(lessonItem.title, lessonItem.html);
                    // Unlike case 0, the page lookup is inside the try, so an exception from it or
                    // from applyEditorState becomes a message instead of escaping. State already
                    // applied before the failure is not undone.
                    EditorComposables.applyEditorState(conversationStore, selectedTool, toolTemplate, layoutTemplate, styleTemplate, sizeTemplate, titleState, subtitleState, bodyState, colorState, fontState, alignState, imageState, linkState, htmlState, assistantVisible, inputState, draftState, scrollTemplate, focusTemplate, sidebarMode, document, noteEditor, previewViews, (ItemGroup) noteEditor.canvasState.document.pages.get(index), lessonItem.rect, null, false, null);
                    // The sidebar mode is set to ai and the assistant is shown only after the
                    // editor state is applied. The new conversation is started last, with the
                    // prebuilt artifact.
                    sidebarMode.setValue("ai");
                    assistantVisible.setValue(Boolean.TRUE);
                    conversationStore.newConversation(artifact);
                } catch (Exception e) {
                    String message = e.getMessage();
                    // A non-null message is passed through StringUtils.truncate with 180. A null
                    // message falls back to a fixed text.
                    noteEditor.showMessage(message != null ? StringUtils.truncate(180, message)
                            : "无法读取教具，原作品已保留");
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets tag 0, the branch that applies editor state without loading the item into a
     * conversation.
     */
    public /* synthetic */ ToolLoader(NoteEditor editor, int index, LessonItem item, MutableState menuVisible, ConversationStore conversationStore, MutableState selectedTool, TemplateState toolTemplate, TemplateState layoutTemplate, TemplateState styleTemplate, TemplateState sizeTemplate, MutableState titleState, MutableState subtitleState, MutableState bodyState, MutableState colorState, MutableState fontState, MutableState alignState, MutableState imageState, MutableState linkState, MutableState htmlState, MutableState assistantVisible, MutableState inputState, MutableState draftState, TemplateState scrollTemplate, TemplateState focusTemplate, MutableState sidebarMode, Document document, IdentityHashMap previewViews) {
        this.$onVisibilityChange = 0;
        this.$editor = editor;
        this.$index = index;
        this.$item = item;
        this.$menuVisible = menuVisible;
        this.$conversationStore = conversationStore;
        this.$selectedTool = selectedTool;
        this.$toolTemplate = toolTemplate;
        this.$layoutTemplate = layoutTemplate;
        this.$styleTemplate = styleTemplate;
        this.$sizeTemplate = sizeTemplate;
        this.$titleState = titleState;
        this.$subtitleState = subtitleState;
        this.$bodyState = bodyState;
        this.$colorState = colorState;
        this.$fontState = fontState;
        this.$alignState = alignState;
        this.$imageState = imageState;
        this.$linkState = linkState;
        this.$htmlState = htmlState;
        this.$assistantVisible = assistantVisible;
        this.$inputState = inputState;
        this.$draftState = draftState;
        this.$scrollTemplate = scrollTemplate;
        this.$focusTemplate = focusTemplate;
        this.$sidebarMode = sidebarMode;
        this.$document = document;
        this.$previewViews = previewViews;
    }
}
