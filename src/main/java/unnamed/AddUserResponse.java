package unnamed;

/**
 * Bus event: the server took a friend request that the user sent.
 */
public class AddUserResponse {
}
