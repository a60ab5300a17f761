/*
 * Turns word lists delivered as family objects into case-insensitive regex patterns, kept in
 * memory by object id. load asks FamilyObjectManager for the object, and its callback parses the
 * JSON "Words" array, escapes regex metacharacters in each word, joins the words as alternatives
 * and wraps them in boundary groups. getPatternForDictionary then returns the stored pattern, or
 * null until a load has succeeded. A failed parse is only logged and leaves any earlier pattern
 * for that id in place.
 */
package com.jalvivex.core.managers;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;
import com.jalvivex.core.model.FamilyObject;
import com.jalvivex.core.utils.Action;
import com.jalvivex.core.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common logic for handling family object dictionaries
 */
public class DictionaryManager {

    /**
     * Maps each object id to its compiled pattern; a successful load replaces the previous entry
     * for that id.
     */
    private final Map<String, Pattern> dictionaries = new HashMap<String, Pattern>();

    private final Logger logger;
    private final FamilyObjectManager familyObjectManager;

    public DictionaryManager(
            FamilyObjectManager familyObjectManager,
            Logger logger) {
        this.familyObjectManager = familyObjectManager;
        this.logger = logger;
    }

    /**
     * Loads a dictionary
     *
     * @param objectId object identifier
     * @param version  object version
     */
    public void load(final String objectId, long version) {
        familyObjectManager.load(objectId, version, new Action<FamilyObject>() {
            @Override
            public void execute(Optional<? extends FamilyObject> object) {
                try {
                    if (object.isPresent()) {
                        // An absent object leaves the map unchanged.
                        dictionaries.put(objectId, createPattern(object.get().getData()));
                    }
                } catch (JSONException e) {
                    logger.fatal("Failed to process dictionary JSON", e);
                } catch (RuntimeException ex) {
                    // Any other runtime failure, such as an invalid pattern, is logged the same
                    // way and stores nothing.
                    logger.fatal("Failed to process dictionary", ex);
                }
            }
        });
    }

    /**
     * Helper method to retrieve a regex pattern for an object
     *
     * @param objectId object identifier
     * @return Pattern that can be used later on to figure out whether it matches some string or not
     */
    public Pattern getPatternForDictionary(String objectId) {
        return dictionaries.get(objectId);
    }

    private Pattern createPattern(String data) throws JSONException {
        if (StringUtils.isEmpty(data)) {
            logger.error("[DictionaryManager] Dictionary data is empty");
            throw new JSONException("Dictionary data is empty");
        }

        StringBuilder patternBuilder = new StringBuilder();
        // Throws JSONException if the data is not a JSON object, and getJSONArray below throws if
        // "Words" is not an array.
        JSONObject dictionary = new JSONObject(data);
        // With no "Words" key or no non-empty word, the load is treated as failed.
        if (dictionary.has("Words")) {
            JSONArray words = dictionary.getJSONArray("Words");
            for (int i = 0; i < words.length(); i++) {
                if (!words.isNull(i)) {
                    String word = words.getString(i).trim();
                    if (!StringUtils.isEmpty(word)) {
                        // The backslash must be escaped first, otherwise the backslashes added for
                        // later characters would be doubled again; "*" is left unescaped here
                        // because it becomes a wildcard below.
                        word = word.replace("\\", "\\\\");
                        word = word.replace(".", "\\.");
                        word = word.replace("+", "\\+");
                        word = word.replace("?", "\\?");
                        word = word.replace("|", "\\|");
                        word = word.replace("^", "\\^");
                        word = word.replace("$", "\\$");
                        word = word.replace("(", "\\(");
                        word = word.replace(")", "\\)");
                        word = word.replace("-", "\\-");
                        word = word.replace("{", "\\{");
                        word = word.replace("}", "\\}");
                        word = word.replace("[", "\\[");
                        word = word.replace("]", "\\]");
                        // Separate alternatives so no empty alternative is left at the end
                        if (patternBuilder.length() > 0) {
                            patternBuilder.append("|");
                        }
                        patternBuilder.append(word);
                    }
                }
            }
        }
        if (patternBuilder.length() == 0) {
            logger.error("[DictionaryManager] Dictionary has no words");
            throw new JSONException("Dictionary has no words");
        }
        // Example: words ["cat", "do*"] give "cat|do*" and then "(\W+|^)(cat|do\w*)(\W+|$)", so "a
        // dog!" and "dot" match, but "concat" does not, because "cat" there is preceded neither by
        // a non-word character nor by a line start.
        patternBuilder = new StringBuilder()
                .append("(\\W+|^)")
                .append("(")
                .append(patternBuilder.toString().replace("*", "\\w*"))
                .append(")")
                .append("(\\W+|$)");
        logger.debug("[DictionaryManager] Loaded dictionary pattern: %s", patternBuilder.toString());
        // MULTILINE lets ^ and $ match at every line start and line end, so a word at the start of
        // any line counts as bounded.
        return Pattern.compile(patternBuilder.toString(), Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    }
}
