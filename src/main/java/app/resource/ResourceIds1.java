/*
 * Holds one resource ID as a compile-time constant, reached statically through the class.
 */
package app.resource;

public abstract class ResourceIds1 {
	
	/**
	 * Resource ID
	 */
	public static final int resourceId = 0x7f03009f; // 2130903199
}
