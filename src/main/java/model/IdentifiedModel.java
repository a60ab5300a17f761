/*
 * Abstract ServiceAutoModel holding a key, a label and a hint. All three are set once in the
 * constructor and are package-private, so only classes in this package can read them.
 */
package model;

import com.jalvivex.core.model.ServiceAutoModel;

public abstract class IdentifiedModel extends ServiceAutoModel {
    final String key;
    final String label;
    final String hint;

    public IdentifiedModel(String key, String label, String hint) {
        this.key = key;
        this.label = label;
        this.hint = hint;
    }
}
