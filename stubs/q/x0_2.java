// Stand-in for Compose foundation's ScrollScope under its short name: the receiver a scroll block runs in; only cast to.
package q;

public interface x0_2 {
}
