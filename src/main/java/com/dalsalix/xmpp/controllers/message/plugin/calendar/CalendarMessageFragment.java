/*
 * Renders calendar-event chat messages and saves their events on request. bindView builds a
 * multi-line summary from columns text1 to text5 and tags the views with the row position.
 * Clicking the extra image uses that position to fetch the row from the list fragment's adapter
 * and passes it to saveCalendarFromCursor. That method either posts a CalendarSaveRequest on
 * backgroundBus directly or first asks the user to confirm. Save results come back through the two
 * @Subscribe methods, which only receive events while uiBus registration is active between onStart
 * and onStop.
 */
package com.dalsalix.xmpp.controllers.message.plugin.calendar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.CalendarResultMessage;
import com.dalsalix.xmpp.controllers.message.CalendarSaveRequest;
import com.dalsalix.xmpp.controllers.message.CalendarSaveStatusEvent;
import com.dalsalix.messenger.message.frag.MessageFragment;
import com.dalsalix.xmpp.controllers.message.SaveStatus;

import unnamed.BareJid;
import unnamed.MessageBubblePlugin;
import unnamed.MessageType;
import com.squareup.otto.Subscribe;
import unnamed.ToastUtil;
import com.google.inject.Inject;
import unnamed.MainThreadDispatcher;
import unnamed.DialogFactory;
import unnamed.MessageDialog;

/**
 * 日历消息显示
 */
public class CalendarMessageFragment extends MessageFragment implements MessageBubblePlugin {

    @Inject
    private MainThreadDispatcher uiBus;

    /**
     * A null cursor does nothing, which is what onClick passes when the list fragment is not a
     * MessageListFragment. Columns text1 to text6 hold title, location, begin, end, reminder key
     * and an event id; stanza_id identifies the message.
     */
    private void saveCalendarFromCursor(Cursor cursor) {
        if (cursor != null) {
            String mediaInfo = cursor.getString(cursor.getColumnIndex("text6"));
            String calendarTitle = cursor.getString(cursor.getColumnIndex("text1"));
            String calenderLocation = cursor.getString(cursor.getColumnIndex("text2"));
            String beginTimeStr = cursor.getString(cursor.getColumnIndex("text3"));
            String endTimeStr = cursor.getString(cursor.getColumnIndex("text4"));
            String reminderStr = cursor.getString(cursor.getColumnIndex("text5"));
            String messageId = cursor.getString(cursor.getColumnIndex("stanza_id"));

            // Non-empty text3 and text4 must be in the form Time.parse accepts (yyyyMMdd'T'HHmmss).
            // An empty begin time uses now and an empty end time uses the begin time.
            // normalize(true) ignores the DST flag and returns epoch milliseconds, which the
            // request carries.
            Time beginTime = new Time();
            if (!TextUtils.isEmpty(beginTimeStr)) {
                beginTime.parse(beginTimeStr);
            } else {
                beginTime.setToNow();
            }
            long begin = beginTime.normalize(true);

            Time endTime = new Time();
            if (!TextUtils.isEmpty(endTimeStr)) {
                endTime.parse(endTimeStr);
            } else {
                endTime.set(beginTime);
            }
            long end = endTime.normalize(true);

            // Stays -1 when text5 matches no entry, including when text5 is null or empty.
            int reminderMinute = -1;
            String[] durations = getActivity().getResources().getStringArray(R.array.reminder_minutes_duration_values);
            int[] minutes = getActivity().getResources().getIntArray(R.array.reminder_minutes_values);
            // durations and minutes are parallel arrays, so minutes needs at least as many entries
            // as durations. For example, if text5 equals durations[2], reminderMinute becomes
            // minutes[2].
            for (int i = 0; i < durations.length; i++) {
                if (TextUtils.equals(reminderStr, durations[i])) {
                    reminderMinute = minutes[i];
                    break;
                }
            }

            // text6 must be empty or a decimal long, because Long.parseLong throws
            // NumberFormatException on anything else. An empty value or "-1" leads to the
            // confirmation dialog; any other number is sent as eventId without asking.
            if (!TextUtils.isEmpty(mediaInfo) && Long.parseLong(mediaInfo) != -1) {
                CalendarSaveRequest calendarSaveRequest = new CalendarSaveRequest();
                calendarSaveRequest.eventId = mediaInfo;
                calendarSaveRequest.messageId = messageId;
                calendarSaveRequest.calendarTitle = calendarTitle;
                calendarSaveRequest.calenderLocation = calenderLocation;
                calendarSaveRequest.beginTime = begin;
                calendarSaveRequest.endTime = end;
                calendarSaveRequest.reminderMinute = reminderMinute;

                // Posted for background handling; the outcome arrives later through CalendarSaved
                // or saveCalendarResult.
                backgroundBus.post(calendarSaveRequest);
            } else {
                // 提示是否保存日历？
                showConfirmSaveDialog(calendarTitle, calenderLocation, begin, end, reminderMinute, messageId);
            }
        }
    }

    /**
     * The parameters are final so the anonymous positive listener can capture them. Cancelling
     * only dismisses the dialog and posts nothing.
     */
    private void showConfirmSaveDialog(final String calendarTitle, final String calenderLocation, final long begin, final long end, final int reminderMinute, final String messageId) {
        MessageDialog.Builder builder = new MessageDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.calendar_save));
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Unlike the direct path, this request never sets eventId, so eventId keeps
                // whatever default CalendarSaveRequest gives it.
                CalendarSaveRequest calendarSaveRequest = new CalendarSaveRequest();
                calendarSaveRequest.messageId = messageId;
                calendarSaveRequest.calendarTitle = calendarTitle;
                calendarSaveRequest.calenderLocation = calenderLocation;
                calendarSaveRequest.beginTime = begin;
                calendarSaveRequest.endTime = end;
                calendarSaveRequest.reminderMinute = reminderMinute;
                backgroundBus.post(calendarSaveRequest);
            }
        });
        builder.create().show();
    }

    /**
     * 保存日历后的结果
     */
    @Subscribe
    public void CalendarSaved(CalendarSaveStatusEvent statusEvent) {
        // SUCCESS shows a confirmation dialog. FAIL reopens the save prompt with the event's own
        // values so the user can retry. Any other status is ignored.
        if (statusEvent.saveStatus == SaveStatus.SUCCESS) {
            DialogFactory.showMessageDialog(getActivity(), "", getString(R.string.calendar_has_been_saved));
        } else if (statusEvent.saveStatus == SaveStatus.FAIL) {
            showConfirmSaveDialog(statusEvent.calendarTitle, statusEvent.calenderLocation, statusEvent.beginTime, statusEvent.endTime, statusEvent.reminderMinute, statusEvent.messageId);
        }
    }

    @Override
    public View createView(Cursor cursor, int itemType) {
        View layout = null;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // itemType 0 gets the left calendar layout and 1 gets the right text layout; any other
        // value returns null.
        if (itemType == 0) {
            layout = inflater.inflate(R.layout.chat_message_calendar_left, null);
        } else if (itemType == 1) {
            layout = inflater.inflate(R.layout.chat_message_text_right, null);
        }
        return layout;
    }

    @Override
    protected void showMessageMenu(Cursor messageCursor, BareJid bareJid, int position) {
        if (messageCursor != null) {
            String messageTypeStr = messageCursor.getString(messageCursor.getColumnIndex("message_type"));
            // MessageType.valueOf throws IllegalArgumentException if message_type is not the exact
            // name of an enum constant.
            boolean isGroupChat = MessageType.valueOf(messageTypeStr) == MessageType.groupchat;
            String name = peerInfoCenter.getDisplayName(bareJid, isGroupChat);
            int state = messageCursor.getInt(messageCursor.getColumnIndex("state"));
            // States 4 and 6 select the menu variant that includes a resend item.
            boolean isFailed = state == 4 || state == 6;
            int menuId = isFailed ? R.array.message_calendar_items_with_resend : R.array.message_calendar_items;
            String[] options = getActivity().getResources().getStringArray(menuId);
            int direction = messageCursor.getInt(messageCursor.getColumnIndex("direction"));
            String[] newOptions = options;
            // When direction is 0, the assignment inside the conditional points newOptions at a
            // new array one shorter than options, and menus refers to that array. The arraycopy
            // then fills it with every item but the last. Otherwise newOptions is options itself,
            // and the copy writes the array onto itself unchanged.
            final String[] menus = direction == 0 ? newOptions = new String[options.length - 1] : newOptions;
            // direction 为 0 时去掉最后一项
            System.arraycopy(options, 0, newOptions, 0, newOptions.length);

            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(name)
                    .setItems(menus, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).create();
            // Lets a tap outside the list close the menu without choosing an item.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

    }

    @Override
    public void bindView(View view, Cursor cursor, int itemType) {
        super.bindPeerInfo(view, cursor, itemType);

        TextView textView = (TextView) view.findViewById(R.id.content);
        String textVal = "";
        if (cursor != null) {
            // Each line is appended only when its column is non-empty. The leading "\n" means the
            // text starts with a newline if text1 is empty but a later field is set.
            StringBuilder sb = new StringBuilder();

            String calendarTitle = cursor.getString(cursor.getColumnIndex("text1"));
            if (!TextUtils.isEmpty(calendarTitle)) {
                sb.append("事件：").append(calendarTitle);
            }
            String calenderLocation = cursor.getString(cursor.getColumnIndex("text2"));
            if (!TextUtils.isEmpty(calenderLocation)) {
                sb.append("\n").append("位置：").append(calenderLocation);
            }

            String beginTimeStr = cursor.getString(cursor.getColumnIndex("text3"));
            if (!TextUtils.isEmpty(beginTimeStr)) {
                Time beginTime = new Time();
                beginTime.parse(beginTimeStr);
                long begin = beginTime.normalize(true);
                // Shows date, time and abbreviated weekday in the device locale, built from the
                // epoch milliseconds returned by normalize(true).
                String beginDateTimeStr = DateUtils.formatDateTime(getActivity(), begin, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY);
                sb.append("\n").append("开始：").append(beginDateTimeStr);
            }

            String endTimeStr = cursor.getString(cursor.getColumnIndex("text4"));
            if (!TextUtils.isEmpty(endTimeStr)) {
                Time endTime = new Time();
                endTime.parse(endTimeStr);
                long end = endTime.normalize(true);
                String endDateTimeStr = DateUtils.formatDateTime(view.getContext(), end, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY);
                sb.append("\n").append("结束：").append(endDateTimeStr);
            }

            String reminderStr = cursor.getString(cursor.getColumnIndex("text5"));
            if (!TextUtils.isEmpty(reminderStr)) {
                String[] durations = view.getContext().getResources().getStringArray(R.array.reminder_minutes_duration_values);
                String[] labels = view.getContext().getResources().getStringArray(R.array.reminder_minutes_labels);
                // labels is parallel to durations, and an unmatched text5 falls back to the first
                // label. For example, text5 equal to durations[1] displays labels[1].
                String remindLabel = labels[0];
                for (int i = 0; i < durations.length; i++) {
                    if (TextUtils.equals(reminderStr, durations[i])) {
                        remindLabel = labels[i];
                        break;
                    }
                }

                sb.append("\n").append("提醒：").append(remindLabel);
            }
            textVal = sb.toString();
        }
        textView.setText(textVal);
        // The position tag lets onLongClick and onClick find this row in the list adapter later.
        textView.setTag(R.id.position, cursor.getPosition());
        textView.setOnLongClickListener(this);

        ImageView imageView = (ImageView) view.findViewById(R.id.extra);
        // Only layouts that contain an extra view get the click that triggers saving.
        if (imageView != null) {
            imageView.setTag(R.id.position, cursor.getPosition());
            imageView.setOnClickListener(this);
        }
    }

    @Override
    public String getMessageType() {
        return "text/calendar";
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int clickId = view.getId();
        // Only the extra image is handled here; every other click goes only to super.onClick.
        switch (clickId) {
            case R.id.extra:
                Fragment fragment = getFragmentManager().findFragmentById(R.id.list);
                Cursor cursor = null;
                if (fragment instanceof MessageListFragment) {
                    // Reads the position stored by bindView and uses the adapter to return the
                    // cursor moved to that row.
                    int position = (Integer) (view.getTag(R.id.position));
                    cursor = (Cursor) ((MessageListFragment) fragment).getAdapter().getItem(position);
                }
                saveCalendarFromCursor(cursor);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering on start and unregistering before super.onStop limits event delivery to the
        // started lifetime, so results do not reach a stopped fragment.
        uiBus.register(this);
    }

    @Override
    public void onStop() {
        uiBus.unregister(this);
        super.onStop();
    }

    /**
     * 保存日历结果的提示
     */
    @Subscribe
    public void saveCalendarResult(CalendarResultMessage saveCalendarResultMessage) {
        String messageId = saveCalendarResultMessage.messageId;
        // Results without a message id are ignored. For any other result, -1 means failure and
        // every other value shows the success toast.
        if (!TextUtils.isEmpty(messageId)) {
            long result = saveCalendarResultMessage.result;
            if (result != -1) {
                ToastUtil.show(getActivity(), getActivity().getString(R.string.calendar_save_success));
            } else {
                ToastUtil.show(getActivity(), getActivity().getString(R.string.calendar_save_failed));
            }

        }
    }
}
