package com.galvolia.user;

public final class BuildConfig {
}
