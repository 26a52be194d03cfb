/*
 * Maps the driver audit status codes, which are the strings "0" to "6", to their display labels.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.enums;

import java.util.LinkedHashMap;

public interface DriverEnum {

    //auditStatus  转换
    enum AuditStatus {
        Uncertified("0", "未认证"),//未认证
        Pending("1", "待审核"),//待审核
        FirstPass("2", "审核中"),//一次通过
        FirstNoPass("3", "审核不通过"),//一次不通过
        ReviewPass("4", "已认证"),//二次通过
        ReviewNoPass("5", "审核不通过"),//二次不通过
        Frozen("6", "冻结"),//冻结
        ;
        private final String key, value;

        AuditStatus(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Builds a new map on each call, filled in declaration order, so iterating it yields codes
         * "0" through "6". Codes "3" and "5" share the same label, so the label alone cannot tell
         * them apart.
         */
        public static LinkedHashMap<String, String> getMap() {
            LinkedHashMap<String, String> taskStatusMap = new LinkedHashMap<>();
            for (AuditStatus item : AuditStatus.values()) {
                taskStatusMap.put(item.getKey(), item.getValue());
            }
            return taskStatusMap;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
