// Stand-in for the Gensee live-class SDK (not served): a vote (questionnaire) of a room.
package com.gensee.vote;

public class VoteGroup {
    private String m_strId;
    private String m_strText;

    public VoteGroup(String id, String text) {
        this.m_strId = id;
        this.m_strText = text;
    }

    public String getM_strId() {
        return m_strId;
    }

    public String getM_strText() {
        return m_strText;
    }
}
