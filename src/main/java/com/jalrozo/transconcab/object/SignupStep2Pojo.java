/*
 * Holds a title, subtitle and body text as Strings plus an int image value, each with a getter and
 * setter and no validation.
 */
package com.jalrozo.transconcab.object;

public class SignupStep2Pojo {
    String title;
    String subtitle;
    String text;
    int image;

    /**
     * Takes the three Strings in title, subtitle, text order before the int; misordering the
     * Strings still compiles.
     */
    public SignupStep2Pojo(String title, String subtitle, String text, int image) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
