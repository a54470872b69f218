/*
 * Writes tagged fields into a Parcel, each led by an int whose high 16 bits hold its byte length
 * and low 16 bits its id. For variable-length values, begin reserves a length slot and returns the
 * position after it. finishObjectHeader then goes back four bytes and patches in the real length,
 * so the two calls must be paired around each value.
 */
package unnamed;

import android.os.Parcel;

import java.util.List;

public class SafeParcelWriter {
    public static void writeHeader(Parcel parcel, int id, int size) {
	// Example: size 4 and id 3 give 0x00040003. Sizes of 0xFFFF or more store 0xFFFF here and put
	// the real size in a second int.
	parcel.writeInt(Math.min(size, 0xFFFF) << 16 | id);
	if (size >= 0xFFFF) {
	    parcel.writeInt(size);
	}
    }

    private static int begin(Parcel parcel, int id) {
	writeHeader(parcel, id, 0xFFFF);
	return parcel.dataPosition();
    }

    public static int beginObjectHeader(Parcel parcel) {
	return begin(parcel, 0x4F45);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
	int end = parcel.dataPosition();
	parcel.setDataPosition(start - 4);
	parcel.writeInt(end - start);
	parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
	writeHeader(parcel, id, 4);
	parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
	writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
	if (value != null) {
	    int start = begin(parcel, id);
	    parcel.writeString(value);
	    finishObjectHeader(parcel, start);
	}
    }

    public static void writeList(Parcel parcel, int id, List list) {
	if (list != null) {
	    int start = begin(parcel, id);
	    parcel.writeList(list);
	    finishObjectHeader(parcel, start);
	}
    }
}
