// Stand-in for foundation's BringIntoViewRequester under the later name reveal.RevealRequester; z.c_2 is one.
package reveal;

public interface RevealRequester {
}
