// Stand-in for BouncyCastle's CMSObjectIdentifiers (bcutil, not on the class path) under the shrunk name r3.a_2: the
// identifier callers compare with.
package r3;

public final class a_2 {
    /** id_alg_cek_hkdf_sha256: its parameters are the algorithm identifier of the content cipher. */
    public static final n3.p_2 s0 = new n3.p_2("1.2.840.113549.1.9.16.3.31");

    private a_2() {
    }
}
