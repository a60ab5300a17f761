package encoding.base;

/**
 * A linked node holding a name and a value.
 */
class Node {

  Node next;
  String name;
  Object value;

  /**
   * The constructor assigns no field, so next, name and value start null.
   */
  Node(NodeTag tag) {
  }
}
