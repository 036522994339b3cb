// Stand-in for the kotlin.Function marker under the later name lang.FunctionMarker; same as app.lang.Holder.
package lang;

public interface FunctionMarker extends app.lang.Holder {
}
