/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalritor.ems;

public final class Stub {
}
