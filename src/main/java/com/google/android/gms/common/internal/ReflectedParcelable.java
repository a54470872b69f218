/*
 * Marker subtype of Parcelable that adds no methods of its own.
 */
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}
