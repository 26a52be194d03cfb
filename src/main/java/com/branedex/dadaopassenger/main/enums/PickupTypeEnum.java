package com.branedex.dadaopassenger.main.enums;

import java.util.LinkedHashMap;

/**
 * Pick-up and drop-off service of an intercity line (shuttleType), as the server sends it, with
 * the label shown for each.
 */
public interface PickupTypeEnum {

    enum Type {
        NONE("0", "不接送"),
        ONLYSTART("1", "只接不送"),
        ONLYEND("2", "只送不接"),
        BOTH("3", "接送"),
        ;
        /**
         * key is the server's code; value is the label shown.
         */
        private final String key, value;

        Type(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /** Labels keyed by code, in declaration order; an unknown code gives null. */
        public static LinkedHashMap<String, String> getMap() {
            // A new map on each call, so a caller may change it without affecting the others.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (Type item : Type.values()) {
                map.put(item.getKey(), item.getValue());
            }
            return map;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
