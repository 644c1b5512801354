package com.dalritor.ems.utils;

/**
 * The general exception class thrown when something goes wrong during decoding.
 *
 */
public abstract class ReaderException extends Exception {

  ReaderException() {
    // do nothing
  }

  // Prevent stack traces from being taken
  @Override
  public final Throwable fillInStackTrace() {
    // Returning null skips stack capture, so these exceptions are cheap to throw and carry no
    // stack trace.
    return null;
  }

}
