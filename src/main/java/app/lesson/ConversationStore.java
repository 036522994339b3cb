/*
 * Holds all conversations of one document as Compose state, along with panel layout, busy and
 * status flags, and a lazily filled map of runtime state for each conversation. Edits go through
 * updateConversation, which replaces the whole list, stamps the edited entry's updatedAt and hands
 * a toJson snapshot to saver when one is set. selectConversation and newConversation also save and
 * then call notifyChanged. toJson and restore share the version-1 layout, and restore checks a
 * snapshot fully before it touches any state. getActiveConversation relies on activeId naming an
 * entry in the list, which the constructor, restore and selectConversation each keep.
 */
package app.lesson;

import app.lists.BoundaryProxy;
import app.canvas.ActionHandler;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyItems;
import app.collections.ListUtils2;
import app.compose.ComposeUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.StateHolder;
import app.editor2.SemanticsFlagApplier;
import functions.Callback;
import app.notes.HashUtils;
import app.plugin.LambdaDispatcher;
import app.position.PackedOffset;
import app.range.IntRange;
import app.range.StepIterator;
import U2.Checks;
import app.text.StringUtils;
import app.ui.compose.ListTransformer;
import app.ui.compose.NoteActionsCoroutine;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationStore extends AssistantViewModel {
    // 持久化处理
    public NoteActionsCoroutine saver;

    // 核心状态
    public final StateHolder conversations;
    public final StateHolder activeId;
    public final StateHolder statusMessage;
    /**
     * Entries are only ever added here, by getOrCreateConversation. restore and list edits leave
     * the map as it is.
     */
    public final LinkedHashMap<String, TemplateState> conversationsById = new LinkedHashMap<>();
    public final StateHolder maximized;
    public final StateHolder panelWidth;
    public final StateHolder panelHeight;
    public final StateHolder panelOffset;
    public final StateHolder isOpen;
    public final StateHolder isBusy;
    /**
     * Counter that notifyChanged raises by one on each call; it starts at 0.
     */
    public final StateHolder revision;

    public ConversationStore() {
        // Starts with a single fresh conversation and makes it active, so getActiveConversation
        // has a match from the first call.
        this.conversations = ComposeUtils.stateOf(BoundaryProxy.singletonList(createConversation()));
        this.activeId = ComposeUtils.stateOf(((AssistantConversation) ListUtils2.first(getConversations())).id);
        this.statusMessage = ComposeUtils.stateOf("对话保留在当前文档");
        // The inherited statusText is pointed at this same state holder, so a status set here
        // shows through it as well.
        this.statusText = statusMessage;
        Boolean off = Boolean.FALSE;
        this.maximized = ComposeUtils.stateOf(off);
        this.panelWidth = ComposeUtils.stateOf(460.0F);
        this.panelHeight = ComposeUtils.stateOf(500.0F);
        this.panelOffset = ComposeUtils.stateOf(new PackedOffset(0L));
        this.isOpen = ComposeUtils.stateOf(off);
        this.isBusy = ComposeUtils.stateOf(off);
        this.revision = ComposeUtils.stateOf(0);
    }

    public static AssistantConversation createConversation() {
        // A random UUID gives each new conversation its own id. restore refuses a snapshot in
        // which an id repeats.
        String string = UUID.randomUUID().toString();
        Checks.expressionNotNull("toString(...)", string);
        long currentTimeMillis = System.currentTimeMillis();
        return new AssistantConversation(string, "新对话", currentTimeMillis, EmptyItems.INSTANCE, "", false, EmptyItems.INSTANCE, null, null, null, null);
    }

    /**
     * Static form of getOrCreateConversation(getActiveId()); it creates the active conversation's
     * runtime state if there is none yet.
     */
    public static TemplateState activeState(ConversationStore store) {
        return store.getOrCreateConversation(store.getActiveId());
    }

    public final void setStatusMessage(String message) {
        Checks.parameterNotNull("message", message);
        statusMessage.setValue(message);
    }

    /**
     * With onlyLoading true, only states whose getLoading() is true are stopped; with false, every
     * state in the map is. The matching states are collected first. Then each has its callback and
     * job cancelled and set to null, and its visible flag, title and prompt reset.
     */
    public final void stopGeneration(final boolean onlyLoading) {
        Collection all = conversationsById.values();
        Iterable iterable = all;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            TemplateState setOf = (TemplateState) obj;
            if (onlyLoading && !setOf.getLoading()) {
                // continue 相当于不添加
            } else {
                arrayList.add(obj);
            }
        }
        for (Object obj2 : arrayList) {
            TemplateState state = (TemplateState) obj2;
            Cancellable lambdaProxy = state.callback;
            state.callback = null;
            if (lambdaProxy != null) {
                lambdaProxy.cancel();
            }
            final e3.l0_2 job = state.scope;
            if (job != null) {
                job.cancel(null);
            }
            state.scope = null;
            state.setVisible(false);
            state.title.setValue("");
            state.setPrompt("");
        }
    }

    /**
     * Rebuilds the list in order. Only entries whose id equals id pass through transform, and the
     * result is copied with updatedAt set to now. An id that matches nothing still replaces the
     * list with an equal one and still saves. Unlike selectConversation, this does not call
     * notifyChanged.
     */
    public final void updateConversation(final String id, final kotlin.jvm.functions.Function1 transform) {
        List<AssistantConversation> updated = getConversations();
        ArrayList<AssistantConversation> newConvs = new ArrayList<>(CollectionUtils2.sizeOrDefault(updated, 10));
        for (AssistantConversation conv : updated) {
            boolean equals = conv.id.equals(id);
            AssistantConversation transformed = conv;
            if (equals) {
                AssistantConversation result = (AssistantConversation) transform.invoke(conv);
                transformed = AssistantConversation.copy(
                        result,
                        null,
                        System.currentTimeMillis(),
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null, null,
                        2043
                );
            }
            newConvs.add(transformed);
        }
        conversations.setValue(newConvs);
        // Read into a local before the null check. When the holder has turned saving off, saver is
        // null and edits stay in memory only.
        NoteActionsCoroutine persist = this.saver;
        if (persist != null) {
            JSONObject snapshot = this.toJson();
            Checks.expressionNotNull("snapshot(...)", snapshot);
            persist.invoke(snapshot);
        }
    }

    public final void resetConversation(final String id) {
        Checks.parameterNotNull("id", id);
        updateConversation(id, new ActionDispatcher(3));
    }

    // 属性 getter
    public final String currentId() {
        return getActiveId();
    }

    public final TemplateState stateFor(final String id) {
        return getOrCreateConversation(id);
    }

    public final String getActiveId() {
        return (String) activeId.getValue();
    }

    /**
     * Finds the artifact whose id equals the active conversation's artifactId. Returns null when
     * none matches, including when the artifact list is empty.
     */
    public final AssistantArtifact getActiveArtifact() {
        for (AssistantArtifact item : (List<AssistantArtifact>) getActiveConversation().artifacts) {
            if (Checks.areEqual(item.id, getActiveConversation().artifactId)) {
                return item;
            }
        }
        return null;
    }

    public final List<AssistantConversation> getConversations() {
        return (List<AssistantConversation>) conversations.getValue();
    }

    /**
     * Throws NoSuchElementException when activeId names no conversation in the list.
     */
    public final AssistantConversation getActiveConversation() {
        for (AssistantConversation element : getConversations()) {
            if (Checks.areEqual(element.id, getActiveId())) {
                return element;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final boolean isGenerating() {
        return (Boolean) isBusy.getValue();
    }

    /**
     * Returns the revision selection only while revisionArtifactId equals artifactId. Once another
     * artifact is chosen this reads as null, though the stored selection is not erased.
     */
    public final JSONObject getActiveArtifactJson() {
        final AssistantConversation active = getActiveConversation();
        JSONObject json = active.revisionSelection;
        if (Checks.areEqual(active.revisionArtifactId, active.artifactId)) {
            return json;
        }
        return null;
    }

    public final int countPending() {
        Collection callbacks = conversationsById.values();
        // 待处理数量 是某个状态机isVisible为true的数量
        int count = 0;
        for (Object item : callbacks) {
            TemplateState state = (TemplateState) item;
            if (state.getVisible()) {
                // A count that wraps past Integer.MAX_VALUE turns negative and is reported as an
                // overflow rather than returned.
                if (++count < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    /** The pending request (isBusy) has been handled (LessonAiCoroutine): no longer busy; the panel stays as it is. */
    public final void markHandled() {
        isBusy.setValue(Boolean.FALSE);
    }

    /**
     * Unlike markHandled, this also closes the panel.
     */
    public final void clearBusy() {
        isBusy.setValue(Boolean.FALSE);
        setOpen(false);
    }

    /**
     * The title is the seed's title, or the default when the seed or its title is null. creative
     * is set when a seed is given or the currently active conversation is creative, and the seed
     * becomes the sole artifact and the artifactId.
     */
    public final void newConversation(final AssistantArtifact seedArtifact) {
        AssistantConversation created = createConversation();
        String seedTitle = "新对话";
        if (seedArtifact != null) {
            String t = seedArtifact.title;
            if (t != null) {
                seedTitle = t;
            }
        }
        AssistantConversation seedConversation = AssistantConversation.copy(
            created,
            seedTitle,
            0L,
            null, null, seedArtifact != null || getActiveConversation().creative,
            CollectionUtils.listOfNotNull(seedArtifact),
            seedArtifact != null ? seedArtifact.id : null,
            null, null, null, 1821
        );
        final String id = seedConversation.id;
        if (seedArtifact != null) {
            // With a seed, each entry of the active state's stateCache is copied into a new state
            // holder for the new conversation. Both start equal, but later changes stay apart.
            // This must run before activeId moves, since it reads the old active id.
            final TemplateState sourceGroup = getOrCreateConversation(getActiveId());
            final TemplateState targetGroup = getOrCreateConversation(id);
            for (Object obj : sourceGroup.stateCache.entrySet()) {
                Map.Entry p = (Map.Entry) obj;
                String label = (String) p.getKey();
                State slot = (MutableState) p.getValue();
                targetGroup.stateCache.put(label, ComposeUtils.stateOf(slot.getValue()));
            }
        }
        // The new conversation is appended at the end, then made active, saved and announced
        // through notifyChanged.
        ArrayList newConvs = ListUtils2.plus(getConversations(), seedConversation);
        conversations.setValue(newConvs);
        activeId.setValue(id);
        NoteActionsCoroutine sel = this.saver;
        if (sel != null) {
            JSONObject snap = this.toJson();
            Checks.expressionNotNull("snapshot(...)", snap);
            sel.invoke(snap);
        }
        notifyChanged();
    }

    /** Marks the conversations changed or not: the flag notifyChanged raises. */
    public final void setModified(boolean modified) {
        // Writes isBusy, the same flag that notifyChanged sets to true, that markHandled and
        // clearBusy set to false, and that isGenerating reads.
        isBusy.setValue(modified);
    }

    // 通知
    public final void notifyChanged() {
        // Sets isBusy to true and raises revision by one, e.g. 4 becomes 5.
        isBusy.setValue(Boolean.TRUE);
        StateHolder slot = this.revision;
        slot.setValue(((Number) slot.getValue()).intValue() + 1);
    }

    public final void appendDraft(PluginHost snapshot) {
        // setLoading(false) runs first and saves on its own, even when snapshot is null.
        // notifyChanged runs in both cases.
        setLoading(false);
        if (snapshot != null) {
            String piece = snapshot.text;
            // A blank draft is replaced by the new text, and a draft that already contains the
            // text is kept. Otherwise the two are joined by a blank line, unless the result would
            // exceed 2000 characters; then the new text is dropped. Example: a 1990-character
            // draft and a 9-character piece give 1990+2+9 = 2001, so the draft stays as it is.
            if (StringUtils.isBlank(getActiveConversation().draft)) {
                piece = snapshot.text;
            } else {
                if (StringUtils.contains(getActiveConversation().draft, piece, false)) {
                    piece = getActiveConversation().draft;
                } else {
                    int connectorSize = "\n\n".length();
                    int expected = getActiveConversation().draft.length() + connectorSize + piece.length();
                    if (expected > 2000) {
                        piece = getActiveConversation().draft;
                    } else {
                        String newDraft = HashUtils.concat(getActiveConversation().draft, "\n\n", piece);
                        piece = newDraft;
                    }
                }
            }
            // setDraft goes through updateConversation, so the merged draft is saved.
            setDraft(piece);
        }
        notifyChanged();
    }

    /** Whether the next question asks the model to think at length (the send action reads it; off until switched on). */
    public boolean deepThinking;

    /** The active conversation as the send action reads it. */
    public final ActiveTurn state() {
        // Draft, messages and skillIds are read from the active conversation at call time,
        // together with the current deepThinking value.
        AssistantConversation active = getActiveConversation();
        return new ActiveTurn(active.draft, active.messages, deepThinking, active.skillIds);
    }

    /** The active conversation's draft (input), its turns, the deep-thinking switch and the chosen skills (null: none chosen). */
    public static final class ActiveTurn {
        public final String input;
        public final List messages;
        public final boolean deepThinking;
        public final List selectedSkillIds;

        ActiveTurn(String input, List messages, boolean deepThinking, List selectedSkillIds) {
            this.input = input;
            this.messages = messages;
            this.deepThinking = deepThinking;
            this.selectedSkillIds = selectedSkillIds;
        }
    }

    /** The conversation's turns become the given ones (a sent question, a received answer). */
    public final void replaceMessages(final String id, final ArrayList messages) {
        // Goes through updateConversation, so updatedAt is refreshed and the list is saved.
        updateConversation(id, conversation -> AssistantConversation.copy((AssistantConversation) conversation, null, 0L, messages,
                null, false, null, null, null, null, null, 2039));
    }

    /** The active artifact (null when there is none) under the send action's name. */
    public final AssistantArtifact artifact() {
        return getActiveArtifact();
    }

    /** The active artifact as the request's context (null when there is none). */
    public final JSONObject contextJson() {
        return getActiveArtifactJson();
    }

    public final void setArtifact(final AssistantArtifact value, final String id) {
        Checks.parameterNotNull("value", value);
        Checks.parameterNotNull("id", id);
        final Callback transform = new LambdaDispatcher(12, value);
        this.updateConversation(id, transform);
    }

    /**
     * Lazily creates and stores an empty TemplateState for each id. Repeated calls with the same
     * id return the same object.
     */
    public final TemplateState getOrCreateConversation(final String id) {
        Checks.parameterNotNull("id", id);
        LinkedHashMap groups = conversationsById;
        TemplateState created = (TemplateState) groups.get(id);
        if (created == null) {
            TemplateState fresh = new TemplateState();
            groups.put(id, fresh);
            created = fresh;
        }
        return created;
    }

    /**
     * Checks, in order, that version is 1, that there is at least one conversation, that activeId
     * names one of them and that no id repeats. Any failure throws IllegalArgumentException, and
     * missing keys throw JSONException from the getters. Only after every check passes are the
     * list and activeId replaced, so a rejected snapshot leaves the store as it was.
     */
    public final void restore(final JSONObject snapshot) throws JSONException {
        if (snapshot.getInt("version") != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONArray array = snapshot.getJSONArray("conversations");
        // Indexes 0 until length, e.g. 0, 1, 2 for a three-item array.
        IntRange cachedListJson = MathUtils.until(0, array.length());
        ArrayList restored = new ArrayList(CollectionUtils2.sizeOrDefault(cachedListJson, 10));
        StepIterator iterator = (StepIterator) cachedListJson.iterator();
        while (iterator.hasMore) {
            JSONObject item = array.getJSONObject(iterator.nextInt());
            Checks.expressionNotNull("getJSONObject(...)", item);
            AssistantConversation parsed = PaperlabComposables.parseConversation(item);
            restored.add(parsed);
        }
        String activeId = snapshot.getString("activeId");
        boolean isEmpty = restored.isEmpty();
        if (isEmpty) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        boolean foundMatch = false;
        Iterator it = restored.iterator();
        while (it.hasNext()) {
            AssistantConversation conversation = (AssistantConversation) it.next();
            if (conversation.id.equals(activeId)) {
                foundMatch = true;
                break;
            }
        }
        if (!foundMatch) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList<String> keys = new ArrayList<>(CollectionUtils2.sizeOrDefault(restored, 10));
        for (Object entry : restored) {
            AssistantConversation conv = (AssistantConversation) entry;
            keys.add(conv.id);
        }
        // Ids are gathered into a set. Conversations with ids a, b, a give a set of two against a
        // list of three, so the snapshot is refused.
        if (ListUtils2.toSet(keys).size() != restored.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        conversations.setValue(restored);
        Checks.notNull(activeId);
        this.activeId.setValue(activeId);
    }

    /**
     * Does nothing when the active conversation has no artifact with this id. Otherwise the change
     * goes through updateConversation on the active conversation.
     */
    public final void removeArtifact(final String id) {
        List artifacts = getActiveConversation().artifacts;
        if (artifacts.isEmpty()) {
            return;
        }
        Callback transform = null;
        Iterator iterator = artifacts.iterator();
        while (iterator.hasNext()) {
            boolean b = ((AssistantArtifact) iterator.next()).id.equals(id);
            if (b) {
                transform = new ActionHandler(id, 17);
                break;
            }
        }
        if (transform == null) {
            return;
        }
        updateConversation(getActiveId(), transform);
    }

    /**
     * Ignores an id that is not in the list, which keeps activeId pointing at an existing
     * conversation. Otherwise it activates the id, saves and calls notifyChanged.
     */
    public final void selectConversation(final String id) {
        Checks.parameterNotNull("id", id);
        List list = getConversations();
        if (list.isEmpty()) {
            return;
        }
        boolean b1 = false;
        for (Object o : list) {
            if (((AssistantConversation) o).id.equals(id)) {
                b1 = true;
                break;
            }
        }
        if (!b1) {
            return;
        }
        activeId.setValue(id);
        NoteActionsCoroutine sel = this.saver;
        if (sel != null) {
            JSONObject snap = this.toJson();
            Checks.expressionNotNull("snapshot(...)", snap);
            sel.invoke(snap);
        }
        notifyChanged();
    }

    /** Shows what the conversation file's storage reports (its status after a save). */
    public final void handleText(String text) {
        setStatusMessage(text);
    }

    public final void showStatus(String text) {
        setStatusMessage(text);
    }

    /** Whether the remembered flag state reads true. */
    public static boolean isLoaded(W.Z_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Opens the panel with the given selection as the active conversation's revision target. The
     * selection is checked and copied from its JSON text; it applies to the conversation's artifact.
     */
    public final void prepareSelection$app_release(AssistantSelectionAction action) {
        Checks.parameterNotNull("action", action);
        // The selection is validated before anything changes. Re-parsing its JSON text gives the
        // conversation its own copy, and a parse failure is rethrown as IllegalArgumentException.
        AiReplyParserKt.validateSelection(action.selection);
        final JSONObject selection;
        try {
            selection = new JSONObject(action.selection.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        updateConversation(getActiveId(), new Callback() {
            @Override
            public Object invoke(Object value) {
                AssistantConversation conversation = (AssistantConversation) value;
                // The copy pairs the selection with the conversation's current artifactId, which
                // is the match getActiveArtifactJson checks.
                return AssistantConversation.copy(conversation, null, 0L, null, null, false, null, null, selection, conversation.artifactId, null, 1279);
            }
        });
        // The panel opens only after the conversation has been updated and saved.
        setOpen(true);
    }

    public final void setOpen(final boolean value) {
        isOpen.setValue(value);
    }

    /** Whether the panel is open (LessonSwitchContinuation's isShown and show). */
    public final boolean isShown() {
        // Boolean.TRUE.equals gives false for a null value instead of failing on unboxing.
        return Boolean.TRUE.equals(isOpen.getValue());
    }

    public final void show() {
        setOpen(true);
    }

    /**
     * Acts on the active conversation and saves through updateConversation.
     */
    public final void setLoading(final boolean loading) {
        final Callback transform = new SemanticsFlagApplier(2, loading);
        updateConversation(getActiveId(), transform);
    }

    public final void setDraft(final String value) {
        Checks.parameterNotNull("value", value);
        final Callback transform = new ActionHandler(value, 16);
        this.updateConversation(getActiveId(), transform);
    }

    public final void setSkills(final String id, final ArrayList value) {
        Checks.parameterNotNull("id", id);

        final Callback transform = new ListTransformer(2, value);
        updateConversation(id, transform);
    }

    /**
     * Writes the layout restore reads: version 1, activeId, and for each conversation its fields,
     * its messages as role/content pairs and its artifacts with id, title, source, html and
     * createdAt. A null artifactId, revisionSelection, revisionArtifactId or skillIds is written
     * as JSONObject.NULL, so every key is present.
     */
    public final JSONObject toJson() {
        try {
            JSONObject snapshot = new JSONObject()
                    .put("version", 1)
                    .put("activeId", getActiveId());

            JSONArray conversationsArray = new JSONArray();

            for (AssistantConversation item : getConversations()) {
                // 转换messages列表
                JSONArray messagesArray = new JSONArray();
                for (AssistantTurn message : (List<AssistantTurn>) item.messages) {
                    messagesArray.put(new JSONObject()
                            .put("role", message.role)
                            .put("content", message.content));
                }

                // 构建对话JSON对象
                JSONObject conversationJson = new JSONObject()
                        .put("id", item.id)
                        .put("title", item.title)
                        .put("updatedAt", item.updatedAt)
                        .put("messages", messagesArray)
                        .put("draft", item.draft)
                        .put("creative", item.creative);

                // 转换artifacts列表
                JSONArray artifactsArray = new JSONArray();
                for (AssistantArtifact artifact : (List<AssistantArtifact>) item.artifacts) {
                    JSONObject artifactJson = new JSONObject()
                            .put("id", artifact.id)
                            .put("title", artifact.title)
                            .put("source", artifact.source)
                            .put("html", artifact.html)
                            .put("createdAt", artifact.createdAt);
                    Checks.expressionNotNull("put(...)", artifactJson);
                    artifactsArray.put(artifactJson);
                }

                // 添加所有属性
                conversationJson
                        .put("artifacts", artifactsArray)
                        .put("artifactId", item.artifactId != null ? item.artifactId : JSONObject.NULL)
                        .put("revisionSelection", item.revisionSelection != null ? item.revisionSelection : JSONObject.NULL)
                        .put("revisionArtifactId", item.revisionArtifactId != null ? item.revisionArtifactId : JSONObject.NULL)
                        .put("skillIds", item.skillIds != null ? new JSONArray(item.skillIds) : JSONObject.NULL);

                Checks.expressionNotNull("put(...)", conversationJson);
                conversationsArray.put(conversationJson);
            }

            snapshot.put("conversations", conversationsArray);

            return snapshot;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException from put, is thrown on as it is,
            // without a wrapper.
            throw rethrow(thrown);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original Throwable is thrown. The
        // declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
