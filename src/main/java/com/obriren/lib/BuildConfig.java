package com.obriren.lib;

public final class BuildConfig {
}
