/*
 * Holds two fixed arrays of attribute resource ids as public constants, read by index.
 */
package com.ralterix.hidden;

public final class R$styleable {
  public static final int[] shapeAttrsFirst = new int[] { 2130969048, 2130969367, 2130969368, 2130969369, 2130969374, 2130969606, 2130970291 };
  
  public static final int[] shapeAttrsSecond = new int[] { 2130968736, 2130969849, 2130970901 };
}
