package com.galvolia.publish;

public final class BuildConfig {
}
