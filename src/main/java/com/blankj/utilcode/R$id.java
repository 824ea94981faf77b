/*
 * Holds four fixed int view identifiers, one for an icon view on each side.
 */
package com.blankj.utilcode;

public final class R$id {
  public static final int utvBottomIconView = 2131231585;
  
  public static final int utvLeftIconView = 2131231586;
  
  public static final int utvRightIconView = 2131231587;
  
  public static final int utvTopIconView = 2131231588;
}
