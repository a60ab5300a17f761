CREATE TABLE blocked_packages (
    app_package TEXT PRIMARY KEY NOT NULL,
    is_blocked INTEGER NOT NULL DEFAULT 0
);
