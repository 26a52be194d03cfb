/*
 * Records one push message as a String id, a message type, a push type and content text, plus a
 * nullable Long row key. It is a plain holder with no logic.
 */
package com.branedex.dadaopassenger.database.entity;

/**
 * A push message already handled, kept so that a repeated delivery of the same id is skipped.
 */
public class PushEntity {

    private Long entityId;
    private String id;
    private String messageType;
    private String pushType;
    private String content;

    public PushEntity() {
    }

    /**
     * Leaves entityId null, for building a record before it has a row key. The String id is a
     * separate value from that key.
     */
    public PushEntity(String id, String messageType, String pushType, String content) {
        this.id = id;
        this.messageType = messageType;
        this.pushType = pushType;
        this.content = content;
    }

    public PushEntity(Long entityId, String id, String messageType, String pushType, String content) {
        this.entityId = entityId;
        this.id = id;
        this.messageType = messageType;
        this.pushType = pushType;
        this.content = content;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getId() {
        return id;
    }

    /**
     * Replacing id changes only this object, and nothing here checks it against other records.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
