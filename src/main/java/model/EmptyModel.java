/*
 * Abstract base whose protected constructor always passes null to BaseModel, so subclasses supply
 * nothing to it.
 */
package model;

public abstract class EmptyModel extends BaseModel {

    protected EmptyModel() {
        super(null);
    }

}
