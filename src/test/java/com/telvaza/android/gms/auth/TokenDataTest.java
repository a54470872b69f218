/*
 * Robolectric tests of TokenData's empty-token check, its equality rules, and its Parcel and
 * Bundle round trips, using one shared sample.
 */
package com.telvaza.android.gms.auth;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenDataTest {
    TokenData data = new TokenData(1, "t", 6L, true, false, List.of("a"));

    @Test(expected = IllegalArgumentException.class)
    public void refusesEmptyToken() {
	new TokenData(1, "", null, false, false, null);
    }

    @Test
    public void equalsLeavesOutVersionCode() {
	TokenData other = new TokenData(2, "t", 6L, true, false, List.of("a"));
	assertEquals(data, other);
	assertEquals(data.hashCode(), other.hashCode());
	// Only the expiration differs here, so that field takes part in equals.
	assertNotEquals(data, new TokenData(1, "t", null, true, false, List.of("a")));
    }

    @Test
    public void parcelRoundTrip() {
	// The second case has null expiration and scopes, covering the optional fields.
	for (TokenData sent : List.of(data, new TokenData(1, "t", null, false, true, null))) {
	    Parcel parcel = Parcel.obtain();
	    sent.writeToParcel(parcel, 0);
	    parcel.setDataPosition(0);
	    Parcel again = Parcel.obtain();
	    ((TokenData) TokenData.CREATOR.createFromParcel(parcel)).writeToParcel(again, 0);
	    // Comparing the marshalled bytes checks that reading and then writing reproduces the exact
	    // layout.
	    assertArrayEquals(parcel.marshall(), again.marshall());
	}
    }

    @Test
    public void fromBundle() {
	Bundle inner = new Bundle();
	inner.putParcelable("TokenData", data);
	Bundle outer = new Bundle();
	// The TokenData bundle sits under key k, so fromBundle gets the outer bundle and that key; an
	// absent key yields null.
	outer.putBundle("k", inner);
	Parcel parcel = Parcel.obtain();
	parcel.writeBundle(outer);
	parcel.setDataPosition(0);
	Bundle read = parcel.readBundle();
	assertEquals(data, TokenData.fromBundle(read, "k"));
	assertNull(TokenData.fromBundle(read, "x"));
    }
}
