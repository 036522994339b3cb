/*
 * Bundles one frame's renderer statistics into an immutable value that is built in two steps. The
 * public constructor records the timing and context figures and leaves all the scene figures at
 * zero. copy then fills msaaSamples and the scene figures, and carries every other field over from
 * the earlier snapshot. Both steps go through the private constructor, which takes all
 * twenty-seven fields in declaration order. The two masks read their bits in opposite senses: in
 * the constructor a set bit zeroes or blanks a field, while in copy a set bit keeps the snapshot's
 * value.
 */
package app.render3;

/**
 * A snapshot of the GL renderer's frame statistics, published after every frame: timing over the
 * last second, the GL context and, while a scene is attached, its item, buffer and texture
 * figures. Bit n of a mask refers to the nth field in declaration order.
 */
public final class PageStyle {
    /**
     * Bit 0 of both masks; each following field takes the next bit, so reordering or inserting a
     * field shifts every mask constant used below.
     */
    public final double frames;
    public final double frameTimeMs;
    public final double maxGapMs;
    public final int slowFrames;
    public final double refreshRateHz;
    public final double eventsPerFrame;
    public final double cadenceJitter;
    public final double cadenceMeanPx;
    public final int contextId;
    /**
     * Bit 9 (0x200): the only field that both the public constructor and copy set, so a value
     * given to the constructor survives copy only when copy's mask has bit 9 set.
     */
    public final int msaaSamples;
    public final String glRenderer;
    public final String glVersion;
    public final String statusText;
    /**
     * Bit 13 (0x2000) opens the fourteen scene figures, which run through batches at bit 26
     * (0x4000000); the public constructor leaves all of them at zero.
     */
    public final int cachedItems;
    public final int visibleItems;
    public final int drawCalls;
    public final int vertexRows;
    public final int vertexColumns;
    public final int indexRows;
    public final int indexColumns;
    public final long bufferCapacity;
    public final long bufferUsed;
    public final int liveVertices;
    public final int textures;
    public final long textureBytes;
    public final int pendingImages;
    public final double batches;

    /**
     * Every argument is stored unchanged; the defaulting and the keeping of old values happen only
     * in the two callers.
     */
    private PageStyle(double frames, double frameTimeMs, double maxGapMs, int slowFrames, double refreshRateHz,
                      double eventsPerFrame, double cadenceJitter, double cadenceMeanPx, int contextId, int msaaSamples,
                      String glRenderer, String glVersion, String statusText, int cachedItems, int visibleItems,
                      int drawCalls, int vertexRows, int vertexColumns, int indexRows, int indexColumns,
                      long bufferCapacity, long bufferUsed, int liveVertices, int textures, long textureBytes,
                      int pendingImages, double batches) {
        this.frames = frames;
        this.frameTimeMs = frameTimeMs;
        this.maxGapMs = maxGapMs;
        this.slowFrames = slowFrames;
        this.refreshRateHz = refreshRateHz;
        this.eventsPerFrame = eventsPerFrame;
        this.cadenceJitter = cadenceJitter;
        this.cadenceMeanPx = cadenceMeanPx;
        this.contextId = contextId;
        this.msaaSamples = msaaSamples;
        this.glRenderer = glRenderer;
        this.glVersion = glVersion;
        this.statusText = statusText;
        this.cachedItems = cachedItems;
        this.visibleItems = visibleItems;
        this.drawCalls = drawCalls;
        this.vertexRows = vertexRows;
        this.vertexColumns = vertexColumns;
        this.indexRows = indexRows;
        this.indexColumns = indexColumns;
        this.bufferCapacity = bufferCapacity;
        this.bufferUsed = bufferUsed;
        this.liveVertices = liveVertices;
        this.textures = textures;
        this.textureBytes = textureBytes;
        this.pendingImages = pendingImages;
        this.batches = batches;
    }

    /** The timing and context figures; a set mask bit gives that field its default (0 or ""), and the scene figures start at 0. */
    public PageStyle(double frames, double frameTimeMs, double maxGapMs, int slowFrames, double refreshRateHz,
                     double eventsPerFrame, double cadenceJitter, double cadenceMeanPx, int contextId, int msaaSamples,
                     String glRenderer, String glVersion, String statusText, int mask) {
        // Example: mask 0x401 gives frames 0.0 (bit 0) and glRenderer "" (bit 10) and passes the
        // other eleven arguments through unchanged; the fourteen trailing literals fill the scene
        // figures.
        this((mask & 1) != 0 ? 0.0 : frames, (mask & 2) != 0 ? 0.0 : frameTimeMs, (mask & 4) != 0 ? 0.0 : maxGapMs,
                (mask & 8) != 0 ? 0 : slowFrames, (mask & 0x10) != 0 ? 0.0 : refreshRateHz,
                (mask & 0x20) != 0 ? 0.0 : eventsPerFrame, (mask & 0x40) != 0 ? 0.0 : cadenceJitter,
                (mask & 0x80) != 0 ? 0.0 : cadenceMeanPx, (mask & 0x100) != 0 ? 0 : contextId,
                (mask & 0x200) != 0 ? 0 : msaaSamples, (mask & 0x400) != 0 ? "" : glRenderer,
                (mask & 0x800) != 0 ? "" : glVersion, (mask & 0x1000) != 0 ? "" : statusText,
                0, 0, 0, 0, 0, 0, 0, 0L, 0L, 0, 0, 0L, 0, 0.0);
    }

    /**
     * A copy with msaaSamples and the scene figures replaced; a set mask bit keeps the snapshot's
     * own value of that field (bit 9 for msaaSamples, bits 13 to 26 for the scene figures).
     */
    public static PageStyle copy(PageStyle s, int msaaSamples, int cachedItems, int visibleItems, int drawCalls,
                                 int vertexRows, int vertexColumns, int indexRows, int indexColumns,
                                 long bufferCapacity, long bufferUsed, int liveVertices, int textures,
                                 long textureBytes, int pendingImages, double batches, int mask) {
        // Timing, GPU strings, status text and contextId always come from s. Example: mask 0x2200
        // keeps s.msaaSamples (bit 9) and s.cachedItems (bit 13) and takes the other thirteen
        // scene figures from the arguments, while mask 0 replaces all fifteen.
        return new PageStyle(s.frames, s.frameTimeMs, s.maxGapMs, s.slowFrames, s.refreshRateHz, s.eventsPerFrame,
                s.cadenceJitter, s.cadenceMeanPx, s.contextId, (mask & 0x200) != 0 ? s.msaaSamples : msaaSamples,
                s.glRenderer, s.glVersion, s.statusText,
                (mask & 0x2000) != 0 ? s.cachedItems : cachedItems,
                (mask & 0x4000) != 0 ? s.visibleItems : visibleItems,
                (mask & 0x8000) != 0 ? s.drawCalls : drawCalls,
                (mask & 0x10000) != 0 ? s.vertexRows : vertexRows,
                (mask & 0x20000) != 0 ? s.vertexColumns : vertexColumns,
                (mask & 0x40000) != 0 ? s.indexRows : indexRows,
                (mask & 0x80000) != 0 ? s.indexColumns : indexColumns,
                (mask & 0x100000) != 0 ? s.bufferCapacity : bufferCapacity,
                (mask & 0x200000) != 0 ? s.bufferUsed : bufferUsed,
                (mask & 0x400000) != 0 ? s.liveVertices : liveVertices,
                (mask & 0x800000) != 0 ? s.textures : textures,
                (mask & 0x1000000) != 0 ? s.textureBytes : textureBytes,
                (mask & 0x2000000) != 0 ? s.pendingImages : pendingImages,
                (mask & 0x4000000) != 0 ? s.batches : batches);
    }
}
