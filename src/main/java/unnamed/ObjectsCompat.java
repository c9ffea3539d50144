/*
 * Gives a null-tolerant equals and a varargs hash, using java.util.Objects on KitKat and later and
 * equivalent code below that.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectsCompat {

	public static boolean equals(Object a, Object b) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			return Objects.equals(a, b);
		} else {
			return (a == b) || (a != null && a.equals(b));
		}
	}


	public static int hash(Object... values){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			return Objects.hash(values);
		} else {
			// Both branches hash the array the same way. For example, hash("a") is 31 + 97 = 128
			// on any API level.
			return Arrays.hashCode(values);
		}	}
}
