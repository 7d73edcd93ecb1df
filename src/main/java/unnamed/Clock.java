/*
 * Supplies the current wall-clock time in milliseconds for deadline math.
 */
package unnamed;

public class Clock {
	public static long now(){
		return System.currentTimeMillis();
	}
}
