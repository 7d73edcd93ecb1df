package unnamed;

/** How a list asked of the server came back: loaded, no answer in time, or refused. */
public enum ColleaguesLoadStatus {
    SUCCESS, TIMEOUT, ERROR
}
