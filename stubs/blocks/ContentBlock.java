// Stand-in for the shipped Compose runtime's ComposableLambda under the later name blocks.ContentBlock; g0.e_2 is one.
package blocks;

public interface ContentBlock {
}
