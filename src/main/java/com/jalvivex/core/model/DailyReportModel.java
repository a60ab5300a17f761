/*
 * Accumulates daily counts of calls and messages, incoming and outgoing, allowed and blocked, plus
 * a usage number per application name, and converts them to and from JSON with the same keys on
 * both sides. merge folds in another report with a signed weight, so reports can be added or
 * subtracted to keep running totals. Instances are mutable and have no locking.
 */
package com.jalvivex.core.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyReportModel implements ServiceModel {

    private int blockedIncomingCalls;
    private int blockedIncomingMessages;
    private int blockedOutgoingCalls;
    private int blockedOutgoingMessages;
    private int incomingCalls;
    private int incomingMessages;
    private int outgoingCalls;
    private int outgoingMessages;
    /**
     * Keyed by the names found under applicationUsage; it starts empty so merge and toJson work on
     * a fresh instance.
     */
    private Map<String, Integer> applicationUsage = new HashMap<>();

    /**
     * Stores the given map reference rather than a copy, so later merges also change the caller's
     * map.
     */
    public void setApplicationUsage(Map<String, Integer> applicationUsage) {
        this.applicationUsage = applicationUsage;
    }

    public void setBlockedIncomingCalls(int blockedIncomingCalls) {
        this.blockedIncomingCalls = blockedIncomingCalls;
    }

    public void setBlockedIncomingMessages(int blockedIncomingMessages) {
        this.blockedIncomingMessages = blockedIncomingMessages;
    }

    public void setBlockedOutgoingCalls(int blockedOutgoingCalls) {
        this.blockedOutgoingCalls = blockedOutgoingCalls;
    }

    public void setBlockedOutgoingMessages(int blockedOutgoingMessages) {
        this.blockedOutgoingMessages = blockedOutgoingMessages;
    }

    public void setIncomingCalls(int incomingCalls) {
        this.incomingCalls = incomingCalls;
    }

    public void setIncomingMessages(int incomingMessages) {
        this.incomingMessages = incomingMessages;
    }

    public void setOutgoingCalls(int outgoingCalls) {
        this.outgoingCalls = outgoingCalls;
    }

    public void setOutgoingMessages(int outgoingMessages) {
        this.outgoingMessages = outgoingMessages;
    }

    public int getIncomingCalls() {
        return incomingCalls;
    }

    public int getOutgoingCalls() {
        return outgoingCalls;
    }

    public int getIncomingMessages() {
        return incomingMessages;
    }

    public int getOutgoingMessages() {
        return outgoingMessages;
    }

    public int getBlockedIncomingCalls() {
        return blockedIncomingCalls;
    }

    public int getBlockedOutgoingCalls() {
        return blockedOutgoingCalls;
    }

    public int getBlockedIncomingMessages() {
        return blockedIncomingMessages;
    }

    public int getBlockedOutgoingMessages() {
        return blockedOutgoingMessages;
    }

    /**
     * Leaves every counter at 0 and the usage map empty, which is the neutral starting point for
     * merge.
     */
    public DailyReportModel() {
    }

    /**
     * A null argument gives the same empty report as the no-argument constructor; otherwise every
     * count key and applicationUsage are required, and a missing one throws JSONException.
     */
    public DailyReportModel(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            incomingCalls = jsonObject.getInt("incomingCalls");
            outgoingCalls = jsonObject.getInt("outgoingCalls");
            incomingMessages = jsonObject.getInt("incomingMessages");
            outgoingMessages = jsonObject.getInt("outgoingMessages");
            blockedIncomingCalls = jsonObject.getInt("blockedIncomingCalls");
            blockedOutgoingCalls = jsonObject.getInt("blockedOutgoingCalls");
            blockedIncomingMessages = jsonObject.getInt("blockedIncomingMessages");
            blockedOutgoingMessages = jsonObject.getInt("blockedOutgoingMessages");

            JSONObject applicationUsageObject = jsonObject.getJSONObject("applicationUsage");
            // names() returns null for an empty JSON object, hence the guard; an empty
            // applicationUsage leaves the map empty.
            JSONArray names = applicationUsageObject.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String name = names.getString(i);
                    int usage = applicationUsageObject.getInt(name);

                    applicationUsage.put(name, usage);
                }
            }
        }
    }

    public Map<String, Integer> getApplicationUsage() {
        return applicationUsage;
    }

    /**
     * Adds each of the other report's values times multiplier into this one; with multiplier -1,
     * incomingCalls of 5 here and 2 there leave 3. Only this report changes, and int arithmetic
     * wraps silently on overflow.
     */
    public void merge(DailyReportModel otherModel, int multiplier) {
        incomingCalls += otherModel.incomingCalls * multiplier;
        outgoingCalls += otherModel.outgoingCalls * multiplier;
        incomingMessages += otherModel.incomingMessages * multiplier;
        outgoingMessages += otherModel.outgoingMessages * multiplier;
        blockedIncomingCalls += otherModel.blockedIncomingCalls * multiplier;
        blockedOutgoingCalls += otherModel.blockedOutgoingCalls * multiplier;
        blockedIncomingMessages += otherModel.blockedIncomingMessages * multiplier;
        blockedOutgoingMessages += otherModel.blockedOutgoingMessages * multiplier;

        // Usage keys missing here are added as the other value times multiplier, so with
        // multiplier -1 a new key arrives negative, e.g. 7 becomes -7.
        for (Map.Entry<String, Integer> entry : otherModel.applicationUsage.entrySet()) {
            Integer usage = entry.getValue() * multiplier;
            if (applicationUsage.containsKey(entry.getKey())) {
                usage = applicationUsage.get(entry.getKey()) + usage;
            }

            applicationUsage.put(entry.getKey(), usage);
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("incomingCalls", incomingCalls);
        jsonObject.put("outgoingCalls", outgoingCalls);
        jsonObject.put("incomingMessages", incomingMessages);
        jsonObject.put("outgoingMessages", outgoingMessages);
        jsonObject.put("blockedIncomingCalls", blockedIncomingCalls);
        jsonObject.put("blockedOutgoingCalls", blockedOutgoingCalls);
        jsonObject.put("blockedIncomingMessages", blockedIncomingMessages);
        jsonObject.put("blockedOutgoingMessages", blockedOutgoingMessages);

        // Application usage is nested as its own object so the JSON constructor can read it back
        // through getJSONObject.
        JSONObject applicationUsageObject = new JSONObject();

        for (Map.Entry<String, Integer> entry : applicationUsage.entrySet()) {
            applicationUsageObject.put(entry.getKey(), entry.getValue());
        }

        jsonObject.put("applicationUsage", applicationUsageObject);

        return jsonObject;
    }

}
