/*
 * Checked, message-only exception; callers must catch or declare it.
 */
package com.jalrozo.transconcab.directionparser;

/**
 * A route that could not be fetched or parsed.
 */
public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
