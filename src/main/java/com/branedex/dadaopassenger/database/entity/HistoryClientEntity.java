/*
 * Holds one remembered client as a name, a phone number, a timestamp and a nullable row key, with
 * plain getters and setters and no checks on any value.
 */
package com.branedex.dadaopassenger.database.entity;

/**
 * A client the user has ordered a ride for; time is the last time the client was chosen.
 */
public class HistoryClientEntity {

    private Long entityId;
    private String clientName;
    private String clientPhone;
    private Long time;

    public HistoryClientEntity() {
    }

    /**
     * Takes time as a primitive long, so objects built here never carry a null time. entityId
     * stays null until something assigns it.
     */
    public HistoryClientEntity(String clientName, String clientPhone, long time) {
        this.clientName = clientName;
        this.clientPhone = clientPhone;
        this.time = time;
    }

    /**
     * Full form with the key. Every argument, including entityId and time, may be null.
     */
    public HistoryClientEntity(Long entityId, String clientName, String clientPhone, Long time) {
        this.entityId = entityId;
        this.clientName = clientName;
        this.clientPhone = clientPhone;
        this.time = time;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
