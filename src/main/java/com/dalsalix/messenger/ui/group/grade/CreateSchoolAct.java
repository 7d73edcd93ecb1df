/*
 * Shows the school-creation layout through the shared base activity and has no other behaviour.
 */
package com.dalsalix.messenger.ui.group.grade;

import android.os.Bundle;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.xmpp.R;

public class CreateSchoolAct extends BaseAct {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_create_school);
    }
}
