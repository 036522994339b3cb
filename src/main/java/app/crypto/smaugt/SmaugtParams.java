/*
 * Holds key-size figures for one SMAUG-T mode, or two size/limit pairs that behave as a range. The
 * mode-index constructor picks two small sizes and derives byte limits from them; the key classes
 * check public key lengths against maxSizeA and private key lengths against maxSizeB. As a range,
 * (sizeA, sizeB) is the lower corner and (maxSizeA, maxSizeB) the upper one: isExhausted reports
 * an empty range and unionWith widens one range to cover another.
 */
package app.crypto.smaugt;

import U2.j_2;

public final class SmaugtParams {
    public final int mode;
    public int maxSizeA;
    public int maxSizeB;
    public int sizeA;
    public int sizeB;
    // As a vertex range (mode 2) the sizes are the first vertex, the vertex count, the first index
    // and the index count; the renderer reads them under these names, first and count being the
    // index range it draws
    public int vertexCount;
    public int firstIndex;
    public int indexCount;
    public int first;
    public int count;

    public SmaugtParams(int mode) {
        // The stored mode is 0 whatever index is passed; the index only picks the size row, and
        // only the five-argument constructor sets mode, so the tuple form of toString needs mode 1
        // from there.
        this.mode = 0;
        switch (mode) {
            case 0:
                this.sizeA = 2;
                this.sizeB = 10;
                break;
            case 1:
                this.sizeA = 3;
                this.sizeB = 11;
                break;
            case 2:
                this.sizeA = 4;
                this.sizeB = 11;
                break;
            case 3:
                this.sizeA = 2;
                this.sizeB = 10;
                break;
            default:
                throw new IllegalArgumentException("invalid SMAUG-T mode");
        }
        // Worked for index 0: 10 * 256 / 8 = 320 bytes per packed row, maxSizeA = 320 * 2 + 32 =
        // 672, maxSizeB = 32 + 2 * 64 + 672 = 832; index 1 gives 1088 and 1312, index 2 gives 1440
        // and 1728.
        int packedLength = (this.sizeB * 256) / 8;
        int count = this.sizeA;
        this.maxSizeA = (packedLength * count) + 32;
        this.maxSizeB = 32 + (count * 64) + this.maxSizeA;
    }

    public final void clampSizes(int minA, int minB, int maxA, int maxB) {
        // Each value goes through Q.c_2.o with its own axis's bounds: the A pair with minA and
        // maxA, the B pair with minB and maxB.
        this.sizeA = Q.c_2.o(this.sizeA, minA, maxA);
        this.maxSizeA = Q.c_2.o(this.maxSizeA, minA, maxA);
        this.sizeB = Q.c_2.o(this.sizeB, minB, maxB);
        this.maxSizeB = Q.c_2.o(this.maxSizeB, minB, maxB);
    }

    public final boolean isExhausted() {
        // True when either axis has no room between size and limit, so a limit equal to its size
        // already counts as exhausted.
        return this.maxSizeA <= this.sizeA || this.maxSizeB <= this.sizeB;
    }

    public final void assign(int sizeA, int sizeB, int maxSizeA, int maxSizeB) {
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.maxSizeA = maxSizeA;
        this.maxSizeB = maxSizeB;
    }

    public final void unionWith(SmaugtParams o) {
        j_2.f("o", o);
        // An exhausted argument adds nothing, and an exhausted receiver takes the argument whole
        // instead of mixing in its own values.
        if (o.isExhausted()) {
            return;
        }
        if (isExhausted()) {
            assign(o.sizeA, o.sizeB, o.maxSizeA, o.maxSizeB);
        } else {
            // Otherwise lower bounds take the minimum and limits the maximum: (2,10..672,832) with
            // (3,11..1088,1312) gives (2,10..1088,1312).
            this.sizeA = Math.min(this.sizeA, o.sizeA);
            this.sizeB = Math.min(this.sizeB, o.sizeB);
            this.maxSizeA = Math.max(this.maxSizeA, o.maxSizeA);
            this.maxSizeB = Math.max(this.maxSizeB, o.maxSizeB);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                int sizeA = this.sizeA;
                int sizeB = this.sizeB;
                int maxSizeA = this.maxSizeA;
                int maxSizeB = this.maxSizeB;
                // Formats as (sizeA,sizeB..maxSizeA,maxSizeB), for example (2,10..672,832).
                StringBuilder sb = new StringBuilder("(");
                sb.append(sizeA);
                sb.append(",");
                sb.append(sizeB);
                sb.append("..");
                sb.append(maxSizeA);
                sb.append(",");
                sb.append(maxSizeB);
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public SmaugtParams(int sizeA, int sizeB, int maxSizeA, int maxSizeB, int mode) {
        this.mode = mode;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.maxSizeA = maxSizeA;
        this.maxSizeB = maxSizeB;
        // The render fields are filled only here; after the mode-index constructor they stay 0.
        this.vertexCount = sizeB;
        this.firstIndex = maxSizeA;
        this.indexCount = maxSizeB;
        this.first = maxSizeA;
        this.count = maxSizeB;
    }
}
