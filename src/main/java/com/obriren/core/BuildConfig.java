package com.obriren.core;

public final class BuildConfig {
}
