package com.dalsalix.xmpp.controllers.message.plugin.richcard;

import java.io.Serializable;

/**
 * A web page as a rich card: its title, a line about it, its icon and its address.
 */
public class RichCard implements Serializable {
    private String title;
    private String detail;
    private String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
