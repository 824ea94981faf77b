/*
 * Version list answer: a count and a list of entries, each with a number, a download link, a force
 * flag, a name and a description.
 */
package com.ralvolor.mvp.model;

import java.util.List;

public class CheckVersion {
    private int size;
    private List<ContentBean> content;

    public int getSize() {
        return size;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String versionNo;
        private String versionUrl;
        private boolean force;
        private String versionName;
        private String versionDesc;

        /**
         * Parses versionNo again on every call, so "12" gives 12. Null or non-digit text throws
         * NumberFormatException, so callers that compare versions must expect it.
         */
        public int getVersionNoInt() {
            return Integer.parseInt(versionNo);
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public boolean isForce() {
            return force;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getVersionDesc() {
            return versionDesc;
        }
    }
}
