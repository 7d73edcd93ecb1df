// Stand-in for the Gensee live-class SDK (not served): the answer of an SDK task (audio switches, chat sends).
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean ret, int id, String desc);
}
