// Hand-written stand-in for Compose UI's Remeasurement (k = forceRemeasure): what a lazy list's state asks to measure
// its layout node again; the later name of the short-named class the callers reach through a nullable field.
package K0;

public interface Remeasurement {
    /** forceRemeasure */
    void k();
}
