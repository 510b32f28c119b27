/*
 * Callbacks that report a routing request's start, failure, cancellation or resulting routes.
 */
package com.jalrozo.transconcab.directionparser;

import java.util.List;

public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(List<Route> list, int i);

    void onRoutingCancelled();
}
