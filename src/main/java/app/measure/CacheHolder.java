/*
 * One static LinkedHashMap with raw types, shared process-wide, iterating in insertion order.
 */
package app.measure;

import java.util.LinkedHashMap;

public abstract class CacheHolder {
	public static final LinkedHashMap cache = new LinkedHashMap();
}
