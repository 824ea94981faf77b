/*
 * Callback that receives one version entry from a CheckVersion list.
 */
package com.ralvolor.mvp.util;

import com.ralvolor.mvp.model.CheckVersion;

public interface CheckVersionImp {
    void newVersion(CheckVersion.ContentBean contentBean);
}
