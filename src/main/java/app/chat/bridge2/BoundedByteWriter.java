/*
 * Collects bytes into a preallocated array whose usable length is the smaller of capacity and
 * size, then returns exactly the bytes written. Callers either write raw bytes or write code
 * points encoded as UTF-8, and check the boolean to learn when space ran out.
 */
package app.chat.bridge2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

/**
 * Writes bytes into a fixed-size buffer, refusing any byte once {@code capacity}
 * or the buffer size is reached.
 */
public final class BoundedByteWriter {
    /**
     * Number of bytes written so far, which is also the index of the next free slot. It never
     * exceeds capacity or the buffer length.
     */
    public int count;

    public final int capacity;

    @NotNull
    public final byte[] buffer;

    public BoundedByteWriter(int capacity, int size) {
        this.capacity = capacity;
        this.buffer = new byte[size];
    }

    @NotNull
    public final byte[] toByteArray() {
        // When every slot is used, the backing array itself is returned and is shared with the
        // caller. Otherwise a copy trimmed to count is made; for example, count 3 in a size-8
        // buffer gives 3 bytes.
        byte[] result = this.buffer;
        if (this.count != result.length) {
            result = Arrays.copyOf(result, this.count);
            Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
        }
        return result;
    }

    public final boolean writeByte(int value) {
        if (this.count < this.capacity && this.count < this.buffer.length) {
            // The int is narrowed to its low 8 bits.
            this.buffer[this.count] = (byte) value;
            this.count++;
            return true;
        } else {
            return false;
        }
    }

    // UTF-8 encodes the code point; stops at the first byte that does not fit
    public final boolean writeCodePoint(int codePoint) {
        if (codePoint <= 127) {
            return this.writeByte(codePoint);
        } else if (codePoint <= 2047) {
            // Two-byte form, for example 233 gives 233>>6|192 = 195 and 233&63|128 = 169. Bytes
            // already written stay written if a later one is refused.
            return this.writeByte(codePoint >> 6 | 192) && this.writeByte(codePoint & 63 | 128);
        } else if (codePoint <= 65535) {
            return this.writeByte(codePoint >> 12 | 224)
                    && this.writeByte(codePoint >> 6 & 63 | 128)
                    && this.writeByte(codePoint & 63 | 128);
        } else {
            // Every value above 65535 takes this four-byte branch. For example, 0x1F600 gives 240,
            // 159, 152, 128.
            return this.writeByte(codePoint >> 18 | 240)
                    && this.writeByte(codePoint >> 12 & 63 | 128)
                    && this.writeByte(codePoint >> 6 & 63 | 128)
                    && this.writeByte(codePoint & 63 | 128);
        }
    }
}
