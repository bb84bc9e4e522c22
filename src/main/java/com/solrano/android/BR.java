/*
 * Integer ids for layout variables, sorted with uppercase names before lowercase, so LoginVM (4)
 * and loginVM (8) are different variables; the mapper's BR lookup names only 0, 8 and 9.
 */
package com.solrano.android;

/**
 * Binding variable ids. _all (0) notifies every bindable property.
 */
public class BR {
  public static final int _all = 0;

  public static final int ChatVM = 1;

  public static final int ContactVM = 2;

  public static final int GroupVM = 3;

  public static final int LoginVM = 4;

  public static final int MainVM = 5;

  public static final int SearchVM = 6;

  public static final int cLv = 7;

  public static final int loginVM = 8;

  public static final int searchVM = 9;

  public static final int user = 10;
}
