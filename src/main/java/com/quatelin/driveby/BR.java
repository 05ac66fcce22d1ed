package com.quatelin.driveby;

/**
 * Data binding resource ids.
 */
public class BR {
  /**
   * Id 0 is the data binding id that stands for all bindable properties at once.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;
}
