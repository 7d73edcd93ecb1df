// Stand-in for the Gensee live-class SDK (not served): the room a player joins. Rooms live in memory here,
// by room number (room(number)); what a host does in a real room (start, pause or stop the class,
// open or close a document, turn the video on, publish a vote) is done on that Room, and every
// member joined to it hears it through its callbacks, on the main thread.
package com.gensee.room;

import android.os.Handler;
import android.os.Looper;

import com.gensee.pdu.GSDocView;
import com.gensee.pdu.PduDoc;
import com.gensee.routine.IDCInfo;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSVideoView;
import com.gensee.vote.VoteGroup;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class RtSimpleImpl {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Room> ROOMS = new HashMap<String, Room>();
    private static long nextUserId = 1;

    /** The room with that number (made empty, not started, when first named). */
    public static synchronized Room room(String number) {
        Room room = ROOMS.get(number);
        if (room == null) {
            room = new Room(number);
            ROOMS.put(number, room);
        }
        return room;
    }

    public static class Room {
        final String number;
        State state = State.S_NONE;
        boolean video;
        boolean chatEnabled = true;
        final IDCInfo[] idcs = {new IDCInfo("auto", "auto"), new IDCInfo("backup", "backup")};
        final Map<Integer, PduDoc> docs = new LinkedHashMap<Integer, PduDoc>();
        final List<RtSdk> members = new ArrayList<RtSdk>();

        Room(String number) {
            this.number = number;
        }

        public State getState() {
            return state;
        }

        public synchronized List<String> memberNames() {
            List<String> names = new ArrayList<String>();
            for (RtSdk member : members) {
                names.add(member.owner.self.getName());
            }
            return names;
        }

        public synchronized void setState(final State newState) {
            state = newState;
            for (final RtSdk member : members) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        member.owner.onRoomState(newState);
                    }
                });
            }
        }

        public synchronized void setVideo(final boolean on) {
            video = on;
            for (final RtSdk member : members) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (on) {
                            member.owner.onVideoStart();
                        } else {
                            member.owner.onVideoEnd();
                        }
                    }
                });
            }
        }

        public synchronized void openDoc(int docId, String name) {
            final PduDoc doc = new PduDoc(docId, name);
            docs.put(docId, doc);
            for (final RtSdk member : members) {
                if (member.docCallback != null) {
                    member.docCallback.onDocOpened(doc);
                }
            }
        }

        public synchronized void closeDoc(int docId) {
            docs.remove(docId);
            for (final RtSdk member : members) {
                if (member.docCallback != null) {
                    member.docCallback.onDocClosed(docId);
                }
            }
        }

        public synchronized void publishVote(VoteGroup vote) {
            for (final RtSdk member : members) {
                if (member.voteCallback != null) {
                    member.voteCallback.onVotePublish(vote);
                }
            }
        }

        /** A member handed in the vote: the room tells that member so (onVoteSubmit). */
        synchronized void submitVote(final RtSdk member, final VoteGroup vote) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (member.voteCallback != null) {
                        member.voteCallback.onVoteSubmit(vote);
                    }
                }
            });
        }

        synchronized void publicChat(UserInfo from, String text, String richText) {
            for (final RtSdk member : members) {
                if (member.chatCallback != null) {
                    member.chatCallback.onChatWithPublic(from, text, richText);
                }
            }
        }

        synchronized void join(final RtSdk member) {
            members.add(member);
            member.room = this;
            final State now = state;
            final boolean videoOn = video;
            final List<PduDoc> open = new ArrayList<PduDoc>(docs.values());
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    member.owner.onRoomJoin(0, member.owner.self);
                    member.owner.onRoomState(now);
                    if (videoOn) {
                        member.owner.onVideoStart();
                    }
                    for (PduDoc doc : open) {
                        if (member.docCallback != null) {
                            member.docCallback.onDocOpened(doc);
                        }
                    }
                }
            });
        }

        synchronized void leave(RtSdk member) {
            members.remove(member);
            member.room = null;
        }
    }

    private final RtSdk sdk = new RtSdk(this);
    UserInfo self;
    private boolean videoDisplayed = true;

    public RtSdk getRtSdk() {
        return sdk;
    }

    /**
     * This stub ignores the view, whereas the Gensee SDK draws the room's video into the view it
     * is given.
     */
    public void setVideoView(GSVideoView view) {
    }

    /**
     * Also ignored here, whereas the Gensee SDK draws the room's documents into this view.
     */
    public void setDocView(GSDocView view) {
    }

    public boolean isVideoDisplayed() {
        return videoDisplayed;
    }

    public void displayVideo() {
        videoDisplayed = true;
    }

    public void unDisplayVideo() {
        videoDisplayed = false;
    }

    /** Joins the room named by the join parameter (RtComp.initWithGensee's); a bad one answers onRoomJoin(-1, null). */
    public boolean joinWithParam(String extra, String joinParam) {
        String number;
        String nickname;
        try {
            JSONObject join = new JSONObject(joinParam);
            number = join.getString("number");
            nickname = join.optString("nickname");
        } catch (Exception e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    onRoomJoin(-1, null);
                }
            });
            return false;
        }
        synchronized (RtSimpleImpl.class) {
            self = new UserInfo(nextUserId++, nickname);
        }
        if (sdk.room != null) {
            sdk.room.leave(sdk);
        }
        room(number).join(sdk);
        return true;
    }

    public boolean leave(boolean endRoom) {
        Room room = sdk.room;
        if (room == null) {
            return false;
        }
        room.leave(sdk);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onRoomLeave(0);
            }
        });
        return true;
    }

    /** result 0: joined; else refused. */
    protected abstract void onRoomJoin(int result, UserInfo self);

    protected abstract void onRoomState(State state);

    protected abstract void onRoomLeave(int reason);

    protected abstract void onVideoStart();

    protected abstract void onVideoEnd();
}
