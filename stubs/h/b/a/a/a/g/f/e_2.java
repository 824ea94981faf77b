// Stand-in for the Android-BLE library (not served), under its R8 name: a wrapper callback for a request the app does not use.
package h.b.a.a.a.g.f;

public interface e_2 {
}
