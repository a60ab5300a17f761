/*
 * Converts a Backup to and from a JSON object for Gson, using snake_case keys that differ from the
 * field names. For example, block_fresh_installs holds blockNewApps. write delegates to
 * writeBackup, which emits every key in a fixed order for a non-null backup. read accepts keys in
 * any order and skips unknown keys and top-level values whose token type does not match. Missing
 * fields fall back to empty collections, false or 0. The two directions share no state.
 */
package app.backup;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class BackupJsonAdapter extends TypeAdapter<Backup> {

    @Override
    public void write(JsonWriter jsonWriter, Backup backup) throws IOException {
        writeBackup(jsonWriter, backup);
    }

    @Override
    public Backup read(JsonReader jsonReader) throws IOException {
        Set<Integer> contentCategories = new HashSet<>();
        List<String> blockedSites = new ArrayList<>();
        List<String> blockedPackages = new ArrayList<>();
        List<Backup.PackageWithTimeLimit> limitedPackages = new ArrayList<>();
        boolean blockFreshInstalls = false;
        int preferredBrowserId = 0;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch(name) {
                case "blocked_sites":
                    // A non-array value such as null or a string is skipped rather than failing
                    // the read. Elements go through nextString, so a nested array or object inside
                    // still throws.
                    if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            blockedSites.add(jsonReader.nextString());
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "blocked_packages":
                    if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            blockedPackages.add(jsonReader.nextString());
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "time_limited_packages":
                    if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            jsonReader.beginObject();
                            // Each entry is its own object whose keys may come in any order;
                            // unknown keys inside it are skipped.
                            String packageName = null;
                            int limit = 0;
                            while (jsonReader.hasNext()) {
                                String nameInObj = jsonReader.nextName();
                                if ("package".equals(nameInObj)) {
                                    packageName = jsonReader.nextString();
                                } else if ("limit".equals(nameInObj)) {
                                    limit = jsonReader.nextInt();
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            // An entry without "package" is dropped, and a missing "limit" stays
                            // 0. So {"limit": 60} adds nothing, while {"package": "p"} adds p with
                            // limit 0.
                            if (packageName != null) {
                                limitedPackages.add(new Backup.PackageWithTimeLimit(packageName, limit));
                            }
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "block_fresh_installs":
                    if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        blockFreshInstalls = jsonReader.nextBoolean();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "content_categories":
                    if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            if (jsonReader.peek() == JsonToken.NUMBER) {
                                // nextLong followed by an int cast keeps only the low 32 bits of
                                // an out-of-range whole number instead of throwing, so 4294967297
                                // becomes 1. The set collapses duplicate codes.
                                contentCategories.add((int)jsonReader.nextLong());
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "preferred_browser_id":
                    if (jsonReader.peek() == JsonToken.NUMBER) {
                        // Unlike the category codes, nextInt throws on a number that is not an
                        // exact int, such as 1.5 or 3000000000.
                        preferredBrowserId = jsonReader.nextInt();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                default:
                    // Consumes the whole value, including nested arrays and objects, so the loop
                    // stays aligned on the next name.
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new Backup(contentCategories, blockedSites, blockedPackages, limitedPackages, blockFreshInstalls, preferredBrowserId);
    }

    /**
     * Writes categories, sites, packages, limited packages, the new-app flag and the browser id in
     * that order; a null backup becomes JSON null.
     */
    public void writeBackup(JsonWriter jsonWriter, Backup backup) throws IOException {
        if (backup == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("content_categories");
        jsonWriter.beginArray();
        // Each collection must be non-null here, unlike in BackupManager.restoreBackup, which
        // substitutes empty ones. The set is written in its iteration order.
        for (Integer c : backup.getContentCategories()) {
            jsonWriter.value(c);
        }
        jsonWriter.endArray();
        jsonWriter.name("blocked_sites");
        jsonWriter.beginArray();
        for (String site : backup.getBlockedSites()) {
            jsonWriter.value(site);
        }
        jsonWriter.endArray();
        jsonWriter.name("blocked_packages");
        jsonWriter.beginArray();
        for (String blockedApp : backup.getBlockedPackages()) {
            jsonWriter.value(blockedApp);
        }
        jsonWriter.endArray();
        jsonWriter.name("time_limited_packages");
        jsonWriter.beginArray();
        for (Backup.PackageWithTimeLimit timeLimitedPackage : backup.getLimitedPackages()) {
            jsonWriter.beginObject();
            // These two names are the ones read looks for, so each entry round-trips into a
            // PackageWithTimeLimit.
            jsonWriter.name("package").value(timeLimitedPackage.getPackageName());
            jsonWriter.name("limit").value(timeLimitedPackage.getLimitInSeconds());
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // Stored under block_fresh_installs, the key that read passes into the blockNewApps
        // constructor position.
        jsonWriter.name("block_fresh_installs").value(backup.isBlockNewApps());
        jsonWriter.name("preferred_browser_id").value(backup.getPreferredBrowserId());
        jsonWriter.endObject();
    }
}
