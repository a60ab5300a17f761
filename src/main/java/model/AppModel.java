/*
 * Abstract app record that keeps the package name as the id and the title from TitledItem, plus a
 * version and a system flag. toJson writes all four under the service's key names.
 */
package model;

import com.jalvivex.core.model.ServiceModel;

import lombok.Getter;

import org.json.JSONException;
import org.json.JSONObject;

@Getter
public abstract class AppModel extends TitledItem implements ServiceModel {
    private final String version;
    private final boolean system;

    public AppModel(String packageName, String title, String version, boolean isSystem) {
        super(packageName, title);
        this.version = version;
        this.system = isSystem;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        // The package name passed to the constructor is sent under "BundleId".
        object.put("BundleId", this.getId());
        object.put("Version", this.getVersion());
        object.put("Title", this.getTitle());
        object.put("IsSystem", this.isSystem());
        return object;
    }

    @Override
    public String toString() {
        // The system flag is left out of this text form, although toJson includes it.
        return "ApplicationModel{bundleId='" + this.getId() + "', version='" + this.getVersion() + "', title='" + this.getTitle() + "'}";
    }
}
