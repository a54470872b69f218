/*
 * Rebuilds TokenData from the tagged layout SafeParcelWriter produces. An outer header gives the
 * object's byte length, and each field header's id picks which constructor argument its value
 * fills; ids that match no case are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvaza.android.gms.auth.TokenData;

import java.util.List;

public class TokenDataCreator implements Parcelable.Creator<TokenData> {
    private static int size(Parcel parcel, int header) {
	// A high half of 0xFFFF means the real length is in the following int, which this read
	// consumes.
	return header >>> 16 == 0xFFFF ? parcel.readInt() : header >>> 16;
    }

    @Override
    public TokenData createFromParcel(Parcel parcel) {
	int end = size(parcel, parcel.readInt()) + parcel.dataPosition();
	int versionCode = 0;
	String token = null;
	// Stays null when field 3 never appears.
	Long expirationTimeSecs = null;
	boolean isDelegated = false, isPermanent = false;
	List scopes = null;
	while (parcel.dataPosition() < end) {
	    int header = parcel.readInt();
	    int next = size(parcel, header) + parcel.dataPosition();
	    switch (header & 0xFFFF) {
		case 1: versionCode = parcel.readInt(); break;
		case 2: token = parcel.readString(); break;
		case 3: expirationTimeSecs = parcel.readLong(); break;
		case 4: isDelegated = parcel.readInt() != 0; break;
		case 5: isPermanent = parcel.readInt() != 0; break;
		case 6: scopes = parcel.readArrayList(null); break;
	    }
	    // Jumping to the recorded end skips unknown ids and any bytes a case left unread.
	    parcel.setDataPosition(next);
	}
	return new TokenData(versionCode, token, expirationTimeSecs, isDelegated, isPermanent, scopes);
    }

    @Override
    public TokenData[] newArray(int size) {
	return new TokenData[size];
    }
}
