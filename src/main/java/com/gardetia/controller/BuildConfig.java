package com.gardetia.controller;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
