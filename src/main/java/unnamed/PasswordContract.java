package unnamed;

/**
 * The change-password screen (ChangePwdAct) and what changes the password for it.
 */
public interface PasswordContract {

    interface PasswordView {
        /**
         * 1 invalid user (the session is gone), 2 wrong original password, 3 refused with the
         * server's message (msg, may be empty), 4 changed, 5 no answer from the server.
         */
        void onChangePwdResult(int code, String msg);
    }

    interface PasswordPresenter {
        void changePassword(String oldPassword, String newPassword);

        void release();
    }
}
