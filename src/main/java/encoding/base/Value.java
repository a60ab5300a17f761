package encoding.base;

/**
 * A comparable value.
 */
public abstract class Value implements Comparable {

  /**
   * Creates a string value.
   */
  public static StringValue of(String value) {
    // Each call builds a new instance, so compare results with equals, not ==.
    return new StringValue(value);
  }

  /**
   * Returns the rank of this value's type.
   */
  protected abstract int typeRank();
}
