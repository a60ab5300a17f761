/*
 * Static helpers for accessibility node trees: climbing to the root, recursively gathering
 * descendants that carry text, and recycling a gathered list.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessibilityNodes {

    public static AccessibilityNodeInfo findRoot(AccessibilityNodeInfo child) {
        AccessibilityNodeInfo root = child;
        // Follows parent links until it reaches a node that has no parent. A null child returns
        // null.
        while (root != null && root.getParent() != null) {
            root = root.getParent();
        }

        return root;
    }

    /**
     * Collects the descendant nodes that have text, in a depth-first traversal order.
     *
     * @param parent The root from which to collect.
     * @return A list of nodes.
     */
    public static List collectChildren(AccessibilityNodeInfo parent) {
        List nodes = new ArrayList();

        final int nodeCount = parent.getChildCount();
        for (int i = 0; i < nodeCount; i++) {
            AccessibilityNodeInfo child = parent.getChild(i);
            if (child == null) {
                continue;
            }

            if (child.getText() != null) {
                try {
                    // A node is kept only when its text is non-null and its class name is
                    // non-empty. If this check throws, for example on a null class name, that node
                    // is dropped silently and the traversal goes on.
                    if (child.getText() != null && child.getClassName().toString().length() >0) {
                        nodes.add(child);
                    }
                } catch (Exception e) {

                }
            }

            // Recurses into every non-null child, whether or not that child was kept. The output
            // therefore lists each parent before its descendants, left to right.
            nodes.addAll(collectChildren(child));
        }

        return nodes;
    }

    public static void recycleAll(List nodes) {
        // Every element must be an AccessibilityNodeInfo, or the cast fails. Each node is
        // recycled, so none may be used afterwards.
        for (AccessibilityNodeInfo node : (List<AccessibilityNodeInfo>) nodes) {
            node.recycle();
        }
    }
}
