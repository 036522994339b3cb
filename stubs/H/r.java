// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package H;

@SuppressWarnings({"unchecked", "unused"})
public class r implements T2.e_2 {
    public r(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) { }

    /** Kind 2 is the note screen's editor callback (app.ui3.NoteScreenContent), kind 4 a settings section's content; both bodies are lost, so they do nothing. */
    @Override
    public Object e(Object p0, Object p1) { return kotlin.Unit.INSTANCE; }
}
