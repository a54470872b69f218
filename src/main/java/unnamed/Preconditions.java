/*
 * Throws IllegalArgumentException for null or empty strings; otherwise returns the argument
 * unchanged.
 */
package unnamed;

public class Preconditions {
    public static String checkNotEmpty(String s) {
	if (s == null || s.isEmpty()) {
	    throw new IllegalArgumentException();
	}
	return s;
    }
}
