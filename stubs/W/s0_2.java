// Stand-in for a type of the shipped Compose runtime under its short name, known only as the argument of
// app.text.PageStyle's kind-4 constructor, which hands it on unread; it has no members that the files call.
package W;

public interface s0_2 {
}
