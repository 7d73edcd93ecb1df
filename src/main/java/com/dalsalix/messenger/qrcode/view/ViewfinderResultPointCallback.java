/*
 * Forwards each candidate point that the ZXing decoder reports to the given ViewfinderView, which
 * collects it for painting on its next draw.
 */
package com.dalsalix.messenger.qrcode.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultPointCallback implements ResultPointCallback {

  private final ViewfinderView viewfinderView;

  public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
	  viewfinderView.addPossibleResultPoint(point);
  }

}
