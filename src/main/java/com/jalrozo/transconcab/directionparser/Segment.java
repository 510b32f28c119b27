/*
 * Mutable holder for one step of a route: its start point, instruction text, length, distance and
 * maneuver. The start point is written with setPoint and read back with startPoint.
 */
package com.jalrozo.transconcab.directionparser;

import com.google.android.gms.maps.model.LatLng;

public class Segment {
    private double distance;
    private String instruction;
    private int length;
    private String maneuver;
    private LatLng start;

    /**
     * Copies field by field; the LatLng and the Strings are shared, which is harmless because both
     * are immutable, so later edits to the copy leave the original unchanged.
     */
    public Segment copy() {
        Segment segment = new Segment();
        segment.start = this.start;
        segment.instruction = this.instruction;
        segment.length = this.length;
        segment.distance = this.distance;
        segment.maneuver = this.maneuver;
        return segment;
    }

    public double getDistance() {
        return this.distance;
    }

    public String getInstruction() {
        return this.instruction;
    }

    public int getLength() {
        return this.length;
    }

    public String getManeuver() {
        return this.maneuver;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setManeuver(String maneuver) {
        this.maneuver = maneuver;
    }

    public void setPoint(LatLng point) {
        this.start = point;
    }

    public LatLng startPoint() {
        return this.start;
    }
}
