// Stand-in for kotlin.enums.EnumEntries under the shrunk name k1.c_2: an enum's entries, as M2.b_2 (the entries list
// that M2.Entries.of makes) holds them.
package k1;

public interface c_2 extends M2.a_2 {
}
