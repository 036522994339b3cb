/*
 * Wraps a list and applies one of three one-argument functions chosen by the selector. Selectors 0
 * and 1 walk the list in order and hand each element, at offsets 0 and 0, to K0.i0_2.i or
 * K0.i0_2.g on the given scope. Any other selector returns a copy of an AssistantConversation that
 * carries the list and a title taken from its first user turn.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.Iterator;

import app.lesson.AssistantConversation;
import app.lesson.AssistantTurn;

public final class ListTransformer implements T2.c_2 {
    public final int selector;
    public final ArrayList items;

    public ListTransformer(int i, ArrayList items) {
        this.selector = i;
        this.items = items;
    }

    public static final kotlin.Unit invoke$lambda$1$0(ArrayList arrayList, K0.i0_2 placementScope) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            K0.i0_2.i(placementScope, (K0.j0_2) arrayList.get(i), 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit invoke$lambda$1$1(ArrayList arrayList, K0.i0_2 placementScope) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            K0.i0_2.g(placementScope, (K0.j0_2) arrayList.get(i), 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final AssistantConversation invoke$lambda$0$1(ArrayList arrayList, AssistantConversation conversation) {
        Object next;
        U2.j_2.f("it", conversation);
        // The first turn whose role equals "user" exactly, case included, is chosen; later user
        // turns are ignored.
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((AssistantTurn) next).role.equals("user")) {
                break;
            }
        }
        AssistantTurn userTurn = (AssistantTurn) next;
        String str = conversation.title;
        // If there is no user turn, or the user turn's content is null, the conversation keeps its
        // current title.
        if (userTurn != null) {
            String str2 = userTurn.content;
            if (str2 != null) {
                // Title from the first user turn: single line, at most 32 characters.
                str = c3.g_2.U0(32, c3.o_2.n0(str2, '\n', ' '));
            }
        }
        // The copy receives the derived title and the list, and every other argument is a fixed
        // value.
        return AssistantConversation.copy(conversation, str, 0L, arrayList, null, false, null, null, null, null, null, 2037);
    }

    @Override
    public final Object h(Object obj) {
        switch (this.selector) {
            case 0:
                return invoke$lambda$1$0(this.items, (K0.i0_2) obj);
            case 1:
                return invoke$lambda$1$1(this.items, (K0.i0_2) obj);
            default:
                return invoke$lambda$0$1(this.items, (AssistantConversation) obj);
        }
    }
}
