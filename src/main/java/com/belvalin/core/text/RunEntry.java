/*
 * Holds in final fields a TextRun with its start offset, a long timestamp and a break flag,
 * exactly as passed to the constructor.
 */
package com.belvalin.core.text;

public final class RunEntry {
    public final int startOffset;
    public final long timestamp;
    public final boolean isBreak;
    public final TextRun run;

    public RunEntry(int startOffset, long timestamp, boolean isBreak, TextRun run) {
        this.startOffset = startOffset;
        this.timestamp = timestamp;
        this.isBreak = isBreak;
        this.run = run;
    }
}
