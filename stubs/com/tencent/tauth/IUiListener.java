// Stand-in for the Tencent QQ open SDK (sign-in and share): the listener the app hands to Tencent.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
