// Stand-in for BouncyCastle's XMSSUtil.CheckingStream under the shrunk name c5.w_2: an object stream that
// reads one object of the expected class, and beside it only the XMSS state classes and the JDK types
// they are built from (and arrays of those or of primitives).
package c5;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class w_2 extends ObjectInputStream {
    private final Class mainClass;
    private boolean found;

    public w_2(Class mainClass, InputStream in) throws IOException {
        super(in);
        this.mainClass = mainClass;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        String name = desc.getName();
        if (!found) {
            if (!name.equals(mainClass.getName())) {
                throw new InvalidClassException("unexpected class: ", name);
            }
            found = true;
        } else {
            String element = name.replaceFirst("^\\[+L?", "").replace(";", "");
            if (!element.startsWith("org.bouncycastle.pqc.crypto.xmss.") && !element.startsWith("c5.")
                    && !element.startsWith("java.util.") && !element.startsWith("java.lang.")
                    && !(name.startsWith("[") && element.length() == 1)) {
                throw new InvalidClassException("unexpected class: ", name);
            }
        }
        return super.resolveClass(desc);
    }
}
