// Hand-written stand-in for Compose UI's Modifier.Node under its short name.
package m0;

public abstract class p_2 extends modifier.Node {
}
