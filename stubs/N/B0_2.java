// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class B0_2 extends app.render.TextFieldController {
    public Object A;
    public Object f;
    public Object h;
    public W.Z_2 x;
    public Object z;
    public void g(s0.a_2 p0) { }
    /** editable */
    public boolean j() { return isEditable(); }
    /** copy(cancelSelection): the plain host has no clipboard for a text field */
    public void d(boolean cancelSelection) { }
    /** cut */
    public void f() { }
    /** paste */
    public void p() { }
    /** value */
    public c1.x_2 n() { return getFieldValue(); }
}
