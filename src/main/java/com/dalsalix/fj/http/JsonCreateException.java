/*
 * Unchecked exception thrown when an object cannot be written as JSON text. Its constructors only
 * forward message and cause to RuntimeException.
 */
package com.dalsalix.fj.http;

public class JsonCreateException extends RuntimeException {

  public JsonCreateException() {
    super();
  }

  public JsonCreateException(String detailMessage) {
    super(detailMessage);
  }

  public JsonCreateException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public JsonCreateException(Throwable throwable) {
    super(throwable);
  }

}
