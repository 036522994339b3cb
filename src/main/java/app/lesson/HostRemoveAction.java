/*
 * Callback that unregisters and releases a preview host passed as its argument. Both index
 * branches run the same steps: null-check the argument, remove the lesson's entry only if it maps
 * to this exact host, then release the host. The map compares keys by identity, so only the very
 * lesson object captured here matches.
 */
package app.lesson;

import java.util.IdentityHashMap;

import app.notes.model.LessonItem;

/** Releases a preview host and drops it from the map if it is still the one registered for the lesson. */
public final class HostRemoveAction implements T2.c_2 {
    public final int index;
    public final IdentityHashMap<LessonItem, LessonPreviewView> hostByLesson;
    public final LessonItem lesson;

    public HostRemoveAction(IdentityHashMap<LessonItem, LessonPreviewView> hostByLesson, LessonItem lesson, int index) {
        this.index = index;
        this.hostByLesson = hostByLesson;
        this.lesson = lesson;
    }

    @Override
    public final Object h(Object arg) {
        int index = this.index;
        LessonPreviewView host = (LessonPreviewView) arg;
        switch (index) {
            case 0:
                {
                    U2.j_2.f("host", host);
                    IdentityHashMap<LessonItem, LessonPreviewView> hosts = this.hostByLesson;
                    LessonItem item = lesson;
                    // Reference comparison: if a newer host is already registered for the lesson,
                    // that mapping stays intact, while the host passed in is still released.
                    if (hosts.get(item) == host) {
                        hosts.remove(item);
                    }
                    host.release();
                    break;
                }
            default:
                {
                    U2.j_2.f("host", host);
                    IdentityHashMap<LessonItem, LessonPreviewView> hosts = this.hostByLesson;
                    LessonItem item = lesson;
                    if (hosts.get(item) == host) {
                        hosts.remove(item);
                    }
                    host.release();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
