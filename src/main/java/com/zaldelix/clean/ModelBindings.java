package com.zaldelix.clean;

/** Binding variable ids of this module's layouts (its BR). */
public class ModelBindings {
  public static final int _all = 0;

  public static final int binding = 1;

  public static final int guide = 2;
}
