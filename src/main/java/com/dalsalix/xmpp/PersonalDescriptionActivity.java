/*
 * Edits the user's personal description with a 50-character cap and a live count of remaining
 * characters. The activity watches its own EditText: beforeTextChanged keeps the text as it was,
 * and afterTextChanged either restores that text when an edit goes over the cap or updates the
 * counter. Saving starts from the title bar's right button. The result arrives as a VCardSetEvent,
 * which removes progress dialog 0 and either finishes the screen or shows an error toast.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import roboguice.inject.InjectView;

import unnamed.VCardSetEvent;
import unnamed.VCardField;
import unnamed.PeerInfoCenter;
import unnamed.ToastUtils;
import unnamed.ActionBarHelper;
import unnamed.aud;
import com.google.inject.Inject;

public class PersonalDescriptionActivity extends BaseFragmentActivity implements TextWatcher {

    /**
     * Snapshot of the text before the latest edit, restored when an edit makes it longer than 50
     * characters.
     */
    private String previousText;

    private ActionBarHelper titleBar;

    @Inject
    protected PeerInfoCenter peerInfoCenter;

    @InjectView(R.id.description)
    private EditText descriptionEdit;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView lengthView = (TextView) findViewById(R.id.description_length);
        // Remaining characters: for example 47 typed gives 3, and 52 gives -2, which triggers the
        // rollback.
        int length = 50- ((EditText) findViewById(R.id.description)).getText().toString().length();
        if (length < 0) {
            // Setting the old text fires this watcher again with the restored text, and that
            // second pass updates the counter; the early return keeps the rejected length from
            // ever being shown.
            descriptionEdit.setText(this.previousText);
            ToastUtils.showText(this.getApplicationContext(),
                    this.getString(R.string.message_max_input, 50),
                    Toast.LENGTH_SHORT);
            return;
        }
        lengthView.setText("" + length);
        // At exactly 50 characters the counter reads 0 and gets a different color from the usual
        // dark gray.
        if (lengthView.getText().toString().equals("0")) {
            lengthView.setTextColor(-65536);
        } else {
            lengthView.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar = new ActionBarHelper(this);
        titleBar.requestCustomTitle();
        setContentView(R.layout.activity_personal_description);
        titleBar.initTitleBar();
        titleBar.setTitle(getString(R.string.activity_chgname_title));
        titleBar.setRightButtonText(R.string.vcard_personal_description_save);
        titleBar.setRightButtonListener(new DescriptionSaveListener(this));

        // The watcher is attached before the old description is set, so that setText runs through
        // afterTextChanged and fills in the counter.
        descriptionEdit.addTextChangedListener(this);
        String oldDescription = getIntent().getStringExtra("oldDesc");
        if (!TextUtils.isEmpty(oldDescription)) {
            descriptionEdit.setText(oldDescription);
        }
    }

    @aud
    public void onVCardSet(VCardSetEvent event) {
        if (event.field == VCardField.DESCRIPTION) {
            // Dialog 0 is the progress dialog built in onCreateDialog; it is removed for every
            // description result, including results no case below handles.
            removeDialog(0);
            switch (event.result) {
                case SUCCESS:
                    ToastUtils.show(this, R.string.vcard_set_description_success, Toast.LENGTH_SHORT);
                    // Only success closes the screen; error and timeout leave the text in place
                    // for another try.
                    finish();
                    break;
                case ERROR:
                    ToastUtils.show(this, R.string.vcard_set_description_error, Toast.LENGTH_SHORT);
                    break;
                case TIMEOUT:
                    ToastUtils.show(this, R.string.vcard_set_description_timeout, Toast.LENGTH_SHORT);
                    break;

            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        switch (id) {
            case 0:
                ProgressDialog progressDialog = new ProgressDialog(PersonalDescriptionActivity.this);
                progressDialog.setMessage(getString(R.string.vcard_set_description_wait));
                dialog = progressDialog;
                break;
            default:
                dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

}
