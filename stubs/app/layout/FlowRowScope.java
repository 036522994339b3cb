// Stand-in for a Compose UI / foundation / material3 class, written from its callers: Compose foundation's FlowRowScope,
// which the style-skill actions (SkillActionsContent) know as app.ui.layout.FlowRowScope.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class FlowRowScope extends app.ui.layout.FlowRowScope {
}
