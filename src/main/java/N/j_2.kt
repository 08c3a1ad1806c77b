package N

typealias j_2 = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
