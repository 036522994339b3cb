// Stand-in for a Compose UI modifier node under its short name: the node app.pipeline.ScriptInjectCoroutine's case 3
// hands to its W.x0_2 handler; only cast to.
package N0;

public class V_2 {
}
