// Stand-in under the shrunk name R4.a_2 for the parameter set of a post-quantum key type of the shipped
// BouncyCastle build that bcprov 1.82 has no match for; callers use only the type.
package R4;

public class a_2 {
}
