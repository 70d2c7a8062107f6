package com.zenlara.little.quotes;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
