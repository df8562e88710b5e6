package com.dravaro.dardshayri.Model;

/**
 * A category's name and the address of its image.
 */
public class CategoryModel {
    public final String name;
    public final String url;

    public CategoryModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
