/*
 * Exposes one fixed int identifier for an XML resource of provider paths.
 */
package com.blankj.utilcode;

public final class R$xml {
  public static final int util_code_provider_paths = 2131820550;
}
