package com.dalsalix.messenger.ui.personal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.ToastUtil2;

/**
 * The result of saving a field of one's own card (SaveNameRunnable, SaveEmailRunnable), on the
 * main thread: 1 saved (the screen closes), 2 refused, 3 no answer.
 */
class ChangeNameHandler extends Handler {
    private final Activity act;

    ChangeNameHandler(Activity act) {
        super(Looper.getMainLooper());
        this.act = act;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ToastUtil2.show(act, "保存成功");
                act.finish();
                break;
            case 2:
                ToastUtil2.show(act, "保存失败");
                break;
            case 3:
                ToastUtil2.show(act, "网络异常，请稍后重试");
                break;
        }
    }
}
