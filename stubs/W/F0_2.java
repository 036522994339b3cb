// Stand-in for a condition interface of the shipped Compose runtime under its short name: b() answers whether the
// condition holds (app.ui.compose.TimedCondition implements it).
package W;

public interface F0_2 {
    boolean b();
}
