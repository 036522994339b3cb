// Stand-in for the Compose runtime's GroupSourceInformation under a later name: offset is the slot where the group's
// data starts.
package intmaps;

public class SourceInfo {
    public final String sourceInformation;
    public int offset;

    public SourceInfo(String sourceInformation, int offset) {
        this.sourceInformation = sourceInformation;
        this.offset = offset;
    }
}
