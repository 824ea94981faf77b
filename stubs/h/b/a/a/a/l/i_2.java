// Stand-in for the Android-BLE library (not served), under its R8 name: a request the app registers but does not use.
package h.b.a.a.a.l;

public class i_2 {
}
