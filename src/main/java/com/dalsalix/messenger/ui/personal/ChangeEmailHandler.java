package com.dalsalix.messenger.ui.personal;

/**
 * The result of saving the e-mail (SaveEmailRunnable): the same three outcomes as a name.
 */
class ChangeEmailHandler extends ChangeNameHandler {
    ChangeEmailHandler(ChangeEmailAct act) {
        super(act);
    }
}
