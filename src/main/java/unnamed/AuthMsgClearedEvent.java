package unnamed;

/**
 * Bus event: all friend requests were deleted on the server.
 */
public class AuthMsgClearedEvent {
}
