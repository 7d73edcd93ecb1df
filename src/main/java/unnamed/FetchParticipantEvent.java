package unnamed;

/**
 * A group's members could not be shown (RoomInfoRequest): none but the user (SUCCESS), refused
 * (ERROR, with the reason) or no answer (TIMEOUT). On the main-thread bus.
 */
public class FetchParticipantEvent {
    public String roomJid;
    public ColleaguesLoadStatus result;
    public ErrorCode error;
}
