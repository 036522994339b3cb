package util;

import app.lesson.AssistantConversation;

import java.util.Comparator;

/**
 * One comparator class for the lists that are shown sorted; kind names the list. Kind 8 orders
 * conversations with the most recently updated first.
 */
public final class Comparators implements Comparator<Object> {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((AssistantConversation) b).updatedAt, ((AssistantConversation) a).updatedAt);
    }
}
