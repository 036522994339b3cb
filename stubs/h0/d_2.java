// Hand-written stand-in for a Compose runtime interface that the first commit's merged lambda class implements; none of
// its members is called through it.
package h0;

public interface d_2 {
}
