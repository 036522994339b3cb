/*
 * Runs one suspend block as a coroutine body, with the work chosen by kind and its inputs held in
 * up to six untyped slots whose meaning each case fixes by casting. e is the entry point. It
 * builds a fresh copy through m, bound to the continuation it is given, and runs that copy's p, so
 * each launch starts with label 0. Only kind 4 can suspend, and label records that it has, so when
 * p is called again the case goes on to clear its busy states. Every other case runs straight
 * through and returns Unit.
 */
package app.ui3;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.lesson.PluginStore;
import app.lesson.StyleSkillStore;
import app.lesson.TeachingPlugin;
import app.lesson.TeachingStyleSkill;
import app.sync.AccountRepository;

/**
 * The suspend blocks that BackgroundTask launches, picked by kind.
 * Kind 4 deletes the account (AccountScreen's delete button): the repository's deleteAccount with the
 * typed password and confirmation; a failure's message goes to the error state; busy ends either way.
 * Kind 19 installs or updates the selected plugin (plugin page): the store saves it and the installed
 * list is read again. Kind 20 registers the selected teaching style skill: it is written as
 * skillDirectory()/id.json, the form StyleSkillStore.loadSavedSkills reads.
 * Kind 2 (UriHandler kind 1) saves a copy of a library entry: the entry's document goes into the picked one.
 * Kinds 5 and 10 are built by no constructor that anything calls, nor is kind 1 (ToolbarContent kind 0's page loader);
 * they finish without doing anything.
 */
public final class PluginTaskCoroutine extends L2.i_2 implements T2.e_2 {
    /**
     * Chooses the case in p; a kind with no case returns Unit at once.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Resume point of kind 4: 0 before deleteAccount is called and 1 after, so a second call of p
     * takes the resumed branch.
     */
    public int label;

    /**
     * For blocks with five inputs; sixth is left null, so kinds that read sixth, as 4 and 18 do,
     * must use the other constructor.
     */
    public PluginTaskCoroutine(Object first, Object second, Object third, Object fourth, Object fifth, Object continuation, int kind) {
        this(first, second, third, fourth, fifth, null, continuation, kind);
    }

    public PluginTaskCoroutine(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object continuation, int kind) {
        // Arity 2 matches e's two arguments, the receiver and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        // value is not kept; every input is carried over from this instance, so the copy repeats
        // the same work.
        return new PluginTaskCoroutine(first, second, third, fourth, fifth, sixth, completion, kind);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        // A new copy per call keeps label at 0 for each launch instead of reusing this instance's
        // state.
        return ((PluginTaskCoroutine) m((J2.c_2) continuation, receiver)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        switch (kind) {
            case 4: {
                AccountRepository repository = (AccountRepository) first;
                T2.c_2 onBusy = (T2.c_2) second;
                W.Z_2 password = (W.Z_2) third;
                W.Z_2 confirmation = (W.Z_2) fourth;
                W.Z_2 errorMessage = (W.Z_2) fifth;
                W.Z_2 submitting = (W.Z_2) sixth;
                try {
                    if (label == 0) {
                        label = 1;
                        Object outcome = repository.deleteAccount((String) password.getValue(), (String) confirmation.getValue(), this);
                        // When the call suspends, p hands back the marker and is called again once
                        // deleteAccount finishes, with label already at 1.
                        if (outcome == K2.a_2.COROUTINE_SUSPENDED) {
                            return outcome;
                        }
                    } else {
                        a.a_2.Z(result);
                    }
                } catch (java.util.concurrent.CancellationException cancelled) {
                    // Rethrown before the lines below run, so a cancelled delete leaves submitting
                    // and onBusy as they were.
                    throw cancelled;
                } catch (Exception failure) {
                    // A failure without a message still sets the error state, to the empty string.
                    errorMessage.setValue(failure.getMessage() != null ? failure.getMessage() : "");
                }
                // Reached after success or any non-cancel failure: submitting is cleared first,
                // then onBusy gets false.
                submitting.setValue(false);
                onBusy.h(false);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                android.content.ContentResolver resolver = (android.content.ContentResolver) first;
                // fourth is the entry's address as text and second the picked target Uri; the
                // entry's whole content is read into memory before the write.
                try (java.io.InputStream in = resolver.openInputStream(android.net.Uri.parse((String) fourth))) {
                    if (!WorkspaceScreenKt.writeTo(resolver, (android.net.Uri) second, kotlin.io.ByteStreamsKt.readBytes(in))) {
                        // writeTo answers false when its write fails; turning that into an
                        // IOException shows the same message as a failed read.
                        throw new java.io.IOException();
                    }
                } catch (java.io.IOException | RuntimeException failure) {
                    ((app.editor2.NoteEditor) third).showMessage(((android.content.Context) fifth).getString(app.R.string.import_failed));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                app.editor2.NoteEditor editor = (app.editor2.NoteEditor) first;
                String tree = (String) fourth;
                // The document action is run in place through p on a fresh instance, before the
                // selection is counted on the same tree.
                new app.editor2.DocumentActionCoroutine(editor, tree, (app.editor2.ActionHelper2) third, null, 0).p(kotlin.Unit.INSTANCE);
                editor.countSelectedDocuments(tree);
                ((W.Z_2) fifth).setValue(false);
                W.f0_2 status = (W.f0_2) sixth;
                // The counter in sixth goes up by one per run, for example from 3 to 4.
                status.setIntValue(status.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                TeachingPlugin selected = (TeachingPlugin) second;
                W.Z_2 busy = (W.Z_2) third;
                PluginStore store = (PluginStore) fourth;
                W.Z_2 installed = (W.Z_2) fifth;
                // busy is raised before the save and lowered in finally, so a failed save still
                // clears it while its exception leaves the block.
                busy.setValue(true);
                try {
                    store.save(selected);
                    // The installed list is replaced with what the store lists after the save.
                    installed.setValue(store.listInstalled());
                } finally {
                    busy.setValue(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                TeachingStyleSkill skill = (TeachingStyleSkill) first;
                W.Z_2 busy = (W.Z_2) second;
                StyleSkillStore store = (StyleSkillStore) third;
                busy.setValue(true);
                try {
                    File directory = store.skillDirectory();
                    directory.mkdirs();
                    // A skill with id x is written to x.json, and any earlier file of that name is
                    // overwritten.
                    try (FileOutputStream out = new FileOutputStream(new File(directory, skill.id + ".json"))) {
                        out.write(skill.toJson().toString().getBytes(StandardCharsets.UTF_8));
                    }
                } catch (Exception failure) {
                    // Any failure, checked or not, leaves the block wrapped in
                    // IllegalStateException, after finally has cleared busy.
                    throw new IllegalStateException(failure);
                } finally {
                    busy.setValue(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
