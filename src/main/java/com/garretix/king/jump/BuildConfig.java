package com.garretix.king.jump;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
