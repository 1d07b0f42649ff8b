// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// A point in degrees; offset moves it by metres on the earth's surface.
package com.naver.maps.geometry;

public final class LatLng {
    private static final double EARTH_RADIUS_METERS = 6378137.0;

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng toLatLng() {
        return this;
    }

    /** The point northMeters to the north and eastMeters to the east of this one. */
    public LatLng offset(double northMeters, double eastMeters) {
        double lat = latitude + Math.toDegrees(northMeters / EARTH_RADIUS_METERS);
        double lng = longitude + Math.toDegrees(eastMeters / (EARTH_RADIUS_METERS * Math.cos(Math.toRadians(latitude))));
        return new LatLng(lat, lng);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "LatLng{latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
