package com.jalrozo.transconcab.directionparser;

/**
 * One route that a Parser produces and a RoutingListener receives.
 */
public class Route {
}
