package C;

import app.lesson.ConversationStore;

/**
 * A bound reference to a one-argument function; the conversation save reports its progress
 * through ConversationStore::storageStatus (kind 6).
 */
public final class P0 extends U2.h_2 implements T2.c_2 {
    public final int kind;

    public P0(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }

    @Override
    public final Object h(Object status) {
        ((ConversationStore) this.n).storageStatus((String) status);
        return F2.o_2.a;
    }
}
