/*
 * Immutable EventBus message whose only content is the flag string given when it is built.
 */
package com.lanritor.huoyunsiji.bean;

/**
 * EventBus 通知，flag 如 "updateUser"、"paySuccess"
 */
public class EventFlag {

    private String flag;

    public EventFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
