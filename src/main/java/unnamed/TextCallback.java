/*
 * Single-method callback that receives a text result.
 */
package unnamed;

public interface TextCallback {
    void onText(String result);
}
