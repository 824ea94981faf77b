/*
 * Exposes one shared instance of this member-less class through INSTANCE.
 */
package app.network;

public final class DefaultCallback implements p.o.d.a {

    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
