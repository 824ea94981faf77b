/*
 * Exposes one fixed int identifier for a drawable resource, read statically.
 */
package com.blankj.utilcode;

public final class R$drawable {
  public static final int utils_toast_bg = 2131165617;
}
