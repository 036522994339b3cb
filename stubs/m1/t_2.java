// Stand-in for Compose foundation's focusable pinning node under its short name, written from its caller
// (app.editor.OperationHandler kind 1): the handle it pins while focused.
package m1;

public class t_2 extends modifier.Node {
    /** The pinned handle held while focused, or null. */
    public y.O Q;
}
