package com.google.android.gms.internal.measurement;

import androidx.recyclerview.widget.RecyclerView;

import app.scoredb.dao.RoundScoreDao;
import app.scoredb.dao.ScopeInterpreter;
import app.scoredb.dao.ScoreDatabaseTask;

import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

/**
 * One class serves several unrelated roles, picked by the constructor used: the rules interpreter
 * (no-arg), the report-sending continuation (owner, executor, kind, flag), the games list's
 * selection key provider (list, adapter) and the record-round layout's view binding.
 */
public final class O1_2 implements SuccessContinuation {
    /**
     * What o, p and q hold depends on the constructor used. Each method reads only the fields its
     * own constructor set.
     */
    public int kind;
    public Object o;
    public Object p;
    public Object q;

    /** The rules interpreter. */
    public O1_2() {
    }

    public O1_2(Object owner, Object executor, int kind, boolean unused) {
        this.kind = kind;
        this.o = owner;
        this.p = executor;
    }

    /** The games list's key provider: a row's key is its adapter's stable id (p the adapter). */
    public O1_2(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // The RecyclerView is not kept, because keys are mapped through the adapter alone.
        this.p = adapter;
    }

    /** View binding of the record-round layout: o the root, p the record button, q the list. */
    public O1_2(androidx.constraintlayout.widget.ConstraintLayout root,
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton recordButton, RecyclerView list) {
        this.o = root;
        this.p = recordButton;
        this.q = list;
    }

    // The adapter position of the row with that key, or RecyclerView.NO_POSITION.
    public int getPosition(Object key) {
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.p;
        // This is a linear scan per lookup. The key must be non-null and a Long to match a boxed
        // item id; an Integer never matches.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (key.equals(adapter.getItemId(position))) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Evaluates one node in the given scope: a block runs in a child scope, any other value stands
     * for itself.
     */
    public n_2 r(ScopeInterpreter scope, n_2 node) {
        if (node instanceof e_2) {
            // The block runs in a copy, so the caller's scope is not passed in itself.
            return scope.copy().evaluateBlock((e_2) node);
        }
        return node;
    }

    /**
     * Kind 17: once the settings are there, the cached reports are sent on the executor and the
     * unsent-reports question counts as answered.
     */
    @Override
    public q1.m_2 then(Object settings) {
        // o must be a ScoreDatabaseTask whose owner is a RoundScoreDao, and p must be an Executor,
        // as set by the four-argument constructor.
        RoundScoreDao reportOwner = (RoundScoreDao) ((ScoreDatabaseTask) this.o).owner;
        g2.p_2 controller = (g2.p_2) reportOwner.gamePlayerInsertAdapter;
        q1.m_2 sending = controller.m.c((Executor) this.p);
        // This runs before returning, without waiting for the sending task.
        controller.q.b(null);
        return sending;
    }
}
