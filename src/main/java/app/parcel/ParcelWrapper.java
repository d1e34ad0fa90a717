/*
 * Reads and writes values on an Android Parcel, framing each field as a size word, an id word and
 * then the field's data. On write, startField closes the open field, records where the new one
 * begins and writes a zero size plus the id; endField later goes back to that offset and writes
 * the real size. On read, skipToField walks these headers from position toward dataEnd, jumping by
 * each stored size, until it reaches the wanted id. createChild makes a nested wrapper over the
 * same Parcel and the same three caches, bounded by the field just found.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import collection.LookupMap;

public final class ParcelWrapper extends BaseParcel {
    public final int dataEnd;
    public final String indent;
    public final Parcel parcel;
    /**
     * Maps each started field id to the Parcel offset of its size word, so endField knows where to
     * write the size.
     */
    public final SparseIntArray fieldOffsets;
    /**
     * Offset of the next header skipToField will read; it starts at dataStart and moves forward by
     * whole field sizes.
     */
    public int position;
    public int currentField;
    /**
     * Id of the last header read by skipToField, or -1 before any has been read.
     */
    public int nextKey;
    public final int dataStart;

    public ParcelWrapper(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<String, Method>(),
                new LookupMap<String, Method>(), new LookupMap<String, Class>());
    }

    public ParcelWrapper(
            Parcel parcel,
            int dataStart,
            int dataEnd,
            String indent,
            LookupMap<String, Method> writeCache,
            LookupMap<String, Method> readCache,
            LookupMap<String, Class> typeCache) {
        super(writeCache, readCache, typeCache);
        this.fieldOffsets = new SparseIntArray();
        this.currentField = -1;
        this.nextKey = -1;
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.position = dataStart;
        this.indent = indent;
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    @Nullable
    public byte[] readByteArray() {
        // A length of -1, as written by writeByteArray for null, comes back as null; otherwise the
        // length sizes the buffer before Parcel's own array read.
        Parcel parcel = this.parcel;
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        } else {
            byte[] buffer = new byte[length];
            parcel.readByteArray(buffer);
            return buffer;
        }
    }

    @Override
    @Nullable
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public ParcelWrapper createChild() {
        // The child starts at the current data position, just after the found field's header. Its
        // end is dataEnd while no header has been walked, and otherwise position, which
        // skipToField has moved to the end of that field.
        return new ParcelWrapper(this.parcel,
                this.parcel.dataPosition(),
                this.position == this.dataStart
                        ? this.dataEnd : this.position,
                this.indent + "  ",
                this.writeCache,
                this.readCache,
                this.typeCache);
    }

    @Override
    public boolean skipToField(int expectedField) {
        // Walks the field headers (size, id) until the expected field or a later one is reached
        while (true) {
            if (this.position >= this.dataEnd) {
                return this.nextKey == expectedField;
            }
            if (this.nextKey == expectedField) {
                return true;
            }
            // Ids are compared as decimal strings, not as numbers. When looking for 9 with nextKey
            // 10, "10" sorts before "9", so the walk goes on. It stops with false once the last id
            // read sorts after the wanted one.
            if (String.valueOf(this.nextKey).compareTo(String.valueOf(expectedField)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);
            int fieldSize = parcel.readInt();
            this.nextKey = parcel.readInt();
            this.position += fieldSize;
        }
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    @Nullable
    public <T extends Parcelable> T readParcelable() {
        // Parcelables are loaded with this class's class loader.
        return this.parcel.readParcelable(ParcelWrapper.class.getClassLoader());
    }

    @Override
    @Nullable
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void startField(int value) {
        // Closing the previous field first patches its size before the new header is written.
        this.endField();
        this.currentField = value;
        this.fieldOffsets.put(value, this.parcel.dataPosition());
        this.writeInt(0);
        this.writeInt(value);
    }

    @Override
    public void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(@Nullable byte[] data) {
        Parcel parcel = this.parcel;
        if (data != null) {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(@Nullable CharSequence value) {
        TextUtils.writeToParcel(value, this.parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(@Nullable Parcelable value) {
        this.parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeString(@Nullable String value) {
        this.parcel.writeString(value);
    }

    // Writes the size of the field that is currently open in front of its data
    public final void endField() {
        int offset;
        if (this.currentField >= 0) {
            offset = this.fieldOffsets.get(this.currentField);
            Parcel parcel = this.parcel;
            int totalDataWritten = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // The size counts from the size word itself, so it includes the 8 header bytes. For a
            // field started at offset 100 whose data ends at 120, it writes 20, and skipToField
            // adds 20 to 100 to land on 120. The position is then restored so writing continues at
            // the end.
            parcel.writeInt(totalDataWritten - offset);
            parcel.setDataPosition(totalDataWritten);
        }
    }
}
