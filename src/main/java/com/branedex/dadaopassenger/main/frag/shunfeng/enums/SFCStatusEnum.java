/*
 * Lists the trip order statuses, each pairing a numeric string code with a Chinese display label,
 * and exposes them as a code-to-label map.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.enums;

import java.util.LinkedHashMap;

public interface SFCStatusEnum {
    enum Status {
        Uncertified("1", "已关闭"),
        WaitAgree("2", "等待司机同意"),
        ToStart("3", "待出发"),
        ArriveStart("4", "行程中"),
        Geton("5", "行程中"),
        Start("6", "开始行程"),
        ArriveEnd("7", "到达目的地"),
        Pay("8", "已完成");
        private final String key;
        private final String value;

        Status(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Builds a new map on each call, and LinkedHashMap keeps the codes in declaration order,
         * "1" through "8". Codes 4 and 5 share the same label, so lookups must go by code, not by
         * label.
         */
        public static LinkedHashMap<String, String> getMap() {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (SFCStatusEnum.Status p : values()) {
                map.put(p.getKey(), p.getValue());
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
