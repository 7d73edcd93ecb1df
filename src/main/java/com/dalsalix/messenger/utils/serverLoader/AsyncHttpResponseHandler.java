package com.dalsalix.messenger.utils.serverLoader;

import org.apache.http.HttpResponse;

/**
 * Receives the answer of ServerInterface.postHttpToAddress, or its failure.
 */
public interface AsyncHttpResponseHandler {
    void sendResponseMessage(HttpResponse response);

    void sendFailureMessage(Throwable error, String responseBody);
}
