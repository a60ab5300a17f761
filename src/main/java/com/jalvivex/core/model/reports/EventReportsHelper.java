/*
 * Turns event report data into display text: eventNameForCode maps a numeric event type to a
 * localized name, and formatMessage turns an event's JSON message into one line per key. Both are
 * static, keep no state and read strings through the given Context, so they can be called in any
 * order. The event report model uses the first for a row's title and the second for its first
 * message line. Unknown codes and unparseable messages are not errors: they fall back to an empty
 * name or to the raw text.
 */
package com.jalvivex.core.model.reports;

import android.content.Context;
import android.text.TextUtils;

import com.jalvivex.core.utils.TimeUtil;

import java.util.Iterator;

import mobivement.jalvivex.com.core1.R;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReportsHelper {

    /**
     * Maps a numeric event type to the name shown for it. Only the codes listed in the switch have
     * a name. Any other code, including 0 from an event without a Type, leaves id at 0 and gives
     * an empty string rather than an exception.
     */
    public static String eventNameForCode(Context context, int code) {
        int id = 0;
        // No case falls through. Each case sets one resource id and breaks, so a new code needs
        // its own case and break, and the order of cases does not matter.
        switch (code) {
            case 101:
                id = R.string.event_name_went_out_of_geofence;
                break;
            case 102:
                id = R.string.event_name_returned_into_geofence;
                break;
            case 201:
                id = R.string.event_name_prohibited_incoming_call;
                break;
            case 202:
                id = R.string.event_name_prohibited_outgoing_call;
                break;
            case 211:
                id = R.string.event_name_prohibited_incoming_message;
                break;
            case 212:
                id = R.string.event_name_prohibited_outgoing_message;
                break;
            case 213:
                id = R.string.event_name_incoming_message_from_unknown;
                break;
            case 214:
                id = R.string.event_name_outgoing_message_to_unknown;
                break;
            case 215:
                id = R.string.event_name_incoming_message_inappropriate;
                break;
            case 216:
                id = R.string.event_name_outgoing_message_inappropriate;
                break;
            case 301:
                id = R.string.event_name_emergency_fired;
                break;
            case 302:
                id = R.string.event_name_emergency_cancelled;
                break;
            case 401:
                id = R.string.event_name_device_usage_while_driving;
                break;
            case 501:
                id = R.string.event_name_application_instaled;
                break;
            case 502:
                id = R.string.event_name_application_removed;
                break;
            case 503:
                id = R.string.event_name_application_updated;
                break;
            case 601:
                id = R.string.event_name_management_profile_installed;
                break;
            case 602:
                id = R.string.event_name_management_profile_deleted;
                break;
            case 1001:
                id = R.string.event_name_device_disabled_due_license;
                break;
            case 1101:
                id = R.string.event_name_device_rebooted;
                break;
            case 1201:
                id = R.string.event_name_gps_started;
                break;
            case 1202:
                id = R.string.event_name_gps_stopped;
                break;
            case 1211:
                id = R.string.event_name_location_authorized;
                break;
            case 1212:
                id = R.string.event_name_location_unauthorized;
                break;
            case 1301:
                id = R.string.event_name_device_admin_enabled;
                break;
            case 1302:
                id = R.string.event_name_device_admin_disabled;
                break;
            case 1303:
                id = R.string.event_name_device_admin_disable_requested;
                break;
            case 1401:
                id = R.string.event_name_oem_license_accepted;
                break;
            case 1402:
                id = R.string.event_name_oem_license_rejected;
                break;
            case 1500:
                id = R.string.event_name_time_changed_manually;
                break;
            case 1510:
                id = R.string.event_name_tracked_setting_modified;
                break;
            case 1520:
                id = R.string.event_name_accessibility_turned_off;
                break;
            case 1521:
                id = R.string.event_name_accessibility_turned_on;
                break;
            case 1600:
                id = R.string.event_name_power_connected;
                break;
            case 1610:
                id = R.string.event_name_power_disconnected;
                break;
            case 1620:
                id = R.string.event_name_battery_low;
                break;
            case 1630:
                id = R.string.event_name_battery_ok;
                break;
            case 1700:
                id = R.string.event_name_local_admin_entered_password;
                break;
            case 1801:
                id = R.string.event_name_push_notification_failed;
                break;
            case 1802:
                id = R.string.event_name_push_subscription_expired;
                break;
            case 1803:
                id = R.string.event_name_push_subscription_changed;
                break;
            case 1901:
                id = R.string.event_name_fatal_error;
                break;
            case 2001:
                id = R.string.event_name_protection_disabled;
                break;
            case 2002:
                id = R.string.event_name_protection_enabled;
                break;
            case 2003:
                id = R.string.event_name_parent_child_switch;
                break;
            case 2005:
                id = R.string.event_name_application_stopped;
                break;
            case 2006:
                id = R.string.event_name_battery_optimization_changed;
                break;
            case 2010:
                id = R.string.event_name_current_foreground_activity;
                break;
            case 2020:
                id = R.string.event_name_command_extend_allocated_time;
                break;
            case 2021:
                id = R.string.event_name_command_time_out;
                break;
            case 2022:
                id = R.string.event_name_command_grant_usage_received;
                break;
            case 2023:
                id = R.string.event_name_command_timeout_received;
                break;
            case 2024:
                id = R.string.event_name_device_usage_blocked;
                break;
            case 2025:
                id = R.string.event_name_device_usage_unblocked;
                break;
        }
        // 0 marks "no case matched" because Android never assigns 0 as a resource id, so getString
        // is only called with an id chosen by the switch.
        return id != 0 ? context.getString(id) : "";
    }

    /**
     * Builds multi-line text from a JSON object message, one line per key, in the order the keys
     * iterator yields them. Known keys use localized templates, and any other key prints as "key:
     * value". Example: {"PhoneNumber":"123","Level":5} gives the phone-number template filled with
     * 123, a newline, then "Level: 5". A null message or the literal text "null" gives null, and
     * text that is not a JSON object is returned unchanged.
     */
    public static String formatMessage(Context context, String message) {
        // JSONObject.NULL.toString() is "null", so a message serialized from a JSON null is
        // treated like a missing one and no line is shown.
        if (message == null || message.equals(JSONObject.NULL.toString())) return null;
        try {
            JSONObject jsonObject = new JSONObject(message);
            Iterator<String> iterator = jsonObject.keys();
            StringBuilder stringBuilder = new StringBuilder();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Calling toString on any value type lets numbers, booleans and nested JSON print
                // as text. A JSON null member becomes "null", which is not empty, so it is still
                // shown.
                String value = jsonObject.get(key).toString();
                String str;
                switch (key) {
                    case "PhoneNumber":
                        str = context.getString(R.string.event_message_phone_number, value);
                        break;
                    case "CallerName":
                        str = context.getString(R.string.event_message_caller_name, value);
                        break;
                    case "Duration":
                        // Duration must be an integer string. An entry with a value like "12.5"
                        // or "" is dropped.
                        try {
                            str = context.getString(R.string.event_message_duration, TimeUtil.formatDuration(Integer.parseInt(value)));
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        break;
                    default:
                        // Keys without a template are shown in raw form rather than dropped.
                        str = key + ": " + value;
                }
                // The emptiness check is on value, not str: an entry with an empty string value,
                // such as "CallerName":"", is dropped even though its template would still give
                // text. The newline goes only before the second and later lines, so the result has
                // no leading or trailing break.
                if (!TextUtils.isEmpty(value)) {
                    if (stringBuilder.length() != 0) stringBuilder.append("\n");
                    stringBuilder.append(str);
                }
            }
            // If every entry was dropped, or the object has no keys, this returns an empty string,
            // not null.
            return stringBuilder.toString();
        } catch (JSONException ignored) {
        }
        // Reached only when parsing fails, for example on plain text or on an empty message, so
        // such messages are shown as they are.
        return message;
    }
}
