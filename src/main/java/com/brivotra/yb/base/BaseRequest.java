/*
 * Declares an empty base type with no fields or methods of its own.
 */
package com.brivotra.yb.base;

public class BaseRequest {
}
