/*
 * Pairs a title with a subtitle as two mutable Strings; the constructor and setters store whatever
 * they are given, null included.
 */
package com.jalrozo.transconcab.object;

public class CalenderPojo {
    String title;
    String subtitle;

    public CalenderPojo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
