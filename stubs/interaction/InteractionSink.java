// Stand-in for Compose foundation's MutableInteractionSource under the later name interaction.InteractionSink; s.k_2,
// its short name, does the work.
package interaction;

public class InteractionSink extends s.k_2 {
}
