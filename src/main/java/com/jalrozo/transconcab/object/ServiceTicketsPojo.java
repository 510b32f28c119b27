/*
 * Holds one service ticket row: a name, a subtext and a completion text, plus two ints for the
 * completion image and text colour. The constructor sets all five and the setters replace them.
 */
package com.jalrozo.transconcab.object;

public class ServiceTicketsPojo {
    String text_name;
    String subtext_name;
    int complete_img;
    String complete_text;
    int complete_text_color;


    /**
     * Parameter types alternate String, String, int, String, int, so a String and an int cannot be
     * swapped, but the two ints can be swapped with each other unnoticed.
     */
    public ServiceTicketsPojo(String text_name, String subtext_name, int complete_img, String complete_text,int complete_text_color) {
        this.text_name = text_name;
        this.subtext_name = subtext_name;
        this.complete_img = complete_img;
        this.complete_text = complete_text;
        this.complete_text_color=complete_text_color;
    }

    public String getText_name() {
        return text_name;
    }

    public String getSubtext_name() {
        return subtext_name;
    }

    public int getComplete_img() {
        return complete_img;
    }

    public String getComplete_text() {
        return complete_text;
    }

    public int getComplete_text_color() {
        return complete_text_color;
    }

    public void setText_name(String text_name) {
        this.text_name = text_name;
    }

    public void setSubtext_name(String subtext_name) {
        this.subtext_name = subtext_name;
    }

    public void setComplete_img(int complete_img) {
        this.complete_img = complete_img;
    }

    public void setComplete_text(String complete_text) {
        this.complete_text = complete_text;
    }

    public void setComplete_text_color(int complete_text_color) {
        this.complete_text_color = complete_text_color;
    }
}
