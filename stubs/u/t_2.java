// Stand-in for Compose foundation's BoxScope under its short name: layout.BoxScope is its later name, so the box content that reads it so takes it.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class t_2 extends layout.BoxScope {
}
