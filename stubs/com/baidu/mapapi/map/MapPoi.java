// Stand-in for the Baidu map SDK (not served): a tapped point of interest.
package com.baidu.mapapi.map;

/**
 * Empty here, with no name or position.
 */
public class MapPoi {
}
