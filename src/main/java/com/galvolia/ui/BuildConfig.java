package com.galvolia.ui;

public final class BuildConfig {
}
