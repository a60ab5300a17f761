/*
 * Holds two resource ID constants, reached statically through the class.
 */
package app.resource;

public abstract class ResourceIds2 {
	
	/**
	 * Resource ID
	 */
	public static final int firstResourceId = 0x7f050057; // 2131034199
	
	/**
	 * Resource ID
	 */
	public static final int secondResourceId = 0x7f050058; // 2131034200
}
