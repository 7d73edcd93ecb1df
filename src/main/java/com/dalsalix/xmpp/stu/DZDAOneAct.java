package com.dalsalix.xmpp.stu;

/**
 * Whether the archive picture shown (DZDAViewerFragment) may be replaced: it is one of the
 * child's (DZDAViewerAct's edit mode), not an example.
 */
public class DZDAOneAct {
    public static boolean canReplace;
}
