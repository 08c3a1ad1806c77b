/*
 * Serves as a holder of four untyped fields whose meaning depends on which constructor built the
 * object. Each method casts the fields to the types it expects, so a method may only be used on an
 * object built for it. Built with a parent and an O1_2, it forms a scope chain: variables holds
 * the bindings, tracker holds names that writes skip, lookups walk the parent links, and host
 * evaluates the nodes. Built with tag 10, host maps nodes to their dependencies for a depth-first
 * sort. Other uses wrap action-mode callbacks, load codepoint metadata from a flatbuffer, and wait
 * on an analytics callback with a latch.
 */
package app.scoredb.dao;

import M.F_2;

import a0.w_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.O1_2;

import i2.u0_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.view.menu.MenuWrapperICS;

public final class ScopeInterpreter implements e2.b_2, e2.a_2 {

    /**
     * The runtime type of each of these four fields is set by the constructor used; the methods
     * cast them without checking.
     */
    public Object parent;
    public Object host;
    public Object variables;
    public Object tracker;

    public ScopeInterpreter() {
    }

    /**
     * Tag 10 prepares the fields for visitDependency, with host as the node-to-dependency-list
     * map. Every other tag creates four empty collections of other kinds.
     */
    public ScopeInterpreter(int i) {
        switch (i) {
            case 10:
                this.parent = new pool.ObjectPool(10);
                this.host = new androidx.collection.SimpleArrayMap(0);
                this.variables = new ArrayList();
                this.tracker = new HashSet();
                return;
            default:
                this.parent = new androidx.collection.ArrayMap(0);
                this.host = new SparseArray();
                this.variables = new androidx.collection.LongSparseArray();
                this.tracker = new androidx.collection.ArrayMap(0);
                return;
        }
    }

    public ScopeInterpreter(Object parent, Object host, Object variables, Object tracker) {
        this.parent = parent;
        this.host = host;
        this.variables = variables;
        this.tracker = tracker;
    }

    /**
     * Builds a child scope whose binding and protected-name maps start empty. Nothing is shadowed
     * until a name is declared here, and the evaluator in host is shared with the parent.
     */
    public ScopeInterpreter(ScopeInterpreter parent, O1_2 interpreter) {
        this.variables = new HashMap();
        this.tracker = new HashMap();
        this.parent = parent;
        this.host = interpreter;
    }

    /**
     * Fills host with two chars per metadata entry and adds each entry to the a0.t_2 created with
     * 1024 in variables. tracker keeps the typeface.
     */
    public ScopeInterpreter(Typeface typeface, b0.b_2 metadataList) {
        this.tracker = typeface;
        this.parent = metadataList;
        this.variables = new a0.t_2(1024);
        // Length of the metadata vector, read through the flatbuffer table's offset indirection.
        int listOffset = metadataList.a(6);
        int listLength = 0;
        if (listOffset != 0) {
            int fieldPosition = listOffset + metadataList.o;
            int vectorPosition = ((ByteBuffer) metadataList.r).getInt(fieldPosition) + fieldPosition;
            listLength = ((ByteBuffer) metadataList.r).getInt(vectorPosition);
        }
        // Two slots per entry leave room for a supplementary codepoint, which Character.toChars
        // writes as a surrogate pair; a BMP codepoint fills only the first slot. For example,
        // entry 3 writes starting at index 6.
        this.host = new char[listLength * 2];
        // Reads the same field 6 again, so count equals listLength and the loop stays within the
        // char array.
        int countOffset = metadataList.a(6);
        int count = 0;
        if (countOffset != 0) {
            int fieldPosition = countOffset + metadataList.o;
            int vectorPosition = ((ByteBuffer) metadataList.r).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) metadataList.r).getInt(vectorPosition);
        }
        for (int index = 0; index < count; index++) {
            w_2 metadata = new w_2(this, index);
            F_2 metadataItem = metadata.c();
            int codepointOffset = metadataItem.a(4);
            // A missing codepoint field reads as 0.
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) metadataItem.r).getInt(codepointOffset + metadataItem.o) : 0;
            char[] chars = (char[]) this.host;
            int charIndex = index * 2;
            Character.toChars(codepoint, chars, charIndex);
            // The check that b() is positive guards the b() - 1 passed next as the last index,
            // which would be -1 for a zero length.
            u0_2.j("invalid metadata codepoint length", metadata.b() > 0);
            ((a0.t_2) this.variables).a(metadata, 0, metadata.b() - 1);
        }
    }

    /**
     * Runs a depth-first post-order walk, so a node is appended only after all its dependencies
     * and result ends up in dependency-first order. visiting holds the current path, and reaching
     * a node already on that path means a cycle, which throws. Nodes already in result are
     * skipped, so a shared dependency appears once. For example, if A depends on B and B depends
     * on C, visiting A yields C, B, A.
     */
    public final void visitDependency(Object node, ArrayList result, HashSet visiting) {
        if (!result.contains(node)) {
            if (visiting.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            visiting.add(node);
            // A node with no entry in the map has no dependencies and is appended at once.
            ArrayList dependencies = (ArrayList) ((androidx.collection.SimpleArrayMap) this.host).get(node);
            if (dependencies != null) {
                int size = dependencies.size();
                for (int i = 0; i < size; i++) {
                    visitDependency(dependencies.get(i), result, visiting);
                }
            }
            visiting.remove(node);
            result.add(node);
        }
    }

    /**
     * Returns the cached wrapper for this action mode, matched by identity, or else creates one
     * with the context in host and adds it to the list in variables.
     */
    public final k.e_2 getActionModeWrapper(androidx.appcompat.view.ActionMode actionMode) {
        ArrayList wrappers = (ArrayList) this.variables;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            k.e_2 wrapper = (k.e_2) wrappers.get(i);
            if (wrapper != null && wrapper.b == actionMode) {
                return wrapper;
            }
        }
        k.e_2 newWrapper = new k.e_2((Context) this.host, actionMode);
        wrappers.add(newWrapper);
        return newWrapper;
    }

    public boolean onActionItemClicked2(androidx.appcompat.view.ActionMode actionMode, MenuItem menuItem) {
        return ((ActionMode.Callback) this.parent).onActionItemClicked(getActionModeWrapper(actionMode), new androidx.appcompat.view.menu.MenuItemWrapperICS((Context) this.host, (androidx.core.internal.view.SupportMenuItem) menuItem));
    }

    /**
     * Menu wrappers are cached in tracker by MenuBuilder, so repeated calls for the same menu pass
     * the same wrapper to the callback held in parent.
     */
    public boolean onCreateActionMode2(androidx.appcompat.view.ActionMode actionMode, androidx.appcompat.view.menu.MenuBuilder menuBuilder) {
        k.e_2 actionModeWrapper = getActionModeWrapper(actionMode);
        androidx.collection.SimpleArrayMap menus = (androidx.collection.SimpleArrayMap) this.tracker;
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) this.host, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback) this.parent).onCreateActionMode(actionModeWrapper, menu);
    }

    /**
     * Returns a child of this scope, not a duplicate: its maps start empty and its lookups fall
     * back to this scope.
     */
    public ScopeInterpreter copy() {
        return new ScopeInterpreter(this, (O1_2) this.host);
    }

    /**
     * Evaluates the statements in the iterator's order and returns the last result. It stops as
     * soon as a result is an h instance and returns that one. An empty block returns n_2.g.
     */
    public com.google.android.gms.internal.measurement.n_2 evaluateBlock(com.google.android.gms.internal.measurement.e_2 blockNode) {
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.g;
        Iterator iterator = blockNode.x();
        while (iterator.hasNext()) {
            com.google.android.gms.internal.measurement.n_2 statement = blockNode.q((Integer) iterator.next());
            result = ((O1_2) this.host).r(this, statement);
            if (result instanceof com.google.android.gms.internal.measurement.h) {
                break;
            }
        }
        return result;
    }

    public com.google.android.gms.internal.measurement.n_2 evaluateExpression(com.google.android.gms.internal.measurement.n_2 node) {
        return ((O1_2) this.host).r(this, node);
    }

    /**
     * Searches this scope and then each parent in turn, so the nearest binding wins. A name found
     * in no scope throws instead of returning null.
     */
    public com.google.android.gms.internal.measurement.n_2 getVariable(String name) {
        ScopeInterpreter current = this;
        while (true) {
            if (((HashMap) current.variables).containsKey(name)) {
                return (com.google.android.gms.internal.measurement.n_2) ((HashMap) current.variables).get(name);
            }
            current = (ScopeInterpreter) current.parent;
            if (current == null) {
                throw new IllegalArgumentException(name + " is not defined");
            }
        }
    }

    /**
     * Writes only to this scope, which shadows any parent binding. A name listed in this scope's
     * tracker is left unchanged without any error, and a null value removes the local binding
     * instead of storing null.
     */
    public void declareVariable(String name, com.google.android.gms.internal.measurement.n_2 value) {
        HashMap readOnly = (HashMap) this.tracker;
        if (!readOnly.containsKey(name)) {
            HashMap values = (HashMap) this.variables;
            if (value == null) {
                values.remove(name);
            } else {
                values.put(name, value);
            }
        }
    }

    /**
     * Walks the same chain as getVariable but returns false instead of throwing.
     */
    public boolean hasVariable(String name) {
        ScopeInterpreter current = this;
        do {
            if (((HashMap) current.variables).containsKey(name)) {
                return true;
            }
            current = (ScopeInterpreter) current.parent;
        } while (current != null);
        return false;
    }

    /**
     * Counts down the pending latch only for the _ae event. Outside l() the latch is null, so the
     * call does nothing.
     */
    @Override
    public void k(Bundle bundle, String name) {
        CountDownLatch countDownLatch = (CountDownLatch) this.tracker;
        if (countDownLatch != null && "_ae".equals(name)) {
            countDownLatch.countDown();
        }
    }

    /**
     * Forwards the bundle to the listener in parent, then blocks for up to 500 units of the
     * TimeUnit in host while waiting for k() to report _ae. A timeout or an interrupt is only
     * logged. Synchronizing on variables keeps concurrent calls from replacing each other's latch.
     */
    @Override
    public void l(Bundle bundle) {
        synchronized (this.variables) {
            d2.b_2 logger = d2.b_2.a;
            logger.f("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is created before forwarding so that a k() call made during the forward
            // still finds it.
            this.tracker = new CountDownLatch(1);
            ((e2.c_2) this.parent).l(bundle);
            logger.f("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch) this.tracker).await(500, (TimeUnit) this.host)) {
                    logger.f("App exception callback received from Analytics listener.");
                } else {
                    logger.g("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException unused) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing the latch makes any k() call that arrives later a no-op.
            this.tracker = null;
        }
    }

    /**
     * Writes to the nearest scope that already binds the name; if no scope does, the binding is
     * created in this scope. For example, when only the grandparent has x, the walk climbs two
     * levels and writes there. The protected names checked are those of the scope being written.
     */
    public void setVariable(String name, com.google.android.gms.internal.measurement.n_2 value) {
        ScopeInterpreter current = this;
        while (!((HashMap) current.variables).containsKey(name)) {
            ScopeInterpreter parentScope = (ScopeInterpreter) current.parent;
            if (parentScope == null || !parentScope.hasVariable(name)) {
                break;
            } else {
                current = parentScope;
            }
        }
        if (!((HashMap) current.tracker).containsKey(name)) {
            HashMap<String, com.google.android.gms.internal.measurement.n_2> varMap = (HashMap<String, com.google.android.gms.internal.measurement.n_2>) current.variables;
            if (value == null) {
                varMap.remove(name);
            } else {
                varMap.put(name, value);
            }
        }
    }
}
