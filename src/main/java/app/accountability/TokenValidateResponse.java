/*
 * Abstract JSON model that adds no fields or methods to AbstractJsonModel.
 */
package app.accountability;

import model.AbstractJsonModel;

public abstract class TokenValidateResponse extends AbstractJsonModel {
}
