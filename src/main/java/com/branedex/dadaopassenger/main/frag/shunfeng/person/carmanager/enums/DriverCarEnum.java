/*
 * Defines the six car audit states, each pairing a numeric string key with a display label, and
 * builds the key-to-label map the car list uses.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.enums;

import java.util.LinkedHashMap;

public interface DriverCarEnum {
    enum AuditStatus {
        Pending("1", "待审核"), FirstPass("2", "审核中"), FirstNoPass("3", "审核不通过"),ReviewPass("4", "已审核"),ReviewNoPass("5", "审核不通过"),Frozen("6", "冻结");
        private final String key;
        private final String value;

        AuditStatus(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Builds a new map on every call, keys "1" to "6" in declaration order; FirstNoPass and
         * ReviewNoPass share one label.
         */
        public static LinkedHashMap<String, String> getMap() {
            LinkedHashMap<String, String> codeMap = new LinkedHashMap<>();
            for (AuditStatus mode : values()) {
                codeMap.put(mode.getKey(), mode.getValue());
            }
            return codeMap;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
