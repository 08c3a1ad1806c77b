package v3;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list, the list an adapter starts with. */
public final class ItemList {
    public static final List EMPTY = CollectionsKt.emptyList();

    private ItemList() {
    }
}
