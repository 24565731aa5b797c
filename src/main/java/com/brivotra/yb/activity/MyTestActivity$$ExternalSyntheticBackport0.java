/*
 * Declares an empty final class in this package; it has no fields or methods.
 */
package com.brivotra.yb.activity;

public final class MyTestActivity$$ExternalSyntheticBackport0 {}
