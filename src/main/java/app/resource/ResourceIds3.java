/*
 * Holds one resource ID as a compile-time constant, reached statically.
 */
package app.resource;

public abstract class ResourceIds3 {
	
	/**
	 * Resource ID
	 */
	public static final int resourceId = 0x7f120126; // 2131886374
}
