/*
 * Holds one card's four strings behind plain getters and setters with no checks, so a field stays
 * null until it is set and a set value replaces the old one as given.
 */
package com.dalsalix.xmpp.controllers.message;

/**
 * One card of a multi-card message: title, picture, text and the address it opens.
 */
public class CardItem {
    private String title;
    private String image;
    private String content;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
