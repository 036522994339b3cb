// Stand-in for a Compose foundation flow-layout scope, written from its callers: a flow row's content scope (FlowRowScope).
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class FlowContentScope extends FlowRowScope {
}
