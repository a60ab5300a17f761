/*
 * IdentifiedModel plus one arbitrary payload object, stored exactly as given.
 */
package model;

public class PayloadModel extends IdentifiedModel {
    private final Object payload;

    public PayloadModel(String key, String label, String hint, Object payload) {
        super(key, label, hint);
        this.payload = payload;
    }
}
