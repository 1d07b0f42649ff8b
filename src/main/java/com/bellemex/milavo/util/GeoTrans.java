package com.bellemex.milavo.util;

/**
 * Converts between coordinate systems used in Korea: GEO, WGS84 longitude and latitude in degrees,
 * and KATEC, the Transverse Mercator grid on the Bessel ellipsoid (origin 38°N 128°E, scale
 * 0.9999, false easting 400 000 m, false northing 600 000 m) in metres.
 */
public class GeoTrans {
    public static final int GEO = 0;
    public static final int KATEC = 1;

    private static final double WGS84_A = 6378137.0;
    private static final double WGS84_F = 1 / 298.257223563;
    private static final double BESSEL_A = 6377397.155;
    private static final double BESSEL_F = 1 / 299.1528128;
    /** Tokyo datum (Korea) to WGS84 shift in metres; WGS84 = Tokyo + shift. */
    private static final double DX = -147, DY = 506, DZ = 687;

    private static final double LAT0 = Math.toRadians(38);
    private static final double LON0 = Math.toRadians(128);
    private static final double K0 = 0.9999;
    private static final double FALSE_EASTING = 400000;
    private static final double FALSE_NORTHING = 600000;

    /**
     * The point in the destination system; only GEO to KATEC is supported, and any other pair
     * throws IllegalArgumentException.
     */
    public static GeoPoint convert(int srcType, int dstType, GeoPoint in) {
        if (srcType != GEO || dstType != KATEC) {
            throw new IllegalArgumentException("Unsupported conversion " + srcType + " to " + dstType);
        }
        double[] bessel = wgs84ToBessel(Math.toRadians(in.getY()), Math.toRadians(in.getX()));
        return transverseMercator(bessel[0], bessel[1]);
    }

    /** Latitude and longitude (radians) on the Bessel ellipsoid, through earth-centred coordinates. */
    private static double[] wgs84ToBessel(double lat, double lon) {
        double e2 = WGS84_F * (2 - WGS84_F);
        double n = WGS84_A / Math.sqrt(1 - e2 * Math.sin(lat) * Math.sin(lat));
        double x = n * Math.cos(lat) * Math.cos(lon) - DX;
        double y = n * Math.cos(lat) * Math.sin(lon) - DY;
        double z = n * (1 - e2) * Math.sin(lat) - DZ;

        double be2 = BESSEL_F * (2 - BESSEL_F);
        double p = Math.sqrt(x * x + y * y);
        double latB = Math.atan2(z, p * (1 - be2));
        for (int i = 0; i < 10; i++) {
            double nb = BESSEL_A / Math.sqrt(1 - be2 * Math.sin(latB) * Math.sin(latB));
            double h = p / Math.cos(latB) - nb;
            latB = Math.atan2(z, p * (1 - be2 * nb / (nb + h)));
        }
        return new double[]{latB, Math.atan2(y, x)};
    }

    /** Transverse Mercator (Snyder's series) on the Bessel ellipsoid. */
    private static GeoPoint transverseMercator(double lat, double lon) {
        double e2 = BESSEL_F * (2 - BESSEL_F);
        double ep2 = e2 / (1 - e2);
        double n = BESSEL_A / Math.sqrt(1 - e2 * Math.sin(lat) * Math.sin(lat));
        double t = Math.tan(lat) * Math.tan(lat);
        double c = ep2 * Math.cos(lat) * Math.cos(lat);
        double a = (lon - LON0) * Math.cos(lat);

        double x = K0 * n * (a + (1 - t + c) * Math.pow(a, 3) / 6
                + (5 - 18 * t + t * t + 72 * c - 58 * ep2) * Math.pow(a, 5) / 120);
        double y = K0 * (meridianArc(lat, e2) - meridianArc(LAT0, e2) + n * Math.tan(lat) * (a * a / 2
                + (5 - t + 9 * c + 4 * c * c) * Math.pow(a, 4) / 24
                + (61 - 58 * t + t * t + 600 * c - 330 * ep2) * Math.pow(a, 6) / 720));
        return new GeoPoint(FALSE_EASTING + x, FALSE_NORTHING + y);
    }

    private static double meridianArc(double lat, double e2) {
        double e4 = e2 * e2;
        double e6 = e4 * e2;
        return BESSEL_A * ((1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256) * lat
                - (3 * e2 / 8 + 3 * e4 / 32 + 45 * e6 / 1024) * Math.sin(2 * lat)
                + (15 * e4 / 256 + 45 * e6 / 1024) * Math.sin(4 * lat)
                - (35 * e6 / 3072) * Math.sin(6 * lat));
    }
}
