// Stand-in for foundation's Arrangement.spacedBy result under a later name: a horizontal arrangement as well.
package app.layout;

public class SpacingConfig extends HorizontalArrangement {
}
