// Stand-in for the Baidu map SDK (not served): the user's position, accuracy and heading.
package com.baidu.mapapi.map;

public final class MyLocationData {
    public final double latitude, longitude;
    public final float accuracy, direction;

    MyLocationData(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        accuracy = b.accuracy;
        direction = b.direction;
    }

    public static final class Builder {
        double latitude, longitude;
        float accuracy, direction;

        public Builder accuracy(float v) { accuracy = v; return this; }

        public Builder direction(float v) { direction = v; return this; }

        public Builder latitude(double v) { latitude = v; return this; }

        public Builder longitude(double v) { longitude = v; return this; }

        public MyLocationData build() { return new MyLocationData(this); }
    }
}
