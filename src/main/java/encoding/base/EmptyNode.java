package encoding.base;

/**
 * A node created without a tag.
 */
final class EmptyNode extends Node {

  EmptyNode(NodeMarker selfNodeMarker) {
    // Passes a null tag to Node.
    super(null);
  }
}
