/*
 * Per-deployment settings picked by constant: a server label, two accuracy and three distance
 * thresholds, a regular and a fastest interval, and the API base URL, each read through a getter.
 * In every constant the interval is larger than the fastest interval: 10000 over 8000 for DEV, and
 * 5000 over 3000 otherwise.
 */
package com.jalrozo.transconcab.enums;

public enum Environment {
    DEV("DEV", 50, 100, 250, 500, 800, 10000, 8000, "http://api.example/app/"),
    TESTING("TESTING", 50, 100, 250, 500, 800, 5000, 3000, "http://api.example/app/"),
    PRODUCTION("PRODUCTION", 50, 100, 250, 500, 800, 5000, 3000, "http://203.0.113.10:81/app/");

    int accuracy1;
    int accuracy2;
    String baseURL;
    int distance1;
    int distance2;
    int distance3;
    int fastestInterval;
    int interval;
    String serverName;

    /**
     * Argument order matters: the constants pass accuracy1, accuracy2, distance1 to distance3,
     * interval, fastestInterval, then baseURL, so reordering these parameters would silently swap
     * values between fields.
     */
    private Environment(String serverName, int accuracy1, int accuracy2, int distance1, int distance2, int distance3, int interval, int fastestInterval, String baseURL) {
        this.serverName = serverName;
        this.accuracy1 = accuracy1;
        this.accuracy2 = accuracy2;
        this.distance1 = distance1;
        this.distance2 = distance2;
        this.distance3 = distance3;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.baseURL = baseURL;
    }

    public String getServer() {
        return this.serverName;
    }

    public String getBaseURL() {
        return this.baseURL;
    }

    public int getAccuracy1() {
        return this.accuracy1;
    }

    public int getAccuracy2() {
        return this.accuracy2;
    }

    public int getDistance1() {
        return this.distance1;
    }

    public int getDistance2() {
        return this.distance2;
    }

    public int getDistance3() {
        return this.distance3;
    }

    public int getInterval() {
        return this.interval;
    }

    public int getFastestInterval() {
        return this.fastestInterval;
    }
}
