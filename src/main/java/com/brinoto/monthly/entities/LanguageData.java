/*
 * Keeps one language's texts in a map from key to Item. The map starts empty and is handed out by
 * reference, so whoever fills it writes straight into this object.
 */
package com.brinoto.monthly.entities;

import java.util.HashMap;
import java.util.Map;

/**
 * One language XML: its texts keyed by languageKey.
 */
public class LanguageData {
    private Map<String, Item> items = new HashMap<>();

    /**
     * Returns the live map, not a copy; putting the same key twice keeps only the last Item.
     */
    public Map<String, Item> getItems() {
        return items;
    }

    public static class Item {
        private String languageKey;
        private String value;

        public String getLanguageKey() {
            return languageKey;
        }

        public void setLanguageKey(String languageKey) {
            this.languageKey = languageKey;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
