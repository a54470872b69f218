/*
 * Base for parcelables whose describeContents always reports no special contents.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
	return 0;
    }
}
