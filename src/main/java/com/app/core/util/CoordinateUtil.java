/*
 * Provides stateless static conversions between two map coordinate systems, all built on one polar
 * formula: shift the point, scale its radius by a small sine term and turn its angle by a small
 * cosine term. toGaodeLocation and toBaiduLocation are approximate inverses. convert,
 * convertToServer and convertToMap only choose a direction.
 */
package com.app.core.util;

/**
 * Converts between the Baidu (BD-09) coordinates of the map and the device fix and the GCJ-02
 * coordinates the server and other map apps use. Every method takes lat, lon and returns {lat, lon}.
 */
public class CoordinateUtil {
    /**
     * Roughly 52.36; it scales a degree value into the argument of the small sine and cosine
     * corrections.
     */
    static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static double[] toGaodeLocation(double lat, double lon) {
        double x = lon - 0.0065, y = lat - 0.006;
        // Computes the radius and angle of the shifted point, each adjusted by a tiny term whose
        // size is bounded by its coefficient.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // Converts back to Cartesian form: sin gives latitude and cos gives longitude, because y
        // carried latitude and x carried longitude.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    public static double[] toBaiduLocation(double lat, double lon) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        // Applies the corrections with the opposite signs and adds the shift last. A round trip
        // through both methods ends close to the starting point, but not exactly on it.
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    public static double[] convert(double lat, double lon) {
        // convert and convertToServer always return the same result.
        return toGaodeLocation(lat, lon);
    }

    public static double[] convertToServer(double lat, double lon) {
        return toGaodeLocation(lat, lon);
    }

    public static double[] convertToMap(double lat, double lon) {
        return toBaiduLocation(lat, lon);
    }
}
