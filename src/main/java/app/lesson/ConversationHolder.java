/*
 * Keeps one ConversationStore for the current owner, loading it from the JSON file cache under the
 * key keyOf gives that owner and setting up how it saves. The saved flag carries across calls:
 * once a read fails it stays false, so nothing is written until a different owner arrives.
 */
package app.lesson;

import org.json.JSONObject;

import functions.Callback;
import U2.Checks;
import app.ui.compose.ActionDispatcher2;
import app.ui.compose.NoteActionsCoroutine;

/**
 * 持有当前文档的会话存储，负责读取与保存
 */
public final class ConversationHolder {
    public final JsonFileCache storage;
    public final Callback keyOf;
    public ConversationStore store = new ConversationStore();
    public Object owner;
    public String lastKey;
    public boolean saved = true;

    public ConversationHolder(JsonFileCache storage, Callback keyOf) {
        this.storage = storage;
        this.keyOf = keyOf;
    }

    public final ConversationStore getStore(Object owner) {
        Checks.parameterNotNull("owner", owner);
        String fileKey = (String) keyOf.invoke(owner);

        // Owners are compared by identity. A new owner gets a fresh store, and lastKey is set here
        // so the key-change step below does not also run for it.
        if (this.owner != owner) {
            this.owner = owner;
            this.store = new ConversationStore();
            this.lastKey = fileKey;
            this.saved = true;

            if (fileKey != null) {
                try {
                    JSONObject json = storage.read(fileKey);
                    if (json != null) {
                        store.restore(json);
                    }
                } catch (Exception e) {
                    // A read failure keeps the store at its defaults and turns saving off. The
                    // status then says reading failed and the original file is kept.
                    this.saved = false;
                    store.setStatusMessage("历史读取失败；已保留原文件，请勿覆盖");
                }
            }
        }

        // Same owner, new key, e.g. a then b: the current snapshot is written under b when saving
        // is on. The write's callback is built from the store and the name storageStatus.
        if (!Checks.areEqual(fileKey, lastKey)) {
            lastKey = fileKey;
            if (fileKey != null && saved) {
                JSONObject snapshot = store.toJson();
                Checks.expressionNotNull("snapshot(...)", snapshot);
                storage.write(fileKey, snapshot, new ActionDispatcher2(1, store, ConversationStore.class, "storageStatus", "storageStatus(Ljava/lang/String;)V", 0, 0, 5));
            }
        }

        // The saver is rebuilt on every call. It is null when there is no key or saving is off,
        // and then store edits stay in memory.
        store.saver = fileKey != null && saved ? new NoteActionsCoroutine(store, this, fileKey, 25) : null;

        return store;
    }
}
