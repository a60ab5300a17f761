CREATE TABLE settings (
    key TEXT PRIMARY KEY NOT NULL,
    value TEXT
);

CREATE TABLE event_log (
    dt_time INTEGER NOT NULL,
    type INTEGER NOT NULL,
    message TEXT
);

CREATE TABLE app_usage (
    id TEXT PRIMARY KEY NOT NULL,
    bundle_id TEXT NOT NULL,
    start_time INTEGER NOT NULL,
    end_time INTEGER NOT NULL,
    sub_type INTEGER NOT NULL DEFAULT 0
);

CREATE INDEX app_usage_time ON app_usage (start_time, end_time);

CREATE TABLE devices (
    device_id TEXT PRIMARY KEY NOT NULL,
    title TEXT,
    state INTEGER,
    state_flags INTEGER,
    os INTEGER,
    isPhone INTEGER,
    flags INTEGER,
    trialPeriod INTEGER,
    licenseExpires INTEGER,
    versionCode INTEGER,
    versionName TEXT,
    checkedInDate INTEGER,
    latitude REAL,
    longitude REAL,
    qth TEXT,
    last_seen INTEGER,
    accuracy REAL
);

CREATE TABLE timeouts (
    device_id TEXT NOT NULL,
    start_time INTEGER NOT NULL,
    duration_sec INTEGER NOT NULL,
    PRIMARY KEY (device_id, start_time)
);

CREATE TABLE geofences (
    id INTEGER PRIMARY KEY NOT NULL,
    state INTEGER
);

CREATE TABLE location_history (
    device_id TEXT,
    dt_time INTEGER,
    latitude REAL,
    longitude REAL,
    accuracy REAL
);

CREATE TABLE pending_actions (
    _id TEXT PRIMARY KEY NOT NULL,
    type INTEGER,
    title TEXT,
    description TEXT,
    notification_category TEXT,
    notification_bundle TEXT,
    priority INTEGER
);

CREATE TABLE quarantine (
    package_name TEXT PRIMARY KEY NOT NULL,
    status INTEGER NOT NULL DEFAULT 0,
    dt_time INTEGER
);

CREATE TABLE traffic_collection (
    dt_time INTEGER NOT NULL,
    bundle_id TEXT NOT NULL,
    interface INTEGER NOT NULL,
    sent INTEGER,
    received INTEGER,
    UNIQUE (dt_time, interface, bundle_id)
);

CREATE TABLE sms (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    address TEXT,
    message TEXT,
    dt_time INTEGER NOT NULL,
    status INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE applied_policies (
    token INTEGER NOT NULL,
    type INTEGER NOT NULL,
    PRIMARY KEY (token, type)
);
