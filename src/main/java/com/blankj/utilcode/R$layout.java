/*
 * Exposes one fixed int identifier for a toast view layout resource.
 */
package com.blankj.utilcode;

public final class R$layout {
  public static final int utils_toast_view = 2131427589;
}
