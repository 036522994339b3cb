// Stand-in for Compose UI's TextIndent under its short name: first line and rest lines, packed TextUnits.
package i1;

public class q_2 {
    public final long a;
    public final long b;

    public q_2(long firstLine, long restLine) {
        a = firstLine;
        b = restLine;
    }
}
