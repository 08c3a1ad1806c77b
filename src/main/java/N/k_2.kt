/*
 * Forwards the platform's node-provider callbacks to a WrapperAdapter, covering node lookup by
 * virtual view id, focus lookup and action handling.
 */
package N

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.data.WrapperAdapter

/** The platform provider that answers through WrapperAdapter's accessibility defaults. */
class k_2(private val provider: WrapperAdapter) : AccessibilityNodeProvider() {
    /**
     * A null from findProvider gives the platform no node for that id.
     */
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        provider.findProvider(virtualViewId)?.unwrap()

    override fun findFocus(focus: Int): AccessibilityNodeInfo? =
        provider.findFallback(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        provider.handleCommand(virtualViewId, action, arguments)
}
