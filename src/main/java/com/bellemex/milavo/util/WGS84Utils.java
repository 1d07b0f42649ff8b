package com.bellemex.milavo.util;

/**
 * WGS84 경로 연산 라이브러리
 */
public class WGS84Utils {
    /**
     * Mean radius in km, so distanceBetween returns kilometres.
     */
    public static final Integer EARTH_RADIUS = 6371;    // 지구 반경(km)
    /**
     * Fixed value: 1/0.00001134 ≈ 88,183 m per degree, which matches only latitudes near 37.5°.
     * Elsewhere a box's real east-west width differs from diff.
     */
    public static final Double ONE_METER_LNG = 0.000011340; // 경도 1 m 에 해당하는 각도(°)
    /**
     * 1/0.000008994 ≈ 111,185 m per degree of latitude.
     */
    public static final Double ONE_METER_LAT = 0.000008994; // 위도 1 m 에 해당하는 각도(°)

    /**
     * 도(°) → 라디안 변환
     */
    public static Double degreeToRadian(Double degree) {
        return degree * Math.PI / 180;
    }

    /**
     * 두 지점 간의 거리 (Haversine 공식, km)
     */
    public static Double distanceBetween(Double previous_latitude,
                                         Double previous_longitude,
                                         Double current_latitude,
                                         Double current_longitude) {
        // All four arguments are unboxed, so a null coordinate throws NullPointerException.
        Double distanceLatitude = degreeToRadian(current_latitude - previous_latitude);
        Double distanceLongitude = degreeToRadian(current_longitude - previous_longitude);
        // Haversine term a, in the range 0..1; the distance is 2·R·asin(√a). Example: 1° of
        // latitude at equal longitude gives about 111.19 km.
        Double tempLatitude = Math.sin(distanceLatitude / 2) *
            Math.sin(distanceLatitude / 2) +
            Math.cos(degreeToRadian(previous_latitude)) *
                Math.cos(degreeToRadian(current_latitude)) *
                Math.sin(distanceLongitude/2) * Math.sin(distanceLongitude/2);
        return EARTH_RADIUS * 2 * Math.asin(Math.sqrt(tempLatitude));
    }

    /**
     * 두 지점 간의 거리
     * @param previous_point : 직전 기록 지점
     * @param current_point : 현재 기록 지점
     */
    public static Double distanceBetween(Point previous_point, Point current_point) {
        return distanceBetween(previous_point.getLat(),
            previous_point.getLng(),
            current_point.getLat(),
            current_point.getLng());
    }

    /**
     * WGS84 좌표점
     */
    public static class Point {
        Double lat; // 위도
        Double lng; // 경도

        public Point(Double lat, Double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }
    }

    /**
     * WSG84 좌표 추출 박스
     */
    public static class Box {
        Point bottom_left;  // 박스 좌하단 좌표
        Point top_right;    // 박스 우상단 좌표

        /**
         * @param center : GPS 중심좌표
         * @param diff : 추출 범위 (m)
         */
        public Box(Point center, Integer diff) {
            // 위도 및 경도의 1 m 당 각도를 반영한다.
            Double latitude = diff * WGS84Utils.ONE_METER_LAT;
            // Example: diff 1000 gives ±0.008994° latitude and ±0.01134° longitude around center.
            // Each box side is twice diff.
            Double longitude = diff * WGS84Utils.ONE_METER_LNG;
            this.bottom_left = new Point(center.getLat() - latitude, center.getLng() - longitude);
            this.top_right = new Point(center.getLat() + latitude, center.getLng() + longitude);
        }

        public Boolean isWrapped(Point p) {
            // Points on the edges count as inside.
            return p.getLat() >= this.bottom_left.getLat() && p.getLng() >= this.bottom_left.getLng() && p.getLat() <= this.top_right.getLat() && p.getLng() <= this.top_right.getLng();
        }

        /**
         * 박스 최소 경도
         */
        public double getMinLng() {
            return bottom_left.getLng();
        }

        /**
         * 박스 최대 경도
         */
        public double getMaxLng() {
            return top_right.getLng();
        }

        /**
         * 박스 최소 위도
         */
        public double getMinLat() {
            return bottom_left.getLat();
        }

        /**
         * 박스 최대 위도
         */
        public double getMaxLat() {
            return top_right.getLat();
        }
    }
}
