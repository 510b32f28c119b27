/*
 * Defines parsing into a list of Route objects, failing with RouteException.
 */
package com.jalrozo.transconcab.directionparser;

import java.util.List;

public interface Parser {
    List<Route> parse() throws RouteException;
}
