// Stand-in for BouncyCastle's org.bouncycastle.util.Encodable under the shrunk name D5.c_2: the real interface.
package D5;

import org.bouncycastle.util.Encodable;

public interface c_2 extends Encodable {
}
