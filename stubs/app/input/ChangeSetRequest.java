// Stand-in: Compose UI's Offset under the later name that a drag-start callback (app.lesson.StateResetter) casts its
// argument to; s0.a_2, the Offset, is one.
package app.input;

public interface ChangeSetRequest {
}
