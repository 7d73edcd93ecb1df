package com.dalsalix.messenger.ui.personal;

/**
 * Saves the e-mail typed on ChangeEmailAct ("t-email"), as SaveNameRunnable saves a name; the
 * screen's handler hears 1 (saved), 2 (refused) or 3 (no answer).
 */
class SaveEmailRunnable implements Runnable {
    private final ChangeEmailAct act;

    SaveEmailRunnable(ChangeEmailAct act) {
        this.act = act;
    }

    @Override
    public void run() {
        String email = act.emailEdit.getText().toString().trim();
        int result = SaveNameRunnable.saveUserInfo("t-email", email);
        if (result == 1) {
            act.saveEmail(email);
        }
        act.handler.sendEmptyMessage(result);
    }
}
