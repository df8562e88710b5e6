package com.dravaro.dardshayri.Model;

/**
 * One status text and the key it is stored under.
 */
public class StatusModel {
    public final String status;
    public final String key;

    public StatusModel(String status, String key) {
        this.status = status;
        this.key = key;
    }

    public String getStatus() {
        return status;
    }
}
