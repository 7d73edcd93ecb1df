package com.dalsalix.xmpp.views;

/**
 * Told which item of an ActionSheet was tapped (its index).
 */
public interface ActionSheetListener {
    void onActionItemClick(int itemIndex);
}
