// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class d2_2 {
    /** The scroll scope of the scroll that runs now; a drag scrolls through it (app.ui4.DispatchLambda case 8). */
    public q.x0_2 a;
}
