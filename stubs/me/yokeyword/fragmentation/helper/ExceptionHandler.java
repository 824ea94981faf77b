// Stand-in for the Fragmentation library's ExceptionHandler (not served): told of the exceptions Fragmentation swallows.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
