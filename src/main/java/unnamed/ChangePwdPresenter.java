package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Changes the signed-in user's password on the server (ApiEndpoints.changePasswordUrl: xsid,
 * oldpw, newpw) off the main thread and reports the result to the view on the main thread. The
 * reply's "error" is empty on success, "invalid token" for a lost session, "invalid oldpw" for a
 * wrong original password, or the server's reason.
 */
public class ChangePwdPresenter implements PasswordContract.PasswordPresenter {
    /** The mark the app puts before a password it saved after changing it (ChangePwdAct). */
    static final String NEW_PASSWORD_MARK = "#$newPWD#$";

    private PasswordContract.PasswordView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChangePwdPresenter(PasswordContract.PasswordView view) {
        this.view = view;
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        final String oldPwd = oldPassword != null && oldPassword.startsWith(NEW_PASSWORD_MARK)
                ? oldPassword.substring(NEW_PASSWORD_MARK.length()) : oldPassword;
        final String newPwd = newPassword;
        ApplicationC.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
                params.put("oldpw", oldPwd);
                params.put("newpw", newPwd);
                String result = HttpClient2.post(ApiEndpoints.getInstance().changePasswordUrl(), params);
                int code = 5;
                String message = null;
                if (!TextUtils.isEmpty(result) && !HttpClient2.ERROR_RESPONSE.equals(result)) {
                    try {
                        JSONObject json = JSONObjectInstrumentation.init(result);
                        String error = json.isNull("error") ? "" : json.optString("error");
                        if (TextUtils.isEmpty(error)) {
                            code = 4;
                        } else if ("invalid token".equals(error)) {
                            code = 1;
                        } else if ("invalid oldpw".equals(error)) {
                            code = 2;
                        } else {
                            code = 3;
                            message = error;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        code = 3;
                    }
                }
                final int resultCode = code;
                final String resultMessage = message;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.onChangePwdResult(resultCode, resultMessage);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void release() {
        view = null;
    }
}
