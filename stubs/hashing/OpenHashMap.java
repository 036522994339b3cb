// Hand-written stand-in for androidx.collection's MutableScatterSet under a later name; the JDK's hash set does the work.
package hashing;

public class OpenHashMap extends java.util.LinkedHashSet<Object> {
}
