/*
 * Packs meshes into one shared pair of CPU-side buffers, 20-byte vertices and 4-byte indices, and
 * mirrors them into two GL buffers. upload reserves ranges from two TexturePacker allocators,
 * growing the CPU buffers by doubling when a range does not fit, writes the vertices and rebased
 * indices, and records the touched byte range; free returns the ranges. flush then sends either
 * everything (after init or growth) or just the recorded dirty range to GL, and bindAttributes
 * plus drawElements draw from the bound buffers using the returned SmaugtParams. flush does
 * nothing until init has created the GL buffers for a program, and destroy releases them while
 * keeping the CPU data.
 */
package app.render3;

import app.crypto.smaugt.SmaugtParams;
import app.document.Mesh;
import app.document.TexturePacker;
import app.notes.model.Color2;
import app.util.MathUtils;
import gl.RenderTarget;
import U2.j_2;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class VertexBatch {
    /**
     * CPU copy of all vertex slots; upload may swap it for a larger buffer, so an earlier
     * reference to it can go stale.
     */
    public ByteBuffer vertexData;
    public ByteBuffer indexData;

    /**
     * Both allocators count elements, not bytes: width is the capacity and height the amount in
     * use, as capacityBytes and usedBytes multiply them by 20 and 4.
     */
    public final TexturePacker vertexAlloc;
    public final TexturePacker indexAlloc;

    /**
     * GL buffer names from init; 0 means not created, which makes flush return false and destroy
     * skip deletion.
     */
    public int vertexBuffer;
    public int indexBuffer;
    /**
     * Program the GL buffers were set up for; −1 means none, and flush refuses any other id.
     */
    public int currentProgram;

    /**
     * When true, the next flush re-sends whole buffers instead of the dirty ranges; it is set by
     * the constructor, by init and by any buffer growth.
     */
    public boolean dirty;

    /**
     * Byte range of vertexData written since the last flush; start = Integer.MAX_VALUE with end =
     * 0 encodes an empty range, so the first write sets both bounds.
     */
    public int dirtyVertexStart;
    public int dirtyVertexEnd;
    public int dirtyIndexStart;
    public int dirtyIndexEnd;

    public VertexBatch() {
        super();
        // 163840 bytes = 8192 vertices × 20 and 98304 bytes = 24576 indices × 4, matching the
        // allocator capacities below.
        this.vertexData = allocateBuffer(163840);
        this.indexData = allocateBuffer(98304);
        this.vertexAlloc = new TexturePacker(8192);
        this.indexAlloc = new TexturePacker(24576);
        this.vertexBuffer = 0;
        this.indexBuffer = 0;
        this.currentProgram = -1;
        this.dirty = true;
        this.dirtyVertexStart = Integer.MAX_VALUE;
        this.dirtyVertexEnd = 0;
        this.dirtyIndexStart = Integer.MAX_VALUE;
        this.dirtyIndexEnd = 0;
    }

    /**
     * Forgets every allocation in both allocators without touching buffer bytes, GL buffers or the
     * dirty state, so SmaugtParams handed out earlier no longer describe live ranges.
     */
    public final void reset() {
        this.vertexAlloc.level = 0;
        this.vertexAlloc.height = 0;
        ((ArrayList) this.vertexAlloc.primary).clear();
        ((ArrayList) this.vertexAlloc.secondary).clear();
        this.indexAlloc.level = 0;
        this.indexAlloc.height = 0;
        ((ArrayList) this.indexAlloc.primary).clear();
        ((ArrayList) this.indexAlloc.secondary).clear();
    }

    public final void free(SmaugtParams params) {
        // Field mapping follows the constructor call at the end of upload: sizeA and sizeB are the
        // first vertex and the vertex count, maxSizeA and maxSizeB the first index and the index
        // count. The freed bytes stay in the buffers and nothing is marked dirty.
        int firstVertex = params.sizeA;
        int vertexCount = params.sizeB;
        this.vertexAlloc.free(firstVertex, vertexCount);
        int firstIndex = params.maxSizeA;
        int indexCount = params.maxSizeB;
        this.indexAlloc.free(firstIndex, indexCount);
    }

    public final void destroy() {
        // GL is called only when a buffer exists; zeroing the ids afterwards makes a second
        // destroy do nothing, and the CPU buffers and allocations survive so that init followed by
        // flush can rebuild the GL side.
        boolean hasGlBuffers = this.vertexBuffer != 0 || this.indexBuffer != 0;
        if (hasGlBuffers) {
            int[] buffers = new int[]{this.vertexBuffer, this.indexBuffer};
            GLES20.glDeleteBuffers(2, buffers, 0);
        }
        this.vertexBuffer = 0;
        this.indexBuffer = 0;
        this.currentProgram = -1;
    }

    public final long capacityBytes() {
        // Widened to long before multiplying so that large capacities cannot overflow int; at the
        // initial capacities this is 8192 × 20 + 24576 × 4 = 262144 bytes.
        long vertexBytes = (long) this.vertexAlloc.width * 20L;
        long indexBytes = (long) this.indexAlloc.width * 4L;
        return vertexBytes + indexBytes;
    }

    public final long usedBytes() {
        long vertexBytes = (long) this.vertexAlloc.height * 20L;
        long indexBytes = (long) this.indexAlloc.height * 4L;
        return vertexBytes + indexBytes;
    }

    public final void init(int program) {
        // Marks the batch dirty so the first flush fills both freshly generated GL buffers at full
        // capacity with glBufferData.
        this.vertexBuffer = 0;
        this.indexBuffer = 0;
        this.currentProgram = program;
        this.dirty = true;
        int[] buffers = new int[2];
        GLES20.glGenBuffers(2, buffers, 0);
        this.vertexBuffer = buffers[0];
        this.indexBuffer = buffers[1];
    }

    /**
     * The pointers mirror upload's 20-byte layout, so the attribute at texCoordLoc receives the
     * chunk-index shorts and the one at extraLoc receives the 1/64-unit offsets.
     */
    public static void bindAttributes(RenderTarget program) {
        j_2.f("program", program);
        int positionLoc = program.positionLoc;
        int texCoordLoc = program.texCoordLoc;
        int colorLoc = program.colorLoc;

        // Any negative location is skipped, so a program without one of these attributes still
        // binds the rest.
        if (positionLoc >= 0) {
            GLES20.glEnableVertexAttribArray(positionLoc);
            GLES20.glVertexAttribPointer(positionLoc, 2, 5126, false, 20, 0);
        }

        if (texCoordLoc >= 0) {
            GLES20.glEnableVertexAttribArray(texCoordLoc);
            GLES20.glVertexAttribPointer(texCoordLoc, 2, 5122, false, 20, 8);
        }

        if (colorLoc >= 0) {
            GLES20.glEnableVertexAttribArray(colorLoc);
            // Normalized true maps the colour bytes 0–255 to 0.0–1.0 in the shader.
            GLES20.glVertexAttribPointer(colorLoc, 4, 5121, true, 20, 12);
        }

        int extraLoc = program.extraLoc;
        if (extraLoc >= 0) {
            GLES20.glEnableVertexAttribArray(extraLoc);
            GLES20.glVertexAttribPointer(extraLoc, 2, 5122, false, 20, 16);
        }
    }

    public final boolean flush(int expectedProgram) {
        boolean correctProgram = expectedProgram == this.currentProgram;
        // Nothing is bound or sent unless the caller's program matches the one given to init and
        // both GL buffers exist; false reports that case.
        if (!correctProgram || this.vertexBuffer == 0 || this.indexBuffer == 0) {
            return false;
        }

        // Both buffers are bound before any transfer, and the array buffer stays bound afterwards
        // for bindAttributes.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glBindBuffer(34963, this.indexBuffer);

        if (this.dirty) {
            this.vertexData.position(0);
            // The full path sends each buffer up to its allocator capacity, used or not; for
            // example, after one doubling of vertices that is 16384 × 20 = 327680 bytes.
            this.vertexData.limit(this.vertexAlloc.width * 20);
            GLES20.glBufferData(34962, this.vertexData.limit(), this.vertexData, 35048);

            this.indexData.position(0);
            this.indexData.limit(this.indexAlloc.width * 4);
            GLES20.glBufferData(34963, this.indexData.limit(), this.indexData, 35048);

            // clear() restores the limit to capacity; without it the absolute puts in upload would
            // throw once they wrote past the limit set here.
            this.vertexData.clear();
            this.indexData.clear();

            this.dirty = false;
            // A full upload covers every pending change, so the dirty ranges are emptied as well.
            this.dirtyVertexStart = Integer.MAX_VALUE;
            this.dirtyVertexEnd = 0;
            this.dirtyIndexStart = Integer.MAX_VALUE;
            this.dirtyIndexEnd = 0;
            return true;
        }

        boolean hasVertexChanges = this.dirtyVertexStart < this.dirtyVertexEnd;
        if (hasVertexChanges) {
            // Only the bytes between the lowest and highest touched offsets are sent, so uploads
            // at vertex 0 and vertex 1000 also resend the untouched slots between them. Example: a
            // single 4-vertex upload at vertex 10 sends bytes 200–280.
            this.vertexData.position(this.dirtyVertexStart);
            this.vertexData.limit(this.dirtyVertexEnd);
            GLES20.glBufferSubData(34962, this.dirtyVertexStart, this.dirtyVertexEnd - this.dirtyVertexStart, this.vertexData.slice());
            this.vertexData.clear();
        }

        boolean hasIndexChanges = this.dirtyIndexStart < this.dirtyIndexEnd;
        if (hasIndexChanges) {
            this.indexData.position(this.dirtyIndexStart);
            this.indexData.limit(this.dirtyIndexEnd);
            GLES20.glBufferSubData(34963, this.dirtyIndexStart, this.dirtyIndexEnd - this.dirtyIndexStart, this.indexData.slice());
            this.indexData.clear();
        }

        this.dirtyVertexStart = Integer.MAX_VALUE;
        this.dirtyVertexEnd = 0;
        this.dirtyIndexStart = Integer.MAX_VALUE;
        this.dirtyIndexEnd = 0;
        return true;
    }

    public static void drawElements(int firstIndex, int indexCount) {
        // A count of zero or less draws nothing; otherwise the offset is in bytes because the
        // element buffer holds 4-byte ints, so index slot 6 starts at byte 24.
        if (indexCount <= 0) {
            return;
        }
        GLES20.glDrawElements(4, indexCount, 5125, firstIndex * 4);
    }

    /**
     * Writes the mesh into the batch buffers. Each 20-byte vertex holds the position as a float offset
     * inside a 4096-unit chunk plus the chunk index as shorts, the RGBA colour, and the offset in 1/64 units.
     */
    public final SmaugtParams upload(Mesh mesh, Color2 color) {
        double halfExtent;
        j_2.f("mesh", mesh);
        double[] positions = mesh.positions;
        double[] offsets = mesh.offsets;
        int[] indices = mesh.indices;
        j_2.f("color", color);

        // An empty mesh returns null before any allocation, the same result as an allocation that
        // cannot be satisfied.
        boolean empty = mesh.isEmpty();
        if (empty) {
            return null;
        }

        // The vertex count comes from the position pairs, and offsets is read at the same indices,
        // so it needs at least as many values.
        int vertexCount = positions.length / 2;
        int indexCount = indices.length;

        Integer vertIdx = this.vertexAlloc.allocate(vertexCount);
        int vertexGlobalIndex;
        if (vertIdx == null) {
            int newCapacity = this.vertexAlloc.width;
            // Doubles from the current capacity until the used count plus this mesh fits; for
            // example, width 8192, height 8000 and 500 new vertices give 16384.
            while (newCapacity < this.vertexAlloc.height + vertexCount) {
                newCapacity *= 2;
            }

            ByteBuffer newVertexBuffer = allocateBuffer(newCapacity * 20);
            // clear() sets position 0 and the limit to capacity so that put copies every old byte,
            // then the new buffer is rewound for absolute writes.
            this.vertexData.clear();
            newVertexBuffer.put(this.vertexData);
            newVertexBuffer.clear();
            this.vertexData = newVertexBuffer;

            TexturePacker packer = this.vertexAlloc;
            if (newCapacity > packer.width) {
                packer.width = newCapacity;
            }
            // The GL buffer is now smaller than the CPU data, so the next flush has to reallocate
            // it in full.
            this.dirty = true;

            Integer retryIdx = this.vertexAlloc.allocate(vertexCount);
            // The retry can still fail, leaving the larger buffer in place with nothing allocated.
            if (retryIdx == null) {
                return null;
            }
            vertexGlobalIndex = retryIdx;
        } else {
            vertexGlobalIndex = vertIdx;
        }

        Integer idxIdx = this.indexAlloc.allocate(indexCount);
        int indexGlobalIndex;
        if (idxIdx == null) {
            int newCapacity = this.indexAlloc.width;
            while (newCapacity < this.indexAlloc.height + indexCount) {
                newCapacity *= 2;
            }

            ByteBuffer newIndexBuffer = allocateBuffer(newCapacity * 4);
            this.indexData.clear();
            newIndexBuffer.put(this.indexData);
            newIndexBuffer.clear();
            this.indexData = newIndexBuffer;

            TexturePacker packer = this.indexAlloc;
            if (newCapacity > packer.width) {
                packer.width = newCapacity;
            }
            this.dirty = true;

            Integer retryIdx = this.indexAlloc.allocate(indexCount);
            if (retryIdx == null) {
                // Releases the vertex range already taken, so a failed index allocation leaves no
                // vertex slots in use; the grown buffers stay.
                this.vertexAlloc.free(vertexGlobalIndex, vertexCount);
                return null;
            }
            indexGlobalIndex = retryIdx;
        } else {
            indexGlobalIndex = idxIdx;
        }

        byte r = (byte) color.red;
        byte g = (byte) color.green;
        byte b = (byte) color.blue;
        byte a = (byte) color.alpha;

        int[] extraIndices = mesh.extraIndices;
        // Per-vertex colours are used only when extraIndices covers every vertex; a shorter or
        // missing array falls back to the single colour for all vertices.
        if (extraIndices == null || extraIndices.length < vertexCount) {
            extraIndices = null;
        }

        int vStart = vertexGlobalIndex * 20;
        int ptr = vStart;
        for (int i = 0; i < vertexCount; ++i) {
            double xWithChunk = positions[i * 2];
            double yWithChunk = positions[(i * 2) + 1];

            // Non-finite coordinates fail the <= MAX_VALUE test and fall into chunk 0, keeping
            // their own value as the local part. Example: x = −10 gives floor(−0.0024) = −1, so
            // chunk −1 and local 4086.
            double chunkX = Math.abs(xWithChunk) <= Double.MAX_VALUE
                    ? MathUtils.clamp(Math.floor(xWithChunk / 4096.0), -32768.0, 32767.0)
                    : 0.0;

            double chunkY = Math.abs(yWithChunk) <= Double.MAX_VALUE
                    ? MathUtils.clamp(Math.floor(yWithChunk / 4096.0), -32768.0, 32767.0)
                    : 0.0;

            // Subtracting the chunk in double precision leaves a local value below 4096 for
            // in-range chunks, small enough to keep its precision through the cast to float;
            // beyond the clamp, about ±134 million units, the local part grows instead.
            halfExtent = xWithChunk - (chunkX * 4096.0);
            double localY = yWithChunk - (chunkY * 4096.0);

            this.vertexData.putFloat(ptr, (float) halfExtent);
            this.vertexData.putFloat(ptr + 4, (float) localY);

            this.vertexData.putShort(ptr + 8, (short) chunkX);
            this.vertexData.putShort(ptr + 10, (short) chunkY);

            if (extraIndices != null) {
                int extra = extraIndices[i];
                // The packed int is read as ARGB: bits 16–23 go to the red byte, 8–15 to green,
                // 0–7 to blue and the top byte to alpha, so 0x80FF0000 becomes bytes FF, 00, 00,
                // 80.
                this.vertexData.put(ptr + 12, (byte) ((extra >> 16) & 0xFF));
                this.vertexData.put(ptr + 13, (byte) ((extra >> 8) & 0xFF));
                this.vertexData.put(ptr + 14, (byte) (extra & 0xFF));
                this.vertexData.put(ptr + 15, (byte) ((extra >>> 24) & 0xFF));
            } else {
                this.vertexData.put(ptr + 12, r);
                this.vertexData.put(ptr + 13, g);
                this.vertexData.put(ptr + 14, b);
                this.vertexData.put(ptr + 15, a);
            }

            double offsetX = offsets[i * 2];
            double offsetY = offsets[(i * 2) + 1];

            // Offsets become 1/64-unit fixed point clamped to the short range, about ±512 units;
            // the cast truncates toward zero, so 1.5 stores 96 and 0.01 stores 0.
            short sx = Math.abs(offsetX) <= Double.MAX_VALUE
                    ? (short) MathUtils.clamp(offsetX * 64.0, -32768.0, 32767.0)
                    : 0;
            short sy = Math.abs(offsetY) <= Double.MAX_VALUE
                    ? (short) MathUtils.clamp(offsetY * 64.0, -32768.0, 32767.0)
                    : 0;

            this.vertexData.putShort(ptr + 16, sx);
            this.vertexData.putShort(ptr + 18, sy);
            ptr += 20;
        }

        int vEnd = (vertexGlobalIndex + vertexCount) * 20;
        // Widens the dirty range to include these bytes; it only grows until flush resets it.
        if (vStart < this.dirtyVertexStart) {
            this.dirtyVertexStart = vStart;
        }
        if (vEnd > this.dirtyVertexEnd) {
            this.dirtyVertexEnd = vEnd;
        }

        int iStart = indexGlobalIndex * 4;
        int iPtr = iStart;
        for (int i = 0; i < indexCount; ++i) {
            // Mesh-local indices are rebased onto the slot's first vertex; for example, index 2 in
            // a mesh placed at vertex 100 is stored as 102.
            this.indexData.putInt(iPtr, indices[i] + vertexGlobalIndex);
            iPtr += 4;
        }

        int iEnd = (indexGlobalIndex + indexCount) * 4;
        if (iStart < this.dirtyIndexStart) {
            this.dirtyIndexStart = iStart;
        }
        if (iEnd > this.dirtyIndexEnd) {
            this.dirtyIndexEnd = iEnd;
        }

        // This handle is what free needs to release both ranges, and its maxSizeA and maxSizeB are
        // what drawElements takes.
        return new SmaugtParams(vertexGlobalIndex, vertexCount, indexGlobalIndex, indexCount, 2);
    }

    public static ByteBuffer allocateBuffer(int bytes) {
        // Direct buffer in native byte order, so the floats, shorts and ints written with absolute
        // puts reach GL in the layout the attribute pointers expect.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
        j_2.e("order(...)", buffer);
        return buffer;
    }
}
