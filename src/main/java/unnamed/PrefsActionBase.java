/*
 * Supplies a no-op onFinish for the preference actions, which override execute.
 */
package unnamed;

abstract class PrefsActionBase extends PrefsAction {
    @Override
    public void onFinish() {
    }
}
