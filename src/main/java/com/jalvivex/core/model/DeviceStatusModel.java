/*
 * Holds the device status reported by the server: a mutable status id, license flags, an API
 * token, a device name, a server agent version and a list of policies. fromJson builds it from a
 * reply and rejects one whose isSuccessful is false. toSharedPreferences and fromSharedPrefernces
 * store and reload every field, keeping each policy as a JSON string joined with DELIMETER. toJson
 * sends back only the status id and flags.
 */
package com.jalvivex.core.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvivex.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import lombok.EqualsAndHashCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lombok equality covers every field, including statusId, so setStatusId changes equals and
 * hashCode for an instance already held in a map or set.
 */
@EqualsAndHashCode
public class DeviceStatusModel implements ServiceModel {

	public static final int UNKNOWN = -1;

    public static final String STATUS = "Status";
    private static final String FLAGS = "Flags";
    public static final String API_TOKEN = "ApiToken";
    private static final String DEVICE_NAME = "DeviceName";
    private static final String SERVER_AGENT_VERSION = "ServerAgentVersion";
    public static final String POLICIES = "Policies";
    /**
     * Written between policy JSON strings when saving, and split on in its regex form when
     * loading.
     */
    private static final String DELIMETER = "_._";

    private int statusId;
    private final long flags;
    private final String apiToken;
    private final String deviceName;
    private final int serverAgentVersion;

    private final List<PolicyModel> policies;

    public int getStatusId() {
        return statusId;
    }
    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getApiToken() {
        return apiToken;
    }

    public int getServerAgentVersion() {
        return serverAgentVersion;
    }

    /**
     * Tests the bit with value 1 in flags; isInTrial and isTrialExpired test 2 and 4 the same way.
     * For flags 5 the device is licensed and trial-expired but not in trial.
     */
    public boolean isLicensed() {
        final long value = 1;
        return (flags & value) > 0;
    }

    public boolean isInTrial() {
        final long value = 2;
        return (flags & value) > 0;
    }

    public boolean isTrialExpired() {
        final long value = 4;
        return (flags & value) > 0;
    }

    public List<PolicyModel> getPolicies() {
        return policies;
    }

    /**
     * Returns the first policy of the given type in list order, or null if none matches.
     */
    public PolicyModel getPolicy(int type) {
    	for (PolicyModel policyModel : policies) {
			if (policyModel.getType() == type) {
				return policyModel;
			}
		}
    	return null;
    }

    /**
     * Unlike getPolicy, collects every match into a new list, which is empty when none match.
     */
    public List<PolicyModel> getPolicyList(int type) {
        List<PolicyModel> result = new ArrayList<PolicyModel>();
        for (PolicyModel policyModel : policies) {
            if (policyModel.getType() == type) {
                result.add(policyModel);
            }
        }
        return result;
    }

    /**
     * Defaults used by DeviceStateModel.UNKNOWN: status id UNKNOWN, no flags, empty strings and an
     * empty policy list.
     */
    public DeviceStatusModel() {
        statusId = UNKNOWN;
        flags = 0;
        apiToken = "";
        deviceName = "";
        serverAgentVersion = 0;
        policies = new LinkedList<>();
    }

    /**
     * Same defaults with a chosen status id; DeviceStateModel.PENDING passes 0.
     */
    DeviceStatusModel(int status) {
        statusId = status;
        flags =  0;
        apiToken = "";
        deviceName = "";
        serverAgentVersion = 0;
        policies = new LinkedList<>();
    }

    private DeviceStatusModel(int statusId, long flags, String apiToken, String deviceName,
                              int serverAgentVersion, List<PolicyModel> policies) {
        this.statusId = statusId;
        this.policies = policies;
        this.apiToken = apiToken;
        this.flags = flags;
        this.serverAgentVersion = serverAgentVersion;
        this.deviceName = deviceName;
    }

    public static DeviceStatusModel fromJson(JSONObject json) throws JSONException {
    	// getBoolean here and getInt for Status throw if their keys are absent, while the optional
    	// fields fall back to 0 or "".
    	boolean isSuccessful = json.getBoolean("isSuccessful");
    	if (!isSuccessful) {
    		throw new JSONException("Response is not successful: " + json.getString("content"));
    	}

        List<PolicyModel> policies = new ArrayList<>();
        int status = json.getInt(DeviceStatusModel.STATUS);
        long flags = json.optLong(FLAGS);
        String apiToken = json.optString(DeviceStatusModel.API_TOKEN);
        String deviceName = json.optString(DEVICE_NAME);
        int serverAgentVersion = json.optInt(SERVER_AGENT_VERSION);

        // If a policy entry fails to parse, the loop stops there and the model keeps the policies
        // added before that entry.
        try {
            if (json.has(DeviceStatusModel.POLICIES)) {
                JSONArray policiesJson = json.getJSONArray(DeviceStatusModel.POLICIES);
                for (int i = 0, max = policiesJson.length(); i < max; i++) {
                    policies.add(PolicyModel.fromJson(policiesJson.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            //in this case we simply don't have any policies
        }

        return new DeviceStatusModel(status, flags, apiToken, deviceName, serverAgentVersion, policies);
    }

    public static DeviceStatusModel fromSharedPrefernces(SharedPreferences store) throws JSONException {
    	int status = store.getInt(STATUS, UNKNOWN);
    	long flags = store.getLong(FLAGS, 0);
    	String apiToken = store.getString(API_TOKEN, "");
    	String deviceName = store.getString(DEVICE_NAME, "");
    	int serverAgentVersion = store.getInt(SERVER_AGENT_VERSION, 0);
    	
    	// Content looks like "{...}_._{...}"; with nothing stored it is "", which splits into one
    	// empty element that the empty check skips.
    	String content = store.getString(POLICIES, "");
    	// regex form of DELIMETER
    	String[] policiesJson = content.split("_\\._");
    	
    	List<PolicyModel> policies = new ArrayList<>();
    	for (String policyJson : policiesJson) {
			if (!TextUtils.isEmpty(policyJson)) {
				// Unlike fromJson, a policy string that fails to parse throws JSONException out of
				// this method.
				policies.add(PolicyModel.fromJson(new JSONObject(policyJson)));
			}
		}
    	
    	return new DeviceStatusModel(status, flags, apiToken, deviceName, serverAgentVersion, policies);
    }
    
	/**
	 * Writes all fields through one editor and one commit, under the same keys that
	 * fromSharedPrefernces reads.
	 */
	public void toSharedPreferences(SharedPreferences prefs) throws JSONException {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(STATUS, statusId);
		editor.putLong(FLAGS, flags);
		editor.putString(API_TOKEN, apiToken);
		editor.putString(DEVICE_NAME, deviceName);
		editor.putInt(SERVER_AGENT_VERSION, serverAgentVersion);

        if (policies != null) {
            List<String> policiesJson = new ArrayList<>(policies.size());
            for (int i = 0; i < policies.size(); i++) {
                policiesJson.add(policies.get(i).toJson().toString());
            }

            editor.putString(POLICIES, StringUtils.join(policiesJson, DELIMETER));
        }

		editor.commit();
	}
	
	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
        json.put(STATUS, statusId);
        json.put(FLAGS, flags);

		return json;
	}

}
