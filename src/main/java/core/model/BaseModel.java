/*
 * Abstract subclass of BaseEntity that declares no members of its own.
 */
package core.model;

public abstract class BaseModel extends BaseEntity {
}
