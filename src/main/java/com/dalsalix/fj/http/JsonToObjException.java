/*
 * Unchecked exception thrown when JSON text cannot be read into the requested type. Each
 * constructor only forwards message and cause to RuntimeException.
 */
package com.dalsalix.fj.http;

public class JsonToObjException extends RuntimeException {
	 public JsonToObjException() {
		    super();
		  }

		  public JsonToObjException(String detailMessage) {
		    super(detailMessage);
		  }

		  public JsonToObjException(String detailMessage, Throwable throwable) {
		    super(detailMessage, throwable);
		  }

		  public JsonToObjException(Throwable throwable) {
		    super(throwable);
		  }

}
