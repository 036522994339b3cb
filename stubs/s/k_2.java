// Hand-written stand-in for Compose foundation's MutableInteractionSource: the plain host keeps no interactions.
package s;

public class k_2 {
    /** tryEmit(interaction) */
    public void b(Object interaction) {
    }
}
