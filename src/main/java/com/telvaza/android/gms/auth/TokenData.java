/*
 * Holds an authentication token with an optional expiry in seconds, delegation and permanence
 * flags, a scope list and a version code, and writes it to a Parcel as a safe-parcel object whose
 * values carry field ids 1 to 6. Parcel reading is left to the CREATOR object. fromBundle returns
 * an instance stored under the "TokenData" entry of a nested bundle. Equality and hashing use
 * every field except versionCode.
 */
package com.telvaza.android.gms.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Arrays;
import java.util.List;

import unnamed.AbstractSafeParcelable;
import unnamed.ObjectUtils;
import unnamed.Preconditions;
import unnamed.SafeParcelWriter;
import unnamed.TokenDataCreator;

public class TokenData extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new TokenDataCreator();
    private final int versionCode;
    public final String token;
    private final Long expirationTimeSecs;
    private final boolean isDelegated;
    private final boolean isPermanent;
    private final List scopes;

    public TokenData(int versionCode, String token, Long expirationTimeSecs,
		    boolean isDelegated, boolean isPermanent, List scopes) {
	this.versionCode = versionCode;
	this.token = Preconditions.checkNotEmpty(token);
	this.expirationTimeSecs = expirationTimeSecs;
	this.isDelegated = isDelegated;
	this.isPermanent = isPermanent;
	this.scopes = scopes;
    }

    public static TokenData fromBundle(Bundle bundle, String key) {
	// Both the outer and the nested bundle get this class's loader so that getParcelable can
	// rebuild a TokenData; when the key has no bundle, null is returned.
	bundle.setClassLoader(TokenData.class.getClassLoader());
	Bundle nestedBundle = bundle.getBundle(key);
	if (nestedBundle != null) {
	    nestedBundle.setClassLoader(TokenData.class.getClassLoader());
	    return (TokenData) nestedBundle.getParcelable("TokenData");
	} else {
	    return null;
	}
    }

    @Override
    public final boolean equals(Object o) {
	boolean flag = false;
	if (o instanceof TokenData) {
	    TokenData other = (TokenData) o;
	    // versionCode is left out here and in hashCode, so two instances that differ only in
	    // version are equal and hash alike.
	    if (TextUtils.equals(token, other.token)
			    && ObjectUtils.equal(expirationTimeSecs, other.expirationTimeSecs)
			    && isDelegated == other.isDelegated
			    && isPermanent == other.isPermanent
			    && ObjectUtils.equal(scopes, other.scopes)) {
		flag = true;
	    }
	}
	return flag;
    }

    @Override
    public final int hashCode() {
	return Arrays.hashCode(new Object[] { token, expirationTimeSecs,
			Boolean.valueOf(isDelegated), Boolean.valueOf(isPermanent), scopes });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
	// The returned start position lets finishObjectHeader fill in the object's size afterwards, so
	// every field must be written between these two calls.
	int start = SafeParcelWriter.beginObjectHeader(parcel);
	SafeParcelWriter.writeInt(parcel, 1, versionCode);
	SafeParcelWriter.writeString(parcel, 2, token);
	// The expiration time is only written when present: an 8-byte field header followed by the value.
	if (expirationTimeSecs != null) {
	    SafeParcelWriter.writeHeader(parcel, 3, 8);
	    parcel.writeLong(expirationTimeSecs.longValue());
	}
	SafeParcelWriter.writeBoolean(parcel, 4, isDelegated);
	SafeParcelWriter.writeBoolean(parcel, 5, isPermanent);
	SafeParcelWriter.writeList(parcel, 6, scopes);
	SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
