/*
 * Holds one notification as a name plus a date and a time, each kept as an unparsed String, with a
 * getter and setter per field.
 */
package com.jalrozo.transconcab.object;

public class NotificationPojo {
    String notify_name;
    String notify_date_value;
    String notify_time_value;

    /**
     * Date and time arrive as separate Strings, so sorting by when a notification happened needs
     * both parsed together.
     */
    public NotificationPojo(String notify_name, String notify_date_value, String notify_time_value) {
        this.notify_name = notify_name;
        this.notify_date_value = notify_date_value;
        this.notify_time_value = notify_time_value;
    }

    public String getNotify_name() {
        return notify_name;
    }

    public String getNotify_date_value() {
        return notify_date_value;
    }

    public String getNotify_time_value() {
        return notify_time_value;
    }

    public void setNotify_name(String notify_name) {
        this.notify_name = notify_name;
    }

    public void setNotify_date_value(String notify_date_value) {
        this.notify_date_value = notify_date_value;
    }

    public void setNotify_time_value(String notify_time_value) {
        this.notify_time_value = notify_time_value;
    }
}
