// Stand-in for the shipped Compose runtime's composer under its later name. It extends W.G_2, which answers to the
// short and the long member names, and holds the composer's state under the field names the later-named files read.
package app.compose;

public class Composer extends W.G_2 {
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKey;
    public long compoundHash;
    public long compositeKey;

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        super.sync();
        inserting = S;
        compoundKeyHash = T;
        compositeKeyHash = T;
        compoundKey = T;
        compoundHash = T;
        compositeKey = T;
    }
}
