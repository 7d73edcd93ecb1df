package com.dalsalix.xmpp.controllers.message.sendpanel;

import java.util.LinkedList;

/**
 * An entry of a public account's menu: its title, its type ("menu" opens its own entries, any
 * other asks the account) and the key the account knows it by.
 */
public class MenuItem2 {
    private final String title;
    private final String type;
    private final String key;
    private final LinkedList<MenuItem2> subItems = new LinkedList<MenuItem2>();

    public MenuItem2(String title, String type, String key) {
        this.title = title;
        this.type = type;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public LinkedList<MenuItem2> getSubItems() {
        return subItems;
    }
}
