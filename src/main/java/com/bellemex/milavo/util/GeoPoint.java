package com.bellemex.milavo.util;

/**
 * A point given by x and y: longitude and latitude in degrees for geographic coordinates, easting
 * and northing in metres for projected ones (GeoTrans).
 */
public class GeoPoint {
    private final double x;
    private final double y;

    public GeoPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
