package com.dalritor.ems;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
