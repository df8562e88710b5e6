package com.dravaro.dardshayri.Model;

/**
 * One entry of the other-apps list: its name, icon address and store link.
 */
public class AppModel {
    public final String name;
    public final String icon;
    public final String link;

    public AppModel(String name, String icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
