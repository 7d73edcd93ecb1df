package com.dalsalix.messenger.qrcode.view;

import unnamed.kk;
import unnamed.kl;

/**
 * Forwards each reported point to the viewfinder, which draws it on its next frame.
 */
public final class ViewfinderResultPointCallback implements kl {

  private final ViewfinderView viewfinderView;

  public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  @Override
  public void a(kk point) {
	  viewfinderView.addPossibleResultPoint(point);
  }

}
