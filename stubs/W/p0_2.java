// Stand-in for a type under its short name in W, known only as the value that app.ui.compose.ComposeLambda's case 2
// hands to the composable W2.a_2.a unread; it has no members that the files call.
package W;

public interface p0_2 {
}
