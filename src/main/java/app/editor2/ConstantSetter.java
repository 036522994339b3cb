/*
 * Each instance forwards one fixed value to the captured T2.c_2 callback when invoked, chosen by
 * the variant index set at construction. The value is a FileKind, a Screen, a Boolean, a Double or
 * null. The instance returns Unit and keeps no state of its own, so the callback must accept
 * whichever type its variant sends.
 */
package app.editor2;

public final class ConstantSetter implements T2.a_2, functions.Action {
    public final int variant;
    public final T2.c_2 next;

    public ConstantSetter(T2.c_2 callback, int i) {
        this.variant = i;
        this.next = callback;
    }

    @Override
    public final Object a() {
        // Several indices share a value: 3, 5 and 8 all send Screen.PREFERENCES, 4 and 7 send
        // Screen.HOME, and 6 and 9 send Boolean.FALSE.
        switch (this.variant) {
            // Indices 0 to 2 choose the file kind, in the order FILE, CANVAS, FOLDER.
            case 0:
                this.next.h(FileKind.FILE);
                break;
            case 1:
                this.next.h(FileKind.CANVAS);
                break;
            case 2:
                this.next.h(FileKind.FOLDER);
                break;
            case 3:
                this.next.h(Screen.PREFERENCES);
                break;
            case 4:
                this.next.h(Screen.HOME);
                break;
            case 5:
                this.next.h(Screen.PREFERENCES);
                break;
            case 6:
                this.next.h(Boolean.FALSE);
                break;
            case 7:
                this.next.h(Screen.HOME);
                break;
            case 8:
                this.next.h(Screen.PREFERENCES);
                break;
            case 9:
                this.next.h(Boolean.FALSE);
                break;
            case 10:
                this.next.h(Boolean.TRUE);
                break;
            // Indices 11 to 13 send null, as do 18 to 24.
            case 11:
                this.next.h(null);
                break;
            case 12:
                this.next.h(null);
                break;
            case 13:
                this.next.h(null);
                break;
            // Indices 14 and 16 send -1.0, and 15 and 17 send 1.0, boxed as Double.
            case 14:
                this.next.h(Double.valueOf(-1.0d));
                break;
            case 15:
                this.next.h(Double.valueOf(1.0d));
                break;
            case 16:
                this.next.h(Double.valueOf(-1.0d));
                break;
            case 17:
                this.next.h(Double.valueOf(1.0d));
                break;
            case 18:
                this.next.h(null);
                break;
            case 19:
                this.next.h(null);
                break;
            case 20:
                this.next.h(null);
                break;
            case 21:
                this.next.h(null);
                break;
            case 22:
                this.next.h(null);
                break;
            case 23:
                this.next.h(null);
                break;
            case 24:
                this.next.h(null);
                break;
            // Any index not listed, including negative ones, also sends null.
            default:
                this.next.h(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
