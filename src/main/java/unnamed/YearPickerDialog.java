/*
 * A dialog docked to the bottom of the screen, with a wheel of year labels; the user picks one,
 * and confirm hands it to the listener. onCreate must set the layout before initWheel, because
 * initWheel looks up the wheel and buttons. initWheel then builds the labels, starts on the year
 * passed in and keeps the item under the wheel highlighted. Cancel just closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsalix.messenger.ui.whell.ArrayWheelAdapter;
import com.dalsalix.messenger.ui.whell.OnWheelChangedListener;
import com.dalsalix.messenger.ui.whell.OnWheelScrollListener;
import com.dalsalix.messenger.ui.whell.WheelView;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearPickerDialog extends Dialog implements
        View.OnClickListener {
    private Context context;
    // Current value
    private String selectedYear;
    private WheelView wheelView;
    private ArrayWheelAdapter wheelAdapter;

    private OnYearSelectedListener listener;

    public interface OnYearSelectedListener{
        void onYearSelected(String year);
    }

    public YearPickerDialog(Context context, int theme,String year,OnYearSelectedListener listener) {
        super(context, theme);
        this.context = context;
        this.selectedYear = year;
        this.listener = listener;
    }

    private void initWheel() {
        wheelView = (WheelView) findViewById(R.id.whell_1);

        wheelView.setWheelBackground(R.drawable.wheel_bg_holo);
        wheelView.setWheelForeground(R.drawable.wheel_val_holo);

        // The same start index goes to the adapter and to setCurrentItem at the end, so both begin
        // on one item.
        int currentValue = findSelectedIndex();
        wheelAdapter = new ArrayWheelAdapter(this.context, buildYearList(), currentValue);
        wheelView.setViewAdapter(wheelAdapter);

        // whell listener
        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentTxt = (String) wheelAdapter.getItem(wheel.getCurrentItem());
                highlightItem(currentTxt, wheelAdapter);
            }
        });

        wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
               String currentTxt = (String) wheelAdapter.getItem(wheel.getCurrentItem());
               highlightItem(currentTxt, wheelAdapter);
            }
        });
        wheelView.setCurrentItem(currentValue);

        View ok_cancel = findViewById(R.id.ll_cancel);
        ok_cancel.setOnClickListener(this);
        View ok_btn = findViewById(R.id.ll_confirm);
        ok_btn.setOnClickListener(this);
    }

    /**
     * For current year Y the list runs from Y - 50 to Y + 50, 101 labels in order, so index 50 is
     * always Y.
     */
    private List<String> buildYearList(){
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        List<String> resultList = new ArrayList<String>();
        for(int i=-50;i<=50;i++){
            resultList.add(String.valueOf(currentYear+i)+"年");
        }
        return resultList;
    }

    private int findSelectedIndex(){
        List<String> years = buildYearList();
        if(!TextUtils.isEmpty(selectedYear)){
            for(int i=0;i<years.size();i++){
                if(years.get(i).equals(selectedYear)){
                    return i;
                }
            }
            // An unmatched year and an empty one both fall back to 50, the current year.
            return 50;
        }else{
            return 50;
        }
    }

    /**
     * Walks every item view the adapter has created and compares its text to the label. Views
     * whose text matches get the first colour and bold; all others get the second colour and
     * normal weight.
     */
    public void highlightItem(String channel,
                              ArrayWheelAdapter wheelAdapter) {
        ArrayList<View> allItems = wheelAdapter.getItemViews();
        TextView item_text;
        int itemSize = allItems.size();
        for (int i = 0; i < itemSize; i++) {
            item_text = (TextView) allItems.get(i);
            if (channel.equals(item_text.getText().toString())) {

                item_text.setTextColor(Color.parseColor("#50545D"));
                item_text.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            } else {
                item_text.setTextColor(Color.parseColor("#949494"));
                item_text.setTypeface(Typeface.SANS_SERIF,
                        Typeface.NORMAL);
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ll_cancel:
                dismiss();
                break;
            case R.id.ll_confirm:
                if(listener!=null){
                   // The listener gets the label with its "年" suffix, not a bare number.
                   String current = (String) wheelAdapter.getItem(wheelView.getCurrentItem());
                   listener.onYearSelected(current);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_entrance_year);
        initWheel();

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width, docked to the bottom, like the other two dialogs.
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
