// Stand-in for the Fragmentation library's global settings (not served): App fills a FragmentationBuilder
// (debug, stack view mode, exception handler) and installs it as INSTANCE; this host reads none of them.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {
    public static final int BUBBLE = 2;

    public static volatile Fragmentation INSTANCE;

    public Fragmentation(FragmentationBuilder builder) {
    }

    public static class FragmentationBuilder {
        public boolean debug;
        public int mode;
        public ExceptionHandler handler;
    }
}
