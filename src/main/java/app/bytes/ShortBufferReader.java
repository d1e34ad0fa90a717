/*
 * Reads 16-bit values from a ByteBuffer window that starts at offset and is bounded by limit.
 * Creating any reader also makes sure the shared SharedInstance exists.
 */
package app.bytes;

import app.util.SharedInstance;

import java.nio.ByteBuffer;

public class ShortBufferReader {
    
    public ByteBuffer buffer;
    
    public int offset;
    
    public int limit;
    
    public int cursor;

    public ShortBufferReader() {
        // The shared instance is created lazily by the first reader.
        if (SharedInstance.instance == null) {
            SharedInstance.instance = new SharedInstance();
        }
    }

    // Reads a short relative to the offset; indexes at or past the limit yield 0.
    public final int readShort(int index) {
        if (index < this.limit) {

            // This is an absolute get that takes a byte position, so index counts bytes from
            // offset, not shorts. The short is sign-extended into the int result.
            int b = this.buffer.getShort(this.offset + index);
            return b;
        } else {
            return 0;
        }
    }
}
