/*
 * Defines the program's integer codes, each category in its own nested holder class of `public
 * static final int` constants. Every holder is final and has only a private constructor, so it is
 * never instantiated and only scopes names. The codes are plain ints, not Java enums, so the
 * compiler cannot tell whether an int belongs to the right group. The same name can carry
 * different numbers in different groups: POWER_CONNECTED is 1600 in EventType, 10 in
 * LocalEventType and 2048 in DeviceState. DeviceFlags, DeviceState, CallPolicyFlags, PolicyAction
 * and SupportedPlatform are built from single bits that can be OR-ed together. The time groups
 * count in milliseconds, minutes, hours or days, depending on the group.
 */
package com.jalvivex.core.utils;

/**
 * Every member is a compile-time int constant, so javac copies the literal into each class that
 * reads it; after a number changes, every class that uses it must be recompiled or it keeps the
 * old value.
 */
public final class GeneratedEnums {
    /**
     * The constructor is private so this holder cannot be instantiated; each nested group below
     * repeats the same pattern.
     */
    private GeneratedEnums() {
    }

    public static final class ApnAuthType {
        private ApnAuthType() {
        }

        public static final int NONE = 0;
        public static final int PAP = 1;
        public static final int CHAP = 2;
        /**
         * PAP_CHAP is 3, which equals PAP | CHAP (1 | 2), so the four values cover each
         * combination of the two methods; a test such as (type & PAP) != 0 would hold for both PAP
         * and PAP_CHAP.
         */
        public static final int PAP_CHAP = 3;
    }

    public static final class AppleAppRating {
        private AppleAppRating() {
        }

        /**
         * The values grow with the age threshold (100, 200, 300, 600), with ALL the largest at
         * 1000, so numeric order follows declaration order and NONE at 0 sits below every rating.
         */
        public static final int NONE = 0;
        public static final int FOUR_PLUS = 100;
        public static final int NINE_PLUS = 200;
        public static final int TWELVE_PLUS = 300;
        public static final int SEVENTEEN_PLUS = 600;
        public static final int ALL = 1000;
    }

    public static final class ApplicationFlavor {
        private ApplicationFlavor() {
        }

        public static final int VANILLA = 0;
        public static final int FOR_PARENTS = 10;
    }

    public static final class ApplicationType {
        private ApplicationType() {
        }

        /**
         * ALL is 0, so an int field left at its Java default reads as ALL rather than as an unset
         * value.
         */
        public static final int ALL = 0;
        public static final int INSTALLED = 1;
        public static final int SYSTEM = 2;
    }

    public static final class AppSources {
        private AppSources() {
        }

        public static final int NONE = 0;
        public static final int GOOGLE_PLAY = 1;
        public static final int ENTERPRISE = 10;
    }

    public static final class AppUsageSubType {
        private AppUsageSubType() {
        }

        /**
         * RESTRICTED is 0, so an int left at its default reads as restricted.
         */
        public static final int RESTRICTED = 0;
        public static final int ALWAYS_ALLOWED = 1;
    }

    public static final class BlackWhiteType {
        private BlackWhiteType() {
        }

        public static final int BLACK_LIST = 0;
        public static final int WHITE_LIST = 1;
    }

    public static final class BrowsingSource {
        private BrowsingSource() {
        }

        /**
         * The numbering starts at 1 and 0 has no name, so an int left at its default names no
         * source; CallDirectionType below follows the same scheme.
         */
        public static final int SPIN = 1;
        public static final int YOUTUBE = 2;
        public static final int BROWSER = 3;
    }

    public static final class CallDirectionType {
        private CallDirectionType() {
        }

        public static final int INCOMING_TYPE = 1;
        public static final int OUTGOING_TYPE = 2;
        public static final int MISSED_TYPE = 3;
    }

    public static final class CallPolicyFlags {
        private CallPolicyFlags() {
        }

        /**
         * These are powers of two that combine with |. For example, WHITE_LIST |
         * BLOCK_INCOMING_CALLS is 1 | 2 = 3, a single flag is tested with (flags & X) != 0, and 0
         * means no flag is set.
         */
        public static final int WHITE_LIST = 1;
        public static final int BLOCK_INCOMING_CALLS = 2;
        public static final int BLOCK_OUTGOING_CALLS = 4;
    }

    public static final class CallStatusType {
        private CallStatusType() {
        }

        //	Call status constant
        public static final int CALL_STATUS_NOT_SUPPORTED = -1;
        /**
         * Because -1 is taken for an unsupported status, 0 is a real status here, and an int left
         * at its default reads as missed; 1 and 3 have no name.
         */
        public static final int CALL_STATUS_MISSED = 0;
        //call was connected
        public static final int CALL_STATUS_CONNECTED = 2;
        public static final int CALL_STATUS_BLOCKED = 4;
    }

    public static final class CellularNetworkType {
        private CellularNetworkType() {
        }

        /**
         * The codes run from 0 to 15 with no gaps and UNKNOWN at 0; any value above 15 has no name
         * here.
         */
        public static final int UNKNOWN = 0;
        public static final int GPRS = 1;
        public static final int EDGE = 2;
        public static final int UMTS = 3;
        public static final int CDMA = 4;
        public static final int EVDO0 = 5;
        public static final int EVDO_A = 6;
        public static final int ONE_RTT = 7;
        public static final int HSDPA = 8;
        public static final int HSUPA = 9;
        public static final int HSPA = 10;
        public static final int IDEN = 11;
        public static final int EVDO_B = 12;
        public static final int LTE = 13;
        public static final int EHRPD = 14;
        public static final int HSPAP = 15;
    }

    public static final class ChatMessageActionType {
        private ChatMessageActionType() {
        }

        public static final int NONE = 0;
        public static final int AUTO_TEXT = 10;
        public static final int APP_UNBLOCK_REQUEST = 20;
        public static final int EXTEND_TIME_REQUEST = 30;
    }

    public static final class CheckinPeriod {
        private CheckinPeriod() {
        }

        /**
         * Each value is the named span in milliseconds, for example HOUR = 60 * 60 * 1000 =
         * 3600000 and DAY = 24 * 3600000 = 86400000. An int holds at most 2147483647, about 24.8
         * days of milliseconds, so multiplying these by a day count or more must be done in long.
         */
        public static final int HOUR = 3600000;
        public static final int TWO_HOURS = 7200000;
        public static final int THREE_HOURS = 10800000;
        public static final int FIVE_HOURS = 18000000;
        public static final int TEN_HOURS = 36000000;
        public static final int TWELVE_HOURS = 43200000;
        public static final int DAY = 86400000;
    }

    public static final class CollectionPeriod {
        private CollectionPeriod() {
        }

        /**
         * This group uses the same millisecond scale and the same numbers as CheckinPeriod from
         * HOUR to DAY, plus shorter spans such as FIFTEEN_MINUTES = 15 * 60000 = 900000.
         * FIVE_MINUTES and TEN_MINUTES are declared last, so declaration order is not size order.
         */
        public static final int FIFTEEN_MINUTES = 900000;
        public static final int HALF_HOUR = 1800000;
        public static final int HOUR = 3600000;//1000 * 60 * 60;
        public static final int TWO_HOURS = 7200000;//1000 * 60 * 60 * 2;
        public static final int THREE_HOURS = 10800000;//1000 * 60 * 60 * 3;
        public static final int FIVE_HOURS = 18000000;//1000 * 60 * 60 * 5;
        public static final int TEN_HOURS = 36000000;//1000 * 60 * 60 * 10;
        public static final int TWELVE_HOURS = 43200000;//1000 * 60 * 60 * 12;
        public static final int DAY = 86400000;//1000 * 60 * 60 * 24;
        public static final int FIVE_MINUTES = 300000;//1000 * 60 * 5;
        public static final int TEN_MINUTES = 600000;//1000 * 60 * 10;
    }

    public static final class DataCollectionType {
        private DataCollectionType() {
        }

        /**
         * The first five numbers equal the PolicyType constants of the same names (1020, 1050,
         * 1030, 1040, 1060), so one int reads the same in either group. DEVICE_USAGE_COLLECTION at
         * 1070 has no PolicyType counterpart, and PolicyType's POSITION_DATA_COLLECTION at 1010
         * has none here.
         */
        public static final int APPLICATION_USAGE_COLLECTION = 1020;
        public static final int BROWSING_DATA_COLLECTION = 1050;
        public static final int CALLS_DATA_COLLECTION = 1030;
        public static final int MESSAGING_DATA_COLLECTION = 1040;
        public static final int NETWORK_TRAFFIC_COLLECTION = 1060;
        public static final int DEVICE_USAGE_COLLECTION = 1070;
    }

    public static final class DeviceFlags {
        private DeviceFlags() {
        }

        /**
         * These are single bits meant to be OR-ed: a licensed, enrolled device holds IS_LICENSED |
         * MDM_ENROLLED = 1 | 8 = 9. Bits 0 to 3, 7, 8 and 10 are named, while bits 4 to 6 and 9
         * have no name.
         */
        public static final int NONE = 0;
        public static final int IS_LICENSED = 1 << 0;
        public static final int IS_IN_TRIAL = 1 << 1;
        public static final int TRIAL_EXPIRED = 1 << 2;
        public static final int MDM_ENROLLED = 1 << 3;
        public static final int DISABLED = 1 << 7;
        public static final int IS_BLOCKED_BY_SERVER = 1 << 8;
        public static final int WAITING_FOR_DAILY_REPORT = 1 << 10;
    }

    public static final class DeviceOs {
        private DeviceOs() {
        }

        /**
         * ANDROID already takes 0, so the unset marker is NONE = -1; an int left at its default
         * therefore reads as ANDROID, not NONE.
         */
        public static final int ANDROID = 0;
        public static final int I_OS = 1;
        public static final int WINDOWS_PC = 2;
        public static final int NONE = -1;
    }

    public static final class DeviceState {
        private DeviceState() {
        }

        /**
         * Bit 0 is unused (NONE is 0 and the first flag is 1 << 1), and bits 1 to 14 each have one
         * name. For example, a rooted device outside its geofence holds OUT_OF_GEOFENCE |
         * IS_ROOTED = 2 | 8 = 10, and (state & IS_ROOTED) != 0 tests one condition.
         */
        public static final int NONE = 0;
        public static final int OUT_OF_GEOFENCE = 1 << 1;
        public static final int IS_IN_EMERGENCY = 1 << 2;
        public static final int IS_ROOTED = 1 << 3;
        public static final int UNMANAGED = 1 << 4;
        public static final int LOCATION_DISABLED = 1 << 5;
        public static final int PLATFORM_UNREGISTERED = 1 << 6;
        public static final int RESERVED_DISABLED = 1 << 7;
        public static final int PROTECTION_DISABLED = 1 << 8;
        public static final int IS_COMPLIANT = 1 << 9; //DeviceIsCompliant
        public static final int OEM_LICENSE_NOT_ENABLED = 1 << 10;
        /**
         * This bit is 1 << 11 = 2048, unlike EventType.POWER_CONNECTED (1600) and
         * LocalEventType.POWER_CONNECTED (10); the three cannot stand in for one another.
         */
        public static final int POWER_CONNECTED = 1 << 11;
        public static final int AUTO_TIME_SYNC_NOT_SET = 1 << 12;
        public static final int AUTO_TIME_ZONE_NOT_SET = 1 << 13;
        public static final int ACCESSIBILITY_DISABLED = 1 << 14;
    }

    public static final class DeviceStatus {
        private DeviceStatus() {
        }

        /**
         * These are sequential codes with 4 unnamed between HIDDEN and DELETED; PENDING is 0, so
         * an int left at its default reads as pending.
         */
        public static final int PENDING = 0;
        public static final int CANNOT_TRACK = 1;
        public static final int CAN_TRACK = 2;
        public static final int HIDDEN = 3;
        public static final int DELETED = 5;
    }

    public static final class EmailType {
        private EmailType() {
        }

        /**
         * There is no 0 member, so an int field left at its default names no email type.
         */
        public static final int POP3 = 10;
        public static final int IMAP = 20;
        public static final int EXCHANGE = 30;
    }

    public static final class EventHandlerAction {
        private EventHandlerAction() {
        }

        public static final int RUN_APPLICATION = 20;
        public static final int ASSIGN_CUSTOM_KEY = 40;
    }

    public static final class EventType {
        private EventType() {
        }

        /**
         * The names fall into numeric blocks: 1xx for geofence, 2xx for calls and messages, 3xx
         * for emergency, 401 for driving, 5xx for applications, 6xx for management profiles, 1001
         * to 1901 for device, license, location and power events, and 2001 upward for protection,
         * commands and push tokens. Declaration order does not follow the numbers.
         */
        public static final int NONE = 0;
        public static final int PROHIBITED_INCOMING_CALL = 201;
        public static final int PROHIBITED_OUTGOING_CALL = 202;
        public static final int PROHIBITED_INCOMING_MESSAGE = 211;
        public static final int PROHIBITED_OUTGOING_MESSAGE = 212;
        public static final int INCOMING_MESSAGE_FROM_UNKNOWN = 213;
        public static final int OUTGOING_MESSAGE_TO_UNKNOWN = 214;
        public static final int INCOMING_MESSAGE_INAPPROPRIATE = 215;
        public static final int OUTGOING_MESSAGE_INAPPROPRIATE = 216;
        public static final int DEVICE_USAGE_WHILE_DRIVING = 401;
        public static final int WENT_OUT_OF_GEOFENCE = 101;
        public static final int RETURNED_INTO_GEOFENCE = 102;
        public static final int APPLICATION_INSTALED = 501;
        public static final int APPLICATION_REMOVED = 502;
        public static final int APPLICATION_UPDATED = 503;
        public static final int DEVICE_REBOOTED = 1101;
        public static final int DEVICE_DISABLED_DUE_LICENSE = 1001;
        public static final int GPS_STARTED = 1201;
        public static final int GPS_STOPPED = 1202;
        public static final int LOCATION_AUTHORIZED = 1211;
        public static final int LOCATION_UNAUTHORIZED = 1212;
        public static final int OEM_LICENSE_ACCEPTED = 1401;
        public static final int OEM_LICENSE_REJECTED = 1402;
        public static final int EMERGENCY_FIRED = 301;
        public static final int EMERGENCY_CANCELLED = 302;
        public static final int DEVICE_ADMIN_ENABLED = 1301;
        public static final int DEVICE_ADMIN_DISABLED = 1302;
        public static final int DEVICE_ADMIN_DISABLE_REQUESTED = 1303;
        public static final int PROTECTION_DISABLED = 2001;
        public static final int PROTECTION_ENABLED = 2002;
        public static final int PARENT_CHILD_SWITCH = 2003;
        public static final int TIME_CHANGED_MANUALLY = 1500;
        public static final int TRACKED_SETTING_MODIFIED = 1510;
        /**
         * ON is 1521 and OFF is 1520, the reverse of their declaration order. The power and
         * battery pairs below sit at 1600, 1610, 1620 and 1630.
         */
        public static final int ACCESSIBILITY_TURNED_ON = 1521;
        public static final int ACCESSIBILITY_TURNED_OFF = 1520;
        public static final int FATAL_ERROR = 1901;
        public static final int BATTERY_LOW = 1620;
        public static final int BATTERY_OK = 1630;
        public static final int POWER_CONNECTED = 1600;
        public static final int POWER_DISCONNECTED = 1610;
        public static final int LOCAL_ADMIN_ENTERED_PASSWORD = 1700;
        public static final int PUSH_NOTIFICATION_FAILED = 1801;
        public static final int PUSH_SUBSCRIPTION_EXPIRED = 1802;
        public static final int PUSH_SUBSCRIPTION_CHANGED = 1803;
        /**
         * The COMMAND_ and DEVICE_USAGE_ events form the run 2020 to 2025, while
         * CURRENT_FOREGROUND_ACTIVITY at 2010 is declared in the middle of it.
         */
        public static final int COMMAND_EXTEND_ALLOCATED_TIME = 2020;
        public static final int CURRENT_FOREGROUND_ACTIVITY = 2010;
        public static final int COMMAND_TIME_OUT = 2021;
        public static final int COMMAND_GRANT_USAGE_RECIEVED = 2022;
        public static final int COMMAND_TIME_OUT_RECIEVED = 2023;
        public static final int DEVICE_USAGE_BLOCKED = 2024;
        public static final int DEVICE_USAGE_UNBLOCKED = 2025;
        public static final int PUSH_NOTIFICATION_TOKEN_UPDATED = 2040;
        public static final int APPLICATION_STOPPED = 2005;
        public static final int MANAGEMENT_PROFILE_INSTALLED = 601;
        public static final int MANAGEMENT_PROFILE_DELETED = 602;
        public static final int DEVICE_USER_SWITCHED = 2050;
        public static final int BATTERY_OPTIMIZATION_CHANGED = 2006;
    }

    public static final class ExchangeDaysToSync {
        private ExchangeDaysToSync() {
        }

        /**
         * The values are day counts (WEEK is 7, THREE_MONTHS is 90), except UNLIMITED, which uses
         * 0 for no limit rather than zero days; date arithmetic with these must handle 0
         * separately.
         */
        public static final int UNLIMITED = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int WEEK = 7;
        public static final int TWO_WEEKS = 14;
        public static final int MONTH = 31;
        public static final int THREE_MONTHS = 90;
        public static final int HALF_YEAR = 180;
    }

    public static final class FamilyObjectType {
        private FamilyObjectType() {
        }

        public static final int GEOFENCE = 10;
        public static final int LOCKDOWN_TEMPLATE = 20;
        public static final int DICTIONARY = 30;
        public static final int CONTACT_LIST = 40;
        public static final int PLACE = 50;
    }

    public static final class FileSyncServerType {
        private FileSyncServerType() {
        }

        public static final int FTP_SERVER = 10;
    }

    public static final class FileSyncType {
        private FileSyncType() {
        }

        public static final int DOWNLOAD = 10;
        public static final int UPLOAD = 20;
    }

    public static final class FileType {
        private FileType() {
        }

        /**
         * LOCKDOWN_TEMPLATE is 20 both here and in FamilyObjectType, but the other codes of the
         * two groups differ, so a value from one group does not in general name the same thing in
         * the other.
         */
        public static final int CERTIFICATE = 10;
        public static final int LOCKDOWN_TEMPLATE = 20;
        public static final int LOCKDOWN_ICON = 30;
        public static final int LOCKDOWN_TILE = 40;
        public static final int ENTERPRISE_APP = 50;
    }

    public static final class FilterField {
        private FilterField() {
        }

        /**
         * FLAGS (15) is declared before STATE (10), so the values are not in declaration order;
         * CUSTOM_SETTINGS at 1000 stands far apart from the built-in fields.
         */
        public static final int FLAGS = 15;
        public static final int STATE = 10;
        public static final int BATTERY_STATUS = 20;
        public static final int TITLE = 30;
        public static final int MANUFACTURER = 40;
        public static final int MODEL = 50;
        public static final int LAST_UPDATED = 60;
        public static final int CUSTOM_SETTINGS = 1000;
    }

    public static final class FilterFieldType {
        private FilterFieldType() {
        }

        /**
         * The scalar types use 10 to 30, while the set and range types start at 100.
         */
        public static final int BIT = 10;
        public static final int INT = 20;
        public static final int STRING = 30;
        public static final int STRING_SET = 100;
        public static final int DATE_RANGE = 110;
    }

    public static final class FilterOperation {
        private FilterOperation() {
        }

        /**
         * The operations run in steps of ten from EQUAL (10) to ENDS_WITH (90), the date
         * comparisons take 110 and 120, 100 has no name, and HAS_ENABLED stands apart at 500.
         */
        public static final int EQUAL = 10;
        public static final int NOT_EQUAL = 20;
        public static final int IS = 30;
        public static final int IS_NOT = 40;
        public static final int MORE_THAN = 50;
        public static final int LESS_THAN = 60;
        public static final int CONTAINS = 70;
        public static final int STARTS_WITH = 80;
        public static final int ENDS_WITH = 90;
        public static final int DATE_MORE_THAN = 110;
        public static final int DATE_LESS_THAN = 120;
        public static final int HAS_ENABLED = 500;
    }

    public static final class GpsState {
        private GpsState() {
        }

        /**
         * NONE is 0, so an int left at its default applies neither force option.
         */
        public static final int NONE = 0;
        public static final int FORCE_ON = 1;
        public static final int FORCE_OFF = 2;
    }

    public static final class InstallationSource {
        private InstallationSource() {
        }

        /**
         * SIDE_LOADED is 0, so an int left at its default reads as side loaded rather than
         * unknown.
         */
        public static final int SIDE_LOADED = 0;
        public static final int GOOGLE_PLAY = 1;
        public static final int AMAZON = 2;
    }

    public static final class LastUpdatedInterval {
        private LastUpdatedInterval() {
        }

        /**
         * Unlike CheckinPeriod, these are minutes: HOUR is 60, DAY is 24 * 60 = 1440 and WEEK is 7
         * * 1440 = 10080. Multiply by 60000 to get milliseconds, in long for large values.
         */
        public static final int HOUR = 60;
        public static final int TWO_HOURS = 120;
        public static final int THREE_HOURS = 180;
        public static final int FIVE_HOURS = 300;
        public static final int TEN_HOURS = 600;
        public static final int TWELVE_HOURS = 720;
        public static final int DAY = 1440;
        public static final int TWO_DAYS = 2880;
        public static final int WEEK = 10080;
    }

    public static final class LicenseChannel {
        private LicenseChannel() {
        }

        /**
         * Codes 1 to 5 are below 10 with 4 unnamed, PORTED_FROM_PARENTAL_BOARD is 10, and DEMO,
         * MANUAL and IOS_ANNUAL_MANUAL sit at 100 and above.
         */
        public static final int NONE = 0;
        public static final int GOOGLE_PLAY = 1;
        public static final int APPLE_STORE = 2;
        public static final int PAYPAL = 3;
        public static final int WEB_HOOK4_PARENTS = 5;
        public static final int PORTED_FROM_PARENTAL_BOARD = 10;
        public static final int DEMO = 100;
        public static final int MANUAL = 101;
        public static final int IOS_ANNUAL_MANUAL = 200;
    }

    public static final class LicenseType {
        private LicenseType() {
        }

        public static final int NONE = 0;
        public static final int INDIVIDUAL = 1;
        public static final int FAMILY_PACK = 2;
    }

    public static final class LocalEventType {
        private LocalEventType() {
        }

        /**
         * This numbering is separate from EventType: POWER_CONNECTED, POWER_DISCONNECTED,
         * BATTERY_LOW and BATTERY_OK are 10 to 40 here but 1600 to 1630 there, so one group's int
         * cannot stand for the other.
         */
        public static final int POWER_CONNECTED = 10;
        public static final int POWER_DISCONNECTED = 20;
        public static final int BATTERY_LOW = 30;
        public static final int BATTERY_OK = 40;

        public static final int SCREEN_ON = 50;
        public static final int SCREEN_OFF = 60;

        public static final int BOOT_COMPLETED = 70;
    }

    public static final class LockdownAction {
        private LockdownAction() {
        }

        public static final int OPEN_URL = 10;
        public static final int RUN_APPLICATION = 20;
        public static final int MAKE_CALL = 30;
        public static final int INTENT = 100;
    }

    public static final class LockdownOrientation {
        private LockdownOrientation() {
        }

        /**
         * DYNAMIC is 0, so an int left at its default selects dynamic orientation.
         */
        public static final int DYNAMIC = 0;
        public static final int LANDSCAPE = 1;
        public static final int PORTRAIT = 2;
    }

    public static final class MessageStatusType {
        private MessageStatusType() {
        }

        //	Message status constants
        public static final int MESSAGE_ALLOWED = 0;
        public static final int MESSAGE_FLAGGED = 1;
        /**
         * UNKNOWN takes -1 because 0 is already MESSAGE_ALLOWED; an int left at its default
         * therefore reads as allowed, not unknown.
         */
        public static final int UNKNOWN = -1;
    }

    public static final class NetworkInterfaceType {
        private NetworkInterfaceType() {
        }

        /**
         * CELLULAR_ROAMING is its own code, 3, not CELLULAR combined with a bit, so the codes are
         * compared as whole values from 0 to 5.
         */
        public static final int UNKNOWN = 0;
        public static final int WI_FI = 1;
        public static final int CELLULAR = 2;
        public static final int CELLULAR_ROAMING = 3;
        public static final int BLUETOOTH = 4;
        public static final int ETHERNET = 5;
    }

    public static final class OemLicenseStatus {
        private OemLicenseStatus() {
        }

        /**
         * Every FAILED_ code is 101 or more, and its hundreds digit groups the cause: 1xx for
         * parameter or unknown, 2xx for license, 3xx internal, 4xx server, 5xx network, 6xx
         * agreement and 7xx license state. So a value above 100 separates failures from UNKNOWN,
         * PENDING and ACTIVE.
         */
        public static final int UNKNOWN = 0;
        public static final int PENDING = 1;
        public static final int ACTIVE = 2; //licensed

        public static final int FAILED_NULL_PARAMETERES_ERROR = 101;
        public static final int FAILED_UNKNOWN_ERROR = 102;

        public static final int FAILED_INVALID_LICENSE_ERROR = 201;
        public static final int FAILED_NO_MORE_REGISTRATION_ERROR = 202;
        public static final int FAILED_LICENSE_TERMINATED_EROR = 203;

        public static final int FAILED_INTERNAL_ERROR = 301;

        public static final int FAILED_INTERNAL_SERVER_ERROR = 401;

        public static final int FAILED_NETWORK_DISCONNECTED_ERROR = 501;
        public static final int FAILED_NETWORK_GENERAL_ERROR = 502;

        public static final int FAILED_USER_DISAGREES_LICENSE_AGREEMENT = 601;

        public static final int FAILED_LICENSE_DEACTIVATED_ERROR = 701;
        public static final int FAILED_LICENSE_EXPIRED_ERROR = 702;
        public static final int FAILED_LICENSE_QUANTITY_EXHAUSED = 703;
    }

    public static final class PasswordQualityLevel {
        private PasswordQualityLevel() {
        }

        /**
         * The levels run from 0 to 5 in declared order with no gaps, so a >= comparison between
         * two levels follows that order.
         */
        public static final int NONE = 0;
        public static final int SOMETHING = 1;
        public static final int NUMERIC = 2;

        public static final int ALPHABETIC = 3;

        public static final int ALPHANUMERIC = 4;
        public static final int COMPLEX = 5;
    }

    public static final class PolicyAction {
        private PolicyAction() {
        }

        /**
         * These are powers of two that combine, for example LOG_EVENT | BLOCK = 3 and LOG_EVENT |
         * NOTIFY_ADMINS = 9; 4 has no name, and NONE (0) means no action bit is set.
         */
        public static final int NONE = 0;
        public static final int LOG_EVENT = 1;
        public static final int BLOCK = 2;
        public static final int NOTIFY_ADMINS = 8;
        public static final int NOTIFY_PRIMARY_BY_SMS = 16;
    }

    public static final class PolicyGroup {
        private PolicyGroup() {
        }

        /**
         * The codes count in hundreds, with CONNECTION_AND_SECURITY (450) and PRIVACY (650)
         * between their neighbors, so numeric order matches declaration order.
         */
        public static final int GENERAL = 100;
        public static final int DATA_COLLECTION = 200;
        public static final int LOCATION = 300;
        public static final int RESTRICTIONS = 400;
        public static final int CONNECTION_AND_SECURITY = 450;
        public static final int DEVICE_SETTINGS = 500;
        public static final int APPS_AND_CONTENT = 600;
        public static final int PRIVACY = 650;
        public static final int FUNCTIONAL_FEATURES = 700;
    }

    public static final class PolicyType {
        private PolicyType() {
        }

        /**
         * The codes are not in declaration order and come from several ranges: below 200, 1010 to
         * 1060 for the collection types, 10010 to 10160, and 70030. Each number appears only once,
         * so a switch over them has no clashing cases.
         */
        public static final int NONE = 0;
        public static final int POSITION_DATA_COLLECTION = 1010;
        public static final int APPLICATION_USAGE_COLLECTION = 1020;
        public static final int CALLS_DATA_COLLECTION = 1030;
        public static final int MESSAGING_DATA_COLLECTION = 1040;
        public static final int BROWSING_DATA_COLLECTION = 1050;
        public static final int NETWORK_TRAFFIC_COLLECTION = 1060;

        public static final int GEOFENCE = 60;
        public static final int PLACES = 70;

        public static final int APPLICATION_USAGE_CONTROL = 10050;
        public static final int APPLICATION_INSTALL_CONTROL = 10040;
        public static final int APPLICATION_STATE_PERSIST = 10070;

        public static final int YOUTUBE = 130;

        public static final int LIFECYLE_SETTINGS = 10020;
        public static final int CHECKIN_SCHEDULE = 10010;
        public static final int APP_WIPE = 10060;

        public static final int LOCATION_GEOFENCE = 10090;

        public static final int QUARANTINE = 10080;

        public static final int VANILLA_LOCKDOWN = 10100;

        public static final int TIME_TABLE = 10120;

        public static final int SINGLE_APP_MODE = 10115;
        public static final int DAILY_USAGE = 10125;
        public static final int LOCKDOWN = 10110;

        public static final int AGENT_UPGRADE = 10030;

        public static final int MESSAGES = 50;
        public static final int MESSAGES_CONTACTS = 53;
        public static final int MESSAGES_FILTERING = 55;
        public static final int MESSAGES_ANALYSIS = 57;
        public static final int SMS_DRIVEN_ACTION = 70030;

        public static final int BROWSING = 40;
        public static final int BLACK_LIST = 10;
        public static final int CALLS = 30;
        public static final int CALLS_CONTACTS = 35;
        public static final int AUTHENTICATION = 20;
        public static final int ALWAYS_ALLOWED = 120;
        public static final int SETTINGS = 100;
        public static final int PASSWORD_POLICY = 10150;
        public static final int HARDWARE = 10160;
        public static final int BROWSING_CLASSIFICATION = 47;
        public static final int DEVICE_SETTINGS = 110;
        public static final int PER_APP_DAILY_LIMIT = 15;
    }

    public static final class ProfileType {
        private ProfileType() {
        }

        public static final int STATIC = 0;
        public static final int DYNAMIC = 1;
    }

    public static final class ResponseStatus {
        private ResponseStatus() {
        }

        /**
         * The failures are negative, SUCCESS is 0 and POSITIVE is 1, so status < 0 singles out the
         * two failure codes.
         */
        public static final int UNAUTHORIZED = -1;
        public static final int GENERAL_ERROR = -2;
        public static final int SUCCESS = 0;
        public static final int POSITIVE = 1;
    }

    public static final class SaveLoadType {
        private SaveLoadType() {
        }

        public static final int SAVE = 0;
        public static final int LOAD = 1;
    }

    public static final class ServerCommandType {
        private ServerCommandType() {
        }

        //	Server command type constants
        public static final int NONE = 0;

        /**
         * Related commands share a decade: TIME_OUT 20 with TIME_OUT_ON_SERVER 21, and
         * EXTEND_SCREEN_TIME 30 with ALLOW_USAGE 31.
         */
        public static final int UPDATE_LOCATION = 10;
        public static final int TIME_OUT = 20;
        public static final int TIME_OUT_ON_SERVER = 21;

        public static final int EXTEND_SCREEN_TIME = 30;
        public static final int ALLOW_USAGE = 31;

        public static final int MAKE_DEVICE_RING = 40;

        public static final int SWITCH_PROTECTION = 50;

        public static final int UPDATE_PUSH_NOTIFICATION_TOKEN = 60;

        public static final int UPDATE_STATUS = 70;
    }

    public static final class SupportedPlatform {
        private SupportedPlatform() {
        }

        /**
         * Each platform is one bit, and the _SIGNED variants also set bit 0. Because << binds
         * tighter than |, 1 << 9 | 1 is (1 << 9) | 1 = 513, so (v & ANDROID40) != 0 matches both
         * ANDROID40 and ANDROID40_SIGNED, while (v & 1) != 0 picks out a signed variant.
         */
        public static final int NONE = 0;
        public static final int IOS5 = 1 << 1;
        public static final int IOS6 = 1 << 2;
        public static final int IOS7 = 1 << 3;
        public static final int ANDROID22 = 1 << 7;
        public static final int ANDROID22_SIGNED = 1 << 7 | 1;
        public static final int ANDROID30 = 1 << 8;
        public static final int ANDROID30_SIGNED = 1 << 8 | 1;
        public static final int ANDROID40 = 1 << 9;
        public static final int ANDROID40_SIGNED = 1 << 9 | 1;
        public static final int ANDROID44 = 1 << 10;
        public static final int ANDROID44_SIGNED = 1 << 10 | 1;
        public static final int ANDROID50 = 1 << 11;
        public static final int ANDROID22_ROOTED = 1 << 14;
        public static final int ANDROID_SAMSUNG_MDM1 = 1 << 12;
        public static final int ANDROID_SAMSUNG_MDM2 = 1 << 13;
        public static final int ANDROID_SAMSUNG_MDM3 = 1 << 14;
        public static final int ANDROID_SAMSUNG_MDM4 = 1 << 15;
        public static final int ANDROID_SAMSUNG_MDM5 = 1 << 16;
        public static final int ANDROID_LG20 = 1 << 20;
    }

    public static final class TextMessageType {
        private TextMessageType() {
        }

        public static final int SMS = 1;
        public static final int MMS = 2;
    }

    public static final class TimeIntervalType {
        private TimeIntervalType() {
        }

        public static final int NONE = 0;//: undefined interval type
        public static final int DEVICE_TIME_OUT = 1;//: interval used to support device time out
        public static final int ALLOW_USAGE = 2;    //: interval used to support allowed usage
    }

    public static final class TrackPeriod {
        private TrackPeriod() {
        }

        /**
         * These are hours: LAST_WEEK is 24 * 7 = 168 and LAST_MONTH is 24 * 30 = 720. The products
         * are constant expressions folded at compile time, so they inline like literals.
         */
        public static final int LAST_HOUR = 1;
        public static final int LAST6_HOURS = 6;
        public static final int LAST12_HOURS = 12;
        public static final int LAST_DAY = 24;
        public static final int LAST_TWO_DAYS = 24 * 2;
        public static final int LAST_WEEK = 24 * 7;
        public static final int LAST_TWO_WEEKS = 24 * 14;
        public static final int LAST_MONTH = 24 * 30;
    }

    public static final class WiFiSecurityType {
        private WiFiSecurityType() {
        }

        /**
         * NONE is 0, so an int left at its default means no security type.
         */
        public static final int NONE = 0;
        public static final int WEP = 10;
        public static final int WPA = 20;
        public static final int EAP = 30;
    }

    public static final class WipeSchedule {
        private WipeSchedule() {
        }

        /**
         * The only member is 1, so an int left at its default matches no schedule.
         */
        public static final int CHECK_IN = 1;

    }

    public static final class YesNoType {
        private YesNoType() {
        }

        /**
         * NO is 0 and YES is 1, so an int left at its default reads as NO.
         */
        public static final int NO = 0;
        public static final int YES = 1;
    }

    public static final class WhiteLabel {
        private WhiteLabel() {
        }

        /**
         * PARENTAL_BOARD is 0, so an int left at its default selects it.
         */
        public static final int PARENTAL_BOARD = 0;
        public static final int MOBILEMENT = 1;
        public static final int BOOMERANG = 22;
    }

    public static final class PushNotificationMessageType {
        private PushNotificationMessageType() {
        }

        /**
         * The codes are mostly tens from 10 to 230 but not in declaration order: BLOCK_DEVICE
         * (150) precedes RESET_PASSWORD (110), and SERVER_COMMAND (170) follows 230. UPDATE_SERIAL
         * stands apart at 1110, and each number is used only once.
         */
        public static final int NONE = 0;
        public static final int UPDATE_STATUS = 10;
        public static final int REPORT_POSITION = 20;
        public static final int TARGET_DEVICE_POSITION_UPDATED = 30;
        public static final int DEVICE_OUTSIDE_GEOFENCE = 40;
        public static final int DEVICE_IS_BACK_INTO_GEOFENCE = 50;
        public static final int EMERGENCY_FIRED = 60;
        public static final int EMERGENCY_CANCELLED = 70;
        public static final int PENDING_DEVICE_IN_GROUP = 80;
        public static final int MESSAGE_RECEIVED = 90;
        public static final int WIPE_DEVICE = 100;
        public static final int BLOCK_DEVICE = 150;
        public static final int RESET_PASSWORD = 110;
        public static final int FIND_DEVICE = 120;
        public static final int MESSAGE_BOX = 130;
        public static final int SEND_LOGS = 140;
        public static final int FAMILY_NOTIFICATION = 160;
        public static final int DONOT_USE_ACCESSIBILITY = 190;
        public static final int GET_CURRENT_ACTIVITY = 200;
        public static final int FAMILY_CHANGED = 210;
        public static final int FAMILY_PASSWORD_CHANGED = 220;
        public static final int CHAT_MESSAGE_RECEIVED = 230;
        public static final int SERVER_COMMAND = 170;
        public static final int SERVER_COMMAND_FEEDBACK = 180;
        public static final int UPDATE_SERIAL = 1110;
    }
}
