/*
 * Copies user input from a view tree into a RequestModel, using each widget's String tag as the
 * parameter name.
 */
package com.dalsalix.fj.http;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalsalix.fj.utils.StringUtils;

public class RequestHelper {
  public static void fillParam(RequestModel model, ViewGroup vg) {
    int childCount = vg.getChildCount();
    View child = null;
    String name = null;
    // Visits children depth-first, so parameters are added in layout order. Nested groups are
    // searched recursively, and widgets with a blank tag are skipped.
    for (int i = 0; i < childCount; i++) {
      child = vg.getChildAt(i);
      // Every child's tag is cast to String, so a tag of another type throws ClassCastException.
      name = (String) child.getTag();
      if (child instanceof EditText) {
        if (StringUtils.isNotBlank(name)) {
          // Text is trimmed before it is added.
          model.addParam(name, ((EditText) child).getText().toString().trim());
        }
      } else if (child instanceof CheckBox) {
        if (StringUtils.isNotBlank(name)) {
          // A checkbox is sent as the text "true" or "false".
          model.addParam(name, String.valueOf(((CheckBox) child).isChecked()));
        }
      } else if (child instanceof ViewGroup) {
        fillParam(model, (ViewGroup) child);
      }
    }
  }
  public static RequestModel getParam(ViewGroup vg) {
    RequestModel model = new RequestModel();
    fillParam(model, vg);
    return model;
  }
}
