/*
 * Single-method callback that receives the AuthAccount whose state changed.
 */
package auth;

public interface StateListener {

    void onStateChanged(AuthAccount account);
}
