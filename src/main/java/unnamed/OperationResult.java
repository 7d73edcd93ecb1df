/*
 * Two outcomes an operation can report: it succeeded or failed.
 */
package unnamed;

public enum OperationResult {
    SUCCESS, FAIL
}
